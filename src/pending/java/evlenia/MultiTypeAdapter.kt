/*
 * An adapter whose view types and layouts come from a delegate that can be swapped. For each
 * position the delegate gives an item type, and that type's layout id is then turned into a view
 * holder.
 */
package evlenia

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class MultiTypeAdapter<T, VH : BaseViewHolder>(list: List<T>? = null) :
    BaseItemAdapter<T, VH>(0, list) {
    /**
     * Must be set before the adapter binds data. While it is null, both overrides throw
     * IllegalStateException.
     */
    var multiTypeDelegate: MultiTypeDelegate<T>? = null

    override fun getDefItemViewType(position: Int): Int =
        multiTypeDelegate?.getItemType(data, position)
            ?: throw IllegalStateException("Please use setMultiTypeDelegate first!")

    /**
     * A delegate that returns null for a view type also leads to the same exception.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        multiTypeDelegate?.getLayoutId(viewType)
            ?.let { layoutId ->
                createBaseViewHolder(
                    parent,
                    layoutId,
                )
            }
            ?: throw IllegalStateException("Please use setMultiTypeDelegate first!")
}
