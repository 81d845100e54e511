/*
 * Forwards list-diff updates to a BaseQuickAdapter, adding headerLayoutCount to each position so
 * data indexes land after the header rows. For example, with two headers, inserting 3 items at 0
 * calls notifyItemRangeInserted(2, 3).
 */
package evlenia

import androidx.recyclerview.widget.ListUpdateCallback

class HeaderOffsetListUpdateCallback(val mAdapter: BaseQuickAdapter<*, *>) :
    ListUpdateCallback {
    override fun onRemoved(position: Int, count: Int) {
        val loadMoreModule = mAdapter.loadMoreModule
        // When the adapter reports zero items and a load-more view exists, one extra row is
        // removed for it; for example, one header with removal at 0 of 5 gives range (1, 6).
        if (loadMoreModule?.hasLoadMoreView() == true && mAdapter.itemCount == 0) {
            // 列表已空时连同加载更多那一行一起移除
            mAdapter.notifyItemRangeRemoved(
                position + mAdapter.headerLayoutCount,
                count + 1
            )
        } else {
            mAdapter.notifyItemRangeRemoved(
                position + mAdapter.headerLayoutCount,
                count
            )
        }
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        mAdapter.notifyItemRangeChanged(
            position + mAdapter.headerLayoutCount,
            count,
            payload
        )
    }

    override fun onInserted(position: Int, count: Int) {
        mAdapter.notifyItemRangeInserted(
            position + mAdapter.headerLayoutCount,
            count
        )
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        // Both ends are shifted by the same header count.
        mAdapter.notifyItemMoved(
            fromPosition + mAdapter.headerLayoutCount,
            toPosition + mAdapter.headerLayoutCount
        )
    }

}
