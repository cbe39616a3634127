/*
 * Stores AudioSignInBean objects in the SQLite table AUDIO_SIGN_IN_BEAN through greenDAO's
 * AbstractDao, keyed by a nullable Long row id. createTable and dropTable manage the schema, which
 * includes a unique index on the KID and AUDIO_ID pair. For writes, the two bindValues overloads
 * copy an entity's 37 fields into statement parameters 1 to 37. For reads, readKey and the two
 * readEntity methods copy cursor columns back, starting at an offset the caller gives. Properties,
 * the CREATE TABLE text, the bind indexes and the cursor offsets all share one column order, so a
 * column that is added or moved must change in all four places. After an insert,
 * updateKeyAfterInsert writes the new row id into the entity, which is how an entity saved with a
 * null id gets its key.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evdetix.lib_common.bean.AudioSignInBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is a boxed Long so that a null id can mean the row has no id yet; bindValues then
 * leaves parameter 1 as NULL, and SQLite assigns a row id for the INTEGER PRIMARY KEY column.
 */
public class AudioSignInBeanDao extends AbstractDao<AudioSignInBean, Long> {

    /**
     * The SQL in createTable and dropTable spells this name out literally inside double quotes
     * instead of reading this constant, so renaming the table means changing every one of those
     * strings as well.
     */
    public static final String TABLENAME = "AUDIO_SIGN_IN_BEAN";

    /**
     * Properties of entity AudioSignInBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal equals the cursor offset used in readEntity and is one less than the
         * bind index, so Id is read at offset 0 and bound at parameter 1. Id is the only property
         * flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Kid and AudioId are nullable TEXT columns, and together they form the unique index key
         * that createTable defines.
         */
        public final static Property Kid = new Property(1, String.class, "kid", false, "KID");
        public final static Property AudioId = new Property(2, String.class, "audioId", false, "AUDIO_ID");
        public final static Property AudioName = new Property(3, String.class, "audioName", false, "AUDIO_NAME");
        /**
         * A primitive long has no null case, so its column is declared NOT NULL and bindValues
         * binds it every time, even when it is 0.
         */
        public final static Property TotalDuration = new Property(4, long.class, "totalDuration", false, "TOTAL_DURATION");
        public final static Property AlbumId = new Property(5, String.class, "albumId", false, "ALBUM_ID");
        public final static Property AlbumName = new Property(6, String.class, "albumName", false, "ALBUM_NAME");
        /**
         * ORDER is an SQL keyword; it works as a column name because createTable double-quotes it,
         * and any hand-written SQL that names this column must quote it too.
         */
        public final static Property Order = new Property(7, int.class, "order", false, "ORDER");
        public final static Property PreText = new Property(8, String.class, "preText", false, "PRE_TEXT");
        public final static Property SpecialSubTitle = new Property(9, String.class, "specialSubTitle", false, "SPECIAL_SUB_TITLE");
        public final static Property SnatchShareUrl = new Property(10, String.class, "snatchShareUrl", false, "SNATCH_SHARE_URL");
        public final static Property SnatchShareTitle = new Property(11, String.class, "snatchShareTitle", false, "SNATCH_SHARE_TITLE");
        public final static Property SnatchShareDesc = new Property(12, String.class, "snatchShareDesc", false, "SNATCH_SHARE_DESC");
        public final static Property SnatchSharePic = new Property(13, String.class, "snatchSharePic", false, "SNATCH_SHARE_PIC");
        public final static Property SpecialProductType = new Property(14, String.class, "specialProductType", false, "SPECIAL_PRODUCT_TYPE");
        public final static Property ShareTitle = new Property(15, String.class, "shareTitle", false, "SHARE_TITLE");
        public final static Property ShareDesc = new Property(16, String.class, "shareDesc", false, "SHARE_DESC");
        public final static Property ShareUrl = new Property(17, String.class, "shareUrl", false, "SHARE_URL");
        public final static Property SharePic = new Property(18, String.class, "sharePic", false, "SHARE_PIC");
        public final static Property CommentNum = new Property(19, String.class, "commentNum", false, "COMMENT_NUM");
        /**
         * CurrentProgress, TotalDuration and CurrentTime are the long-typed properties, and each
         * maps to an INTEGER NOT NULL column.
         */
        public final static Property CurrentProgress = new Property(20, long.class, "currentProgress", false, "CURRENT_PROGRESS");
        public final static Property Url = new Property(21, String.class, "url", false, "URL");
        public final static Property Loading = new Property(22, String.class, "loading", false, "LOADING");
        public final static Property AlbumCoverUrl = new Property(23, String.class, "albumCoverUrl", false, "ALBUM_COVER_URL");
        /**
         * Booleans are stored as INTEGER 1 or 0 and read back as true for any nonzero value.
         */
        public final static Property IsListened = new Property(24, boolean.class, "isListened", false, "IS_LISTENED");
        public final static Property IsFinish = new Property(25, boolean.class, "isFinish", false, "IS_FINISH");
        public final static Property JumpTo = new Property(26, String.class, "jumpTo", false, "JUMP_TO");
        /**
         * CURRENT_TIME is also an SQLite keyword that unquoted would mean the current clock time,
         * so raw SQL that names this column needs the double quotes.
         */
        public final static Property CurrentTime = new Property(27, long.class, "currentTime", false, "CURRENT_TIME");
        public final static Property DownloadState = new Property(28, String.class, "downloadState", false, "DOWNLOAD_STATE");
        public final static Property UserId = new Property(29, String.class, "userId", false, "USER_ID");
        public final static Property Scratch = new Property(30, String.class, "scratch", false, "SCRATCH");
        public final static Property LyricsUrl = new Property(31, String.class, "lyricsUrl", false, "LYRICS_URL");
        public final static Property SerialFree = new Property(32, String.class, "serialFree", false, "SERIAL_FREE");
        public final static Property SerialBought = new Property(33, String.class, "serialBought", false, "SERIAL_BOUGHT");
        public final static Property SerialJumpTo = new Property(34, String.class, "serialJumpTo", false, "SERIAL_JUMP_TO");
        public final static Property Character = new Property(35, String.class, "character", false, "CHARACTER");
        /**
         * Ordinal 36 is the last of 37 properties, so bind indexes run from 1 to 37 and cursor
         * offsets from 0 to 36 past the given offset.
         */
        public final static Property ZanNum = new Property(36, String.class, "zanNum", false, "ZAN_NUM");
    }


    /**
     * Builds the DAO from the table configuration alone, with no session.
     */
    public AudioSignInBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but it also passes the owning DaoSession to the base class.
     */
    public AudioSignInBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix applies to both the table and the index statement. With true, running this
        // against an existing schema changes nothing; with false, it fails if either object
        // already exists. The unique index on KID and AUDIO_ID rejects a second row with the same
        // non-null pair, but SQLite treats NULLs as distinct in a unique index: two rows
        // ('k1','a1') conflict, while two rows ('k1', null) do not.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Identifiers are double-quoted so that keyword names such as ORDER and CURRENT_TIME are
        // accepted. _id is INTEGER PRIMARY KEY, so it is the same value as SQLite's rowid, and
        // AUTOINCREMENT keeps the ids of deleted rows from being reused. Only the columns backed
        // by primitives are NOT NULL; the TEXT columns accept NULL, which the skipped bindings in
        // bindValues rely on.
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_SIGN_IN_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KID\" TEXT," + // 1: kid
                "\"AUDIO_ID\" TEXT," + // 2: audioId
                "\"AUDIO_NAME\" TEXT," + // 3: audioName
                "\"TOTAL_DURATION\" INTEGER NOT NULL ," + // 4: totalDuration
                "\"ALBUM_ID\" TEXT," + // 5: albumId
                "\"ALBUM_NAME\" TEXT," + // 6: albumName
                "\"ORDER\" INTEGER NOT NULL ," + // 7: order
                "\"PRE_TEXT\" TEXT," + // 8: preText
                "\"SPECIAL_SUB_TITLE\" TEXT," + // 9: specialSubTitle
                "\"SNATCH_SHARE_URL\" TEXT," + // 10: snatchShareUrl
                "\"SNATCH_SHARE_TITLE\" TEXT," + // 11: snatchShareTitle
                "\"SNATCH_SHARE_DESC\" TEXT," + // 12: snatchShareDesc
                "\"SNATCH_SHARE_PIC\" TEXT," + // 13: snatchSharePic
                "\"SPECIAL_PRODUCT_TYPE\" TEXT," + // 14: specialProductType
                "\"SHARE_TITLE\" TEXT," + // 15: shareTitle
                "\"SHARE_DESC\" TEXT," + // 16: shareDesc
                "\"SHARE_URL\" TEXT," + // 17: shareUrl
                "\"SHARE_PIC\" TEXT," + // 18: sharePic
                "\"COMMENT_NUM\" TEXT," + // 19: commentNum
                "\"CURRENT_PROGRESS\" INTEGER NOT NULL ," + // 20: currentProgress
                "\"URL\" TEXT," + // 21: url
                "\"LOADING\" TEXT," + // 22: loading
                "\"ALBUM_COVER_URL\" TEXT," + // 23: albumCoverUrl
                "\"IS_LISTENED\" INTEGER NOT NULL ," + // 24: isListened
                "\"IS_FINISH\" INTEGER NOT NULL ," + // 25: isFinish
                "\"JUMP_TO\" TEXT," + // 26: jumpTo
                "\"CURRENT_TIME\" INTEGER NOT NULL ," + // 27: currentTime
                "\"DOWNLOAD_STATE\" TEXT," + // 28: downloadState
                "\"USER_ID\" TEXT," + // 29: userId
                "\"SCRATCH\" TEXT," + // 30: scratch
                "\"LYRICS_URL\" TEXT," + // 31: lyricsUrl
                "\"SERIAL_FREE\" TEXT," + // 32: serialFree
                "\"SERIAL_BOUGHT\" TEXT," + // 33: serialBought
                "\"SERIAL_JUMP_TO\" TEXT," + // 34: serialJumpTo
                "\"CHARACTER\" TEXT," + // 35: character
                "\"ZAN_NUM\" TEXT);"); // 36: zanNum
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_AUDIO_SIGN_IN_BEAN_KID_DESC_AUDIO_ID_DESC ON \"AUDIO_SIGN_IN_BEAN\"" +
                " (\"KID\" DESC,\"AUDIO_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist fails. SQLite drops the
        // KID/AUDIO_ID index together with its table, so no separate DROP INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_SIGN_IN_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity through greenDAO's Database statement wrapper. Parameter n receives the
     * property with ordinal n-1, which matches the column order of the CREATE TABLE text. The
     * SQLiteStatement overload below does the same mapping and must stay identical to this one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioSignInBean entity) {
        // A statement can be run for many entities, and its bindings last from one run to the
        // next. Clearing first makes every skipped null field bind as NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so on insert SQLite picks the next row id; a
        // non-null id is written exactly as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // kid and audioId make up the unique index key, so a plain insert whose non-null pair
        // matches an existing row fails.
        String kid = entity.getKid();
        if (kid != null) {
            stmt.bindString(2, kid);
        }
 
        String audioId = entity.getAudioId();
        if (audioId != null) {
            stmt.bindString(3, audioId);
        }
 
        String audioName = entity.getAudioName();
        if (audioName != null) {
            stmt.bindString(4, audioName);
        }
        // Primitive getters cannot return null, so they are bound without a check, which satisfies
        // the NOT NULL column.
        stmt.bindLong(5, entity.getTotalDuration());
 
        String albumId = entity.getAlbumId();
        if (albumId != null) {
            stmt.bindString(6, albumId);
        }
 
        String albumName = entity.getAlbumName();
        if (albumName != null) {
            stmt.bindString(7, albumName);
        }
        // The int order is widened to long for binding and is read back with getInt.
        stmt.bindLong(8, entity.getOrder());
 
        String preText = entity.getPreText();
        if (preText != null) {
            stmt.bindString(9, preText);
        }
 
        String specialSubTitle = entity.getSpecialSubTitle();
        if (specialSubTitle != null) {
            stmt.bindString(10, specialSubTitle);
        }
 
        String snatchShareUrl = entity.getSnatchShareUrl();
        if (snatchShareUrl != null) {
            stmt.bindString(11, snatchShareUrl);
        }
 
        String snatchShareTitle = entity.getSnatchShareTitle();
        if (snatchShareTitle != null) {
            stmt.bindString(12, snatchShareTitle);
        }
 
        String snatchShareDesc = entity.getSnatchShareDesc();
        if (snatchShareDesc != null) {
            stmt.bindString(13, snatchShareDesc);
        }
 
        String snatchSharePic = entity.getSnatchSharePic();
        if (snatchSharePic != null) {
            stmt.bindString(14, snatchSharePic);
        }
 
        String specialProductType = entity.getSpecialProductType();
        if (specialProductType != null) {
            stmt.bindString(15, specialProductType);
        }
 
        String shareTitle = entity.getShareTitle();
        if (shareTitle != null) {
            stmt.bindString(16, shareTitle);
        }
 
        String shareDesc = entity.getShareDesc();
        if (shareDesc != null) {
            stmt.bindString(17, shareDesc);
        }
 
        String shareUrl = entity.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(18, shareUrl);
        }
 
        String sharePic = entity.getSharePic();
        if (sharePic != null) {
            stmt.bindString(19, sharePic);
        }
 
        String commentNum = entity.getCommentNum();
        if (commentNum != null) {
            stmt.bindString(20, commentNum);
        }
        stmt.bindLong(21, entity.getCurrentProgress());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(22, url);
        }
 
        String loading = entity.getLoading();
        if (loading != null) {
            stmt.bindString(23, loading);
        }
 
        String albumCoverUrl = entity.getAlbumCoverUrl();
        if (albumCoverUrl != null) {
            stmt.bindString(24, albumCoverUrl);
        }
        // true binds as 1 and false as 0; readEntity turns any nonzero value back into true, so
        // both values round-trip unchanged.
        stmt.bindLong(25, entity.getIsListened() ? 1L: 0L);
        stmt.bindLong(26, entity.getIsFinish() ? 1L: 0L);
 
        String jumpTo = entity.getJumpTo();
        if (jumpTo != null) {
            stmt.bindString(27, jumpTo);
        }
        stmt.bindLong(28, entity.getCurrentTime());
 
        String downloadState = entity.getDownloadState();
        if (downloadState != null) {
            stmt.bindString(29, downloadState);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(30, userId);
        }
 
        String scratch = entity.getScratch();
        if (scratch != null) {
            stmt.bindString(31, scratch);
        }
 
        String lyricsUrl = entity.getLyricsUrl();
        if (lyricsUrl != null) {
            stmt.bindString(32, lyricsUrl);
        }
 
        String serialFree = entity.getSerialFree();
        if (serialFree != null) {
            stmt.bindString(33, serialFree);
        }
 
        String serialBought = entity.getSerialBought();
        if (serialBought != null) {
            stmt.bindString(34, serialBought);
        }
 
        String serialJumpTo = entity.getSerialJumpTo();
        if (serialJumpTo != null) {
            stmt.bindString(35, serialJumpTo);
        }
 
        String character = entity.getCharacter();
        if (character != null) {
            stmt.bindString(36, character);
        }
 
        // Parameter 37 pairs with ordinal 36, the last property, which closes the 1-to-37 range.
        String zanNum = entity.getZanNum();
        if (zanNum != null) {
            stmt.bindString(37, zanNum);
        }
    }

    /**
     * Does the same mapping as the DatabaseStatement overload, but against Android's
     * SQLiteStatement directly. A change to one overload has to be copied to the other, or the two
     * write paths will store different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioSignInBean entity) {
        // Cleared for the same reason as in the other overload: without it, values left from an
        // earlier entity would fill this entity's null fields.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String kid = entity.getKid();
        if (kid != null) {
            stmt.bindString(2, kid);
        }
 
        String audioId = entity.getAudioId();
        if (audioId != null) {
            stmt.bindString(3, audioId);
        }
 
        String audioName = entity.getAudioName();
        if (audioName != null) {
            stmt.bindString(4, audioName);
        }
        stmt.bindLong(5, entity.getTotalDuration());
 
        String albumId = entity.getAlbumId();
        if (albumId != null) {
            stmt.bindString(6, albumId);
        }
 
        String albumName = entity.getAlbumName();
        if (albumName != null) {
            stmt.bindString(7, albumName);
        }
        stmt.bindLong(8, entity.getOrder());
 
        String preText = entity.getPreText();
        if (preText != null) {
            stmt.bindString(9, preText);
        }
 
        String specialSubTitle = entity.getSpecialSubTitle();
        if (specialSubTitle != null) {
            stmt.bindString(10, specialSubTitle);
        }
 
        String snatchShareUrl = entity.getSnatchShareUrl();
        if (snatchShareUrl != null) {
            stmt.bindString(11, snatchShareUrl);
        }
 
        String snatchShareTitle = entity.getSnatchShareTitle();
        if (snatchShareTitle != null) {
            stmt.bindString(12, snatchShareTitle);
        }
 
        String snatchShareDesc = entity.getSnatchShareDesc();
        if (snatchShareDesc != null) {
            stmt.bindString(13, snatchShareDesc);
        }
 
        String snatchSharePic = entity.getSnatchSharePic();
        if (snatchSharePic != null) {
            stmt.bindString(14, snatchSharePic);
        }
 
        String specialProductType = entity.getSpecialProductType();
        if (specialProductType != null) {
            stmt.bindString(15, specialProductType);
        }
 
        String shareTitle = entity.getShareTitle();
        if (shareTitle != null) {
            stmt.bindString(16, shareTitle);
        }
 
        String shareDesc = entity.getShareDesc();
        if (shareDesc != null) {
            stmt.bindString(17, shareDesc);
        }
 
        String shareUrl = entity.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(18, shareUrl);
        }
 
        String sharePic = entity.getSharePic();
        if (sharePic != null) {
            stmt.bindString(19, sharePic);
        }
 
        String commentNum = entity.getCommentNum();
        if (commentNum != null) {
            stmt.bindString(20, commentNum);
        }
        stmt.bindLong(21, entity.getCurrentProgress());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(22, url);
        }
 
        String loading = entity.getLoading();
        if (loading != null) {
            stmt.bindString(23, loading);
        }
 
        String albumCoverUrl = entity.getAlbumCoverUrl();
        if (albumCoverUrl != null) {
            stmt.bindString(24, albumCoverUrl);
        }
        stmt.bindLong(25, entity.getIsListened() ? 1L: 0L);
        stmt.bindLong(26, entity.getIsFinish() ? 1L: 0L);
 
        String jumpTo = entity.getJumpTo();
        if (jumpTo != null) {
            stmt.bindString(27, jumpTo);
        }
        stmt.bindLong(28, entity.getCurrentTime());
 
        String downloadState = entity.getDownloadState();
        if (downloadState != null) {
            stmt.bindString(29, downloadState);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(30, userId);
        }
 
        String scratch = entity.getScratch();
        if (scratch != null) {
            stmt.bindString(31, scratch);
        }
 
        String lyricsUrl = entity.getLyricsUrl();
        if (lyricsUrl != null) {
            stmt.bindString(32, lyricsUrl);
        }
 
        String serialFree = entity.getSerialFree();
        if (serialFree != null) {
            stmt.bindString(33, serialFree);
        }
 
        String serialBought = entity.getSerialBought();
        if (serialBought != null) {
            stmt.bindString(34, serialBought);
        }
 
        String serialJumpTo = entity.getSerialJumpTo();
        if (serialJumpTo != null) {
            stmt.bindString(35, serialJumpTo);
        }
 
        String character = entity.getCharacter();
        if (character != null) {
            stmt.bindString(36, character);
        }
 
        String zanNum = entity.getZanNum();
        if (zanNum != null) {
            stmt.bindString(37, zanNum);
        }
    }

    /**
     * Reads only the primary key, from the column at offset, and returns null when that column is
     * NULL. The offset lets the key be read from a row where this entity's columns do not start at
     * index 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from 37 consecutive columns in property order, starting at offset.
     * Nullable columns go through isNull so that NULL becomes a Java null; primitive columns are
     * read directly, relying on their NOT NULL constraint. Example: with offset 5, id comes from
     * column 5, kid from column 6 and zanNum from column 41.
     */
    @Override
    public AudioSignInBean readEntity(Cursor cursor, int offset) {
        // The arguments follow the all-fields constructor's parameter order, which must match the
        // property ordinals. Swapping two adjacent String arguments would still compile and would
        // quietly exchange their values.
        AudioSignInBean entity = new AudioSignInBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // kid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // audioId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // audioName
            cursor.getLong(offset + 4), // totalDuration
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // albumId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // albumName
            cursor.getInt(offset + 7), // order
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // preText
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // specialSubTitle
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // snatchShareUrl
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // snatchShareTitle
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // snatchShareDesc
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // snatchSharePic
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // specialProductType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // shareTitle
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // shareDesc
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // shareUrl
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sharePic
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // commentNum
            cursor.getLong(offset + 20), // currentProgress
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // url
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // loading
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // albumCoverUrl
            cursor.getShort(offset + 24) != 0, // isListened
            cursor.getShort(offset + 25) != 0, // isFinish
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // jumpTo
            cursor.getLong(offset + 27), // currentTime
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // downloadState
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // userId
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // scratch
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // lyricsUrl
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // serialFree
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // serialBought
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // serialJumpTo
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // character
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36) // zanNum
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place using the same column mapping as the constructor path,
     * so every field, the id included, is overwritten with the row's current values.
     */
    @Override
    public void readEntity(Cursor cursor, AudioSignInBean entity, int offset) {
        // The id is reset too, so afterwards the entity is keyed by whichever row the cursor
        // points at.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAudioId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Read without a null check, since the NOT NULL constraint on TOTAL_DURATION keeps this
        // column filled.
        entity.setTotalDuration(cursor.getLong(offset + 4));
        entity.setAlbumId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAlbumName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrder(cursor.getInt(offset + 7));
        entity.setPreText(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSpecialSubTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSnatchShareUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSnatchShareTitle(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSnatchShareDesc(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSnatchSharePic(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSpecialProductType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setShareTitle(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setShareDesc(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setShareUrl(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSharePic(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCommentNum(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCurrentProgress(cursor.getLong(offset + 20));
        entity.setUrl(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLoading(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setAlbumCoverUrl(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // getShort != 0 mirrors the 1/0 binding, so any nonzero stored value counts as true.
        entity.setIsListened(cursor.getShort(offset + 24) != 0);
        entity.setIsFinish(cursor.getShort(offset + 25) != 0);
        entity.setJumpTo(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setCurrentTime(cursor.getLong(offset + 27));
        entity.setDownloadState(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setUserId(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setScratch(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setLyricsUrl(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setSerialFree(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setSerialBought(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setSerialJumpTo(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setCharacter(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // offset + 36 is the last column read, so the cursor must supply all 37 entity columns
        // from offset on.
        entity.setZanNum(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
     }
    
    /**
     * Receives the row id that the insert produced. Because _id is INTEGER PRIMARY KEY, that row
     * id is the _id value itself, so storing it keeps the object and its row in step. Example:
     * inserting an entity with a null id when the largest id ever used is 7 gives rowId 8, and the
     * entity's id becomes 8.
     */
    @Override
    protected final Long updateKeyAfterInsert(AudioSignInBean entity, long rowId) {
        entity.setId(rowId);
        // The same value is returned boxed as the key for the base class.
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity that has no id yet, so the result
     * alone cannot tell these two cases apart.
     */
    @Override
    public Long getKey(AudioSignInBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so the argument must be non-null. A false result
     * means the entity has not been given a row id.
     */
    @Override
    public boolean hasKey(AudioSignInBean entity) {
        return entity.getId() != null;
    }

    /**
     * Entities of this type can be changed through setters, as the in-place readEntity and
     * updateKeyAfterInsert require, so the DAO reports them as updateable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
