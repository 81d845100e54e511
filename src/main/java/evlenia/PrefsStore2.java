/*
 * Key/value store backed by the iso_kv table, with a static in-memory cache filled from the whole
 * table on first use. Reads come only from the cache; save updates the cache at once and writes
 * the row on a background executor.
 */
package evlenia;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PrefsStore2 {

    public static Map<String, String> cache = new ConcurrentHashMap<>();

    public static synchronized boolean save(String key, String value) {
        try {
            ContentValues values = new ContentValues();
            values.put("_iso_key", key);
            values.put("_iso_value", value);

            SQLiteDatabase database = DatabaseHelper.getDatabase(AppContext.get());

            if (database == null) return false;

            // Loading before the put matters: if the new key went in first, the cache would be
            // non-empty and load would skip the table's rows.
            if (cache.isEmpty()) {
                load(database);
            }

            cache.put(key, value);

            // The row is written in the background
            ExecutorHolder.get().submit(new Runnable() {
                @Override
                public void run() {
                    database.replaceOrThrow("iso_kv", null, values);
                }
            });

            // True means the row was queued, not written; a failed background write still leaves
            // the new value in the cache.
            return true;

        } catch (Exception e) {
        }
        return false;
    }

    public static synchronized String getValue(Context context, String key) {

        if (cache.isEmpty()) {
            load(DatabaseHelper.getDatabase(context));
        }

        String value = cache.get(key);

        return value;
    }

    public static synchronized void load(SQLiteDatabase database) {
        // Runs only while the cache is empty, so once filled the table is not read again; an empty
        // table leaves the cache empty and each later access queries again.
        if (cache.isEmpty() && database != null) {

            final var cursor = database.query("iso_kv",
                    null,
                    null, null, null,
                    null, null);

            if (cursor == null)
                return;

            try {
                if (cursor.moveToFirst()) {
                    do {

                        final String _iso_key = cursor.getString(cursor.getColumnIndex("_iso_key"));
                        final String _iso_value = cursor.getString(cursor.getColumnIndex("_iso_value"));

                        cache.put(_iso_key, _iso_value);

                    } while (cursor.moveToNext());
                }
            } catch (Exception ignored) {
            } finally {
                // Closed even when reading a row throws; rows read before the failure stay in the
                // cache.
                cursor.close();
            }

        }
    }
}
