package evlenia;

import android.os.Bundle;

public class EventLogger2 {
    public static void logEvent(String eventName, Bundle bundle, boolean hundred) {
        if (hundred) {
            if (!PlatformChecks.isCodeHundredEnabled()) {
                return;
            }
        } else if (!PlatformChecks.isCodeOneEnabled()) {
            return;
        }
        AnalyticsEvents.logNamedBundleEvent(eventName, bundle);
    }
}
