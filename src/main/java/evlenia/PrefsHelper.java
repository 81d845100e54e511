package evlenia;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad and layout counters' SharedPreferences. */
public final class PrefsHelper {

    private static final String NAME = "prefs_helper";
    private static Context context;

    public static void init(Context context) {
        PrefsHelper.context = context.getApplicationContext();
    }

    public static SharedPreferences getPrefs() {
        return (context != null ? context : AppContext.get()).getSharedPreferences(NAME, 0);
    }

    public static int getInt4(String key, int defValue) {
        return getPrefs().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getPrefs().getLong(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }
}
