/*
 * Wraps a BaseQuickAdapter in a new LoadMoreHelper on each call.
 */
package evlenia

/**
 * 加载更多扩展
 */
interface QuickAdapterLoadMoreExtensions {
    /**
     * 添加加载更多功能
     */
    fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreHelper {
        return LoadMoreHelper(baseQuickAdapter)
    }
}
