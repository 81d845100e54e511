package evlenia;

import android.content.Context;

/** Another name for {@link DimensionUtils}' dp and sp conversions. */
public final class DisplayUtils {

    public static int dpToPx(Context context, int dp) {
        return DimensionUtils.dpToPx(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DimensionUtils.dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return DimensionUtils.dpToPx(context, dp);
    }

    public static int spToPx(Context context, int sp) {
        return DimensionUtils.spToPx(context, sp);
    }

    public static int sp2px(Context context, float sp) {
        return DimensionUtils.spToPx(context, sp);
    }
}
