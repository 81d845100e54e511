/*
 * Wires RecyclerView drag-to-reorder and swipe-to-remove for a QuickAdapter through an
 * ItemTouchHelper built around a DragTouchCallback that receives this helper. Drag handles inside
 * each item get a long-click listener or a touch-down listener. The on* methods turn adapter
 * positions into data positions by subtracting the header count, change adapter.data to match,
 * notify the adapter and forward to the optional drag and swipe listeners. attachToRecyclerView
 * must be called before gestures reach the helper, and bindDragHandle must be called for each
 * bound holder when a handle id is set.
 */
package evlenia

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Collections

/**
 * Enable drag and swipe dismiss for [QuickAdapter]
 */
open class DragSwipeHelper(private val adapter: QuickAdapter<*, *>) : DragSwipeListenerSetter {
    /**
     * Created in init by setupTouchHelper, so the other methods never read it before it is set.
     */
    lateinit var itemTouchHelper: ItemTouchHelper
    lateinit var itemTouchHelperCallback: DragTouchCallback
    var dragListener: ItemDragListener? = null
    var swipeListener: ItemSwipeListener? = null
    /**
     * Gates only the start of a drag from a handle; onMove, onDragStart and onDragEnd run whatever
     * its value.
     */
    var dragEnabled = false
    /**
     * Gates only the swipe listener callbacks; onItemSwiped still removes the item from data when
     * this is false.
     */
    var swipeEnabled = false

    /**
     * A view id inside each item; DEFAULT_VALUE means no handle, and then bindDragHandle does
     * nothing.
     */
    var dragHandleId = DEFAULT_VALUE

    // 用来处理长按拖动
    var longClickListener: View.OnLongClickListener? = View.OnLongClickListener { v -> handleLongClick(v) }

    // 用来处理线性拖动
    var touchListener: View.OnTouchListener? = null

    init {
        setupTouchHelper()
    }

    // The initial value is stored directly; the long-click listener above is created to match it
    open var useLongPressDrag = true
        set(value) {
            // Afterwards exactly one of the two listeners is non-null; bindDragHandle picks the
            // matching one each time a holder is bound.
            field = value
            if (value) {
                // 长按拖动下
                touchListener = null
                longClickListener = View.OnLongClickListener { v ->
                    handleLongClick(v)
                }
            } else {
                touchListener = View.OnTouchListener { v, event ->
                    handleTouch(v, event)
                }

                longClickListener = null
            }
        }

    /**
     * 条目移动
     *
     * @param source 拖动的ViewHolder
     * @param target 放置的ViewHolder
     */
    open fun onMove(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        // Header rows are excluded: with one header, adapter positions 3 and 5 become data
        // positions 2 and 4.
        val from = dataPosition(source)
        val to = dataPosition(target)

        // When a header or out-of-range row is involved, data is left untouched, but the listener
        // below is still told of the move.
        if (isValidPosition(from) && isValidPosition(to)) {
            // Adjacent swaps slide the dragged item into place and keep the others in order: from
            // 1 to 3 swaps (1,2) then (2,3), so the item at 1 ends at 3 and the old items 2 and 3
            // each move up by one.
            if (from < to) {
                for (i in from until to) {
                    Collections.swap(adapter.data, i, i + 1)
                }
            } else {
                // Mirror case: from 3 to 1 swaps (3,2) then (2,1).
                for (i in from downTo to + 1) {
                    Collections.swap(adapter.data, i, i - 1)
                }
            }
            // Uses adapter positions, header offset included, because the RecyclerView counts
            // header rows.
            adapter.notifyItemMoved(source.adapterPosition, target.adapterPosition)
        }

        dragListener?.onItemMoved(source, from, target, to)
    }

    private fun handleLongClick(v: View): Boolean {
        if (dragEnabled) {
            // The holder comes from the tag set on the handle in bindDragHandle; true is returned
            // even when drag is off, so the long click is always consumed.
            itemTouchHelper.startDrag(v.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder)
        }

        return true
    }

    private fun handleTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && !useLongPressDrag) {
            if (dragEnabled) {
                itemTouchHelper.startDrag(v.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder)
            }

            // Consuming ACTION_DOWN keeps it from the handle's other handlers; any other action
            // returns false.
            return true
        }

        return false
    }

    open fun onItemSelected(viewHolder: RecyclerView.ViewHolder) {
        if (swipeEnabled) {
            swipeListener?.onItemSelected(viewHolder, dataPosition(viewHolder))
        }
    }

    /**
     * 条目被清除
     */
    open fun onItemClear(viewHolder: RecyclerView.ViewHolder) {
        if (swipeEnabled) {
            swipeListener?.onItemClear(viewHolder, dataPosition(viewHolder))
        }
    }

    private fun isValidPosition(position: Int): Boolean {
        return position >= 0 && position < adapter.data.size
    }

    /**
     * 拖动开始
     */
    open fun onDragStart(viewHolder: RecyclerView.ViewHolder) {
        dragListener?.onDragStart(viewHolder, dataPosition(viewHolder))
    }

    fun bindDragHandle(helper: BaseViewHolder) {
        if (dragEnabled && hasDragHandle()) {
            // A handle id missing from this item's layout is skipped without error.
            val handleView = helper.itemView.findViewById<View>(dragHandleId)
            if (handleView != null) {
                // This tag is how handleLongClick and handleTouch find the holder when the gesture
                // starts.
                handleView.setTag(R.id.BaseQuickAdapter_viewholder_support, helper)
                if (useLongPressDrag) {
                    handleView.setOnLongClickListener(longClickListener)
                } else {
                    handleView.setOnTouchListener(touchListener)
                }
            }
        }
    }

    /**
     * 条目被滑动移除
     *
     * @param viewHolder 滑动的ViewHolder
     */
    open fun onItemSwiped(viewHolder: RecyclerView.ViewHolder) {
        val pos = dataPosition(viewHolder)
        if (isValidPosition(pos)) {
            // Removal happens even when swipeEnabled is false; pos is taken before removal and
            // passed to the listener.
            adapter.data.removeAt(pos)
            adapter.notifyItemRemoved(viewHolder.adapterPosition)

            if (swipeEnabled) {
                swipeListener?.onItemSwiped(viewHolder, pos)
            }
        }
    }

    /**
     * 条目被滑动中
     */
    open fun onChildDraw(
        c: Canvas?,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
        if (swipeEnabled) {
            swipeListener?.onChildDraw(c, viewHolder, dX, dY, isCurrentlyActive)
        }
    }

    /**
     * 拖动结束
     */
    open fun onDragEnd(viewHolder: RecyclerView.ViewHolder) {
        dragListener?.onDragEnd(viewHolder, dataPosition(viewHolder))
    }

    fun dataPosition(holder: RecyclerView.ViewHolder): Int {
        // Negative for header rows, which isValidPosition then rejects.
        return holder.adapterPosition - adapter.headerCount
    }

    open fun hasDragHandle(): Boolean {
        return dragHandleId != DEFAULT_VALUE
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    private fun setupTouchHelper() {
        itemTouchHelperCallback = DragTouchCallback(this)
        itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
    }

    /**
     * 注册滑动监听
     */
    override fun onResult(r: ItemSwipeListener?) {
        // Stores the swipe listener despite the method name; passing null removes it.
        swipeListener = r
    }

    /**
     * 注册拖动监听
     */
    override fun onFailure(f: ItemDragListener?) {
        // Stores the drag listener despite the method name; passing null removes it.
        dragListener = f
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
