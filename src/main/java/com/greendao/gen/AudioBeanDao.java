/*
 * Maps AudioBean objects to rows of the SQLite table AUDIO_BEAN through the greenDAO AbstractDao
 * base class. The Properties class gives each of the 41 columns an ordinal from 0 to 40.
 * createTable declares the columns in that same order, bindValues writes field values to statement
 * parameters numbered ordinal + 1, and readEntity reads cursor columns at offset + ordinal. These
 * four places must stay aligned column by column, or values land in the wrong fields. The primary
 * key is the String audioId, which the entity carries itself rather than taking from SQLite's row
 * id. The table has to exist, via createTable, before statements that use it can run.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evdetix.lib_common.bean.AudioBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "AUDIO_BEAN".
*/
public class AudioBeanDao extends AbstractDao<AudioBean, String> {

    /**
     * Table name constant. createTable and dropTable write the same name as a literal instead of
     * using this constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "AUDIO_BEAN";

    /**
     * Properties of entity AudioBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, the Java type, the entity field name, whether it is the
         * primary key, and the column name. Only AudioId passes true, which makes audioId the
         * single key column. The ordinal is the position used by both bindValues (ordinal + 1) and
         * readEntity (offset + ordinal).
         */
        public final static Property AudioId = new Property(0, String.class, "audioId", true, "AUDIO_ID");
        public final static Property AudioName = new Property(1, String.class, "audioName", false, "AUDIO_NAME");
        /**
         * TotalDuration has the primitive long type, so its column is INTEGER NOT NULL. readEntity
         * reads it with getLong and no null check.
         */
        public final static Property TotalDuration = new Property(2, long.class, "totalDuration", false, "TOTAL_DURATION");
        public final static Property AlbumId = new Property(3, String.class, "albumId", false, "ALBUM_ID");
        public final static Property AlbumName = new Property(4, String.class, "albumName", false, "ALBUM_NAME");
        /**
         * ORDER is an SQL keyword. createTable wraps every column name in double quotes, which
         * lets it be used as a column name.
         */
        public final static Property Order = new Property(5, int.class, "order", false, "ORDER");
        public final static Property PreText = new Property(6, String.class, "preText", false, "PRE_TEXT");
        public final static Property SpecialSubTitle = new Property(7, String.class, "specialSubTitle", false, "SPECIAL_SUB_TITLE");
        public final static Property SnatchShareUrl = new Property(8, String.class, "snatchShareUrl", false, "SNATCH_SHARE_URL");
        public final static Property SnatchShareTitle = new Property(9, String.class, "snatchShareTitle", false, "SNATCH_SHARE_TITLE");
        public final static Property SnatchShareDesc = new Property(10, String.class, "snatchShareDesc", false, "SNATCH_SHARE_DESC");
        public final static Property SnatchSharePic = new Property(11, String.class, "snatchSharePic", false, "SNATCH_SHARE_PIC");
        public final static Property SpecialProductType = new Property(12, String.class, "specialProductType", false, "SPECIAL_PRODUCT_TYPE");
        public final static Property ShareTitle = new Property(13, String.class, "shareTitle", false, "SHARE_TITLE");
        public final static Property ShareDesc = new Property(14, String.class, "shareDesc", false, "SHARE_DESC");
        public final static Property ShareUrl = new Property(15, String.class, "shareUrl", false, "SHARE_URL");
        public final static Property SharePic = new Property(16, String.class, "sharePic", false, "SHARE_PIC");
        public final static Property CommentNum = new Property(17, String.class, "commentNum", false, "COMMENT_NUM");
        public final static Property CurrentProgress = new Property(18, long.class, "currentProgress", false, "CURRENT_PROGRESS");
        public final static Property Url = new Property(19, String.class, "url", false, "URL");
        public final static Property Loading = new Property(20, String.class, "loading", false, "LOADING");
        public final static Property AlbumCoverUrl = new Property(21, String.class, "albumCoverUrl", false, "ALBUM_COVER_URL");
        /**
         * Boolean properties such as IsListened are stored as INTEGER NOT NULL columns holding 1
         * or 0. bindValues writes those numbers, and readEntity turns any nonzero value back into
         * true.
         */
        public final static Property IsListened = new Property(22, boolean.class, "isListened", false, "IS_LISTENED");
        public final static Property IsFinish = new Property(23, boolean.class, "isFinish", false, "IS_FINISH");
        public final static Property JumpTo = new Property(24, String.class, "jumpTo", false, "JUMP_TO");
        public final static Property CurrentTime = new Property(25, long.class, "currentTime", false, "CURRENT_TIME");
        public final static Property DownloadState = new Property(26, String.class, "downloadState", false, "DOWNLOAD_STATE");
        public final static Property UserId = new Property(27, String.class, "userId", false, "USER_ID");
        public final static Property Scratch = new Property(28, String.class, "scratch", false, "SCRATCH");
        public final static Property LyricsUrl = new Property(29, String.class, "lyricsUrl", false, "LYRICS_URL");
        public final static Property SerialFree = new Property(30, String.class, "serialFree", false, "SERIAL_FREE");
        public final static Property SerialBought = new Property(31, String.class, "serialBought", false, "SERIAL_BOUGHT");
        public final static Property SerialJumpTo = new Property(32, String.class, "serialJumpTo", false, "SERIAL_JUMP_TO");
        public final static Property Character = new Property(33, String.class, "character", false, "CHARACTER");
        public final static Property ZanNum = new Property(34, String.class, "zanNum", false, "ZAN_NUM");
        public final static Property M3u8 = new Property(35, String.class, "m3u8", false, "M3U8");
        public final static Property SubType = new Property(36, String.class, "subType", false, "SUB_TYPE");
        public final static Property Pic = new Property(37, String.class, "pic", false, "PIC");
        /**
         * TrialTime uses the boxed Long type, unlike the other numeric properties. That makes it
         * the only INTEGER column without NOT NULL, and a null value is written as SQL NULL and
         * read back as null.
         */
        public final static Property TrialTime = new Property(38, Long.class, "trialTime", false, "TRIAL_TIME");
        public final static Property BookUrl = new Property(39, String.class, "bookUrl", false, "BOOK_URL");
        /**
         * IsMorningProduct has the last ordinal, 40, so it is bound at parameter 41 and read from
         * column offset + 40.
         */
        public final static Property IsMorningProduct = new Property(40, boolean.class, "isMorningProduct", false, "IS_MORNING_PRODUCT");
    }


    /**
     * Hands the configuration to AbstractDao and supplies no DaoSession.
     */
    public AudioBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands both the configuration and the owning DaoSession to AbstractDao.
     */
    public AudioBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement starts "CREATE TABLE IF NOT EXISTS "AUDIO_BEAN" ("
        // and is a no-op when the table already exists. With false, SQLite reports an error if the
        // table is present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order, matching the Properties class. Primitive fields
        // (long, int, boolean) get NOT NULL, while String fields and the Long trialTime allow
        // NULL. The key column AUDIO_ID is TEXT PRIMARY KEY NOT NULL, so inserting a row with a
        // null or duplicate audioId fails with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_BEAN\" (" +
                "\"AUDIO_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: audioId
                "\"AUDIO_NAME\" TEXT," + // 1: audioName
                "\"TOTAL_DURATION\" INTEGER NOT NULL ," + // 2: totalDuration
                "\"ALBUM_ID\" TEXT," + // 3: albumId
                "\"ALBUM_NAME\" TEXT," + // 4: albumName
                "\"ORDER\" INTEGER NOT NULL ," + // 5: order
                "\"PRE_TEXT\" TEXT," + // 6: preText
                "\"SPECIAL_SUB_TITLE\" TEXT," + // 7: specialSubTitle
                "\"SNATCH_SHARE_URL\" TEXT," + // 8: snatchShareUrl
                "\"SNATCH_SHARE_TITLE\" TEXT," + // 9: snatchShareTitle
                "\"SNATCH_SHARE_DESC\" TEXT," + // 10: snatchShareDesc
                "\"SNATCH_SHARE_PIC\" TEXT," + // 11: snatchSharePic
                "\"SPECIAL_PRODUCT_TYPE\" TEXT," + // 12: specialProductType
                "\"SHARE_TITLE\" TEXT," + // 13: shareTitle
                "\"SHARE_DESC\" TEXT," + // 14: shareDesc
                "\"SHARE_URL\" TEXT," + // 15: shareUrl
                "\"SHARE_PIC\" TEXT," + // 16: sharePic
                "\"COMMENT_NUM\" TEXT," + // 17: commentNum
                "\"CURRENT_PROGRESS\" INTEGER NOT NULL ," + // 18: currentProgress
                "\"URL\" TEXT," + // 19: url
                "\"LOADING\" TEXT," + // 20: loading
                "\"ALBUM_COVER_URL\" TEXT," + // 21: albumCoverUrl
                "\"IS_LISTENED\" INTEGER NOT NULL ," + // 22: isListened
                "\"IS_FINISH\" INTEGER NOT NULL ," + // 23: isFinish
                "\"JUMP_TO\" TEXT," + // 24: jumpTo
                "\"CURRENT_TIME\" INTEGER NOT NULL ," + // 25: currentTime
                "\"DOWNLOAD_STATE\" TEXT," + // 26: downloadState
                "\"USER_ID\" TEXT," + // 27: userId
                "\"SCRATCH\" TEXT," + // 28: scratch
                "\"LYRICS_URL\" TEXT," + // 29: lyricsUrl
                "\"SERIAL_FREE\" TEXT," + // 30: serialFree
                "\"SERIAL_BOUGHT\" TEXT," + // 31: serialBought
                "\"SERIAL_JUMP_TO\" TEXT," + // 32: serialJumpTo
                "\"CHARACTER\" TEXT," + // 33: character
                "\"ZAN_NUM\" TEXT," + // 34: zanNum
                "\"M3U8\" TEXT," + // 35: m3u8
                "\"SUB_TYPE\" TEXT," + // 36: subType
                "\"PIC\" TEXT," + // 37: pic
                "\"TRIAL_TIME\" INTEGER," + // 38: trialTime
                "\"BOOK_URL\" TEXT," + // 39: bookUrl
                "\"IS_MORNING_PRODUCT\" INTEGER NOT NULL );"); // 40: isMorningProduct
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "AUDIO_BEAN", which does nothing
        // when the table is missing. ifExists false gives plain DROP TABLE, which reports an error
        // when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds every field of the entity to the prepared statement through greenDAO's Database
     * abstraction. SQLite parameters are numbered from 1, so each field goes to index ordinal + 1;
     * for example, totalDuration has ordinal 2 and binds at 3. Null object fields are skipped
     * rather than bound with bindNull.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioBean entity) {
        // Statements are reused across entities, and null fields are never bound below. Without
        // this reset, a null field would keep the value bound for the previous entity at that
        // index. After clearBindings, every unbound parameter reads as SQL NULL.
        stmt.clearBindings();
 
        // audioId is the key. If it is null, parameter 1 stays NULL, and the NOT NULL constraint
        // on AUDIO_ID rejects the row.
        String audioId = entity.getAudioId();
        if (audioId != null) {
            stmt.bindString(1, audioId);
        }
 
        String audioName = entity.getAudioName();
        if (audioName != null) {
            stmt.bindString(2, audioName);
        }
        // Primitive fields cannot be null, so they are bound unconditionally.
        stmt.bindLong(3, entity.getTotalDuration());
 
        String albumId = entity.getAlbumId();
        if (albumId != null) {
            stmt.bindString(4, albumId);
        }
 
        String albumName = entity.getAlbumName();
        if (albumName != null) {
            stmt.bindString(5, albumName);
        }
        // The int order is widened to long for bindLong. Every int value fits, so nothing is lost.
        stmt.bindLong(6, entity.getOrder());
 
        String preText = entity.getPreText();
        if (preText != null) {
            stmt.bindString(7, preText);
        }
 
        String specialSubTitle = entity.getSpecialSubTitle();
        if (specialSubTitle != null) {
            stmt.bindString(8, specialSubTitle);
        }
 
        String snatchShareUrl = entity.getSnatchShareUrl();
        if (snatchShareUrl != null) {
            stmt.bindString(9, snatchShareUrl);
        }
 
        String snatchShareTitle = entity.getSnatchShareTitle();
        if (snatchShareTitle != null) {
            stmt.bindString(10, snatchShareTitle);
        }
 
        String snatchShareDesc = entity.getSnatchShareDesc();
        if (snatchShareDesc != null) {
            stmt.bindString(11, snatchShareDesc);
        }
 
        String snatchSharePic = entity.getSnatchSharePic();
        if (snatchSharePic != null) {
            stmt.bindString(12, snatchSharePic);
        }
 
        String specialProductType = entity.getSpecialProductType();
        if (specialProductType != null) {
            stmt.bindString(13, specialProductType);
        }
 
        String shareTitle = entity.getShareTitle();
        if (shareTitle != null) {
            stmt.bindString(14, shareTitle);
        }
 
        String shareDesc = entity.getShareDesc();
        if (shareDesc != null) {
            stmt.bindString(15, shareDesc);
        }
 
        String shareUrl = entity.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(16, shareUrl);
        }
 
        String sharePic = entity.getSharePic();
        if (sharePic != null) {
            stmt.bindString(17, sharePic);
        }
 
        String commentNum = entity.getCommentNum();
        if (commentNum != null) {
            stmt.bindString(18, commentNum);
        }
        stmt.bindLong(19, entity.getCurrentProgress());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(20, url);
        }
 
        String loading = entity.getLoading();
        if (loading != null) {
            stmt.bindString(21, loading);
        }
 
        String albumCoverUrl = entity.getAlbumCoverUrl();
        if (albumCoverUrl != null) {
            stmt.bindString(22, albumCoverUrl);
        }
        // Booleans become 1L for true and 0L for false, which is the form readEntity decodes with
        // a nonzero test.
        stmt.bindLong(23, entity.getIsListened() ? 1L: 0L);
        stmt.bindLong(24, entity.getIsFinish() ? 1L: 0L);
 
        String jumpTo = entity.getJumpTo();
        if (jumpTo != null) {
            stmt.bindString(25, jumpTo);
        }
        stmt.bindLong(26, entity.getCurrentTime());
 
        String downloadState = entity.getDownloadState();
        if (downloadState != null) {
            stmt.bindString(27, downloadState);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(28, userId);
        }
 
        String scratch = entity.getScratch();
        if (scratch != null) {
            stmt.bindString(29, scratch);
        }
 
        String lyricsUrl = entity.getLyricsUrl();
        if (lyricsUrl != null) {
            stmt.bindString(30, lyricsUrl);
        }
 
        String serialFree = entity.getSerialFree();
        if (serialFree != null) {
            stmt.bindString(31, serialFree);
        }
 
        String serialBought = entity.getSerialBought();
        if (serialBought != null) {
            stmt.bindString(32, serialBought);
        }
 
        String serialJumpTo = entity.getSerialJumpTo();
        if (serialJumpTo != null) {
            stmt.bindString(33, serialJumpTo);
        }
 
        String character = entity.getCharacter();
        if (character != null) {
            stmt.bindString(34, character);
        }
 
        String zanNum = entity.getZanNum();
        if (zanNum != null) {
            stmt.bindString(35, zanNum);
        }
 
        String m3u8 = entity.getM3u8();
        if (m3u8 != null) {
            stmt.bindString(36, m3u8);
        }
 
        String subType = entity.getSubType();
        if (subType != null) {
            stmt.bindString(37, subType);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(38, pic);
        }
 
        // The boxed Long is checked before binding because auto-unboxing a null value for bindLong
        // would throw a NullPointerException. A null trialTime therefore stays as SQL NULL.
        Long trialTime = entity.getTrialTime();
        if (trialTime != null) {
            stmt.bindLong(39, trialTime);
        }
 
        String bookUrl = entity.getBookUrl();
        if (bookUrl != null) {
            stmt.bindString(40, bookUrl);
        }
        // Parameter 41 is the last placeholder, matching the 41 columns declared in createTable.
        stmt.bindLong(41, entity.getIsMorningProduct() ? 1L: 0L);
    }

    /**
     * Same binding as the Database overload, but for the Android SQLiteStatement type. The two
     * bodies are copies, so any column change must be mirrored in both methods or the two
     * statement paths will write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioBean entity) {
        // Cleared for the same reason as the other overload: skipped null fields must not inherit
        // an earlier entity's value.
        stmt.clearBindings();
 
        String audioId = entity.getAudioId();
        if (audioId != null) {
            stmt.bindString(1, audioId);
        }
 
        String audioName = entity.getAudioName();
        if (audioName != null) {
            stmt.bindString(2, audioName);
        }
        stmt.bindLong(3, entity.getTotalDuration());
 
        String albumId = entity.getAlbumId();
        if (albumId != null) {
            stmt.bindString(4, albumId);
        }
 
        String albumName = entity.getAlbumName();
        if (albumName != null) {
            stmt.bindString(5, albumName);
        }
        stmt.bindLong(6, entity.getOrder());
 
        String preText = entity.getPreText();
        if (preText != null) {
            stmt.bindString(7, preText);
        }
 
        String specialSubTitle = entity.getSpecialSubTitle();
        if (specialSubTitle != null) {
            stmt.bindString(8, specialSubTitle);
        }
 
        String snatchShareUrl = entity.getSnatchShareUrl();
        if (snatchShareUrl != null) {
            stmt.bindString(9, snatchShareUrl);
        }
 
        String snatchShareTitle = entity.getSnatchShareTitle();
        if (snatchShareTitle != null) {
            stmt.bindString(10, snatchShareTitle);
        }
 
        String snatchShareDesc = entity.getSnatchShareDesc();
        if (snatchShareDesc != null) {
            stmt.bindString(11, snatchShareDesc);
        }
 
        String snatchSharePic = entity.getSnatchSharePic();
        if (snatchSharePic != null) {
            stmt.bindString(12, snatchSharePic);
        }
 
        String specialProductType = entity.getSpecialProductType();
        if (specialProductType != null) {
            stmt.bindString(13, specialProductType);
        }
 
        String shareTitle = entity.getShareTitle();
        if (shareTitle != null) {
            stmt.bindString(14, shareTitle);
        }
 
        String shareDesc = entity.getShareDesc();
        if (shareDesc != null) {
            stmt.bindString(15, shareDesc);
        }
 
        String shareUrl = entity.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(16, shareUrl);
        }
 
        String sharePic = entity.getSharePic();
        if (sharePic != null) {
            stmt.bindString(17, sharePic);
        }
 
        String commentNum = entity.getCommentNum();
        if (commentNum != null) {
            stmt.bindString(18, commentNum);
        }
        stmt.bindLong(19, entity.getCurrentProgress());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(20, url);
        }
 
        String loading = entity.getLoading();
        if (loading != null) {
            stmt.bindString(21, loading);
        }
 
        String albumCoverUrl = entity.getAlbumCoverUrl();
        if (albumCoverUrl != null) {
            stmt.bindString(22, albumCoverUrl);
        }
        // Same 1L/0L encoding for isListened and isFinish, at parameters 23 and 24.
        stmt.bindLong(23, entity.getIsListened() ? 1L: 0L);
        stmt.bindLong(24, entity.getIsFinish() ? 1L: 0L);
 
        String jumpTo = entity.getJumpTo();
        if (jumpTo != null) {
            stmt.bindString(25, jumpTo);
        }
        stmt.bindLong(26, entity.getCurrentTime());
 
        String downloadState = entity.getDownloadState();
        if (downloadState != null) {
            stmt.bindString(27, downloadState);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(28, userId);
        }
 
        String scratch = entity.getScratch();
        if (scratch != null) {
            stmt.bindString(29, scratch);
        }
 
        String lyricsUrl = entity.getLyricsUrl();
        if (lyricsUrl != null) {
            stmt.bindString(30, lyricsUrl);
        }
 
        String serialFree = entity.getSerialFree();
        if (serialFree != null) {
            stmt.bindString(31, serialFree);
        }
 
        String serialBought = entity.getSerialBought();
        if (serialBought != null) {
            stmt.bindString(32, serialBought);
        }
 
        String serialJumpTo = entity.getSerialJumpTo();
        if (serialJumpTo != null) {
            stmt.bindString(33, serialJumpTo);
        }
 
        String character = entity.getCharacter();
        if (character != null) {
            stmt.bindString(34, character);
        }
 
        String zanNum = entity.getZanNum();
        if (zanNum != null) {
            stmt.bindString(35, zanNum);
        }
 
        String m3u8 = entity.getM3u8();
        if (m3u8 != null) {
            stmt.bindString(36, m3u8);
        }
 
        String subType = entity.getSubType();
        if (subType != null) {
            stmt.bindString(37, subType);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(38, pic);
        }
 
        // As in the other overload, a null trialTime is left unbound instead of being unboxed.
        Long trialTime = entity.getTrialTime();
        if (trialTime != null) {
            stmt.bindLong(39, trialTime);
        }
 
        String bookUrl = entity.getBookUrl();
        if (bookUrl != null) {
            stmt.bindString(40, bookUrl);
        }
        stmt.bindLong(41, entity.getIsMorningProduct() ? 1L: 0L);
    }

    /**
     * The key is the first of this entity's columns. offset is where those columns start in the
     * cursor row; for example, offset 5 reads the key from column 5. A NULL column yields a null
     * key instead of a string.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AudioBean readEntity(Cursor cursor, int offset) {
        // Builds a new AudioBean from one cursor row, reading column offset + ordinal for each
        // property.
        AudioBean entity;
        // Arguments are passed by position, so their order must match the AudioBean constructor's
        // parameter order exactly. Nullable columns are tested with isNull first, so SQL NULL
        // becomes Java null. Primitive columns are read directly, relying on their NOT NULL
        // declarations.
        entity = new AudioBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // audioId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // audioName
            cursor.getLong(offset + 2), // totalDuration
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // albumId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // albumName
            cursor.getInt(offset + 5), // order
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // preText
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // specialSubTitle
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // snatchShareUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // snatchShareTitle
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // snatchShareDesc
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // snatchSharePic
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // specialProductType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // shareTitle
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // shareDesc
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // shareUrl
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // sharePic
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // commentNum
            cursor.getLong(offset + 18), // currentProgress
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // url
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // loading
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // albumCoverUrl
            cursor.getShort(offset + 22) != 0, // isListened
            cursor.getShort(offset + 23) != 0, // isFinish
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // jumpTo
            cursor.getLong(offset + 25), // currentTime
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // downloadState
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // userId
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // scratch
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // lyricsUrl
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // serialFree
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // serialBought
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // serialJumpTo
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // character
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // zanNum
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // m3u8
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // subType
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // pic
            cursor.isNull(offset + 38) ? null : cursor.getLong(offset + 38), // trialTime
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // bookUrl
            cursor.getShort(offset + 40) != 0 // isMorningProduct
        );
        // The entity returned is a fresh instance built only from the cursor row.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AudioBean entity, int offset) {
        // Overwrites every field of an existing entity, including audioId, from the row at the
        // given offset. Columns are read at the same positions the constructor-based readEntity
        // uses, so the two methods must change together.
        entity.setAudioId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAudioName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTotalDuration(cursor.getLong(offset + 2));
        entity.setAlbumId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAlbumName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrder(cursor.getInt(offset + 5));
        entity.setPreText(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSpecialSubTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSnatchShareUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSnatchShareTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSnatchShareDesc(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSnatchSharePic(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSpecialProductType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setShareTitle(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setShareDesc(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setShareUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSharePic(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCommentNum(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCurrentProgress(cursor.getLong(offset + 18));
        entity.setUrl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLoading(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAlbumCoverUrl(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // The stored 0 or 1 is read as a short and compared with 0; for example, 1 gives true and
        // 0 gives false.
        entity.setIsListened(cursor.getShort(offset + 22) != 0);
        entity.setIsFinish(cursor.getShort(offset + 23) != 0);
        entity.setJumpTo(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCurrentTime(cursor.getLong(offset + 25));
        entity.setDownloadState(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setUserId(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setScratch(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setLyricsUrl(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setSerialFree(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setSerialBought(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setSerialJumpTo(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setCharacter(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setZanNum(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setM3u8(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setSubType(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setPic(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        // The isNull check keeps a NULL trial time as null instead of reading it as a number.
        entity.setTrialTime(cursor.isNull(offset + 38) ? null : cursor.getLong(offset + 38));
        entity.setBookUrl(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        // The last column, offset + 40, is decoded as a boolean the same way as isListened and
        // isFinish.
        entity.setIsMorningProduct(cursor.getShort(offset + 40) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(AudioBean entity, long rowId) {
        // Returns audioId unchanged and ignores rowId, because the key is a string that the caller
        // sets before inserting. For example, if the insert produced row id 7, the key stays
        // whatever audioId already held.
        return entity.getAudioId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(AudioBean entity) {
        // Null-safe: a null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getAudioId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AudioBean entity) {
        // Unlike getKey, this dereferences entity directly, so passing null throws a
        // NullPointerException. A bean with a null audioId reports that it has no key.
        return entity.getAudioId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this table may be changed after insertion,
        // not only inserted and read.
        return true;
    }
    
}
