/*
 * Persists IdeaBook objects in the SQLite table IDEA_BOOK through greenDAO's AbstractDao, with a
 * Long primary key held in the idNum field. The Properties ordinals, the column order in
 * createTable, the 1-based parameter positions in both bindValues overloads and the cursor offsets
 * in readKey and readEntity all describe the same 37 columns, so position N in one place must
 * match position N in the others. Each bind position is the property ordinal plus one, and each
 * cursor read is the caller's offset plus the ordinal. createTable builds the table and a unique
 * index on IDEA_ID, and dropTable removes the table. After an insert, updateKeyAfterInsert copies
 * the SQLite row id back into the entity, which is what getKey and hasKey then report.
 */
package com.zaldevex.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanvetix.GreenDao.IdeaBook;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IDEA_BOOK".
 */
public class IdeaBookDao extends AbstractDao<IdeaBook, Long> {

    /**
     * The SQL strings below spell "IDEA_BOOK" literally rather than using this constant, so a
     * rename has to change every string as well as this field.
     */
    public static final String TABLENAME = "IDEA_BOOK";

    /**
     * Properties of entity IdeaBook.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property with the primary-key flag set, and it maps to column
         * "_id". Its boxed Long type lets null stand for an entity that has no row yet, and hasKey
         * checks for exactly that.
         */
        public final static Property IdNum = new Property(0, Long.class, "idNum", true, "_id");
        /**
         * Book_id is a String but, unlike the other text columns, it is declared NOT NULL, bound
         * without a null check and read without an isNull test. Every IdeaBook must therefore
         * carry a non-null book_id.
         */
        public final static Property Book_id = new Property(1, String.class, "book_id", false, "BOOK_ID");
        public final static Property Line_id = new Property(2, String.class, "line_id", false, "LINE_ID");
        public final static Property Idea_id = new Property(3, String.class, "idea_id", false, "IDEA_ID");
        public final static Property Book_content = new Property(4, String.class, "book_content", false, "BOOK_CONTENT");
        public final static Property Idea_content = new Property(5, String.class, "idea_content", false, "IDEA_CONTENT");
        public final static Property Chapter = new Property(6, String.class, "chapter", false, "CHAPTER");
        public final static Property Chapter_name = new Property(7, String.class, "chapter_name", false, "CHAPTER_NAME");
        public final static Property Range = new Property(8, String.class, "range", false, "RANGE");
        public final static Property Is_parent = new Property(9, String.class, "is_parent", false, "IS_PARENT");
        public final static Property Parent_id = new Property(10, String.class, "parent_id", false, "PARENT_ID");
        public final static Property Permission = new Property(11, String.class, "permission", false, "PERMISSION");
        public final static Property Name = new Property(12, String.class, "name", false, "NAME");
        public final static Property Image_url = new Property(13, String.class, "image_url", false, "IMAGE_URL");
        public final static Property Creater = new Property(14, String.class, "creater", false, "CREATER");
        public final static Property Create_time = new Property(15, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Is_whole_page = new Property(16, String.class, "is_whole_page", false, "IS_WHOLE_PAGE");
        /**
         * Every property of primitive int type, starting with this one, has an INTEGER NOT NULL
         * column and is bound and read with no null handling. Such a value can be zero but never
         * absent.
         */
        public final static Property Location = new Property(17, int.class, "location", false, "LOCATION");
        public final static Property Device_type = new Property(18, String.class, "device_type", false, "DEVICE_TYPE");
        public final static Property Paragraph_char_start_content = new Property(19, String.class, "paragraph_char_start_content", false, "PARAGRAPH_CHAR_START_CONTENT");
        public final static Property Paragraph_start = new Property(20, String.class, "paragraph_start", false, "PARAGRAPH_START");
        public final static Property Paragraph_char_start = new Property(21, int.class, "paragraph_char_start", false, "PARAGRAPH_CHAR_START");
        public final static Property Status = new Property(22, int.class, "status", false, "STATUS");
        public final static Property UpSerSuccess = new Property(23, int.class, "upSerSuccess", false, "UP_SER_SUCCESS");
        public final static Property ChapterSrc = new Property(24, String.class, "chapterSrc", false, "CHAPTER_SRC");
        public final static Property CharIndex = new Property(25, int.class, "charIndex", false, "CHAR_INDEX");
        public final static Property ElementIndex = new Property(26, int.class, "elementIndex", false, "ELEMENT_INDEX");
        /**
         * Id is an ordinary text column named "ID" at ordinal 27. It is separate from the primary
         * key, which is IdNum on "_id", and it plays no part in getKey or hasKey.
         */
        public final static Property Id = new Property(27, String.class, "id", false, "ID");
        public final static Property ParagraphIndex = new Property(28, int.class, "paragraphIndex", false, "PARAGRAPH_INDEX");
        public final static Property CommentCount = new Property(29, int.class, "commentCount", false, "COMMENT_COUNT");
        public final static Property Createryes = new Property(30, int.class, "createryes", false, "CREATERYES");
        public final static Property NiceCount = new Property(31, int.class, "niceCount", false, "NICE_COUNT");
        public final static Property Mynice = new Property(32, int.class, "mynice", false, "MYNICE");
        public final static Property ShowDelete = new Property(33, int.class, "showDelete", false, "SHOW_DELETE");
        public final static Property LevelPic = new Property(34, String.class, "levelPic", false, "LEVEL_PIC");
        public final static Property UserVip = new Property(35, String.class, "userVip", false, "USER_VIP");
        /**
         * This is the last ordinal, 36, so the table has 37 columns and the statement parameters
         * run from 1 to 37. A new property would take ordinal 37, column 38 in the SQL and
         * parameter 38, and it would need a matching read in both readEntity methods.
         */
        public final static Property LevelPicJumpTo = new Property(36, String.class, "levelPicJumpTo", false, "LEVEL_PIC_JUMP_TO");
    }


    /**
     * Builds the DAO from the table configuration alone, with no session attached.
     */
    public IdeaBookDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but it also hands the DaoSession to AbstractDao.
     */
    public IdeaBookDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the clause apart from the table name when the SQL is
        // concatenated. The same string is reused for the index, so with ifNotExists true both
        // statements do nothing when the objects already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes each column's position and must follow the Properties ordinals.
        // AUTOINCREMENT on "_id" means SQLite hands out row ids that are never reused, even after
        // deletes. The NOT NULL columns are exactly BOOK_ID and the int-typed properties.
        db.execSQL("CREATE TABLE " + constraint + "\"IDEA_BOOK\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: idNum
                "\"BOOK_ID\" TEXT NOT NULL ," + // 1: book_id
                "\"LINE_ID\" TEXT," + // 2: line_id
                "\"IDEA_ID\" TEXT," + // 3: idea_id
                "\"BOOK_CONTENT\" TEXT," + // 4: book_content
                "\"IDEA_CONTENT\" TEXT," + // 5: idea_content
                "\"CHAPTER\" TEXT," + // 6: chapter
                "\"CHAPTER_NAME\" TEXT," + // 7: chapter_name
                "\"RANGE\" TEXT," + // 8: range
                "\"IS_PARENT\" TEXT," + // 9: is_parent
                "\"PARENT_ID\" TEXT," + // 10: parent_id
                "\"PERMISSION\" TEXT," + // 11: permission
                "\"NAME\" TEXT," + // 12: name
                "\"IMAGE_URL\" TEXT," + // 13: image_url
                "\"CREATER\" TEXT," + // 14: creater
                "\"CREATE_TIME\" TEXT," + // 15: create_time
                "\"IS_WHOLE_PAGE\" TEXT," + // 16: is_whole_page
                "\"LOCATION\" INTEGER NOT NULL ," + // 17: location
                "\"DEVICE_TYPE\" TEXT," + // 18: device_type
                "\"PARAGRAPH_CHAR_START_CONTENT\" TEXT," + // 19: paragraph_char_start_content
                "\"PARAGRAPH_START\" TEXT," + // 20: paragraph_start
                "\"PARAGRAPH_CHAR_START\" INTEGER NOT NULL ," + // 21: paragraph_char_start
                "\"STATUS\" INTEGER NOT NULL ," + // 22: status
                "\"UP_SER_SUCCESS\" INTEGER NOT NULL ," + // 23: upSerSuccess
                "\"CHAPTER_SRC\" TEXT," + // 24: chapterSrc
                "\"CHAR_INDEX\" INTEGER NOT NULL ," + // 25: charIndex
                "\"ELEMENT_INDEX\" INTEGER NOT NULL ," + // 26: elementIndex
                "\"ID\" TEXT," + // 27: id
                "\"PARAGRAPH_INDEX\" INTEGER NOT NULL ," + // 28: paragraphIndex
                "\"COMMENT_COUNT\" INTEGER NOT NULL ," + // 29: commentCount
                "\"CREATERYES\" INTEGER NOT NULL ," + // 30: createryes
                "\"NICE_COUNT\" INTEGER NOT NULL ," + // 31: niceCount
                "\"MYNICE\" INTEGER NOT NULL ," + // 32: mynice
                "\"SHOW_DELETE\" INTEGER NOT NULL ," + // 33: showDelete
                "\"LEVEL_PIC\" TEXT," + // 34: levelPic
                "\"USER_VIP\" TEXT," + // 35: userVip
                "\"LEVEL_PIC_JUMP_TO\" TEXT);"); // 36: levelPicJumpTo
        // The unique index rejects a second row whose IDEA_ID equals one already stored, so
        // inserting two entities with idea_id "a" makes the second insert fail. SQLite treats
        // NULLs as distinct in a unique index, so any number of rows may have a null idea_id. The
        // index is created after the table because it refers to it.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_IDEA_BOOK_IDEA_ID_DESC ON \"IDEA_BOOK\"" +
                " (\"IDEA_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops a table's indexes together with the table, so this one statement also
        // removes IDX_IDEA_BOOK_IDEA_ID_DESC. With ifExists false, dropping a missing table raises
        // an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDEA_BOOK\"";
        db.execSQL(sql);
    }

    /**
     * Fills a statement whose parameters are the 37 columns in table order. Parameter N takes the
     * property with ordinal N-1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, IdeaBook entity) {
        // The statement object can be reused from one entity to the next. Clearing first leaves
        // every skipped parameter as NULL. Without it, an entity with a null line_id would
        // silently take the previous entity's line_id.
        stmt.clearBindings();
 
        // If idNum is null, parameter 1 stays NULL, and SQLite then assigns a new row id for the
        // INTEGER PRIMARY KEY column during the insert.
        Long idNum = entity.getIdNum();
        if (idNum != null) {
            stmt.bindLong(1, idNum);
        }
        // No null check is made here. Android's bindString refuses a null value, and the column is
        // NOT NULL in any case, so the caller must set book_id before saving.
        stmt.bindString(2, entity.getBook_id());
 
        String line_id = entity.getLine_id();
        if (line_id != null) {
            stmt.bindString(3, line_id);
        }
 
        // A null idea_id leaves parameter 4 as NULL, and such rows never collide in the unique
        // index on IDEA_ID.
        String idea_id = entity.getIdea_id();
        if (idea_id != null) {
            stmt.bindString(4, idea_id);
        }
 
        String book_content = entity.getBook_content();
        if (book_content != null) {
            stmt.bindString(5, book_content);
        }
 
        String idea_content = entity.getIdea_content();
        if (idea_content != null) {
            stmt.bindString(6, idea_content);
        }
 
        String chapter = entity.getChapter();
        if (chapter != null) {
            stmt.bindString(7, chapter);
        }
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(8, chapter_name);
        }
 
        String range = entity.getRange();
        if (range != null) {
            stmt.bindString(9, range);
        }
 
        String is_parent = entity.getIs_parent();
        if (is_parent != null) {
            stmt.bindString(10, is_parent);
        }
 
        String parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindString(11, parent_id);
        }
 
        String permission = entity.getPermission();
        if (permission != null) {
            stmt.bindString(12, permission);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(13, name);
        }
 
        String image_url = entity.getImage_url();
        if (image_url != null) {
            stmt.bindString(14, image_url);
        }
 
        String creater = entity.getCreater();
        if (creater != null) {
            stmt.bindString(15, creater);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(16, create_time);
        }
 
        String is_whole_page = entity.getIs_whole_page();
        if (is_whole_page != null) {
            stmt.bindString(17, is_whole_page);
        }
        // The int is widened to long for bindLong, so any int value, negatives included, is stored
        // exactly.
        stmt.bindLong(18, entity.getLocation());
 
        String device_type = entity.getDevice_type();
        if (device_type != null) {
            stmt.bindString(19, device_type);
        }
 
        String paragraph_char_start_content = entity.getParagraph_char_start_content();
        if (paragraph_char_start_content != null) {
            stmt.bindString(20, paragraph_char_start_content);
        }
 
        String paragraph_start = entity.getParagraph_start();
        if (paragraph_start != null) {
            stmt.bindString(21, paragraph_start);
        }
        // These three primitives are always bound, so the NOT NULL constraints on their columns
        // are met whatever the values are.
        stmt.bindLong(22, entity.getParagraph_char_start());
        stmt.bindLong(23, entity.getStatus());
        stmt.bindLong(24, entity.getUpSerSuccess());
 
        String chapterSrc = entity.getChapterSrc();
        if (chapterSrc != null) {
            stmt.bindString(25, chapterSrc);
        }
        // CHAR_INDEX and ELEMENT_INDEX go to parameters 26 and 27, between the text parameters 25
        // (chapterSrc) and 28 (id), following the column order.
        stmt.bindLong(26, entity.getCharIndex());
        stmt.bindLong(27, entity.getElementIndex());
 
        // This is the "ID" text column at parameter 28, not the primary key bound at parameter 1.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(28, id);
        }
        // Parameters 29 to 34 are the six int columns from PARAGRAPH_INDEX through SHOW_DELETE,
        // bound in their column order.
        stmt.bindLong(29, entity.getParagraphIndex());
        stmt.bindLong(30, entity.getCommentCount());
        stmt.bindLong(31, entity.getCreateryes());
        stmt.bindLong(32, entity.getNiceCount());
        stmt.bindLong(33, entity.getMynice());
        stmt.bindLong(34, entity.getShowDelete());
 
        String levelPic = entity.getLevelPic();
        if (levelPic != null) {
            stmt.bindString(35, levelPic);
        }
 
        String userVip = entity.getUserVip();
        if (userVip != null) {
            stmt.bindString(36, userVip);
        }
 
        // Parameter 37 is the last column. Any column added later must be bound after it in both
        // bindValues overloads.
        String levelPicJumpTo = entity.getLevelPicJumpTo();
        if (levelPicJumpTo != null) {
            stmt.bindString(37, levelPicJumpTo);
        }
    }

    /**
     * This overload targets Android's SQLiteStatement directly, while the one above targets
     * greenDAO's DatabaseStatement wrapper. The two bind the same values at the same positions, so
     * a change to one must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IdeaBook entity) {
        // Clearing has the same purpose as in the other overload: it keeps values from a previous
        // entity out of parameters that are skipped for null fields.
        stmt.clearBindings();
 
        // As above, a null idNum leaves the key parameter NULL so that SQLite picks the row id.
        Long idNum = entity.getIdNum();
        if (idNum != null) {
            stmt.bindLong(1, idNum);
        }
        // As above, book_id must not be null.
        stmt.bindString(2, entity.getBook_id());
 
        String line_id = entity.getLine_id();
        if (line_id != null) {
            stmt.bindString(3, line_id);
        }
 
        String idea_id = entity.getIdea_id();
        if (idea_id != null) {
            stmt.bindString(4, idea_id);
        }
 
        String book_content = entity.getBook_content();
        if (book_content != null) {
            stmt.bindString(5, book_content);
        }
 
        String idea_content = entity.getIdea_content();
        if (idea_content != null) {
            stmt.bindString(6, idea_content);
        }
 
        String chapter = entity.getChapter();
        if (chapter != null) {
            stmt.bindString(7, chapter);
        }
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(8, chapter_name);
        }
 
        String range = entity.getRange();
        if (range != null) {
            stmt.bindString(9, range);
        }
 
        String is_parent = entity.getIs_parent();
        if (is_parent != null) {
            stmt.bindString(10, is_parent);
        }
 
        String parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindString(11, parent_id);
        }
 
        String permission = entity.getPermission();
        if (permission != null) {
            stmt.bindString(12, permission);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(13, name);
        }
 
        String image_url = entity.getImage_url();
        if (image_url != null) {
            stmt.bindString(14, image_url);
        }
 
        String creater = entity.getCreater();
        if (creater != null) {
            stmt.bindString(15, creater);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(16, create_time);
        }
 
        String is_whole_page = entity.getIs_whole_page();
        if (is_whole_page != null) {
            stmt.bindString(17, is_whole_page);
        }
        // Location goes to parameter 18, the first int parameter.
        stmt.bindLong(18, entity.getLocation());
 
        String device_type = entity.getDevice_type();
        if (device_type != null) {
            stmt.bindString(19, device_type);
        }
 
        String paragraph_char_start_content = entity.getParagraph_char_start_content();
        if (paragraph_char_start_content != null) {
            stmt.bindString(20, paragraph_char_start_content);
        }
 
        String paragraph_start = entity.getParagraph_start();
        if (paragraph_start != null) {
            stmt.bindString(21, paragraph_start);
        }
        // Parameters 22 to 24 are the int columns that follow paragraph_start, and they are always
        // bound.
        stmt.bindLong(22, entity.getParagraph_char_start());
        stmt.bindLong(23, entity.getStatus());
        stmt.bindLong(24, entity.getUpSerSuccess());
 
        String chapterSrc = entity.getChapterSrc();
        if (chapterSrc != null) {
            stmt.bindString(25, chapterSrc);
        }
        stmt.bindLong(26, entity.getCharIndex());
        stmt.bindLong(27, entity.getElementIndex());
 
        // This is the text "ID" column, bound only when it is non-null.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(28, id);
        }
        // Parameters 29 to 34 are bound in the same order as in the DatabaseStatement overload.
        stmt.bindLong(29, entity.getParagraphIndex());
        stmt.bindLong(30, entity.getCommentCount());
        stmt.bindLong(31, entity.getCreateryes());
        stmt.bindLong(32, entity.getNiceCount());
        stmt.bindLong(33, entity.getMynice());
        stmt.bindLong(34, entity.getShowDelete());
 
        String levelPic = entity.getLevelPic();
        if (levelPic != null) {
            stmt.bindString(35, levelPic);
        }
 
        String userVip = entity.getUserVip();
        if (userVip != null) {
            stmt.bindString(36, userVip);
        }
 
        String levelPicJumpTo = entity.getLevelPicJumpTo();
        if (levelPicJumpTo != null) {
            // This is the last parameter, 37, as in the other overload.
            stmt.bindString(37, levelPicJumpTo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the primary key from the first column of this entity's block in the cursor. The
        // offset lets that block start after other columns, and a NULL comes back as a null Long
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IdeaBook readEntity(Cursor cursor, int offset) {
        // The arguments must be in the exact order of IdeaBook's constructor parameters. Text and
        // key columns go through isNull so that NULL becomes null. Book_id and the int columns are
        // read directly and rely on their NOT NULL constraints: getInt on a NULL would give 0, not
        // null.
        IdeaBook entity = new IdeaBook(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // idNum
            cursor.getString(offset + 1), // book_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // line_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // idea_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // book_content
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // idea_content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chapter
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // chapter_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // range
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // is_parent
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // parent_id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // permission
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // name
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // image_url
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // creater
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // create_time
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // is_whole_page
            cursor.getInt(offset + 17), // location
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // device_type
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // paragraph_char_start_content
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // paragraph_start
            cursor.getInt(offset + 21), // paragraph_char_start
            cursor.getInt(offset + 22), // status
            cursor.getInt(offset + 23), // upSerSuccess
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // chapterSrc
            cursor.getInt(offset + 25), // charIndex
            cursor.getInt(offset + 26), // elementIndex
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // id
            cursor.getInt(offset + 28), // paragraphIndex
            cursor.getInt(offset + 29), // commentCount
            cursor.getInt(offset + 30), // createryes
            cursor.getInt(offset + 31), // niceCount
            cursor.getInt(offset + 32), // mynice
            cursor.getInt(offset + 33), // showDelete
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // levelPic
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // userVip
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36) // levelPicJumpTo
        );
        // The new entity is returned as it was built. Attaching it to a session or identity scope
        // is left to the greenDAO code that called this method.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IdeaBook entity, int offset) {
        // Overwrites an existing instance in place from the same column layout as the constructor
        // variant. Every field is assigned, so a NULL column sets the matching object field to
        // null even if it held a value before.
        entity.setIdNum(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBook_id(cursor.getString(offset + 1));
        entity.setLine_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdea_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBook_content(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIdea_content(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChapter(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChapter_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRange(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIs_parent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setParent_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPermission(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setImage_url(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCreater(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCreate_time(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIs_whole_page(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Int setters take getInt directly, so these fields are always replaced by the stored
        // number.
        entity.setLocation(cursor.getInt(offset + 17));
        entity.setDevice_type(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setParagraph_char_start_content(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setParagraph_start(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setParagraph_char_start(cursor.getInt(offset + 21));
        entity.setStatus(cursor.getInt(offset + 22));
        entity.setUpSerSuccess(cursor.getInt(offset + 23));
        entity.setChapterSrc(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCharIndex(cursor.getInt(offset + 25));
        entity.setElementIndex(cursor.getInt(offset + 26));
        // Only the text "ID" column is copied here. The primary key was already set from offset +
        // 0 at the top of the method.
        entity.setId(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setParagraphIndex(cursor.getInt(offset + 28));
        entity.setCommentCount(cursor.getInt(offset + 29));
        entity.setCreateryes(cursor.getInt(offset + 30));
        entity.setNiceCount(cursor.getInt(offset + 31));
        entity.setMynice(cursor.getInt(offset + 32));
        entity.setShowDelete(cursor.getInt(offset + 33));
        entity.setLevelPic(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setUserVip(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // The last column, offset + 36. A new column needs a setter call here as well as a
        // constructor argument above.
        entity.setLevelPicJumpTo(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(IdeaBook entity, long rowId) {
        // Stores the row id that SQLite assigned, so an entity inserted with a null idNum, say
        // given row 42, now reports 42 from getIdNum. The same value is returned, boxed, as the
        // key.
        entity.setIdNum(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IdeaBook entity) {
        // A null entity gives a null key instead of throwing. Otherwise the key is whatever idNum
        // currently holds, including null for an entity that was never inserted.
        if(entity != null) {
            return entity.getIdNum();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(IdeaBook entity) {
        // The entity must be non-null here, since it is dereferenced directly. The result is true
        // only once idNum holds a value, for example after updateKeyAfterInsert.
        return entity.getIdNum() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that IdeaBook rows may be updated in place through
        // their primary key.
        return true;
    }
    
}
