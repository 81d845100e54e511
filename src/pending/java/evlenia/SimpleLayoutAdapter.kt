/*
 * Item binder base that builds each BaseViewHolder by inflating the subclass's layoutRes into the
 * parent, so subclasses only name the layout.
 */
package evlenia

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class SimpleLayoutAdapter<T> : BaseItemBinder<T, BaseViewHolder>() {

    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(ViewInflater.inflate(parent, layoutRes))

    @get:LayoutRes
    abstract val layoutRes: Int
}
