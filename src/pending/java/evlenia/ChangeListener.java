/*
 * Narrows LifecycleListener by redeclaring its onFinish callback, which takes a session and a
 * swipe flag.
 */
package evlenia;

public interface ChangeListener extends LifecycleListener {
    @Override
    void onFinish(Session session, boolean fromSwipe);
}
