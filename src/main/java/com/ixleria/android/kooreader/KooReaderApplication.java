/*
 * Serves as the reader's Android application object and holds one process-wide greenDAO session
 * over the "notes-db" database. Static helpers read and write local bookmarks, ideas, underlines
 * (EbookLine), likes (Nice), per-book sync markers, queued uploads, reading-settings behaviour and
 * reading-session behaviour. Bookmark, idea, underline and like rows follow the same convention:
 * Status -1 marks a row as logically deleted, and UpSerSuccess 1 marks it as waiting for upload.
 * The query helpers stack filters in layers: book, then not deleted, then current user. Upload
 * methods gather pending rows into wrappers and hand them to EBookNetRequest, and the
 * status-update methods later clear the pending flag and physically remove rows marked -1. A
 * per-second timer counts reading time and posts LiveEventBus events once a minute;
 * saveReadBehavior turns those counters into open and close times.
 */
package com.ixleria.android.kooreader;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.zaldevex.greendao.gen.DaoMaster;
import com.zaldevex.greendao.gen.DaoSession;
import com.zaldevex.greendao.gen.DownLoadBookDao;
import com.zaldevex.greendao.gen.EbookLineDao;
import com.zaldevex.greendao.gen.IdeaBookDao;
import com.zaldevex.greendao.gen.NiceDao;
import com.zaldevex.greendao.gen.ShuQianBookDao;
import com.zaldevex.greendao.gen.UpLoadDataDao;
import com.zaldevex.greendao.gen.UpdataDao;
import com.zaldevex.greendao.gen.UserBehaviorDao;
import com.zaldevex.greendao.gen.UserReadBehaviorDao;
import com.evdetix.lib_base.ext.BooleanExtKtKt;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.android.kooreader.libraryService.BookCollectionShadow;
import com.ixleria.android.util.DatabaseHelper;
import com.ixleria.android.util.DateUtil;
import com.ixleria.klibrary.text.view.PageNumHelper;
import com.ixleria.klibrary.ui.android.library.ZLAndroidApplication;
import com.ixleria.kooreader.book.Book;
import com.ixleria.kooreader.book.IBookCollection;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.PersistentCookieStore;
import com.lanvetix.GreenDao.DownLoadBook;
import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.GreenDao.Nice;
import com.lanvetix.GreenDao.ShuQianBook;
import com.lanvetix.GreenDao.UpLoadData;
import com.lanvetix.GreenDao.Updata;
import com.lanvetix.GreenDao.UserBehavior;
import com.lanvetix.base.bean.UserInfo;
import com.lanvetix.net.EBookNetRequest;
import com.lanvetix.net.bean.EBookUploadWrap;
import com.lanvetix.net.bean.MySyncParam;
import com.lanvetix.net.bean.OtherSyncParam;
import com.lanvetix.net.bean.UserReadBehavior;
import com.lanvetix.net.req.BookmarkReq;
import com.lanvetix.net.req.IdeaReq;
import com.lanvetix.net.req.LineReq;
import com.lanvetix.net.req.NiceReq;
import com.lanvetix.net.resp.ReadBehaviorResp;
import com.lanvetix.net.resp.UserBehaviorResp;
import com.lanvetix.utils.FormatDataHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The class is abstract, so a concrete subclass is the registered application. onCreate stores
 * this instance and the DAO session in static fields, and the static helpers below dereference
 * them without checks. They therefore work only after onCreate has run.
 */
public abstract class KooReaderApplication extends ZLAndroidApplication {
    public static Boolean longPressed = false;
    /**
     * Created and bound in onCreate. getBookCollection creates and binds it again if it is null,
     * and clearBookDb empties its book data.
     */
    private BookCollectionShadow mCollection;
    private static KooReaderApplication baseApplication;
    /**
     * Static so the static helpers can reach the database without an instance. It is assigned once
     * in setDatabase, and every helper that calls mDaoSession.get...Dao() throws
     * NullPointerException if it runs before that.
     */
    private static DaoSession mDaoSession;
    public LoginResultListener mLoginResultListener;
    public PayResultListener mPayResultListener;
    /**
     * setLoginResultListener assigns this field. No method in this class assigns
     * mLoginResultListener.
     */
    public LoginResultListener mLoginResultBookListener;
    public BookDownloadResultListener mBookDownloadResultListener;
    public ReadBackListener mReadBackListener;
    public OnJumpListener onJumpListener;

    /**
     * Starts as "", and getBaseShareUrl turns a null value set through the setter back into "".
     */
    private String baseShareUrl = "";

    public String fontsName = "W3.otf";
    /**
     * Computed once, when the field is initialised, as "fonts/W3.otf". A later assignment to
     * fontsName does not change fontsPath, so set both together.
     */
    public String fontsPath = "fonts/" + fontsName;
    /**
     * 记录上次随机用的颜色位置
     */
    public int shareColorPosition = 0;
    /**
     * 记录上次随机用的字体类型
     */
    public String shareFontType = "ebook_my_font_system";

    /*当前阅读时间*/
    public String startTime = "";
    /**
     * Incremented once per timer tick. When it reaches a multiple of 60, the
     * ebook_update_read_progress_and_upload event is posted. saveReadBehavior resets it to 0, so
     * the next progress event fires 60 ticks after a save.
     */
    public int readTime = 0;
    /**
     * Incremented once per tick and reset only when startReadNowTime creates a new task. Each
     * multiple of 60 posts ebook_report_use_time, so it measures time since the timer started, not
     * since the last save.
     */
    public int useTime = 0;
    /**
     * Seconds added to startTime in setReadBehavior to get the close time. saveReadBehavior resets
     * it together with readTime and startTime, so one record covers one stretch of reading.
     */
    public int endReadTime = 0;
    private Timer timer;
    private TimerTask readNowTime;
    /**
     * Backed by the private "setting" preferences file and null until onCreate assigns it.
     * saveUserBehavior and saveConfig dereference it directly.
     */
    public SharedPreferences userSettings ;//ebook 设置

    public SharedPreferences getUserSettings(){
        return userSettings;
    }

    public static UserInfo myuserinfo;
    public int mStyleId = -1;

    public String getBaseShareUrl() {
        return baseShareUrl == null ? "" : baseShareUrl;
    }

    public void setBaseShareUrl(String baseShareUrl) {
        this.baseShareUrl = baseShareUrl;
    }

    public void setOnJumpListener(OnJumpListener listener) {
        this.onJumpListener = listener;
    }

    public void setLoginResultListener(LoginResultListener listener) {
        this.mLoginResultBookListener = listener;
    }

    public void setPayResultListener(PayResultListener listener) {
        this.mPayResultListener = listener;
    }

    public void setBookDownloadResultListener(BookDownloadResultListener listener) {
        this.mBookDownloadResultListener = listener;
    }

    public void setReadBackListener(ReadBackListener listener) {
        this.mReadBackListener = listener;
    }

    @Override
    public void onCreate() {
        // The order matters: the static instance and the DAO session are set before the book
        // collection is bound, and userSettings is set last. Code that runs during
        // super.onCreate() cannot yet use any of them.
        super.onCreate();
        this.baseApplication = this;
        this.setDatabase();
        this.mCollection = new BookCollectionShadow();
        // Binds with a null callback, so nothing here waits for the service connection before
        // getBookCollection hands the shadow out.
        mCollection.bindToService(this, null);
        userSettings = getSharedPreferences("setting", MODE_PRIVATE);
    }


    /**
     * Removes every row from the listed DAOs and then clears the session's identity scope, so no
     * cached entity survives the wipe. Tables not listed here, such as read behaviour and
     * downloaded-book times, keep their rows. It returns early when no session exists, after the
     * collection data has already been cleared.
     */
    private void clearBookDb() {
        if (this.mCollection != null) {
            this.mCollection.clearBookData();
        }

        DaoSession daoSession = this.getKooReaderDaoSession();
        if (daoSession == null) {
            return;
        }
        daoSession.getUpdataDao().deleteAll();
        daoSession.getUpLoadDataDao().deleteAll();
        daoSession.getIdeaBookDao().deleteAll();
        daoSession.getShuQianBookDao().deleteAll();
        daoSession.getNiceDao().deleteAll();
        daoSession.getUserBehaviorDao().deleteAll();
        daoSession.getEbookLineDao().deleteAll();
        daoSession.getReadSpeedDao().deleteAll();
        daoSession.clear();
        PageNumHelper.closeCache();
    }

    /**
     * Configures the shared OkGo client with debug logging, the cache mode
     * REQUEST_FAILED_READ_CACHE, a cache time of -1L and a persistent cookie store. Any exception
     * during setup is printed and ignored, so the app keeps running with OkGo's defaults.
     */
    private void OKGOINITData() {
        try {
            OkGo.getInstance().debug("OkGo")                        //是否打开调试
                    .setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)                         //默认缓存模式
                    .setCacheTime(-1L)                              //缓存过期时间
                    .setCookieStore(new PersistentCookieStore());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens "notes-db" for writing through DatabaseHelper and creates a session on it. The session
     * and its database stay open for the life of the process; onDestroy only clears cached
     * entities.
     */
    private void setDatabase() {
        DatabaseHelper helper = new DatabaseHelper(this,
                "notes-db", null);

        SQLiteDatabase db = helper.getWritableDatabase();

        DaoMaster daoMaster = new DaoMaster(db);
        this.mDaoSession = daoMaster.newSession();
    }

    public DaoSession getKooReaderDaoSession() {
        return this.mDaoSession;
    }

    /**
     * Returns null until onCreate has stored the instance.
     */
    public static KooReaderApplication getAppContext() {
        return baseApplication;
    }

    /**
     * Dereferences the stored instance, so calling it before onCreate throws NullPointerException.
     */
    public static Resources getAppResources() {
        return baseApplication.getResources();
    }

    /**
     * Recreates and rebinds the collection if the field is null. Callers therefore get a non-null
     * collection, though it may not be connected to the service yet.
     */
    public IBookCollection<Book> getBookCollection() {
        if (this.mCollection == null) {
            this.mCollection = new BookCollectionShadow();
            mCollection.bindToService(this, null);
        }
        return this.mCollection;
    }


    /**
     * Callbacks registered through setLoginResultListener. onLoginSuccess carries the book id that
     * prompted the login.
     */
    public interface LoginResultListener {
        /**
         * 登录成功
         *
         * @param bookId bookId
         */
        void onLoginSuccess(String bookId);

        /**
         * 登录失败
         */
        void onLoginError();

        /**
         * 登出回调
         */
        void onLogout();
    }


    /**
     * Callbacks registered through setPayResultListener. Success and failure both receive the
     * payment details as a map.
     */
    public interface PayResultListener {
        /**
         * 购买成功回调
         */
        void paySuccess(Map<String, Object> mapPayInfo);

        /**
         * 购买失败
         *
         * @param mapPayInfo
         */
        void payFail(Map<String, Object> mapPayInfo);
    }


    /**
     * Callbacks registered through setBookDownloadResultListener, reporting progress and
     * completion per book id. The error callback carries no id.
     */
    public interface BookDownloadResultListener {
        /**
         * 下载进度
         *
         * @param bookId bookId
         */
        void onBookDownloadProgress(String bookId);

        /**
         * 下载完成
         *
         * @param bookId bookId
         */
        void onBookDownloadComplete(String bookId);

        /**
         * 下载失败
         */
        void onBookDownloadError();
    }


    /**
     * Lets the host app open its own detail and feedback screens when the reader asks for them.
     */
    public interface OnJumpListener {
        /**
         * 打开电子书详情页
         */
        void startEBookDetailActivity(String bookId, String readTime, String readProgress);

        /**
         * 打开反馈页
         */
        void startFeedbackActivity();
    }

    /**
     * Registered through setReadBackListener to receive reading-detail data as three strings.
     */
    public interface ReadBackListener {
        /**
         * 阅读详情回调
         */
        void getEBookReadData(String s, String s1, String s2);
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
    }


    /**
     * Changes style and colour for an underline. A line the user already owns is edited in place
     * and marked status 1. Otherwise the non-deleted line of any user is first copied into a new
     * row owned by the user, then edited. A styleId or color of -1 leaves that attribute as it is.
     * Example: styleId 2 with color -1 sets the type to 2 and keeps the existing colour. If no
     * line matches, nothing is written.
     */
    public void buildReportData(String book_id, String line_id, int styleId, int color) {


        EbookLine line = KooReaderApplication.getMyLineByLineId(book_id, line_id);

        EbookLine dataBaseLine = line;
        boolean tag = false;
        if (dataBaseLine != null) {
            tag = true;
            line = dataBaseLine;
        } else {
            dataBaseLine = KooReaderApplication.getLineByLineId(book_id, line_id);
            // copyEbookLine has already inserted the copy under a new line id, so the updateLine
            // below updates that new row rather than the other user's line.
            line = dataBaseLine == null ? null : copyEbookLine(dataBaseLine);
        }
        if (null != line) {
//        干掉 之前的风格
            if (styleId != -1) {
                line.setType(styleId);
            }
            // Only the user's existing line gets status 1. A fresh copy keeps the status 0 that
            // copyEbookLine set.
            if (tag) {
                line.setStatus(1);
            }
            if (color != -1) {
                line.setColor(color);
            }
            KooReaderApplication.updateLine(line);
        }
    }

    /**
     * 将服务器的line 保存到自己的数据库中
     *
     * @param item
     * @return
     */
    public static EbookLine copyEbookLine(EbookLine item) {
        // Copies text, position and style fields. It gives the copy a new random UUID as line id,
        // the current user as creator and the current time as create_time. Status 0 and
        // UpSerSuccess 1 put the copy in getMyReportLine's pending set for upload. The row is
        // inserted before it is returned, so callers can update it directly.
        EbookLine line = new EbookLine();
        line.setBookTitle(item.getBookTitle());
        line.setContent(item.getContent());
        line.setParagraphIndex(item.getParagraphIndex());
        line.setElementIndex(item.getElementIndex());
        line.setCharIndex(item.getCharIndex());
        line.setEndParagraphIndex(item.getEndParagraphIndex());
        line.setEndElementIndex(item.getEndElementIndex());
        line.setEndCharIndex(item.getEndCharIndex());
        line.setModelId(item.getModelId());
        line.setMyStyleId(item.getMyStyleId());
        line.setType(item.getType());
        line.setFbBook_id(item.getFbBook_id());
        line.setIsVisible(item.getIsVisible());
        line.setCreationTimestamp(item.getCreationTimestamp());
        String uuid = UUID.randomUUID().toString();
        line.setLine_id(uuid);
        line.setBook_id(item.getBook_id());
        line.setChapter(item.getChapter());
        line.setChapter_name(item.getChapter_name());
        line.setLocation(item.getLocation());
        line.setCreater(UserManager.newInstance().getUserId());
        line.setCreate_time(DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss"));
        line.setParagraph_start(item.getParagraph_start());
        line.setParagraph_char_start(item.getParagraph_char_start());
        line.setStatus(0);
        line.setUpSerSuccess(1);
        line.setColor(item.getColor());
        insertOrReplaceLine(line);
        return line;
    }

    /**
     * getIdeaByIdeaId returns null when the idea is missing or deleted, and
     * createMyEbookLineByIdea dereferences its argument, so the idea must exist.
     */
    public static EbookLine createMyEbookLineByIdeaId(String book_id, String ideaId) {
        return createMyEbookLineByIdea(getIdeaByIdeaId(book_id, ideaId));
    }

    /**
     * Builds and inserts an underline anchor for an idea that has no line of its own. Type 4 keeps
     * it out of the Type < 4 queries that list visible underlines. Only text, chapter and location
     * are taken from the idea; the paragraph and element indices keep their defaults.
     */
    public static EbookLine createMyEbookLineByIdea(IdeaBook item) {
        EbookLine line = new EbookLine();
        String uuid = UUID.randomUUID().toString();
        line.setLine_id(uuid);
        line.setCreater(UserManager.newInstance().getUserId());
        line.setContent(item.getBook_content());
        line.setType(4);
        line.setIsVisible(1);
        line.setBook_id(item.getBook_id());
        line.setChapter(item.getChapter());
        line.setChapter_name(item.getChapter_name());
        line.setLocation(item.getLocation());
        line.setCreate_time(DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss"));
        line.setStatus(0);
        line.setUpSerSuccess(1);
        line.setColor(0);
        insertOrReplaceLine(line);
        return line;
    }

    public static IdeaBook createMyIdeaByOther(IdeaBook item, int permission, String idea_content) {
        // Passing null for book_content makes the full overload fall back to the source idea's
        // quoted text.
        return createMyIdeaByOther(item, null, permission, idea_content);
    }

    /**
     * Creates and inserts a top-level idea owned by the current user, with parent_id "0" and
     * is_parent "0", at the same line, chapter and location as item. TextUtils.isEmpty treats both
     * null and "" as missing, so either one keeps item's quoted text. The author fields come from
     * UserManager at call time, and permission is stored as its decimal string, for example 1
     * becomes "1".
     */
    public static IdeaBook createMyIdeaByOther(IdeaBook item, String book_content, int permission, String idea_content) {
        IdeaBook ideaBook = new IdeaBook();
        String uuid = UUID.randomUUID().toString();
        ideaBook.setIdea_id(uuid);
        ideaBook.setLine_id(item.getLine_id());
        ideaBook.setCreater(UserManager.newInstance().getUserId());
        ideaBook.setName(UserManager.newInstance().getNickname());
        ideaBook.setImage_url(UserManager.newInstance().getUserAvatar());
        ideaBook.setLevelPic(UserManager.newInstance().getLevelPic());
        ideaBook.setUserVip(BooleanExtKtKt.toInt(UserManager.newInstance().isCheersVip()) + "");
        ideaBook.setChapter(item.getChapter());
        ideaBook.setChapter_name(item.getChapter_name());
        if (TextUtils.isEmpty(book_content)) {
            ideaBook.setBook_content(item.getBook_content());
        } else {
            ideaBook.setBook_content(book_content);
        }
        ideaBook.setCreate_time(DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss"));
        ideaBook.setLocation(item.getLocation());
        ideaBook.setStatus(0);
        ideaBook.setIdea_content(idea_content);
        ideaBook.setBook_id(item.getBook_id());
        ideaBook.setIs_whole_page(item.getIs_whole_page());
        ideaBook.setParent_id("0");
        ideaBook.setIs_parent("0");
        ideaBook.setPermission(permission + "");
        ideaBook.setChapterSrc(item.getChapterSrc());
        ideaBook.setUpSerSuccess(1);

        insertOrReplaceIdea(ideaBook);

        return ideaBook;
    }

    /**
     * Builds a reply to item: parent_id is item's idea id, is_parent "1" and permission "0", which
     * keeps it out of getParentIdea results. Unlike createMyIdeaByOther, it does not insert the
     * row, so the caller must persist it.
     */
    public static IdeaBook createMyIdeaByParent(IdeaBook item, String content) {
        IdeaBook ideaBook = new IdeaBook();
        String uuid = UUID.randomUUID().toString();
        ideaBook.setIdea_id(uuid);
        ideaBook.setLine_id(item.getLine_id());
        ideaBook.setCreater(UserManager.newInstance().getUserId());
        ideaBook.setName(UserManager.newInstance().getNickname());
        ideaBook.setImage_url(UserManager.newInstance().getUserAvatar());
        ideaBook.setChapter(item.getChapter());
        ideaBook.setChapter_name(item.getChapter_name());
        ideaBook.setBook_content(item.getBook_content());
        ideaBook.setCreate_time(com.ixleria.android.util.DateUtil.currentDatetime());
        ideaBook.setLocation(item.getLocation());
        ideaBook.setStatus(0);
        ideaBook.setIdea_content(content);

        ideaBook.setBook_id(item.getBook_id());
        ideaBook.setIs_whole_page(item.getIs_whole_page());
        ideaBook.setParent_id(item.getIdea_id());

        ideaBook.setIs_parent(1 + "");
        ideaBook.setPermission(0 + "");
        ideaBook.setChapterSrc(item.getChapterSrc());
        ideaBook.setUpSerSuccess(1);

        return ideaBook;
    }

    /**
     * Returns null for a null line. Otherwise it builds an idea with empty content and
     * is_whole_page "1" on the line. Empty content is what getMyEmptyIdeaByLineId matches, and the
     * non-empty-content filters in the chapter and order-by-time queries leave it out. The idea is
     * not inserted here.
     */
    public static IdeaBook createMyEmptyIdeaByLine(EbookLine item, String pageChapter) {
        if (item == null) {
            return null;
        }

        IdeaBook ideaBook = new IdeaBook();
        String uuid = UUID.randomUUID().toString();
        ideaBook.setIdea_id(uuid);
        ideaBook.setLine_id(item.getLine_id());
        ideaBook.setCreater(UserManager.newInstance().getUserId());
        ideaBook.setName(UserManager.newInstance().getNickname());
        ideaBook.setImage_url(UserManager.newInstance().getUserAvatar());
        ideaBook.setChapter(item.getChapter());
        ideaBook.setChapter_name(item.getChapter_name());
        ideaBook.setBook_content(item.getContent());
        ideaBook.setCreate_time(com.ixleria.android.util.DateUtil.currentDatetime());
        ideaBook.setLocation(item.getLocation());
        ideaBook.setStatus(0);
        ideaBook.setIdea_content("");
        ideaBook.setBook_id(item.getBook_id());

        ideaBook.setIs_whole_page(String.valueOf(1));
        ideaBook.setParent_id(String.valueOf(0));

        ideaBook.setIs_parent(String.valueOf(0));
        ideaBook.setPermission(String.valueOf(0));
        ideaBook.setChapterSrc(pageChapter);
        ideaBook.setUpSerSuccess(1);
        return ideaBook;
    }

    /**
     * A null or empty book id gives a builder over every book. The narrower builders below add
     * conditions on top of it, and each call starts a fresh builder.
     */
    private static QueryBuilder<ShuQianBook> getAllBookMark(String book_id) {
        if (TextUtils.isEmpty(book_id)) {
            return mDaoSession.getShuQianBookDao().queryBuilder();
        } else {
            return mDaoSession.getShuQianBookDao().queryBuilder().where(ShuQianBookDao.Properties.Book_id.eq(book_id));
        }
    }

    private static QueryBuilder<ShuQianBook> getBookMark(String book_id) {
        // Leaves out rows marked deleted (Status -1). Every public bookmark lookup starts from
        // here.
        return getAllBookMark(book_id).where(ShuQianBookDao.Properties.Status.notEq(-1));
    }

    private static QueryBuilder<ShuQianBook> getMyBookMark(String book_id) {
        return getBookMark(book_id).where(ShuQianBookDao.Properties.Creater.eq(UserManager.newInstance().getUserId()));
    }

    /**
     * Unlike getMyBookMark, this keeps deleted rows, so pending deletions are still found for
     * upload.
     */
    private static QueryBuilder<ShuQianBook> getMyAllBookMark(String book_id) {
        return getAllBookMark(book_id).where(ShuQianBookDao.Properties.Creater.eq(UserManager.newInstance().getUserId()));
    }

    // 获取所有未同步到服务器的书签数据
    private static List<ShuQianBook> getMyReportBookMark() {
        // Passing null selects all books, so this collects the user's pending bookmarks across the
        // library, including soft-deleted ones, for uploadData.
        return getMyAllBookMark(null).where(ShuQianBookDao.Properties.UpSerSuccess.eq(1)).list();
    }

    public static List<ShuQianBook> getMyBookMarkOrderTime(String book_id) {
        return getMyBookMark(book_id).orderDesc(ShuQianBookDao.Properties.Create_time).list();
    }

    public static List<ShuQianBook> getMyBookMarkOrderByChapter(String book_id) {
        return getMyBookMark(book_id).orderAsc(ShuQianBookDao.Properties.Chapter).list();
    }

    public static ShuQianBook getBookMarkByBookMarkId(String book_id, String bookMarkId) {
        // unique() returns null when nothing matches and throws if more than one non-deleted row
        // has this id.
        return getBookMark(book_id).where(ShuQianBookDao.Properties.Bookmark_id.eq(bookMarkId)).unique();
    }

    /**
     * Equal bounds match one exact location; otherwise the range is half-open. Example: posStart
     * 100 and posTo 250 match locations 100 to 249, and 250 is excluded. greenDAO's where()
     * changes the builder in place, so the returned value need not be reassigned.
     */
    public static List<ShuQianBook> getMyBookMarkByLocation(String book_id, int chapter, int posStart, int posTo) {
        QueryBuilder<ShuQianBook> bookmarkQueryBuilder = getMyBookMark(book_id);
        bookmarkQueryBuilder.where(ShuQianBookDao.Properties.Chapter.eq(chapter));
        if (posStart == posTo) {
            bookmarkQueryBuilder.where(ShuQianBookDao.Properties.Location
                    .eq(posStart));
        } else {
            bookmarkQueryBuilder.where(ShuQianBookDao.Properties.Location
                    .ge(posStart), ShuQianBookDao.Properties.Location.lt(posTo));
        }
        return bookmarkQueryBuilder.list();
    }

    /**
     * Finds Android bookmarks that still carry any non-default legacy position field. The six
     * tests are ORed together, then ANDed with the book, not-deleted and device-type conditions.
     */
    public static List<ShuQianBook> getAllAndroidOldBookMark(String book_id) {
        QueryBuilder<ShuQianBook> bookmarkQueryBuilder = getBookMark(book_id);
        return bookmarkQueryBuilder.whereOr(ShuQianBookDao.Properties.ParagraphIndex.notEq(0),
                ShuQianBookDao.Properties.ElementIndex.notEq(0),
                ShuQianBookDao.Properties.CharIndex.notEq(0),
                ShuQianBookDao.Properties.Paragraph_start.notEq(""),
                ShuQianBookDao.Properties.Paragraph_char_start.notEq(0),
                ShuQianBookDao.Properties.Paragraph_char_start_content.notEq(""))
                .where(ShuQianBookDao.Properties.Device_type.eq("Android")).list();
    }


    public static void insertOrReplaceBookMark(ShuQianBook bookMark) {
        // detachAll after each write drops the DAO's cached entities, so later queries load fresh
        // rows rather than objects a caller may still be changing. The other write helpers follow
        // the same pattern.
        mDaoSession.getShuQianBookDao().insertOrReplace(bookMark);
        mDaoSession.getShuQianBookDao().detachAll();
    }

    public static void batchInsertBookMark(List<ShuQianBook> bookMarkList) {
        // Runs as one transaction, so the whole list is written or none of it is.
        mDaoSession.getShuQianBookDao().insertOrReplaceInTx(bookMarkList);
        mDaoSession.getShuQianBookDao().detachAll();
    }

    /**
     * A bookmark with UpSerSuccess 1 and status 0 is removed outright. Any other bookmark is kept
     * with status -1 and UpSerSuccess 1, so the next upload carries the deletion. Example: a
     * bookmark with status 1 becomes status -1 and stays pending until updateBookMarkStatus purges
     * it.
     */
    public static void deleteBookMark(ShuQianBook bookMark) {
        // 同步失败 && 未同步到服务器
        if (bookMark.getUpSerSuccess() == 1 && bookMark.getStatus() == 0) {
            KooReaderApplication.realDeleteBookMark(bookMark);
        } else {
            bookMark.setUpSerSuccess(1);
            bookMark.setStatus(-1);
            mDaoSession.getShuQianBookDao().update(bookMark);
            mDaoSession.getShuQianBookDao().detachAll();
        }
    }

    public static void realDeleteBookMark(ShuQianBook shuQianBook) {
        mDaoSession.getShuQianBookDao().delete(shuQianBook);
        mDaoSession.getShuQianBookDao().detachAll();
    }

    public static void updateBookMark(ShuQianBook bookMark) {
        mDaoSession.getShuQianBookDao().update(bookMark);
        mDaoSession.getShuQianBookDao().detachAll();
    }


    public static void updateBookMarkList(List<ShuQianBook> bookMarks) {
        mDaoSession.getShuQianBookDao().updateInTx(bookMarks);
        mDaoSession.getShuQianBookDao().detachAll();
    }

    /**
     * Deletes, in a single SQL statement, the rows with status -1 by their bookmark ids. Each such
     * row adds "?," and deleteCharAt removes the trailing comma, so two deleted rows give
     * "in(?,?)". Rows with any other status are skipped. The raw SQL goes around the session, so
     * detachAll is needed to drop stale cached copies.
     */
    public static void batchRealDeleteBookMark(List<ShuQianBook> bookMarkList) {
        if (null != bookMarkList && bookMarkList.size() > 0) {
            StringBuilder idsBuff = new StringBuilder();
            List<Object> ids = new ArrayList<>();
            String sqlDelete = "DELETE FROM SHU_QIAN_BOOK where BOOKMARK_ID in(";
            idsBuff.append(sqlDelete);
            for (ShuQianBook missionItem : bookMarkList) {
                if (missionItem.getStatus() == -1) {
                    idsBuff.append("?,");
                    ids.add(missionItem.getBookmark_id());
                }
            }
            idsBuff.deleteCharAt(idsBuff.length() - 1);
            idsBuff.append(")");

            mDaoSession.getShuQianBookDao().getDatabase().execSQL(idsBuff.toString(), ids.toArray());
            mDaoSession.getShuQianBookDao().detachAll();
        }
    }

    /**
     * Settles a list of uploaded bookmarks. Live rows get UP_SER_SUCCESS 0 and leave the pending
     * set; rows marked -1 are removed physically. Example: [A status 1, B status -1] runs the
     * UPDATE for A and then deletes B. The isUpdate guard skips the UPDATE when every row is a
     * deletion.
     */
    public static void updateBookMarkStatus(List<ShuQianBook> bookMarkList) {
        if (null != bookMarkList && bookMarkList.size() > 0) {
            StringBuilder idsBuff = new StringBuilder();
            List<ShuQianBook> deleteList = new ArrayList<>();
            List<Object> ids = new ArrayList<>();
            String sqlDelete = "UPDATE SHU_QIAN_BOOK SET UP_SER_SUCCESS=0 WHERE bookmark_id in(";
            idsBuff.append(sqlDelete);
            boolean isUpdate = false;
            for (ShuQianBook missionItem : bookMarkList) {
                if (missionItem.getStatus() == -1) {
                    deleteList.add(missionItem);
                } else {
                    isUpdate = true;
                    idsBuff.append("?,");
                    ids.add(missionItem.getBookmark_id());
                }
            }
            if (isUpdate) {
                idsBuff.deleteCharAt(idsBuff.length() - 1);
                idsBuff.append(")");
                mDaoSession.getShuQianBookDao().getDatabase().execSQL(idsBuff.toString(), ids.toArray());
                mDaoSession.getShuQianBookDao().detachAll();
            }


            KooReaderApplication.batchRealDeleteBookMark(deleteList);
        }
    }

    /**
     * Same layering as the bookmark builders: a null or empty book id covers every book, and each
     * call returns a fresh builder.
     */
    private static QueryBuilder<IdeaBook> getAllIdea(String book_id) {
        if (TextUtils.isEmpty(book_id)) {
            return mDaoSession.getIdeaBookDao().queryBuilder();
        } else {
            return mDaoSession.getIdeaBookDao().queryBuilder().where(IdeaBookDao.Properties.Book_id.eq(book_id));
        }
    }

    private static QueryBuilder<IdeaBook> getIdea(String book_id) {
        return getAllIdea(book_id).where(IdeaBookDao.Properties.Status.notEq(-1));
    }

    private static QueryBuilder<IdeaBook> getMyIdea(String book_id) {
        return getIdea(book_id).where(IdeaBookDao.Properties.Creater.eq(UserManager.newInstance().getUserId()));
    }

    private static QueryBuilder<IdeaBook> getMyAllIdea(String book_id) {
        return getAllIdea(book_id).where(IdeaBookDao.Properties.Creater.eq(UserManager.newInstance().getUserId()));
    }

    private static QueryBuilder<IdeaBook> getParentIdea(String book_id) {
        // Is_parent "0" marks a top-level idea; replies made by createMyIdeaByParent carry "1" and
        // are left out.
        return getIdea(book_id).where(IdeaBookDao.Properties.Is_parent.eq("0"));
    }

    private static QueryBuilder<IdeaBook> getMyParentIdea(String book_id) {
        return getMyIdea(book_id).where(IdeaBookDao.Properties.Is_parent.eq("0"));
    }

    /**
     * Non-deleted ideas by anyone except the current user. The chapter counts use this to tell
     * whether other readers have ideas there.
     */
    private static QueryBuilder<IdeaBook> getOtherIdea(String book_id) {
        return getIdea(book_id).where(IdeaBookDao.Properties.Creater.notEq(UserManager.newInstance().getUserId()));
    }

    // 获取所有未同步到服务器的想法数据
    private static List<IdeaBook> getMyReportIdea() {
        // Includes soft-deleted ideas across all books, so deletions are uploaded along with new
        // and changed ideas.
        return getMyAllIdea(null).where(IdeaBookDao.Properties.UpSerSuccess.eq(1)).list();
    }

    public static List<IdeaBook> getMyReportIdea(String book_id, String chapter) {
        return getMyAllIdea(book_id).where(IdeaBookDao.Properties.Chapter.eq(chapter)).where(IdeaBookDao.Properties.UpSerSuccess.eq(1)).list();
    }

    public static List<IdeaBook> getAllIdeaList(String book_id) {
        // Returns every stored idea for the book, including deleted rows and other users' ideas.
        return getAllIdea(book_id).build().list();
    }

    public static void insertOrReplaceIdea(IdeaBook idea) {
        mDaoSession.getIdeaBookDao().insertOrReplace(idea);
        mDaoSession.getIdeaBookDao().detachAll();
    }

    public static void updateIdea(IdeaBook ideaBook) {
        mDaoSession.getIdeaBookDao().update(ideaBook);
        mDaoSession.getIdeaBookDao().detachAll();
    }

    public static void updateIdeaList(List<IdeaBook> bookIdeaList) {
        mDaoSession.getIdeaBookDao().updateInTx(bookIdeaList);
        mDaoSession.getIdeaBookDao().detachAll();
    }

    /**
     * Only the current user's non-deleted ideas on the line are affected, and each goes through
     * deleteIdea's soft-or-hard rule.
     */
    public static void deleteIdeaByLineId(String book_id, String line_id) {
        List<IdeaBook> ideaList = getMyIdea(book_id).where(IdeaBookDao.Properties.Line_id.eq(line_id)).list();
        for (IdeaBook ideaBook : ideaList) {
            KooReaderApplication.deleteIdea(ideaBook);
        }
    }

    /**
     * When isUpSerSuccess() is true or the status is not 0, the idea is kept with status -1 and
     * marked pending, so the deletion is uploaded. Otherwise the row is removed at once.
     */
    public static void deleteIdea(IdeaBook ideaBook) {
        // 同步失败 && 未同步到服务器
        if (ideaBook.isUpSerSuccess() || ideaBook.getStatus() != 0) {
            ideaBook.setUpSerSuccess(1);
            ideaBook.setStatus(-1);
            KooReaderApplication.updateIdea(ideaBook);
        } else {
            KooReaderApplication.realDeleteIdea(ideaBook);
        }
    }

    public static void realDeleteIdea(IdeaBook ideaBook) {
        mDaoSession.getIdeaBookDao().delete(ideaBook);
        mDaoSession.getIdeaBookDao().detachAll();
    }

    public static void batchInsertIdea(List<IdeaBook> bookIdeaList) {
        mDaoSession.getIdeaBookDao().insertOrReplaceInTx(bookIdeaList);
        mDaoSession.getIdeaBookDao().detachAll();
    }

    /**
     * Same statement building as batchRealDeleteBookMark: one "?" per idea with status -1, bound
     * to its idea id.
     */
    public static void batchRealDeleteIdea(List<IdeaBook> bookIdeaList) {
        if (null != bookIdeaList && bookIdeaList.size() > 0) {
            StringBuilder idsBuff = new StringBuilder();
            List<Object> ids = new ArrayList<>();

            String sqlDelete = "DELETE FROM IDEA_BOOK where IDEA_ID in(";
            idsBuff.append(sqlDelete);
            for (IdeaBook missionItem : bookIdeaList) {
                if (missionItem.getStatus() == -1) {
                    idsBuff.append("?,");
                    ids.add(missionItem.getIdea_id());
                }
            }
            idsBuff.deleteCharAt(idsBuff.length() - 1);
            idsBuff.append(")");

            mDaoSession.getIdeaBookDao().getDatabase().execSQL(idsBuff.toString(), ids.toArray());
            mDaoSession.getIdeaBookDao().detachAll();
        }
    }

    public static IdeaBook getIdeaByIdeaId(String book_id, String idea_id) {
        // Matches any user's non-deleted idea. unique() returns null on no match.
        return getIdea(book_id).where(IdeaBookDao.Properties.Idea_id.eq(idea_id)).unique();
    }

    public static IdeaBook getParentIdeaByIdeaId(String book_id, String idea_id) {
        // Leaves out replies and empty placeholder ideas, so it returns only a top-level idea with
        // text.
        return getParentIdea(book_id).where(IdeaBookDao.Properties.Idea_id.eq(idea_id)).where(IdeaBookDao.Properties.Idea_content.notEq("")).unique();
    }

    public static IdeaBook getIdeaByLineId(String book_id, String lineId) {
        // limit(1) makes unique() return the first match rather than throw when several ideas
        // share the line.
        return getIdea(book_id).where(IdeaBookDao.Properties.Line_id.eq(lineId)).limit(1).unique();
    }

    /**
     * Returns the top-level ideas of all users on a line that have text, oldest first.
     */
    public static List<IdeaBook> getAllParentIdeaByLineId(String book_id, String lineId) {
        return getParentIdea(book_id).where(IdeaBookDao.Properties.Line_id.eq(lineId)).where(IdeaBookDao.Properties.Idea_content.notEq("")).orderAsc(IdeaBookDao.Properties.Create_time).list();
    }

    public static IdeaBook getMyEmptyIdeaByLineId(String book_id, String lineId) {
        // Finds the user's empty placeholder idea on a line, as made by createMyEmptyIdeaByLine.
        // deleteOrUpdateLine uses it to decide whether a line can be removed entirely.
        return getMyIdea(book_id).where(IdeaBookDao.Properties.Line_id.eq(lineId), IdeaBookDao.Properties.Idea_content.eq("")).unique();
    }

    public static List<IdeaBook> getMyIdeaByLineId(String book_id, String lineId) {
        return getMyIdea(book_id).where(IdeaBookDao.Properties.Line_id.eq(lineId)).list();
    }

    public static IdeaBook getMyIdeaByIdeaId(String book_id, String idea_id) {
        // The non-empty-content condition means an idea blanked by deleteOrUpdateIdea can no
        // longer be found here.
        return getMyIdea(book_id).where(IdeaBookDao.Properties.Idea_id.eq(idea_id), IdeaBookDao.Properties.Idea_content.notEq("")).unique();
    }

    /**
     * Top-level ideas with is_whole_page "0" in a chapter, using the same exact-or-half-open
     * location rule as the bookmark lookup. With ishide true, only the current user's ideas are
     * returned.
     */
    public static List<IdeaBook> getParentWPIdeaByLocation(String book_id, int chapter, int posStart, int posTo, boolean ishide) {
        QueryBuilder<IdeaBook> ideaBookQueryBuilder = getParentIdea(book_id);
        ideaBookQueryBuilder.where(IdeaBookDao.Properties.Chapter.eq(chapter), IdeaBookDao.Properties.Is_whole_page.eq("0"));
        if (posStart == posTo) {
            ideaBookQueryBuilder.where(IdeaBookDao.Properties.Location
                    .eq(posStart));
        } else {
            ideaBookQueryBuilder.where(IdeaBookDao.Properties.Location
                    .ge(posStart), IdeaBookDao.Properties.Location.lt(posTo));
        }

        if (ishide) {
            ideaBookQueryBuilder.where(IdeaBookDao.Properties.Creater.eq(UserManager.newInstance().getUserId()));
        }
        return ideaBookQueryBuilder.list();
    }

    public static List<IdeaBook> getMyParentIdeaOrderTime(String book_id) {
        return getMyParentIdea(book_id).where(IdeaBookDao.Properties.Idea_content.notEq("")).orderDesc(IdeaBookDao.Properties.Create_time).list();
    }

    /**
     * Top-level ideas with text and is_whole_page "1" in a chapter, ordered by location. With
     * ishide true, only the current user's ideas are returned.
     */
    public static List<IdeaBook> getParentNoWPIdeaByChapter(String book_id, int chapter, boolean ishide) {
        QueryBuilder<IdeaBook> ideaBookQueryBuilder = getParentIdea(book_id);
        ideaBookQueryBuilder.where(IdeaBookDao.Properties.Chapter.eq(chapter), IdeaBookDao.Properties.Idea_content.notEq(""), IdeaBookDao.Properties.Is_whole_page.eq("1"));
        if (ishide) {
            ideaBookQueryBuilder.where(IdeaBookDao.Properties.Creater.eq(UserManager.newInstance().getUserId()));
        }
        return ideaBookQueryBuilder.orderAsc(IdeaBookDao.Properties.Location).list();
    }

    /**
     * The same query with the chapter given as a string and without the ishide filter.
     */
    public static List<IdeaBook> getParentNoWPIdeaByChapter(String book_id, String chapter) {
        return getParentIdea(book_id).where(IdeaBookDao.Properties.Chapter.eq(chapter), IdeaBookDao.Properties.Idea_content.notEq(""), IdeaBookDao.Properties.Is_whole_page.eq("1")).orderAsc(IdeaBookDao.Properties.Location).list();
    }

    /**
     * Counts with a LIKE pattern, so the chapter name matches anywhere inside Chapter_name. A % or
     * _ inside the name acts as an SQL wildcard.
     */
    public static long getOtherIdeaByChapterName(String book_id, String chapterName) {
        return getOtherIdea(book_id).where(IdeaBookDao.Properties.Chapter_name.like("%" + chapterName +
                "%")).count();
    }

    public static long getOtherIdeaByChapterIndex(String book_id, String chapter) {
        return getOtherIdea(book_id).where(IdeaBookDao.Properties.Chapter.eq(chapter)).count();
    }

    /**
     * Same legacy-position test as for bookmarks, applied to non-deleted ideas by any user.
     */
    public static List<IdeaBook> getAllAndroidOldIdea(String book_id) {
        QueryBuilder<IdeaBook> ideaBookQueryBuilder = getIdea(book_id);
        return ideaBookQueryBuilder.whereOr(IdeaBookDao.Properties.ParagraphIndex.notEq(0),
                IdeaBookDao.Properties.ElementIndex.notEq(0),
                IdeaBookDao.Properties.CharIndex.notEq(0),
                IdeaBookDao.Properties.Paragraph_start.notEq(""),
                IdeaBookDao.Properties.Paragraph_char_start.notEq(0),
                IdeaBookDao.Properties.Paragraph_char_start_content.notEq(""))
                .where(IdeaBookDao.Properties.Device_type.eq("Android")).list();
    }


    /**
     * Selects replies by parent id with no status or user filter, so every stored reply goes
     * through deleteIdea.
     */
    public static void deleteChildIdeaByIdeaId(String idea_id) {
        List<IdeaBook> ideaBookList = mDaoSession.getIdeaBookDao().queryBuilder().where(IdeaBookDao.Properties.Parent_id.eq(idea_id)).list();

        for (IdeaBook ideaBook : ideaBookList) {
            KooReaderApplication.deleteIdea(ideaBook);
        }
    }

    /**
     * Same settling as updateBookMarkStatus: live ideas leave the pending set and ideas marked -1
     * are removed.
     */
    public static void updateIdeaStatus(List<IdeaBook> bookIdeaList) {
        if (null != bookIdeaList && bookIdeaList.size() > 0) {
            StringBuilder idsBuff = new StringBuilder();
            List<IdeaBook> deleteList = new ArrayList<>();
            List<Object> ids = new ArrayList<>();
            String sqlDelete = "UPDATE IDEA_BOOK SET UP_SER_SUCCESS=0 WHERE idea_id in(";
            idsBuff.append(sqlDelete);
            boolean isUpdate = false;
            for (IdeaBook missionItem : bookIdeaList) {
                if (missionItem.getStatus() == -1) {
                    deleteList.add(missionItem);
                } else {
                    isUpdate = true;
                    idsBuff.append("?,");
                    ids.add(missionItem.getIdea_id());
                }
            }
            if (isUpdate) {
                idsBuff.deleteCharAt(idsBuff.length() - 1);
                idsBuff.append(")");
                mDaoSession.getIdeaBookDao().getDatabase().execSQL(idsBuff.toString(), ids.toArray());
                mDaoSession.getIdeaBookDao().detachAll();
            }
            KooReaderApplication.batchRealDeleteIdea(deleteList);
        }
    }

    /**
     * Runs caller-supplied SQL against the idea database and then drops cached entities so later
     * reads see the change.
     */
    public static void execIdeaSQL(String sql) {
        mDaoSession.getIdeaBookDao().getDatabase().execSQL(sql);
        mDaoSession.getIdeaBookDao().detachAll();
    }

    /**
     * Underline builders with the same layering as bookmarks and ideas.
     */
    private static QueryBuilder<EbookLine> getAllLine(String book_id) {
        if (TextUtils.isEmpty(book_id)) {
            return mDaoSession.getEbookLineDao().queryBuilder();
        } else {
            return mDaoSession.getEbookLineDao().queryBuilder().where(EbookLineDao.Properties.Book_id.eq(book_id));
        }
    }

    private static QueryBuilder<EbookLine> getLine(String book_id) {
        return getAllLine(book_id).where(EbookLineDao.Properties.Status.notEq(-1));
    }

    private static QueryBuilder<EbookLine> getMyLine(String book_id) {
        return getLine(book_id).where(EbookLineDao.Properties.Creater.eq(UserManager.newInstance().getUserId()));
    }

    private static QueryBuilder<EbookLine> getMyAllLine(String book_id) {
        return getAllLine(book_id).where(EbookLineDao.Properties.Creater.eq(UserManager.newInstance().getUserId()));
    }

    public static List<EbookLine> getAllLineList(String book_id) {
        return getAllLine(book_id).build().list();
    }

    // 获取所有未同步到服务器的划线数据
    private static List<EbookLine> getMyReportLine() {
        // Pending underlines of the current user across all books, including soft-deleted ones,
        // for uploadData.
        return getMyAllLine(null).where(EbookLineDao.Properties.UpSerSuccess.eq(1)).list();
    }

    public static List<EbookLine> getMyReportLine(String book_id, String chapter) {
        return getMyAllLine(book_id).where(EbookLineDao.Properties.Chapter.eq(chapter)).where(EbookLineDao.Properties.UpSerSuccess.eq(1)).list();
    }

    public static EbookLine getLineByLineId(String book_id, String line_id) {
        // Matches the non-deleted line of any user, taking the first if several share the id.
        return getLine(book_id).where(EbookLineDao.Properties.Line_id.eq(line_id)).limit(1).unique();
    }

    public static EbookLine getMyLineByLineId(String book_id, String line_id) {
        return getMyLine(book_id).where(EbookLineDao.Properties.Line_id.eq(line_id)).limit(1).unique();
    }

    public static List<EbookLine> getMyLinesByChapter(String book_id, int chapter) {
        // Type < 4 leaves out the type-4 anchor lines made for ideas, so only visible underlines
        // are listed, in location order.
        return getMyLine(book_id).where(EbookLineDao.Properties.Chapter.eq(chapter), EbookLineDao.Properties.Type.lt(4)).orderAsc(EbookLineDao.Properties.Location).list();
    }

    public static List<EbookLine> getMyLinesByChapter(String book_id, String chapter) {
        return getMyLine(book_id).where(EbookLineDao.Properties.Chapter.eq(chapter), EbookLineDao.Properties.Type.lt(4)).orderAsc(EbookLineDao.Properties.Location).list();
    }

    public static List<EbookLine> getMyAllLineOrderTime(String book_id) {
        // Same type filter as above, newest first.
        return getMyLine(book_id).where(EbookLineDao.Properties.Type.lt(4)).orderDesc(EbookLineDao.Properties.Create_time).list();
    }

    /**
     * Besides the start indices, this legacy check also looks at the end paragraph, element and
     * char indices.
     */
    public static List<EbookLine> getAllAndroidOldLine(String book_id) {
        QueryBuilder<EbookLine> ideaBookQueryBuilder = getLine(book_id);
        return ideaBookQueryBuilder.whereOr(EbookLineDao.Properties.ParagraphIndex.notEq(0),
                EbookLineDao.Properties.ElementIndex.notEq(0),
                EbookLineDao.Properties.CharIndex.notEq(0),
                EbookLineDao.Properties.EndParagraphIndex.notEq(0),
                EbookLineDao.Properties.EndElementIndex.notEq(0),
                EbookLineDao.Properties.EndCharIndex.notEq(0))
                .where(EbookLineDao.Properties.Device_type.eq("Android")).list();
    }

    public static void insertOrReplaceLine(EbookLine line) {
        mDaoSession.getEbookLineDao().insertOrReplace(line);
        mDaoSession.getEbookLineDao().detachAll();
    }

    /**
     * Keeps the line but moves it to type 4 with status 1 and pending upload, so it drops out of
     * the Type < 4 lists.
     */
    public static void restoreAndUpdateLine(EbookLine line) {
        line.setType(4);
        line.setStatus(1);
        line.setUpSerSuccess(1);
        KooReaderApplication.updateLine(line);
    }

    public static void updateLine(EbookLine line) {
        mDaoSession.getEbookLineDao().update(line);
        mDaoSession.getEbookLineDao().detachAll();
    }

    public static void updateLineList(List<EbookLine> bookEbookLineList) {
        mDaoSession.getEbookLineDao().updateInTx(bookEbookLineList);
        mDaoSession.getEbookLineDao().detachAll();
    }

    /**
     * Uses the same soft-or-hard rule as deleteIdea, based on isUpSerSuccess() and the status.
     */
    public static void deleteLine(EbookLine line) {
        // 同步失败 && 未同步到服务器
        if (line.isUpSerSuccess() || line.getStatus() != 0) {
            line.setUpSerSuccess(1);
            line.setStatus(-1);
            KooReaderApplication.updateLine(line);
        } else {
            KooReaderApplication.realDeleteLine(line);
        }
    }

    /**
     * Removes the user's idea while respecting its underline. If the linked line is the user's own
     * and has type < 4, the idea is only blanked: empty text, zeroed counts, status 1 and pending.
     * It then serves as the line's empty placeholder, and its likes and replies are cleared. If
     * the line is missing or is a type-4 anchor, the likes, replies, the line itself and the idea
     * are all removed. Ideas without a line id lose their likes and replies and are deleted.
     */
    public static void deleteOrUpdateIdea(String book_id, String idea_id) {
        IdeaBook ideaBook = KooReaderApplication.getMyIdeaByIdeaId(book_id, idea_id);
        if (null == ideaBook) {
            return;
        }
        String lineId = ideaBook.getLine_id();
        if (!TextUtils.isEmpty(lineId)) {
            EbookLine line = KooReaderApplication.getMyLineByLineId(book_id, lineId);
            if (null != line && line.getType() < 4) {
                ideaBook.setIdea_content("");
                ideaBook.setCommentCount(0);
                ideaBook.setNiceCount(0);
                ideaBook.setMynice(0);
                ideaBook.setStatus(1);
                ideaBook.setUpSerSuccess(1);
                updateIdea(ideaBook);
                clearIdea(idea_id);
            } else {
                clearIdea(idea_id);
                clearLine(book_id, lineId);
                deleteIdea(ideaBook);
            }
        } else {
            clearIdea(idea_id);
            deleteIdea(ideaBook);
        }
    }

    /**
     * Deletes the user's idea with text regardless of its line, after clearing its likes and
     * replies. An idea that is already blank is not found, so nothing happens.
     */
    public static void deleteAndClearIdea(String book_id, String idea_id) {
        IdeaBook ideaBook = KooReaderApplication.getMyIdeaByIdeaId(book_id, idea_id);
        if (null == ideaBook) {
            return;
        }
        clearIdea(idea_id);
        deleteIdea(ideaBook);
    }

    /**
     * Removes a user underline. If an empty placeholder idea sits on it, the placeholder's likes
     * and replies, the line and the placeholder are all deleted. Otherwise ideas with text still
     * hang off the line, so the line is kept as a type-4 anchor and marked pending. Returns null
     * when the user has no such line.
     */
    public static EbookLine deleteOrUpdateLine(String book_id, String line_id) {
        EbookLine line = KooReaderApplication.getMyLineByLineId(book_id, line_id);
        if (null == line) {
            return null;
        }
        IdeaBook ideaBook = KooReaderApplication.getMyEmptyIdeaByLineId(book_id, line_id);
        if (null != ideaBook) {
            clearIdea(ideaBook.getIdea_id());
            clearLine(book_id, line_id);
            deleteIdea(ideaBook);
        } else {
            line.setType(4);
            line.setStatus(1);
            line.setUpSerSuccess(1);
            updateLine(line);
        }
        return line;
    }

    public static void batchInsertLine(List<EbookLine> bookEbookLineList) {
        mDaoSession.getEbookLineDao().insertOrReplaceInTx(bookEbookLineList);
        mDaoSession.getEbookLineDao().detachAll();
    }

    /**
     * Same settling as the bookmark and idea versions, keyed by line id.
     */
    public static void updateLineStatus(List<EbookLine> lineList) {
        if (null != lineList && lineList.size() > 0) {
            StringBuilder idsBuff = new StringBuilder();
            List<EbookLine> deleteList = new ArrayList<>();
            List<Object> ids = new ArrayList<>();
            String sqlDelete = "UPDATE EBOOK_LINE SET UP_SER_SUCCESS=0 WHERE line_id in(";
            idsBuff.append(sqlDelete);
            boolean isUpdate = false;
            for (EbookLine missionItem : lineList) {
                if (missionItem.getStatus() == -1) {
                    deleteList.add(missionItem);
                } else {
                    isUpdate = true;
                    idsBuff.append("?,");
                    ids.add(missionItem.getLine_id());
                }
            }
            if (isUpdate) {
                idsBuff.deleteCharAt(idsBuff.length() - 1);
                idsBuff.append(")");
                mDaoSession.getEbookLineDao().getDatabase().execSQL(idsBuff.toString(), ids.toArray());
                mDaoSession.getEbookLineDao().detachAll();
            }
            batchRealDeleteLine(deleteList);
        }
    }

    public static void execLineSQL(String sql) {
        mDaoSession.getEbookLineDao().getDatabase().execSQL(sql);
        mDaoSession.getEbookLineDao().detachAll();
    }

    /**
     * Likes are removed before replies. Both go through the soft-or-hard delete rules.
     */
    public static void clearIdea(String idea_id) {
        deleteNiceByIdeaId(idea_id);
        deleteChildIdeaByIdeaId(idea_id);
    }

    /**
     * An empty line id does nothing. The line is looked up for any user, then deleted through
     * deleteLine.
     */
    public static void clearLine(String book_id, String line_id) {
        if (!TextUtils.isEmpty(line_id)) {
            EbookLine line = getLineByLineId(book_id, line_id);
            if (null != line) {
                deleteLine(line);
            }
        }
    }

    public static void realDeleteLine(EbookLine ebookLine) {
        mDaoSession.getEbookLineDao().delete(ebookLine);
        mDaoSession.getEbookLineDao().detachAll();
    }

    /**
     * Builds the same "in(?,...)" placeholder list as the other batch deletes, for lines with
     * status -1.
     */
    public static void batchRealDeleteLine(List<EbookLine> bookEbookLineList) {
        if (null != bookEbookLineList && bookEbookLineList.size() > 0) {
            StringBuilder idsBuff = new StringBuilder();
            List<Object> ids = new ArrayList<>();

            String sqlDelete = "DELETE FROM EBOOK_LINE where LINE_ID in(";
            idsBuff.append(sqlDelete);
            for (EbookLine missionItem : bookEbookLineList) {
                if (missionItem.getStatus() == -1) {
                    idsBuff.append("?,");
                    ids.add(missionItem.getLine_id());
                }

            }
            idsBuff.deleteCharAt(idsBuff.length() - 1);
            idsBuff.append(")");
            mDaoSession.getEbookLineDao().getDatabase().execSQL(idsBuff.toString(), ids.toArray());
            mDaoSession.getEbookLineDao().detachAll();
        }
    }


    /**
     * Selects every like on the idea regardless of user or status, and each goes through
     * deleteNice.
     */
    public static void deleteNiceByIdeaId(String idea_id) {
        List<Nice> niceList = mDaoSession.getNiceDao().queryBuilder().where(NiceDao.Properties.Idea_id.eq(idea_id)).list();
        for (Nice nice : niceList) {
            deleteNice(nice);
        }
    }

    /**
     * Like builders. Unlike the other record types, they filter by User_id rather than Creater.
     */
    public static QueryBuilder<Nice> getAllNice(String book_id) {
        if (TextUtils.isEmpty(book_id)) {
            return mDaoSession.getNiceDao().queryBuilder();
        } else {
            return mDaoSession.getNiceDao().queryBuilder().where(NiceDao.Properties.Book_id.eq(book_id));
        }
    }

    public static QueryBuilder<Nice> getNice(String book_id) {
        return getAllNice(book_id).where(NiceDao.Properties.Status.notEq(-1));
    }

    public static QueryBuilder<Nice> getMyNice(String book_id) {
        return getNice(book_id).where(NiceDao.Properties.User_id.eq(UserManager.newInstance().getUserId()));
    }

    public static QueryBuilder<Nice> getMyAllNice(String book_id) {
        return getAllNice(book_id).where(NiceDao.Properties.User_id.eq(UserManager.newInstance().getUserId()));
    }

    // 获取所有未同步到服务器的点赞数据
    private static List<Nice> getMyReportNice() {
        // Pending likes of the current user across all books, including soft-deleted ones.
        return getMyAllNice(null).where(NiceDao.Properties.UpSerSuccess.eq(1)).list();
    }

    public static List<Nice> getMyReportNice(String book_id) {
        return getMyAllNice(book_id).where(NiceDao.Properties.UpSerSuccess.eq(1)).list();
    }

    public static void insertOrReplaceNice(Nice nice) {
        mDaoSession.getNiceDao().insertOrReplace(nice);
        mDaoSession.getNiceDao().detachAll();
    }

    public static void updateNice(Nice nice) {
        mDaoSession.getNiceDao().update(nice);
        mDaoSession.getNiceDao().detachAll();
    }

    /**
     * Same settling as the other status updates, keyed by like id.
     */
    public static void updateNiceStatus(List<Nice> niceList) {
        if (null != niceList && niceList.size() > 0) {
            StringBuilder idsBuff = new StringBuilder();
            List<Nice> deleteList = new ArrayList<>();
            List<Object> ids = new ArrayList<>();
            String sqlDelete = "UPDATE NICE SET UP_SER_SUCCESS=0 WHERE nice_id in(";
            idsBuff.append(sqlDelete);
            boolean isUpdate = false;
            for (Nice missionItem : niceList) {
                if (missionItem.getStatus() == -1) {
                    deleteList.add(missionItem);
                } else {
                    isUpdate = true;
                    idsBuff.append("?,");
                    ids.add(missionItem.getNice_id());
                }
            }
            if (isUpdate) {
                idsBuff.deleteCharAt(idsBuff.length() - 1);
                idsBuff.append(")");
                mDaoSession.getNiceDao().getDatabase().execSQL(idsBuff.toString(), ids.toArray());
                mDaoSession.getNiceDao().detachAll();
            }
            KooReaderApplication.batchRealDeleteNice(deleteList);
        }
    }

    /**
     * Same rule as deleteBookMark: a like with UpSerSuccess 1 and status 0 is removed outright;
     * otherwise it is marked -1 and pending so the deletion is uploaded.
     */
    public static void deleteNice(Nice nice) {
        // 同步失败 || 未同步到服务器
        if (nice.getUpSerSuccess() == 1 && nice.getStatus() == 0) {
            KooReaderApplication.realDeleteNice(nice);
        } else {
            nice.setUpSerSuccess(1);
            nice.setStatus(-1);
            KooReaderApplication.updateNice(nice);
        }
    }


    public static void realDeleteNice(Nice nice) {
        mDaoSession.getNiceDao().delete(nice);
        mDaoSession.getNiceDao().detachAll();
    }

    public static void batchInsertNice(List<Nice> niceList) {
        mDaoSession.getNiceDao().insertOrReplaceInTx(niceList);
        mDaoSession.getNiceDao().detachAll();
    }

    public static void batchRealDeleteNice(List<Nice> niceList) {
        if (null != niceList && niceList.size() > 0) {
            StringBuilder idsBuff = new StringBuilder();
            List<Object> ids = new ArrayList<>();

            String sqlDelete = "DELETE FROM NICE where NICE_ID in(";
            idsBuff.append(sqlDelete);
            for (Nice missionItem : niceList) {
                if (missionItem.getStatus() == -1) {
                    idsBuff.append("?,");
                    ids.add(missionItem.getNice_id());
                }
            }
            idsBuff.deleteCharAt(idsBuff.length() - 1);
            idsBuff.append(")");

            mDaoSession.getNiceDao().getDatabase().execSQL(idsBuff.toString(), ids.toArray());
            mDaoSession.getNiceDao().detachAll();
        }
    }

    /**
     * True when the login info marks a new device or this book has no stored update time.
     * getUpdate creates an empty marker row as a side effect, so the first check for a book also
     * inserts that row.
     */
    public static boolean isSyncBehaviorAndRead(String book_id) {
        return StringUtils.isTrue(UserManager.newInstance().getLoinInfo().getNewDevice()) || TextUtils.isEmpty(getUpdate(book_id).getUpdate_time());
    }

    /**
     * Counts first and returns null on zero. Otherwise limit(1) keeps unique() from throwing when
     * several markers exist for the same book and user.
     */
    public static Updata getMyUpdate(String book_id) {
        QueryBuilder<Updata> queryBuilder = mDaoSession.getUpdataDao().queryBuilder().where(UpdataDao.Properties.Book_id.eq(book_id),
                UpdataDao.Properties.User_id.eq(UserManager.newInstance().getUserId()));
        if (queryBuilder.count() == 0) {
            return null;
        } else {
            return queryBuilder.limit(1).unique();
        }
    }

    public static void insertOrReplaceUpdate(Updata updata) {
        mDaoSession.getUpdataDao().insertOrReplace(updata);
        mDaoSession.getUpdataDao().detachAll();
    }

    public static void updateUpdate(Updata updata) {
        mDaoSession.getUpdataDao().update(updata);
        mDaoSession.getUpdataDao().detachAll();
    }

    public static long insertUpLoadData(UpLoadData upLoadData) {
        // The row id returned by insertOrReplace becomes the upKey that uploadData passes to the
        // network request.
        long re = mDaoSession.getUpLoadDataDao().insertOrReplace(upLoadData);
        mDaoSession.getUpLoadDataDao().detachAll();
        return re;
    }

    public static void updateUpLoadData(UpLoadData upLoadData) {
        mDaoSession.getUpLoadDataDao().update(upLoadData);
        mDaoSession.getUpLoadDataDao().detachAll();
    }

    public static UpLoadData getUpLoadDataByKey(long key) {
        // Returns null when no queued upload has this key.
        return mDaoSession.getUpLoadDataDao().queryBuilder().where(UpLoadDataDao.Properties.Id.eq(key)).build().unique();
    }

    public static void deleteUpLoadDataByKey(long key) {
        mDaoSession.getUpLoadDataDao().deleteByKey(key);
        mDaoSession.getUpLoadDataDao().detachAll();
    }

    public static UserBehavior getReportUserBehavior() {
        // Status 9 marks a settings record as already reported (see updateUserBehaviorStatus), so
        // this returns the user's record only while it still has unreported changes.
        return mDaoSession.getUserBehaviorDao().queryBuilder().where(UserBehaviorDao.Properties.User_id.eq(UserManager.newInstance().getUserId()), UserBehaviorDao.Properties.Status.notEq(9)).limit(1).
                unique();
    }

    public static void updateUserBehaviorStatus(UserBehavior userBehavior) {
        String user_id = userBehavior.getUser_id();
        // Bound as a parameter, so the user id is passed as a value. It sets status 9 on every row
        // with that user id.
        String sqlUpdate = "UPDATE USER_BEHAVIOR SET STATUS=9 WHERE user_id in(?)";
        mDaoSession.getUserBehaviorDao().getDatabase().execSQL(sqlUpdate, new Object[]{user_id});
        mDaoSession.getUserBehaviorDao().detachAll();
    }


    public static List<UserReadBehavior> getReportUserReadBehavior() {
        // Pending reading-session records of the current user, newest close time first.
        return mDaoSession.getUserReadBehaviorDao().queryBuilder().where(UserReadBehaviorDao.Properties.User_id.eq(UserManager.newInstance().
                getUserId())).where(UserReadBehaviorDao.Properties.UpSerSuccess.eq(1)).orderDesc(UserReadBehaviorDao.Properties.Close_time).
                list();
    }

    public static List<UserReadBehavior> getUserReadBehavior(String book_id) {
        return mDaoSession.getUserReadBehaviorDao().queryBuilder().where(UserReadBehaviorDao.Properties.User_id.eq(UserManager.newInstance().
                getUserId())).where(UserReadBehaviorDao.Properties.Book_id.eq(book_id)).orderDesc(UserReadBehaviorDao.Properties.Close_time)
                .list();
    }

    /**
     * Clears the pending flag on every reading record whose book id matches the given record,
     * whoever the user is.
     */
    public static void updateReadBehaviorStatus(UserReadBehavior userReadBehavior) {
        String book_id = userReadBehavior.getBook_id();
        String sqlUpdate = "UPDATE USER_READ_BEHAVIOR SET UP_SER_SUCCESS=0 WHERE book_id in(?)";
        mDaoSession.getUserReadBehaviorDao().getDatabase().execSQL(sqlUpdate, new Object[]{book_id});
        mDaoSession.getUserReadBehaviorDao().detachAll();
    }


    public static DownLoadBook getDownLoadBook(String book_id) {
        // The newest download record for the book by Time. Counting first gives null rather than
        // an exception when none exists.
        QueryBuilder<DownLoadBook> queryBuilder = mDaoSession.getDownLoadBookDao().queryBuilder().where(DownLoadBookDao.Properties.Book_id.eq(book_id)).orderDesc(DownLoadBookDao.Properties.Time);
        if (queryBuilder.count() == 0) {
            return null;
        } else {
            return queryBuilder.limit(1).unique();
        }
    }

    /**
     * Returns false when newTime is empty or the book has no download record. Otherwise it returns
     * true only when DateUtil.compareDate, given the stored time and then newTime, returns 1.
     */
    public boolean checkUpdateBook(String book_id, String newTime) {
        DownLoadBook downBook = getDownLoadBook(book_id);
        if (TextUtils.isEmpty(newTime) || downBook == null) {
            return false;
        } else if (DateUtil.compareDate(downBook.getTime(), newTime) == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Inserts a download record with newTime on the first save and changes the time on later
     * saves, so getDownLoadBook sees one record per book that is kept up to date.
     */
    public static void saveDownLoadBook(String book_id, String newTime) {
        DownLoadBook downBook = getDownLoadBook(book_id);
        if (downBook == null) {
            downBook = new DownLoadBook();
            downBook.setBook_id(book_id);
            downBook.setTime(newTime);
            mDaoSession.getDownLoadBookDao().insert(downBook);
        } else {
            downBook.setTime(newTime);
            mDaoSession.getDownLoadBookDao().update(downBook);
        }
        android.util.Log.d("zdl","=KooReaderApplication==saveDownLoadBook=========1680=====getBook_id===="+downBook.getBook_id());
        android.util.Log.d("zdl","=KooReaderApplication==saveDownLoadBook=========1680=====time===="+downBook.getTime());
        android.util.Log.d("zdl","=KooReaderApplication==saveDownLoadBook=========1680=====num===="+downBook.getIdNum());
        mDaoSession.getDownLoadBookDao().detachAll();
    }

    /**
     * Sends the given sync parameters as the current user's request to download other users' data.
     */
    public void syncOtherData(OtherSyncParam otherSyncParam) {
        EBookNetRequest eBookNetRequest = new EBookNetRequest(getApplicationContext());
        eBookNetRequest.setUserId(UserManager.newInstance().getUserId());
        eBookNetRequest.syncOtherDownload(otherSyncParam);
    }

    /**
     * Tells the server whether other users' ideas for this chapter are already stored locally:
     * exist is 1 when the count is above zero. If counting throws NumberFormatException, the count
     * is taken as zero.
     */
    public void syncOtherDataByMaterial(String book_id, String chapter) {
        OtherSyncParam otherSyncParam = new OtherSyncParam();
        otherSyncParam.setBookId(book_id);
        otherSyncParam.setEpisodeId(chapter);
        long ideaNum;
        try {
            ideaNum = getOtherIdeaByChapterIndex(book_id, chapter);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ideaNum = 0;
        }
        otherSyncParam.setExist(ideaNum > 0 ? 1 : 0);//是否有别人的想法（1：有）
        EBookNetRequest eBookNetRequest = new EBookNetRequest(getApplicationContext());
        eBookNetRequest.setUserId(UserManager.newInstance().getUserId());
        eBookNetRequest.syncOtherDownloadByMaterial(otherSyncParam);
    }

    public void syncMyData(MySyncParam mySyncParam) {
        EBookNetRequest eBookNetRequest = new EBookNetRequest(getApplicationContext());
        eBookNetRequest.setUserId(UserManager.newInstance().getUserId());
        // getUpdate creates the book's marker row when it is missing. In that case no update time
        // has been set on it, and that value is sent as the last sync time.
        mySyncParam.setLastTime(getUpdate(mySyncParam.getBookId()).getUpdate_time());
        eBookNetRequest.syncMyDownload(mySyncParam);
    }

    /**
     * Requests the user's own data for one book and chapter, passing a last-sync time read through
     * getUpdate.
     */
    public void syncMyDataByMaterial(String book_id, String chapter) {
        EBookNetRequest eBookNetRequest = new EBookNetRequest(getApplicationContext());
        eBookNetRequest.setUserId(UserManager.newInstance().getUserId());
        MySyncParam mySyncParam = new MySyncParam();
        mySyncParam.setBookId(book_id);
        mySyncParam.setEpisodeId(chapter);
        mySyncParam.setLastTime(getUpdate(mySyncParam.getId()).getUpdate_time());
        eBookNetRequest.syncMyDownloadByMaterial(mySyncParam);
    }

    /**
     * Returns the marker for book and current user, creating and inserting one with isUpdata false
     * when none exists. This method does not set the update time. When the stored user id differs
     * from the current one, the marker is reassigned to the current user and isUpdata is reset.
     */
    private static Updata getUpdate(String book_id) {
        Updata updata = KooReaderApplication.getMyUpdate(book_id);
        if (updata == null) {
            updata = new Updata();
            updata.setBook_id(book_id);
            updata.setIsUpdata(false);
            updata.setUser_id(UserManager.newInstance().getUserId());
            KooReaderApplication.insertOrReplaceUpdate(updata);
        } else {
            if (!UserManager.newInstance().getUserId().equals(updata.getUser_id())) {
                updata.setIsUpdata(false);
                updata.setUser_id(UserManager.newInstance().getUserId());
                KooReaderApplication.updateUpdate(updata);
            }
        }
        return updata;
    }

    /**
     * Returns at once when no network is available. Otherwise it groups pending bookmarks, ideas,
     * lines, likes and reading records into one wrapper per serial id. Each wrapper also gets the
     * unreported settings record, is saved as JSON in an UpLoadData row, and is sent with that
     * row's key. With no pending book items the map stays empty, so settings alone are sent only
     * through uploadBehaviorData.
     */
    public static void uploadData() {

        if (!NetWorkUtils.isNetworkAvailable(KooReaderApplication.getAppContext())) {
            return;
        }
        FormatDataHelper formatDataHelper = new FormatDataHelper();
        HashMap<String, EBookUploadWrap> map = new HashMap<>();
        for (BookmarkReq bookmarkReq : formatDataHelper.getNetBookmarkList(KooReaderApplication.getMyReportBookMark())) {
            EBookUploadWrap eBookUploadWrap = getEBookUploadWrap(map, bookmarkReq.getSerialId());
            eBookUploadWrap.setBookmark(bookmarkReq);
        }
        for (IdeaReq ideaReq : formatDataHelper.getNetIdeaList(KooReaderApplication.getMyReportIdea())) {
            EBookUploadWrap eBookUploadWrap = getEBookUploadWrap(map, ideaReq.getSerialId());
            eBookUploadWrap.setIdea(ideaReq);
        }
        for (LineReq lineReq : formatDataHelper.getNetLineList(KooReaderApplication.getMyReportLine())) {
            EBookUploadWrap eBookUploadWrap = getEBookUploadWrap(map, lineReq.getSerialId());
            eBookUploadWrap.setLine(lineReq);
        }
        for (NiceReq niceReq : formatDataHelper.getNetNiceList(KooReaderApplication.getMyReportNice())) {
            EBookUploadWrap eBookUploadWrap = getEBookUploadWrap(map, niceReq.getSerialId());
            eBookUploadWrap.setNice(niceReq);
        }
        UserBehavior userBehavior = KooReaderApplication.getReportUserBehavior();
        UserBehaviorResp userBehaviorResp = null;
        if (userBehavior != null) {
            userBehaviorResp = formatDataHelper.getNetUserBehavior(userBehavior);
        }
        for (ReadBehaviorResp userReadBehavior : formatDataHelper.getNetReadBehaviorList(KooReaderApplication.getReportUserReadBehavior())) {
            EBookUploadWrap eBookUploadWrap = getEBookUploadWrap(map, userReadBehavior.getSerialId());
            eBookUploadWrap.setUserRead(userReadBehavior);
        }
        for (EBookUploadWrap eBookUploadWrap : map.values()) {
            if (userBehaviorResp != null) {
                eBookUploadWrap.setUserBehavior(userBehaviorResp);
            }
            // 开始上传
            UpLoadData upLoadData = new UpLoadData();
            upLoadData.setUser_id(UserManager.newInstance().getUserId());
            upLoadData.setBook_id(eBookUploadWrap.getSerialId());
            upLoadData.setIsUpload(false);
            // The JSON is stored before the request starts, so the queued row holds the exact
            // payload passed to uploadData.
            Gson gson = new Gson();
            upLoadData.setJson_data(gson.toJson(eBookUploadWrap));
            upLoadData.setCreate_time(DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss"));
            long upKey = KooReaderApplication.insertUpLoadData(upLoadData);
            EBookNetRequest eBookNetRequest = new EBookNetRequest(KooReaderApplication.getAppContext());
            eBookNetRequest.setUserId(UserManager.newInstance().getUserId());
            eBookNetRequest.uploadData(eBookUploadWrap, upKey);
        }
    }

    /**
     * Sends the pending lines of one book and chapter in one wrapper. It skips the network check
     * and the UpLoadData queue row, passing 0L as the key.
     */
    public static void uploadLineData(String book_id, String chapter) {
        FormatDataHelper formatDataHelper = new FormatDataHelper();
        EBookUploadWrap eBookUploadWrap = new EBookUploadWrap();
        eBookUploadWrap.setSerialId(book_id);
        for (LineReq lineReq : formatDataHelper.getNetLineList(KooReaderApplication.getMyReportLine(book_id, chapter))) {
            eBookUploadWrap.setLine(lineReq);
        }
        EBookNetRequest eBookNetRequest = new EBookNetRequest(KooReaderApplication.getAppContext());
        eBookNetRequest.setUserId(UserManager.newInstance().getUserId());
        eBookNetRequest.uploadLineData(eBookUploadWrap, 0L);
    }

    /**
     * Same pattern as uploadLineData, for the pending ideas of one book and chapter.
     */
    public static void uploadIdeaData(String book_id, String chapter) {
        FormatDataHelper formatDataHelper = new FormatDataHelper();
        EBookUploadWrap eBookUploadWrap = new EBookUploadWrap();
        eBookUploadWrap.setSerialId(book_id);
        for (IdeaReq ideaReq : formatDataHelper.getNetIdeaList(KooReaderApplication.getMyReportIdea(book_id, chapter))) {
            eBookUploadWrap.setIdea(ideaReq);
        }
        EBookNetRequest eBookNetRequest = new EBookNetRequest(KooReaderApplication.getAppContext());
        eBookNetRequest.setUserId(UserManager.newInstance().getUserId());
        eBookNetRequest.uploadIdeaData(eBookUploadWrap, 0L);
    }

    /**
     * Same pattern for the pending likes of one book, with no chapter filter.
     */
    public static void uploadNiceData(String book_id) {
        FormatDataHelper formatDataHelper = new FormatDataHelper();
        EBookUploadWrap eBookUploadWrap = new EBookUploadWrap();
        eBookUploadWrap.setSerialId(book_id);
        for (NiceReq niceReq : formatDataHelper.getNetNiceList(KooReaderApplication.getMyReportNice(book_id))) {
            eBookUploadWrap.setNice(niceReq);
        }
        EBookNetRequest eBookNetRequest = new EBookNetRequest(KooReaderApplication.getAppContext());
        eBookNetRequest.setUserId(UserManager.newInstance().getUserId());
        eBookNetRequest.uploadNiceData(eBookUploadWrap, 0L);
    }

    /**
     * Sends only the unreported settings record, queued in UpLoadData like uploadData. The wrapper
     * gets no serial id here, so the queue row's book id is whatever getSerialId returns when
     * nothing was set. Nothing is sent when the settings record has already been reported.
     */
    public static void uploadBehaviorData() {
        FormatDataHelper formatDataHelper = new FormatDataHelper();
        UserBehavior userBehavior = KooReaderApplication.getReportUserBehavior();
        UserBehaviorResp userBehaviorResp = null;
        if (userBehavior != null) {
            userBehaviorResp = formatDataHelper.getNetUserBehavior(userBehavior);
        }
        if (userBehaviorResp != null) {
            EBookUploadWrap eBookUploadWrap = new EBookUploadWrap();
            eBookUploadWrap.setUserBehavior(userBehaviorResp);
            UpLoadData upLoadData = new UpLoadData();
            upLoadData.setUser_id(UserManager.newInstance().getUserId());
            upLoadData.setBook_id(eBookUploadWrap.getSerialId());
            upLoadData.setIsUpload(false);
            Gson gson = new Gson();
            upLoadData.setJson_data(gson.toJson(eBookUploadWrap));
            upLoadData.setCreate_time(DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss"));
            long upKey = KooReaderApplication.insertUpLoadData(upLoadData);

            EBookNetRequest eBookNetRequest = new EBookNetRequest(KooReaderApplication.getAppContext());

            eBookNetRequest.setUserId(UserManager.newInstance().getUserId());
            eBookNetRequest.uploadData(eBookUploadWrap, upKey);
        }
    }

    /**
     * Not an Application lifecycle callback, so the host must call it. It drops cached entities
     * from each DAO and clears the session but keeps the database open. The static helpers still
     * work afterwards.
     */
    public void onDestroy() {
        if (this.mDaoSession == null) {
            return;
        }
        this.mDaoSession.getUpdataDao().detachAll();
        this.mDaoSession.getUpLoadDataDao().detachAll();
        this.mDaoSession.getIdeaBookDao().detachAll();
        this.mDaoSession.getShuQianBookDao().detachAll();
        this.mDaoSession.getNiceDao().detachAll();
        this.mDaoSession.getUserBehaviorDao().detachAll();
        this.mDaoSession.getEbookLineDao().detachAll();
        this.mDaoSession.getReadSpeedDao().detachAll();
        this.mDaoSession.clear();
    }

    /**
     * Get-or-create by serial id, so all pending items of one book end up in one wrapper.
     */
    private static EBookUploadWrap getEBookUploadWrap(HashMap<String, EBookUploadWrap> map, String book_id) {
        EBookUploadWrap eBookUploadWrap;
        if (map.get(book_id) == null) {
            eBookUploadWrap = new EBookUploadWrap();
            eBookUploadWrap.setSerialId(book_id);
            map.put(book_id, eBookUploadWrap);
        } else {
            eBookUploadWrap = map.get(book_id);
        }
        return eBookUploadWrap;
    }


    /**
     * Copies the reading settings from userSettings into the user's settings record. Defaults
     * apply when a key is missing: fontSize 3, pageMode 2, lineSpace 2, paragraphsSpace 2,
     * pageSpace 1 and bgValue "". A first save inserts the record. Later saves update it only if a
     * field differs, resetting status to 0 so getReportUserBehavior reports it again. Example:
     * stored font 3 and fontSize 5 set the font to 5 and return true.
     */
    public boolean saveUserBehavior() {
        QueryBuilder<UserBehavior> userBehaviorQueryBuilder = mDaoSession.getUserBehaviorDao().queryBuilder().where(UserBehaviorDao.Properties.User_id.eq(UserManager.newInstance().getUserId()));
        UserBehavior userBehavior = userBehaviorQueryBuilder.limit(1).unique();
        boolean isUpdate = false;
        if (userBehavior == null) {
            userBehavior = new UserBehavior();
            userBehavior.setUser_id(UserManager.newInstance().getUserId());
            userBehavior.setFont_size(userSettings.getInt("fontSize", 3));
            userBehavior.setPaging_mode(userSettings.getInt("pageMode", 2));
            userBehavior.setColorMode(userSettings.getString("bgValue", ""));
            userBehavior.setLine_spacing(userSettings.getInt("lineSpace", 2));
            userBehavior.setParagraphs_spacing(userSettings.getInt("paragraphsSpace", 2));
            userBehavior.setPage_spacing(userSettings.getInt("pageSpace", 1));
            userBehavior.setDevice_type("Android");
            mDaoSession.getUserBehaviorDao().insert(userBehavior);
            isUpdate = true;
        } else {
            if (userBehavior.getFont_size() != userSettings.getInt("fontSize", 3)) {
                userBehavior.setFont_size(userSettings.getInt("fontSize", 3));
                isUpdate = true;
            }
            if (userBehavior.getPaging_mode() != userSettings.getInt("pageMode", 2)) {
                userBehavior.setPaging_mode(userSettings.getInt("pageMode", 2));
                isUpdate = true;
            }
            if (userBehavior.getLine_spacing() != userSettings.getInt("lineSpace", 2)) {
                userBehavior.setLine_spacing(userSettings.getInt("lineSpace", 2));
                isUpdate = true;
            }
            if (userBehavior.getParagraphs_spacing() != userSettings.getInt("paragraphsSpace", 2)) {
                userBehavior.setParagraphs_spacing(userSettings.getInt("paragraphsSpace", 2));
                isUpdate = true;
            }
            if (userBehavior.getPage_spacing() != userSettings.getInt("pageSpace", 1)) {
                userBehavior.setPage_spacing(userSettings.getInt("pageSpace", 1));
                isUpdate = true;
            }
            if (!userBehavior.getColorMode().equals(userSettings.getString("bgValue", ""))) {
                userBehavior.setColorMode(userSettings.getString("bgValue", ""));
                isUpdate = true;
            }
            if (isUpdate) {
                userBehavior.setStatus(0);
                mDaoSession.getUserBehaviorDao().update(userBehavior);
                mDaoSession.getUserBehaviorDao().detachAll();
            }
        }
        return isUpdate;
    }


    /**
     * Picks the typed preference put for String, Integer, Boolean, Float and Long. Any other value
     * is stored as Gson JSON text. A null value is neither of these types and goes down the JSON
     * branch.
     */
    public void saveConfig(String key, Object value) {
        SharedPreferences.Editor editor = userSettings.edit();
        if (value instanceof String) {
            editor.putString(key, 	(String	)value);
        } else if (value instanceof Integer) {
            editor.putInt(key, 	(Integer	)value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, 	(Boolean	)value);
        } else if (value instanceof Float) {
            editor.putFloat(key, 	(Float	)value);
        } else if (value instanceof Long) {
            editor.putLong(key, 	(Long	)value);
        } else {
            editor.putString(key, 	new Gson().toJson(value));
        }
        try {
            // apply() writes asynchronously. If it throws, the same edit is written with a
            // synchronous commit() instead.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
            editor.commit();
        }
    }


    /**
     * Updates the user's most recent reading record for the book, by close time, or inserts one if
     * none exists. A new record starts its total from total_time, with empty treated as "0"; an
     * existing one adds to its own stored total. Afterwards the timer counters are reset and
     * startTime set to now, so the next save measures only the reading that follows.
     */
    public void saveReadBehavior(String bookId, int chapter, String chapterName, int location, String readProgress, String word, String total_time) {
        QueryBuilder<UserReadBehavior> userReadBehaviorQueryBuilder = mDaoSession.getUserReadBehaviorDao().queryBuilder().where(UserReadBehaviorDao.Properties.User_id.eq(UserManager.newInstance().
                getUserId())).where(UserReadBehaviorDao.Properties.Book_id.eq(bookId)).orderDesc(UserReadBehaviorDao.Properties.Close_time);
        UserReadBehavior userReadBehavior = userReadBehaviorQueryBuilder.limit(1).unique();
        if (userReadBehavior == null) {
            userReadBehavior = new UserReadBehavior();
            userReadBehavior.setUser_id(UserManager.newInstance().getUserId());
            userReadBehavior.setBook_id(bookId);
            userReadBehavior.setChapter(chapter);
            userReadBehavior.setChapterName(chapterName);
            userReadBehavior.setLocationInChapterContent(location);
            userReadBehavior.setRead_progress(readProgress);
            userReadBehavior.setUpSerSuccess(1);

            userReadBehavior.setParagraph_char_start_content(word);

            total_time = TextUtils.isEmpty(total_time) ? "0" : total_time;
            setReadBehavior(userReadBehavior, total_time);
            mDaoSession.getUserReadBehaviorDao().insert(userReadBehavior);
            endReadTime = 0;
            readTime = 0;
            startTime = DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss");
        } else {
            userReadBehavior.setChapter(chapter);
            userReadBehavior.setChapterName(chapterName);
            userReadBehavior.setLocationInChapterContent(location);
            userReadBehavior.setRead_progress(readProgress);
            userReadBehavior.setUpSerSuccess(1);

            userReadBehavior.setParagraph_char_start_content(word);
            setReadBehavior(userReadBehavior, userReadBehavior.getTotal_time());
            mDaoSession.getUserReadBehaviorDao().update(userReadBehavior);
            endReadTime = 0;
            readTime = 0;
            startTime = DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss");

        }
        mDaoSession.getUserReadBehaviorDao().detachAll();
    }

    /**
     * The close time is startTime plus endReadTime seconds. Example: start 10:00:00 with
     * endReadTime 90 gives 10:01:30. read_time is DateUtil.getDayDiff from open to close, and
     * total_time adds that same value to the parsed total, so total_time must be numeric text or
     * Long.parseLong throws.
     */
    private void setReadBehavior(UserReadBehavior userReadBehavior, String total_time) {
        Calendar curCal = DateUtil.str2Calendar(startTime);
        curCal.add(Calendar.SECOND, endReadTime);
        String closeTime = DateUtil.date2Str(curCal, "yyyy-MM-dd HH:mm:ss");
        userReadBehavior.setOpen_time(startTime);
        userReadBehavior.setClose_time(closeTime);
        userReadBehavior.setRead_time("" + DateUtil.getDayDiff(userReadBehavior.getOpen_time(), closeTime));
        userReadBehavior.setTotal_time("" + (Long.parseLong(total_time) + DateUtil.getDayDiff(userReadBehavior.getOpen_time(), closeTime)));
        userReadBehavior.setDevice_type("Android");
    }


    /**
     * Creates at most one Timer and one task: a second call while the task exists changes nothing
     * and does not reset useTime. The task runs on the Timer's own thread with no initial delay
     * and then every 1000 ms. The counters therefore reach 1 right away and are changed off the
     * main thread.
     */
    public void startReadNowTime() {
        android.util.Log.d("ReadBookActivity", "======KooReaderApplication=====startReadNowTime========2114==========");
        if (timer == null) {
            timer = new Timer();
        }
        if (readNowTime == null) {
            this.useTime = 0;
            readNowTime = new TimerTask() {
                public void run() {
                    endReadTime++;
                    readTime++;
                    useTime++;
                    if (readTime % 60 == 0) {
                        LiveEventBus.get("ebook_update_read_progress_and_upload", Boolean.class).post(true);
                    }
                    //每满1分钟上报时长
                    if (useTime % 60 == 0) {
                        LiveEventBus.get("ebook_report_use_time", Boolean.class).post(true);
                    }

                }
            };
            timer.schedule(readNowTime, 0, 1000);
        }
    }

    /**
     * Cancels and nulls both the task and the Timer. A cancelled java.util.Timer cannot schedule
     * again, so the next startReadNowTime must create a new one.
     */
    public void stopReadNowTime() {
        if (readNowTime != null) {
            readNowTime.cancel();
            readNowTime = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Returns the user's own line when there is one. Otherwise it copies another user's line, or
     * builds a type-4 anchor from the idea when no line exists. It then creates the user's own
     * empty-text idea, with permission 1, from that idea and links it to the new line. The idea
     * must exist when no own line is found, since both builders dereference it.
     */
    public static EbookLine getEbookLineByLineId(String bookId, String lineId, String ideaId) {

        EbookLine line = getMyLineByLineId(bookId, lineId);
        if (line == null) {

            line = getLineByLineId(bookId, lineId);
            if (line == null) {
                line = createMyEbookLineByIdea(getIdeaByIdeaId(bookId, ideaId));
            } else {
                line = copyEbookLine(line);
            }

            //生成自己的想法 关联到自己的划线
            IdeaBook idea = KooReaderApplication.createMyIdeaByOther(getIdeaByIdeaId(bookId, ideaId), 1, "");
            idea.setLine_id(line.getLine_id());
            insertOrReplaceIdea(idea);

        }
        return line;
    }

}
