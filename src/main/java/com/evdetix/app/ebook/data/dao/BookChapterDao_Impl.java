/*
 * Maps BookChapter objects to and from rows of the chapters table through Room, turning each DAO
 * call into SQL with bound arguments. Writes go through three entity adapters and one shared
 * delete statement. Each write runs inside a database transaction, so a whole batch either commits
 * or rolls back. Most reads follow the same steps: acquire a pooled RoomSQLiteQuery, bind the
 * arguments, walk a Cursor, rebuild each BookChapter from its 24 columns, then close the cursor
 * and release the query. The two LiveData reads keep their bound query alive and run it again
 * whenever the chapters table is invalidated.
 */
package com.evdetix.app.ebook.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdetix.app.ebook.data.entities.BookChapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked and deprecation warnings for the whole class. The class is final, so callers
 * reach it only through the BookChapterDao interface it implements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookChapterDao_Impl implements BookChapterDao {
  // The database that every adapter, statement and query in this class runs against. The same
  // instance supplies the transactions that wrap each write, the invalidation tracker behind the
  // LiveData reads, and the connection DBUtil.query uses for every read.
  private final RoomDatabase __db;

  // Binds all 24 chapter columns into an INSERT OR REPLACE statement. Inserting a chapter whose
  // key already exists therefore replaces the stored row instead of throwing a constraint error.
  private final EntityInsertionAdapter<BookChapter> __insertionAdapterOfBookChapter;

  // Deletes one row per chapter, matched only by bookId and chapterId. Every other field of the
  // passed object is ignored, so a stale or partly filled object still deletes the right row as
  // long as those two values are set.
  private final EntityDeletionOrUpdateAdapter<BookChapter> __deletionAdapterOfBookChapter;

  // Rewrites every column of the row found by the chapter's bookId and chapterId. UPDATE OR ABORT
  // makes a constraint failure throw and undo that statement, rather than skipping the row
  // quietly.
  private final EntityDeletionOrUpdateAdapter<BookChapter> __updateAdapterOfBookChapter;

  // One compiled delete-by-book statement that delByBook reuses on every call. It must be acquired
  // before binding and released afterwards, so the next caller can take the same compiled
  // statement again.
  private final SharedSQLiteStatement __preparedStmtOfDelByBook;

  // Builds every adapter and the shared statement up front, each holding the same database. The
  // SQL strings are supplied through createQuery, which the Room base classes call when a
  // statement is first prepared rather than here.
  public BookChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs one SQL string with one bind routine. Room prepares the string,
    // then calls bind once for each entity before executing, so the string and the bind routine
    // must agree on every position.
    this.__insertionAdapterOfBookChapter = new EntityInsertionAdapter<BookChapter>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the index numbers used in bind below: position 1 is
        // chapterId, 10 is index, 20 is isHideChapter and 24 is pageIndex. Adding a column means
        // adding a name, a question mark and a bind call at the matching position in both this
        // adapter and the update adapter.
        return "INSERT OR REPLACE INTO `chapters` (`chapterId`,`level`,`url`,`realUrl`,`parentTitle`,`title`,`baseUrl`,`bookId`,`bookUrl`,`index`,`globalIndex`,`isLock`,`resourceUrl`,`tag`,`start`,`end`,`startFragmentId`,`endFragmentId`,`variable`,`isHideChapter`,`pageSize`,`wordSize`,`fileNames`,`pageIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookChapter value) {
        // Nullable String fields go through bindNull when absent, so the column stores SQL NULL
        // rather than text. The same null test guards every String column in each bind routine of
        // this class.
        if (value.getChapterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChapterId());
        }
        // level is bound directly as a number with no null test, so this column is always written
        // as an integer.
        stmt.bindLong(2, value.getLevel());
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getRealUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRealUrl());
        }
        if (value.getParentTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentTitle());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getBaseUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBaseUrl());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBookId());
        }
        if (value.getBookUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBookUrl());
        }
        // index and globalIndex are written as plain numbers. index is the value the ordered reads
        // sort by, the range read filters on, and the single-chapter lookups compare against.
        stmt.bindLong(10, value.getIndex());
        stmt.bindLong(11, value.getGlobalIndex());
        // isLock is passed straight to bindLong, so on the entity it is numeric rather than a
        // boolean, unlike isHideChapter below. The readers take it back with getInt into an int.
        stmt.bindLong(12, value.isLock());
        if (value.getResourceUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getResourceUrl());
        }
        if (value.getTag() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTag());
        }
        // start and end are boxed numbers. A null getter result becomes SQL NULL, and the read
        // paths turn NULL back into a null Long instead of 0, so "unset" and "zero" stay distinct
        // through a save and load.
        if (value.getStart() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getStart());
        }
        if (value.getEnd() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getEnd());
        }
        if (value.getStartFragmentId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStartFragmentId());
        }
        if (value.getEndFragmentId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEndFragmentId());
        }
        if (value.getVariable() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVariable());
        }
        // SQLite has no boolean type, so isHideChapter is stored as 1 for true and 0 for false.
        // The readers treat any non-zero value as true, so this write and those reads agree.
        final int _tmp;
        _tmp = value.isHideChapter() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        stmt.bindLong(21, value.getPageSize());
        stmt.bindLong(22, value.getWordSize());
        // fileNames is kept as one text value. Any structure inside it belongs to the entity,
        // since this mapping stores and returns the string unchanged.
        if (value.getFileNames() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFileNames());
        }
        // pageIndex is bound last to match the 24th placeholder. SQLite accepts most values in
        // most columns, so an ordering slip between this routine and the column list would put
        // values in the wrong columns without raising an error.
        stmt.bindLong(24, value.getPageIndex());
      }
    };
    // The deletion adapter binds only the two key columns, so the object passed in needs nothing
    // else filled in.
    this.__deletionAdapterOfBookChapter = new EntityDeletionOrUpdateAdapter<BookChapter>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause needs both bookId and chapterId. If either is null nothing is deleted,
        // because a comparison like chapterId = NULL is never true in SQL, not even for rows whose
        // chapterId is NULL.
        return "DELETE FROM `chapters` WHERE `bookId` = ? AND `chapterId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookChapter value) {
        // Positions 1 and 2 follow the WHERE clause order: bookId first, then chapterId. This is
        // the reverse of their order in the insert column list, so the bind numbers here must not
        // be copied from the insertion adapter.
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChapterId());
        }
      }
    };
    // The update adapter shares its base class with the deletion adapter. handleMultiple runs one
    // UPDATE per entity and adds up the affected row counts.
    this.__updateAdapterOfBookChapter = new EntityDeletionOrUpdateAdapter<BookChapter>(__db) {
      @Override
      public String createQuery() {
        // All 24 columns are set, including the two key columns. Placeholders 25 and 26 repeat
        // bookId and chapterId for the WHERE clause, so this statement carries 26 arguments in
        // total.
        return "UPDATE OR ABORT `chapters` SET `chapterId` = ?,`level` = ?,`url` = ?,`realUrl` = ?,`parentTitle` = ?,`title` = ?,`baseUrl` = ?,`bookId` = ?,`bookUrl` = ?,`index` = ?,`globalIndex` = ?,`isLock` = ?,`resourceUrl` = ?,`tag` = ?,`start` = ?,`end` = ?,`startFragmentId` = ?,`endFragmentId` = ?,`variable` = ?,`isHideChapter` = ?,`pageSize` = ?,`wordSize` = ?,`fileNames` = ?,`pageIndex` = ? WHERE `bookId` = ? AND `chapterId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookChapter value) {
        // Positions 1 to 24 are bound exactly as in the insertion adapter. The two bind routines
        // must change together whenever the column list changes, or an update would write fields
        // to the wrong columns.
        if (value.getChapterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChapterId());
        }
        stmt.bindLong(2, value.getLevel());
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getRealUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRealUrl());
        }
        if (value.getParentTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentTitle());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getBaseUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBaseUrl());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBookId());
        }
        if (value.getBookUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBookUrl());
        }
        stmt.bindLong(10, value.getIndex());
        stmt.bindLong(11, value.getGlobalIndex());
        stmt.bindLong(12, value.isLock());
        if (value.getResourceUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getResourceUrl());
        }
        if (value.getTag() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTag());
        }
        if (value.getStart() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getStart());
        }
        if (value.getEnd() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getEnd());
        }
        if (value.getStartFragmentId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStartFragmentId());
        }
        if (value.getEndFragmentId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEndFragmentId());
        }
        if (value.getVariable() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVariable());
        }
        // The same 1 or 0 conversion as in the insertion adapter keeps updated rows readable by
        // the != 0 test in every reader.
        final int _tmp;
        _tmp = value.isHideChapter() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        stmt.bindLong(21, value.getPageSize());
        stmt.bindLong(22, value.getWordSize());
        if (value.getFileNames() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFileNames());
        }
        stmt.bindLong(24, value.getPageIndex());
        // The WHERE values come from the same object as the SET values, so the row is located by
        // the entity's current key. If an object's chapterId is changed and update is then called,
        // it targets the row with the new id, not the old one, and updates nothing if no such row
        // exists.
        if (value.getBookId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBookId());
        }
        // A null chapterId binds NULL here, and the update then matches no row and changes
        // nothing, without throwing.
        if (value.getChapterId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getChapterId());
        }
      }
    };
    // The one statement in this class that is not tied to an entity, so it is bound manually in
    // delByBook rather than through a bind routine.
    this.__preparedStmtOfDelByBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every chapter of one book in a single statement, however many there are. A book
        // with no stored chapters makes it a no-op.
        final String _query = "delete from chapters where bookId = ?";
        return _query;
      }
    };
  }

  // Inserts all given chapters in one transaction, so either every row is written or, if one
  // insert throws, none are. An empty array still opens and commits an empty transaction.
  @Override
  public void insert(final BookChapter... bookChapter) {
    // Checked before any database work, so a blocking call made while a suspending Room
    // transaction is in progress fails at once instead of reaching the database.
    __db.assertNotSuspendingTransaction();
    // The transaction starts only after the check, so a rejected call leaves no transaction open.
    __db.beginTransaction();
    try {
      // Each chapter is bound and executed in turn on the shared INSERT OR REPLACE statement. If
      // the same array holds two chapters with the same key, the later one replaces the row
      // written by the earlier one.
      __insertionAdapterOfBookChapter.insert(bookChapter);
      // Marking success just before endTransaction is what makes it commit. If insert throws, this
      // line is skipped and endTransaction rolls every row back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction is closed on both the success and the
      // exception path, and the exception still reaches the caller.
      __db.endTransaction();
    }
  }

  // Deletes each chapter by its bookId and chapterId inside one transaction. A chapter with no
  // matching row is skipped without error, and the count of deleted rows that handleMultiple
  // returns is discarded.
  @Override
  public void delete(final BookChapter... bookChapter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed separately. Passing the same chapter twice is harmless:
      // the second delete finds no row.
      __deletionAdapterOfBookChapter.handleMultiple(bookChapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each chapter in turn within one transaction. A chapter whose key matches no row
  // changes nothing and raises no error.
  @Override
  public void update(final BookChapter... bookChapter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With UPDATE OR ABORT, a constraint failure on any chapter throws out of handleMultiple.
      // setTransactionSuccessful is then skipped, and endTransaction rolls back the updates
      // already applied to earlier chapters in the same array.
      __updateAdapterOfBookChapter.handleMultiple(bookChapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every chapter row whose bookId equals the argument. It uses the shared prepared
  // statement instead of building new SQL on each call.
  @Override
  public void delByBook(final String bookId) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed before binding. It is handed back in the finally block
    // after the transaction ends, so it is returned whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelByBook.acquire();
    int _argIndex = 1;
    // A null bookId binds SQL NULL, and bookId = NULL matches nothing. So delByBook(null) deletes
    // no rows, not even rows whose bookId is NULL.
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    // The transaction opens only after binding, so binding cannot leave a transaction open on
    // failure.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is ignored here. Deleting a
      // book with 30 chapters and one with none look the same to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction, so the statement goes back to the shared slot only once
      // this call has finished with it.
      __preparedStmtOfDelByBook.release(_stmt);
    }
  }

  // Returns a LiveData holding one book's chapters sorted by index. The list is recomputed
  // whenever any write touches the chapters table, for any book.
  @Override
  public LiveData<List<BookChapter>> observeByBook(final String bookId) {
    // Sorting by index keeps the list in index order. Chapters that share the same index come back
    // in an order the query does not fix.
    final String _sql = "select * from chapters where bookId = ? order by `index`";
    // The query is acquired and bound once, outside the callable. The callable runs again on every
    // invalidation and reuses this same bound statement, so binding inside it is not needed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // The table-name array tells the invalidation tracker what to watch, and false means the
    // callable is not wrapped in a transaction. Room runs the callable off the calling thread
    // while the LiveData is active, so this method returns at once with no list computed yet.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chapters"}, false, new Callable<List<BookChapter>>() {
      @Override
      public List<BookChapter> call() throws Exception {
        // DBUtil.query runs the bound statement without copying the cursor and without a
        // cancellation signal. The cursor is closed in the finally block after the list is built.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name because select * leaves column order to the
          // table definition. A missing column makes getColumnIndexOrThrow throw, instead of
          // reading the wrong field.
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfRealUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "realUrl");
          final int _cursorIndexOfParentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfBookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfGlobalIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "globalIndex");
          final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
          final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfStartFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "startFragmentId");
          final int _cursorIndexOfEndFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "endFragmentId");
          final int _cursorIndexOfVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "variable");
          final int _cursorIndexOfIsHideChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideChapter");
          final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
          final int _cursorIndexOfWordSize = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSize");
          final int _cursorIndexOfFileNames = CursorUtil.getColumnIndexOrThrow(_cursor, "fileNames");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          // The list is sized from getCount up front, so a book with 200 chapters allocates its
          // backing array once. An unknown book yields an empty list, never null.
          final List<BookChapter> _result = new ArrayList<BookChapter>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row exactly once and
          // ends on an empty result without entering the body.
          while(_cursor.moveToNext()) {
            final BookChapter _item;
            final String _tmpChapterId;
            // Each nullable text column is tested with isNull first, so a stored NULL reaches the
            // entity as null. The int columns below skip this test.
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            final int _tmpLevel;
            // level is read with getInt and no null test. On an Android SQLite cursor, a NULL in
            // this column would read as 0.
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpRealUrl;
            if (_cursor.isNull(_cursorIndexOfRealUrl)) {
              _tmpRealUrl = null;
            } else {
              _tmpRealUrl = _cursor.getString(_cursorIndexOfRealUrl);
            }
            final String _tmpParentTitle;
            if (_cursor.isNull(_cursorIndexOfParentTitle)) {
              _tmpParentTitle = null;
            } else {
              _tmpParentTitle = _cursor.getString(_cursorIndexOfParentTitle);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBaseUrl;
            if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
              _tmpBaseUrl = null;
            } else {
              _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            }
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
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpGlobalIndex;
            _tmpGlobalIndex = _cursor.getInt(_cursorIndexOfGlobalIndex);
            final int _tmpIsLock;
            // isLock comes back as an int, matching the bindLong write, and is passed to the
            // constructor unchanged.
            _tmpIsLock = _cursor.getInt(_cursorIndexOfIsLock);
            final String _tmpResourceUrl;
            if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
              _tmpResourceUrl = null;
            } else {
              _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
            }
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            // start and end are read into Long objects only after an isNull test. getLong alone
            // returns 0 for NULL, so this test is what keeps an unset value apart from a stored 0.
            final Long _tmpStart;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmpStart = null;
            } else {
              _tmpStart = _cursor.getLong(_cursorIndexOfStart);
            }
            final Long _tmpEnd;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmpEnd = null;
            } else {
              _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
            }
            final String _tmpStartFragmentId;
            if (_cursor.isNull(_cursorIndexOfStartFragmentId)) {
              _tmpStartFragmentId = null;
            } else {
              _tmpStartFragmentId = _cursor.getString(_cursorIndexOfStartFragmentId);
            }
            final String _tmpEndFragmentId;
            if (_cursor.isNull(_cursorIndexOfEndFragmentId)) {
              _tmpEndFragmentId = null;
            } else {
              _tmpEndFragmentId = _cursor.getString(_cursorIndexOfEndFragmentId);
            }
            final String _tmpVariable;
            if (_cursor.isNull(_cursorIndexOfVariable)) {
              _tmpVariable = null;
            } else {
              _tmpVariable = _cursor.getString(_cursorIndexOfVariable);
            }
            // The int is read first and converted after, because the cursor has no boolean getter.
            final boolean _tmpIsHideChapter;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideChapter);
            // Any non-zero stored value becomes true: 1 gives true, 0 gives false, and a stray
            // value such as 2 also gives true.
            _tmpIsHideChapter = _tmp_1 != 0;
            final int _tmpPageSize;
            _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
            final int _tmpWordSize;
            _tmpWordSize = _cursor.getInt(_cursorIndexOfWordSize);
            final String _tmpFileNames;
            if (_cursor.isNull(_cursorIndexOfFileNames)) {
              _tmpFileNames = null;
            } else {
              _tmpFileNames = _cursor.getString(_cursorIndexOfFileNames);
            }
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            // Constructor arguments follow the same 24-field order as the insert columns. Every
            // reader in this class builds its chapters through this one constructor call.
            _item = new BookChapter(_tmpChapterId,_tmpLevel,_tmpUrl,_tmpRealUrl,_tmpParentTitle,_tmpTitle,_tmpBaseUrl,_tmpBookId,_tmpBookUrl,_tmpIndex,_tmpGlobalIndex,_tmpIsLock,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable,_tmpIsHideChapter,_tmpPageSize,_tmpWordSize,_tmpFileNames,_tmpPageIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor after each recomputation frees it. The statement is not released
          // here, because the next invalidation runs it again.
          _cursor.close();
        }
      }

      // finalize runs when the callable is garbage collected, which happens only after the
      // LiveData holding it is gone.
      @Override
      protected void finalize() {
        // Releasing here returns the pooled query once no further recomputation can use it, so its
        // lifetime follows the LiveData rather than any single run.
        _statement.release();
      }
    });
  }

  // Observable search over one book's chapter titles. A title matches when it contains the key
  // anywhere, and the list is emitted again on any change to the chapters table.
  @Override
  public LiveData<List<BookChapter>> liveDataSearch(final String bookId, final String key) {
    // The pattern is built in SQL as '%' || key || '%', so key "ab" becomes '%ab%'. SQLite LIKE
    // ignores ASCII case by default, so "AB" also matches. A % or _ inside the key acts as a
    // wildcard. An empty key matches every chapter with a non-null title, and a null key makes the
    // whole pattern NULL, which matches nothing.
    final String _sql = "SELECT * FROM chapters where bookId = ? and title like '%'||?||'%' order by `index`";
    // Two arguments are declared for the pooled query: bookId at position 1 and the search key at
    // position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // The key is bound as a plain string. Its wildcard meaning comes only from the surrounding
    // concatenation in the SQL.
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The watch list is the same as in observeByBook, so writes to any book's chapters rerun this
    // search too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chapters"}, false, new Callable<List<BookChapter>>() {
      @Override
      public List<BookChapter> call() throws Exception {
        // The search runs with the same bound arguments each time. Changing the key means calling
        // liveDataSearch again to get a new LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfRealUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "realUrl");
          final int _cursorIndexOfParentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfBookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfGlobalIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "globalIndex");
          final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
          final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfStartFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "startFragmentId");
          final int _cursorIndexOfEndFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "endFragmentId");
          final int _cursorIndexOfVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "variable");
          final int _cursorIndexOfIsHideChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideChapter");
          final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
          final int _cursorIndexOfWordSize = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSize");
          final int _cursorIndexOfFileNames = CursorUtil.getColumnIndexOrThrow(_cursor, "fileNames");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final List<BookChapter> _result = new ArrayList<BookChapter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookChapter _item;
            final String _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpRealUrl;
            if (_cursor.isNull(_cursorIndexOfRealUrl)) {
              _tmpRealUrl = null;
            } else {
              _tmpRealUrl = _cursor.getString(_cursorIndexOfRealUrl);
            }
            final String _tmpParentTitle;
            if (_cursor.isNull(_cursorIndexOfParentTitle)) {
              _tmpParentTitle = null;
            } else {
              _tmpParentTitle = _cursor.getString(_cursorIndexOfParentTitle);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBaseUrl;
            if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
              _tmpBaseUrl = null;
            } else {
              _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            }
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
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpGlobalIndex;
            _tmpGlobalIndex = _cursor.getInt(_cursorIndexOfGlobalIndex);
            final int _tmpIsLock;
            _tmpIsLock = _cursor.getInt(_cursorIndexOfIsLock);
            final String _tmpResourceUrl;
            if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
              _tmpResourceUrl = null;
            } else {
              _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
            }
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final Long _tmpStart;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmpStart = null;
            } else {
              _tmpStart = _cursor.getLong(_cursorIndexOfStart);
            }
            final Long _tmpEnd;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmpEnd = null;
            } else {
              _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
            }
            final String _tmpStartFragmentId;
            if (_cursor.isNull(_cursorIndexOfStartFragmentId)) {
              _tmpStartFragmentId = null;
            } else {
              _tmpStartFragmentId = _cursor.getString(_cursorIndexOfStartFragmentId);
            }
            final String _tmpEndFragmentId;
            if (_cursor.isNull(_cursorIndexOfEndFragmentId)) {
              _tmpEndFragmentId = null;
            } else {
              _tmpEndFragmentId = _cursor.getString(_cursorIndexOfEndFragmentId);
            }
            final String _tmpVariable;
            if (_cursor.isNull(_cursorIndexOfVariable)) {
              _tmpVariable = null;
            } else {
              _tmpVariable = _cursor.getString(_cursorIndexOfVariable);
            }
            final boolean _tmpIsHideChapter;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideChapter);
            _tmpIsHideChapter = _tmp_1 != 0;
            final int _tmpPageSize;
            _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
            final int _tmpWordSize;
            _tmpWordSize = _cursor.getInt(_cursorIndexOfWordSize);
            final String _tmpFileNames;
            if (_cursor.isNull(_cursorIndexOfFileNames)) {
              _tmpFileNames = null;
            } else {
              _tmpFileNames = _cursor.getString(_cursorIndexOfFileNames);
            }
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            _item = new BookChapter(_tmpChapterId,_tmpLevel,_tmpUrl,_tmpRealUrl,_tmpParentTitle,_tmpTitle,_tmpBaseUrl,_tmpBookId,_tmpBookUrl,_tmpIndex,_tmpGlobalIndex,_tmpIsLock,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable,_tmpIsHideChapter,_tmpPageSize,_tmpWordSize,_tmpFileNames,_tmpPageIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads every chapter of every book in one blocking call. There is no ORDER BY, so chapters of
  // different books may be interleaved in any order.
  @Override
  public List<BookChapter> getChapterList() {
    // The column list is spelled out with aliases, so each column has a fixed position from 0 to
    // 23. The reader below uses those numbers directly instead of looking columns up by name.
    final String _sql = "select `chapters`.`chapterId` AS `chapterId`, `chapters`.`level` AS `level`, `chapters`.`url` AS `url`, `chapters`.`realUrl` AS `realUrl`, `chapters`.`parentTitle` AS `parentTitle`, `chapters`.`title` AS `title`, `chapters`.`baseUrl` AS `baseUrl`, `chapters`.`bookId` AS `bookId`, `chapters`.`bookUrl` AS `bookUrl`, `chapters`.`index` AS `index`, `chapters`.`globalIndex` AS `globalIndex`, `chapters`.`isLock` AS `isLock`, `chapters`.`resourceUrl` AS `resourceUrl`, `chapters`.`tag` AS `tag`, `chapters`.`start` AS `start`, `chapters`.`end` AS `end`, `chapters`.`startFragmentId` AS `startFragmentId`, `chapters`.`endFragmentId` AS `endFragmentId`, `chapters`.`variable` AS `variable`, `chapters`.`isHideChapter` AS `isHideChapter`, `chapters`.`pageSize` AS `pageSize`, `chapters`.`wordSize` AS `wordSize`, `chapters`.`fileNames` AS `fileNames`, `chapters`.`pageIndex` AS `pageIndex` from chapters";
    // There are no placeholders, so the pooled query is acquired with zero arguments and nothing
    // is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs at once on the calling thread and the method returns a fully read list,
    // unlike the LiveData reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table yields an empty list, never null.
      final List<BookChapter> _result = new ArrayList<BookChapter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookChapter _item;
        final String _tmpChapterId;
        // Position 0 is chapterId because it comes first in the select list. Reordering that list
        // without renumbering these reads would mix up fields of the same type without any error.
        if (_cursor.isNull(0)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getString(0);
        }
        final int _tmpLevel;
        // Position 1 is level, read without a null test like the other int columns.
        _tmpLevel = _cursor.getInt(1);
        final String _tmpUrl;
        if (_cursor.isNull(2)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(2);
        }
        final String _tmpRealUrl;
        if (_cursor.isNull(3)) {
          _tmpRealUrl = null;
        } else {
          _tmpRealUrl = _cursor.getString(3);
        }
        final String _tmpParentTitle;
        if (_cursor.isNull(4)) {
          _tmpParentTitle = null;
        } else {
          _tmpParentTitle = _cursor.getString(4);
        }
        final String _tmpTitle;
        if (_cursor.isNull(5)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(5);
        }
        final String _tmpBaseUrl;
        if (_cursor.isNull(6)) {
          _tmpBaseUrl = null;
        } else {
          _tmpBaseUrl = _cursor.getString(6);
        }
        final String _tmpBookId;
        if (_cursor.isNull(7)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(7);
        }
        final String _tmpBookUrl;
        if (_cursor.isNull(8)) {
          _tmpBookUrl = null;
        } else {
          _tmpBookUrl = _cursor.getString(8);
        }
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(9);
        final int _tmpGlobalIndex;
        _tmpGlobalIndex = _cursor.getInt(10);
        final int _tmpIsLock;
        // Position 11 is isLock, read as a plain int like the other int columns.
        _tmpIsLock = _cursor.getInt(11);
        final String _tmpResourceUrl;
        if (_cursor.isNull(12)) {
          _tmpResourceUrl = null;
        } else {
          _tmpResourceUrl = _cursor.getString(12);
        }
        final String _tmpTag;
        if (_cursor.isNull(13)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(13);
        }
        final Long _tmpStart;
        if (_cursor.isNull(14)) {
          _tmpStart = null;
        } else {
          _tmpStart = _cursor.getLong(14);
        }
        final Long _tmpEnd;
        if (_cursor.isNull(15)) {
          _tmpEnd = null;
        } else {
          _tmpEnd = _cursor.getLong(15);
        }
        final String _tmpStartFragmentId;
        if (_cursor.isNull(16)) {
          _tmpStartFragmentId = null;
        } else {
          _tmpStartFragmentId = _cursor.getString(16);
        }
        final String _tmpEndFragmentId;
        if (_cursor.isNull(17)) {
          _tmpEndFragmentId = null;
        } else {
          _tmpEndFragmentId = _cursor.getString(17);
        }
        final String _tmpVariable;
        if (_cursor.isNull(18)) {
          _tmpVariable = null;
        } else {
          _tmpVariable = _cursor.getString(18);
        }
        final boolean _tmpIsHideChapter;
        final int _tmp_1;
        // Position 19 holds isHideChapter, turned back into a boolean by the != 0 test below.
        _tmp_1 = _cursor.getInt(19);
        _tmpIsHideChapter = _tmp_1 != 0;
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(20);
        final int _tmpWordSize;
        _tmpWordSize = _cursor.getInt(21);
        final String _tmpFileNames;
        if (_cursor.isNull(22)) {
          _tmpFileNames = null;
        } else {
          _tmpFileNames = _cursor.getString(22);
        }
        final int _tmpPageIndex;
        // Position 23 is pageIndex, the last of the 24 selected columns.
        _tmpPageIndex = _cursor.getInt(23);
        _item = new BookChapter(_tmpChapterId,_tmpLevel,_tmpUrl,_tmpRealUrl,_tmpParentTitle,_tmpTitle,_tmpBaseUrl,_tmpBookId,_tmpBookUrl,_tmpIndex,_tmpGlobalIndex,_tmpIsLock,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable,_tmpIsHideChapter,_tmpPageSize,_tmpWordSize,_tmpFileNames,_tmpPageIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool only after the cursor is closed. Both steps sit in
      // finally, so an exception while reading still frees them.
      _statement.release();
    }
  }

  // Blocking counterpart to observeByBook: same SQL and the same sort by index, but read once on
  // the calling thread and returned directly.
  @Override
  public List<BookChapter> getChapterList(final String bookId) {
    final String _sql = "select * from chapters where bookId = ? order by `index`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bookId binds NULL and produces an empty list, since no row compares equal to NULL.
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // The suspending-transaction check happens after binding but before the query touches the
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRealUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "realUrl");
      final int _cursorIndexOfParentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTitle");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfGlobalIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "globalIndex");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfStartFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "startFragmentId");
      final int _cursorIndexOfEndFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "endFragmentId");
      final int _cursorIndexOfVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "variable");
      final int _cursorIndexOfIsHideChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideChapter");
      final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
      final int _cursorIndexOfWordSize = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSize");
      final int _cursorIndexOfFileNames = CursorUtil.getColumnIndexOrThrow(_cursor, "fileNames");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      // The list is empty when the book has no chapters or bookId is null.
      final List<BookChapter> _result = new ArrayList<BookChapter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookChapter _item;
        final String _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        }
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpRealUrl;
        if (_cursor.isNull(_cursorIndexOfRealUrl)) {
          _tmpRealUrl = null;
        } else {
          _tmpRealUrl = _cursor.getString(_cursorIndexOfRealUrl);
        }
        final String _tmpParentTitle;
        if (_cursor.isNull(_cursorIndexOfParentTitle)) {
          _tmpParentTitle = null;
        } else {
          _tmpParentTitle = _cursor.getString(_cursorIndexOfParentTitle);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpBaseUrl;
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _tmpBaseUrl = null;
        } else {
          _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        }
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
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpGlobalIndex;
        _tmpGlobalIndex = _cursor.getInt(_cursorIndexOfGlobalIndex);
        final int _tmpIsLock;
        _tmpIsLock = _cursor.getInt(_cursorIndexOfIsLock);
        final String _tmpResourceUrl;
        if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
          _tmpResourceUrl = null;
        } else {
          _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
        }
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final Long _tmpStart;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmpStart = null;
        } else {
          _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        }
        final Long _tmpEnd;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmpEnd = null;
        } else {
          _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        }
        final String _tmpStartFragmentId;
        if (_cursor.isNull(_cursorIndexOfStartFragmentId)) {
          _tmpStartFragmentId = null;
        } else {
          _tmpStartFragmentId = _cursor.getString(_cursorIndexOfStartFragmentId);
        }
        final String _tmpEndFragmentId;
        if (_cursor.isNull(_cursorIndexOfEndFragmentId)) {
          _tmpEndFragmentId = null;
        } else {
          _tmpEndFragmentId = _cursor.getString(_cursorIndexOfEndFragmentId);
        }
        final String _tmpVariable;
        if (_cursor.isNull(_cursorIndexOfVariable)) {
          _tmpVariable = null;
        } else {
          _tmpVariable = _cursor.getString(_cursorIndexOfVariable);
        }
        final boolean _tmpIsHideChapter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideChapter);
        // The isHideChapter conversion matches the write side: 1 reads as true, 0 as false.
        _tmpIsHideChapter = _tmp_1 != 0;
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
        final int _tmpWordSize;
        _tmpWordSize = _cursor.getInt(_cursorIndexOfWordSize);
        final String _tmpFileNames;
        if (_cursor.isNull(_cursorIndexOfFileNames)) {
          _tmpFileNames = null;
        } else {
          _tmpFileNames = _cursor.getString(_cursorIndexOfFileNames);
        }
        final int _tmpPageIndex;
        _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        _item = new BookChapter(_tmpChapterId,_tmpLevel,_tmpUrl,_tmpRealUrl,_tmpParentTitle,_tmpTitle,_tmpBaseUrl,_tmpBookId,_tmpBookUrl,_tmpIndex,_tmpGlobalIndex,_tmpIsLock,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable,_tmpIsHideChapter,_tmpPageSize,_tmpWordSize,_tmpFileNames,_tmpPageIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the chapters of one book whose index lies in the closed range from start to end,
  // sorted by index.
  @Override
  public List<BookChapter> getChapterList(final String bookId, final int start, final int end) {
    // Both bounds are inclusive: start 3 and end 5 yields indexes 3, 4 and 5. Start 5 with end 3
    // yields an empty list, and start equal to end yields only the chapters at that one index.
    final String _sql = "select * from chapters where bookId = ? and `index` >= ? and `index` <= ? order by `index`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    // start is an int widened to a long for binding. A negative value is passed on unchanged and
    // includes every index from the lowest stored value upward.
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    // end is bound last to fill the third placeholder. Passing Integer.MAX_VALUE as end reads
    // every chapter from start onward.
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRealUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "realUrl");
      final int _cursorIndexOfParentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTitle");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfGlobalIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "globalIndex");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfStartFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "startFragmentId");
      final int _cursorIndexOfEndFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "endFragmentId");
      final int _cursorIndexOfVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "variable");
      final int _cursorIndexOfIsHideChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideChapter");
      final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
      final int _cursorIndexOfWordSize = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSize");
      final int _cursorIndexOfFileNames = CursorUtil.getColumnIndexOrThrow(_cursor, "fileNames");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      // The list is sized to the number of rows in range and is empty when the range holds none.
      final List<BookChapter> _result = new ArrayList<BookChapter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookChapter _item;
        final String _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        }
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpRealUrl;
        if (_cursor.isNull(_cursorIndexOfRealUrl)) {
          _tmpRealUrl = null;
        } else {
          _tmpRealUrl = _cursor.getString(_cursorIndexOfRealUrl);
        }
        final String _tmpParentTitle;
        if (_cursor.isNull(_cursorIndexOfParentTitle)) {
          _tmpParentTitle = null;
        } else {
          _tmpParentTitle = _cursor.getString(_cursorIndexOfParentTitle);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpBaseUrl;
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _tmpBaseUrl = null;
        } else {
          _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        }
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
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpGlobalIndex;
        _tmpGlobalIndex = _cursor.getInt(_cursorIndexOfGlobalIndex);
        final int _tmpIsLock;
        _tmpIsLock = _cursor.getInt(_cursorIndexOfIsLock);
        final String _tmpResourceUrl;
        if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
          _tmpResourceUrl = null;
        } else {
          _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
        }
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final Long _tmpStart;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmpStart = null;
        } else {
          _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        }
        final Long _tmpEnd;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmpEnd = null;
        } else {
          _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        }
        final String _tmpStartFragmentId;
        if (_cursor.isNull(_cursorIndexOfStartFragmentId)) {
          _tmpStartFragmentId = null;
        } else {
          _tmpStartFragmentId = _cursor.getString(_cursorIndexOfStartFragmentId);
        }
        final String _tmpEndFragmentId;
        if (_cursor.isNull(_cursorIndexOfEndFragmentId)) {
          _tmpEndFragmentId = null;
        } else {
          _tmpEndFragmentId = _cursor.getString(_cursorIndexOfEndFragmentId);
        }
        final String _tmpVariable;
        if (_cursor.isNull(_cursorIndexOfVariable)) {
          _tmpVariable = null;
        } else {
          _tmpVariable = _cursor.getString(_cursorIndexOfVariable);
        }
        final boolean _tmpIsHideChapter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideChapter);
        _tmpIsHideChapter = _tmp_1 != 0;
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
        final int _tmpWordSize;
        _tmpWordSize = _cursor.getInt(_cursorIndexOfWordSize);
        final String _tmpFileNames;
        if (_cursor.isNull(_cursorIndexOfFileNames)) {
          _tmpFileNames = null;
        } else {
          _tmpFileNames = _cursor.getString(_cursorIndexOfFileNames);
        }
        final int _tmpPageIndex;
        _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        _item = new BookChapter(_tmpChapterId,_tmpLevel,_tmpUrl,_tmpRealUrl,_tmpParentTitle,_tmpTitle,_tmpBaseUrl,_tmpBookId,_tmpBookUrl,_tmpIndex,_tmpGlobalIndex,_tmpIsLock,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable,_tmpIsHideChapter,_tmpPageSize,_tmpWordSize,_tmpFileNames,_tmpPageIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one chapter of a book by its index and returns null when no row matches.
  @Override
  public BookChapter getChapter(final String bookId, final int index) {
    // There is no ORDER BY or LIMIT. If several rows share this bookId and index, only the first
    // row the cursor returns is used and the rest are ignored.
    final String _sql = "select * from chapters where bookId = ? and `index` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    // index is bound as a number, so it is compared with the stored index as a number.
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRealUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "realUrl");
      final int _cursorIndexOfParentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTitle");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfGlobalIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "globalIndex");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfStartFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "startFragmentId");
      final int _cursorIndexOfEndFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "endFragmentId");
      final int _cursorIndexOfVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "variable");
      final int _cursorIndexOfIsHideChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideChapter");
      final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
      final int _cursorIndexOfWordSize = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSize");
      final int _cursorIndexOfFileNames = CursorUtil.getColumnIndexOrThrow(_cursor, "fileNames");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      // Column indexes are resolved even when no row exists, so a missing column throws before the
      // empty case is reached.
      final BookChapter _result;
      // moveToFirst returns false on an empty result, which leads to the null branch. Callers must
      // expect a null chapter.
      if(_cursor.moveToFirst()) {
        final String _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        }
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpRealUrl;
        if (_cursor.isNull(_cursorIndexOfRealUrl)) {
          _tmpRealUrl = null;
        } else {
          _tmpRealUrl = _cursor.getString(_cursorIndexOfRealUrl);
        }
        final String _tmpParentTitle;
        if (_cursor.isNull(_cursorIndexOfParentTitle)) {
          _tmpParentTitle = null;
        } else {
          _tmpParentTitle = _cursor.getString(_cursorIndexOfParentTitle);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpBaseUrl;
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _tmpBaseUrl = null;
        } else {
          _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        }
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
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpGlobalIndex;
        _tmpGlobalIndex = _cursor.getInt(_cursorIndexOfGlobalIndex);
        final int _tmpIsLock;
        _tmpIsLock = _cursor.getInt(_cursorIndexOfIsLock);
        final String _tmpResourceUrl;
        if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
          _tmpResourceUrl = null;
        } else {
          _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
        }
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final Long _tmpStart;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmpStart = null;
        } else {
          _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        }
        final Long _tmpEnd;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmpEnd = null;
        } else {
          _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        }
        final String _tmpStartFragmentId;
        if (_cursor.isNull(_cursorIndexOfStartFragmentId)) {
          _tmpStartFragmentId = null;
        } else {
          _tmpStartFragmentId = _cursor.getString(_cursorIndexOfStartFragmentId);
        }
        final String _tmpEndFragmentId;
        if (_cursor.isNull(_cursorIndexOfEndFragmentId)) {
          _tmpEndFragmentId = null;
        } else {
          _tmpEndFragmentId = _cursor.getString(_cursorIndexOfEndFragmentId);
        }
        final String _tmpVariable;
        if (_cursor.isNull(_cursorIndexOfVariable)) {
          _tmpVariable = null;
        } else {
          _tmpVariable = _cursor.getString(_cursorIndexOfVariable);
        }
        final boolean _tmpIsHideChapter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideChapter);
        _tmpIsHideChapter = _tmp_1 != 0;
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
        final int _tmpWordSize;
        _tmpWordSize = _cursor.getInt(_cursorIndexOfWordSize);
        final String _tmpFileNames;
        if (_cursor.isNull(_cursorIndexOfFileNames)) {
          _tmpFileNames = null;
        } else {
          _tmpFileNames = _cursor.getString(_cursorIndexOfFileNames);
        }
        final int _tmpPageIndex;
        _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        _result = new BookChapter(_tmpChapterId,_tmpLevel,_tmpUrl,_tmpRealUrl,_tmpParentTitle,_tmpTitle,_tmpBaseUrl,_tmpBookId,_tmpBookUrl,_tmpIndex,_tmpGlobalIndex,_tmpIsLock,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable,_tmpIsHideChapter,_tmpPageSize,_tmpWordSize,_tmpFileNames,_tmpPageIndex);
      } else {
        // Reached for an unknown book, an index with no chapter, or a null bookId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a chapter by exact title. Unlike liveDataSearch this uses an = comparison, so case and
  // surrounding spaces must match.
  @Override
  public BookChapter getChapter(final String bookId, final String title) {
    // = on text uses SQLite's binary collation unless the column declares another, so "Chapter 1"
    // and "chapter 1" count as different titles under that default.
    final String _sql = "select * from chapters where bookId = ? and `title` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRealUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "realUrl");
      final int _cursorIndexOfParentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTitle");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfGlobalIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "globalIndex");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfStartFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "startFragmentId");
      final int _cursorIndexOfEndFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "endFragmentId");
      final int _cursorIndexOfVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "variable");
      final int _cursorIndexOfIsHideChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideChapter");
      final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
      final int _cursorIndexOfWordSize = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSize");
      final int _cursorIndexOfFileNames = CursorUtil.getColumnIndexOrThrow(_cursor, "fileNames");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final BookChapter _result;
      // If one book holds duplicate titles, the query does not fix which row is chosen.
      if(_cursor.moveToFirst()) {
        final String _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        }
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpRealUrl;
        if (_cursor.isNull(_cursorIndexOfRealUrl)) {
          _tmpRealUrl = null;
        } else {
          _tmpRealUrl = _cursor.getString(_cursorIndexOfRealUrl);
        }
        final String _tmpParentTitle;
        if (_cursor.isNull(_cursorIndexOfParentTitle)) {
          _tmpParentTitle = null;
        } else {
          _tmpParentTitle = _cursor.getString(_cursorIndexOfParentTitle);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpBaseUrl;
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _tmpBaseUrl = null;
        } else {
          _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        }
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
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpGlobalIndex;
        _tmpGlobalIndex = _cursor.getInt(_cursorIndexOfGlobalIndex);
        final int _tmpIsLock;
        _tmpIsLock = _cursor.getInt(_cursorIndexOfIsLock);
        final String _tmpResourceUrl;
        if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
          _tmpResourceUrl = null;
        } else {
          _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
        }
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final Long _tmpStart;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmpStart = null;
        } else {
          _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        }
        final Long _tmpEnd;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmpEnd = null;
        } else {
          _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        }
        final String _tmpStartFragmentId;
        if (_cursor.isNull(_cursorIndexOfStartFragmentId)) {
          _tmpStartFragmentId = null;
        } else {
          _tmpStartFragmentId = _cursor.getString(_cursorIndexOfStartFragmentId);
        }
        final String _tmpEndFragmentId;
        if (_cursor.isNull(_cursorIndexOfEndFragmentId)) {
          _tmpEndFragmentId = null;
        } else {
          _tmpEndFragmentId = _cursor.getString(_cursorIndexOfEndFragmentId);
        }
        final String _tmpVariable;
        if (_cursor.isNull(_cursorIndexOfVariable)) {
          _tmpVariable = null;
        } else {
          _tmpVariable = _cursor.getString(_cursorIndexOfVariable);
        }
        final boolean _tmpIsHideChapter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideChapter);
        _tmpIsHideChapter = _tmp_1 != 0;
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
        final int _tmpWordSize;
        _tmpWordSize = _cursor.getInt(_cursorIndexOfWordSize);
        final String _tmpFileNames;
        if (_cursor.isNull(_cursorIndexOfFileNames)) {
          _tmpFileNames = null;
        } else {
          _tmpFileNames = _cursor.getString(_cursorIndexOfFileNames);
        }
        final int _tmpPageIndex;
        _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        _result = new BookChapter(_tmpChapterId,_tmpLevel,_tmpUrl,_tmpRealUrl,_tmpParentTitle,_tmpTitle,_tmpBaseUrl,_tmpBookId,_tmpBookUrl,_tmpIndex,_tmpGlobalIndex,_tmpIsLock,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable,_tmpIsHideChapter,_tmpPageSize,_tmpWordSize,_tmpFileNames,_tmpPageIndex);
      } else {
        // A null title binds NULL and always lands here, since title = NULL never matches.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a chapter of a book by its url column. The argument is compared only against url, never
  // against realUrl, baseUrl or resourceUrl.
  @Override
  public BookChapter getChapterBySrc(final String bookId, final String url) {
    // An exact string match, so a url differing only in a trailing slash or in letter case finds
    // no chapter.
    final String _sql = "select * from chapters where bookId = ? and `url` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRealUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "realUrl");
      final int _cursorIndexOfParentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTitle");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfGlobalIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "globalIndex");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfStartFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "startFragmentId");
      final int _cursorIndexOfEndFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "endFragmentId");
      final int _cursorIndexOfVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "variable");
      final int _cursorIndexOfIsHideChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideChapter");
      final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
      final int _cursorIndexOfWordSize = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSize");
      final int _cursorIndexOfFileNames = CursorUtil.getColumnIndexOrThrow(_cursor, "fileNames");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final BookChapter _result;
      // Only the first matching row is read, which matters if several chapters of one book share a
      // url.
      if(_cursor.moveToFirst()) {
        final String _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        }
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpRealUrl;
        if (_cursor.isNull(_cursorIndexOfRealUrl)) {
          _tmpRealUrl = null;
        } else {
          _tmpRealUrl = _cursor.getString(_cursorIndexOfRealUrl);
        }
        final String _tmpParentTitle;
        if (_cursor.isNull(_cursorIndexOfParentTitle)) {
          _tmpParentTitle = null;
        } else {
          _tmpParentTitle = _cursor.getString(_cursorIndexOfParentTitle);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpBaseUrl;
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _tmpBaseUrl = null;
        } else {
          _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        }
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
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpGlobalIndex;
        _tmpGlobalIndex = _cursor.getInt(_cursorIndexOfGlobalIndex);
        final int _tmpIsLock;
        _tmpIsLock = _cursor.getInt(_cursorIndexOfIsLock);
        final String _tmpResourceUrl;
        if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
          _tmpResourceUrl = null;
        } else {
          _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
        }
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final Long _tmpStart;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmpStart = null;
        } else {
          _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        }
        final Long _tmpEnd;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmpEnd = null;
        } else {
          _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        }
        final String _tmpStartFragmentId;
        if (_cursor.isNull(_cursorIndexOfStartFragmentId)) {
          _tmpStartFragmentId = null;
        } else {
          _tmpStartFragmentId = _cursor.getString(_cursorIndexOfStartFragmentId);
        }
        final String _tmpEndFragmentId;
        if (_cursor.isNull(_cursorIndexOfEndFragmentId)) {
          _tmpEndFragmentId = null;
        } else {
          _tmpEndFragmentId = _cursor.getString(_cursorIndexOfEndFragmentId);
        }
        final String _tmpVariable;
        if (_cursor.isNull(_cursorIndexOfVariable)) {
          _tmpVariable = null;
        } else {
          _tmpVariable = _cursor.getString(_cursorIndexOfVariable);
        }
        final boolean _tmpIsHideChapter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideChapter);
        _tmpIsHideChapter = _tmp_1 != 0;
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
        final int _tmpWordSize;
        _tmpWordSize = _cursor.getInt(_cursorIndexOfWordSize);
        final String _tmpFileNames;
        if (_cursor.isNull(_cursorIndexOfFileNames)) {
          _tmpFileNames = null;
        } else {
          _tmpFileNames = _cursor.getString(_cursorIndexOfFileNames);
        }
        final int _tmpPageIndex;
        _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        _result = new BookChapter(_tmpChapterId,_tmpLevel,_tmpUrl,_tmpRealUrl,_tmpParentTitle,_tmpTitle,_tmpBaseUrl,_tmpBookId,_tmpBookUrl,_tmpIndex,_tmpGlobalIndex,_tmpIsLock,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable,_tmpIsHideChapter,_tmpPageSize,_tmpWordSize,_tmpFileNames,_tmpPageIndex);
      } else {
        // A null url binds NULL and lands here, since url = NULL never matches.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns just the index of the chapter with this key as a boxed Integer, without building a
  // full BookChapter.
  @Override
  public Integer getChapterIndexById(final String bookId, final String chapterId) {
    // Only one column is selected, so it is read at position 0 without a name lookup.
    final String _sql = "select `index` from chapters where bookId = ? and chapterId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (chapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // null is returned both when no row matches and when the stored index is NULL. Callers
      // cannot tell these two cases apart from the result.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        // The isNull test keeps a stored NULL from reading as 0, which would look like the first
        // index.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        // Reached for an unknown key or when either argument is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as getChapterIndexById but keyed by exact title. With duplicate titles, the index
  // of whichever matching row comes first is returned.
  @Override
  public Integer getChapterIndexByTitle(final String bookId, final String title) {
    // title = ? is case-sensitive under the default collation, unlike the LIKE search in
    // liveDataSearch.
    final String _sql = "select `index` from chapters where bookId = ? and title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // An empty result or a NULL index both yield null.
      if (_cursor.moveToFirst()) {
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the full chapter for a bookId and chapterId pair. This is the same pair the delete and
  // update adapters match on, so this read shows exactly the row those writes would affect.
  @Override
  public BookChapter getChapterById(final String bookId, final String chapterId) {
    // Both arguments must be non-null to find anything, because either one bound as NULL makes the
    // WHERE clause false for every row.
    final String _sql = "select * from chapters where bookId = ? and `chapterId` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (chapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRealUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "realUrl");
      final int _cursorIndexOfParentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTitle");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfGlobalIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "globalIndex");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfStartFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "startFragmentId");
      final int _cursorIndexOfEndFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "endFragmentId");
      final int _cursorIndexOfVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "variable");
      final int _cursorIndexOfIsHideChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideChapter");
      final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
      final int _cursorIndexOfWordSize = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSize");
      final int _cursorIndexOfFileNames = CursorUtil.getColumnIndexOrThrow(_cursor, "fileNames");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final BookChapter _result;
      // At most one row is read, even if more match.
      if(_cursor.moveToFirst()) {
        final String _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        }
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpRealUrl;
        if (_cursor.isNull(_cursorIndexOfRealUrl)) {
          _tmpRealUrl = null;
        } else {
          _tmpRealUrl = _cursor.getString(_cursorIndexOfRealUrl);
        }
        final String _tmpParentTitle;
        if (_cursor.isNull(_cursorIndexOfParentTitle)) {
          _tmpParentTitle = null;
        } else {
          _tmpParentTitle = _cursor.getString(_cursorIndexOfParentTitle);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpBaseUrl;
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _tmpBaseUrl = null;
        } else {
          _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        }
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
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpGlobalIndex;
        _tmpGlobalIndex = _cursor.getInt(_cursorIndexOfGlobalIndex);
        final int _tmpIsLock;
        _tmpIsLock = _cursor.getInt(_cursorIndexOfIsLock);
        final String _tmpResourceUrl;
        if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
          _tmpResourceUrl = null;
        } else {
          _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
        }
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final Long _tmpStart;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmpStart = null;
        } else {
          _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        }
        final Long _tmpEnd;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmpEnd = null;
        } else {
          _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        }
        final String _tmpStartFragmentId;
        if (_cursor.isNull(_cursorIndexOfStartFragmentId)) {
          _tmpStartFragmentId = null;
        } else {
          _tmpStartFragmentId = _cursor.getString(_cursorIndexOfStartFragmentId);
        }
        final String _tmpEndFragmentId;
        if (_cursor.isNull(_cursorIndexOfEndFragmentId)) {
          _tmpEndFragmentId = null;
        } else {
          _tmpEndFragmentId = _cursor.getString(_cursorIndexOfEndFragmentId);
        }
        final String _tmpVariable;
        if (_cursor.isNull(_cursorIndexOfVariable)) {
          _tmpVariable = null;
        } else {
          _tmpVariable = _cursor.getString(_cursorIndexOfVariable);
        }
        final boolean _tmpIsHideChapter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideChapter);
        _tmpIsHideChapter = _tmp_1 != 0;
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
        final int _tmpWordSize;
        _tmpWordSize = _cursor.getInt(_cursorIndexOfWordSize);
        final String _tmpFileNames;
        if (_cursor.isNull(_cursorIndexOfFileNames)) {
          _tmpFileNames = null;
        } else {
          _tmpFileNames = _cursor.getString(_cursorIndexOfFileNames);
        }
        final int _tmpPageIndex;
        _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        _result = new BookChapter(_tmpChapterId,_tmpLevel,_tmpUrl,_tmpRealUrl,_tmpParentTitle,_tmpTitle,_tmpBaseUrl,_tmpBookId,_tmpBookUrl,_tmpIndex,_tmpGlobalIndex,_tmpIsLock,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable,_tmpIsHideChapter,_tmpPageSize,_tmpWordSize,_tmpFileNames,_tmpPageIndex);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every chapter at one index of a book that has a startFragmentId. It returns a list
  // because several rows may share that index.
  @Override
  public List<BookChapter> getAnchorChapter(final String bookId, final int index) {
    // IS NOT NULL excludes rows whose startFragmentId is NULL. An empty string is still non-null,
    // so such rows are included.
    final String _sql = "SELECT * FROM chapters WHERE bookId = ? and startFragmentId IS NOT NULL and `index` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    // index is bound as a number after bookId, matching the placeholder order in the SQL.
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRealUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "realUrl");
      final int _cursorIndexOfParentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTitle");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfGlobalIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "globalIndex");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfStartFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "startFragmentId");
      final int _cursorIndexOfEndFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "endFragmentId");
      final int _cursorIndexOfVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "variable");
      final int _cursorIndexOfIsHideChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideChapter");
      final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
      final int _cursorIndexOfWordSize = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSize");
      final int _cursorIndexOfFileNames = CursorUtil.getColumnIndexOrThrow(_cursor, "fileNames");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      // The list is empty when no row at this index has a startFragmentId.
      final List<BookChapter> _result = new ArrayList<BookChapter>(_cursor.getCount());
      // The query has no ORDER BY, so rows sharing the index come back in no fixed order.
      while(_cursor.moveToNext()) {
        final BookChapter _item;
        final String _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        }
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpRealUrl;
        if (_cursor.isNull(_cursorIndexOfRealUrl)) {
          _tmpRealUrl = null;
        } else {
          _tmpRealUrl = _cursor.getString(_cursorIndexOfRealUrl);
        }
        final String _tmpParentTitle;
        if (_cursor.isNull(_cursorIndexOfParentTitle)) {
          _tmpParentTitle = null;
        } else {
          _tmpParentTitle = _cursor.getString(_cursorIndexOfParentTitle);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpBaseUrl;
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _tmpBaseUrl = null;
        } else {
          _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        }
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
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpGlobalIndex;
        _tmpGlobalIndex = _cursor.getInt(_cursorIndexOfGlobalIndex);
        final int _tmpIsLock;
        _tmpIsLock = _cursor.getInt(_cursorIndexOfIsLock);
        final String _tmpResourceUrl;
        if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
          _tmpResourceUrl = null;
        } else {
          _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
        }
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final Long _tmpStart;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmpStart = null;
        } else {
          _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        }
        final Long _tmpEnd;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmpEnd = null;
        } else {
          _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        }
        final String _tmpStartFragmentId;
        if (_cursor.isNull(_cursorIndexOfStartFragmentId)) {
          _tmpStartFragmentId = null;
        } else {
          _tmpStartFragmentId = _cursor.getString(_cursorIndexOfStartFragmentId);
        }
        final String _tmpEndFragmentId;
        if (_cursor.isNull(_cursorIndexOfEndFragmentId)) {
          _tmpEndFragmentId = null;
        } else {
          _tmpEndFragmentId = _cursor.getString(_cursorIndexOfEndFragmentId);
        }
        final String _tmpVariable;
        if (_cursor.isNull(_cursorIndexOfVariable)) {
          _tmpVariable = null;
        } else {
          _tmpVariable = _cursor.getString(_cursorIndexOfVariable);
        }
        final boolean _tmpIsHideChapter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideChapter);
        _tmpIsHideChapter = _tmp_1 != 0;
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
        final int _tmpWordSize;
        _tmpWordSize = _cursor.getInt(_cursorIndexOfWordSize);
        final String _tmpFileNames;
        if (_cursor.isNull(_cursorIndexOfFileNames)) {
          _tmpFileNames = null;
        } else {
          _tmpFileNames = _cursor.getString(_cursorIndexOfFileNames);
        }
        final int _tmpPageIndex;
        _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        _item = new BookChapter(_tmpChapterId,_tmpLevel,_tmpUrl,_tmpRealUrl,_tmpParentTitle,_tmpTitle,_tmpBaseUrl,_tmpBookId,_tmpBookUrl,_tmpIndex,_tmpGlobalIndex,_tmpIsLock,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable,_tmpIsHideChapter,_tmpPageSize,_tmpWordSize,_tmpFileNames,_tmpPageIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports the type converters this DAO needs. The list is empty because every column maps to a
  // String, a number or a boolean handled inline above.
  public static List<Class<?>> getRequiredConverters() {
    // An immutable empty list from Collections, so callers cannot add to it.
    return Collections.emptyList();
  }
}
