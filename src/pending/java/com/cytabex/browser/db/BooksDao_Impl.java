/*
 * Room-style implementation of BooksDao over one RoomDatabase. The constructor prepares an
 * insertion adapter and two reusable delete statements. Write methods wrap their work in a
 * transaction inside a Completable. Read methods bind arguments eagerly into a RoomSQLiteQuery and
 * only touch the cursor when the returned Single is subscribed. SQL text and column names are
 * obtained from StringCipher.decode at run time.
 */
package com.cytabex.browser.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;
import evlenia.StringCipher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BooksDao_Impl implements BooksDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BooksBean> __insertionAdapterOfBooksBean;

  // Shared statements are compiled once and reused; each acquire must be paired with a release, as
  // the delete methods do in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookmark;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

  public BooksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBooksBean = new EntityInsertionAdapter<BooksBean>(__db) {
      @Override
      public String createQuery() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
      }

      // Parameter 1 receives the URL and parameter 2 the title, in that order.
      @Override
      public void bind(SupportSQLiteStatement stmt, BooksBean value) {
        // Null fields are bound as SQL NULL rather than passed to bindString.
        if (value.pageUrl == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.pageUrl);
        }
        if (value.pageTitle == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.pageTitle);
        }
      }
    };
    this.__preparedStmtOfDeleteAllBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringCipher.decode(new byte[]{}, new byte[]{});
        return StringCipher.decode(new byte[]{}, new byte[]{});
      }
    };
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringCipher.decode(new byte[]{}, new byte[]{});
        return StringCipher.decode(new byte[]{}, new byte[]{});
      }
    };
  }

  // All beans in the varargs go in one transaction, so if any insert throws, endTransaction runs
  // without the success mark and none are kept.
  @Override
  public Completable insert(final BooksBean... booksBeans) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBooksBean.insert(booksBeans);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllBookmark() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it returns to the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookmark.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllBookmark.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteBookmark(final String bookmark_url) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmark.acquire();
        // A null URL is bound as NULL rather than passed to bindString.
        if (bookmark_url == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, bookmark_url);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBookmark.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<BooksBean>> getBookmarksWithPagination(final int limit, final int offset) {
    StringCipher.decode(new byte[]{}, new byte[]{});
    final String _sql = StringCipher.decode(new byte[]{}, new byte[]{});
    // Arguments are bound now, when the method is called, not at subscription; for example, a call
    // with (20, 40) puts 20 in slot 1 and 40 in slot 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createSingle(new Callable<List<BooksBean>>() {
      @Override
      public List<BooksBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, new byte[]{}));
          // The list is presized to the cursor's row count; an empty cursor yields an empty list,
          // not an error.
          final List<BooksBean> _result = new ArrayList<BooksBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BooksBean _item;
            _item = new BooksBean();
            // Each column is read as null when the cursor holds SQL NULL, otherwise as a string.
            if (_cursor.isNull(_cursorIndexOfPageUrl)) {
              _item.pageUrl = null;
            } else {
              _item.pageUrl = _cursor.getString(_cursorIndexOfPageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfPageTitle)) {
              _item.pageTitle = null;
            } else {
              _item.pageTitle = _cursor.getString(_cursorIndexOfPageTitle);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, not after each
      // run, so re-subscribing reuses the same bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getBookmarkCount() {
    StringCipher.decode(new byte[]{}, new byte[]{});
    final String _sql = StringCipher.decode(new byte[]{}, new byte[]{});
    // There are no arguments, so the query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty cursor or a NULL in the first column both leave _result null, which becomes
          // an EmptyResultSetException so the Single errors instead of emitting null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException(StringCipher.decode(new byte[]{}, new byte[]{}) + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are required because both columns are plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
