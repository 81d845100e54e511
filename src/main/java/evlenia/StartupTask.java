package evlenia;

import android.content.SharedPreferences;

/** Tells at start whether the app was just installed or upgraded, from the version code stored at the last start. */
public class StartupTask {

    private static final String PREFS = "startup_task";
    private static final String VERSION_KEY = "version_code";

    private static volatile int storedVersion = -1;
    private static volatile int currentVersion = -1;

    public static void start() {
        SharedPreferences prefs = AppContext.get().getSharedPreferences(PREFS, 0);
        storedVersion = prefs.getInt(VERSION_KEY, 0);
        currentVersion = AppContext.getVersionCode();
        prefs.edit().putInt(VERSION_KEY, currentVersion).apply();
    }

    public static boolean isNewInstall() {
        return storedVersion == 0;
    }

    public static boolean isUpgrade() {
        return storedVersion > 0 && storedVersion < currentVersion;
    }
}
