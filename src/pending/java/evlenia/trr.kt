/*
 * Base for a binder that renders one item type inside a BaseBinderAdapter. Subclasses create view
 * holders and bind items, and may override open hooks for attach, detach, recycle failure and
 * clicks, whose defaults do nothing or return false. The adapter and context must be set through
 * setAdapter and setContext first: until then the NonNull accessors and getData throw
 * IllegalStateException, while the OrNull getters return null. Child-click and long-click view ids
 * are gathered in lazily created lists that callers read back through childClickIds and
 * longClickIds.
 */
package evlenia

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.LazyThreadSafetyMode

abstract class BaseItemBinder<T, VH : BaseViewHolder> {

    private var context: Context? = null

    private val contextNonNull: Context
        get() = context ?: throw IllegalStateException("This $this has not been attached to" +
                " BaseBinderAdapter yet.\n" +
                "                    You should not call the method before onCreateViewHolder()."
        )

    fun getContextOrNull(): Context? = context

    private var adapter: BaseBinderAdapter? = null

    private val adapterNonNull: BaseBinderAdapter
        get() = adapter ?: throw IllegalStateException("This $this has not been attached to" +
                " BaseBinderAdapter yet.\n" +
                "                    You should not call the method before addItemBinder()."
        )

    fun getAdapterOrNull(): BaseBinderAdapter? = adapter

    /**
     * Reads the adapter's data on every access, so it reflects the current list and throws while
     * no adapter is set.
     */
    private val adapterData: List<Any> get() = adapterNonNull.data

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the lists are not guarded against use from
     * several threads; reading childClickIds creates the list even if no id was ever added.
     */
    private val childClickViewIds = lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    private val longClickViewIds = lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    val childClickIds: ArrayList<Int>
        get() = childClickViewIds.value

    /**
     * Ids are not de-duplicated: adding the same id twice stores it twice.
     */
    fun addChildClickViewIds(@IdRes vararg ids: Int) {
        for (viewId in ids) {
            childClickViewIds.value.add(viewId)
        }
    }

    val longClickIds: ArrayList<Int>
        get() = longClickViewIds.value

    fun addLongClickViewIds(@IdRes vararg ids: Int) {
        for (viewId in ids) {
            longClickViewIds.value.add(viewId)
        }
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    fun setAdapter(adapter: BaseBinderAdapter?) {
        this.adapter = adapter
    }

    fun getContextNonNull(): Context {
        return contextNonNull
    }

    fun getAdapterNonNull(): BaseBinderAdapter {
        return adapterNonNull
    }

    fun getData(): List<Any> {
        return adapterData
    }

    abstract fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): VH

    abstract fun convert(holder: VH, item: T)

    open fun convertPayloads(holder: VH, item: T, payloads: List<Any>) {}

    open fun onViewAttachedToWindow(holder: VH) {}

    open fun onViewDetachedFromWindow(holder: VH) {}

    open fun onFailedToRecycleView(holder: VH): Boolean {
        return false
    }

    open fun onChildClick(holder: VH, view: View, data: T, position: Int): Boolean {
        return false
    }

    open fun onChildLongClick(holder: VH, view: View, data: T, position: Int) {}

    open fun onItemClick(holder: VH, view: View, data: T, position: Int) {}

    open fun onItemLongClick(holder: VH, view: View, data: T, position: Int): Boolean {
        return false
    }
}
