/*
 * greenDAO access object that stores ClassAlreadyBeanResp in a table of ten TEXT columns keyed by
 * class_id. The ordinal of each entry in Properties is that column's position. It must match the
 * order in createTable, the statement index in bindValues (ordinal + 1) and the cursor index in
 * readEntity (offset + ordinal). AbstractDao calls bindValues when it writes an entity and
 * readEntity or readKey when it loads rows. The key is a string the entity must already hold,
 * because no id is generated on insert.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evdetix.app.bean.fragment.ClassAlreadyBeanResp;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CLASS_ALREADY_BEAN_RESP".
 */
public class ClassAlreadyBeanRespDao extends AbstractDao<ClassAlreadyBeanResp, String> {

    /**
     * Must stay equal to the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "CLASS_ALREADY_BEAN_RESP";

    /**
     * Properties of entity ClassAlreadyBeanResp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark class_id as the primary key. Each later ordinal is the
         * column's index in every cursor read.
         */
        public final static Property Class_id = new Property(0, String.class, "class_id", true, "CLASS_ID");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public final static Property Albums_id = new Property(2, String.class, "albums_id", false, "ALBUMS_ID");
        public final static Property Class_name = new Property(3, String.class, "class_name", false, "CLASS_NAME");
        public final static Property Class_time = new Property(4, String.class, "class_time", false, "CLASS_TIME");
        public final static Property Download_url = new Property(5, String.class, "download_url", false, "DOWNLOAD_URL");
        public final static Property Allsize = new Property(6, String.class, "allsize", false, "ALLSIZE");
        public final static Property Alltime = new Property(7, String.class, "alltime", false, "ALLTIME");
        public final static Property Progress = new Property(8, String.class, "progress", false, "PROGRESS");
        public final static Property Sdcard_url = new Property(9, String.class, "sdcard_url", false, "SDCARD_URL");
    }


    public ClassAlreadyBeanRespDao(DaoConfig config) {
        super(config);
    }

    public ClassAlreadyBeanRespDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does not fail, so this can
        // run on every start.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // CLASS_ID is TEXT PRIMARY KEY NOT NULL, so inserting an entity whose class_id is null is
        // rejected by SQLite. Every other column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CLASS_ALREADY_BEAN_RESP\" (" +
                "\"CLASS_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: class_id
                "\"USER_ID\" TEXT," + // 1: user_id
                "\"ALBUMS_ID\" TEXT," + // 2: albums_id
                "\"CLASS_NAME\" TEXT," + // 3: class_name
                "\"CLASS_TIME\" TEXT," + // 4: class_time
                "\"DOWNLOAD_URL\" TEXT," + // 5: download_url
                "\"ALLSIZE\" TEXT," + // 6: allsize
                "\"ALLTIME\" TEXT," + // 7: alltime
                "\"PROGRESS\" TEXT," + // 8: progress
                "\"SDCARD_URL\" TEXT);"); // 9: sdcard_url
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLASS_ALREADY_BEAN_RESP\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first so a reused statement cannot keep the previous entity's value in a
     * slot whose field is now null. Unbound slots go in as SQL NULL. Indexes are 1-based:
     * sdcard_url, ordinal 9, binds at index 10.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ClassAlreadyBeanResp entity) {
        stmt.clearBindings();

        String class_id = entity.getClass_id();
        if (class_id != null) {
            stmt.bindString(1, class_id);
        }

        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }

        String albums_id = entity.getAlbums_id();
        if (albums_id != null) {
            stmt.bindString(3, albums_id);
        }

        String class_name = entity.getClass_name();
        if (class_name != null) {
            stmt.bindString(4, class_name);
        }

        String class_time = entity.getClass_time();
        if (class_time != null) {
            stmt.bindString(5, class_time);
        }

        String download_url = entity.getDownload_url();
        if (download_url != null) {
            stmt.bindString(6, download_url);
        }

        String allsize = entity.getAllsize();
        if (allsize != null) {
            stmt.bindString(7, allsize);
        }

        String alltime = entity.getAlltime();
        if (alltime != null) {
            stmt.bindString(8, alltime);
        }

        String progress = entity.getProgress();
        if (progress != null) {
            stmt.bindString(9, progress);
        }

        String sdcard_url = entity.getSdcard_url();
        if (sdcard_url != null) {
            stmt.bindString(10, sdcard_url);
        }
    }

    /**
     * Same mapping for the platform SQLiteStatement. Both overloads must change together whenever
     * a column is added or moved.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ClassAlreadyBeanResp entity) {
        stmt.clearBindings();

        String class_id = entity.getClass_id();
        if (class_id != null) {
            stmt.bindString(1, class_id);
        }

        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }

        String albums_id = entity.getAlbums_id();
        if (albums_id != null) {
            stmt.bindString(3, albums_id);
        }

        String class_name = entity.getClass_name();
        if (class_name != null) {
            stmt.bindString(4, class_name);
        }

        String class_time = entity.getClass_time();
        if (class_time != null) {
            stmt.bindString(5, class_time);
        }

        String download_url = entity.getDownload_url();
        if (download_url != null) {
            stmt.bindString(6, download_url);
        }

        String allsize = entity.getAllsize();
        if (allsize != null) {
            stmt.bindString(7, allsize);
        }

        String alltime = entity.getAlltime();
        if (alltime != null) {
            stmt.bindString(8, alltime);
        }

        String progress = entity.getProgress();
        if (progress != null) {
            stmt.bindString(9, progress);
        }

        String sdcard_url = entity.getSdcard_url();
        if (sdcard_url != null) {
            stmt.bindString(10, sdcard_url);
        }
    }

    /**
     * offset is where this entity's columns start in the row, which need not be 0 when the query
     * returns other columns first.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ClassAlreadyBeanResp readEntity(Cursor cursor, int offset) {
        // Arguments follow the ordinal order 0 to 9. A SQL NULL becomes Java null through the
        // isNull check rather than through getString.
        ClassAlreadyBeanResp entity = new ClassAlreadyBeanResp( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // class_id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // albums_id
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // class_name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // class_time
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // download_url
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // allsize
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // alltime
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // progress
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // sdcard_url
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ClassAlreadyBeanResp entity, int offset) {
        // Fills an existing instance in place with the same mapping, overwriting every field,
        // including fields read back as null.
        entity.setClass_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAlbums_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClass_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClass_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDownload_url(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAllsize(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAlltime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProgress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSdcard_url(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(ClassAlreadyBeanResp entity, long rowId) {
        // rowId is ignored because the key is the TEXT class_id supplied by the entity, not
        // SQLite's row id.
        return entity.getClass_id();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(ClassAlreadyBeanResp entity) {
        // Null-safe: a null entity yields a null key.
        return entity != null ? entity.getClass_id() : null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(ClassAlreadyBeanResp entity) {
        // Unlike getKey, this reads the entity directly, so the entity must not be null.
        return entity.getClass_id() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that loaded instances of this entity may be updated.
        return true;
    }

}
