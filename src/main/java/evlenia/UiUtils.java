package evlenia;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/** {@link AppUtils}' sizes and backgrounds under the names the ad cards import. */
public final class UiUtils {

    public static int dpToPx(Context context, int dp) {
        return AppUtils.dpToPx(context, dp);
    }

    public static GradientDrawable createBackground(int color, double cornerDp) {
        return AppUtils.createCardBackground(color, cornerDp);
    }

    public static GradientDrawable createRoundedBackground(int color, double cornerDp) {
        return AppUtils.createRoundedBackground(color, cornerDp);
    }
}
