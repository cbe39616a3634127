/*
 * Implements AppUseTimeDao's insert, delete, update and query methods over the AppUseTime table of
 * the database passed to the constructor. Writes go through three statement adapters built once in
 * the constructor, each run inside a transaction so a batch either fully commits or rolls back;
 * reads map cursor rows to AppUseTime through its (beginTime, endTime, id) constructor. Every
 * method first asserts it is not running inside a suspending transaction.
 */
package com.evdetix.app.common.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppUseTimeDao_Impl implements AppUseTimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppUseTime> __insertionAdapterOfAppUseTime;

  private final EntityDeletionOrUpdateAdapter<AppUseTime> __deletionAdapterOfAppUseTime;

  private final EntityDeletionOrUpdateAdapter<AppUseTime> __updateAdapterOfAppUseTime;

  public AppUseTimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppUseTime = new EntityInsertionAdapter<AppUseTime>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh useTimeId: inserting
        // AppUseTime(100, 200, 0) gets a new id, while one with id 5 replaces any existing row 5
        // because of OR REPLACE.
        return "INSERT OR REPLACE INTO `AppUseTime` (`beginTime`,`endTime`,`useTimeId`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppUseTime value) {
        stmt.bindLong(1, value.getBeginTime());
        stmt.bindLong(2, value.getEndTime());
        stmt.bindLong(3, value.getId());
      }
    };
    this.__deletionAdapterOfAppUseTime = new EntityDeletionOrUpdateAdapter<AppUseTime>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AppUseTime` WHERE `useTimeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppUseTime value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppUseTime = new EntityDeletionOrUpdateAdapter<AppUseTime>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the new value and as the WHERE key, so each row is matched and
        // rewritten by its own id; OR ABORT undoes the statement on a constraint error.
        return "UPDATE OR ABORT `AppUseTime` SET `beginTime` = ?,`endTime` = ?,`useTimeId` = ? WHERE `useTimeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppUseTime value) {
        stmt.bindLong(1, value.getBeginTime());
        stmt.bindLong(2, value.getEndTime());
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insertUseTimeData(final AppUseTime... useTime) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every element of the varargs; an empty array inserts nothing but still commits.
      __insertionAdapterOfAppUseTime.insert(useTime);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, endTransaction rolls back, so an exception
      // mid-batch leaves no partial writes.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUseTimeData(final AppUseTime... useTime) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches rows by useTimeId only; other fields of the passed objects are ignored, and an id
      // with no row deletes nothing.
      __deletionAdapterOfAppUseTime.handleMultiple(useTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upDateUseTimeData(final AppUseTime... useTime) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppUseTime.handleMultiple(useTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppUseTime> getUseTimeList() {
    // Ascending id, which for auto-assigned ids follows insertion order.
    final String _sql = "SELECT * FROM AppUseTime ORDER BY useTimeId ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal and outside any transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop; a missing column throws rather than
      // reading the wrong data.
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "useTimeId");
      // An empty table gives an empty list, never null.
      final List<AppUseTime> _result = new ArrayList<AppUseTime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppUseTime _item;
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new AppUseTime(_tmpBeginTime,_tmpEndTime,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppUseTime getUseTimeListWithId(final long id) {
    // useTimeId is the primary key, so at most one row can match.
    final String _sql = "SELECT * FROM AppUseTime WHERE useTimeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "useTimeId");
      final AppUseTime _result;
      if(_cursor.moveToFirst()) {
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new AppUseTime(_tmpBeginTime,_tmpEndTime,_tmpId);
      } else {
        // An id with no row returns null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
