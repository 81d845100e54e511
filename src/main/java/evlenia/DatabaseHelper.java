package evlenia;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The database behind {@link PrefsStore2}: one table of keys and their values. */
public final class DatabaseHelper extends SQLiteOpenHelper {

    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, "iso_kv.db", null, 1);
    }

    /** The writable database, or null when it can't be opened. */
    public static synchronized SQLiteDatabase getDatabase(Context context) {
        try {
            if (instance == null) {
                instance = new DatabaseHelper(context.getApplicationContext());
            }
            return instance.getWritableDatabase();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS iso_kv (_iso_key TEXT PRIMARY KEY, _iso_value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
