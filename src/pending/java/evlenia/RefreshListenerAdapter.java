/*
 * Implements every RefreshListener2 callback with an empty body. A subclass overrides only the
 * refresh, load-more, state, header or footer events it needs.
 */
package evlenia;

import androidx.annotation.NonNull;

/**
 * 刷新监听器适配器
 */
public class RefreshListenerAdapter implements RefreshListener2 {

    @Override
    public void onRefresh(@NonNull AdData refreshLayout) {

    }

    @Override
    public void onStateChanged(@NonNull AdData refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        
    }

    @Override
    public void onLoadMore(@NonNull AdData refreshLayout) {

    }

    /**
     * The header motion values (drag percent, offset and heights) are ignored unless a subclass
     * overrides this.
     */
    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, boolean isDragging) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int extendHeight, int headerHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header,int extendHeight, int finishTime) {

    }

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, boolean isDragging) {

    }

    /**
     * onFooterStartAnimator takes footerHeight before extendHeight, which is the reverse of the
     * header version, so keep the order when overriding.
     */
    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, int extendHeight, int finishTime) {

    }
}
