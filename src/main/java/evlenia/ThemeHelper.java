package evlenia;

import android.content.Context;
import android.content.res.Configuration;

/** The system's light or dark theme. */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    public static boolean isSystemDarkMode(Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
