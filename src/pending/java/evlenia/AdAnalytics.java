package evlenia;

/**
 * Logs why an ad placement was shown, loaded or turned away.
 */
public final class AdAnalytics {

    static final String EVENT = "ad_placement";

    private AdAnalytics() {
    }

    public static void logShown(String placement) {
        log(placement, "shown");
    }

    public static void logRequested(String placement) {
        log(placement, "requested");
    }

    public static void logLoad(String placement) {
        log(placement, "load");
    }

    public static void logBlocked(String placement) {
        log(placement, "blocked");
    }

    public static void logTagBlocked(String placement) {
        log(placement, "tag_blocked");
    }

    public static void logExcluded(String placement) {
        log(placement, "excluded");
    }

    public static void logDisabled(String placement) {
        log(placement, "disabled");
    }

    public static void logInvalid(String placement) {
        log(placement, "invalid");
    }

    public static void logNotAllowed(String placement) {
        log(placement, "not_allowed");
    }

    public static void logNotInForeground(String placement) {
        log(placement, "not_in_foreground");
    }

    public static void logNoNetwork(String placement) {
        log(placement, "no_network");
    }

    private static void log(String placement, String reason) {
        AnalyticsEvents.logTypeResultEvent(EVENT, placement, reason);
    }
}
