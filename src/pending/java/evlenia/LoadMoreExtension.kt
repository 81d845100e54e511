/*
 * Supplies a default that wraps the given adapter in a new LoadMoreModule.
 */
package evlenia

interface LoadMoreExtension {
    fun createLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreModule {
        return LoadMoreModule(baseQuickAdapter)
    }
}
