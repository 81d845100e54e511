/*
 * Wraps two possibly null lists and an ItemCallback in a DiffUtil.Callback, so DiffUtil can
 * compare old and new items by position.
 */
package evlenia

import androidx.recyclerview.widget.DiffUtil

class ListDiffCallback(@JvmField val newList: List<Any?>?, @JvmField val oldList: List<Any?>?, val callback: ItemCallback) :
    DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        var isSame = false
        // If either list is null, the result stays false.
        if (oldList != null && newList != null) {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Two non-null items are compared by the callback; two nulls count as the same, and a
            // null beside a non-null item counts as different.
            isSame = if (oldItem != null && newItem != null) {
                callback.areContentsTheSame(oldItem, newItem)
            } else oldItem == null && newItem == null
        }
        return isSame
    }

    /**
     * A null list reports size 0, so it is diffed as an empty list.
     */
    override fun getOldListSize() = oldList?.size ?: 0

    override fun getNewListSize() = newList?.size ?: 0


    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        var isSame = false
        if (oldList != null && newList != null) {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Follows the same null rule as areContentsTheSame, with identity checked by the
            // callback.
            isSame = if (oldItem != null && newItem != null) {
                callback.areItemsTheSame(oldItem, newItem)
            } else oldItem == null && newItem == null
        }
        return isSame
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        var payload: Any? = null
        if (oldList != null && newList != null) {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // A null list or a null item on either side gives no payload.
            if (oldItem != null && newItem != null) {
                payload = callback.getChangePayload(oldItem, newItem)
            }
        }
        return payload
    }
}
