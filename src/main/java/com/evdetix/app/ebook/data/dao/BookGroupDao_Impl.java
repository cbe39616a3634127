/*
 * Implements BookGroupDao on a RoomDatabase with one statement adapter each for insert, update and
 * delete, all built once in the constructor. Each write method runs its whole vararg batch inside
 * one transaction. The two read properties run a one-column aggregate query, take the first row
 * and fall back to 0 when there is none.
 */
package com.evdetix.app.ebook.data.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evdetix.app.ebook.data.entities.BookGroup;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookGroupDao_Impl implements BookGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookGroup> __insertionAdapterOfBookGroup;

  private final EntityDeletionOrUpdateAdapter<BookGroup> __updateAdapterOfBookGroup;

  private final EntityDeletionOrUpdateAdapter<BookGroup> __deletionAdapterOfBookGroup;

  public BookGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose groupId already exists is replaced with the new name and
    // order instead of failing.
    this.__insertionAdapterOfBookGroup = new EntityInsertionAdapter<BookGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `book_groups` (`groupId`,`groupName`,`order`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookGroup value) {
        stmt.bindLong(1, value.getGroupId());
        // The name column gets SQL NULL when the getter yields null; the id and order columns are
        // always bound as longs.
        if (value.getGroupName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupName());
        }
        stmt.bindLong(3, value.getOrder());
      }
    };
    this.__updateAdapterOfBookGroup = new EntityDeletionOrUpdateAdapter<BookGroup>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `book_groups` SET `groupId` = ?,`groupName` = ?,`order` = ? WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookGroup value) {
        stmt.bindLong(1, value.getGroupId());
        if (value.getGroupName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupName());
        }
        stmt.bindLong(3, value.getOrder());
        // The fourth parameter binds groupId again for the WHERE clause, so update matches rows by
        // their current key and cannot move a group to another id.
        stmt.bindLong(4, value.getGroupId());
      }
    };
    this.__deletionAdapterOfBookGroup = new EntityDeletionOrUpdateAdapter<BookGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `book_groups` WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookGroup value) {
        stmt.bindLong(1, value.getGroupId());
      }
    };
  }

  @Override
  public void insert(final BookGroup... bookGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back the
    // whole batch, not just the failing row.
    try {
      __insertionAdapterOfBookGroup.insert(bookGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BookGroup... bookGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the statement once per element; a group whose id is not in the table changes nothing
      // and raises no error.
      __updateAdapterOfBookGroup.handleMultiple(bookGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BookGroup... bookGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookGroup.handleMultiple(bookGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long getIdsSum() {
    final String _sql = "SELECT sum(groupId) FROM book_groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the statement to Room's pool on every path, including an
      // exception while reading.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaxOrder() {
    final String _sql = "SELECT MAX(`order`) FROM book_groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // MAX over an empty table is NULL and reads as 0, so 0 stands both for no groups and for a
        // largest order of 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
