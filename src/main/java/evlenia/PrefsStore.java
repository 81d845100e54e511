/*
 * Reads and writes typed values in one named SharedPreferences file opened in private mode.
 * Instance methods take a Context and pick the stored type from the Java type of the value or
 * default passed in. Static helpers reach the same file through AppContext.get(), so both paths
 * see the same data. Writes go through apply, so they show in memory at once and reach disk later.
 */
package evlenia;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    public static final String PREFS_NAME = StringDecoder2.decode(new byte[]{});

    private static final PrefsStore instance = new PrefsStore();

    public static PrefsStore getInstance() {
        return instance;
    }

    /** The value kept under the key, read as the default's type; the default where none is kept. */
    public Object get(Context context, String key, Object defaultObject) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        if (!prefs.contains(key)) {
            return defaultObject;
        }
        // If the key holds another type than the default, the typed getter throws
        // ClassCastException and the default comes back; for example, an int 5 read with default
        // "x" gives "x".
        try {
            if (defaultObject instanceof String) {
                return prefs.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return prefs.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return prefs.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return prefs.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return prefs.getLong(key, (Long) defaultObject);
            }
        } catch (ClassCastException e) {
            return defaultObject;
        }
        // Reached when the default is null or a type not handled above, such as Double; the stored
        // value is then never read.
        return defaultObject;
    }

    public void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, 0).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
        // apply runs even when the value matched none of the branches, such as null or a Double,
        // which saves an empty edit.
        editor.apply();
    }

    public void setLastTime(long time) {
        // Stored as a long under the fixed key last_time in the same file.
        putLong2("last_time", time);
    }

    public static void putLong2(String input1, long input2) {
        SharedPreferences prefs = AppContext.get().getSharedPreferences(PREFS_NAME, 0);
        prefs.edit().putLong(input1, input2).apply();
    }

    /**
     * The caller must call apply or commit on the returned editor, or its changes are never saved.
     */
    public static SharedPreferences.Editor edit2() {
        SharedPreferences prefs = AppContext.get().getSharedPreferences(PREFS_NAME, 0);
        return prefs.edit();
    }

    public static int getInt3(String input1, int input2) {
        SharedPreferences prefs = AppContext.get().getSharedPreferences(PREFS_NAME, 0);
        return prefs.getInt(input1, input2);
    }

    public static long getLong2(String input1, long input2) {
        SharedPreferences prefs = AppContext.get().getSharedPreferences(PREFS_NAME, 0);
        return prefs.getLong(input1, input2);
    }

    public static String getString(String input1, String input2) {
        SharedPreferences prefs = AppContext.get().getSharedPreferences(PREFS_NAME, 0);
        return prefs.getString(input1, input2);
    }
}
