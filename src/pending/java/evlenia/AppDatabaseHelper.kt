/*
 * Opens the app's SQLite database at schema version 1, and on first creation builds the tables of
 * three stores in a single transaction.
 */
package evlenia

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class AppDatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, context.packageName + StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()),
    null, 1) {

    override fun onCreate(db: SQLiteDatabase?) {
        if (db == null) return
        // 在事务中建表
        db.beginTransaction()
        // If any createTable call throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back, so no partial set of tables remains.
        try {
            RecordStore.createTable(db)
            TabStore.createTable(db)
            ProviderSettingsStore.createTable(db)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun onUpgrade(
        db: SQLiteDatabase?, oldVersion: Int, newVersion: Int
    ) {
    }
}
