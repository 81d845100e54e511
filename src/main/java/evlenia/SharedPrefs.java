package evlenia;

import android.content.SharedPreferences;
import android.os.Bundle;

/** {@link PrefsHelper2} under the names the config sync calls. */
public final class SharedPrefs {

    public static String getString2(String name, String key, String defValue) {
        return PrefsHelper2.getStringPref(name, key, defValue);
    }

    public static int getInt2(String name, String key, int defValue) {
        return PrefsHelper2.getIntPref(name, key, defValue);
    }

    public static void putBundle(String name, Bundle bundle) {
        SharedPreferences.Editor editor = PrefsHelper2.editPrefs(name);
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            }
        }
        editor.apply();
    }
}
