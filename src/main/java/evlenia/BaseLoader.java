package evlenia;

import android.text.TextUtils;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of {@link PageLoader}: the checks every page placement passes before it loads, the
 * placements whose load runs, and the trace of each outcome.
 */
public abstract class BaseLoader {

    static final int STATUS_BLOCKED = 4002;
    static final int STATUS_RATE_LIMITED = 4003;
    static final int STATUS_EXCLUDED = 4006;
    static final int STATUS_DISABLED = 4007;
    static final int STATUS_NO_NETWORK = 4005;

    private final Set<String> requested = ConcurrentHashMap.newKeySet();

    public abstract boolean isPageAvailable(String adId);

    /** True when the placement's load is to be held back (the page handles it another way). */
    public abstract boolean shouldInterceptUrl(String adId);

    /** The placement is not excluded, ads are on, the settings allow it and the network is there. */
    public boolean shouldAllow(String adId, TraceSession session) {
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        if (ActivityHolder.getInstance().getCurrentActivity() != null
                && (ConnectivityCheck.isConnected() || TagLookup.isKnownTag(adId))) {
            reportExcluded(session);
            AdAnalytics.logExcluded(adId);
            return false;
        }
        if (!RemoteConfig.getInstance().isEnabled()) {
            reportDisabled(session);
            AdAnalytics.logDisabled(adId);
            return false;
        }
        if (!SettingsCache.getInstance().isAllowed(adId)) {
            reportRateLimited(session);
            AdAnalytics.logInvalid(adId);
            return false;
        }
        if (!NetworkUtils.isOnline(ActivityHolder.getContext())) {
            reportNoNetwork(session);
            AdAnalytics.logNoNetwork(adId);
            return false;
        }
        return true;
    }

    public void markRequested(String adId) {
        if (adId != null) {
            requested.add(adId);
        }
    }

    public void markFinished(String adId) {
        if (adId != null) {
            requested.remove(adId);
        }
    }

    public boolean isRequested(String adId) {
        return adId != null && requested.contains(adId);
    }

    public void reportBlocked(TraceSession session) {
        if (session != null) {
            session.reportStatus(STATUS_BLOCKED, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportDisabled(TraceSession session) {
        session.reportStatus(STATUS_DISABLED, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void reportExcluded(TraceSession session) {
        session.reportStatus(STATUS_EXCLUDED, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void reportRateLimited(TraceSession session) {
        session.reportStatus(STATUS_RATE_LIMITED, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void reportNoNetwork(TraceSession session) {
        session.reportStatus(STATUS_NO_NETWORK, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
