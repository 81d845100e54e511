package evlenia;

import android.view.View;

/** {@link AppUtils}' per-view click times under the name the web nav bar uses. */
public final class SafeUtils {

    public static long getLastClickTime(View view) {
        return AppUtils.getLastClickTime(view);
    }

    public static void setLastClickTime(View view, long time) {
        AppUtils.setLastClickTime(view, time);
    }
}
