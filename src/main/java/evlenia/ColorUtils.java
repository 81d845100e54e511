package evlenia;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

/** Colours from the app's resources, and hidden colours. */
public final class ColorUtils {

    public static int getColor(int colorResId) {
        return ContextCompat.getColor(AppContext.get(), colorResId);
    }

    /** A hidden colour that doesn't read as a colour (it is empty) gives the fallback. */
    public static int parseColor(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            return fallback;
        }
    }
}
