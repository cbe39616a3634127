/*
 * Stores e-book records, bookmarks, chapter paging, reader settings and listening statistics in
 * one SQLite database, reached through the getInstance singleton. Each table keeps the Gson JSON
 * of a bean in a json column beside a few key columns: writes fill both, and each read selects
 * only json and goes through query, which turns every row back into a bean. Book, paging and
 * setting writes replace by primary key. Bookmarks and listening records are plain inserts keyed
 * by an autoincrement id.
 */
package com.evdetix.app.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evdetix.app.bean.ebook.BookSetting;
import com.evdetix.app.bean.ebook.BookmarkBean;
import com.evdetix.app.bean.ebook.EBookBean;
import com.evdetix.app.bean.ebook.UserReadBean;
import com.evdetix.app.bean.player.AudioPlayStatisticalBean;
import com.evdetix.app.task.OperationAudioStatisticalTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrevan.epub.PagingInformation;

import java.util.ArrayList;
import java.util.List;

/**
 * The older screens' local store: e-books and their reading state, bookmarks, chapter paging,
 * reader settings and listening statistics. Each record is kept as JSON next to the columns it is
 * looked up by.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public interface OnFindBookListener {
        void findBook(EBookBean eBookBean);
    }

    private static final String DB_NAME = "cheers_old.db";
    /**
     * Raising this runs onUpgrade, which rebuilds only the paging table.
     */
    private static final int DB_VERSION = 2;
    private static DatabaseHelper instance;

    private final Context mContext;
    private final Gson gson = new Gson();
    private OnFindBookListener onFindBookListener;

    public DatabaseHelper(Context context) {
        // The application context is kept, so the long-lived singleton holds no activity.
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite key allows one row per user and book, which lets updateBook's
        // CONFLICT_REPLACE overwrite it.
        db.execSQL("CREATE TABLE book (user_id TEXT, serial_id TEXT, status INTEGER, json TEXT, PRIMARY KEY (user_id, serial_id))");
        db.execSQL("CREATE TABLE bookmark (code INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, serial_id TEXT, bookmark_id TEXT, status INTEGER, json TEXT)");
        db.execSQL("CREATE TABLE paging (paging_key TEXT PRIMARY KEY, json TEXT)");
        // Holds a single row with id 1; see updateSetting.
        db.execSQL("CREATE TABLE setting (id INTEGER PRIMARY KEY, json TEXT)");
        db.execSQL("CREATE TABLE audio_statistical (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, serial_id TEXT, episode_id TEXT, json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 kept one paging record per chapter index; stored paging is only a cache.
        db.execSQL("DROP TABLE IF EXISTS paging");
        // Recreated with the same schema as onCreate, so any stored paging is lost and gets
        // rebuilt as chapters are paged again.
        db.execSQL("CREATE TABLE paging (paging_key TEXT PRIMARY KEY, json TEXT)");
    }

    /**
     * Deserializes column 0 of each row as JSON of type, so every caller's SQL must select json
     * first. No rows gives an empty list, and the cursor is closed even if Gson throws.
     */
    private <T> List<T> query(String sql, String[] args, Class<T> type) {
        List<T> list = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery(sql, args);
        try {
            while (c.moveToNext()) {
                list.add(gson.fromJson(c.getString(0), type));
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---- books ----

    public DatabaseHelper setOnFindBookListener(OnFindBookListener listener) {
        this.onFindBookListener = listener;
        // Returns this so that the call can be chained with getInstance.
        return this;
    }

    public EBookBean getBook(String userId, String serialId) {
        List<EBookBean> list = query("SELECT json FROM book WHERE user_id = ? AND serial_id = ?",
                new String[]{userId, serialId}, EBookBean.class);
        return list.isEmpty() ? null : list.get(0);
    }

    public List<EBookBean> getBookList(String userId, int status) {
        // The status is passed as text because rawQuery binds strings; SQLite applies the column's
        // integer affinity when comparing.
        return query("SELECT json FROM book WHERE user_id = ? AND status = ?",
                new String[]{userId, String.valueOf(status)}, EBookBean.class);
    }

    /** Stores a newly opened book file (status 1 bought, 9 trial) and hands it to the find-book listener. */
    public void insertBook(String userId, String serialId, String bookPath, String directory, String coverPath, boolean isBuy) {
        EBookBean book = new EBookBean();
        book.userId = userId;
        book.serialId = serialId;
        book.fileName = bookPath;
        book.coverUrl = coverPath;
        book.status = isBuy ? 1 : 9;
        // Keeps the low 31 bits of the current time so that the code is always a non-negative int.
        book.bookCode = (int) (System.currentTimeMillis() & 0x7fffffff);
        // Goes through updateBook, so a row the user already has for this book is replaced.
        updateBook(book);
        if (onFindBookListener != null) {
            onFindBookListener.findBook(book);
        }
    }

    public void updateBook(EBookBean book) {
        ContentValues values = new ContentValues();
        values.put("user_id", book.userId);
        values.put("serial_id", book.serialId);
        values.put("status", book.status);
        values.put("json", gson.toJson(book));
        getWritableDatabase().insertWithOnConflict("book", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Takes over the reading position and time the server returned for a stored book. */
    public void updateBook(String userId, UserReadBean bean) {
        EBookBean book = getBook(userId, bean.getSerialId());
        if (book == null) {
            return;
        }
        try {
            // A null or non-numeric readset throws inside the try and leaves the stored position
            // unchanged.
            book.position = Double.parseDouble(bean.getReadset());
        } catch (Exception ignored) {
        }
        if (bean.getReadtime() != null) {
            book.readTime = bean.getReadtime();
        }
        if (bean.getSycTime() != null) {
            book.sycTime = bean.getSycTime();
        }
        // The counter is reset because the book now holds the server's values.
        book.increaseTime = 0;
        updateBook(book);
    }

    /** Removes the trial copy of a book (anything not stored as bought). */
    public void deleteFreeBook(String userId, String serialId) {
        getWritableDatabase().delete("book", "user_id = ? AND serial_id = ? AND status != 1",
                new String[]{userId, serialId});
    }

    // ---- bookmarks ----

    public long insertBookmark(BookmarkBean bookmark) {
        ContentValues values = bookmarkValues(bookmark);
        // The JSON is written before the row id exists, so the id is copied into the bean and the
        // row rewritten to store it. On failure insert returns -1 and the update matches no row.
        long code = getWritableDatabase().insert("bookmark", null, values);
        bookmark.code = (int) code;
        updateBookmark(bookmark);
        return code;
    }

    public void updateBookmark(BookmarkBean bookmark) {
        getWritableDatabase().update("bookmark", bookmarkValues(bookmark), "code = ?",
                new String[]{String.valueOf(bookmark.code)});
    }

    private ContentValues bookmarkValues(BookmarkBean bookmark) {
        ContentValues values = new ContentValues();
        values.put("user_id", bookmark.userId);
        values.put("serial_id", bookmark.serialId);
        values.put("bookmark_id", bookmark.bookmarkId);
        values.put("status", bookmark.status);
        values.put("json", gson.toJson(bookmark));
        return values;
    }

    public BookmarkBean getBookmarkByBookmarkId(String bookmarkId) {
        List<BookmarkBean> list = query("SELECT json FROM bookmark WHERE bookmark_id = ?",
                new String[]{bookmarkId}, BookmarkBean.class);
        // Several rows may share a bookmark_id; only the first is returned.
        return list.isEmpty() ? null : list.get(0);
    }

    public void deleteBookmarkByBookmarkId(String bookmarkId) {
        getWritableDatabase().delete("bookmark", "bookmark_id = ?", new String[]{bookmarkId});
    }

    public void deleteBookmarkByCode(int code) {
        getWritableDatabase().delete("bookmark", "code = ?", new String[]{String.valueOf(code)});
    }

    public ArrayList<BookmarkBean> fetchBookmarks(String userId, String serialId, int status) {
        return new ArrayList<>(query("SELECT json FROM bookmark WHERE user_id = ? AND serial_id = ? AND status = ?",
                new String[]{userId, serialId, String.valueOf(status)}, BookmarkBean.class));
    }

    /** The latest sync time among the book's bookmarks, "0" when none was synced. */
    public String getBookmarkSyncTime(String userId, String serialId) {
        String last = "0";
        for (BookmarkBean b : query("SELECT json FROM bookmark WHERE user_id = ? AND serial_id = ?",
                new String[]{userId, serialId}, BookmarkBean.class)) {
            // Sync times are compared as text with compareTo; bookmarks with none are skipped.
            if (b.sycTime != null && b.sycTime.compareTo(last) > 0) {
                last = b.sycTime;
            }
        }
        return last;
    }

    private BookmarkBean findBookmark(String userId, String serialId, int chapterIndex, int numberOfPagesInChapter,
                                      double pagePositionInChapter) {
        // Positions are matched by page, not exactly: with 10 pages, 0.42 and 0.47 both give page
        // 4, so they count as the same bookmark.
        int page = (int) (pagePositionInChapter * numberOfPagesInChapter);
        for (BookmarkBean b : query("SELECT json FROM bookmark WHERE user_id = ? AND serial_id = ?",
                new String[]{userId, serialId}, BookmarkBean.class)) {
            // Bookmarks marked with operation "1" are skipped, so a page whose bookmark awaits
            // deletion counts as unmarked.
            if (!"1".equals(b.operation) && b.chapterIndex == chapterIndex
                    && (int) (b.pagePositionInChapter * numberOfPagesInChapter) == page) {
                return b;
            }
        }
        return null;
    }

    public boolean isBookmarked(String userId, String serialId, int chapterIndex, int numberOfPagesInChapter,
                                double pagePositionInChapter) {
        return findBookmark(userId, serialId, chapterIndex, numberOfPagesInChapter, pagePositionInChapter) != null;
    }

    /**
     * Adds a bookmark for the page, or removes the one it has: a bookmark already on the server is
     * kept as a pending delete (operation "1", status 0) so the next sync removes it there too.
     */
    public void toggleBookmark(BookmarkBean bookmark, int numberOfPagesInChapter, double pagePositionInChapter) {
        BookmarkBean old = findBookmark(bookmark.userId, bookmark.serialId, bookmark.chapterIndex,
                numberOfPagesInChapter, pagePositionInChapter);
        if (old == null) {
            bookmark.operation = "0";
            bookmark.status = 0;
            insertBookmark(bookmark);
        } else if (old.bookmarkId != null && old.bookmarkId.length() > 0) {
            old.operation = "1";
            old.status = 0;
            updateBookmark(old);
        } else {
            // A bookmark never sent to the server is simply removed.
            deleteBookmarkByCode(old.code);
        }
    }

    // ---- paging and settings ----

    public void insertPagingInformation(PagingInformation pi) {
        ContentValues values = new ContentValues();
        values.put("paging_key", pagingKey(pi));
        values.put("json", gson.toJson(pi));
        getWritableDatabase().insertWithOnConflict("paging", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public PagingInformation fetchPagingInformation(PagingInformation pi) {
        List<PagingInformation> list = query("SELECT json FROM paging WHERE paging_key = ?",
                new String[]{pagingKey(pi)}, PagingInformation.class);
        return list.isEmpty() ? null : list.get(0);
    }

    /** A chapter's paging is kept under all that the reader hands with it but the page count: its book and layout as well as its index. */
    private String pagingKey(PagingInformation pi) {
        // Serializes the whole object to a JSON tree and drops the page count, so insert and fetch
        // find the same row even when the counts differ.
        JsonObject key = gson.toJsonTree(pi).getAsJsonObject();
        key.remove("numberOfPagesInChapter");
        return key.toString();
    }

    public BookSetting fetchSetting() {
        List<BookSetting> list = query("SELECT json FROM setting WHERE id = 1", null, BookSetting.class);
        // Without a stored row, a default BookSetting is returned but not saved.
        return list.isEmpty() ? new BookSetting() : list.get(0);
    }

    public void updateSetting(BookSetting setting) {
        ContentValues values = new ContentValues();
        values.put("id", 1);
        values.put("json", gson.toJson(setting));
        // The fixed id makes each save replace the one settings row.
        getWritableDatabase().insertWithOnConflict("setting", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    // ---- listening statistics ----

    public long insertAudioPlayStatistical(AudioPlayStatisticalBean bean) {
        ContentValues values = new ContentValues();
        values.put("user_id", bean.getUserId());
        values.put("serial_id", bean.getSerialId());
        values.put("episode_id", bean.getEpisodeId());
        values.put("json", gson.toJson(bean));
        // A plain insert, so several rows can share user, book and episode;
        // deleteAudioPlayStatistical removes all of them at once.
        return getWritableDatabase().insert("audio_statistical", null, values);
    }

    public void deleteAudioPlayStatistical(AudioPlayStatisticalBean bean) {
        getWritableDatabase().delete("audio_statistical", "user_id = ? AND serial_id = ? AND episode_id = ?",
                new String[]{bean.getUserId(), bean.getSerialId(), bean.getEpisodeId()});
    }

    public List<AudioPlayStatisticalBean> getAudioPlayStatisticalList(String userId) {
        return query("SELECT json FROM audio_statistical WHERE user_id = ?", new String[]{userId},
                AudioPlayStatisticalBean.class);
    }

    public List<AudioPlayStatisticalBean> getAudioPlayStatisticalList(String userId, String serialId) {
        return query("SELECT json FROM audio_statistical WHERE user_id = ? AND serial_id = ?",
                new String[]{userId, serialId}, AudioPlayStatisticalBean.class);
    }

    /** The user's most recently updated listening record, or null. */
    public AudioPlayStatisticalBean getLastPlayStatistical(String userId) {
        AudioPlayStatisticalBean last = null;
        for (AudioPlayStatisticalBean bean : getAudioPlayStatisticalList(userId)) {
            // Unparsable times compare as equal, so such a record never replaces the current one,
            // and on ties the earlier record stays.
            if (last == null || compareTime(bean.getUpdateTime(), last.getUpdateTime()) > 0) {
                last = bean;
            }
        }
        return last;
    }

    private static int compareTime(String a, String b) {
        try {
            // Both times are parsed as longs; a null or non-numeric value throws
            // NumberFormatException.
            return Long.compare(Long.parseLong(a), Long.parseLong(b));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Uploads the signed-in user's stored listening statistics; location names the calling screen. */
    public void loadAudioPlayStatistical(String location) {
        // The signed-in user's id is the task's only argument.
        new OperationAudioStatisticalTask(mContext, location).execute(UserUtils.getUserId(mContext));
    }
}
