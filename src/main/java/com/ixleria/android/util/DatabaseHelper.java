/*
 * Opens the greenDAO database and, when the schema version rises, migrates it with MigrationHelper
 * instead of dropping the data. onUpgrade gives MigrationHelper callbacks that create or drop all
 * DaoMaster tables, together with the DAO classes whose rows are carried across. oldVersion and
 * newVersion are not consulted, so every upgrade runs the same full migration.
 */
package com.ixleria.android.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.zaldevex.greendao.gen.DaoMaster;
import com.zaldevex.greendao.gen.DownLoadBookDao;
import com.zaldevex.greendao.gen.EbookLineDao;
import com.zaldevex.greendao.gen.IdeaBookDao;
import com.zaldevex.greendao.gen.NiceDao;
import com.zaldevex.greendao.gen.ReadSpeedDao;
import com.zaldevex.greendao.gen.ShuQianBookDao;
import com.zaldevex.greendao.gen.UpLoadDataDao;
import com.zaldevex.greendao.gen.UpdataDao;
import com.zaldevex.greendao.gen.UserBehaviorDao;
import com.zaldevex.greendao.gen.UserDao;
import com.zaldevex.greendao.gen.UserReadBehaviorDao;

import org.greenrobot.greendao.database.Database;

/**
 * Open helper of the ebook notes database ("notes-db"): on a schema upgrade the rows of every
 * table are kept instead of dropped.
 */
public class DatabaseHelper extends DaoMaster.OpenHelper {

    /**
     * name selects the database file; factory is the cursor factory handed on to the open helper.
     */
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // MigrationHelper copies each listed table aside, then drops and recreates all tables
        // through these callbacks. It then copies back the columns that still exist.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, DownLoadBookDao.class, EbookLineDao.class, IdeaBookDao.class, NiceDao.class, ReadSpeedDao.class,
                ShuQianBookDao.class, UpLoadDataDao.class, UpdataDao.class, UserDao.class, UserBehaviorDao.class,
                UserReadBehaviorDao.class);
    }
}
