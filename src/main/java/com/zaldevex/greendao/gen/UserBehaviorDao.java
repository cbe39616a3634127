/*
 * Maps UserBehavior objects to rows of the USER_BEHAVIOR SQLite table for greenDAO's AbstractDao,
 * which calls the methods here during inserts, updates and loads. Properties fixes each field's
 * ordinal. That ordinal is the column position in createTable, the cursor offset used by both
 * readEntity methods, and one less than the parameter index used by both bindValues methods. On
 * insert a null id is left unbound so SQLite assigns one, and updateKeyAfterInsert writes the new
 * row id back into the entity. Reading reverses the mapping and turns SQL NULL into Java null only
 * for the id and device type.
 */
package com.zaldevex.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanvetix.GreenDao.UserBehavior;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_BEHAVIOR".
*/
public class UserBehaviorDao extends AbstractDao<UserBehavior, Long> {

    /**
     * The same name is also written literally inside createTable and dropTable, so a rename has to
     * change all three places.
     */
    public static final String TABLENAME = "USER_BEHAVIOR";

    /**
     * Properties of entity UserBehavior.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only property flagged as primary key and it maps to the "_id" column, so
         * readKey, getKey and hasKey all go through this one field. Ordinals 0 to 9 must stay
         * contiguous and in column order, because every bind index and cursor offset below is
         * derived from them.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public final static Property Font_size = new Property(2, int.class, "font_size", false, "FONT_SIZE");
        public final static Property Line_spacing = new Property(3, int.class, "line_spacing", false, "LINE_SPACING");
        public final static Property Paragraphs_spacing = new Property(4, int.class, "paragraphs_spacing", false, "PARAGRAPHS_SPACING");
        public final static Property Page_spacing = new Property(5, int.class, "page_spacing", false, "PAGE_SPACING");
        public final static Property Paging_mode = new Property(6, int.class, "paging_mode", false, "PAGING_MODE");
        public final static Property Color_mode = new Property(7, int.class, "color_mode", false, "COLOR_MODE");
        public final static Property Device_type = new Property(8, String.class, "device_type", false, "DEVICE_TYPE");
        public final static Property Status = new Property(9, int.class, "status", false, "STATUS");
    }


    public UserBehaviorDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Both constructors only pass their arguments to AbstractDao.
     */
    public UserBehaviorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id and DEVICE_TYPE lack NOT NULL, which matches the bind and read code: those are
        // the only two fields ever left unbound or read back as null.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEHAVIOR\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT NOT NULL ," + // 1: user_id
                "\"FONT_SIZE\" INTEGER NOT NULL ," + // 2: font_size
                "\"LINE_SPACING\" INTEGER NOT NULL ," + // 3: line_spacing
                "\"PARAGRAPHS_SPACING\" INTEGER NOT NULL ," + // 4: paragraphs_spacing
                "\"PAGE_SPACING\" INTEGER NOT NULL ," + // 5: page_spacing
                "\"PAGING_MODE\" INTEGER NOT NULL ," + // 6: paging_mode
                "\"COLOR_MODE\" INTEGER NOT NULL ," + // 7: color_mode
                "\"DEVICE_TYPE\" TEXT," + // 8: device_type
                "\"STATUS\" INTEGER NOT NULL );"); // 9: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEHAVIOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBehavior entity) {
        // Clearing first makes any field skipped below bind SQL NULL rather than a value left on
        // the statement from an earlier use.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so NULL reaches the AUTOINCREMENT key and SQLite picks the next
        // row id; a non-null id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // user_id is bound with no null check, so callers must set it to satisfy the NOT NULL
        // column.
        stmt.bindString(2, entity.getUser_id());
        // The int getters widen to long for bindLong. Each parameter index is the Properties
        // ordinal plus one; for example, Color_mode has ordinal 7 and binds at 8.
        stmt.bindLong(3, entity.getFont_size());
        stmt.bindLong(4, entity.getLine_spacing());
        stmt.bindLong(5, entity.getParagraphs_spacing());
        stmt.bindLong(6, entity.getPage_spacing());
        stmt.bindLong(7, entity.getPaging_mode());
        stmt.bindLong(8, entity.getColor_mode());
 
        String device_type = entity.getDevice_type();
        if (device_type != null) {
            stmt.bindString(9, device_type);
        }
        stmt.bindLong(10, entity.getStatus());
    }

    /**
     * This does the same binding as the DatabaseStatement version above, but on Android's own
     * statement type, so the two must be edited together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBehavior entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getUser_id());
        stmt.bindLong(3, entity.getFont_size());
        stmt.bindLong(4, entity.getLine_spacing());
        stmt.bindLong(5, entity.getParagraphs_spacing());
        stmt.bindLong(6, entity.getPage_spacing());
        stmt.bindLong(7, entity.getPaging_mode());
        stmt.bindLong(8, entity.getColor_mode());
 
        String device_type = entity.getDevice_type();
        if (device_type != null) {
            stmt.bindString(9, device_type);
        }
        stmt.bindLong(10, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, which lets the same code
        // read an entity that starts later in a wider row. The key is always the first of those
        // columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserBehavior readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal; with offset 0, device_type comes from
        // column 8 and status from column 9. Integer columns declared NOT NULL are read without an
        // isNull check.
        UserBehavior entity = new UserBehavior(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // user_id
            cursor.getInt(offset + 2), // font_size
            cursor.getInt(offset + 3), // line_spacing
            cursor.getInt(offset + 4), // paragraphs_spacing
            cursor.getInt(offset + 5), // page_spacing
            cursor.getInt(offset + 6), // paging_mode
            cursor.getInt(offset + 7), // color_mode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // device_type
            cursor.getInt(offset + 9) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserBehavior entity, int offset) {
        // Overwrites every field of an existing instance from the row, in the same column order as
        // the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.getString(offset + 1));
        entity.setFont_size(cursor.getInt(offset + 2));
        entity.setLine_spacing(cursor.getInt(offset + 3));
        entity.setParagraphs_spacing(cursor.getInt(offset + 4));
        entity.setPage_spacing(cursor.getInt(offset + 5));
        entity.setPaging_mode(cursor.getInt(offset + 6));
        entity.setColor_mode(cursor.getInt(offset + 7));
        entity.setDevice_type(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.getInt(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserBehavior entity, long rowId) {
        // rowId is the id SQLite assigned. Storing it makes hasKey return true afterwards, so a
        // later update targets this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserBehavior entity) {
        // A null entity yields a null key here, whereas hasKey requires a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserBehavior entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type can be changed in place
        // through their setters, as updateKeyAfterInsert and the second readEntity do.
        return true;
    }
    
}
