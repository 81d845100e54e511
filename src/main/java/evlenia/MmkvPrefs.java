package evlenia;

import android.content.Context;

/** Another name for {@link Prefs2}. */
public final class MmkvPrefs {

    public static Object get(Context context, String key, Object defaultObject) {
        return Prefs2.get(context, key, defaultObject);
    }

    public static void put(Context context, String key, Object object) {
        Prefs2.put(context, key, object);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return Prefs2.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        Prefs2.putBoolean(key, value);
    }

    public static int getInt(String key, int defValue) {
        return Prefs2.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        Prefs2.putInt(key, value);
    }

    public static long getLong(String key, long defValue) {
        return Prefs2.getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        Prefs2.putLong(key, value);
    }

    public static String getString(String key, String defValue) {
        return Prefs2.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        Prefs2.putString(key, value);
    }
}
