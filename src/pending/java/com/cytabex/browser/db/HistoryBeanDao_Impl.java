/*
 * Implements HistoryBeanDao on top of the Room database given to the constructor. Writes return a
 * Completable that does nothing until subscribed; reads return an RxJava Single built through
 * RxRoom. The insertion adapter and the two reusable delete statements are created once in the
 * constructor. Each write acquires its statement, runs it inside a transaction and hands it back
 * afterwards. Each read binds its arguments when the method is called, then on every subscription
 * maps each cursor row into a new HistoryBean. All SQL text and column names in this file come
 * from StringCipher.decode at runtime.
 */
package com.cytabex.browser.db;

import android.database.Cursor;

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

public final class HistoryBeanDao_Impl implements HistoryBeanDao {
    private final RoomDatabase __db;
    /**
     * Binds each HistoryBean into the insert statement and runs it, once per element passed to
     * insert.
     */
    private final EntityInsertionAdapter<HistoryBean> __insertionAdapterOfHistoryBean;
    /**
     * Reusable statement shared across calls; acquire and release must be paired so the next
     * caller can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllHistory;
    private final SharedSQLiteStatement __preparedStmtOfDeleteHistory;

    public HistoryBeanDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Placeholders are positional: 1 is pageUrl, 2 is pageTitle, 3 is openTime. The insert SQL
        // must list its columns in that same order.
        this.__insertionAdapterOfHistoryBean = new EntityInsertionAdapter<HistoryBean>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, HistoryBean value) {
                String str = value.pageUrl;
                // Null strings are bound as SQL NULL, because bindString does not accept null.
                if (str == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, str);
                }
                String str2 = value.pageTitle;
                if (str2 == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, str2);
                }
                // openTime is a primitive long, so it has no null case and is always bound as a
                // number.
                stmt.bindLong(3, value.openTime);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return StringCipher.decode(new byte[]{}, new byte[]{});
            }
        };
        this.__preparedStmtOfDeleteHistory = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                StringCipher.decode(new byte[]{}, new byte[]{});
                return StringCipher.decode(new byte[]{}, new byte[]{});
            }
        };
        this.__preparedStmtOfDeleteAllHistory = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                StringCipher.decode(new byte[]{}, new byte[]{});
                return StringCipher.decode(new byte[]{}, new byte[]{});
            }
        };
    }

    @Override // com.cytabex.browser.db.HistoryBeanDao
    public Completable insert(final HistoryBean... historyBean) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() throws Exception {
                HistoryBeanDao_Impl.this.__db.beginTransaction();
                try {
                    HistoryBeanDao_Impl.this.__insertionAdapterOfHistoryBean.insert(historyBean);
                    // Only a transaction marked successful is committed by endTransaction. An
                    // exception skips this line, so the finally block rolls everything back and
                    // the Completable ends with that error.
                    HistoryBeanDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    HistoryBeanDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override // com.cytabex.browser.db.HistoryBeanDao
    public Completable deleteHistory(final String page_url) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() throws Exception {
                SupportSQLiteStatement _stmt = HistoryBeanDao_Impl.this.__preparedStmtOfDeleteHistory.acquire();
                String str = page_url;
                if (str == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, str);
                }
                HistoryBeanDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    HistoryBeanDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    HistoryBeanDao_Impl.this.__db.endTransaction();
                    // The statement is released after endTransaction and inside finally, so it
                    // goes back for reuse even when the delete throws.
                    HistoryBeanDao_Impl.this.__preparedStmtOfDeleteHistory.release(_stmt);
                }
            }
        });
    }

    @Override // com.cytabex.browser.db.HistoryBeanDao
    public Completable deleteAllHistory() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() throws Exception {
                SupportSQLiteStatement _stmt = HistoryBeanDao_Impl.this.__preparedStmtOfDeleteAllHistory.acquire();
                HistoryBeanDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    HistoryBeanDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    HistoryBeanDao_Impl.this.__db.endTransaction();
                    HistoryBeanDao_Impl.this.__preparedStmtOfDeleteAllHistory.release(_stmt);
                }
            }
        });
    }

    @Override // com.cytabex.browser.db.HistoryBeanDao
    public Single<List<HistoryBean>> getAllHistoryDesc() {
        StringCipher.decode(new byte[]{}, new byte[]{});
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
        return RxRoom.createSingle(new Callable<List<HistoryBean>>() {
            @Override // java.util.concurrent.Callable
            public List<HistoryBean> call() throws Exception {
                List<HistoryBean> _result;
                // The false argument asks for the live cursor rather than a copied one, and null
                // means no cancellation signal.
                Cursor _cursor = DBUtil.query(HistoryBeanDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query, not per row. If a
                    // decoded name is missing from the result, this throws and the Single ends
                    // with an error.
                    int _cursorIndexOfPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, new byte[]{}));
                    int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, new byte[]{}));
                    int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, new byte[]{}));
                    // Presizing to the row count avoids growing the list. With 0 rows the loop
                    // never runs and an empty list is returned, not an error.
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        HistoryBean _item = new HistoryBean();
                        // A NULL in the pageUrl or pageTitle column becomes a Java null, so
                        // callers must handle null on both fields.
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
                        _item.openTime = _cursor.getLong(_cursorIndexOfOpenTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when the column lookup or a read
                    // throws.
                    _cursor.close();
                }
            }

            // The pooled query is handed back to Room only when the callable is garbage-collected,
            // not when the Single finishes. That keeps it valid for later subscriptions.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.cytabex.browser.db.HistoryBeanDao
    public Single<List<HistoryBean>> getHistoryWithPagination(final int limit, final int offset) {
        StringCipher.decode(new byte[]{}, new byte[]{});
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringCipher.decode(new byte[]{}, new byte[]{}), 2);
        _statement.bindLong(1, limit);
        _statement.bindLong(2, offset);
        return RxRoom.createSingle(new Callable<List<HistoryBean>>() {
            @Override // java.util.concurrent.Callable
            public List<HistoryBean> call() throws Exception {
                List<HistoryBean> _result;
                Cursor _cursor = DBUtil.query(HistoryBeanDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, new byte[]{}));
                    int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, new byte[]{}));
                    int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, new byte[]{}));
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        HistoryBean _item = new HistoryBean();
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
                        _item.openTime = _cursor.getLong(_cursorIndexOfOpenTime);
                        _result.add(_item);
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

    @Override // com.cytabex.browser.db.HistoryBeanDao
    public Single<List<HistoryBean>> getMatchHistory(final String url) {
        StringCipher.decode(new byte[]{}, new byte[]{});
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringCipher.decode(new byte[]{}, new byte[]{}), 1);
        if (url == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, url);
        }
        return RxRoom.createSingle(new Callable<List<HistoryBean>>() {
            @Override // java.util.concurrent.Callable
            public List<HistoryBean> call() throws Exception {
                List<HistoryBean> _result;
                Cursor _cursor = DBUtil.query(HistoryBeanDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, new byte[]{}));
                    int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, new byte[]{}));
                    int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, new byte[]{}));
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        HistoryBean _item = new HistoryBean();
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
                        _item.openTime = _cursor.getLong(_cursorIndexOfOpenTime);
                        _result.add(_item);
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

    /**
     * Returns an empty list because every mapped field is a String or a long, which SQLite stores
     * directly with no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
