/*
 * Listens for FullScreenAd loads started by AdLoader's ActivityCallback paths: it records the
 * outcome on the request's TraceSession and reports to the ActivityCallback on the UI thread,
 * showing nothing.
 */
package evlenia;

public class AdShowCallback implements AdLoadListener {
    public final AdLoader owner;
    public final TraceSession session;
    public final ActivityCallback callback;

    public AdShowCallback(AdLoader owner, TraceSession session, ActivityCallback callback) {
        this.owner = owner;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onLoaded(String pageUrl) {
        owner.trackSuccess(pageUrl);
        session.report(200, StringDecoder3.decode("", ""));
        BrowserSession.getInstance().runOnUiThread(() -> deliverLoadSuccess(callback, pageUrl));
    }

    /**
     * A failed load still reports success when canShowAdNow finds a valid page or a ready cached
     * ad for the id; only when neither exists does the session get 4001 and the callback
     * onFailure.
     */
    @Override
    public void onLoadFailed(String pageUrl, LoadError error) {
        owner.trackSuccess(pageUrl);
        if (owner.canShowAdNow(pageUrl)) {
            session.report(200, StringDecoder3.decode("", ""));
            BrowserSession.getInstance().runOnUiThread(() -> notifyLoaded(callback, pageUrl));
        } else {
            session.report(4001, StringDecoder3.decode("", ""));
            BrowserSession.getInstance().runOnUiThread(() -> notifyFailed(callback, pageUrl));
        }
    }

    /**
     * The callback may be null, since the load paths pass their caller's callback through
     * unchanged.
     */
    public static void deliverLoadSuccess(ActivityCallback callback, String pageUrl) {
        if (callback != null) {
            callback.onSuccess(pageUrl);
        }
    }

    public static void notifyLoaded(ActivityCallback callback, String pageUrl) {
        if (callback != null) {
            callback.onSuccess(pageUrl);
        }
    }

    public static void notifyFailed(ActivityCallback callback, String pageUrl) {
        if (callback != null) {
            callback.onFailure(pageUrl);
        }
    }
}
