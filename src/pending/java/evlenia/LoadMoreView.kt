/*
 * Defines the footer contract for a load-more list row built on BaseViewHolder. Subclasses create
 * the footer view and return its four state views from a holder. updateStatus then shows one of
 * them for the current LoadMoreStatus. setVisible uses GONE rather than INVISIBLE, so hidden state
 * views take no space in the footer.
 */
package evlenia

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LoadMoreView {
    abstract fun createView(parent: ViewGroup): View

    /**
     * Each getter must return a view reachable from holder, because updateStatus changes the
     * visibility of all four views every time a status is applied.
     */
    abstract fun getLoadingView(holder: BaseViewHolder): View

    abstract fun getCompleteView(holder: BaseViewHolder): View

    abstract fun getEndView(holder: BaseViewHolder): View

    abstract fun getFailView(holder: BaseViewHolder): View

    /**
     * Each handled branch sets all four views, so the result does not depend on what was shown
     * before. For example, Fail hides the loading, complete and end views and shows the fail view.
     * A status outside these four leaves visibility unchanged.
     */
    open fun updateStatus(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        when (loadMoreStatus) {
            LoadMoreStatus.Complete -> {
                setVisible(getLoadingView(holder), false)
                setVisible(getCompleteView(holder), true)
                setVisible(getFailView(holder), false)
                setVisible(getEndView(holder), false)
            }
            LoadMoreStatus.Loading -> {
                setVisible(getLoadingView(holder), true)
                setVisible(getCompleteView(holder), false)
                setVisible(getFailView(holder), false)
                setVisible(getEndView(holder), false)
            }
            LoadMoreStatus.Fail -> {
                setVisible(getLoadingView(holder), false)
                setVisible(getCompleteView(holder), false)
                setVisible(getFailView(holder), true)
                setVisible(getEndView(holder), false)
            }
            LoadMoreStatus.End -> {
                setVisible(getLoadingView(holder), false)
                setVisible(getCompleteView(holder), false)
                setVisible(getFailView(holder), false)
                setVisible(getEndView(holder), true)
            }
            else -> { }
        }
    }

    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible)
            View.VISIBLE
        else
            View.GONE
    }
}
