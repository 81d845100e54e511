/*
 * Opens the app's single Room database holding history, bookmark and network-traffic tables at
 * schema version 4, and hands out its three DAOs. getInstance builds the database lazily under a
 * class lock, on disk or in memory depending on the decoded name. It registers three migrations,
 * each running SQL decoded at runtime, so an older on-disk schema can be upgraded step by step.
 */
package com.cytabex.browser.db;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import evlenia.StringCipher;

@Database(entities = {HistoryBean.class, BooksBean.class, NetworkTrafficBean.class}, version = 4)
public abstract class HomeRoomDB extends RoomDatabase {
    // Volatile so a thread reading INSTANCE outside the lock sees a fully built database, which
    // the double-checked locking in getInstance relies on.
    private static volatile HomeRoomDB INSTANCE;
    // Upgrades schema 1 to 2 with two SQL statements, run in the order written.
    public static Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringCipher.decode(new byte[]{}, new byte[]{}));
            database.execSQL(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    };
    public static Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    };
    public static Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    };

    public abstract BooksDao bookmarkDao();

    public abstract HistoryBeanDao historyDao();

    public abstract NetworkTrafficDao networkTrafficDao();

    // Double-checked locking: the second null test inside the lock stops two racing threads from
    // each building a database. The application context is used, so the singleton keeps no
    // reference to the caller's own context. If the decoded name is null or empty, an in-memory
    // database is built instead, and its data lasts only as long as the process.
    public static HomeRoomDB getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (HomeRoomDB.class) {
                if (INSTANCE == null) {
                    String name = StringCipher.decode(new byte[]{}, new byte[]{});
                    RoomDatabase.Builder<HomeRoomDB> builder = TextUtils.isEmpty(name)
                            ? Room.inMemoryDatabaseBuilder(context.getApplicationContext(), HomeRoomDB.class)
                            : Room.databaseBuilder(context.getApplicationContext(), HomeRoomDB.class, name);
                    // The three migrations chain 1→2, 2→3 and 3→4, so Room can bring a version 1
                    // file up to 4 by running all three in order.
                    INSTANCE = (HomeRoomDB) builder
                            .addMigrations(MIGRATION_1_2).addMigrations(MIGRATION_2_3).addMigrations(MIGRATION_3_4).build();
                }
            }
        }
        return INSTANCE;
    }
}
