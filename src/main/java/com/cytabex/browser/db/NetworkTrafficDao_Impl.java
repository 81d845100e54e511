package com.cytabex.browser.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworkTrafficDao_Impl implements NetworkTrafficDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NetworkTrafficBean> __insertionAdapterOfNetworkTrafficBean;

  public NetworkTrafficDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetworkTrafficBean = new EntityInsertionAdapter<NetworkTrafficBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `network_traffic` (`id`,`domain`,`link`,`title`,`mobile_bytes`,`wifi_bytes`,`time`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkTrafficBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getDomain());
        stmt.bindString(3, value.getLink());
        stmt.bindString(4, value.getTitle());
        stmt.bindLong(5, value.getMobileBytes());
        stmt.bindLong(6, value.getWifiBytes());
        stmt.bindLong(7, value.getTime());
        stmt.bindString(8, value.getDate());
      }
    };
  }

  @Override
  public Object insert(final NetworkTrafficBean bean, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNetworkTrafficBean.insert(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getList(final long startTime, final int limit, final int offset,
      final Continuation<? super List<NetworkTrafficBean>> $completion) {
    final String _sql = "\n"
        + "    SELECT * FROM network_traffic\n"
        + "    WHERE time >= ? \n"
        + "    GROUP BY domain\n"
        + "    ORDER BY (mobile_bytes + wifi_bytes) DESC\n"
        + "    LIMIT ? OFFSET ?\n";
    return queryList(_sql, startTime, limit, offset, $completion);
  }

  @Override
  public Object getListSortedByUsage(final long startTime, final int limit, final int offset,
      final Continuation<? super List<NetworkTrafficBean>> $completion) {
    final String _sql = "SELECT * FROM network_traffic WHERE time >= ? GROUP BY domain HAVING (wifi_bytes + mobile_bytes) > 0 ORDER BY (wifi_bytes + mobile_bytes) DESC LIMIT ? OFFSET ?";
    return queryList(_sql, startTime, limit, offset, $completion);
  }

  @Override
  public Object getListByMobile(final long startTime, final int limit, final int offset,
      final Continuation<? super List<NetworkTrafficBean>> $completion) {
    final String _sql = "\n"
        + "    SELECT * FROM network_traffic\n"
        + "    WHERE time >= ? AND mobile_bytes > 0\n"
        + "    GROUP BY domain\n"
        + "    ORDER BY mobile_bytes DESC\n"
        + "    LIMIT ? OFFSET ?\n";
    return queryList(_sql, startTime, limit, offset, $completion);
  }

  @Override
  public Object getListByWifi(final long startTime, final int limit, final int offset,
      final Continuation<? super List<NetworkTrafficBean>> $completion) {
    final String _sql = "\n"
        + "    SELECT * FROM network_traffic\n"
        + "    WHERE time >= ? AND wifi_bytes > 0\n"
        + "    GROUP BY domain\n"
        + "    ORDER BY wifi_bytes DESC\n"
        + "    LIMIT ? OFFSET ?\n";
    return queryList(_sql, startTime, limit, offset, $completion);
  }

  @Override
  public Object getByUrl(final String domain, final String date,
      final Continuation<? super NetworkTrafficBean> $completion) {
    final String _sql = "SELECT * FROM network_traffic WHERE domain = ? AND date =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, domain);
    _statement.bindString(2, date);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NetworkTrafficBean>() {
      @Override
      public NetworkTrafficBean call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? readBean(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  private Object queryList(final String sql, final long startTime, final int limit, final int offset,
      final Continuation<? super List<NetworkTrafficBean>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 3);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, limit);
    _statement.bindLong(3, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NetworkTrafficBean>>() {
      @Override
      public List<NetworkTrafficBean> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<NetworkTrafficBean> _result = new ArrayList<NetworkTrafficBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readBean(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  private static NetworkTrafficBean readBean(Cursor _cursor) {
    return new NetworkTrafficBean(
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "domain")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "link")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_bytes")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_bytes")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "time")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "date")));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
