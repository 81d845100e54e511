package evlenia;

import android.content.Context;
import android.content.SharedPreferences;

/** The channel and config SharedPreferences. */
public final class Prefs {

    private static final String NAME = "prefs";

    public static long readLong(Context context, String key, long defValue) {
        return context.getSharedPreferences(NAME, 0).getLong(key, defValue);
    }

    public static void writeLong(Context context, String key, long value) {
        context.getSharedPreferences(NAME, 0).edit().putLong(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, 0).edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value, SharedPreferences.Editor editor) {
        editor.putInt(key, value);
    }
}
