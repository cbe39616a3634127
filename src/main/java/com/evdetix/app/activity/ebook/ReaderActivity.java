/*
 * Hosts the e-book reader. It first works out which EPUB file to open for the current user: the
 * trial or the bought copy, found in the app book folder or the cache folder, or downloaded after
 * a storage permission grant. It records that file in the local database and then builds a
 * ReflowableControl with themes, fonts, listeners and the saved start position. Tapping the page
 * toggles a title bar and a control bar, and these open the brightness, font, menu and directory
 * drawer panels. Reading time is counted in seconds from onStart, every five minutes through the
 * handler, and at onStop, then stored locally and, for bought books, posted on EventBus. Trial
 * readers who reach the locked chapter or the end of the book are sent to the buy page or to the
 * @Login-advised gotoLoginActivity, whose reply can reset the reader and reopen the bought copy.
 */
package com.evdetix.app.activity.ebook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.ebook.BookSetting;
import com.evdetix.app.bean.ebook.BookmarkBean;
import com.evdetix.app.bean.ebook.ChapterBean;
import com.evdetix.app.bean.ebook.DirectoryBean;
import com.evdetix.app.bean.ebook.EBookBean;
import com.evdetix.app.bean.ebook.EBookInfoBean;
import com.evdetix.app.bean.ebook.EBookTheme;
import com.evdetix.app.bean.ebook.UserReadBean;
import com.evdetix.app.bean.ebook.UserReadWrap;
import com.evdetix.app.bean.order.OrderMainFragmentItemBeanResp;
import com.evdetix.app.bean.order.OrderOrderBeanReq;
import com.evdetix.app.bean.order.OrderSortingBean;
import com.evdetix.app.constant.UserConstant;
import com.evdetix.app.event.EbookReadEvent;
import com.evdetix.app.event.LoginEvent;
import com.evdetix.app.fragment.ebook.DirectoryAndBookmarkFragment;
import com.evdetix.app.fragment.ebook.DirectoryFragment;
import com.evdetix.app.listener.BookClickListenerImpl;
import com.evdetix.app.listener.BookProviderKeyListener;
import com.evdetix.app.listener.BookSearchListenerImpl;
import com.evdetix.app.listener.BookSelectionListener;
import com.evdetix.app.listener.BookmarkListenerImpl;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.loginaop.LoginAspect;
import com.evdetix.app.presenter.ebook.EBookPresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.task.UploadBookmarkTask;
import com.evdetix.app.uiview.BookBrightnessView;
import com.evdetix.app.uiview.BookFontView;
import com.evdetix.app.uiview.BoxView;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.uiview.dialog.EBookMenuView;
import com.evdetix.app.uiview.dialog.EBookSelectedShareDialog;
import com.evdetix.app.uiview.dialog.EbookDetailDialog;
import com.evdetix.app.uiview.dialog.TwoDialog;
import com.evdetix.app.utils.DatabaseHelper;
import com.evdetix.app.utils.DialogHelper;
import com.evdetix.app.utils.FileUtils;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.MD5;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.ShareHelper;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.ShotImageUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ThreadPoolProxy;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;
import com.example.tagbus.TagBus;
import com.syrevan.epub.Highlight;
import com.syrevan.epub.Highlights;
import com.syrevan.epub.NavPoint;
import com.syrevan.epub.NavPoints;
import com.syrevan.epub.PageInformation;
import com.syrevan.epub.PageMovedListener;
import com.syrevan.epub.PageTransition;
import com.syrevan.epub.PagingInformation;
import com.syrevan.epub.PagingListener;
import com.syrevan.epub.ReflowableControl;
import com.syrevan.epub.ScriptListener;
import com.syrevan.epub.SkyProvider;
import com.syrevan.epub.State;
import com.syrevan.epub.StateListener;
import com.yanzhenjie.permission.Permission;

import java.lang.annotation.Annotation;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import zlc.season.rxdownload3.core.Mission;

/**
 * function : 电子书
 */
public class ReaderActivity extends BaseMvpActivity<ViewImpl, EBookPresenter> implements ViewImpl<Object>,
        EBookMenuView.OnBookMenuListener, BookmarkListenerImpl.OnBookmarkBackCall, DirectoryAndBookmarkFragment
        .OnDrawerPageChangeListener, DrawerLayout.DrawerListener, View.OnTouchListener {
    private static final String TAG = "ReaderActivity";
    /**
     * Period of the UPDATE_READ_DATA message in milliseconds: 300000 ms gives five minutes between
     * read-time flushes while the activity is started.
     */
    private static final int TIMER_TIME_LENGTH = 300000;
    /**
     * Number of entries built into themes; the last index, THEME_SIZE - 1 = 4, is the night theme,
     * and isNightMode compares against it.
     */
    public static final int THEME_SIZE = 5;
    /**
     * Seek-bar scale: page positions from 0 to 1 are multiplied by 10000, so 0.4321 shows as
     * progress 4321, and progress is divided by it again on release.
     */
    private static final int BOOK_PAGE_PROGRESS = 10000;
    private boolean isFullScreenForNexus;
    /**
     * MD5-based file name of the EPUB, chosen in findBookFromDb; the handler and onResume also
     * read it to open the book.
     */
    public String bookName;
    @BindView(R.id.read_book_rl_epub_view)
    RelativeLayout read_book_rl_epub_view;
    @BindView(R.id.read_book_rl_dialog_view)
    RelativeLayout read_book_rl_dialog_view;
    @BindView(R.id.read_book_msl_view)
    MultiStateLayout read_book_msl_view;
    @BindView(R.id.read_book_dl_root)
    DrawerLayout read_book_dl_root;
    @BindView(R.id.read_book_pb_load)
    ProgressBar read_book_pb_load;
    @BindView(R.id.read_book_tv_name)
    TextView read_book_tv_name;
    @BindView(R.id.read_book_tv_number)
    TextView read_book_tv_number;
    ImageView dialog_book_title_iv_close = null;
    ImageView dialog_book_title_iv_menu = null;
    ImageView dialog_book_title_iv_buy = null;
    /**
     * The EPUB view; created in initView, torn down by reset after a purchase and destroyed in
     * onDestroy.
     */
    private ReflowableControl rv;

    private Highlights mHighlights;
    private PageInformation currentPageInformation;
    /**
     * Position stored in the database record when the book was opened; onSuccess compares the
     * server position against it before offering a jump.
     */
    private double pagePositionInBook = 0;
    /**
     * Live position in the book, from 0 to 1, updated by page moves and jumps and written back to
     * the database and to the server.
     */
    private double currentPagePositionInBook = 0;
    /**
     * Index into themes, loaded from the stored setting; it must stay between 0 and THEME_SIZE - 1
     * or getCurrentTheme throws.
     */
    private int themeIndex = 0;
    /**
     * False until initView has finished, and again after reset; applyThemeToRV uses it to choose
     * between the set and change colour calls.
     */
    private boolean isInitialized = false;
    private ArrayList<EBookTheme> themes = new ArrayList<EBookTheme>();
    private boolean isBoxesShown = true;
    private Highlight currentHighlight = new Highlight();
    /**
     * True while the title and control bars are hidden, meaning the next tap should show them; it
     * becomes false once they are shown.
     */
    private boolean isShowDialog = true;
    /**
     * Which bottom panel was opened last: 0 for none, 1 for brightness, 2 for font.
     */
    private int isShowFontDialog = 0;
    /**
     * Remote path of the trial or full file that matches bookName; onPermissionGranted reads it to
     * start the download.
     */
    private String downloadPath;
    private View titleView;
    private View controlView;
    ImageView control_dialog_iv_list;
    ImageView control_dialog_iv_brightness;
    ImageView control_dialog_iv_setting;
    /**
     * Reader settings from the database (theme, brightness, font size, transition); the panels
     * change them and onStop writes them back.
     */
    private BookSetting mSetting;
    private LayoutInflater inflater;
    private BookFontView mBookFontView;
    private BookBrightnessView mBookBrightnessView;
    /**
     * Epoch seconds at which reading time was last counted; each getCurrentReadTime call counts
     * from here and then moves it forward.
     */
    private long lastTime;
    /**
     * Seconds read since the activity was created; sent to the server as the read-time increase
     * for bought books.
     */
    private long increaseTime = 0;
    /**
     * Total seconds read, seeded from the database record and raised to the server value when that
     * value is larger.
     */
    private long readTotalTime = 0;
    private View dialog_book_title_line_view;
    private EBookMenuView bookMenuView;
    private String userId;
    private boolean isBuy = false;
    private Context mContext;
    /**
     * Book info from the launch intent; its purchase flag decides which file is opened and whether
     * chapters are gated.
     */
    private EBookInfoBean bookInfoBean;
    private String serialId;
    /**
     * Spine index of the first locked chapter, read from the intent JSON. Integer.MAX_VALUE, kept
     * when parsing fails, means the next-chapter button never gates.
     */
    private int chapterInSpineIndex = Integer.MAX_VALUE;
    /**
     * True when themeIndex is the last theme; recomputed in initView and on every theme change.
     */
    private boolean isNightMode = false;
    SeekBar control_dialog_pb_chapter;
    SeekBar control_dialog_pb_chapter_night;
    private boolean isSliding = false;
    ShapeTextView control_dialog_tv_previous_chapter;
    ShapeTextView control_dialog_tv_next_chapter;
    /**
     * Local database record of the opened book; null until showBookContent runs and again after
     * reset.
     */
    private EBookBean eBookBean;
    private boolean isDownload = false;

    /**
     * Picks the file name and download path from the purchase state, then looks for the file first
     * in UserConstant.EBOOK_PATH and then in the app cache folder. dirPath keeps the folder where
     * the file was found, and initView later joins it with the stored file name. When neither
     * folder has the file, the network check and the download run instead.
     */
    private void findBookFromDb() {
        userId = (String) SharedPreferencesUtils.get(mContext, "id", "");
        serialId = bookInfoBean.getSerialId();
        isBuy = bookInfoBean.getIsBuy() != 0;
        if (!isBuy) {
            // Trial copies hash the book name with a "pre" suffix, so the trial file and the
            // bought file are stored under different names.
            bookName = MD5.MD5Encode(bookInfoBean.getBookName() + "pre") + ".epub";
            downloadPath = bookInfoBean.getTryDownloadPath();
        } else {
            bookName = MD5.MD5Encode(bookInfoBean.getBookName()) + ".epub";
            downloadPath = bookInfoBean.getDocDownloadPath();
        }
        // The search starts in the app book folder; dirPath switches to the cache folder only when
        // the file is not there.
        dirPath = UserConstant.EBOOK_PATH;
        if (FileUtils.isExists(dirPath + bookName)) {
            findBook(bookName);
        } else {
            dirPath = FileUtils.getFileCacheDirPath(mContext);
            if (FileUtils.isExists(dirPath + bookName)) {
                findBook(bookName);
            } else {
                isDownload = true;
                checkNetworkStatus(bookName, downloadPath);
            }
        }
    }

    /**
     * Does the database work on a background pool. A missing record is inserted, with
     * onFindBookListener registered to receive the book. A record whose file name differs from
     * bookPath is deleted and re-inserted. A matching record goes straight to showBookContent,
     * which moves back to the UI thread.
     */
    public void findBook(final String bookPath) {
        ThreadPoolProxy threadPoolProxy = new ThreadPoolProxy(1, 1, 5000);
        threadPoolProxy.executeTask(new Runnable() {
            @Override
            public void run() {
                EBookBean book = DatabaseHelper.getInstance(mContext).getBook(userId, serialId);
                if (book == null) {
                    DatabaseHelper.getInstance(mContext).setOnFindBookListener(onFindBookListener).insertBook
                            (userId, serialId, bookPath, UserConstant.EBOOK_PATH, bookInfoBean.getCoverPath(),
                                    isBuy);
                } else {
                    // Comparing file names means that a switch between the trial and the bought
                    // copy replaces the stored record instead of reusing the old file.
                    if (!bookPath.equals(book.fileName)) {
                        DatabaseHelper.getInstance(mContext).deleteFreeBook((String) SharedPreferencesUtils.get
                                (mContext, "id", ""), serialId);
                        DatabaseHelper.getInstance(mContext).setOnFindBookListener(onFindBookListener).insertBook
                                (userId, serialId, bookPath, UserConstant.EBOOK_PATH, bookInfoBean.getCoverPath(),
                                        isBuy);
                    } else {
                        showBookContent(book);
                    }
                }
            }
        });
    }

    /**
     * Callback given to DatabaseHelper.insertBook; it passes the record it receives on to
     * showBookContent.
     */
    DatabaseHelper.OnFindBookListener onFindBookListener = new DatabaseHelper.OnFindBookListener() {
        @Override
        public void findBook(EBookBean eBookBean) {
            showBookContent(eBookBean);
        }
    };

    /**
     * Stores the record, then does all view work through runOnUiThread, because it can be called
     * from the database thread. Nothing happens once the activity is finishing. Only bought books
     * sync progress and time with the server and request the order record.
     */
    private void showBookContent(EBookBean bookBean) {
        eBookBean = bookBean;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    read_book_msl_view.setViewState(MultiStateLayout.STATE_CONTENT);
                    initView();
                    if (isBuy) {
                        sycProgressAndTime();
                        orderOrder();
                    }
                }
            }
        });
    }

    /**
     * Page index divided by the page count minus one; shown in the directory and sent to the
     * server as the read ratio.
     */
    private double readProgress;

    /**
     * Sends the local record to the server as a single UserReadBean with status 2, sending a ratio
     * of 0 as an empty string. A list of UserReadBean results under the sycProgressAndTime key is
     * handled in onSuccess.
     */
    private void sycProgressAndTime() {
        if (eBookBean != null) {
            ArrayList<UserReadBean> userReads = new ArrayList<>();
            UserReadBean userReadBean = new UserReadBean();
            userReadBean.setSerialId(eBookBean.serialId);
            userReadBean.setReadsetRatio(eBookBean.readsetRatio == 0 ? "" : eBookBean.readsetRatio + "");
            userReadBean.setReadset(eBookBean.position + "");
            userReadBean.setBookCode(eBookBean.bookCode);
            userReadBean.setReadtime(eBookBean.increaseTime + "");
            userReadBean.setStatus(2);
            userReads.add(userReadBean);
            UserReadWrap userReadWrap = new UserReadWrap();
            userReadWrap.setInfoList(userReads);
            mPresenter.sycReadProgressAndTime(mContext, userReadWrap, false);
        }
    }

    private void findBookmarkFromSQl() {
        new UploadBookmarkTask(mContext, true, USER_READ, 9).setIsEnter(true).setBookCode(eBookBean
                .bookCode).execute(serialId);
    }

    /**
     * Folder in which findBookFromDb found the EPUB; when no copy is found it is left pointing at
     * the cache folder.
     */
    private String dirPath;

    /**
     * With no network, the reader closes with a toast. On a connection other than Wi-Fi, a dialog
     * shows the file size; confirming starts the download and cancelling closes the reader. On
     * Wi-Fi the download starts at once.
     */
    private void checkNetworkStatus(final String bookName, final String downloadPath) {
        if (!NetWorkUtil.isNetworkAvailable(mContext)) {
            ToastUtil.makeShortText(mContext, "当前无网络，请检查您的网络");
            finish();
        } else {
            if (!"wifi".equals(NetWorkUtil.isNetworkStatus(mContext))) {
                EbookDetailDialog detailDialog = new EbookDetailDialog(mContext, bookInfoBean.getFileSize());
                detailDialog.setOnDownloadListener(new EbookDetailDialog.onDownloadListener() {
                    @Override
                    public void startDownload() {
                        downloadFile(bookName, downloadPath);
                    }

                    @Override
                    public void cancelDownload() {
                        finish();
                    }
                });
                detailDialog.show();
            } else {
                downloadFile(bookName, downloadPath);
            }
        }
    }

    /**
     * Download task returned by RxManager; kept so that the failure dialog can restart the same
     * download.
     */
    public Mission customMission;

    /**
     * Only requests the storage permission group; the download itself starts in
     * onPermissionGranted, which reads the bookName and downloadPath fields.
     */
    private void downloadFile(String bookName, String downloadPath) {
        getPermission(Permission.Group.STORAGE, "");
    }

    @Override
    protected void onPermissionGranted() {
        super.onPermissionGranted();
        // Passes mHandler along with the download request and keeps the returned Mission for
        // retries.
        customMission = RxManager.getInstance().downloadEBook(mContext, downloadPath, bookName,
                mHandler);
    }

    /**
     * Builds the overflow menu on first use, with the night flag as it is at that moment, then
     * shows it anchored to the tapped view.
     */
    private void showMenuView(View view) {
        if (bookMenuView == null) {
            bookMenuView = new EBookMenuView(mContext, isNightMode);
            bookMenuView.setOnBookMenuListener(this);
        }
        bookMenuView.show(view);
    }

    private ThreadPoolProxy mThreadPool;
    private Resources resources;
    private DownloadFileHandler mHandler;
    /**
     * Message codes handled by DownloadFileHandler.
     */
    private static final int DOWNLOAD_FILE_PROGRESS = 1;
    private static final int DOWNLOAD_FILE_FAILURE = 2;
    private static final int UPDATE_READ_DATA = 3;
    private static final int FILE_IS_EXIST = 100;
    private static Annotation loginAnnotation;
    private static JoinPoint.StaticPart gotoLoginJoinPoint;

    /**
     * Handler bound to the looper of the thread that creates it, which is the main thread in init.
     * It holds the activity only through a SoftReference, so queued messages do not keep the
     * activity strongly reachable. It updates the loading text, offers a retry dialog on failure,
     * recounts reading time on its own five-minute timer, and opens the book when the file is
     * ready.
     */
    private static class DownloadFileHandler extends Handler {
        private SoftReference<ReaderActivity> weakReferenceActivity;

        public DownloadFileHandler(ReaderActivity activity) {
            weakReferenceActivity = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages are dropped once the activity is gone or finishing.
            if (weakReferenceActivity != null && weakReferenceActivity.get() != null && !weakReferenceActivity.get
                    ().isFinishing()) {
                // Every message's obj is cast to String; timer messages carry no obj, which casts
                // to null.
                String total = (String) msg.obj;
                switch (msg.what) {
                    case DOWNLOAD_FILE_PROGRESS:
                        // The progress text arrives already formatted in obj and is appended to
                        // the caching label.
                        weakReferenceActivity.get().read_book_msl_view.setLoadText("正在缓存 " + total);
                        break;
                    case DOWNLOAD_FILE_FAILURE:
                        // On failure, continuing restarts the kept Mission if there is one, and
                        // cancelling closes the reader.
                        TwoDialog dialog = new DialogHelper().setOnDialogListener(new DialogHelper
                                .OnDialogListener() {
                            @Override
                            public void onContinue() {
                                if (weakReferenceActivity.get().customMission != null) {
                                    RxManager.getInstance().reDownload(weakReferenceActivity.get().customMission);
                                }
                            }

                            @Override
                            public void onCancel() {
                                weakReferenceActivity.get().finish();
                            }
                        }).showDownloadErrorDialog(weakReferenceActivity.get());
                        weakReferenceActivity.get().showDialog(dialog, "DialogHelper");
                        break;
                    case UPDATE_READ_DATA:
                        // Counts the elapsed time, then re-posts the same message, so the flush
                        // repeats every TIMER_TIME_LENGTH until onStop removes it.
                        weakReferenceActivity.get().getCurrentReadTime();
                        sendEmptyMessageDelayed(UPDATE_READ_DATA, TIMER_TIME_LENGTH);
                        break;
                    case FILE_IS_EXIST:
                        // Deferred to onResume while the activity is not in the foreground.
                        if (weakReferenceActivity.get().isFront) {
                            weakReferenceActivity.get().findBook(weakReferenceActivity.get().bookName);
                        } else {
                            weakReferenceActivity.get().pendingFindBook = true;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected int getLayoutID() {
        // SDK_INT > 21 means API 22 and later; older versions keep the window's normal flags.
        if (Build.VERSION.SDK_INT > 21) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        return R.layout.activity_reader;
    }

    /**
     * Sets the drawer fragment container to the screen width minus 40 dp, loads the stored
     * settings and theme, reads the book info from the "eBookInfo" extra, and shows the loading
     * state. mHandler is created before findBookFromDb because the download route passes it to
     * RxManager.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        mContext = this;
        View read_book_fragment = findViewById(R.id.read_book_fragment);
        ViewGroup.LayoutParams params = read_book_fragment.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 40);
        read_book_fragment.setLayoutParams(params);
        mSetting = DatabaseHelper.getInstance(mContext).fetchSetting();
        themeIndex = mSetting.theme;
        bookInfoBean = (EBookInfoBean) getIntent().getSerializableExtra("eBookInfo");
        read_book_msl_view.setViewState(MultiStateLayout.STATE_LOADING);
        try {
            // The locked-chapter JSON holds the spine index of the first locked chapter; when
            // parsing fails, the field stays at Integer.MAX_VALUE.
            chapterInSpineIndex = new JSONObject(bookInfoBean.getLockedChapter()).getInt("chapterInSpineIndex");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        resources = getResources();
        mThreadPool = new ThreadPoolProxy(2, 5, 5000);
        mHandler = new DownloadFileHandler(ReaderActivity.this);
        findBookFromDb();
    }

    @Override
    protected EBookPresenter initPresenter() {
        return new EBookPresenter();
    }

    @Override
    protected void fetchData() {
    }

    /**
     * Clears every queued message and runnable, including the read-time timer and the delayed
     * repaints, before dropping the handler, and destroys the EPUB view if one was built.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        TagBus.getDefault().unregister(this);
        //防止内存泄露
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        if (rv != null)
            rv.destroy();
    }

    /**
     * Reports a successful share to analytics with type 1, the book name and the channel string
     * that ShareHelper passes back.
     */
    private ShareHelper.ShareListener shareListener = new ShareHelper
            .ShareListener() {
        @Override
        public void shareSuccess(String msg) {
            Map<String, String> map = new HashMap<>();
            map.put("type", "1");
            map.put("name", bookInfoBean.getBookName());
            map.put("channel", msg);
            UMengUtils.eventBuriedPoint(R.string.v1_ebook_share_success, map);
        }
    };


    /**
     * Shares the book with its cover, title and description and a link made of the
     * ebook_share_link string followed by serialId, then records share statistics for the same
     * serial.
     */
    @Override
    public void onShare() {
        UMengUtils.eventBuriedPoint(R.string.v1_ebook_share);
// 分享
        ShareHelper shareHelper = new ShareHelper(this);
        shareHelper.setShareListener(shareListener).share2(bookInfoBean
                .getCoverPath(), R.string.share_episodes, serialId, bookInfoBean.getBookName(), bookInfoBean
                .getDescription(), getResources().getString(R.string.ebook_share_link) + serialId);
        shareHelper.shareStatistical(serialId, serialId, "serial", getString(R.string.v1_ebook_share));
    }

    @Override
    public void jumpDetailActivity() {
        jumpDetail();
    }

    /**
     * Asks the presenter for the order of this serial, with type "serial" and an empty sub-serial
     * id; the ORDER_ORDER branch of onSuccess turns the reply into an OrderSortingBean event.
     */
    private void orderOrder() {
        OrderOrderBeanReq orderOrder = new OrderOrderBeanReq();
        orderOrder.setGoodsId(serialId);
        orderOrder.setType("serial");
        orderOrder.setSerialId("");
        mPresenter.orderOrder(mContext, orderOrder);
    }

    /**
     * Builds the reader once the book record is known: themes, brightness, and a new
     * ReflowableControl set up with the record's book code, path and start position. It also wires
     * the page, selection, paging, state, click, bookmark and script listeners. isInitialized is
     * set at the end, so the applyThemeToRV call inside setup uses the initial colour calls.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        inflater = LayoutInflater.from(mContext);
        // Night mode is tied to the last theme, index 4.
        isNightMode = themeIndex == THEME_SIZE - 1;
        mHighlights = new Highlights();
        themes.clear();
        // Five themes, matching THEME_SIZE; the fifth is the night theme used when themeIndex is
        // 4.
        themes.add(new EBookTheme(Color.BLACK, 0xfff5f5f7, 0x33e63e3e, Color.RED));
        themes.add(new EBookTheme(Color.BLACK, 0xffc9ecc9, 0x33e63e3e, Color.RED));
        themes.add(new EBookTheme(Color.BLACK, 0xfff4efdc, 0x33e63e3e, Color.RED));
        themes.add(new EBookTheme(Color.BLACK, 0xffdce2f2, 0x33e63e3e, Color.RED));
        themes.add(new EBookTheme(0xff666666, 0xff111111, 0x33e63e3e, Color.RED));

        // A stored brightness of 0 means none has been chosen yet, so the current system
        // brightness is taken and then applied.
        if (mSetting.brightness == 0) {
            mSetting.brightness = ScreenUtils.getSystemBrightness(mContext);
        }
        ScreenUtils.setBrightness(this, mSetting.brightness);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        read_book_rl_epub_view.setLayoutParams(rlp);
        rv = new ReflowableControl(mContext);
        rv.setAutoAdjustContent(true);
        rv.setSwipeEnabled(true);
        rv.setDrawingHighlightOnFront(false);
        if (eBookBean != null) {
            // An empty stored read time is turned into "0" so that Long.parseLong does not fail.
            if (TextUtils.isEmpty(eBookBean.readTime)) {
                eBookBean.readTime = "0";
            }
            readTotalTime = Long.parseLong(eBookBean.readTime);
            // The saved position and the live position both start from the stored record.
            pagePositionInBook = currentPagePositionInBook = eBookBean.position;
            rv.bookCode = eBookBean.bookCode;
            rv.setReloadDelayTime(30);
            rv.setFinalDelayTime(50);
            rv.setRecalcDelayTime(500);
            rv.setRotationDelayTime(500);
            rv.setBookPath(dirPath + eBookBean.fileName);
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        rv.setDoublePagedForLandscape(false);
        // The stored size is halved before use, so a stored 36 becomes 18; the font unit is set to
        // px further down.
        rv.setFont("", changeFontSize(mSetting.fontSize));
        rv.setLineSpacing(180);
        rv.setHorizontalGapRatio(0.17);
        rv.setVerticalGapRatio(0.2);
        rv.setPageMovedListener(new PageMovedListener() {
            @Override
            public void onPageMoved(PageInformation pi) {
                processPageMoved(pi);
            }

            @Override
            public void onChapterLoaded(int index) {
                chapterLoaded();
            }

            @Override
            public void onFailedToMove(boolean atStart) {
                if (atStart) {
                    ToastUtil.makeShortText(mContext, "这已经是第一页了");
                } else {
                    moveToLastPage();
                }
            }
        });
        bookSelectionListener = new BookSelectionListener(mContext);
        bookSelectionListener.setListener(new BookSelectionListener.OnBookSelectionBackCall() {
            @Override
            public void selectionEnd(Highlight h, final Rect startRect, final Rect endRect) {
                currentHighlight = h;
                boxView.setVisibility(View.VISIBLE);
                boxView.post(new Runnable() {
                    @Override
                    public void run() {
                        moveMenuBox(boxView, boxView.getWidth(), ScreenUtils.dp2px(mContext, 60),
                                startRect, endRect);
                    }
                });
                isBoxesShown = true;
            }

            @Override
            public void selectionCancel() {
                isBoxesShown = false;
            }

            @Override
            public void selectionStart() {
                if (!isShowDialog)
                    hideAnimations();
                isShowDialog = true;
            }

            @Override
            public void selectionContent(String content) {//分享
                shareContent(content);
            }

            @Override
            public void selectionCopy() {
                rv.markSelection(0, "");
            }
        });
        rv.setSelectionListener(bookSelectionListener);
        rv.setPagingListener(new PagingListener() {
            @Override
            public void onPagingStarted(int chapterIndex) {
                LogUtils.d(TAG, "onPagingStarted = " + chapterIndex);
            }

            // Each chapter's paging result is stored from the thread pool so that later paging can
            // look it up.
            @Override
            public void onPaged(final PagingInformation pi) {
                LogUtils.d(TAG, "onPagingStarted = " + pi.chapterIndex);
                mThreadPool.executeTask(new Runnable() {
                    @Override
                    public void run() {
                        DatabaseHelper.getInstance(mContext).insertPagingInformation(pi);
                    }
                });
            }

            @Override
            public void onPagingFinished(int direction) {
            }

            // Returns the page count stored by onPaged for this paging setup, or 0 when the
            // database has none.
            @Override
            public int getNumberOfPagesForPagingInformation(PagingInformation pi) {
                int[] numberOfPagesInChapter = {0};
                LogUtils.d(TAG, "getNumberOfPagesForPagingInformation = " + pi.numberOfPagesInChapter);
                PagingInformation pgi = DatabaseHelper.getInstance(mContext).fetchPagingInformation(pi);
                if (pgi == null) {
                    numberOfPagesInChapter[0] = 0;
                } else {
                    numberOfPagesInChapter[0] = pgi.numberOfPagesInChapter;
                }
                return numberOfPagesInChapter[0];
            }
        });
        rv.setSearchListener(new BookSearchListenerImpl());
        rv.setStateListener(new StateListener() {
            @Override
            public void onStateChanged(State newState) {
                // The progress bar becomes visible only from INVISIBLE, the state the font-size
                // handler sets; ordinary loads after it has gone GONE do not show it. NORMAL hides
                // it again.
                if (!isFinishing()) {
                    if (newState == State.LOADING || newState == State.BUSY) {
                        if (read_book_pb_load.getVisibility() == View.INVISIBLE)
                            read_book_pb_load.setVisibility(View.VISIBLE);
                    } else if (newState == State.NORMAL) {
                        LogUtils.i(TAG, "onDestroy: -------- " + Runtime.getRuntime().freeMemory());
                        read_book_pb_load.setVisibility(View.GONE);
                    }
                }
            }
        });
        BookClickListenerImpl bookClickListener = new BookClickListenerImpl(mContext);
        bookClickListener.setListener(new BookClickListenerImpl.OnBookClickListener() {
            @Override
            public void onClick() {
                if (isShowDialog) {
                    showTitleDialog();
                    showControlDialog();
                    titleView.setVisibility(View.VISIBLE);
                    controlView.setVisibility(View.VISIBLE);
                    showAnimationButton(controlView);
                    showAnimationTop(titleView);
                    isShowDialog = false;
                } else
                    hideAnimations();
            }
        });
        rv.setClickListener(bookClickListener);
        BookmarkListenerImpl bookmarkListener = new BookmarkListenerImpl();
        bookmarkListener.setBackCall(this);
        rv.setBookmarkListener(bookmarkListener);
        rv.setScriptListener(new ScriptListener() {

            @Override
            public String getStyleForChapter(int chapterIndex) {
                return null;
            }

            // Runs the colour script on the view right away and also returns it for the chapter.
            @Override
            public String getScriptForChapter(int chapterIndex) {
                String script = changeTextColor();
                rv.executeJavascript(script);
                return script;
            }
        });
        rv.useSoftwareLayer();
        rv.setFullSearch(false);

        rv.setRawTextRequired(false);

        // The content provider gets a key listener built from the view's current book object.
        SkyProvider skyProvider = new SkyProvider();
        skyProvider.setKeyListener(new BookProviderKeyListener(rv.getBook()));
        rv.setContentProvider(skyProvider);

        // Opens at the live position, which at this point equals the stored record's position.
        rv.setStartPositionInBook(currentPagePositionInBook);


        rv.setGlobalPagination(true);
        rv.setNavigationAreaWidthRatio(0.5f);

        // Navigation areas start disabled; hideAnimationTop turns them on when the title bar
        // slides away, and showAnimationTop turns them off again.
        rv.setNavigationAreaEnabled(false);
        rv.setRotationLocked(true);

        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        rv.setLayoutParams(params);
        applyThemeToRV(themeIndex);


        if (isFullScreenForNexus) {
            rv.setImmersiveMode(true);
        }
        rv.setLicenseKey("YOUR_LICENSE_KEY");
        rv.setSigilStyleEnabled(false);
        rv.setBookStyleEnabled(true);
        rv.setBookFontEnabled(false);
        rv.setPageTransition(PageTransition.None);
        rv.setSelectorColor(getCurrentTheme().getSelectionColor());
        rv.setSelectionColor(getCurrentTheme().getSelectorColor());
        rv.setCustomDrawHighlight(true);
        rv.setCustomDrawCaret(true);
        rv.setFontUnit("px");
        rv.setFingerTractionForSlide(false);
        rv.setGlobalOffset(true);
        rv.setExtractText(true);
        read_book_rl_epub_view.addView(rv);
        // The directory drawer cannot be swiped open; openDirectoryList opens it in code, and the
        // drawer listener locks it open or closed.
        read_book_dl_root.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.LEFT);
        read_book_dl_root.addDrawerListener(this);
        read_book_dl_root.setOnTouchListener(this);
        // Any finger movement while the bars are visible hides them; returning false lets the view
        // still handle the movement.
        rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        if (!isShowDialog) {
                            hideAnimations();
                            isShowDialog = true;
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        makeSelectionBox();
        // The bookmark hit area is set up only for bought books.
        if (isBuy) {
            makeBookmark();
        }

        // Set last, so the applyThemeToRV call above used the initial colour calls and later theme
        // changes take the change-and-repaint path.
        isInitialized = true;
        LogUtils.i(TAG, "initView: ---版本--- " + rv.getVersion());

    }

    /**
     * Builds JavaScript that sets an inline colour on every element of the chapter: #666666 for
     * the night theme and #131913 for the others. The night test uses themes.size() - 1, which
     * equals THEME_SIZE - 1 while all five themes are loaded.
     */
    private String changeTextColor() {
        String color;
        if (themeIndex == themes.size() - 1) {
            color = "#666666";
        } else {
            color = "#131913";
        }
        String script = "function changePColor() { var elements = document.getElementsByTagName('*'); for (var i=0; i<elements"
                + ".length; i++) {  elements[i].style.color = '" + color + "'; }}changePColor();";
        return script;
    }

    /**
     * Computes the bookmark hit rectangle in density-scaled pixels, spanning 60 to 35 units in
     * from the right edge and 0 to 60 units down from the top. At 480 dpi with a raw width of 1080
     * px, this gives left 960, right 1010, top 0 and bottom 120.
     */
    private void makeBookmark() {
        int brx;
        int bry;
        brx = 60;
        bry = 0;
        bookmarkRect = new Rect(getPXFromRight(brx), getPYFromTop(bry), getPXFromRight(35), getPYFromTop(60));
    }

    private BookSelectionListener bookSelectionListener;

    /**
     * Distance p, scaled by getPS, measured back from the raw screen width.
     */
    public int getPXFromRight(float p) {
        int ps = getPS(p);
        int rawWidth = ScreenUtils.getRawWidth(this);
        int px = rawWidth - ps;
        return px;
    }

    public int getPYFromTop(float p) {

        int py = getPS(p);
        return py;
    }

    /**
     * Scales p by densityDpi / 240 and truncates, so 60 at 320 dpi gives 60 × 1.333 = 80.
     */
    public int getPS(float p) {
        float factor = (ScreenUtils.getDensityDpi(mContext)) / 240.0f;
        int ps = (int) (p * factor);
        return ps;
    }

    /**
     * Closes any open brightness or font panel, slides both bars away and marks them hidden.
     * Global pagination is switched back on only when the font panel was open, because opening
     * that panel switched it off.
     */
    private void hideAnimations() {
        if (mBookBrightnessView != null) {
            if (mBookBrightnessView.getVisibility() == View.VISIBLE)
                mBookBrightnessView.setVisibility(View.GONE);
        }

        if (mBookFontView != null) {
            if (mBookFontView.getVisibility() == View.VISIBLE) {
                rv.setGlobalPagination(true);
                mBookFontView.setVisibility(View.GONE);
            }
        }
        isShowFontDialog = 0;
        hideAnimationTop(titleView);
        hideAnimationButton(controlView);
        isShowDialog = true;
    }

    /**
     * Maps a line-space index to a spacing: take half the distance from 24 using integer division,
     * multiply by 5 and add 160, with fixed adjustments at 24 and 40. For example, 32 gives (8 /
     * 2) × 5 + 160 = 180, 24 gives 160 + 10 = 170, 40 gives 200 - 5 = 195, and 25 rounds down to
     * 160.
     */
    public int getRealLineSpace(int lineSpaceIndex) {
        LogUtils.d("lineSpaceIndex == " + lineSpaceIndex);
        int lineSpace = (lineSpaceIndex - 24);
        lineSpace = lineSpace / 2;
        lineSpace = lineSpace * 5 + 160;
        if (lineSpaceIndex == 24) {
            lineSpace = lineSpace + 10;
        } else if (lineSpaceIndex == 40) {
            lineSpace = lineSpace - 5;
        }
        return lineSpace;
    }

    /**
     * Records the index and paints the theme. Before initialization the plain set calls are
     * enough. Afterwards, the change calls are followed by a layout recalculation and, one second
     * later through mHandler, a repaint.
     */
    public void applyThemeToRV(int themeIndex) {
        this.themeIndex = themeIndex;
        EBookTheme currentTheme = getCurrentTheme();
        if (!isInitialized) {
            rv.setBackgroundColor(currentTheme.getBackgroundColor());
            rv.setForegroundColor(currentTheme.getForegroundColor());
        } else {
            rv.changeBackgroundColor(currentTheme.getBackgroundColor());
            rv.changeForegroundColor(currentTheme.getForegroundColor());
            rv.recalcLayout();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rv.repaint();
                }
            }, 1000);
        }
    }

    /**
     * Throws IndexOutOfBoundsException when themeIndex is outside the five built themes.
     */
    public EBookTheme getCurrentTheme() {
        return themes.get(themeIndex);
    }

    /**
     * One click handler shared by the buttons of the title and control bars, dispatched by view
     * id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //菜单栏
                case R.id.control_dialog_tv_previous_chapter://上一章
                    UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_lastchapter);
                    // Finds the current chapter in the directory list by matching both title and
                    // chapter index, then jumps to the entry before it, staying on entry 0 at the
                    // start. When no entry matches, nothing happens. Without a page title, the
                    // view's own previous-chapter call is used.
                    if (currentPageInformation != null && !TextUtils.isEmpty(currentPageInformation.chapterTitle)) {
                        int position = 0;
                        if (mDirectoryList == null) {
                            getChapterTitleList();
                        }
                        for (int i = 0; i < mDirectoryList.size(); i++) {
                            ChapterBean chapterBean = mDirectoryList.get(i);
                            if (currentPageInformation.chapterTitle.equals(chapterBean.getChapterTitle())
                                    && currentPageInformation.chapterIndex == chapterBean.getChapterIndex()) {
                                position = i > 0 ? (i - 1) : 0;
                                jumpChapter(position);
                                break;
                            }
                        }
                    } else {
                        rv.gotoPrevChapter();
                    }
                    break;
                case R.id.control_dialog_tv_next_chapter://下一章
                    UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_nextchapter);
                    if (currentPageInformation != null) {
                        // A trial reader in the chapter just before the locked one cannot go
                        // further. With chapterInSpineIndex 5, any chapterIndex of 4 or more goes
                        // to the buy page or the login flow. Bought readers always move on.
                        if (chapterInSpineIndex - 1 <= currentPageInformation.chapterIndex && !isBuy) {
                            if (UserUtils.isVisitor(mContext)) {
                                jumpBuyActivity();
                            } else {
                                gotoLoginActivity();
                            }
                        } else {
                            rv.gotoNextChapter();
                        }
                    }
                    break;
                case R.id.control_dialog_iv_list://列表
                    UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_list);
                    openDirectoryList();
                    break;
                case R.id.control_dialog_iv_brightness://亮度
                    UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_brightness);
                    // Marks the brightness panel as open and hides the font panel, so only one
                    // panel sits above the control bar.
                    isShowFontDialog = 1;
                    showBrightnessDialog();
                    if (mBookFontView != null)
                        mBookFontView.setVisibility(View.GONE);
                    mBookBrightnessView.setVisibility(View.VISIBLE);
                    break;
                case R.id.control_dialog_iv_setting://设置
                    UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_set);
                    // Global pagination is off while the font panel is open; hideAnimations turns
                    // it back on.
                    rv.setGlobalPagination(false);
                    if (mBookBrightnessView != null)
                        mBookBrightnessView.setVisibility(View.GONE);
                    showFontDialog();
                    mBookFontView.setVisibility(View.VISIBLE);
                    isShowFontDialog = 2;
                    break;
                //标题栏
                case R.id.dialog_book_title_iv_close:
                    finish();
                    break;
                case R.id.dialog_book_title_iv_buy:
                    if (UserUtils.isVisitor(mContext)) {
                        jumpBuyActivity();
                    } else {
                        gotoLoginActivity();
                    }
                    break;
                case R.id.dialog_book_title_iv_menu:
                    showMenuView(v);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Inflates the control bar on first use, pins it to the bottom of the dialog layer, and wires
     * the chapter buttons, the icons and both seek bars. Its colours and seek position are
     * refreshed on every call.
     */
    private void showControlDialog() {
        if (controlView == null) {
            //菜单栏
            controlView = inflater.inflate(R.layout.dialog_ebook_controls_layout, null, false);
            control_dialog_tv_previous_chapter = (ShapeTextView) controlView.findViewById(R.id
                    .control_dialog_tv_previous_chapter);
            control_dialog_tv_next_chapter = (ShapeTextView) controlView.findViewById(R.id
                    .control_dialog_tv_next_chapter);
            control_dialog_pb_chapter = (SeekBar) controlView.findViewById(R.id.control_dialog_pb_chapter);
            control_dialog_pb_chapter_night = (SeekBar) controlView.findViewById(R.id.control_dialog_pb_chapter_night);
            control_dialog_iv_list = (ImageView) controlView.findViewById(R.id.control_dialog_iv_list);
            control_dialog_iv_brightness = (ImageView) controlView.findViewById(R.id
                    .control_dialog_iv_brightness);
            control_dialog_iv_setting = (ImageView) controlView.findViewById(R.id.control_dialog_iv_setting);
            LinearLayout layout = (LinearLayout) controlView.findViewById(R.id.control_dialog_ll_chapter);
            control_dialog_tv_previous_chapter.setOnClickListener(onClickListener);
            control_dialog_tv_next_chapter.setOnClickListener(onClickListener);
            control_dialog_iv_list.setOnClickListener(onClickListener);
            control_dialog_iv_brightness.setOnClickListener(onClickListener);
            control_dialog_iv_setting.setOnClickListener(onClickListener);

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            read_book_rl_dialog_view.addView(controlView, lp);
            // Shared by the day and night seek bars. Only release matters: it converts progress to
            // a page position, so 2500 / 10000 = 0.25 of the book.
            SeekBar.OnSeekBarChangeListener changeListener = new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_seekbar);
                    openBookFromBookmark((double) seekBar.getProgress() / (double) BOOK_PAGE_PROGRESS, false);
                }
            };
            control_dialog_pb_chapter.setOnSeekBarChangeListener(changeListener);
            control_dialog_pb_chapter_night.setOnSeekBarChangeListener(changeListener);
        }

        setControlViewColor();
    }

    /**
     * Tints the icons, chapter buttons and background for day or night, and shows only the seek
     * bar for the current mode. The seek position comes from currentPagePositionInBook, so 0.4321
     * becomes 4321 of 10000; it is set only after a page has been reported.
     */
    private void setControlViewColor() {
        int color;
        if (isNightMode) {
            color = resources.getColor(R.color.ebook_night_color);
        } else {
            color = resources.getColor(R.color.black131913);
        }
        setImageViewDrawable(control_dialog_iv_list, R.mipmap.icon_ebook_list_night, color);
        setImageViewDrawable(control_dialog_iv_brightness, R.mipmap.icon_ebook_brightness_night, color);
        setImageViewDrawable(control_dialog_iv_setting, R.mipmap.icon_ebook_setting_night, color);
        control_dialog_tv_previous_chapter.setTextColor(color);
        control_dialog_tv_next_chapter.setTextColor(color);
        int strokeColor;
        if (isNightMode) {
            strokeColor = resources.getColor(R.color.ebook_night_line);
        } else {
            strokeColor = resources.getColor(R.color.black131913);
        }
        control_dialog_tv_next_chapter.setStrokeColor(strokeColor);
        control_dialog_tv_previous_chapter.setStrokeColor(strokeColor);
        if (isNightMode) {
            controlView.setBackgroundColor(resources.getColor(R.color.ebook_night_background));
            control_dialog_pb_chapter.setVisibility(View.GONE);
            control_dialog_pb_chapter_night.setVisibility(View.VISIBLE);
        } else {
            control_dialog_pb_chapter.setVisibility(View.VISIBLE);
            control_dialog_pb_chapter_night.setVisibility(View.GONE);
            controlView.setBackgroundColor(resources.getColor(R.color.white));
        }

        if (currentPageInformation != null) {
            int position = (int) (currentPagePositionInBook * (double) BOOK_PAGE_PROGRESS);
            control_dialog_pb_chapter.setMax(BOOK_PAGE_PROGRESS);
            control_dialog_pb_chapter.setProgress(position);

            control_dialog_pb_chapter_night.setMax(BOOK_PAGE_PROGRESS);
            control_dialog_pb_chapter_night.setProgress(position);

        }
    }

    private void setSeekBarPosition(int position) {
        if (rv.isGlobalPagination()) {
            double ppb = rv.getPagePositionInBookByPageIndexInBook(position);
            rv.gotoPageByPagePositionInBook(ppb);
        } else {
            double ppb = (double) position / (currentPageInformation.numberOfPagesInBook - 1);
            rv.gotoPageByPagePositionInBook(ppb);
        }
    }

    /**
     * Tints the drawable with the given colour through ShotImageUtils before setting it on the
     * view.
     */
    private void setImageViewDrawable(ImageView imageView, int drawableRes, int color) {
        Drawable drawable = resources.getDrawable(drawableRes);
        imageView.setImageDrawable(ShotImageUtils.setViewBackgroundColor(drawable, color));
    }

    /**
     * Jumps to a position from 0 to 1 and keeps it as the live position; closes the drawer when
     * called from the drawer.
     */
    private void openBookFromBookmark(double pagePositionInBook, boolean isDrawers) {
        UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_list_bookmarks_item);
        currentPagePositionInBook = pagePositionInBook;
        rv.gotoPageByPagePositionInBook(currentPagePositionInBook);
        if (isDrawers)
            read_book_dl_root.closeDrawers();

    }

    /**
     * Touch-down coordinates that dispatchTouchEvent uses to classify the gesture on release.
     */
    private float lastX, lastY;

    /**
     * On release, a gesture that travelled further vertically than horizontally is not dispatched
     * at all. A down at (100, 100) and an up at (110, 300) moved 200 vertically against 10, so the
     * up never reaches the views. Equal travel and all other events pass through.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // a mostly vertical swipe is swallowed
                if (Math.abs(ev.getY() - lastY) > Math.abs(ev.getX() - lastX)) {
                    lastX = 0;
                    lastY = 0;
                    return false;
                }
                lastX = 0;
                lastY = 0;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Geometry of the bookmark area and of the selection menu box; boxFrame is rebuilt on every
     * moveMenuBox call.
     */
    private Rect bookmarkedRect;
    private Rect bookmarkRect;
    private Rect boxFrame;
    private BoxView boxView;

    /**
     * Creates the brightness panel once, stacked above the control bar by using the bar's measured
     * height as its bottom margin, so the control bar must already be laid out. Every call syncs
     * the panel with the stored brightness and the current theme index.
     */
    private void showBrightnessDialog() {
        if (mBookBrightnessView == null) {
            mBookBrightnessView = new BookBrightnessView(mContext, isNightMode);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = controlView.getMeasuredHeight();
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            read_book_rl_dialog_view.addView(mBookBrightnessView, lp);
            mBookBrightnessView.setBrightnessListener(new BookBrightnessView.OnBrightnessListener() {
                @Override
                public void setBrightness(int brightness) {
                    Log.i(TAG, "setBrightness: -----`");
                    setSystemBrightness(brightness);
                }

                @Override
                public void changeThemeColor(int themeIndex, int color) {
                    changThemeColor(themeIndex, color);
                }
            });
        }
        mBookBrightnessView.setBrightness(mSetting.brightness);
        mBookBrightnessView.setThemeIndex(themeIndex);
    }

    /**
     * Creates the font panel once above the control bar and wires the size and page-transition
     * changes. A paging task that is still running is stopped, and the panel is synced with the
     * night flag, the stored font size and the transition.
     */
    private void showFontDialog() {
        if (mBookFontView == null) {
            mBookFontView = new BookFontView(mContext);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = controlView.getMeasuredHeight();
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            read_book_rl_dialog_view.addView(mBookFontView, lp);
            mBookFontView.setOnFontSizeListener(new BookFontView.OnFontSizeListener() {
                @Override
                public void setFontSize(int fontSize) {
                    mSetting.fontSize = fontSize;
                    // INVISIBLE, rather than GONE, lets the state listener show the progress bar
                    // while the view repaginates for the new size.
                    read_book_pb_load.setVisibility(View.INVISIBLE);
                    LogUtils.i(TAG, "setFontSize: --isPaging--- " + rv.isPaging());
                    LogUtils.i(TAG, "setFontSize: --fontSize--- " + fontSize);
                    // Half the panel size is applied, with 2 added at 40, so 40 becomes 20 + 2 =
                    // 22.
                    int size = changeFontSize(fontSize);
                    if (fontSize == 40) {
                        size = size + 2;
                    }
                    rv.changeFont("", size);
                }

                @Override
                public void changeTransitionType(int transitionType) {
                    savePageTransition(transitionType);
                }
            });
        }
        if (rv.isPaging()) {
            rv.stopPagingTask();
        }
        mBookFontView.setNightMode(isNightMode);
        mBookFontView.setFontSize(mSetting.fontSize);
        mBookFontView.setTransition(mSetting.transitionType);
    }

    /**
     * Halves with truncation, so 35 becomes 17.
     */
    public int changeFontSize(int fontSize) {
        int size = (int) ((double) fontSize / 2);
        return size;
    }

    /**
     * Inflates the title bar on first use, hides the buy icon for bought books and stretches the
     * bar to the screen width. reset removes the bar and clears the field, so the next call
     * rebuilds it with the new purchase state. Colours are refreshed on every call.
     */
    private void showTitleDialog() {
        if (titleView == null) {
            //标题栏
            titleView = inflater.inflate(R.layout.dialog_ebook_title_layout, null, false);
            LinearLayout dialog_book_title_ll_root = (LinearLayout) titleView.findViewById(R.id
                    .dialog_book_title_ll_root);
            dialog_book_title_iv_close = (ImageView) titleView.findViewById(R.id.dialog_book_title_iv_close);
            dialog_book_title_iv_menu = (ImageView) titleView.findViewById(R.id.dialog_book_title_iv_menu);
            dialog_book_title_iv_buy = (ImageView) titleView.findViewById(R.id.dialog_book_title_iv_buy);
            dialog_book_title_line_view = titleView.findViewById(R.id.dialog_book_title_line_view);
            dialog_book_title_iv_buy.setVisibility(isBuy ? View.GONE : View.VISIBLE);
            ImageView dialog_book_title_iv_download = (ImageView) titleView.findViewById(R.id
                    .dialog_book_title_iv_download);
            dialog_book_title_iv_menu.setOnClickListener(onClickListener);
            dialog_book_title_iv_close.setOnClickListener(onClickListener);
            dialog_book_title_iv_download.setOnClickListener(onClickListener);
            dialog_book_title_iv_buy.setOnClickListener(onClickListener);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialog_book_title_ll_root.getLayoutParams();
            params.width = ScreenUtils.getScreenWidth(mContext);
            dialog_book_title_ll_root.setLayoutParams(params);
            read_book_rl_dialog_view.addView(titleView);
        }
        changeTitleViewColor();
    }

    /**
     * Applies day or night colours to the title bar background, its three icons and its divider
     * line.
     */
    private void changeTitleViewColor() {
        int color;
        if (isNightMode) {
            color = resources.getColor(R.color.ebook_night_color);
        } else {
            color = resources.getColor(R.color.black);
        }
        int backColor;
        if (isNightMode) {
            backColor = resources.getColor(R.color.ebook_night_background);
        } else {
            backColor = resources.getColor(R.color.white);
        }
        titleView.setBackgroundColor(backColor);
        setImageViewDrawable(dialog_book_title_iv_close, R.mipmap.icon_ebook_goback_night, color);
        setImageViewDrawable(dialog_book_title_iv_menu, R.mipmap.icon_ebook_more_night, color);
        setImageViewDrawable(dialog_book_title_iv_buy, R.mipmap.icon_ebook_buy_night, color);
        dialog_book_title_line_view.setBackgroundColor(isNightMode ? resources.getColor(R.color.ebook_night_line) :
                resources.getColor(R.color.grayline));
    }

    /**
     * Slides the view down 120 px into place over 200 ms and disables the view's navigation areas
     * as it starts.
     */
    private void showAnimationTop(final View view) {
        if (view != null) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, -120, 0);

            animation.setDuration(200);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    rv.setNavigationAreaEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(animation);
        }
    }

    /**
     * Slides the control bar up into place from 200 px below, over 200 ms.
     */
    private void showAnimationButton(final View view) {
        if (view != null) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, 200, 0);

            animation.setDuration(200);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(animation);
        }
    }

    /**
     * Slides the view down by its own height over 200 ms, then removes it from the layout.
     */
    private void hideAnimationButton(final View view) {
        if (view != null) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, view.getHeight());

            animation.setDuration(200);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(animation);
        }
    }

    /**
     * Slides the view up 120 px over 200 ms. At the start it closes the overflow menu; at the end
     * it hides the title bar and enables the navigation areas again.
     */
    private void hideAnimationTop(final View view) {
        if (view != null) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -120);

            animation.setDuration(200);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (bookMenuView != null)
                        bookMenuView.hide();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    titleView.setVisibility(View.GONE);
                    rv.setNavigationAreaEnabled(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(animation);
        }
    }

    /**
     * True between onResume and onPause; the handler checks it before opening a finished download.
     */
    public boolean isFront = false;
    /**
     * Set when the file became ready while the activity was in the background; onResume consumes
     * it and opens the book.
     */
    private boolean pendingFindBook = false;

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
        if (pendingFindBook) {
            pendingFindBook = false;
            findBook(bookName);
        }
    }

    /**
     * Built on demand from the view's nav points; both the previous-chapter button and the
     * directory read it.
     */
    private ArrayList<ChapterBean> mDirectoryList;//目录列表
    private DirectoryFragment mFragment;

    /**
     * Rebuilds the directory from the current nav points, one ChapterBean per point with its
     * chapter index. The regex \\\\n removes literal backslash-n sequences from titles, not real
     * line breaks, before trimming.
     */
    public void getChapterTitleList() {
        mDirectoryList = new ArrayList<>();
        NavPoints mNavPoints = rv.getNavPoints();
        int size = mNavPoints.getSize();
        for (int i = 0; i < size; i++) {
            NavPoint navPoint = mNavPoints.getNavPoint(i);
            String text = navPoint.text.replaceAll("\\\\n", "").trim();
            mDirectoryList.add(new ChapterBean(text, navPoint.chapterIndex));
        }
    }

    /**
     * Hides the bars, opens the left drawer, and replaces any previous directory fragment with a
     * new one built from the current state. When both exist, the name and cover from the book info
     * overwrite those from the database record. The shown read time adds the seconds since
     * lastTime without moving lastTime: a total of 600 plus 45 seconds shows 645.
     */
    private void openDirectoryList() {
        hideAnimations();
        read_book_dl_root.openDrawer(Gravity.LEFT);
        DirectoryBean mDirectory = new DirectoryBean();
        mDirectory.setThemeIndex(themeIndex);
        if (eBookBean != null) {
            mDirectory.setBookName(eBookBean.title);
            mDirectory.setCoverPath(eBookBean.coverUrl);
            mDirectory.setBookCode(eBookBean.bookCode);
        }
        if (mDirectoryList == null)
            getChapterTitleList();
        mDirectory.setList(mDirectoryList);
        if (bookInfoBean != null) {
            mDirectory.setLockedChapter(bookInfoBean.getLockedChapter());
            mDirectory.setBuy(bookInfoBean.getIsBuy() != 0);
            mDirectory.setBookName(bookInfoBean.getBookName());
            mDirectory.setCoverPath(bookInfoBean.getCoverPath());
        }
        long l = System.currentTimeMillis() / 1000;
        long time = readTotalTime + (l - lastTime);//计算阅读时间
        mDirectory.setReadTime(StringUtil.getHourMinuteSecond(time));

        mDirectory.setSerialId(serialId);
        if (currentPageInformation != null) {
            mDirectory.setCurChapterTitle(currentPageInformation.chapterTitle);
            mDirectory.setCurChapterIndex(currentPageInformation.chapterIndex);
        }
        mDirectory.setPagePositionInBook(readProgress);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (mFragment != null) {
            ft.remove(mFragment);
        }
        mFragment = DirectoryFragment.newInstance(mDirectory);
        ft.add(R.id.read_book_fragment, mFragment);
        ft.commit();
    }

    /**
     * Adds the selection menu box above the page and starts with it hidden.
     */
    private void makeSelectionBox() {

        boxView = bookSelectionListener.makeSelectionBox();
        read_book_rl_epub_view.addView(boxView);
        isBoxesShown = false;
        bookSelectionListener.hideSelectionBox();
    }


    private void hideSelectionBox() {
        if (boxView.getVisibility() != View.VISIBLE) {
            boxView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the current selection with the same markSelection call used after copying and
     * sharing.
     */
    public void selectionCancel() {
        rv.markSelection(0, "");
    }

    // 手指选择文字之后的选择栏
    public void moveMenuBox(BoxView box, int w, int h, Rect startRect, Rect endRect) {

        // Places the box above the selection when it fits below an 80 dp top margin. Otherwise it
        // goes below the selection when it fits above an 80 dp bottom margin, and failing both it
        // sits 100 dp from the top. The arrow points at the centre of the anchoring rectangle, and
        // the box is then clamped between 10 % and 90 % of the screen width.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) box.getLayoutParams();
        int topGap = ScreenUtils.dp2px(mContext, 80);
        int bottomGap = ScreenUtils.dp2px(mContext, 80);
        int boxWidth = w;
        int boxHeight = h;
        int left;
        int top;
        boolean arrowDown;
        int arrowPosition;
        if (startRect.top - topGap > boxHeight) {
            top = startRect.top - boxHeight - ScreenUtils.dp2px(mContext, 10);
            left = startRect.left + startRect.width() / 2 - boxWidth / 2;
            arrowPosition = startRect.left + startRect.width() / 2;
            arrowDown = true;
        } else if (ScreenUtils.getRawHeight(this) - endRect.bottom - bottomGap > boxHeight) {
            top = endRect.bottom + ScreenUtils.dp2px(mContext, 10);
            left = endRect.left + endRect.width() / 2 - boxWidth / 2;
            arrowPosition = endRect.left + endRect.width() / 2;
            arrowDown = false;
        } else {
            top = ScreenUtils.dp2px(mContext, 100);
            left = startRect.left + startRect.width() / 2 - boxWidth / 2;
            arrowPosition = startRect.left + startRect.width() / 2;
            arrowDown = true;
        }
        // Example: width 1080, box 600 and anchor centre 900 give left 600; 600 + 600 is more than
        // 972, so left becomes 372.
        if ((left + boxWidth) > (ScreenUtils.getRawWidth(this) * 0.9)) {
            left = (int) (ScreenUtils.getRawWidth(this) * 0.9) - boxWidth;
        } else if (left < ScreenUtils.getRawWidth(this) * 0.1) {
            left = (int) (ScreenUtils.getRawWidth(this) * 0.1);
        }
        box.setArrowPosition(arrowPosition, left, boxWidth);
        box.setArrowDirection(arrowDown);
        params.leftMargin = left;
        params.topMargin = top;
        params.width = w;
        params.height = h;
        box.setLayoutParams(params);
        box.invalidate();

        // Records where the box now sits, in screen pixels.
        boxFrame = new Rect();
        boxFrame.left = left;
        boxFrame.top = top;
        boxFrame.right = left + w;
        boxFrame.bottom = top + h;
    }

    /**
     * Result keys compared in onSuccess and onError.
     */
    private static final String USER_READ = "ebookUserRead";
    private static final String ORDER_ORDER = "orderOrder";
    private static final String IS_BUY = "isBuy";
    private static final String SYC_PROGRESS_AND_TIME = "sycProgressAndTime";

    @Override
    public void onSuccess(String resultCode, Object o) {
        // Null results are ignored for every key.
        if (o != null) {
            switch (resultCode) {
                case ORDER_ORDER:
                    // Copies the order fields into an OrderSortingBean and publishes it on
                    // EventBus.
                    OrderMainFragmentItemBeanResp.ListBean orderBean = (OrderMainFragmentItemBeanResp.ListBean) o;
                    OrderSortingBean bean = new OrderSortingBean();
                    bean.setSerialId(orderBean.getSerialId());
                    bean.setName(orderBean.getName());
                    bean.setPiiic(orderBean.getPiiic());
                    bean.setEpisodeId(orderBean.getEpisodeId());
                    bean.setProductType(orderBean.getProductType());
                    bean.setTitleType(orderBean.getTitleType());
                    bean.setChannelId(orderBean.getChannelId());
                    bean.setType(orderBean.getType());
                    EventBus.getDefault().post(bean);
                    break;
                case IS_BUY:
                    boolean isBuy = (boolean) o;
                    // After a confirmed purchase, the book is marked bought and the view torn
                    // down, then findBookFromDb opens or downloads the full copy; refresh events
                    // for the detail screen and the book list are posted.
                    if (isBuy) {
                        bookInfoBean.setIsBuy(1);
                        reset();
                        findBookFromDb();
                        EventBus.getDefault().post(new EbookReadEvent("refreshEbookDetail"));
                        EventBus.getDefault().post(new LoginEvent("ebook_list"));
                    } else {
                        jumpBuyActivity();
                    }
                    break;
                case SYC_PROGRESS_AND_TIME:
                    List<UserReadBean> beans = (List<UserReadBean>) o;
                    if (beans.size() > 0) {
                        // Only the first returned record is used. Read time keeps the larger of
                        // the local and server totals, so local 600 and server 900 give 900. A
                        // positive server position that differs from the opening position offers a
                        // jump.
                        final UserReadBean userReadBean = beans.get(0);
                        eBookBean.sycTime = userReadBean.getSycTime();
                        long times = Long.parseLong(userReadBean.getReadtime());
                        if (readTotalTime < times)
                            readTotalTime = times;
                        double readSet = Double.parseDouble(userReadBean.getReadset());
                        if (pagePositionInBook != readSet && readSet > 0) {
                            showSwitchSchedule(userReadBean);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Only errors keyed isBuy are shown, as a long toast with the error text.
     */
    @Override
    public void onError(String msg, String error) {
        if (IS_BUY.equals(msg)) {
            ToastUtil.makeLongText(mContext, error);
        }
    }

    /**
     * Asks whether to go to the server's last position. Confirming jumps there through
     * gotoPageByPosition and updates the local progress fields; cancelling only closes the dialog.
     */
    private void showSwitchSchedule(final UserReadBean user) {
        final TwoDialog dialog = new TwoDialog(getString(R.string.Warm_tips), getString(R.string.switch_last_read),
                getString(R.string.ok), getString(R.string.cancel));
        dialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
            @Override
            public void oneDialog() {
                dialog.dismiss();
                rv.gotoPageByPosition(Double.parseDouble(user.getReadset()));
                updateUserRead(user);
            }
        });
        dialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
            @Override
            public void twoDialog() {
                dialog.dismiss();
            }
        });
        showDialog(dialog, "bookMenuView");
    }

    /**
     * Empty strings are read as 0. The ratio comes from the server record, and the live position
     * from the book info's readset.
     */
    private void updateUserRead(UserReadBean user) {
        if (TextUtils.isEmpty(user.getReadsetRatio())) {
            readProgress = 0;
        } else {
            readProgress = Double.parseDouble(user.getReadsetRatio());
        }
        if (TextUtils.isEmpty(bookInfoBean.getReadset())) {
            currentPagePositionInBook = 0;
        } else {
            currentPagePositionInBook = Double.parseDouble(bookInfoBean.getReadset());
        }
    }

    /**
     * Cleans up the page description before storing. An empty description or a lone quote mark
     * becomes "[插图]"; otherwise quote marks are removed and literal backslash-n sequences are
     * stripped. The bookmark is then toggled in the database and the whole view is repainted, so
     * the icon shows the new state.
     */
    @Override
    public void onBookmarkHit(PageInformation pi) {
        LogUtils.i(TAG, "openBookFromBookmark: ---tianjia--- " + pi.pagePositionInBook);
        if (!TextUtils.isEmpty(pi.pageDescription)) {
            if ("\"".equals(pi.pageDescription)) {
                pi.pageDescription = "[插图]";
            } else {
                pi.pageDescription = pi.pageDescription.replaceAll("\"", "").trim();
            }
            pi.pageDescription = pi.pageDescription.replaceAll("\\\\n", "").trim();
        } else {
            pi.pageDescription = "[插图]";
        }
        DatabaseHelper.getInstance(mContext).toggleBookmark(getBookmarkFromPageInformation(pi), pi
                .numberOfPagesInChapter, pi.pagePositionInChapter);
        rv.repaintAll();
    }

    @Override
    public Rect getBookmarkRect(boolean active) {
        return null;
    }

    /**
     * Builds a bookmark for the current user and serial from the page information, using book code
     * 0 when no record is loaded.
     */
    public BookmarkBean getBookmarkFromPageInformation(PageInformation pageInformation) {
        String userId = (String) SharedPreferencesUtils.get(mContext, "id", "");
        BookmarkBean bookmarkBean = new BookmarkBean();
        bookmarkBean.bookCode = eBookBean != null ? eBookBean.bookCode : 0;
        bookmarkBean.chapterIndex = pageInformation.chapterIndex;
        bookmarkBean.chapterTitle = pageInformation.chapterTitle;
        bookmarkBean.description = pageInformation.pageDescription;
        bookmarkBean.pagePositionInBook = pageInformation.pagePositionInBook;
        bookmarkBean.pagePositionInChapter = pageInformation.pagePositionInChapter;
        bookmarkBean.userId = userId;
        bookmarkBean.serialId = serialId;
        return bookmarkBean;
    }

    /**
     * Returns the filled icon for an active bookmark and the grey icon otherwise; any failure,
     * such as a drawable that is not a BitmapDrawable, returns null.
     */
    @Override
    public Bitmap getBookmarkBitmap(boolean active) {
        Bitmap iconBitmap = null;
        try {
            Drawable markIcon;
            if (active) {
                markIcon = resources.getDrawable(R.drawable.bookmarked2x);
            } else {
                markIcon = resources.getDrawable(R.drawable.icon_ebook_bookmarkgray2x);
            }
            if (markIcon != null) {
                iconBitmap = ((BitmapDrawable) markIcon).getBitmap();
            }
        } catch (Exception e) {
            iconBitmap = null;
        }
        return iconBitmap;
    }

    /**
     * False when no record is loaded; otherwise looks the page up by user, serial, chapter index,
     * pages in chapter and position in chapter.
     */
    @Override
    public boolean isBookmarked(PageInformation pi) {
        return eBookBean != null ? DatabaseHelper.getInstance(mContext).isBookmarked
                (eBookBean.userId, eBookBean.serialId, pi.chapterIndex, pi.numberOfPagesInChapter, pi
                        .pagePositionInChapter) : false;
    }

    /**
     * When the start drawer is unlocked, selecting a page locks the drawers open.
     */
    @Override
    public void onPageSelected(boolean bookShown) {
        if (read_book_dl_root.getDrawerLockMode(Gravity.START) == DrawerLayout.LOCK_MODE_UNLOCKED) {
            read_book_dl_root.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    /**
     * Locking open here, and closed on close, keeps swipes from moving the drawer; only code opens
     * or closes it.
     */
    @Override
    public void onDrawerOpened(View drawerView) {
        read_book_dl_root.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, Gravity.LEFT);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        read_book_dl_root.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.LEFT);
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Any touch-down on the root closes the drawer; returning false lets the touch carry on.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                read_book_dl_root.closeDrawers();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Keeps the latest page information and refreshes the seek bars while the control bar is
     * visible, then updates the chapter title, page counter and read ratio. With page index 49 of
     * 100 pages, readProgress becomes 49 / 99 ≈ 0.495 and the counter shows 50/100. An unknown
     * page count clears the counter and leaves readProgress unchanged. Any NullPointerException is
     * logged and swallowed.
     */
    private void processPageMoved(PageInformation pi) {
        if (pi == null) {
            return;
        }
        currentPageInformation = pi;

        try {
            if (controlView != null) {
                if (controlView.getVisibility() == View.VISIBLE) {
                    if (!isSliding) {
                        int position = (int) (pi.pagePositionInBook * (double) BOOK_PAGE_PROGRESS);
                        if (control_dialog_pb_chapter_night != null) {
                            control_dialog_pb_chapter_night.setProgress(position);
                            control_dialog_pb_chapter_night.setMax(BOOK_PAGE_PROGRESS);
                        }
                        if (control_dialog_pb_chapter != null) {
                            control_dialog_pb_chapter.setProgress(position);
                            control_dialog_pb_chapter.setMax(BOOK_PAGE_PROGRESS);
                        }
                    } else {
                        isSliding = false;
                    }
                }
            }

            read_book_tv_name.setText(pi.chapterTitle);
            if (pi.numberOfPagesInBook > 0) {
                readProgress = (double) pi.pageIndexInBook / (double) (pi.numberOfPagesInBook - 1);
                read_book_tv_number.setText((pi.pageIndexInBook + 1) + "/" + pi.numberOfPagesInBook);
            } else {
                read_book_tv_number.setText("");
            }
            currentPagePositionInBook = pi.pagePositionInBook;
        } catch (NullPointerException e) {
            LogUtils.d(e.getMessage());
        }
    }


    /**
     * Applies the text colour script again each time a chapter loads.
     */
    public void chapterLoaded() {
        String script = changeTextColor();
        rv.executeJavascript(script);
    }


    /**
     * Stores the brightness in the setting, which onStop saves, and applies it to the window.
     */
    public void setSystemBrightness(int brightness) {
        mSetting.brightness = brightness;
        ScreenUtils.setBrightness(this, brightness);
    }

    /**
     * Switches the theme everywhere: highlight colour, stored setting, night flag, the view's
     * colours, the text colour script and both bars.
     */
    public void changThemeColor(int themeIndex, int color) {
        currentHighlight.color = color;
        mSetting.theme = themeIndex;
        this.themeIndex = themeIndex;
        isNightMode = themeIndex == THEME_SIZE - 1;
        applyThemeToRV(themeIndex);
        rv.changeHighlightColor(currentHighlight, color);

        String script = changeTextColor();
        rv.executeJavascript(script);
        changeTitleViewColor();
        setControlViewColor();
    }

    private void setFontSize(int fontSize) {
        mSetting.fontSize = fontSize;
        int size = 0;
        if (Build.VERSION.SDK_INT >= 19) {
            size = (int) (fontSize * 0.75);
        }
        rv.changeFontSize(size);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rv.repaint();
            }
        }, 1000);
    }

    /**
     * Opens the share dialog for the selected text with the author, title, current chapter and
     * user name. The first and last characters of content are dropped, so [abc] becomes abc, which
     * needs content of at least two characters. The selection is cleared afterwards.
     */
    public void shareContent(String content) {
        LogUtils.d("复制内容进行分享");
        EBookSelectedShareDialog.Builder builder = new EBookSelectedShareDialog.Builder();
        EBookSelectedShareDialog shareDialog = builder.setAuthor(bookInfoBean.getAuthor())
                .setBookName(bookInfoBean.getBookName())
                .setChapter(currentPageInformation != null ? currentPageInformation.chapterTitle : "")
                .setUserName((String) SharedPreferencesUtils.get(mContext, "name", ""))
                .setContent(content.substring(1, content.length() - 1))
                .setSerialId(serialId)
                .build(mContext);
        shareDialog.setCancelable(true);
        shareDialog.show();
        rv.markSelection(0, "");
    }


    /**
     * Stores the chosen type and maps 0, 1 and 2 to None, Slide and Curl; any other value is
     * stored but leaves the current transition in place.
     */
    private void savePageTransition(int transitionType) {
        mSetting.transitionType = transitionType;
        switch (transitionType) {
            case 0:
                rv.setPageTransition(PageTransition.None);
                break;
            case 1:
                rv.setPageTransition(PageTransition.Slide);
                break;
            case 2:
                rv.setPageTransition(PageTransition.Curl);
                break;
            default:
                break;
        }
    }

    /**
     * Acts only on events whose message is "openChapter". Locked chapters go to the buy page or
     * the login flow; others jump and close the drawer.
     */
    private void openChapter(EbookReadEvent event) {
        if ("openChapter".equals(event.getMsg())) {
            UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_list_directory_item);
            if (event.isLock()) {
                if (UserUtils.isVisitor(mContext)) {
                    jumpBuyActivity();
                } else {
                    gotoLoginActivity();
                }
            } else {
                jumpChapter(event.getCurPosition());
                read_book_dl_root.closeDrawers();
            }
        }
    }

    /**
     * Makes the same decision as the event handler, for direct calls with a directory position and
     * a lock flag.
     */
    public void openChapter(int position, boolean isLock) {
        UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_list_directory_item);
        if (isLock) {
            if (UserUtils.isVisitor(mContext)) {
                jumpBuyActivity();
            } else {
                gotoLoginActivity();
            }
        } else {
            jumpChapter(position);
            read_book_dl_root.closeDrawers();
        }
    }

    NavPoint targetNavPoint;

    /**
     * Looks up the nav point at the directory position, then 200 ms later, through mHandler, shows
     * the pages and moves to it.
     */
    private void jumpChapter(int position) {
        NavPoints navPoints = rv.getNavPoints();
        targetNavPoint = navPoints.getNavPoint(position);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rv.showPages();
                rv.gotoPageByNavPoint(targetNavPoint);
            }
        }, 200);
    }

    /**
     * Opens the purchase screen with the book info in the "bookInfo" extra.
     */
    private void jumpBuyActivity() {
        Intent intent = new Intent(mContext, BuyBookActivity.class);
        intent.putExtra("bookInfo", bookInfoBean);
        startActivity(intent);
    }

    /**
     * When the reader was opened from the detail screen (extra "jump" = "detail"), finishing
     * returns to that screen. Otherwise a new detail screen is started, marked as coming from the
     * reader.
     */
    private void jumpDetail() {
        UMengUtils.eventBuriedPoint(R.string.v1_ebook_detail);
        if ("detail".equals(getIntent().getStringExtra("jump"))) {
            finish();
        } else {
            Intent intent = new Intent(mContext, EBookDetailActivity.class);
            intent.putExtra("id", serialId);
            intent.putExtra("jump", "read");
            startActivity(intent);
        }
    }

    /**
     * Leaving the foreground closes the bars and the overflow menu and holds a finished download
     * until onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
        if (!isShowDialog) {
            hideAnimations();
            if (bookMenuView != null)
                bookMenuView.hide();
            isShowDialog = true;
        }
    }

    /**
     * Starts the read-time clock in seconds and the five-minute flush timer.
     */
    @Override
    protected void onStart() {
        super.onStart();
        lastTime = System.currentTimeMillis() / 1000;
        mHandler.sendEmptyMessageDelayed(UPDATE_READ_DATA, TIMER_TIME_LENGTH);
    }

    /**
     * Saves the reader settings, stops the timer and counts the last stretch of reading; bought
     * books also post their read data.
     */
    @Override
    protected void onStop() {
        super.onStop();
        DatabaseHelper.getInstance(mContext).updateSetting(mSetting);
        mHandler.removeMessages(UPDATE_READ_DATA);
        getCurrentReadTime();
        if (isBuy) {
            updateReadData(increaseTime, readProgress);
        }
    }

    /**
     * Counts reading time and, for bought books, posts read data when persistent state is saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        getCurrentReadTime();
        if (isBuy)
            updateReadData(increaseTime, readProgress);
    }

    /**
     * Adds the seconds since lastTime to both the total and the increase, then moves lastTime to
     * now so the same seconds are not counted twice. With lastTime 1000 and now 1300, 300 seconds
     * are added to each and lastTime becomes 1300.
     */
    public void getCurrentReadTime() {
        long l = System.currentTimeMillis() / 1000;
        long time = l - lastTime;//计算阅读时间，单位：秒
        lastTime = l;
        readTotalTime = readTotalTime + time;
        increaseTime = increaseTime + time;
        updateLocalData(readTotalTime);
    }

    /**
     * Writes the time, live position, ratio and increase into the record and saves it, with status
     * 1 for bought books and 9 for trials. Does nothing before a record is loaded.
     */
    private void updateLocalData(long readTotalTime) {
        if (eBookBean != null) {
            eBookBean.readTime = readTotalTime + "";
            eBookBean.position = currentPagePositionInBook;
            eBookBean.readProgress = readProgress;
            eBookBean.increaseTime = increaseTime;
            eBookBean.status = isBuy ? 1 : 9;
            DatabaseHelper.getInstance(mContext).updateBook(eBookBean);
        }
    }

    /**
     * Posts one UserReadBean with status 1 on EventBus, carrying the live position, time, ratio
     * and last sync time; skipped when no time was read or no record is loaded.
     */
    private void updateReadData(long readTime, double progress) {
        if (readTime != 0 && eBookBean != null) {
            UserReadWrap userReadWrap = new UserReadWrap();
            ArrayList<UserReadBean> userReadBeans = new ArrayList<>();
            UserReadBean userReadBean = new UserReadBean();
            userReadBean.setBookCode(eBookBean.bookCode);
            userReadBean.setReadset(currentPagePositionInBook + "");//阅读位置
            userReadBean.setReadtime(readTime + "");
            userReadBean.setReadsetRatio(progress + "");
            userReadBean.setSerialId(serialId);
            userReadBean.setStatus(1);
            userReadBean.setSycTime(eBookBean.sycTime);
            userReadBeans.add(userReadBean);
            userReadWrap.setInfoList(userReadBeans);
            EventBus eventBus = EventBus.getDefault();
            eventBus.post(userReadWrap);
        }
    }

    /**
     * Reached when moving past the last page: trial readers are sent to buy or log in, and bought
     * readers get a toast.
     */
    public void moveToLastPage() {
        if (!isBuy) {
            if (UserUtils.isVisitor(mContext)) {
                jumpBuyActivity();
            } else {
                gotoLoginActivity();
            }
        } else {
            ToastUtil.makeShortText(mContext, "最后一页");
        }
    }

    // AspectJ join point for the @Login advice woven around gotoLoginActivity()
    static {
        initJoinPoints();
    }

    /**
     * Builds the static part describing execution of gotoLoginActivity; every join point made when
     * that method runs shares it.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ReaderActivity.java", ReaderActivity.class);
        gotoLoginJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "gotoLoginActivity", "com.evdetix.app.activity.ebook.ReaderActivity",
                        "", "", "", "void"), 2316);
    }

    // the @Login annotation of gotoLoginActivity(), looked up once and cached
    private static Login getLoginAnnotation() throws NoSuchMethodException {
        // Found by reflection on the declared no-argument method; a failed lookup passes
        // NoSuchMethodException to the caller.
        Annotation annotation = loginAnnotation;
        if (annotation == null) {
            annotation = ReaderActivity.class.getDeclaredMethod("gotoLoginActivity").getAnnotation(Login.class);
            loginAnnotation = annotation;
        }
        return (Login) annotation;
    }

    static final void gotoLoginActivityAroundBody(ReaderActivity activity, JoinPoint point) {
        try {
            LoginAspect aspect = LoginAspect.aspectOf();
            aspect.beforeJoinPoint(point, getLoginAnnotation());
            activity.mPresenter.isBuy(activity.mContext, activity.serialId, "serial");
        } catch (Throwable throwable) {
            throw ReaderActivity.<RuntimeException>rethrow(throwable);
        }
    }

    /**
     * Runs LoginAspect's around advice with a proceeding join point wrapping this activity and the
     * join point. The after advice sits in a finally block, so it also runs when the around advice
     * throws. Whether the body proceeds is decided inside LoginAspect.
     */
    @Login
    public void gotoLoginActivity() {
        try {
            JoinPoint point = Factory.makeJP(gotoLoginJoinPoint, this, this);
            try {
                LoginAspect aspect = LoginAspect.aspectOf();
                ProceedingJoinPoint proceedingPoint = new GotoLoginClosure(new Object[]{this, point})
                        .linkClosureAndJoinPoint(69648);
                aspect.aroundJointPoint(proceedingPoint, getLoginAnnotation());
            } finally {
                LoginAspect aspect = LoginAspect.aspectOf();
                aspect.after(point, getLoginAnnotation());
            }
        } catch (Throwable throwable) {
            throw ReaderActivity.<RuntimeException>rethrow(throwable);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions leave without wrapping; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public class ReadTimeTask extends TimerTask {
        @Override
        public void run() {
            getCurrentReadTime();
        }
    }


    /**
     * Tears down the opened book before a reload. It drops the record, removes and destroys the
     * view, and removes the title bar so its buy icon is rebuilt. It also clears isInitialized, so
     * the next applyThemeToRV uses the initial colour calls.
     */
    private void reset() {
        if (eBookBean != null) {
            eBookBean = null;
        }
        if (rv != null) {
            read_book_rl_epub_view.removeView(rv);
            rv.destroy();
        }
        if (titleView != null) {
            read_book_rl_dialog_view.removeView(titleView);
            titleView = null;
        }
        isInitialized = false;
    }
}
