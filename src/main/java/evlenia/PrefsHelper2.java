package evlenia;

import android.content.SharedPreferences;

/** Values kept in the app's named SharedPreferences files. */
public final class PrefsHelper2 {

    public static SharedPreferences getPrefs(String name) {
        return AppContext.get().getSharedPreferences(name, 0);
    }

    public static SharedPreferences.Editor editPrefs(String name) {
        return getPrefs(name).edit();
    }

    public static String getStringPref(String name, String key, String defValue) {
        return getPrefs(name).getString(key, defValue);
    }

    public static int getIntPref(String name, String key, int defValue) {
        return getPrefs(name).getInt(key, defValue);
    }

    public static long getLongPref(String name, String key, long defValue) {
        return getPrefs(name).getLong(key, defValue);
    }

    public static void putLongPref(String name, String key, long value) {
        editPrefs(name).putLong(key, value).apply();
    }
}
