/*
 * Implements every RefreshListener2 callback with an empty body, so registering it reacts to no
 * header, footer, refresh or load-more event. The class is not open, so it cannot be subclassed to
 * override single callbacks.
 */
package evlenia

import android.annotation.SuppressLint

class RefreshListenerAdapter : RefreshListener2 {
    override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {

    }

    override fun onFooterReleased(footer: RefreshFooter?, height: Int, extendHeight: Int) {

    }

    override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {

    }

    override fun onHeaderMoving(
        header: RefreshHeader?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extendHeight: Int
    ) {

    }

    override fun onFooterMoving(
        footer: RefreshFooter?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        footerHeight: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {

    }

    override fun onHeaderReleased(header: RefreshHeader?, height: Int, maxDragHeight: Int) {

    }

    /**
     * The annotation silences lint's restricted-API warning for this override, whose layout
     * parameter is typed as AdData.
     */
    @SuppressLint("RestrictedApi")
    override fun onStateChanged(
        refreshLayout: AdData,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    /**
     * Both refresh and load-more requests are received here and dropped without any action.
     */
    override fun onRefresh(refreshLayout: AdData) {

    }

    override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
    }

    override fun onLoadMore(refreshLayout: AdData) {
    }


}
