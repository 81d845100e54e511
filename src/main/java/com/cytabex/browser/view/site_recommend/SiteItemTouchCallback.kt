/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper, with swiping turned off.
 * Whether an item can move depends on the listener's canMove for its position. Each accepted move
 * is passed on as a pair of adapter positions. When the touch ends, the view holder is cleared and
 * the listener gets onDragEnd with the RecyclerView's context. View holders that implement
 * DragViewHolder also get selected and cleared callbacks for their own visual state.
 */
package com.cytabex.browser.view.site_recommend

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import evlenia.StringCipher

class SiteItemTouchCallback(
    private val listener: DragListener,
    private val enableDragLongPress: Boolean = true,
) : ItemTouchHelper.Callback() {
    /**
     * onItemMove may fire many times during one drag as the item passes other targets, while
     * onDragEnd fires once when the touch is finished.
     */
    interface DragListener {
        fun onItemMove(fromPosition: Int, toPosition: Int)
        fun onDragEnd(context: Context)
        fun canMove(adapterPosition: Int): Boolean
    }

    interface DragViewHolder {
        fun onItemSelected()
        fun onItemClear()
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ): Int {
        // This position is NO_POSITION (-1) while a holder is unbound or being removed, so canMove
        // must handle negative values.
        val adapterPosition = viewHolder.bindingAdapterPosition
        return if (listener.canMove(adapterPosition)) {
            makeMovementFlags(DRAG_FLAGS, 0)
        } else {
            makeMovementFlags(0, 0)
        }
    }

    override fun isLongPressDragEnabled() = enableDragLongPress

    override fun isItemViewSwipeEnabled() = false

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        val from = source.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // Negative positions mean a holder is no longer bound; returning false tells
        // ItemTouchHelper that no move took place.
        if (from < 0 || to < 0 || from == to) return false
        listener.onItemMove(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(
        viewHolder: RecyclerView.ViewHolder?,
        actionState: Int,
    ) {
        super.onSelectedChanged(viewHolder, actionState)
        // On the idle state viewHolder is null, so only the start of a drag reaches the holder;
        // undoing the selected look is left to clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            (viewHolder as? DragViewHolder)?.onItemSelected()
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? DragViewHolder)?.onItemClear()
        listener.onDragEnd(recyclerView.context)
    }

    companion object {
        /**
         * All four directions are allowed, so items in a grid can move across both rows and
         * columns.
         */
        const val DRAG_FLAGS: Int = ItemTouchHelper.UP or
                ItemTouchHelper.DOWN or
                ItemTouchHelper.LEFT or
                ItemTouchHelper.RIGHT

        val KEY: String = StringCipher.decode(byteArrayOf(), byteArrayOf())
    }
}
