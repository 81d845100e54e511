package evlenia;

import android.text.TextUtils;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of {@link AdLoader}: the checks every full-screen placement passes before it loads, the
 * placements whose load runs, and the trace of each outcome.
 */
public abstract class AdLoaderBase {

    static final int STATUS_OK = 200;
    static final int STATUS_BLOCKED = 4002;
    static final int STATUS_NOT_ALLOWED = 4003;
    static final int STATUS_BACKGROUND = 4004;
    static final int STATUS_NO_NETWORK = 4005;

    private final Set<String> loading = ConcurrentHashMap.newKeySet();

    public abstract boolean isShowable(String adUnitId);

    public abstract boolean canShowAd(String adUnitId);

    /** The placement is not blocked, the app is in front and the settings allow the placement. */
    public boolean checkPlacement(String adUnitId, TraceSession session) {
        if (TextUtils.isEmpty(adUnitId)) {
            return false;
        }
        if (BrowserSession.getInstance().getCurrentActivity() != null
                && (ConnectivityCheck.isConnected() || TagLookup.isKnownTag(adUnitId))) {
            recordBlocked(session);
            AdAnalytics.logTagBlocked(adUnitId);
            return false;
        }
        if (!AppState.getInstance().isForeground()) {
            recordForegroundBlock(session);
            AdAnalytics.logNotInForeground(adUnitId);
            return false;
        }
        if (!SettingsCache.getInstance().isAllowed(adUnitId)) {
            recordNotAllowed(session);
            AdAnalytics.logNotAllowed(adUnitId);
            return false;
        }
        return true;
    }

    public void markLoading(String adUnitId) {
        if (adUnitId != null) {
            loading.add(adUnitId);
        }
    }

    public void trackSuccess(String adUnitId) {
        if (adUnitId != null) {
            loading.remove(adUnitId);
        }
    }

    public boolean isLoading(String adUnitId) {
        return adUnitId != null && loading.contains(adUnitId);
    }

    public void recordRequest(TraceSession session) {
        session.reportStatus(STATUS_OK, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void recordBlocked(TraceSession session) {
        session.reportStatus(STATUS_BLOCKED, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void recordNotAllowed(TraceSession session) {
        session.reportStatus(STATUS_NOT_ALLOWED, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void recordForegroundBlock(TraceSession session) {
        session.reportStatus(STATUS_BACKGROUND, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void recordNoNetwork(TraceSession session) {
        session.reportStatus(STATUS_NO_NETWORK, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
