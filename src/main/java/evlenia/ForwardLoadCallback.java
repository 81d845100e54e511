/*
 * Load listener that fetchPageWithResult attaches. It turns an ad load's outcome into an
 * AdFailureListener success or error. Both outcomes first clear the in-flight mark for the
 * original id and then post the result. A failed load still counts as success when
 * PageLoader.isUrlBlocked finds any available ad for the requested id: a ready fallback id, a
 * playable item, or the id itself.
 */
package evlenia;

public class ForwardLoadCallback implements LoadCallback {
    public final AdFailureListener listener;

    /**
     * The id passed to markRequested in fetchPageWithResult. markFinished uses this value rather
     * than the id that the load reports.
     */
    public final String url;
    public final PageLoader loader;

    @Override
    public void onSuccess(String actualUrl) {
        this.loader.markFinished(url);
        ActivityHolder.getInstance().postRunnable(() -> notifyForwardSuccess(listener, actualUrl));
    }

    @Override
    public void onError(String requestedUrl, LoadError error) {
        this.loader.markFinished(url);
        // Because checkFallback is true, a ready fallback ad or a playable or ready ad for this id
        // turns the failure into a success report.
        if (this.loader.isUrlBlocked(requestedUrl, true)) {
            ActivityHolder.getInstance().postRunnable(() -> notifyCachedSuccess(listener, requestedUrl));
            return;
        }

        final String finalUrl = requestedUrl;
        ActivityHolder.getInstance().postRunnable(() -> notifyForwardError(listener, finalUrl));
    }

    public static void notifyForwardSuccess(AdFailureListener listener, String actualUrl) {
        if (listener != null) {
            listener.onSuccess(actualUrl);
        }
    }

    public static void notifyCachedSuccess(AdFailureListener listener, String requestedUrl) {
        if (listener != null) {
            listener.onSuccess(requestedUrl);
        }
    }

    public static void notifyForwardError(AdFailureListener listener, String actualUrl) {
        if (listener != null) {
            listener.onError(actualUrl);
        }
    }

    public ForwardLoadCallback(PageLoader pageLoader, String str, AdFailureListener adFailureListener) {
        this.loader = pageLoader;
        this.url = str;
        this.listener = adFailureListener;
    }
}
