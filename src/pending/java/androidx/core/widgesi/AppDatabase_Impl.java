package androidx.core.widgesi;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import evlenia.ObfuscatedStrings;
import evlenia.PageDao;
import evlenia.StringDecoder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class AppDatabase_Impl extends AppDatabase {
   public volatile PageDao pageDao;

   @Override
   public void clearAllTables() {
      super.assertNotMainThread();
      SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();

      try {
         super.beginTransaction();
         byte[] encoded = new byte[]{};
         byte[] key = new byte[]{-106, 27};
         StringDecoder decoder = ObfuscatedStrings.decoder;
         database.execSQL(decoder.decode(encoded, key));
         encoded = new byte[]{};
         key = new byte[]{};
         database.execSQL(decoder.decode(encoded, key));
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         byte[] encoded = new byte[]{};
         byte[] key = new byte[]{};
         StringDecoder decoder = ObfuscatedStrings.decoder;
         database.query(decoder.decode(encoded, key)).close();
         if (!database.inTransaction()) {
            encoded = new byte[]{};
            key = new byte[]{};
            decoder = ObfuscatedStrings.decoder;
            database.execSQL(decoder.decode(encoded, key));
         }

      }

   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      StringDecoder decoder = ObfuscatedStrings.decoder;
      byte[] firstEncoded = new byte[]{-100};
      byte[] firstKey = new byte[]{};
      decoder = ObfuscatedStrings.decoder;
      byte[] secondEncoded = new byte[]{};
      byte[] secondKey = new byte[]{};
      decoder = ObfuscatedStrings.decoder;
      return new InvalidationTracker(this, shadowTables, viewTables, new String[]{decoder.decode(firstEncoded, firstKey), decoder.decode(secondEncoded, secondKey)});
   }

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase database) {
            byte[] encoded = new byte[]{};
            byte[] key = new byte[]{};
            database.execSQL(ObfuscatedStrings.decode(encoded, key));
            encoded = new byte[]{};
            key = new byte[]{};
            database.execSQL(ObfuscatedStrings.decode(encoded, key));
            encoded = new byte[]{};
            key = new byte[]{};
            database.execSQL(ObfuscatedStrings.decode(encoded, key));
            encoded = new byte[]{};
            key = new byte[]{};
            database.execSQL(ObfuscatedStrings.decode(encoded, key));
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase database) {
            byte[] encoded = new byte[]{};
            byte[] key = new byte[]{};
            StringDecoder decoder = ObfuscatedStrings.decoder;
            database.execSQL(decoder.decode(encoded, key));
            encoded = new byte[]{};
            key = new byte[]{};
            decoder = ObfuscatedStrings.decoder;
            database.execSQL(decoder.decode(encoded, key));
            if (AppDatabase_Impl.this.mCallbacks != null) {
               int size = AppDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  ((Callback)AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(database);
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase database) {
            if (AppDatabase_Impl.this.mCallbacks != null) {
               int size = AppDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  ((Callback)AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(database);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase database) {
            AppDatabase_Impl.this.mDatabase = database;
            AppDatabase_Impl.this.internalInitInvalidationTracker(database);
            if (AppDatabase_Impl.this.mCallbacks != null) {
               int size = AppDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  ((Callback)AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(database);
               }
            }

         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase database) {
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase database) {
            DBUtil.dropFtsSyncTriggers(database);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            HashMap columns = new HashMap(9);
            byte[] encoded = new byte[]{};
            byte[] key = new byte[]{};
            columns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 1, (String)null, 1));
            encoded = new byte[]{};
            key = new byte[]{};
            columns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 0, (String)null, 1));
            encoded = new byte[]{};
            key = new byte[]{};
            columns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 0, (String)null, 1));
            encoded = new byte[]{};
            key = new byte[]{};
            columns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 0, (String)null, 1));
            encoded = new byte[]{};
            key = new byte[]{};
            columns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 0, (String)null, 1));
            encoded = new byte[]{};
            key = new byte[]{};
            columns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 0, (String)null, 1));
            encoded = new byte[]{};
            key = new byte[]{};
            columns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 0, (String)null, 1));
            encoded = new byte[]{};
            key = new byte[]{};
            columns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 0, (String)null, 1));
            encoded = new byte[]{};
            key = new byte[]{};
            columns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 0, (String)null, 1));
            HashSet foreignKeys = new HashSet(0);
            HashSet indices = new HashSet(0);
            key = new byte[]{};
            byte[] textEncoded = new byte[]{};
            TableInfo expected = new TableInfo(ObfuscatedStrings.decode(key, textEncoded), columns, foreignKeys, indices);
            encoded = new byte[]{};
            key = new byte[]{};
            TableInfo existing = TableInfo.read(database, ObfuscatedStrings.decode(encoded, key));
            if (!expected.equals(existing)) {
               textEncoded = new byte[]{};
               byte[] textKey = new byte[]{};
               encoded = new byte[]{};
               key = new byte[]{};
               return new RoomOpenHelper.ValidationResult(false, ObfuscatedStrings.decode(textEncoded, textKey) + expected + ObfuscatedStrings.decode(encoded, key) + existing);
            } else {
               HashMap secondColumns = new HashMap(10);
               encoded = new byte[]{};
               key = new byte[]{};
               secondColumns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 1, (String)null, 1));
               encoded = new byte[]{};
               key = new byte[]{};
               secondColumns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 0, (String)null, 1));
               encoded = new byte[]{};
               key = new byte[]{};
               secondColumns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 0, (String)null, 1));
               encoded = new byte[]{};
               key = new byte[]{};
               secondColumns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 0, (String)null, 1));
               encoded = new byte[]{};
               key = new byte[]{};
               secondColumns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 0, (String)null, 1));
               encoded = new byte[]{};
               key = new byte[]{};
               secondColumns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 0, (String)null, 1));
               encoded = new byte[]{};
               key = new byte[]{};
               secondColumns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 0, (String)null, 1));
               encoded = new byte[]{};
               key = new byte[]{};
               secondColumns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 0, (String)null, 1));
               encoded = new byte[]{};
               key = new byte[]{};
               secondColumns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 0, (String)null, 1));
               encoded = new byte[]{};
               key = new byte[]{};
               secondColumns.put(ObfuscatedStrings.decode(encoded, key), new TableInfo.Column(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), true, 0, (String)null, 1));
               HashSet secondForeignKeys = new HashSet(0);
               HashSet secondIndices = new HashSet(0);
               key = new byte[]{};
               textEncoded = new byte[]{};
               TableInfo secondExpected = new TableInfo(ObfuscatedStrings.decode(key, textEncoded), secondColumns, secondForeignKeys, secondIndices);
               encoded = new byte[]{};
               key = new byte[]{};
               existing = TableInfo.read(database, ObfuscatedStrings.decode(encoded, key));
               if (!secondExpected.equals(existing)) {
                  textEncoded = new byte[]{};
                  byte[] textKey = new byte[]{};
                  encoded = new byte[]{};
                  key = new byte[]{};
                  return new RoomOpenHelper.ValidationResult(false, ObfuscatedStrings.decode(textEncoded, textKey) + secondExpected + ObfuscatedStrings.decode(encoded, key) + existing);
               } else {
                  return new RoomOpenHelper.ValidationResult(true, (String)null);
               }
            }
         }
      };
      StringDecoder decoder = ObfuscatedStrings.decoder;
      byte[] encoded = new byte[]{};
      byte[] key = new byte[]{};
      String identityHash = decoder.decode(encoded, key);
      key = new byte[]{};
      encoded = new byte[]{};
      String legacyHash = decoder.decode(key, encoded);
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, delegate, identityHash, legacyHash);
      SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
      return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap converters = new HashMap();
      converters.put(PageDao.class, Collections.emptyList());
      return converters;
   }
}
