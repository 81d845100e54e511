package evlenia;

/** {@link DimensionUtils}' dp conversion on the application context. */
public final class DimenUtils {

    public static int dpToPx(float dp) {
        return DimensionUtils.dpToPx(AppContext.get(), dp);
    }

    public static int dp2px(float dp) {
        return DimensionUtils.dpToPx(AppContext.get(), dp);
    }
}
