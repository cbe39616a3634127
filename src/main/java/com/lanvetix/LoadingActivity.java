/*
 * Shows a loading screen while it finds, prepares and opens one book chosen through the intent
 * extras. Extras and database handles are read before the base activity is created. initView then
 * opens the cached file or starts a download. Local files are handled on a HandlerThread once
 * BookCollectionShadow binds to its service, and reloadBookFile picks one action: download again,
 * decrypt, sync cloud data or open. Each outcome reaches the main thread through sendOpenBook and
 * openHandler. onDestroy stops the thread, drops pending messages, unbinds the service and
 * detaches the download listener.
 */
package com.lanvetix;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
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
import com.evdetix.lib_common.Permission;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.dialog.OnDialogClickListener;
import com.evdetix.lib_common.manager.PermissionManager;
import com.evdetix.lib_common.utils.FileUtils;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.ixleria.android.kooreader.libraryService.BookCollectionShadow;
import com.ixleria.android.util.DateUtil;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.kooreader.Paths;
import com.ixleria.kooreader.book.Book;
import com.ixleria.kooreader.decrypt.Decrypt;
import com.liulishuo.filedownloader.FileDownloader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.GreenDao.DownLoadBook;
import com.lanvetix.GreenDao.Updata;
import com.lanvetix.base.Utils.LogUtils;
import com.lanvetix.base.baseActivity.BaseEBookActivity;
import com.lanvetix.net.EBookNetRequest;
import com.lanvetix.net.bean.MySyncParam;
import com.lanvetix.net.req.OpenBookRep;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Implements the application's download listener to receive progress, completion and error
 * callbacks, and the click listener to retry a download by hand.
 */
public class LoadingActivity extends BaseEBookActivity implements KooReaderApplication.BookDownloadResultListener, View.OnClickListener {

    /**
     * Base directory for the per-bookId epub path built with getEncryptEpubPath.
     */
    private String mTempDirectory;
    /**
     * Runs on handlerThread's looper: what 1 runs reloadBookFile, any other value runs
     * decryptionBookFile. It is null after onDestroy, which the bind callback checks.
     */
    private Handler dencryptHandler;
    private HandlerThread handlerThread;
    private LinearLayout linearlayoutPress;
    private TextView loadingText;
    private LottieAnimationView lottieView;
    private TextView downLoad;
    private final BookCollectionShadow bookCollectionShadow = new BookCollectionShadow();

    /**
     * Starts as an empty string, but getString stores null if the extra is absent, so every check
     * uses TextUtils.isEmpty to cover both cases.
     */
    private String updateTime = "";
    private String mUserId;
    private String bookName;
    private String bookpath;
    private String bookId;

    public UserBehaviorDao userBehaviorDao;
    public IdeaBookDao ideaBookDao;
    public UpLoadDataDao upLoadDataDao;
    public ShuQianBookDao shuQianBookDao;
    public NiceDao niceDao;
    public UpdataDao updataDao;
    public DownLoadBookDao downLoadBookDao;
    public EbookLineDao ebookLineDao;
    public UserReadBehaviorDao mReadBehaviorDao;
    /**
     * Newest download record for bookId, or null if the book was never recorded; saveDownLoadBook
     * creates it on first use.
     */
    private DownLoadBook downLoadBook;
    /**
     * Set once the LiveEventBus observers are registered, so a retry does not add duplicate
     * observers.
     */
    private boolean isDownloadObserved;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle extrasBundle = getIntent().getExtras();
        // 在设置布局之前进行初始化
        initBundle(extrasBundle);
        super.onCreate(savedInstanceState);
    }

    /**
     * Registers the listener and fetches the DAOs even when extras are null; in that case bookId
     * and the other fields stay unset and getUpdate is not called.
     */
    private void initBundle(Bundle extras) {
        kooReaderApplication = KooReaderApplication.getAppContext();
        kooReaderApplication.setBookDownloadResultListener(this);

        DaoSession daoSession = kooReaderApplication.getKooReaderDaoSession();
        ideaBookDao = daoSession.getIdeaBookDao();
        shuQianBookDao = daoSession.getShuQianBookDao();
        niceDao = daoSession.getNiceDao();
        updataDao = daoSession.getUpdataDao();
        downLoadBookDao = daoSession.getDownLoadBookDao();
        userBehaviorDao = daoSession.getUserBehaviorDao();
        mReadBehaviorDao = daoSession.getUserReadBehaviorDao();
        upLoadDataDao = daoSession.getUpLoadDataDao();
        ebookLineDao = daoSession.getEbookLineDao();

        mTempDirectory = Paths.systemInfo(this).tempDirectory();

        if (extras == null) {
            return;
        }

        updateTime = extras.getString("epubUploadTime");
        mUserId = extras.getString("userId");
        bookpath = extras.getString("localUrl");
        bookId = extras.getString("bookId");
        bookName = extras.getString("bookName");

        // Sorting by Time descending and limiting to one row lets unique return the newest record
        // even if the book has several rows.
        downLoadBook = downLoadBookDao.queryBuilder().
                where(DownLoadBookDao.Properties.Book_id.eq(bookId)).
                orderDesc(DownLoadBookDao.Properties.Time).limit(1).unique();
        // Called for its side effect: it makes sure an Updata row exists for this book and user
        // before later checks read it.
        getUpdate();
    }



    @Override
    protected void onDestroy() {
        // quitSafely lets messages already due finish but stops later ones; the handler's queue is
        // then cleared as well.
        if (handlerThread != null && handlerThread.isAlive()) {
            handlerThread.quitSafely();
            handlerThread = null;
        }
        if (dencryptHandler != null) {
            dencryptHandler.removeCallbacksAndMessages(null);
            dencryptHandler = null;
        }
        // Clearing openHandler stops a Book posted from the background thread from being handled
        // after the activity is gone.
        if (openHandler != null) {
            openHandler.removeCallbacksAndMessages(null);
        }
        bookCollectionShadow.unbind();
        // Detaching the listener keeps the application from calling back into a destroyed
        // activity.
        kooReaderApplication.setBookDownloadResultListener(null);
        super.onDestroy();
    }

    /**
     * Receives the result of background work on the main thread: obj is the Book and arg1 is the
     * 0/1 flag, passed on as the string "0" or "1". A null Book is dropped.
     */
    private Handler openHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Book book = (Book) msg.obj;
            String updata = String.valueOf(msg.arg1);
            if(book == null){
                return false;
            }
            openBook(book, updata);
            return false;
        }
    });

    private void openBook(Book book, String updata) {
        getIntent();
    }

    KooReaderApplication kooReaderApplication;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    public void initView() {
        loadingText = (TextView) findViewById(R.id.tv_loading);
        lottieView = (LottieAnimationView) findViewById(R.id.lottieAnimationView);
        downLoad = (TextView) findViewById(R.id.tv_down);
        linearlayoutPress = (LinearLayout) findViewById(R.id.linearlayout_press);
        linearlayoutPress.setOnClickListener(this);
        String fileCacheDirPath = FileUtils.getFileCacheEBookDirPath(mContext);
        // The cached copy is named from the localUrl extra; if it exists the local path is taken,
        // otherwise a download starts.
        String bookPath = fileCacheDirPath + File.separator + FileUtils.getEBookName(getIntent().getStringExtra("localUrl"));
        if (FileUtils.isExists(bookPath)){
            loadLocalFile();
        } else {
            load();
        }

        // The open-book request is sent whichever branch ran above.
        EBookNetRequest request = new EBookNetRequest(this);
        OpenBookRep openBookRep = new OpenBookRep(bookId);
        request.openBook(openBookRep);
    }

    /**
     * Also called again from onBookDownloadComplete once a downloaded file is ready.
     */
    private void loadLocalFile() {
        copyBooks();
        handlerThread = new HandlerThread("dencryptEpub");
        handlerThread.start();
        dencryptHandler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String bookPath = (String) msg.obj;
                if(msg.what == 1){
                    reloadBookFile(bookPath);
                }else{
                    decryptionBookFile(((String) msg.obj));
                }
                return false;
            }
        });
        // The runnable posts the work only after the service is bound, because reloadBookFile and
        // decryptionBookFile need getBookByFile. It passes the localUrl extra held in bookpath.
        bookCollectionShadow.bindToService(this, new Runnable() {
            @Override
            public void run() {
                if (dencryptHandler != null) {
                    final Message msg = dencryptHandler.obtainMessage();
                    msg.what = 1;
                    msg.obj = bookpath;
                    dencryptHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 解密epub文件
     */
    private void decryptionBookFile(String bookPath) {
        // Runs on the handler thread, so the database write and file work stay off the main
        // thread.
        try {
            // The download record is saved before decryption, so it is stored even when the step
            // below yields no path.
            saveDownLoadBook();
            String filePath = com.ixleria.kooreader.decrypt.FileUtils.getEncryptEpubPath(mTempDirectory, bookId);
            String bookPath2 = Decrypt.dencryptEpub(bookPath, filePath);
            // An empty result ends the work without opening anything.
            if (TextUtils.isEmpty(bookPath2)) {
                return;
            }

            final Book book = bookCollectionShadow.getBookByFile(bookPath2);
            // Flag 1 marks a book that was just prepared, unlike flag 0 for a book already on
            // disk.
            sendOpenBook(book, 1);

        } catch (Exception e) {
            // Any failure is only printed; no message is sent to openHandler.
            e.printStackTrace();
        }
    }



    /**
     * Inserts a record on first download and otherwise updates its time, so the next
     * checkUpdateBook compares against the latest known upload time.
     */
    private void saveDownLoadBook () {
        if (downLoadBook == null) {
            downLoadBook = new DownLoadBook();
            downLoadBook.setBook_id(bookId);
            downLoadBook.setTime(updateTime);
            downLoadBookDao.insert(downLoadBook);
        } else {
            downLoadBook.setTime(updateTime);
            downLoadBookDao.update(downLoadBook);
        }
    }
    /**
     * 从本地重新获取书籍
     */
    private void reloadBookFile(final String bookPath) {
        // With no source file, a download starts instead.
        if (!com.ixleria.kooreader.decrypt.FileUtils.isExists(bookPath)) {
            load();
            return;
        }
        String filePath = com.ixleria.kooreader.decrypt.FileUtils.getEncryptEpubPath(mTempDirectory, bookId);
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        try {
            // A source file without its prepared copy needs preparing, not downloading.
            if (!com.ixleria.kooreader.decrypt.FileUtils.isExists(filePath)) {
                decryptionBookFile(bookPath);
                return;
            }

            final Book book = bookCollectionShadow.getBookByFile(filePath);
            // A prepared file the library service cannot read is treated like a missing book and
            // downloaded again.
            if (book == null) {
                load();
            } else {
                // 重新下载
                if (checkUpdateBook()) {
                    // Both the source and the prepared file are removed so the download and a
                    // later decryption start fresh.
                    com.ixleria.kooreader.decrypt.FileUtils.deleteQuietly(new File(bookPath));
                    com.ixleria.kooreader.decrypt.FileUtils.deleteQuietly(new File(filePath));
                    load();
                } else {
                    // 更新数据
                    if (checkUpdateDate()) {
                        downLoadData(book);
                    } else {
                        // 本地已下载
                        sendOpenBook(book, 0);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //检查数据是否更新
    private boolean checkUpdateDate() {
        // Also true the first time a user opens the book, since getUpdate then inserts a row with
        // no update time, which sends the flow to downLoadData.
        return TextUtils.isEmpty(getUpdate().getUpdate_time()) || TextUtils.isEmpty(updateTime) || downLoadBook == null;
    }

    //检查书籍是否更新了
    private boolean checkUpdateBook() {
        // Without an upload time or a download record this returns false, so missing data never
        // deletes files. Otherwise it is true only when DateUtil.compareDate(stored time,
        // updateTime) returns 1.
        if (!TextUtils.isEmpty(updateTime) && downLoadBook != null) {
            int i = DateUtil.compareDate(downLoadBook.getTime(), updateTime);
            return i == 1;
        }
        return false;
    }

    /**
     * Safe to call from the handler thread: obtainMessage and sendMessage queue the Book for
     * openHandler on the main looper.
     */
    private void sendOpenBook(Book book, int updata) {
        Message msg = openHandler.obtainMessage();
        msg.obj = book;
        msg.arg1 = updata;
        openHandler.sendMessage(msg);
    }

    /**
     * true shows the animation and status text; false shows the download view instead.
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            downLoad.setVisibility(View.GONE);
            lottieView.setVisibility(View.VISIBLE);
            loadingText.setVisibility(View.VISIBLE);
        } else {
            downLoad.setVisibility(View.VISIBLE);
            lottieView.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
        }
    }

    /**
     * The download starts only from the granted callback; no other outcome is handled here.
     */
    private void load() {
        PermissionManager permissionManager = new PermissionManager(this);
        permissionManager.setOnPermissionListener(new PermissionManager.OnPermissionListener() {
            @Override
            public void onPermissionsGranted() {
                downloadEpubFile();
            }
        }).requestPermission(Permission.Group.STORAGE);

    }

    /**
     * Observers are bound to this activity's lifecycle, so they stop when it is destroyed.
     */
    private void downloadEpubFile() {
        // The observers are added once; a later retry only downloads again.
        if (isDownloadObserved) {
            downloadFile();
            return;
        }
        isDownloadObserved = true;
        LiveEventBus.get("ebook_progress", Double.class).observe(this, new Observer<Double>() {
            @Override
            public void onChanged(Double aDouble) {
                // The bus sends a fraction: 0.456 gives (int)45.6 = 45, shown as "45%".
                onBookDownloadProgress( (int)(100 * aDouble) + "%");
            }
        });
        LiveEventBus.get("ebook_end", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the strings "ebook_end" and "ebook_error" are acted on; other values are
                // ignored.
                if ("ebook_end".equals(s)) {
                    onBookDownloadComplete(bookpath);
                } else if ("ebook_error".equals(s)) {
                    MultiButtonBean multiButtonBean = new MultiButtonBean("网络异常, 是否继续？",
                            getString(R.string.public_ok));
                    multiButtonBean.setButtonNumber(2).setNegativeInfo(getString(R.string.public_cancel));
                    MultiButtonDialog multiButtonDialog = new MultiButtonDialog(multiButtonBean);
                    // OK retries the download; Cancel closes the activity.
                    multiButtonDialog.setOnPositiveListener(new OnDialogClickListener.OnPositiveButtonListener() {
                        @Override
                        public void onPositiveButtonClick() {
                            downloadFile();
                        }
                    });
                    multiButtonDialog.setOnNegativeListener(new OnDialogClickListener.OnNegativeButtonListener() {
                        @Override
                        public void onNegativeButtonClick() {
                            finish();
                        }
                    });
                    showMultiButtonDialog(multiButtonDialog, "downError");
                }
            }
        });
        downloadFile();
    }

    private void downloadFile() {
        FileDownloader.setup(mContext);
    }

    private void copyBooks(){
        new Thread(){
            @Override
            public void run() {
            }
        }.start();

    }

    /**
     * Deletes any earlier copy first, then copies the bundled font asset into app storage in
     * 1024-byte chunks.
     */
    private void copyFonts() {
        File file = new File(getFilesDir(), "W3.otf");
        LogUtils.i("字体",file.getAbsolutePath());
        if (file.exists()) {
            file.delete();
        }
        AssetManager assets = getAssets();
        try {
            InputStream inputStream = assets.open("fonts/W3.otf");
            FileOutputStream fos = new FileOutputStream(file);
            int len = -1;
            byte[] buffer = new byte[1024];
            while ((len = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            LogUtils.i("字体","复制完成？？");
            inputStream.close();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBookDownloadComplete(final String filePath) {
        loadingText.setText(getString(R.string.loading_parsing_book_hint));
        loadLocalFile();
        // The "downloadFile" event tells other observers that a download finished.
        LiveEventBus.get("downloadFile").post(true);
    }

    @Override
    public void onBookDownloadProgress(String progress) {
        loadingText.setText("已下载：" + progress);
        linearlayoutPress.setOnClickListener(null);
    }

    @Override
    public void onBookDownloadError() {
        setLoading(false);
        linearlayoutPress.setOnClickListener(this);
    }

    //手动重新下载
    @Override
    public void onClick(View v) {
        load();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * An empty upDate or a new device asks for everything with an empty type; otherwise type "2"
     * is requested. Without a network no request is made, but the book still opens with flag 1.
     */
    private void downLoadDate(final Book book, String upDate) {
        EBookNetRequest request = new EBookNetRequest(this);
        request.setUserId(mUserId);
        MySyncParam param = new MySyncParam();
        param.setBookId(bookId);
        param.setLastTime(upDate);
        if (NetWorkUtils.isNetworkAvailable(this)) {
            if (isNewDevice() || TextUtils.isEmpty(upDate)) {
                request.getBehaviorAanRead(bookId, "");
            } else {
                request.getBehaviorAanRead(bookId, "2");
            }
        }
        sendOpenBook(book, 1);
    }


    //按需同步云端数据后打开书籍
    public void downLoadData(final Book book) {
        Updata updata = getUpdate();
        if (isNewDevice() || TextUtils.isEmpty(updata.getUpdate_time())) {
            downLoadDate(book, updata.getUpdate_time());
        } else {
            sendOpenBook(book, 0);
        }
    }


    /**
     * Returns the row for this book and user, inserting one with isUpdata false when none exists,
     * so callers never get null.
     */
    private Updata getUpdate() {
        Updata updata = updataDao.queryBuilder().where(
                UpdataDao.Properties.Book_id.eq(bookId),
                UpdataDao.Properties.User_id.eq(mUserId)).build().unique();
        if (updata == null) {
            updata = new Updata();
            updata.setBook_id(bookId);
            updata.setIsUpdata(false);
            updata.setUser_id(mUserId);
            updataDao.insert(updata);
        } else {
            if (!mUserId.equals(updata.getUser_id())) {
                updata.setIsUpdata(false);
                updata.setUser_id(mUserId);
                updataDao.update(updata);
            }
        }
        return updata;
    }

    /**
     * Only the exact string "true" counts; a missing extra or any other value means the device is
     * not new.
     */
    private boolean isNewDevice() {
        String newDevice = getIntent().getStringExtra("newDevice");
        return "true".equals(newDevice);
    }


}
