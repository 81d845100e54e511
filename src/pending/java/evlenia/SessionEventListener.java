/*
 * Receives a PageSession's lifecycle calls (start, pause, resume, stop, destroy, finish and error)
 * as well as cookie events.
 */
package evlenia;

public interface SessionEventListener {
    void onStart(PageSession session);

    void onStop(PageSession session);

    void onPause(PageSession session);

    void onResume(PageSession session);

    void onDestroy(PageSession session);

    void onFinish(PageSession session, boolean where);

    void onError(PageSession session);

    void onCookie(Cookie2 cookie);
}
