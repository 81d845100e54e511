/*
 * Adapter base that registers the main layout as item type -99 and an optional extra layout as
 * -100. Views of type -99 are bound through convertItem, or through convertPayload for partial
 * updates, after the adapter position is shifted back by the header count. All other types go to
 * the superclass.
 */
package evlenia

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class MultiItemAdapter<T : MultiItem, VH : BaseViewHolder> @JvmOverloads constructor(
    @field:LayoutRes
    @param:LayoutRes
    private val layoutResId: Int, list: MutableList<T>? = null
) : BaseItemAdapter<T, VH>(list) {

    init {
        addItemType(-99, layoutResId)
    }

    constructor(
        @LayoutRes layoutResId: Int,
        @LayoutRes extraLayoutResId: Int,
        list: MutableList<T>? = null
    ) : this(layoutResId, list) {
        setExtraLayout(extraLayoutResId)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == -99) {
            // Subtracting the header count maps adapter position to data index; with one header,
            // position 3 reads item 2.
            convertItem(holder, getItem(position - headerLayoutCount()))
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        if (holder.itemViewType == -99) {
            convertPayload(holder, getItem(position - headerLayoutCount()), payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun isFixedViewType(type: Int): Boolean {
        // Treats -99 as fixed, alongside the superclass's own fixed types.
        return super.isFixedViewType(type) || type == -99
    }

    /**
     * Does nothing by default, so payload updates leave the view unchanged unless a subclass
     * overrides this.
     */
    open fun convertPayload(helper: VH, item: T, payloads: MutableList<Any>) {}

    abstract fun convertItem(helper: VH, item: T)

    fun setExtraLayout(@LayoutRes layoutResId: Int) {
        addItemType(-100, layoutResId)
    }
}
