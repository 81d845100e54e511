/*
 * Implements DatabaseProvider by handing every call to one SQLiteOpenHelper, which opens, creates
 * or upgrades the database as needed.
 */
package evlenia;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class SqliteDatabaseProvider implements DatabaseProvider {

    public final SQLiteOpenHelper helper;

    public SqliteDatabaseProvider(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }
}
