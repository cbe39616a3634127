/*
 * Opens the greenDAO database through the generated DaoMaster helper and handles a schema version
 * increase by handing the listed audio, album, selection, report, search and sign-in tables to
 * MigrationHelper. MigrationHelper calls back into this class's listener to drop and recreate
 * tables, so table creation always follows DaoMaster's current schema.
 */
package com.evdetix.lib_common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.greendao.gen.AlbumBeanDao;
import com.greendao.gen.AudioBeanDao;
import com.greendao.gen.AudioSelectBeanDao;
import com.greendao.gen.AudioSignInBeanDao;
import com.greendao.gen.CollectSearchBeanDao;
import com.greendao.gen.DaoMaster;
import com.greendao.gen.ReportAudioBeanDao;
import com.greendao.gen.SearchBeanDao;

import org.greenrobot.greendao.database.Database;

public class DatabaseHelper extends DaoMaster.OpenHelper {

    private Class[] mUpgradeClazz;

    public DatabaseHelper(Context context, String name) {
        super(context, name);
    }

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, Class... classes) {
        super(context, name, factory);
        mUpgradeClazz = classes;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The listener delegates to DaoMaster's generated drop and create routines for every
        // entity. The DAO classes passed after it are the tables whose existing rows
        // MigrationHelper carries across the upgrade, so a new entity's DAO has to be added to
        // that list for its data to be kept.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, AudioBeanDao.class, AlbumBeanDao.class,AudioSelectBeanDao.class, CollectSearchBeanDao.class, ReportAudioBeanDao.class, SearchBeanDao.class, AudioSignInBeanDao.class);
    }
}
