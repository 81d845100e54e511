package evlenia;

import androidx.core.content.ContextCompat;

/** Colours from the app's resources. */
public final class ColorUtils {

    public static int getColor(int colorResId) {
        return ContextCompat.getColor(AppContext.get(), colorResId);
    }
}
