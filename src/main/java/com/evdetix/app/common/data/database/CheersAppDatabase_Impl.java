/*
 * Implements the Room database CheersAppDatabase with one table, AppUseTime. createOpenHelper
 * builds the SQLite open helper whose callback creates the tables on first open, checks the
 * existing AppUseTime schema against the expected columns, forwards lifecycle events to registered
 * callbacks and records the open database for invalidation tracking. clearAllTables empties the
 * table inside a transaction, then checkpoints and vacuums, and getAppUseTimeDao lazily creates
 * one DAO per database instance.
 */
package com.evdetix.app.common.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evdetix.app.common.data.database.dao.AppUseTimeDao;
import com.evdetix.app.common.data.database.dao.AppUseTimeDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CheersAppDatabase_Impl extends CheersAppDatabase {
  // volatile so the unsynchronized first read in getAppUseTimeDao sees a fully built DAO published
  // by another thread.
  private volatile AppUseTimeDao _appUseTimeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1; the two identical hash strings passed at the end are
    // compared with the one stored in room_master_table to decide whether the stored schema
    // matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite hand out ids that only grow and never reuse the id of a
        // deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppUseTime` (`beginTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `useTimeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row holding the identity hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dbd88fd4d11c111967960c117dcc4604')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room falls back to a destructive migration; after the drop, each registered
        // callback receives onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `AppUseTime`");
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
        // Records the open handle first, then initialises the invalidation tracker on it, then
        // notifies callbacks.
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
        // Runs before migrations to drop Room's full-text-search sync triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns: all three INTEGER NOT NULL, with useTimeId at primary-key position 1
        // and the other two at 0; no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsAppUseTime = new HashMap<String, TableInfo.Column>(3);
        _columnsAppUseTime.put("beginTime", new TableInfo.Column("beginTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUseTime.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUseTime.put("useTimeId", new TableInfo.Column("useTimeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppUseTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppUseTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppUseTime = new TableInfo("AppUseTime", _columnsAppUseTime, _foreignKeysAppUseTime, _indicesAppUseTime);
        // Reads the table as it exists on disk; any difference in columns, keys or indices fails
        // validation with both descriptions in the message.
        final TableInfo _existingAppUseTime = TableInfo.read(_db, "AppUseTime");
        if (!_infoAppUseTime.equals(_existingAppUseTime)) {
          return new RoomOpenHelper.ValidationResult(false, "AppUseTime(com.evdetix.app.common.data.database.dao.AppUseTime).\n"
                  + " Expected:\n" + _infoAppUseTime + "\n"
                  + " Found:\n" + _existingAppUseTime);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dbd88fd4d11c111967960c117dcc4604", "dbd88fd4d11c111967960c117dcc4604");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so both maps are empty and only AppUseTime is watched for change
    // notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppUseTime");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AppUseTime`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the delete succeeded: the full WAL checkpoint writes pending pages
      // into the main file, and VACUUM is skipped while an outer transaction is still open, since
      // SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppUseTimeDao.class, AppUseTimeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty, matching getAutoMigrations, which returns no migrations.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public AppUseTimeDao getAppUseTimeDao() {
    // Double-checked locking: once built, the fast path skips the lock, and the second null check
    // inside synchronized stops two threads from each creating a DAO.
    if (_appUseTimeDao != null) {
      return _appUseTimeDao;
    } else {
      synchronized(this) {
        if(_appUseTimeDao == null) {
          _appUseTimeDao = new AppUseTimeDao_Impl(this);
        }
        return _appUseTimeDao;
      }
    }
  }
}
