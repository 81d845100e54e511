/*
 * Resolves string settings by key in three steps: a set of keys known to be absent, a 500-entry
 * LRU cache, and then a query on the database held by AppState.manager, whose first-column blob is
 * decoded with StoredItem.decodeText. The typed getters parse the string result. putAll and
 * evictEntries update the cache and the absent set together so the two stay in step.
 */
package evlenia;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class ConfigCache {
    public static LruCache<String, String> cache = new LruCache<>(500);
    /**
     * A key in this set makes getString return the default without touching the database, until
     * putAll or evictEntries removes the key.
     */
    public static HashSet<String> missingKeys = new HashSet<>();

    public static void evictEntries(ArrayList<StoredItem> arrayList) {
        for (StoredItem storedItem : arrayList) {
            cache.remove(storedItem.name);
            missingKeys.remove(storedItem.name);
        }
    }

    /**
     * The default is passed in string form so that a missing key parses back to itself. An
     * unparseable value such as "abc" makes the parse throw, and the catch returns the default;
     * getDouble and getInt work the same way.
     */
    public static long getLong(String key, long defaultValue) {
        try {
            String string = getString(key, "" + defaultValue);
            return TextUtils.isEmpty(string) ? defaultValue : Long.parseLong(string);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static void putAll(Map<String, String> map) {
        Iterator<String> it = map.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            cache.put(next, map.get(next));
            missingKeys.remove(next);
        }
    }

    public static double getDouble(String key, double defaultValue) {
        try {
            String string = getString(key, "" + defaultValue);
            return TextUtils.isEmpty(string) ? defaultValue : Double.parseDouble(string);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int getInt(String key, int defaultValue) {
        try {
            String string = getString(key, "" + defaultValue);
            return TextUtils.isEmpty(string) ? defaultValue : Integer.parseInt(string);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String getString(String key, String defaultValue) {
        String strDecodeText = null;
        String strDecode;
        if (missingKeys.contains(key)) {
            return defaultValue;
        }
        String value = cache.get(key);
        String result = null;
        if (value == null) {
            // With no database the result stays null, so the key is recorded as missing and later
            // calls return the default without trying again.
            SQLiteDatabase database = AppState.manager.getDatabase();
            if (database != null) {
                Cursor cursor = null;
                strDecode = StringCipher.decode(new byte[]{}, new byte[]{});
                try {
                    String[] columns = new String[]{StringCipher.decode(new byte[]{}, new byte[]{})};
                    String selection = StringCipher.decode(new byte[]{}, new byte[]{});
                    cursor = database.query(strDecode, columns, selection, new String[]{key}, null, null, null);
                    // Only the first column of the first matching row is read.
                    if (cursor != null && cursor.moveToFirst()) {
                        strDecodeText = StoredItem.decodeText(cursor.getBlob(0));
                    }
                } catch (Exception e) {
                    // A failed lookup is treated as a missing key.
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception e) {
                        }
                    }
                }
                result = strDecodeText;
            }
            value = result;
            // Found and absent results are both remembered, so a key goes to the database at most
            // once until it is evicted or removed.
            if (value != null) {
                cache.put(key, value);
            } else {
                missingKeys.add(key);
            }
        }
        return value != null ? value : defaultValue;
    }
}
