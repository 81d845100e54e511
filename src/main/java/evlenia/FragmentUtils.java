package evlenia;

import android.app.Activity;

/** Checks on a fragment's host. */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
