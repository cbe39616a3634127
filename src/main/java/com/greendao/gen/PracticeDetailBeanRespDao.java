/*
 * greenDAO access object that stores PracticeDetailBeanResp in a table of six TEXT columns keyed
 * by practice_id. Each Properties ordinal gives the column's position in createTable, its bind
 * index (ordinal + 1) and its cursor index (offset + ordinal). AbstractDao calls bindValues for
 * writes and readEntity or readKey for loads. The key must already be set on the entity before
 * insert, because no id is generated.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evdetix.app.bean.common.PracticeDetailBeanResp;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRACTICE_DETAIL_BEAN_RESP".
 */
public class PracticeDetailBeanRespDao extends AbstractDao<PracticeDetailBeanResp, String> {

    /**
     * Must stay equal to the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "PRACTICE_DETAIL_BEAN_RESP";

    /**
     * Properties of entity PracticeDetailBeanResp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * practice_id, at ordinal 0, is the primary key. The three image URLs sit at ordinals 2 to
         * 4, in numeric order.
         */
        public final static Property Practice_id = new Property(0, String.class, "practice_id", true, "PRACTICE_ID");
        public final static Property Edit_content = new Property(1, String.class, "edit_content", false, "EDIT_CONTENT");
        public final static Property ImageURL1 = new Property(2, String.class, "imageURL1", false, "IMAGE_URL1");
        public final static Property ImageURL2 = new Property(3, String.class, "imageURL2", false, "IMAGE_URL2");
        public final static Property ImageURL3 = new Property(4, String.class, "imageURL3", false, "IMAGE_URL3");
        public final static Property IsType = new Property(5, String.class, "isType", false, "IS_TYPE");
    }


    public PracticeDetailBeanRespDao(DaoConfig config) {
        super(config);
    }

    public PracticeDetailBeanRespDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone instead of raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PRACTICE_ID is TEXT PRIMARY KEY NOT NULL, so an entity with a null practice_id cannot be
        // inserted. The other five columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PRACTICE_DETAIL_BEAN_RESP\" (" +
                "\"PRACTICE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: practice_id
                "\"EDIT_CONTENT\" TEXT," + // 1: edit_content
                "\"IMAGE_URL1\" TEXT," + // 2: imageURL1
                "\"IMAGE_URL2\" TEXT," + // 3: imageURL2
                "\"IMAGE_URL3\" TEXT," + // 4: imageURL3
                "\"IS_TYPE\" TEXT);"); // 5: isType
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRACTICE_DETAIL_BEAN_RESP\"";
        db.execSQL(sql);
    }

    /**
     * Clearing first prevents a reused statement from keeping the last entity's value in a slot
     * for a field that is now null. Unbound slots go in as NULL. Example: isType, ordinal 5, binds
     * at index 6.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PracticeDetailBeanResp entity) {
        stmt.clearBindings();

        String practice_id = entity.getPractice_id();
        if (practice_id != null) {
            stmt.bindString(1, practice_id);
        }

        String edit_content = entity.getEdit_content();
        if (edit_content != null) {
            stmt.bindString(2, edit_content);
        }

        String imageURL1 = entity.getImageURL1();
        if (imageURL1 != null) {
            stmt.bindString(3, imageURL1);
        }

        String imageURL2 = entity.getImageURL2();
        if (imageURL2 != null) {
            stmt.bindString(4, imageURL2);
        }

        String imageURL3 = entity.getImageURL3();
        if (imageURL3 != null) {
            stmt.bindString(5, imageURL3);
        }

        String isType = entity.getIsType();
        if (isType != null) {
            stmt.bindString(6, isType);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the platform statement type. Column changes must
     * be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PracticeDetailBeanResp entity) {
        stmt.clearBindings();

        String practice_id = entity.getPractice_id();
        if (practice_id != null) {
            stmt.bindString(1, practice_id);
        }

        String edit_content = entity.getEdit_content();
        if (edit_content != null) {
            stmt.bindString(2, edit_content);
        }

        String imageURL1 = entity.getImageURL1();
        if (imageURL1 != null) {
            stmt.bindString(3, imageURL1);
        }

        String imageURL2 = entity.getImageURL2();
        if (imageURL2 != null) {
            stmt.bindString(4, imageURL2);
        }

        String imageURL3 = entity.getImageURL3();
        if (imageURL3 != null) {
            stmt.bindString(5, imageURL3);
        }

        String isType = entity.getIsType();
        if (isType != null) {
            stmt.bindString(6, isType);
        }
    }

    /**
     * The key is read at offset because this entity's columns may start partway through a wider
     * row.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public PracticeDetailBeanResp readEntity(Cursor cursor, int offset) {
        // Constructor arguments run in ordinal order 0 to 5. SQL NULL is turned into Java null by
        // the isNull check.
        PracticeDetailBeanResp entity = new PracticeDetailBeanResp( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // practice_id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // edit_content
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imageURL1
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageURL2
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imageURL3
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // isType
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, PracticeDetailBeanResp entity, int offset) {
        // Overwrites every field of an existing instance, including with null, using the same
        // positions.
        entity.setPractice_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEdit_content(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImageURL1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageURL2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageURL3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(PracticeDetailBeanResp entity, long rowId) {
        // The rowId argument is not used. The text key already on the entity is the identity.
        return entity.getPractice_id();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(PracticeDetailBeanResp entity) {
        // Returns null for a null entity instead of throwing.
        return entity != null ? entity.getPractice_id() : null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(PracticeDetailBeanResp entity) {
        // Calls the getter directly, so a null entity is not accepted here.
        return entity.getPractice_id() != null;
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
