/*
 * Reads the screen size from the default display and converts between sp, dp and pixels using the
 * current resource display metrics.
 */
package evlenia;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DimensionUtils {
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);

        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);

        return metrics.heightPixels;
    }

    /**
     * Uses scaledDensity, which also reflects the font size setting. Adding 0.5 before the int
     * cast rounds non-negative results to the nearest pixel: 15sp at 1.75 gives 26.25 + 0.5 =
     * 26.75, cast to 26.
     */
    public static int spToPx(Context context, int sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;

        return (int) (sp * scale + 0.5f);
    }

    /**
     * Uses the same rounding on density: 10dp at 2.625 gives 26.75, cast to 26, while a product of
     * 26.5 would become 27.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;

        return (int) ((float) dp * density + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;

        return (int) (sp * scale + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;

        return (int) (dp * density + 0.5f);
    }

    /**
     * This is the inverse of dpToPx: 100px at density 3.0 gives 33.33 + 0.5, cast to 33.
     */
    public static int pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;

        return (int) (px / density + 0.5f);
    }
}
