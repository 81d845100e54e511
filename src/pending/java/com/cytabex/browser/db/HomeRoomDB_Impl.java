/*
 * Implements the Room database behind three DAOs. It builds the SQLite open helper whose callback
 * creates, drops, opens and validates the schema at version 4. It sets up an invalidation tracker
 * over three tables, clears them on request, and lazily creates one DAO instance of each kind.
 * Room calls createOpenHelper and createInvalidationTracker during initialisation, and the open
 * callback then stores the live connection in mDatabase. Every SQL statement, table name and
 * column name here comes from StringCipher.decode.
 */
package com.cytabex.browser.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import evlenia.StringCipher;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeRoomDB_Impl extends HomeRoomDB {
  // Cached DAO instances are volatile so that the unsynchronised first check in each getter sees
  // an instance fully published by another thread.
  private volatile BooksDao _booksDao;

  private volatile HistoryBeanDao _historyBeanDao;

  private volatile NetworkTrafficDao _networkTrafficDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 4 is the schema version that RoomOpenHelper compares with the stored version to decide
    // between creating and migrating. The two trailing strings are the identity and legacy hashes
    // it uses to detect a schema that changed without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Five statements run in order on a database that has no schema yet, so any statement that
        // depends on an earlier one must stay after it.
        _db.execSQL(StringCipher.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringCipher.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringCipher.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringCipher.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringCipher.decode(new byte[]{}, new byte[]{}));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Three statements run here, against five in createAllTables; only after they finish are
        // registered callbacks told about the destructive migration.
        _db.execSQL(StringCipher.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringCipher.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringCipher.decode(new byte[]{}, new byte[]{}));
        // mCallbacks is null when no callbacks were registered, and the indexed loop visits them
        // in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker and the user callbacks run, so the base
        // class already holds it when they use the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Sync triggers for full-text tables are dropped before migrations run, so they cannot
        // fire while tables are being altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of the first table, three columns. The Column arguments are name, SQL
        // type, not-null flag and primary-key position, where 1 marks the sole key column and 0 a
        // column outside the key. Here the first column is a not-null key, the second is nullable
        // and the third is not-null.
        final HashMap<String, TableInfo.Column> _firstColumns = new HashMap<String, TableInfo.Column>(3);
        _firstColumns.put(StringCipher.decode(new byte[]{},new byte[]{}), new TableInfo.Column(StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _firstColumns.put(StringCipher.decode(new byte[]{},new byte[]{}), new TableInfo.Column(StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _firstColumns.put(StringCipher.decode(new byte[]{},new byte[]{}), new TableInfo.Column(StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _firstForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _firstIndices = new HashSet<TableInfo.Index>(0);
        final TableInfo _firstInfo = new TableInfo(StringCipher.decode(new byte[]{},new byte[]{}), _firstColumns, _firstForeignKeys, _firstIndices);
        // TableInfo.read builds the table's actual shape from the open database, and equals then
        // compares columns, foreign keys and indices.
        final TableInfo _firstExisting = TableInfo.read(_db, StringCipher.decode(new byte[]{},new byte[]{}));
        // Validation stops at the first mismatching table, and the message concatenates the
        // expected and found descriptions so that a failure shows both.
        if (! _firstInfo.equals(_firstExisting)) {
          return new RoomOpenHelper.ValidationResult(false, StringCipher.decode(new byte[]{},new byte[]{}) + _firstInfo + StringCipher.decode(new byte[]{},new byte[]{}) + _firstExisting);
        }
        // The second table expects a not-null key column and one nullable column, with no foreign
        // keys or indices.
        final HashMap<String, TableInfo.Column> _secondColumns = new HashMap<String, TableInfo.Column>(2);
        _secondColumns.put(StringCipher.decode(new byte[]{},new byte[]{}), new TableInfo.Column(StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _secondColumns.put(StringCipher.decode(new byte[]{},new byte[]{}), new TableInfo.Column(StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _secondForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _secondIndices = new HashSet<TableInfo.Index>(0);
        final TableInfo _secondInfo = new TableInfo(StringCipher.decode(new byte[]{},new byte[]{}), _secondColumns, _secondForeignKeys, _secondIndices);
        final TableInfo _secondExisting = TableInfo.read(_db, StringCipher.decode(new byte[]{},new byte[]{}));
        if (! _secondInfo.equals(_secondExisting)) {
          return new RoomOpenHelper.ValidationResult(false, StringCipher.decode(new byte[]{},new byte[]{}) + _secondInfo + StringCipher.decode(new byte[]{},new byte[]{}) + _secondExisting);
        }
        // The third table expects eight columns, all not-null, with only the first at primary-key
        // position 1.
        final HashMap<String, TableInfo.Column> _thirdColumns = new HashMap<String, TableInfo.Column>(8);
        _thirdColumns.put(StringCipher.decode(new byte[]{},new byte[]{}), new TableInfo.Column(StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _thirdColumns.put(StringCipher.decode(new byte[]{},new byte[]{}), new TableInfo.Column(StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _thirdColumns.put(StringCipher.decode(new byte[]{},new byte[]{}), new TableInfo.Column(StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _thirdColumns.put(StringCipher.decode(new byte[]{},new byte[]{}), new TableInfo.Column(StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _thirdColumns.put(StringCipher.decode(new byte[]{},new byte[]{}), new TableInfo.Column(StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _thirdColumns.put(StringCipher.decode(new byte[]{},new byte[]{}), new TableInfo.Column(StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _thirdColumns.put(StringCipher.decode(new byte[]{},new byte[]{}), new TableInfo.Column(StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _thirdColumns.put(StringCipher.decode(new byte[]{},new byte[]{}), new TableInfo.Column(StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _thirdForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _thirdIndices = new HashSet<TableInfo.Index>(0);
        final TableInfo _thirdInfo = new TableInfo(StringCipher.decode(new byte[]{},new byte[]{}), _thirdColumns, _thirdForeignKeys, _thirdIndices);
        final TableInfo _thirdExisting = TableInfo.read(_db, StringCipher.decode(new byte[]{},new byte[]{}));
        if (! _thirdInfo.equals(_thirdExisting)) {
          return new RoomOpenHelper.ValidationResult(false, StringCipher.decode(new byte[]{},new byte[]{}) + _thirdInfo + StringCipher.decode(new byte[]{},new byte[]{}) + _thirdExisting);
        }
        // Reached only when all three tables match their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}));
    // RoomOpenHelper becomes the SQLite callback, so opening the database through this helper
    // drives the create, migrate and validate steps above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so the tracker watches only the three named tables
    // directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}));
  }

  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread before any work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three statements commit together or not at all.
      super.beginTransaction();
      _db.execSQL(StringCipher.decode(new byte[]{},new byte[]{}));
      _db.execSQL(StringCipher.decode(new byte[]{},new byte[]{}));
      _db.execSQL(StringCipher.decode(new byte[]{},new byte[]{}));
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a statement throws, rolling back when setTransactionSuccessful was not
      // reached.
      super.endTransaction();
      // The query is issued only for its effect on the connection, and its cursor is closed at
      // once.
      _db.query(StringCipher.decode(new byte[]{},new byte[]{})).close();
      // If the caller had an outer transaction open, endTransaction closed only the inner level,
      // so this final statement is skipped rather than run inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL(StringCipher.decode(new byte[]{},new byte[]{}));
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for, which lets
    // Room check that every required converter was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HistoryBeanDao.class, HistoryBeanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BooksDao.class, BooksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkTrafficDao.class, NetworkTrafficDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so no automatic migrations exist for this schema.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty to match the lack of auto-migrations, so the builder need not supply any spec
    // instances.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public HistoryBeanDao historyDao() {
    // Uses double-checked locking. The fast path returns the cached instance without taking the
    // lock, and the re-check inside synchronized stops two threads that both saw null from
    // creating two instances. Each DAO is therefore built at most once per database object.
    if (_historyBeanDao != null) {
      return _historyBeanDao;
    } else {
      synchronized(this) {
        if(_historyBeanDao == null) {
          _historyBeanDao = new HistoryBeanDao_Impl(this);
        }
        return _historyBeanDao;
      }
    }
  }

  @Override
  public BooksDao bookmarkDao() {
    // Same lazy, once-per-database pattern as historyDao, locking on this database object.
    if (_booksDao != null) {
      return _booksDao;
    } else {
      synchronized(this) {
        if(_booksDao == null) {
          _booksDao = new BooksDao_Impl(this);
        }
        return _booksDao;
      }
    }
  }

  @Override
  public NetworkTrafficDao networkTrafficDao() {
    // Same lazy, once-per-database pattern, sharing the same lock as the other two getters.
    if (_networkTrafficDao != null) {
      return _networkTrafficDao;
    } else {
      synchronized(this) {
        if(_networkTrafficDao == null) {
          _networkTrafficDao = new NetworkTrafficDao_Impl(this);
        }
        return _networkTrafficDao;
      }
    }
  }
}
