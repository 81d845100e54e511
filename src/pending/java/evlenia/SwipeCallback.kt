/*
 * Drives drag-to-reorder and swipe-to-dismiss for rows of a DataAdapter, including its header
 * rows. Each row's own item chooses which directions are allowed. A swipe moves only the child
 * view tagged "swipe" and needs a full-width gesture to count. Reorders change the adapter's
 * backing list in place, offset by the header count. The holders from the latest move are
 * remembered so that onItemDropped can run once the drag returns to idle.
 */
package evlenia

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import evlenia.DataAdapter.ItemHolder

open class SwipeCallback : ItemTouchHelper.Callback() {
    /**
     * Holds the last non-idle ItemTouchHelper state (1 swipe, 2 drag); it is never reset to idle.
     */
    var actionState = 0
    var sourceHolder: ItemHolder? = null
    var targetHolder: ItemHolder? = null

    override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Undoes the shift applied in onChildDraw; without this, recycled rows would stay offset.
        viewHolder.itemView.findViewWithTag<View>("swipe")?.translationX = 0.0f
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        val value: Int
        var dragFlags = 0
        var swipeFlags = 0
        // Rows that are not ItemHolder, or whose items lack these interfaces, get zero flags and
        // cannot be dragged or swiped.
        if (viewHolder is ItemHolder) {
            val item = viewHolder.item
            dragFlags = if (item is IntProperty) item.value else 0
            if (item is SwipeFlagsProvider) {
                swipeFlags = item.swipeFlags
            }
        }
        value = dragFlags
        return ItemTouchHelper.Callback.makeMovementFlags(value, swipeFlags)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // While swiping, only the view tagged "swipe" is moved instead of the whole row
        if (actionState == 1) {
            val v = viewHolder.itemView.findViewWithTag<View>("swipe")
            if (v != null) {
                v.setTranslationX(dX)
                return
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: ViewHolder,
        target: ViewHolder
    ): Boolean {
        val adapter = RecyclerUtils.findDataAdapter(recyclerView) as? DataAdapter ?: return false
        // Layout positions include headers, so list indices subtract getHeaderCount. Example: with
        // 1 header, a move from 3 to 5 moves list index 2 to 4, while notifyItemMoved uses 3 and
        // 5.
        val fromPosition = recyclerView.getChildLayoutPosition(source.itemView)
        val toPosition = recyclerView.getChildLayoutPosition(target.itemView)
        val items = adapter.getItems() as? MutableList<Any> ?: return false
        if (source is ItemHolder) {
            val holder = target
            if (holder is ItemHolder && adapter.canMoveTo(toPosition)) {
                val old = items.removeAt(fromPosition - adapter.getHeaderCount())
                items.add(toPosition - adapter.getHeaderCount(), old)
                adapter.notifyItemMoved(fromPosition, toPosition)
                sourceHolder = source
                targetHolder = holder
                return true
            }
        }
        return false
    }

    override fun onSelectedChanged(holder: ViewHolder?, newState: Int) {
        // On return to idle after a drag, reports the most recent source and target holders.
        if (newState == 0) {
            if (actionState == 2) {
                val source = sourceHolder
                val target = targetHolder
                if (source != null && target != null) {
                    onItemDropped(source, target)
                }
            }
        } else {
            actionState = newState
        }
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        val adapter = viewHolder.getBindingAdapter() as? DataAdapter ?: return
        val position = viewHolder.getLayoutPosition()
        val headerCount = adapter.getHeaderCount()
        // Swiped headers are handed to the adapter; other rows are removed from its list at
        // position minus header count (for example, 2 headers and position 5 gives index 3).
        if (position < headerCount) {
            adapter.dismissHeaderItem(position, true)
        } else {
            val items = adapter.getItems() as? MutableList<Any>
            if (items != null) {
                items.removeAt(position - headerCount)
                adapter.notifyItemRemoved(position)
            }
        }
    }

    override fun getSwipeThreshold(viewHolder: ViewHolder): Float {
        // The row must travel its full width before the swipe counts.
        return 1.0f
    }

    /**
     * Subclasses override this to react once a drag is dropped; the default does nothing.
     */
    open fun onItemDropped(source: ItemHolder, target: ItemHolder) {}
}
