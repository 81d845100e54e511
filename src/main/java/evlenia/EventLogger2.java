package evlenia;

import android.os.Bundle;

public class EventLogger2 {
    public static AnalyticsLogger logger = AnalyticsLogger.create("");

    public static void logEvent(String eventName, Bundle bundle, boolean hundred) {
        if (hundred) {
            if (!PlatformChecks.isCodeHundredSet()) {
                return;
            }
        } else if (!PlatformChecks.isCodeOneSet()) {
            return;
        }
        logger.log(eventName, bundle);
    }
}
