/*
 * Callback contract for long press, selection, scroll, fling, pointer and visibility events on
 * ContentView and PageView, combining BaseListener and EventSource.
 */
package evlenia;

public interface GestureListener extends BaseListener, EventSource {
    void onLongPress(ContentView component, int x, int y);

    void onSelectionChanged(ContentView component, boolean flag);

    void onPageScrolled(PageView component, int x, int y);

    void onFlingStart(PageView component, boolean flag, float speed, int x, int y, int pointerCount);

    void onScrollEnd(PageView component, int x, int y);

    void onVisibilityChanged(PageView component, boolean visible);

    /**
     * Takes the same speed, coordinate and pointer-count parameters as onFlingStart, but for a
     * ContentView.
     */
    void onDragRelease(ContentView component, boolean flag, float speed, int x, int y, int pointerCount);

    void onPointerMove(ContentView component, int x, int y);
}
