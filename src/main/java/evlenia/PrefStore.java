package evlenia;

import android.content.SharedPreferences;

/** Another name for {@link PrefsHelper2}. */
public final class PrefStore {

    public static SharedPreferences.Editor editPrefs(String name) {
        return PrefsHelper2.editPrefs(name);
    }

    public static String getStringPref(String name, String key, String defValue) {
        return PrefsHelper2.getStringPref(name, key, defValue);
    }

    public static int getIntPref(String name, String key, int defValue) {
        return PrefsHelper2.getIntPref(name, key, defValue);
    }

    public static long getLongPref(String name, String key, long defValue) {
        return PrefsHelper2.getLongPref(name, key, defValue);
    }

    public static void putLongPref(String name, String key, long value) {
        PrefsHelper2.putLongPref(name, key, value);
    }
}
