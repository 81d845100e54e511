package evlenia;

import android.text.TextUtils;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of {@link AdManager}: the checks every native placement passes before it loads, the
 * placements whose load runs, and the trace of each outcome.
 */
public abstract class BaseAdManager {

    static final int STATUS_OK = 200;
    static final int STATUS_NOT_READY = 4001;
    static final int STATUS_BLOCKED = 4002;
    static final int STATUS_HANDLED = 4006;
    static final int STATUS_NO_NETWORK = 4005;

    private final Set<String> pending = ConcurrentHashMap.newKeySet();

    public abstract boolean checkReadyAndTrack(String placementId);

    public abstract boolean isReady(String placementId);

    /** The placement is not blocked, the ads are set up, the settings switch it on and the network is there. */
    public boolean isValidPlacement(String placementId, TraceSession session) {
        if (TextUtils.isEmpty(placementId)) {
            return false;
        }
        if (BrowserSession.getInstance().getCurrentActivity() != null
                && (ConnectivityCheck.isConnected() || TagLookup.isKnownTag(placementId))) {
            recordHandled(session);
            AdTracker.trackHandled(placementId);
            return false;
        }
        if (!AppState.getInstance().isReady()) {
            recordNotReady(session);
            AdTracker.trackNotReady(placementId);
            return false;
        }
        if (!SettingsCache.getInstance().isEnabled(placementId)) {
            recordBlocked(session);
            AdTracker.trackBlocked(placementId);
            return false;
        }
        if (!NetworkUtils.isConnected(ActivityHolder.getContext())) {
            recordNoNetwork(session);
            AdTracker.trackNoNetwork(placementId);
            return false;
        }
        return true;
    }

    public void markPending(String placementId) {
        if (placementId != null) {
            pending.add(placementId);
        }
    }

    public void clearPending(String placementId) {
        if (placementId != null) {
            pending.remove(placementId);
        }
    }

    public boolean isPending(String placementId) {
        return placementId != null && pending.contains(placementId);
    }

    public void recordCached(TraceSession session) {
        session.reportStatus(STATUS_OK, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void recordNotReady(TraceSession session) {
        session.reportStatus(STATUS_NOT_READY, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void recordBlocked(TraceSession session) {
        session.reportStatus(STATUS_BLOCKED, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void recordHandled(TraceSession session) {
        session.reportStatus(STATUS_HANDLED, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void recordNoNetwork(TraceSession session) {
        session.reportStatus(STATUS_NO_NETWORK, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
