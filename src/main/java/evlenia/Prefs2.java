/*
 * Provides typed key-value storage on MMKV's default instance. The typed put and get wrappers take
 * the context from ContextProvider and funnel into put and get. Those two methods choose the MMKV
 * call from the runtime type of the value or default. Before any access, the old SharedPreferences
 * file is imported into MMKV once per process, tracked by the static migrated flag. The getters
 * turn any exception into the caller's default.
 */
package evlenia;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

public class Prefs2 {
    public static final String PREFS_NAME = "share_data";
    /**
     * Set once migration has run, so later calls in this process skip reading SharedPreferences.
     */
    public static boolean migrated = false;

    // One-time move of the old SharedPreferences data into MMKV
    public static void migrateIfNeeded(Context context) {
        if (migrated) return;
        MMKV mmkv = MMKV.defaultMMKV();
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // An empty old file is neither imported nor cleared, but the flag is still set, so it is
        // only checked once per process.
        if (!sp.getAll().isEmpty()) {
            mmkv.importFromSharedPreferences(sp);
            // Clearing after the import leaves the file empty, so a later process start finds
            // nothing and does not import it again.
            sp.edit().clear().apply();
        }
        migrated = true;
    }

    public static void putBoolean(String key, boolean value) {
        put(ContextProvider.getContext(), key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        try {
            // get decodes by the type of the boxed default, so the result is a Boolean and this
            // cast unboxes it. Any exception falls back to defValue.
            return (boolean)get(ContextProvider.getContext(),key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }

    public static void putInt(String key, int value) {
        put(ContextProvider.getContext(),key, value);
    }

    public static int getInt(String key, int defValue) {
        try {
            return (int)get(ContextProvider.getContext(),key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }

    public static void putFloat(String key, float value) {
        put(ContextProvider.getContext(),key, value);
    }

    public static float getFloat(String key, float defValue) {
        try {
            return (float)get(ContextProvider.getContext(),key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }

    /**
     * Forwards to putFloat unchanged, as setFloat does.
     */
    public static void str(String key, float value) {
        putFloat(key, value);
    }

    public static void setFloat(String key, float value) {
        putFloat(key, value);
    }

    public static void putLong(String key, long value) {
        put(ContextProvider.getContext(),key, value);
    }

    public static long getLong(String key, long defValue) {
        try {
            return (long)get(ContextProvider.getContext(),key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }

    /**
     * Uses the caller's context instead of ContextProvider's. A null context still falls back
     * inside put.
     */
    public static void saveLong(Context context, String key, long value) {
        put(context, key, value);
    }

    public static void putString(String key, String value) {
        put(ContextProvider.getContext(),key, value);
    }

    /**
     * A null defValue matches no instanceof branch in get, so null is returned without reading
     * MMKV.
     */
    public static String getString(String key, String defValue) {
        try {
            return (String)get(ContextProvider.getContext(),key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }

    // MMKV实现get方法
    public static Object get(Context context, String key, Object defaultObject) {
        if (context == null) {
            context = ContextProvider.getContext();
        }
        // With no context from either source, MMKV is never touched and the default is returned as
        // is.
        if (context == null) return defaultObject;
        
        // Runs before reading so that values still held only in SharedPreferences are visible.
        migrateIfNeeded(context);
        MMKV mmkv = MMKV.defaultMMKV();
        
        // For example, getInt("k", 0) boxes 0 to Integer, so decodeInt is used. A default of any
        // other type, such as Double, is returned unchanged.
        if (defaultObject instanceof String) {
            return mmkv.decodeString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return mmkv.decodeInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return mmkv.decodeBool(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return mmkv.decodeFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return mmkv.decodeLong(key, (Long) defaultObject);
        }
        
        return defaultObject;
    }

    // MMKV实现put方法
    public static void put(Context context, String key, Object object) {
        if (context == null) {
            context = ContextProvider.getContext();
        }
        // With no usable context the write is dropped without any error.
        if (context == null) return;
        
        migrateIfNeeded(context);
        MMKV mmkv = MMKV.defaultMMKV();
        
        // The encode overload is picked by the value's runtime type, so a value is read back with
        // the getter of that same type.
        if (object instanceof String) {
            mmkv.encode(key, (String) object);
        } else if (object instanceof Integer) {
            mmkv.encode(key, (Integer) object);
        } else if (object instanceof Boolean) {
            mmkv.encode(key, (Boolean) object);
        } else if (object instanceof Float) {
            mmkv.encode(key, (Float) object);
        } else if (object instanceof Long) {
            mmkv.encode(key, (Long) object);
        } else if (object == null) {
            // A null value, including from putString, clears the stored key.
            mmkv.removeValueForKey(key);
        } else {
            // Other types are stored as their toString text.
            mmkv.encode(key, object.toString());
        }
    }
}
