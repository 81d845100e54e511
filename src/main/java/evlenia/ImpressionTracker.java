package evlenia;

/** Reports that a card was seen, with where. */
public final class ImpressionTracker {

    private ImpressionTracker() {
    }

    public static void track(String event, String source) {
        AnalyticsEvents.logEvent(event, source);
    }
}
