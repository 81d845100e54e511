package evlenia;

/**
 * Counts the outcome of each readiness check of a placement, and follows the links that an ad
 * response hands back.
 */
public class AdTracker {

    static final String LINK_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String EVENT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private ResultListener listener;

    public interface ResultListener {
        void onResult(String key, Object value);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /** Hands each query parameter of the link to the listener as a key and its value. */
    public void handleLink(String link, AdResponse response) {
        if (listener == null) {
            return;
        }
        android.net.Uri uri = android.net.Uri.parse(link);
        for (String key : uri.getQueryParameterNames()) {
            listener.onResult(key, uri.getQueryParameter(key));
        }
    }

    public static boolean matchesPrefix(String link) {
        return link.startsWith(LINK_PREFIX);
    }

    public static void trackNotReady(String placement) {
        track(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void trackBlocked(String placement) {
        track(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void trackCached(String placement) {
        track(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void trackLoading(String placement) {
        track(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void trackNoNetwork(String placement) {
        track(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void trackHandled(String placement) {
        track(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static void track(String placement, String result) {
        AnalyticsEvents.logTypeResultEvent(EVENT, placement, result);
    }
}
