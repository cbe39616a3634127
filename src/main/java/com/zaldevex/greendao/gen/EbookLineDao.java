/*
 * Maps EbookLine objects to rows of the EBOOK_LINE SQLite table for greenDAO's AbstractDao, which
 * runs inserts, queries and updates and calls back into this class for the per-column work.
 * Properties fixes each field's ordinal and column name, and createTable lays the columns out in
 * the same order. Both bindValues methods write each field to statement parameter ordinal + 1, and
 * both readEntity methods read cursor column offset + ordinal. These places share one column
 * order, so adding, removing or moving a field means changing Properties, createTable, both
 * bindValues copies and both readEntity methods together.
 */
package com.zaldevex.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanvetix.GreenDao.EbookLine;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EBOOK_LINE".
*/
public class EbookLineDao extends AbstractDao<EbookLine, Long> {

    /**
     * Table name used by createTable and dropTable; code that builds queries against this DAO can
     * refer to the table through this constant.
     */
    public static final String TABLENAME = "EBOOK_LINE";

    /**
     * Properties of entity EbookLine.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key (the true argument) and maps to
         * the _id column; readKey, getKey, hasKey and updateKeyAfterInsert all work through this
         * field.
         */
        public final static Property IdNum = new Property(0, Long.class, "idNum", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property MyId = new Property(2, String.class, "myId", false, "MY_ID");
        public final static Property MyVersionUid = new Property(3, String.class, "myVersionUid", false, "MY_VERSION_UID");
        public final static Property FbBook_id = new Property(4, String.class, "fbBook_id", false, "FB_BOOK_ID");
        public final static Property BookTitle = new Property(5, String.class, "bookTitle", false, "BOOK_TITLE");
        public final static Property MyText = new Property(6, String.class, "myText", false, "MY_TEXT");
        public final static Property MyOriginalText = new Property(7, String.class, "myOriginalText", false, "MY_ORIGINAL_TEXT");
        /**
         * CreationTimestamp is long while the next two timestamp properties are int, so readEntity
         * uses getLong for column 8 but getInt for columns 9 and 10 to match.
         */
        public final static Property CreationTimestamp = new Property(8, long.class, "creationTimestamp", false, "CREATION_TIMESTAMP");
        public final static Property MyModificationTimestamp = new Property(9, int.class, "myModificationTimestamp", false, "MY_MODIFICATION_TIMESTAMP");
        public final static Property MyAccessTimestamp = new Property(10, int.class, "myAccessTimestamp", false, "MY_ACCESS_TIMESTAMP");
        public final static Property MyLength = new Property(11, int.class, "myLength", false, "MY_LENGTH");
        public final static Property MyStyleId = new Property(12, int.class, "myStyleId", false, "MY_STYLE_ID");
        public final static Property ModelId = new Property(13, String.class, "modelId", false, "MODEL_ID");
        public final static Property IsVisible = new Property(14, int.class, "isVisible", false, "IS_VISIBLE");
        public final static Property ParagraphIndex = new Property(15, int.class, "paragraphIndex", false, "PARAGRAPH_INDEX");
        public final static Property ElementIndex = new Property(16, int.class, "elementIndex", false, "ELEMENT_INDEX");
        public final static Property CharIndex = new Property(17, int.class, "charIndex", false, "CHAR_INDEX");
        public final static Property EndParagraphIndex = new Property(18, int.class, "endParagraphIndex", false, "END_PARAGRAPH_INDEX");
        public final static Property EndElementIndex = new Property(19, int.class, "endElementIndex", false, "END_ELEMENT_INDEX");
        public final static Property EndCharIndex = new Property(20, int.class, "endCharIndex", false, "END_CHAR_INDEX");
        /**
         * Line_id (ordinal 21) and Creater (ordinal 29) together make up the unique index created
         * in createTable.
         */
        public final static Property Line_id = new Property(21, String.class, "line_id", false, "LINE_ID");
        public final static Property Content = new Property(22, String.class, "content", false, "CONTENT");
        public final static Property Book_id = new Property(23, String.class, "book_id", false, "BOOK_ID");
        public final static Property Chapter = new Property(24, String.class, "chapter", false, "CHAPTER");
        public final static Property Chapter_name = new Property(25, String.class, "chapter_name", false, "CHAPTER_NAME");
        public final static Property Range = new Property(26, String.class, "range", false, "RANGE");
        public final static Property Type = new Property(27, int.class, "type", false, "TYPE");
        public final static Property Location = new Property(28, int.class, "location", false, "LOCATION");
        public final static Property Creater = new Property(29, String.class, "creater", false, "CREATER");
        public final static Property Create_time = new Property(30, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Device_type = new Property(31, String.class, "device_type", false, "DEVICE_TYPE");
        public final static Property Paragraph_start = new Property(32, String.class, "paragraph_start", false, "PARAGRAPH_START");
        public final static Property Paragraph_end = new Property(33, int.class, "paragraph_end", false, "PARAGRAPH_END");
        public final static Property Paragraph_char_start = new Property(34, int.class, "paragraph_char_start", false, "PARAGRAPH_CHAR_START");
        public final static Property Paragraph_char_start_content = new Property(35, String.class, "paragraph_char_start_content", false, "PARAGRAPH_CHAR_START_CONTENT");
        public final static Property Paragraph_char_end = new Property(36, String.class, "paragraph_char_end", false, "PARAGRAPH_CHAR_END");
        public final static Property Status = new Property(37, int.class, "status", false, "STATUS");
        public final static Property UpSerSuccess = new Property(38, int.class, "upSerSuccess", false, "UP_SER_SUCCESS");
        /**
         * Color is the last property, so ordinals run 0 to 39: forty columns, forty bind
         * parameters numbered 1 to 40, and cursor columns offset to offset + 39.
         */
        public final static Property Color = new Property(39, int.class, "color", false, "COLOR");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session.
     */
    public EbookLineDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware variant; the base class keeps the DaoSession passed here.
     */
    public EbookLineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both the table and the unique index below, so with
        // ifNotExists true, calling this on a database that already has them does nothing; with
        // false, it fails if either already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must equal the Properties ordinals. _id INTEGER PRIMARY KEY
        // AUTOINCREMENT makes SQLite assign each new row an id larger than any used before.
        // Columns backed by Java primitives are NOT NULL, while object columns allow NULL. The
        // unique index on (LINE_ID, CREATER) rejects a second row with the same pair. SQLite
        // treats NULLs as distinct in a unique index, so rows with NULL in either column never
        // collide.
        db.execSQL("CREATE TABLE " + constraint + "\"EBOOK_LINE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: idNum
                "\"UID\" TEXT," + // 1: uid
                "\"MY_ID\" TEXT," + // 2: myId
                "\"MY_VERSION_UID\" TEXT," + // 3: myVersionUid
                "\"FB_BOOK_ID\" TEXT," + // 4: fbBook_id
                "\"BOOK_TITLE\" TEXT," + // 5: bookTitle
                "\"MY_TEXT\" TEXT," + // 6: myText
                "\"MY_ORIGINAL_TEXT\" TEXT," + // 7: myOriginalText
                "\"CREATION_TIMESTAMP\" INTEGER NOT NULL ," + // 8: creationTimestamp
                "\"MY_MODIFICATION_TIMESTAMP\" INTEGER NOT NULL ," + // 9: myModificationTimestamp
                "\"MY_ACCESS_TIMESTAMP\" INTEGER NOT NULL ," + // 10: myAccessTimestamp
                "\"MY_LENGTH\" INTEGER NOT NULL ," + // 11: myLength
                "\"MY_STYLE_ID\" INTEGER NOT NULL ," + // 12: myStyleId
                "\"MODEL_ID\" TEXT," + // 13: modelId
                "\"IS_VISIBLE\" INTEGER NOT NULL ," + // 14: isVisible
                "\"PARAGRAPH_INDEX\" INTEGER NOT NULL ," + // 15: paragraphIndex
                "\"ELEMENT_INDEX\" INTEGER NOT NULL ," + // 16: elementIndex
                "\"CHAR_INDEX\" INTEGER NOT NULL ," + // 17: charIndex
                "\"END_PARAGRAPH_INDEX\" INTEGER NOT NULL ," + // 18: endParagraphIndex
                "\"END_ELEMENT_INDEX\" INTEGER NOT NULL ," + // 19: endElementIndex
                "\"END_CHAR_INDEX\" INTEGER NOT NULL ," + // 20: endCharIndex
                "\"LINE_ID\" TEXT," + // 21: line_id
                "\"CONTENT\" TEXT," + // 22: content
                "\"BOOK_ID\" TEXT," + // 23: book_id
                "\"CHAPTER\" TEXT," + // 24: chapter
                "\"CHAPTER_NAME\" TEXT," + // 25: chapter_name
                "\"RANGE\" TEXT," + // 26: range
                "\"TYPE\" INTEGER NOT NULL ," + // 27: type
                "\"LOCATION\" INTEGER NOT NULL ," + // 28: location
                "\"CREATER\" TEXT," + // 29: creater
                "\"CREATE_TIME\" TEXT," + // 30: create_time
                "\"DEVICE_TYPE\" TEXT," + // 31: device_type
                "\"PARAGRAPH_START\" TEXT," + // 32: paragraph_start
                "\"PARAGRAPH_END\" INTEGER NOT NULL ," + // 33: paragraph_end
                "\"PARAGRAPH_CHAR_START\" INTEGER NOT NULL ," + // 34: paragraph_char_start
                "\"PARAGRAPH_CHAR_START_CONTENT\" TEXT," + // 35: paragraph_char_start_content
                "\"PARAGRAPH_CHAR_END\" TEXT," + // 36: paragraph_char_end
                "\"STATUS\" INTEGER NOT NULL ," + // 37: status
                "\"UP_SER_SUCCESS\" INTEGER NOT NULL ," + // 38: upSerSuccess
                "\"COLOR\" INTEGER NOT NULL );"); // 39: color
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_EBOOK_LINE_LINE_ID_DESC_CREATER_DESC ON \"EBOOK_LINE\"" +
                " (\"LINE_ID\" DESC,\"CREATER\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, DROP TABLE also removes the table's indexes, so the unique index needs no
        // separate drop. With ifExists false, execSQL fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EBOOK_LINE\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from one entity. SQL parameters are 1-based, so
     * each field binds at its ordinal + 1. For example, Line_id (ordinal 21) binds at 22 and Color
     * (ordinal 39) binds at 40.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EbookLine entity) {
        // Prepared statements are reused across entities. Clearing first resets every parameter to
        // NULL, so a field skipped below because it is null is stored as NULL instead of keeping
        // the previous entity's value.
        stmt.clearBindings();
 
        // When idNum is null, parameter 1 stays NULL, and on insert SQLite then assigns the next
        // autoincrement id.
        Long idNum = entity.getIdNum();
        if (idNum != null) {
            stmt.bindLong(1, idNum);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String myId = entity.getMyId();
        if (myId != null) {
            stmt.bindString(3, myId);
        }
 
        String myVersionUid = entity.getMyVersionUid();
        if (myVersionUid != null) {
            stmt.bindString(4, myVersionUid);
        }
 
        String fbBook_id = entity.getFbBook_id();
        if (fbBook_id != null) {
            stmt.bindString(5, fbBook_id);
        }
 
        String bookTitle = entity.getBookTitle();
        if (bookTitle != null) {
            stmt.bindString(6, bookTitle);
        }
 
        String myText = entity.getMyText();
        if (myText != null) {
            stmt.bindString(7, myText);
        }
 
        String myOriginalText = entity.getMyOriginalText();
        if (myOriginalText != null) {
            stmt.bindString(8, myOriginalText);
        }
        // Primitive fields are bound with no null check, matching their NOT NULL columns; int
        // values widen to long for bindLong.
        stmt.bindLong(9, entity.getCreationTimestamp());
        stmt.bindLong(10, entity.getMyModificationTimestamp());
        stmt.bindLong(11, entity.getMyAccessTimestamp());
        stmt.bindLong(12, entity.getMyLength());
        stmt.bindLong(13, entity.getMyStyleId());
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(14, modelId);
        }
        stmt.bindLong(15, entity.getIsVisible());
        stmt.bindLong(16, entity.getParagraphIndex());
        stmt.bindLong(17, entity.getElementIndex());
        stmt.bindLong(18, entity.getCharIndex());
        stmt.bindLong(19, entity.getEndParagraphIndex());
        stmt.bindLong(20, entity.getEndElementIndex());
        stmt.bindLong(21, entity.getEndCharIndex());
 
        // line_id and creater (parameter 30) form the unique-index pair; inserting an entity whose
        // non-null pair matches an existing row fails with a constraint error.
        String line_id = entity.getLine_id();
        if (line_id != null) {
            stmt.bindString(22, line_id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(23, content);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(24, book_id);
        }
 
        String chapter = entity.getChapter();
        if (chapter != null) {
            stmt.bindString(25, chapter);
        }
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(26, chapter_name);
        }
 
        String range = entity.getRange();
        if (range != null) {
            stmt.bindString(27, range);
        }
        // type and location are ints, bound unconditionally like the other primitive fields.
        stmt.bindLong(28, entity.getType());
        stmt.bindLong(29, entity.getLocation());
 
        String creater = entity.getCreater();
        if (creater != null) {
            stmt.bindString(30, creater);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(31, create_time);
        }
 
        String device_type = entity.getDevice_type();
        if (device_type != null) {
            stmt.bindString(32, device_type);
        }
 
        String paragraph_start = entity.getParagraph_start();
        if (paragraph_start != null) {
            stmt.bindString(33, paragraph_start);
        }
        // paragraph_end and paragraph_char_start are ints and always bound, while the neighbouring
        // paragraph_start and paragraph_char_end are Strings and bound only when non-null.
        stmt.bindLong(34, entity.getParagraph_end());
        stmt.bindLong(35, entity.getParagraph_char_start());
 
        String paragraph_char_start_content = entity.getParagraph_char_start_content();
        if (paragraph_char_start_content != null) {
            stmt.bindString(36, paragraph_char_start_content);
        }
 
        String paragraph_char_end = entity.getParagraph_char_end();
        if (paragraph_char_end != null) {
            stmt.bindString(37, paragraph_char_end);
        }
        stmt.bindLong(38, entity.getStatus());
        stmt.bindLong(39, entity.getUpSerSuccess());
        // Parameter 40 is the last one; the count must match the forty columns of the statement
        // the base class prepared for this table.
        stmt.bindLong(40, entity.getColor());
    }

    /**
     * Same mapping as the method above, but for Android's SQLiteStatement instead of greenDAO's
     * DatabaseStatement wrapper. The two copies must stay identical, or rows written through one
     * path would end up with different columns than rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EbookLine entity) {
        // Cleared for the same reason as in the other copy: a skipped null field must become NULL,
        // not a stale value.
        stmt.clearBindings();
 
        Long idNum = entity.getIdNum();
        if (idNum != null) {
            stmt.bindLong(1, idNum);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String myId = entity.getMyId();
        if (myId != null) {
            stmt.bindString(3, myId);
        }
 
        String myVersionUid = entity.getMyVersionUid();
        if (myVersionUid != null) {
            stmt.bindString(4, myVersionUid);
        }
 
        String fbBook_id = entity.getFbBook_id();
        if (fbBook_id != null) {
            stmt.bindString(5, fbBook_id);
        }
 
        String bookTitle = entity.getBookTitle();
        if (bookTitle != null) {
            stmt.bindString(6, bookTitle);
        }
 
        String myText = entity.getMyText();
        if (myText != null) {
            stmt.bindString(7, myText);
        }
 
        String myOriginalText = entity.getMyOriginalText();
        if (myOriginalText != null) {
            stmt.bindString(8, myOriginalText);
        }
        // Primitive fields again bound directly at ordinal + 1, here parameters 9 to 13.
        stmt.bindLong(9, entity.getCreationTimestamp());
        stmt.bindLong(10, entity.getMyModificationTimestamp());
        stmt.bindLong(11, entity.getMyAccessTimestamp());
        stmt.bindLong(12, entity.getMyLength());
        stmt.bindLong(13, entity.getMyStyleId());
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(14, modelId);
        }
        stmt.bindLong(15, entity.getIsVisible());
        stmt.bindLong(16, entity.getParagraphIndex());
        stmt.bindLong(17, entity.getElementIndex());
        stmt.bindLong(18, entity.getCharIndex());
        stmt.bindLong(19, entity.getEndParagraphIndex());
        stmt.bindLong(20, entity.getEndElementIndex());
        stmt.bindLong(21, entity.getEndCharIndex());
 
        // Parameter 22 is the first column of the unique (LINE_ID, CREATER) pair, as in the other
        // copy.
        String line_id = entity.getLine_id();
        if (line_id != null) {
            stmt.bindString(22, line_id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(23, content);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(24, book_id);
        }
 
        String chapter = entity.getChapter();
        if (chapter != null) {
            stmt.bindString(25, chapter);
        }
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(26, chapter_name);
        }
 
        String range = entity.getRange();
        if (range != null) {
            stmt.bindString(27, range);
        }
        stmt.bindLong(28, entity.getType());
        stmt.bindLong(29, entity.getLocation());
 
        String creater = entity.getCreater();
        if (creater != null) {
            stmt.bindString(30, creater);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(31, create_time);
        }
 
        String device_type = entity.getDevice_type();
        if (device_type != null) {
            stmt.bindString(32, device_type);
        }
 
        String paragraph_start = entity.getParagraph_start();
        if (paragraph_start != null) {
            stmt.bindString(33, paragraph_start);
        }
        stmt.bindLong(34, entity.getParagraph_end());
        stmt.bindLong(35, entity.getParagraph_char_start());
 
        String paragraph_char_start_content = entity.getParagraph_char_start_content();
        if (paragraph_char_start_content != null) {
            stmt.bindString(36, paragraph_char_start_content);
        }
 
        String paragraph_char_end = entity.getParagraph_char_end();
        if (paragraph_char_end != null) {
            stmt.bindString(37, paragraph_char_end);
        }
        stmt.bindLong(38, entity.getStatus());
        stmt.bindLong(39, entity.getUpSerSuccess());
        stmt.bindLong(40, entity.getColor());
    }

    /**
     * Reads only the primary-key column at offset, giving null when it is NULL, so the base class
     * can get the id of a row without building a whole entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is _id because idNum has ordinal 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EbookLine readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so other columns can come
        // before it in a joined query; entity column N sits at offset + N. For example, with
        // offset 0, line_id is read from column 21; with offset 5, from column 26. Object fields
        // check isNull first so that SQL NULL becomes Java null. Primitive fields are read
        // directly because their columns are NOT NULL.
        EbookLine entity = new EbookLine(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // idNum
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // myId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // myVersionUid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fbBook_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bookTitle
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // myText
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // myOriginalText
            cursor.getLong(offset + 8), // creationTimestamp
            cursor.getInt(offset + 9), // myModificationTimestamp
            cursor.getInt(offset + 10), // myAccessTimestamp
            cursor.getInt(offset + 11), // myLength
            cursor.getInt(offset + 12), // myStyleId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // modelId
            cursor.getInt(offset + 14), // isVisible
            cursor.getInt(offset + 15), // paragraphIndex
            cursor.getInt(offset + 16), // elementIndex
            cursor.getInt(offset + 17), // charIndex
            cursor.getInt(offset + 18), // endParagraphIndex
            cursor.getInt(offset + 19), // endElementIndex
            cursor.getInt(offset + 20), // endCharIndex
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // line_id
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // content
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // book_id
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // chapter
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // chapter_name
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // range
            cursor.getInt(offset + 27), // type
            cursor.getInt(offset + 28), // location
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // creater
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // create_time
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // device_type
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // paragraph_start
            cursor.getInt(offset + 33), // paragraph_end
            cursor.getInt(offset + 34), // paragraph_char_start
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // paragraph_char_start_content
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // paragraph_char_end
            cursor.getInt(offset + 37), // status
            cursor.getInt(offset + 38), // upSerSuccess
            cursor.getInt(offset + 39) // color
        );
        // The new entity is returned as is; attaching it to the identity scope is handled by the
        // base class.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EbookLine entity, int offset) {
        // Overwrites every field of an existing entity from the row, including the key, using the
        // same offset + ordinal layout as the constructor-based readEntity above.
        entity.setIdNum(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMyId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMyVersionUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFbBook_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBookTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMyText(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMyOriginalText(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // getLong here because creationTimestamp is long; every other primitive column is read
        // with getInt to match its int property.
        entity.setCreationTimestamp(cursor.getLong(offset + 8));
        entity.setMyModificationTimestamp(cursor.getInt(offset + 9));
        entity.setMyAccessTimestamp(cursor.getInt(offset + 10));
        entity.setMyLength(cursor.getInt(offset + 11));
        entity.setMyStyleId(cursor.getInt(offset + 12));
        entity.setModelId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsVisible(cursor.getInt(offset + 14));
        entity.setParagraphIndex(cursor.getInt(offset + 15));
        entity.setElementIndex(cursor.getInt(offset + 16));
        entity.setCharIndex(cursor.getInt(offset + 17));
        entity.setEndParagraphIndex(cursor.getInt(offset + 18));
        entity.setEndElementIndex(cursor.getInt(offset + 19));
        entity.setEndCharIndex(cursor.getInt(offset + 20));
        // line_id at column 21 and creater at column 29 are read as nullable Strings, so either
        // may come back null.
        entity.setLine_id(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setContent(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setBook_id(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setChapter(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setChapter_name(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setRange(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setType(cursor.getInt(offset + 27));
        entity.setLocation(cursor.getInt(offset + 28));
        entity.setCreater(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setCreate_time(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setDevice_type(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setParagraph_start(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setParagraph_end(cursor.getInt(offset + 33));
        entity.setParagraph_char_start(cursor.getInt(offset + 34));
        entity.setParagraph_char_start_content(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setParagraph_char_end(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        // status, upSerSuccess and color are the last three columns (37 to 39) and are read as
        // ints.
        entity.setStatus(cursor.getInt(offset + 37));
        entity.setUpSerSuccess(cursor.getInt(offset + 38));
        entity.setColor(cursor.getInt(offset + 39));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EbookLine entity, long rowId) {
        // Called by the base class after an insert. The row id SQLite generated is copied into
        // idNum so the entity now carries its key, and that id is returned as the key. For
        // example, if the largest id ever used in the table was 41, AUTOINCREMENT yields 42 and
        // idNum becomes 42.
        entity.setIdNum(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EbookLine entity) {
        // Returns null for a null entity instead of failing, and otherwise returns the possibly
        // null idNum.
        if(entity != null) {
            return entity.getIdNum();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(EbookLine entity) {
        // Unlike getKey, this calls idNum's getter directly, so the entity must not be null. A
        // null id means the entity has not yet been inserted or given a key.
        return entity.getIdNum() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that EbookLine instances may be changed after
        // creation, which updateKeyAfterInsert and the in-place readEntity both rely on.
        return true;
    }
    
}
