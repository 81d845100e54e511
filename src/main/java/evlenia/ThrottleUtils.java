package evlenia;

import android.os.SystemClock;

/** Lets an action through at most once in a given time. */
public final class ThrottleUtils {

    private static long lastRefreshTime;
    private static long lastActionTime;

    /** True when a refresh ran less than a second ago; else records this one. */
    public static synchronized boolean isRefreshThrottled() {
        long now = SystemClock.elapsedRealtime();
        if (lastRefreshTime != 0 && now - lastRefreshTime < 1000L) {
            return true;
        }
        lastRefreshTime = now;
        return false;
    }

    /** True when the action ran less than the given seconds ago; else records this one. */
    public static synchronized boolean isThrottled(int seconds) {
        long now = SystemClock.elapsedRealtime();
        if (lastActionTime != 0 && now - lastActionTime < seconds * 1000L) {
            return true;
        }
        lastActionTime = now;
        return false;
    }
}
