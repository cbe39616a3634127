/*
 * Runs the book_css queries against a RoomDatabase. The constructor builds two reusable adapters
 * that bind a BookCss into an INSERT OR REPLACE or a DELETE keyed on bookId. The read maps one
 * cursor row back into a BookCss. Each write wraps its adapter in a transaction that commits only
 * after every passed object is handled.
 */
package com.evdetix.app.ebook.data.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evdetix.app.ebook.data.entities.BookCss;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookCssDao_Impl implements BookCssDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookCss> __insertionAdapterOfBookCss;

  private final EntityDeletionOrUpdateAdapter<BookCss> __deletionAdapterOfBookCss;

  public BookCssDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookCss = new EntityInsertionAdapter<BookCss>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `book_css` (`bookId`,`style`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookCss value) {
        // Placeholder positions follow the column list in createQuery: 1 is bookId, 2 is style. A
        // null field binds SQL NULL, since bindString does not accept null.
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
        if (value.getStyle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStyle());
        }
      }
    };
    this.__deletionAdapterOfBookCss = new EntityDeletionOrUpdateAdapter<BookCss>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on bookId alone, so deleting a BookCss removes that book's row whatever
        // its style value.
        return "DELETE FROM `book_css` WHERE `bookId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookCss value) {
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
      }
    };
  }

  @Override
  public void insert(final BookCss... bookCss) {
    // Room check that fails if this blocking call is made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookCss.insert(bookCss);
      // The success mark lets endTransaction commit. If insert throws, it is never set, and every
      // row from this call is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStyle(final BookCss... bookCss) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookCss.handleMultiple(bookCss);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BookCss getStyleById(final String bookId) {
    final String _sql = "SELECT * FROM book_css WHERE bookId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and bookId = NULL is never true in SQL, so the lookup then returns
    // null.
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor and null passes no cancellation signal. Room throws here on
    // the main thread unless the database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final BookCss _result;
      // No row gives null; if several rows matched, only the first is read.
      if(_cursor.moveToFirst()) {
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        _result = new BookCss(_tmpBookId,_tmpStyle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty list: mapping BookCss needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
