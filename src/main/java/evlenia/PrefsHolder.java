package evlenia;

import android.content.SharedPreferences;

/** The ad strategy's counters, and apart from them the times they were last reset. */
public final class PrefsHolder {

    private static final String NAME = "prefs_holder";
    private static final String TIME_NAME = "prefs_holder_time";

    public static SharedPreferences prefs() {
        return PrefsHelper2.getPrefs(NAME);
    }

    public static SharedPreferences getPrefs() {
        return prefs();
    }

    public static SharedPreferences getPreferences() {
        return prefs();
    }

    public static SharedPreferences.Editor edit() {
        return prefs().edit();
    }

    public static SharedPreferences.Editor getEditor() {
        return edit();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putInt(String key, int value) {
        edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        edit().putLong(key, value).apply();
    }

    public static SharedPreferences timePrefs() {
        return PrefsHelper2.getPrefs(TIME_NAME);
    }

    public static SharedPreferences.Editor timeEdit() {
        return timePrefs().edit();
    }
}
