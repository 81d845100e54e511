/*
 * Load listener that loadPageFull attaches. Once a load ends, it reports a status to the
 * TraceSession and then goes on to show an ad through the PageLoader. On success, or on a failure
 * masked by an available ad, it reports 200 and opens the id with openUrlWithCallback. Other
 * failures go to loadUrlFromInstance, which tries the fallback paths. The flag and the callback
 * are passed through unchanged.
 */
package evlenia;

public class PageLoadCallback implements LoadCallback {
    /**
     * Set from loadPageFull's autoForward. It becomes forwardListener for openUrlWithCallback and
     * forwardAfter for loadUrlFromInstance.
     */
    public final boolean flag;

    public final AdCallback callback;
    public final PageLoader loader;

    public final TraceSession session;

    public PageLoadCallback(PageLoader loader, TraceSession session, boolean flag, AdCallback callback) {
        this.loader = loader;
        this.session = session;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String id) {
        this.loader.markFinished(id);
        session.reportStatus(200, StringDecoder3.decode("", ""));
        // forward=true makes openUrl choose the ad through pickBestAd instead of a direct
        // repository lookup for the id.
        this.loader.openUrlWithCallback(id, true, flag, callback);
    }

    @Override
    public void onError(String id, LoadError error) {
        this.loader.markFinished(id);
        if (this.loader.isUrlBlocked(id, true)) {
            session.reportStatus(200, StringDecoder3.decode("", ""));
            this.loader.openUrlWithCallback(id, true, flag, callback);
        } else if (RemoteConfig.getInstance().isFlagA() && AdRepository.getInstance().isAdReady(id)) {
            session.reportStatus(200, StringDecoder3.decode("", ""));
            PageLoader.loadUrlFromInstance(this.loader, id, flag, null, callback);
        } else {
            // For a real failure, the load error's code and message go to the session. The flow
            // still continues to loadUrlWithFallback, so the caller ends up with either a fallback
            // ad or onDismissed.
            session.reportStatus(error.getCode(), error.getMessage());
            PageLoader.loadUrlFromInstance(this.loader, id, flag, null, callback);
        }
    }
}
