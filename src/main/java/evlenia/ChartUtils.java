package evlenia;

import android.content.res.Resources;

/**
 * Sizes of the chart parts in pixels.
 */
public final class ChartUtils {

    private ChartUtils() {
    }

    public static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }
}
