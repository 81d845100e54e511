package evlenia;

/**
 * Logs why an ad placement was shown, loaded or turned away.
 */
public final class AdAnalytics {

    static final String EVENT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private AdAnalytics() {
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
