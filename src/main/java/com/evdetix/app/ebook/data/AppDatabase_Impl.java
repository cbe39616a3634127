/*
 * Room database for the reader's offline data: books, their chapters, book groups and per-book
 * css. createOpenHelper supplies the schema and the hooks Room runs when the file is created,
 * opened or migrated. createInvalidationTracker names the tables whose writes notify observers.
 * Each DAO getter builds its DAO once and returns that instance after that, and clearAllTables
 * empties every table in one transaction before compacting the file.
 */
package com.evdetix.app.ebook.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evdetix.app.ebook.data.dao.BookDao;
import com.evdetix.app.ebook.data.dao.BookDao_Impl;
import com.evdetix.app.ebook.data.dao.BookChapterDao;
import com.evdetix.app.ebook.data.dao.BookChapterDao_Impl;
import com.evdetix.app.ebook.data.dao.BookGroupDao;
import com.evdetix.app.ebook.data.dao.BookGroupDao_Impl;
import com.evdetix.app.ebook.data.dao.BookCssDao;
import com.evdetix.app.ebook.data.dao.BookCssDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile lets the unlocked first check in each getter see a DAO that another thread has fully
  // built.
  private volatile BookDao _bookDao;

  private volatile BookChapterDao _bookChapterDao;

  private volatile BookGroupDao _bookGroupDao;

  private volatile BookCssDao _bookCssDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is schema version 1; the two hash arguments are compared with the hash stored in
    // room_master_table when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // bookId alone is the key, so each book id has at most one row; coverUrl, durChapterTitle
        // and imageStyle are the only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `books` (`bookId` TEXT NOT NULL, `bookUrl` TEXT NOT NULL, `origin` TEXT NOT NULL, `originName` TEXT NOT NULL, `originUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `bookAuthor` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `coverUrl` TEXT, `shareUrl` TEXT NOT NULL, `shareTitle` TEXT NOT NULL, `shareCover` TEXT NOT NULL, `shareDesc` TEXT NOT NULL, `group` INTEGER NOT NULL, `totalChapterNum` INTEGER NOT NULL, `durChapterTitle` TEXT, `durChapterIndex` INTEGER NOT NULL, `durChapterPos` INTEGER NOT NULL, `durChapterTime` INTEGER NOT NULL, `pageAnim` INTEGER NOT NULL, `imageStyle` TEXT, PRIMARY KEY(`bookId`))");
        // The key pairs bookId with chapterId, so the same chapterId can appear once per book;
        // start and end are the nullable integer columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapters` (`chapterId` TEXT NOT NULL, `level` INTEGER NOT NULL, `url` TEXT NOT NULL, `realUrl` TEXT NOT NULL, `parentTitle` TEXT NOT NULL, `title` TEXT NOT NULL, `baseUrl` TEXT NOT NULL, `bookId` TEXT NOT NULL, `bookUrl` TEXT NOT NULL, `index` INTEGER NOT NULL, `globalIndex` INTEGER NOT NULL, `isLock` INTEGER NOT NULL, `resourceUrl` TEXT, `tag` TEXT, `start` INTEGER, `end` INTEGER, `startFragmentId` TEXT, `endFragmentId` TEXT, `variable` TEXT, `isHideChapter` INTEGER NOT NULL, `pageSize` INTEGER NOT NULL, `wordSize` INTEGER NOT NULL, `fileNames` TEXT NOT NULL, `pageIndex` INTEGER NOT NULL, PRIMARY KEY(`bookId`, `chapterId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_groups` (`groupId` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_css` (`bookId` TEXT NOT NULL, `style` TEXT, PRIMARY KEY(`bookId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is where Room reads the identity hash when the database is next opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6271dfdb9e3986d41eb0d0f51a7245ae')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration: the tables are dropped first, then each registered
        // callback is told.
        _db.execSQL("DROP TABLE IF EXISTS `books`");
        _db.execSQL("DROP TABLE IF EXISTS `chapters`");
        _db.execSQL("DROP TABLE IF EXISTS `book_groups`");
        _db.execSQL("DROP TABLE IF EXISTS `book_css`");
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
        // mDatabase and the invalidation tracker are set before the callbacks run, so a callback's
        // queries see an open database with tracked tables.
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
        // Room's standard step before migrating; none of the four tables here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Every existing schema is reported valid; no table's columns are compared here.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6271dfdb9e3986d41eb0d0f51a7245ae", "6271dfdb9e3986d41eb0d0f51a7245ae");
    // The file name comes from the configuration, and the factory held there builds the SQLite
    // helper itself.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps mean no FTS shadow tables and no views, so only the four listed tables are
    // watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "books","chapters","book_groups","book_css");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, the checkpoint and VACUUM all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four DELETEs commit together or, if one throws before setTransactionSuccessful, none
      // of them take effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `books`");
      _db.execSQL("DELETE FROM `chapters`");
      _db.execSQL("DELETE FROM `book_groups`");
      _db.execSQL("DELETE FROM `book_css`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. The checkpoint copies the write-ahead log into the main
      // file. VACUUM, which SQLite refuses inside a transaction, runs only when no outer
      // transaction is still open, and it reclaims the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Records, per DAO, the type converter classes it needs, so Room can check that they were
    // supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookChapterDao.class, BookChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookGroupDao.class, BookGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookCssDao.class, BookCssDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations: both the spec set and the migration list are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Double-checked locking: the unlocked read returns an existing DAO cheaply, and the second
  // check under the lock stops two threads from each building one. The other three getters follow
  // the same pattern.
  @Override
  public BookDao getBookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  @Override
  public BookChapterDao getBookChapterDao() {
    if (_bookChapterDao != null) {
      return _bookChapterDao;
    } else {
      synchronized(this) {
        if(_bookChapterDao == null) {
          _bookChapterDao = new BookChapterDao_Impl(this);
        }
        return _bookChapterDao;
      }
    }
  }

  @Override
  public BookGroupDao getBookGroupDao() {
    if (_bookGroupDao != null) {
      return _bookGroupDao;
    } else {
      synchronized(this) {
        if(_bookGroupDao == null) {
          _bookGroupDao = new BookGroupDao_Impl(this);
        }
        return _bookGroupDao;
      }
    }
  }

  @Override
  public BookCssDao getBookCssDao() {
    if (_bookCssDao != null) {
      return _bookCssDao;
    } else {
      synchronized(this) {
        if(_bookCssDao == null) {
          _bookCssDao = new BookCssDao_Impl(this);
        }
        return _bookCssDao;
      }
    }
  }
}
