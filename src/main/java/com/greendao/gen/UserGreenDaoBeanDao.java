/*
 * Maps UserGreenDaoBean objects to rows of a two-column SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The two bindValues overloads write an
 * entity's fields into statement parameters 1 and 2, and the two readEntity overloads rebuild
 * fields from a cursor starting at a given column offset. The table has no primary key, so the key
 * methods report none and the Void key type carries nothing.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evdetix.app.bean.main.UserGreenDaoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_GREEN_DAO_BEAN".
*/
public class UserGreenDaoBeanDao extends AbstractDao<UserGreenDaoBean, Void> {

    public static final String TABLENAME = "USER_GREEN_DAO_BEAN";

    /**
     * Properties of entity UserGreenDaoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the cursor offsets used in readEntity, and the same ordinals plus
         * one give the bind indexes used in bindValues.
         */
        public final static Property UserID = new Property(0, String.class, "userID", false, "USER_ID");
        public final static Property IsFirstEnterAudio = new Property(1, boolean.class, "isFirstEnterAudio", false, "IS_FIRST_ENTER_AUDIO");
    }


    public UserGreenDaoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserGreenDaoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // again on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_ID accepts NULL but IS_FIRST_ENTER_AUDIO is NOT NULL, which is why bindValues
        // always binds parameter 2 but may leave parameter 1 unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_GREEN_DAO_BEAN\" (" + //
                "\"USER_ID\" TEXT," + // 0: userID
                "\"IS_FIRST_ENTER_AUDIO\" INTEGER NOT NULL );"); // 1: isFirstEnterAudio
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_GREEN_DAO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserGreenDaoBean entity) {
        // Clearing first matters when a statement is reused: without it, a null userID would leave
        // the previous entity's string bound at index 1 instead of NULL.
        stmt.clearBindings();
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(1, userID);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        stmt.bindLong(2, entity.getIsFirstEnterAudio() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserGreenDaoBean entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; both
        // overloads must change together when columns change.
        stmt.clearBindings();
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(1, userID);
        }
        stmt.bindLong(2, entity.getIsFirstEnterAudio() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so the key is always null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public UserGreenDaoBean readEntity(Cursor cursor, int offset) {
        // Any nonzero stored flag reads back as true, e.g. 1 gives true and 0 gives false; a NULL
        // USER_ID becomes a null userID.
        UserGreenDaoBean entity = new UserGreenDaoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userID
            cursor.getShort(offset + 1) != 0 // isFirstEnterAudio
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserGreenDaoBean entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the
        // constructor-based readEntity above.
        entity.setUserID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIsFirstEnterAudio(cursor.getShort(offset + 1) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(UserGreenDaoBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(UserGreenDaoBean entity) {
        // Without a primary key column no entity has a key value to return.
        return null;
    }

    @Override
    public boolean hasKey(UserGreenDaoBean entity) {
        // Reports that no entity carries a key, consistent with getKey returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
