/*
 * Maps UserReadBehavior objects to rows of the USER_READ_BEHAVIOR SQLite table for greenDAO's
 * AbstractDao, covering table creation and removal, statement binding, cursor reading and key
 * handling. The row key is the idNum field stored in "_id". A separate int field named id is
 * stored in an ordinary ID column and plays no part in key handling. The 21 Properties ordinals
 * line up with the createTable column order, the cursor offsets in both readEntity methods and,
 * plus one, the parameter indexes in both bindValues methods. String columns other than BOOK_ID
 * may be null: they are skipped when binding and mapped back to null when read, while every int
 * column is bound and read directly.
 */
package com.zaldevex.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanvetix.net.bean.UserReadBehavior;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_READ_BEHAVIOR".
*/
public class UserReadBehaviorDao extends AbstractDao<UserReadBehavior, Long> {

    /**
     * The same name is also written literally in createTable and dropTable, so all three must
     * change together.
     */
    public static final String TABLENAME = "USER_READ_BEHAVIOR";

    /**
     * Properties of entity UserReadBehavior.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key is idNum, not Id. Its Long type allows null, meaning the entity has not
         * been inserted yet.
         */
        public final static Property IdNum = new Property(0, Long.class, "idNum", true, "_id");
        public final static Property Book_id = new Property(1, String.class, "book_id", false, "BOOK_ID");
        public final static Property Chapter = new Property(2, int.class, "chapter", false, "CHAPTER");
        public final static Property ChapterName = new Property(3, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property CharIndex = new Property(4, int.class, "charIndex", false, "CHAR_INDEX");
        public final static Property Close_time = new Property(5, String.class, "close_time", false, "CLOSE_TIME");
        public final static Property Device_type = new Property(6, String.class, "device_type", false, "DEVICE_TYPE");
        public final static Property ElementIndex = new Property(7, int.class, "elementIndex", false, "ELEMENT_INDEX");
        /**
         * This int id is a plain column with the key flag false. It is bound and read like any
         * other integer and never used by readKey, getKey, hasKey or updateKeyAfterInsert.
         */
        public final static Property Id = new Property(8, int.class, "id", false, "ID");
        public final static Property LocationInChapterContent = new Property(9, int.class, "locationInChapterContent", false, "LOCATION_IN_CHAPTER_CONTENT");
        public final static Property Open_time = new Property(10, String.class, "open_time", false, "OPEN_TIME");
        public final static Property ParagraphIndex = new Property(11, int.class, "paragraphIndex", false, "PARAGRAPH_INDEX");
        public final static Property Paragraph_char_start = new Property(12, int.class, "paragraph_char_start", false, "PARAGRAPH_CHAR_START");
        public final static Property Paragraph_char_start_content = new Property(13, String.class, "paragraph_char_start_content", false, "PARAGRAPH_CHAR_START_CONTENT");
        public final static Property Paragraph_start = new Property(14, String.class, "paragraph_start", false, "PARAGRAPH_START");
        public final static Property Read_progress = new Property(15, String.class, "read_progress", false, "READ_PROGRESS");
        public final static Property Read_time = new Property(16, String.class, "read_time", false, "READ_TIME");
        public final static Property Status = new Property(17, int.class, "status", false, "STATUS");
        public final static Property UpSerSuccess = new Property(18, int.class, "upSerSuccess", false, "UP_SER_SUCCESS");
        public final static Property Total_time = new Property(19, String.class, "total_time", false, "TOTAL_TIME");
        /**
         * Unlike USER_ID in USER_BEHAVIOR, this column is nullable. Ordinals 0 to 20 must stay
         * contiguous because all indexes below depend on them.
         */
        public final static Property User_id = new Property(20, String.class, "user_id", false, "USER_ID");
    }


    public UserReadBehaviorDao(DaoConfig config) {
        super(config);
    }
    
    public UserReadBehaviorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, repeating the call on an existing table does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL columns are BOOK_ID and the nine integer columns. Every other text column
        // accepts NULL, which matches the null checks in bindValues and the isNull checks in
        // readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_READ_BEHAVIOR\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: idNum
                "\"BOOK_ID\" TEXT NOT NULL ," + // 1: book_id
                "\"CHAPTER\" INTEGER NOT NULL ," + // 2: chapter
                "\"CHAPTER_NAME\" TEXT," + // 3: chapterName
                "\"CHAR_INDEX\" INTEGER NOT NULL ," + // 4: charIndex
                "\"CLOSE_TIME\" TEXT," + // 5: close_time
                "\"DEVICE_TYPE\" TEXT," + // 6: device_type
                "\"ELEMENT_INDEX\" INTEGER NOT NULL ," + // 7: elementIndex
                "\"ID\" INTEGER NOT NULL ," + // 8: id
                "\"LOCATION_IN_CHAPTER_CONTENT\" INTEGER NOT NULL ," + // 9: locationInChapterContent
                "\"OPEN_TIME\" TEXT," + // 10: open_time
                "\"PARAGRAPH_INDEX\" INTEGER NOT NULL ," + // 11: paragraphIndex
                "\"PARAGRAPH_CHAR_START\" INTEGER NOT NULL ," + // 12: paragraph_char_start
                "\"PARAGRAPH_CHAR_START_CONTENT\" TEXT," + // 13: paragraph_char_start_content
                "\"PARAGRAPH_START\" TEXT," + // 14: paragraph_start
                "\"READ_PROGRESS\" TEXT," + // 15: read_progress
                "\"READ_TIME\" TEXT," + // 16: read_time
                "\"STATUS\" INTEGER NOT NULL ," + // 17: status
                "\"UP_SER_SUCCESS\" INTEGER NOT NULL ," + // 18: upSerSuccess
                "\"TOTAL_TIME\" TEXT," + // 19: total_time
                "\"USER_ID\" TEXT);"); // 20: user_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not present fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_READ_BEHAVIOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserReadBehavior entity) {
        // Clearing first makes each nullable string skipped below bind SQL NULL instead of a value
        // left on the statement from an earlier entity.
        stmt.clearBindings();
 
        Long idNum = entity.getIdNum();
        // A null idNum stays unbound, so the AUTOINCREMENT key receives NULL and SQLite assigns
        // the next row id, which updateKeyAfterInsert then copies back.
        if (idNum != null) {
            stmt.bindLong(1, idNum);
        }
        // book_id is bound unconditionally, so callers must always set it to meet the NOT NULL
        // column.
        stmt.bindString(2, entity.getBook_id());
        stmt.bindLong(3, entity.getChapter());
 
        String chapterName = entity.getChapterName();
        // Each nullable string follows this same pattern: bind only when non-null, otherwise leave
        // the parameter NULL from clearBindings.
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
        stmt.bindLong(5, entity.getCharIndex());
 
        String close_time = entity.getClose_time();
        if (close_time != null) {
            stmt.bindString(6, close_time);
        }
 
        String device_type = entity.getDevice_type();
        if (device_type != null) {
            stmt.bindString(7, device_type);
        }
        stmt.bindLong(8, entity.getElementIndex());
        // This is the plain ID column at parameter 9 (ordinal 8), not the row key, which was bound
        // at parameter 1.
        stmt.bindLong(9, entity.getId());
        stmt.bindLong(10, entity.getLocationInChapterContent());
 
        String open_time = entity.getOpen_time();
        if (open_time != null) {
            stmt.bindString(11, open_time);
        }
        stmt.bindLong(12, entity.getParagraphIndex());
        stmt.bindLong(13, entity.getParagraph_char_start());
 
        String paragraph_char_start_content = entity.getParagraph_char_start_content();
        if (paragraph_char_start_content != null) {
            stmt.bindString(14, paragraph_char_start_content);
        }
 
        String paragraph_start = entity.getParagraph_start();
        if (paragraph_start != null) {
            stmt.bindString(15, paragraph_start);
        }
 
        String read_progress = entity.getRead_progress();
        if (read_progress != null) {
            stmt.bindString(16, read_progress);
        }
 
        String read_time = entity.getRead_time();
        if (read_time != null) {
            stmt.bindString(17, read_time);
        }
        // Parameter index is ordinal plus one throughout; for example, Status has ordinal 17 and
        // binds at 18, and UpSerSuccess has ordinal 18 and binds at 19.
        stmt.bindLong(18, entity.getStatus());
        stmt.bindLong(19, entity.getUpSerSuccess());
 
        String total_time = entity.getTotal_time();
        if (total_time != null) {
            stmt.bindString(20, total_time);
        }
 
        String user_id = entity.getUser_id();
        // user_id is optional in this table, so a null here becomes NULL in USER_ID rather than an
        // error.
        if (user_id != null) {
            stmt.bindString(21, user_id);
        }
    }

    /**
     * This mirrors the DatabaseStatement binding above for Android's statement type, so both must
     * be kept identical or the two write paths would store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserReadBehavior entity) {
        stmt.clearBindings();
 
        Long idNum = entity.getIdNum();
        if (idNum != null) {
            stmt.bindLong(1, idNum);
        }
        stmt.bindString(2, entity.getBook_id());
        stmt.bindLong(3, entity.getChapter());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
        stmt.bindLong(5, entity.getCharIndex());
 
        String close_time = entity.getClose_time();
        if (close_time != null) {
            stmt.bindString(6, close_time);
        }
 
        String device_type = entity.getDevice_type();
        if (device_type != null) {
            stmt.bindString(7, device_type);
        }
        stmt.bindLong(8, entity.getElementIndex());
        stmt.bindLong(9, entity.getId());
        stmt.bindLong(10, entity.getLocationInChapterContent());
 
        String open_time = entity.getOpen_time();
        if (open_time != null) {
            stmt.bindString(11, open_time);
        }
        stmt.bindLong(12, entity.getParagraphIndex());
        stmt.bindLong(13, entity.getParagraph_char_start());
 
        String paragraph_char_start_content = entity.getParagraph_char_start_content();
        if (paragraph_char_start_content != null) {
            stmt.bindString(14, paragraph_char_start_content);
        }
 
        String paragraph_start = entity.getParagraph_start();
        if (paragraph_start != null) {
            stmt.bindString(15, paragraph_start);
        }
 
        String read_progress = entity.getRead_progress();
        if (read_progress != null) {
            stmt.bindString(16, read_progress);
        }
 
        String read_time = entity.getRead_time();
        if (read_time != null) {
            stmt.bindString(17, read_time);
        }
        stmt.bindLong(18, entity.getStatus());
        stmt.bindLong(19, entity.getUpSerSuccess());
 
        String total_time = entity.getTotal_time();
        if (total_time != null) {
            stmt.bindString(20, total_time);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(21, user_id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column of this entity's block, which is offset + 0; a
        // NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserReadBehavior readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal; with offset 0, read_time comes from column 16
        // and user_id from column 20. String reads check isNull first, except book_id, which
        // relies on its NOT NULL constraint.
        UserReadBehavior entity = new UserReadBehavior(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // idNum
            cursor.getString(offset + 1), // book_id
            cursor.getInt(offset + 2), // chapter
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterName
            cursor.getInt(offset + 4), // charIndex
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // close_time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // device_type
            cursor.getInt(offset + 7), // elementIndex
            cursor.getInt(offset + 8), // id
            cursor.getInt(offset + 9), // locationInChapterContent
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // open_time
            cursor.getInt(offset + 11), // paragraphIndex
            cursor.getInt(offset + 12), // paragraph_char_start
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // paragraph_char_start_content
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // paragraph_start
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // read_progress
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // read_time
            cursor.getInt(offset + 17), // status
            cursor.getInt(offset + 18), // upSerSuccess
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // total_time
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // user_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserReadBehavior entity, int offset) {
        // Fills an existing instance from the row with the same column mapping and null handling
        // as the constructor path above, so the two readers must change together.
        entity.setIdNum(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBook_id(cursor.getString(offset + 1));
        entity.setChapter(cursor.getInt(offset + 2));
        entity.setChapterName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCharIndex(cursor.getInt(offset + 4));
        entity.setClose_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDevice_type(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setElementIndex(cursor.getInt(offset + 7));
        // This column is the ID field at offset + 8; the row key was set from offset + 0 above.
        entity.setId(cursor.getInt(offset + 8));
        entity.setLocationInChapterContent(cursor.getInt(offset + 9));
        entity.setOpen_time(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setParagraphIndex(cursor.getInt(offset + 11));
        entity.setParagraph_char_start(cursor.getInt(offset + 12));
        entity.setParagraph_char_start_content(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setParagraph_start(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRead_progress(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRead_time(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setStatus(cursor.getInt(offset + 17));
        entity.setUpSerSuccess(cursor.getInt(offset + 18));
        entity.setTotal_time(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUser_id(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserReadBehavior entity, long rowId) {
        // rowId is the key SQLite assigned on insert. It is stored in idNum, not in the unrelated
        // int id field.
        entity.setIdNum(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserReadBehavior entity) {
        // This returns idNum, or null when no entity is given.
        if(entity != null) {
            return entity.getIdNum();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserReadBehavior entity) {
        // A non-null idNum means the entity already has a row. The argument itself must be
        // non-null.
        return entity.getIdNum() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that these entities can be changed in place through
        // their setters, as updateKeyAfterInsert and the second readEntity do.
        return true;
    }
    
}
