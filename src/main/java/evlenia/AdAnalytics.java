package evlenia;

/**
 * Logs why an ad placement was shown, loaded or turned away.
 */
public final class AdAnalytics {

    static final String EVENT_REVENUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String KEY_UNIT = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String KEY_NETWORK = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String KEY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String KEY_CURRENCY = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String EVENT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private AdAnalytics() {
    }

    /** The revenue an ad unit earned for one impression, as the network paid it. */
    public static void logRevenue(String adUnitId, String network, long valueMicros, String currency) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString(KEY_UNIT, adUnitId);
        bundle.putString(KEY_NETWORK, network);
        bundle.putDouble(KEY_VALUE, valueMicros / 1_000_000.0);
        bundle.putString(KEY_CURRENCY, currency);
        AnalyticsEvents.logBundleEvent(EVENT_REVENUE, bundle);
    }

    public static void logShown(String placement) {
        log(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void logRequested(String placement) {
        log(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void logLoad(String placement) {
        log(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void logBlocked(String placement) {
        log(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void logTagBlocked(String placement) {
        log(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void logExcluded(String placement) {
        log(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void logDisabled(String placement) {
        log(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void logInvalid(String placement) {
        log(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void logNotAllowed(String placement) {
        log(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void logNotInForeground(String placement) {
        log(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void logNoNetwork(String placement) {
        log(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static void log(String placement, String reason) {
        AnalyticsEvents.logTypeResultEvent(EVENT, placement, reason);
    }
}
