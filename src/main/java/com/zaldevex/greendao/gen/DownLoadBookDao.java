/*
 * Maps DownLoadBook objects to rows of the DOWN_LOAD_BOOK table and back for greenDAO's
 * AbstractDao machinery. The column order 0 to 2 set in Properties is also followed by
 * createTable, by the 1-based bind positions in bindValues and by the cursor offsets in
 * readEntity, so all of these must change together.
 */
package com.zaldevex.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanvetix.GreenDao.DownLoadBook;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DOWN_LOAD_BOOK".
*/
public class DownLoadBookDao extends AbstractDao<DownLoadBook, Long> {

    public static final String TABLENAME = "DOWN_LOAD_BOOK";

    /**
     * Properties of entity DownLoadBook.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals match column order; idNum is the primary key and is stored in the _id column.
         */
        public final static Property IdNum = new Property(0, Long.class, "idNum", true, "_id");
        public final static Property Book_id = new Property(1, String.class, "book_id", false, "BOOK_ID");
        public final static Property Time = new Property(2, String.class, "time", false, "TIME");
    }


    public DownLoadBookDao(DaoConfig config) {
        super(config);
    }
    
    public DownLoadBookDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWN_LOAD_BOOK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: idNum
                "\"BOOK_ID\" TEXT NOT NULL ," + // 1: book_id
                "\"TIME\" TEXT);"); // 2: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWN_LOAD_BOOK\"";
        db.execSQL(sql);
    }

    /**
     * Binds in 1-based positions: idNum at 1, book_id at 2, time at 3.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DownLoadBook entity) {
        // Clearing first stops a value bound for a previous entity from staying on a reused
        // statement when this entity's field is null.
        stmt.clearBindings();
 
        // A null id stays unbound, so the row gets NULL for _id and SQLite assigns the next key.
        Long idNum = entity.getIdNum();
        if (idNum != null) {
            stmt.bindLong(1, idNum);
        }
        // book_id is bound without a null check, matching its NOT NULL column.
        stmt.bindString(2, entity.getBook_id());
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
    }

    /**
     * Same binding as above, for the platform SQLiteStatement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DownLoadBook entity) {
        stmt.clearBindings();
 
        Long idNum = entity.getIdNum();
        if (idNum != null) {
            stmt.bindLong(1, idNum);
        }
        stmt.bindString(2, entity.getBook_id());
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DownLoadBook readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal; with offset 4, idNum comes from column
        // 4, book_id from 5 and time from 6.
        DownLoadBook entity = new DownLoadBook( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // idNum
            cursor.getString(offset + 1), // book_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DownLoadBook entity, int offset) {
        // Fills an existing entity instead of creating one, using the same column layout and null
        // handling.
        entity.setIdNum(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBook_id(cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DownLoadBook entity, long rowId) {
        // Copies the row id from the insert into the entity; an insert that returns row 7 leaves
        // idNum set to 7.
        entity.setIdNum(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DownLoadBook entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getIdNum();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownLoadBook entity) {
        // True once an id is set, whether the caller assigned it or it was written back after an
        // insert.
        return entity.getIdNum() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class that these entities can be updated in place.
        return true;
    }
    
}
