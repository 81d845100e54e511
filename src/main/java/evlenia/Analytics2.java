package evlenia;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.atomic.AtomicBoolean;

/** {@link StartupManager} under the name the analytics, scene and push code use. */
public class Analytics2 extends StartupManager {

    public static final Analytics2 instance = new Analytics2();

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static volatile boolean trackingEnabled;
    public static long firstLaunchTime;
    public static long lastActiveTime;

    public static Analytics2 getInstance() {
        return instance;
    }

    public static Analytics2 instance() {
        return instance;
    }

    public static void setEnabled(boolean enabled) {
        instance.enabled = enabled;
    }

    public static void recordInstallTime(Context context, long firstTime) {
        firstLaunchTime = firstTime;
    }

    public boolean getTrackingEnabled() {
        return trackingEnabled;
    }

    /** A system event the scenes follow; it is logged like the other scene events. */
    public void trackEvent(Context context, String event) {
        logEvent(event, null);
    }

    /** Logs an event of the push and scene code to the app's analytics. */
    public void logEvent(String name, Bundle params) {
        FirebaseAnalytics.getInstance(AppContext.get()).logEvent(name, params);
    }
}
