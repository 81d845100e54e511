package evlenia;

import android.content.Context;
import android.util.TypedValue;

/** The system's dark mode (through {@link NightModeUtils}) and theme attributes. */
public final class ThemeUtils {

    public static boolean isSystemDarkMode(Context context) {
        return NightModeUtils.isSystemDarkMode(context);
    }

    /** The resource the theme gives the attribute; throws when the theme has none. */
    public static int resolveThemeAttr(Context context, int attrResId, String component) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrResId, value, true)) {
            throw new IllegalArgumentException(component + " requires a value for the "
                    + context.getResources().getResourceName(attrResId) + " attribute to be set in your app theme.");
        }
        return value.data;
    }
}
