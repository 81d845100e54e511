/*
 * Load listener for the silent preloads that loadPageIfAllowed starts. It clears the in-flight
 * mark, updates FrequencyCache for forced loads, and reports a status to the session. No caller is
 * notified. A failure still reports 200 when an ad is available anyway.
 */
package evlenia;

public class QuietLoadCallback implements LoadCallback {
    public final PageLoader loader;

    /**
     * Copied from loadPageIfAllowed's forceLoad; only forced loads touch the FrequencyCache
     * counts.
     */
    public final boolean force;
    public final TraceSession session;

    public QuietLoadCallback(PageLoader pageLoader, boolean force, TraceSession traceSession) {
        this.loader = pageLoader;
        this.force = force;
        this.session = traceSession;
    }

    @Override
    public void onSuccess(String id) {
        this.loader.markFinished(id);
        // Forced successes call incrementCount and then resetCount on the same id, in that order.
        if (this.force) {
            FrequencyCache.Companion companion = FrequencyCache.companion;

            companion.incrementCount(id);
            companion.resetCount(id);
        }
        session.reportStatus(200, StringDecoder3.decode("", ""));
    }

    @Override
    public void onError(String id, LoadError err) {
        this.loader.markFinished(id);
        // Forced failures call recordFailure before the status is decided.
        if (this.force) {
            FrequencyCache.companion.recordFailure(id);
        }
        if (this.loader.isUrlBlocked(id, true)) {
            session.reportStatus(200, StringDecoder3.decode("", ""));
        } else if (RemoteConfig.getInstance().isFlagA() && AdRepository.getInstance().isAdReady(id)) {
            session.reportStatus(200, StringDecoder3.decode("", ""));
        } else {
            session.reportStatus(err.getCode(), err.getMessage());
        }
    }
}
