package evlenia;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

public class NightModeUtils {

    public static final String TAG = "soorruob";

    /**
     * Restarts the app by launching the launcher activity on a cleared task and killing the
     * current process. Does nothing if the package has no launch intent.
     */
    public static void restartApp(@NonNull Context context) {
        Intent intent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            Process.killProcess(Process.myPid());
        }
    }

    /**
     * Applies night mode based on user settings.
     *
     * @param context the context
     * @param followSystem whether to follow the system theme
     * @param darkMode whether dark mode is on when not following the system theme
     */
    public static void applyNightMode(@NonNull Context context, boolean followSystem, boolean darkMode) {
        if (followSystem) {
            // Follow system theme
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else if (darkMode) {
            // Manual dark mode ON
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            // Manual dark mode OFF
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Checks if the system is currently in dark mode.
     *
     * @param context the context
     * @return true if system is in dark mode, false otherwise
     */
    public static boolean isSystemDarkMode(@NonNull Context context) {
        int nightModeFlags = context.getResources().getConfiguration().uiMode;
        return (nightModeFlags & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void setStoredFlag(@NonNull Context context, boolean value) {
        MmkvPrefs.put(context, StringCipher.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * Convenience helper to apply night mode using stored preferences.
     */
    public static void applyStoredNightMode(@NonNull Context context) {
        boolean followSystem = getStoredFlagDefaultTrue(context);
        boolean darkMode = getOptOutFlag(context);
        applyNightMode(context, followSystem, darkMode);
    }

    public static void setOptOutFlag(@NonNull Context context, boolean value) {
        MmkvPrefs.put(context, StringCipher.decode(new byte[]{}, new byte[]{}), value);
    }

    public static boolean getOptOutFlag(@NonNull Context context) {
        return (Boolean) MmkvPrefs.get(context, StringCipher.decode(new byte[]{}, new byte[]{}), Boolean.FALSE);
    }

    public static boolean getStoredFlagDefaultTrue(@NonNull Context context) {
        return (Boolean) MmkvPrefs.get(context, StringCipher.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
    }
}
