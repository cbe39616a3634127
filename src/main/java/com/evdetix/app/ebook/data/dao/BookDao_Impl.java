/*
 * Runs the books queries against a RoomDatabase. The constructor builds three reusable statements:
 * an INSERT OR REPLACE adapter, an UPDATE OR ABORT adapter keyed on bookId, and a shared DELETE.
 * Each write runs its statement inside a transaction that commits only after every passed Book is
 * handled. Each read acquires a pooled query, binds arguments and resolves all 22 column positions
 * by name. It then builds each Book through its 22-argument constructor, in the same column order
 * the writers bind. Cursors and pooled queries are released in finally blocks.
 */
package com.evdetix.app.ebook.data.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evdetix.app.ebook.data.entities.Book;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao_Impl implements BookDao {
  // Database every statement and transaction here runs on; each adapter is also built against it.
  private final RoomDatabase __db;

  // Binds all 22 Book columns into one prepared INSERT OR REPLACE and reuses it for every Book
  // passed to insert.
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  // Although typed as a deletion-or-update adapter, this one runs the UPDATE statement;
  // handleMultiple binds and executes it once per Book.
  private final EntityDeletionOrUpdateAdapter<Book> __updateAdapterOfBook;

  // Single-argument DELETE shared across deleteById calls; acquire hands out the statement and
  // release takes it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Each holder below is created once here and reused for the lifetime of this DAO.
  public BookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions bind must use: bookId is 1 and
        // imageStyle is 22. Reordering one side without the other writes values into the wrong
        // columns. A key clash replaces the existing row instead of failing.
        return "INSERT OR REPLACE INTO `books` (`bookId`,`bookUrl`,`origin`,`originName`,`originUrl`,`name`,`author`,`bookAuthor`,`subTitle`,`coverUrl`,`shareUrl`,`shareTitle`,`shareCover`,`shareDesc`,`group`,`totalChapterNum`,`durChapterTitle`,`durChapterIndex`,`durChapterPos`,`durChapterTime`,`pageAnim`,`imageStyle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per Book before the statement executes; positions are 1-based.
      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // Each nullable string field binds SQL NULL when absent, since bindString does not accept
        // null.
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
        if (value.getBookUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookUrl());
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrigin());
        }
        if (value.getOriginName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOriginName());
        }
        if (value.getOriginUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOriginUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthor());
        }
        if (value.getBookAuthor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBookAuthor());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubTitle());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverUrl());
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShareUrl());
        }
        if (value.getShareTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShareTitle());
        }
        if (value.getShareCover() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShareCover());
        }
        if (value.getShareDesc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShareDesc());
        }
        // group, totalChapterNum and the other numeric fields are primitives, so they bind
        // directly with no null branch, int values widening to long.
        stmt.bindLong(15, value.getGroup());
        stmt.bindLong(16, value.getTotalChapterNum());
        // durChapterTitle is the one nullable string among the numeric columns, so it keeps its
        // own null branch at position 17.
        if (value.getDurChapterTitle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDurChapterTitle());
        }
        // Reading progress lands in positions 18, 19 and 20. The reads map them back with getInt,
        // getInt and getLong.
        stmt.bindLong(18, value.getDurChapterIndex());
        stmt.bindLong(19, value.getDurChapterPos());
        stmt.bindLong(20, value.getDurChapterTime());
        stmt.bindLong(21, value.getPageAnim());
        if (value.getImageStyle() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getImageStyle());
        }
      }
    };
    this.__updateAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // Every column is set, including bookId to its own value, and the row is chosen by bookId
        // in placeholder 23. OR ABORT makes a constraint violation abort the statement and throw.
        // That skips the success mark and rolls back the whole update call.
        return "UPDATE OR ABORT `books` SET `bookId` = ?,`bookUrl` = ?,`origin` = ?,`originName` = ?,`originUrl` = ?,`name` = ?,`author` = ?,`bookAuthor` = ?,`subTitle` = ?,`coverUrl` = ?,`shareUrl` = ?,`shareTitle` = ?,`shareCover` = ?,`shareDesc` = ?,`group` = ?,`totalChapterNum` = ?,`durChapterTitle` = ?,`durChapterIndex` = ?,`durChapterPos` = ?,`durChapterTime` = ?,`pageAnim` = ?,`imageStyle` = ? WHERE `bookId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // Positions 1 to 22 are bound exactly as in the insert adapter; only position 23 is added
        // at the end.
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
        if (value.getBookUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookUrl());
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrigin());
        }
        if (value.getOriginName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOriginName());
        }
        if (value.getOriginUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOriginUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthor());
        }
        if (value.getBookAuthor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBookAuthor());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubTitle());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverUrl());
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShareUrl());
        }
        if (value.getShareTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShareTitle());
        }
        if (value.getShareCover() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShareCover());
        }
        if (value.getShareDesc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShareDesc());
        }
        stmt.bindLong(15, value.getGroup());
        stmt.bindLong(16, value.getTotalChapterNum());
        if (value.getDurChapterTitle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDurChapterTitle());
        }
        stmt.bindLong(18, value.getDurChapterIndex());
        stmt.bindLong(19, value.getDurChapterPos());
        stmt.bindLong(20, value.getDurChapterTime());
        stmt.bindLong(21, value.getPageAnim());
        if (value.getImageStyle() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getImageStyle());
        }
        // Position 23 feeds the WHERE clause. A Book with a null bookId binds NULL, matches no row
        // and updates nothing.
        if (value.getBookId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBookId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound per call in deleteById before execution.
        final String _query = "delete from books where bookId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Book... book) {
    // Room check that fails if this blocking call is made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All books in the varargs share one transaction. If the third of three inserts throws, none
      // are saved, because setTransactionSuccessful is never reached.
      __insertionAdapterOfBook.insert(book);
      __db.setTransactionSuccessful();
    } finally {
      // Ending without the success mark rolls back; with it, the transaction commits.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Book... book) {
    // Same transaction pattern as insert: all passed books are updated together or none are.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A Book whose bookId has no stored row is skipped without error; its UPDATE simply changes
      // zero rows.
      __updateAdapterOfBook.handleMultiple(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String bookId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released after every acquire, which the finally block below
    // guarantees.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // The argument is bound before the transaction begins. A null id binds NULL and deletes
    // nothing.
    int _argIndex = 1;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    // If executeUpdateDelete throws, the transaction ends without the success mark and nothing is
    // deleted.
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded; an unknown id deletes nothing and raises
      // no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction inside finally, so the shared statement goes back even
      // when the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Book getBook(final String bookId) {
    // The query uses the same parameter twice, so one value is bound to both positions 1 and 2.
    final String _sql = "SELECT * FROM books WHERE bookId = ? OR bookUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // The check runs after binding and before the query touches the database.
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor and null passes no cancellation signal. Room throws here on
    // the main thread unless the database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before any row is read. A missing column throws
      // here instead of yielding a wrong value.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "originName");
      final int _cursorIndexOfOriginUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfShareTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shareTitle");
      final int _cursorIndexOfShareCover = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCover");
      final int _cursorIndexOfShareDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "shareDesc");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfTotalChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalChapterNum");
      final int _cursorIndexOfDurChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterTitle");
      final int _cursorIndexOfDurChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterIndex");
      final int _cursorIndexOfDurChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterPos");
      final int _cursorIndexOfDurChapterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterTime");
      final int _cursorIndexOfPageAnim = CursorUtil.getColumnIndexOrThrow(_cursor, "pageAnim");
      final int _cursorIndexOfImageStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "imageStyle");
      final Book _result;
      // An empty result makes moveToFirst false and the method returns null. If the value is one
      // row's bookId and another row's bookUrl, whichever row SQLite returns first is used.
      if(_cursor.moveToFirst()) {
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final String _tmpBookUrl;
        if (_cursor.isNull(_cursorIndexOfBookUrl)) {
          _tmpBookUrl = null;
        } else {
          _tmpBookUrl = _cursor.getString(_cursorIndexOfBookUrl);
        }
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        final String _tmpOriginName;
        if (_cursor.isNull(_cursorIndexOfOriginName)) {
          _tmpOriginName = null;
        } else {
          _tmpOriginName = _cursor.getString(_cursorIndexOfOriginName);
        }
        final String _tmpOriginUrl;
        if (_cursor.isNull(_cursorIndexOfOriginUrl)) {
          _tmpOriginUrl = null;
        } else {
          _tmpOriginUrl = _cursor.getString(_cursorIndexOfOriginUrl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpBookAuthor;
        if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
          _tmpBookAuthor = null;
        } else {
          _tmpBookAuthor = _cursor.getString(_cursorIndexOfBookAuthor);
        }
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpShareUrl;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShareUrl = null;
        } else {
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        final String _tmpShareTitle;
        if (_cursor.isNull(_cursorIndexOfShareTitle)) {
          _tmpShareTitle = null;
        } else {
          _tmpShareTitle = _cursor.getString(_cursorIndexOfShareTitle);
        }
        final String _tmpShareCover;
        if (_cursor.isNull(_cursorIndexOfShareCover)) {
          _tmpShareCover = null;
        } else {
          _tmpShareCover = _cursor.getString(_cursorIndexOfShareCover);
        }
        final String _tmpShareDesc;
        if (_cursor.isNull(_cursorIndexOfShareDesc)) {
          _tmpShareDesc = null;
        } else {
          _tmpShareDesc = _cursor.getString(_cursorIndexOfShareDesc);
        }
        // Numeric columns are read with getLong or getInt and no isNull check, matching the
        // primitive Book fields.
        final long _tmpGroup;
        // group is read as a full long, matching bindLong on write, so all 64 mask bits come back.
        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
        final int _tmpTotalChapterNum;
        _tmpTotalChapterNum = _cursor.getInt(_cursorIndexOfTotalChapterNum);
        final String _tmpDurChapterTitle;
        if (_cursor.isNull(_cursorIndexOfDurChapterTitle)) {
          _tmpDurChapterTitle = null;
        } else {
          _tmpDurChapterTitle = _cursor.getString(_cursorIndexOfDurChapterTitle);
        }
        final int _tmpDurChapterIndex;
        _tmpDurChapterIndex = _cursor.getInt(_cursorIndexOfDurChapterIndex);
        final int _tmpDurChapterPos;
        _tmpDurChapterPos = _cursor.getInt(_cursorIndexOfDurChapterPos);
        final long _tmpDurChapterTime;
        _tmpDurChapterTime = _cursor.getLong(_cursorIndexOfDurChapterTime);
        final int _tmpPageAnim;
        _tmpPageAnim = _cursor.getInt(_cursorIndexOfPageAnim);
        final String _tmpImageStyle;
        if (_cursor.isNull(_cursorIndexOfImageStyle)) {
          _tmpImageStyle = null;
        } else {
          _tmpImageStyle = _cursor.getString(_cursorIndexOfImageStyle);
        }
        // Argument order matches the Book constructor and the column order both adapters bind.
        _result = new Book(_tmpBookId,_tmpBookUrl,_tmpOrigin,_tmpOriginName,_tmpOriginUrl,_tmpName,_tmpAuthor,_tmpBookAuthor,_tmpSubTitle,_tmpCoverUrl,_tmpShareUrl,_tmpShareTitle,_tmpShareCover,_tmpShareDesc,_tmpGroup,_tmpTotalChapterNum,_tmpDurChapterTitle,_tmpDurChapterIndex,_tmpDurChapterPos,_tmpDurChapterTime,_tmpPageAnim,_tmpImageStyle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // finally closes the cursor and returns the pooled query on every path, also when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Book getLastReadBook() {
    // Only the row with the largest durChapterTime is returned. Ties go to whichever row SQLite
    // yields first, and an empty table gives null.
    final String _sql = "SELECT * FROM books ORDER BY durChapterTime DESC limit 1";
    // Zero arguments, as the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Lookups are by name, so they stay correct whatever order SELECT * returns the columns in.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "originName");
      final int _cursorIndexOfOriginUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfShareTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shareTitle");
      final int _cursorIndexOfShareCover = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCover");
      final int _cursorIndexOfShareDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "shareDesc");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfTotalChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalChapterNum");
      final int _cursorIndexOfDurChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterTitle");
      final int _cursorIndexOfDurChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterIndex");
      final int _cursorIndexOfDurChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterPos");
      final int _cursorIndexOfDurChapterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterTime");
      final int _cursorIndexOfPageAnim = CursorUtil.getColumnIndexOrThrow(_cursor, "pageAnim");
      final int _cursorIndexOfImageStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "imageStyle");
      final Book _result;
      // Same single-row mapping as getBook: the first row becomes the result, no row gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final String _tmpBookUrl;
        if (_cursor.isNull(_cursorIndexOfBookUrl)) {
          _tmpBookUrl = null;
        } else {
          _tmpBookUrl = _cursor.getString(_cursorIndexOfBookUrl);
        }
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        final String _tmpOriginName;
        if (_cursor.isNull(_cursorIndexOfOriginName)) {
          _tmpOriginName = null;
        } else {
          _tmpOriginName = _cursor.getString(_cursorIndexOfOriginName);
        }
        final String _tmpOriginUrl;
        if (_cursor.isNull(_cursorIndexOfOriginUrl)) {
          _tmpOriginUrl = null;
        } else {
          _tmpOriginUrl = _cursor.getString(_cursorIndexOfOriginUrl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpBookAuthor;
        if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
          _tmpBookAuthor = null;
        } else {
          _tmpBookAuthor = _cursor.getString(_cursorIndexOfBookAuthor);
        }
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpShareUrl;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShareUrl = null;
        } else {
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        final String _tmpShareTitle;
        if (_cursor.isNull(_cursorIndexOfShareTitle)) {
          _tmpShareTitle = null;
        } else {
          _tmpShareTitle = _cursor.getString(_cursorIndexOfShareTitle);
        }
        final String _tmpShareCover;
        if (_cursor.isNull(_cursorIndexOfShareCover)) {
          _tmpShareCover = null;
        } else {
          _tmpShareCover = _cursor.getString(_cursorIndexOfShareCover);
        }
        final String _tmpShareDesc;
        if (_cursor.isNull(_cursorIndexOfShareDesc)) {
          _tmpShareDesc = null;
        } else {
          _tmpShareDesc = _cursor.getString(_cursorIndexOfShareDesc);
        }
        final long _tmpGroup;
        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
        final int _tmpTotalChapterNum;
        _tmpTotalChapterNum = _cursor.getInt(_cursorIndexOfTotalChapterNum);
        final String _tmpDurChapterTitle;
        if (_cursor.isNull(_cursorIndexOfDurChapterTitle)) {
          _tmpDurChapterTitle = null;
        } else {
          _tmpDurChapterTitle = _cursor.getString(_cursorIndexOfDurChapterTitle);
        }
        final int _tmpDurChapterIndex;
        _tmpDurChapterIndex = _cursor.getInt(_cursorIndexOfDurChapterIndex);
        final int _tmpDurChapterPos;
        _tmpDurChapterPos = _cursor.getInt(_cursorIndexOfDurChapterPos);
        final long _tmpDurChapterTime;
        _tmpDurChapterTime = _cursor.getLong(_cursorIndexOfDurChapterTime);
        final int _tmpPageAnim;
        _tmpPageAnim = _cursor.getInt(_cursorIndexOfPageAnim);
        final String _tmpImageStyle;
        if (_cursor.isNull(_cursorIndexOfImageStyle)) {
          _tmpImageStyle = null;
        } else {
          _tmpImageStyle = _cursor.getString(_cursorIndexOfImageStyle);
        }
        _result = new Book(_tmpBookId,_tmpBookUrl,_tmpOrigin,_tmpOriginName,_tmpOriginUrl,_tmpName,_tmpAuthor,_tmpBookAuthor,_tmpSubTitle,_tmpCoverUrl,_tmpShareUrl,_tmpShareTitle,_tmpShareCover,_tmpShareDesc,_tmpGroup,_tmpTotalChapterNum,_tmpDurChapterTitle,_tmpDurChapterIndex,_tmpDurChapterPos,_tmpDurChapterTime,_tmpPageAnim,_tmpImageStyle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released on every path, as in getBook.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Book> getBooksByGroup(final long group) {
    // & is a bitwise AND on the stored mask. Group 6 (binary 110) matches books with group 2, 4 or
    // 3 (011 & 110 = 010), and group 0 matches nothing.
    final String _sql = "SELECT * FROM books WHERE (`group` & ?) > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long so the full 64-bit mask reaches SQLite.
    _statement.bindLong(_argIndex, group);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "originName");
      final int _cursorIndexOfOriginUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfShareTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shareTitle");
      final int _cursorIndexOfShareCover = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCover");
      final int _cursorIndexOfShareDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "shareDesc");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfTotalChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalChapterNum");
      final int _cursorIndexOfDurChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterTitle");
      final int _cursorIndexOfDurChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterIndex");
      final int _cursorIndexOfDurChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterPos");
      final int _cursorIndexOfDurChapterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterTime");
      final int _cursorIndexOfPageAnim = CursorUtil.getColumnIndexOrThrow(_cursor, "pageAnim");
      final int _cursorIndexOfImageStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "imageStyle");
      // The list is presized to the row count; an empty result returns an empty list, never null.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      // Starting before the first row, moveToNext visits each row once. Order is whatever SQLite
      // yields, since the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final Book _item;
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final String _tmpBookUrl;
        if (_cursor.isNull(_cursorIndexOfBookUrl)) {
          _tmpBookUrl = null;
        } else {
          _tmpBookUrl = _cursor.getString(_cursorIndexOfBookUrl);
        }
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        final String _tmpOriginName;
        if (_cursor.isNull(_cursorIndexOfOriginName)) {
          _tmpOriginName = null;
        } else {
          _tmpOriginName = _cursor.getString(_cursorIndexOfOriginName);
        }
        final String _tmpOriginUrl;
        if (_cursor.isNull(_cursorIndexOfOriginUrl)) {
          _tmpOriginUrl = null;
        } else {
          _tmpOriginUrl = _cursor.getString(_cursorIndexOfOriginUrl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpBookAuthor;
        if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
          _tmpBookAuthor = null;
        } else {
          _tmpBookAuthor = _cursor.getString(_cursorIndexOfBookAuthor);
        }
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpShareUrl;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShareUrl = null;
        } else {
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        final String _tmpShareTitle;
        if (_cursor.isNull(_cursorIndexOfShareTitle)) {
          _tmpShareTitle = null;
        } else {
          _tmpShareTitle = _cursor.getString(_cursorIndexOfShareTitle);
        }
        final String _tmpShareCover;
        if (_cursor.isNull(_cursorIndexOfShareCover)) {
          _tmpShareCover = null;
        } else {
          _tmpShareCover = _cursor.getString(_cursorIndexOfShareCover);
        }
        final String _tmpShareDesc;
        if (_cursor.isNull(_cursorIndexOfShareDesc)) {
          _tmpShareDesc = null;
        } else {
          _tmpShareDesc = _cursor.getString(_cursorIndexOfShareDesc);
        }
        final long _tmpGroup;
        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
        final int _tmpTotalChapterNum;
        _tmpTotalChapterNum = _cursor.getInt(_cursorIndexOfTotalChapterNum);
        final String _tmpDurChapterTitle;
        if (_cursor.isNull(_cursorIndexOfDurChapterTitle)) {
          _tmpDurChapterTitle = null;
        } else {
          _tmpDurChapterTitle = _cursor.getString(_cursorIndexOfDurChapterTitle);
        }
        final int _tmpDurChapterIndex;
        _tmpDurChapterIndex = _cursor.getInt(_cursorIndexOfDurChapterIndex);
        final int _tmpDurChapterPos;
        _tmpDurChapterPos = _cursor.getInt(_cursorIndexOfDurChapterPos);
        final long _tmpDurChapterTime;
        _tmpDurChapterTime = _cursor.getLong(_cursorIndexOfDurChapterTime);
        final int _tmpPageAnim;
        _tmpPageAnim = _cursor.getInt(_cursorIndexOfPageAnim);
        final String _tmpImageStyle;
        if (_cursor.isNull(_cursorIndexOfImageStyle)) {
          _tmpImageStyle = null;
        } else {
          _tmpImageStyle = _cursor.getString(_cursorIndexOfImageStyle);
        }
        // Each row becomes a new Book with the same column mapping as getBook.
        _item = new Book(_tmpBookId,_tmpBookUrl,_tmpOrigin,_tmpOriginName,_tmpOriginUrl,_tmpName,_tmpAuthor,_tmpBookAuthor,_tmpSubTitle,_tmpCoverUrl,_tmpShareUrl,_tmpShareTitle,_tmpShareCover,_tmpShareDesc,_tmpGroup,_tmpTotalChapterNum,_tmpDurChapterTitle,_tmpDurChapterIndex,_tmpDurChapterPos,_tmpDurChapterTime,_tmpPageAnim,_tmpImageStyle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even if mapping a row throws midway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty list: mapping Book needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
