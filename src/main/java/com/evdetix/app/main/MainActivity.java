/*
 * Hosts the app's main screen: a pager of four tab fragments (discover, bookstore, classroom,
 * mine) under a custom bottom tab bar, plus a top bar with search, scan, check-in and a message
 * badge. preInit creates the view models, subscribes to LiveEventBus channels and FlutterBoost
 * events, then calls findViews, showUserDialog and initView in that order; initData adds a few
 * more observers. Until the user agreement flag is stored, showUserDialog only shows the
 * agreement, and OpenInstall setup, the startup dialog request and the notification prompt wait
 * for acceptance. mCurIndex is the tab state that switchClickState, tracking and search read.
 * Purchase dialogs arrive as PayDialogEvent on a forever observer, and mMultiButtonDialog lets
 * only one be shown until a type "3" event clears it.
 */
package com.evdetix.app.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.evdetix.app.CheersApplication;
import com.evdetix.app.R;
import com.evdetix.app.aduio.AudioPlayActivity;
import com.evdetix.app.bean.DialogWrap;
import com.evdetix.app.bean.HomeBannerResp;
import com.evdetix.app.bean.MineNewResp;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.callback.OnScrollListener;
import com.evdetix.app.common.data.entity.AdDetailEntity;
import com.evdetix.app.common.data.entity.DeleteDownProductIdEntity;
import com.evdetix.app.common.data.entity.SignInStatus;
import com.evdetix.app.common.data.manager.ConfigManager;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.data.viewmodel.CommonViewModelFactory;
import com.evdetix.app.common.data.viewmodel.GlobalVM;
import com.evdetix.app.databinding.ActivityMainBinding;
import com.evdetix.app.ebook.data.AppDatabaseKt;
import com.evdetix.app.ebook.help.BookHelp;
import com.evdetix.app.ebook.help.DatabaseHelp;
import com.evdetix.app.ebook.service.help.ReadBook;
import com.evdetix.app.ebook.state.BoughtViewModelKt;
import com.evdetix.app.ebook.vm.EbookDetailResp;
import com.evdetix.app.fragment.BookstoreFragment;
import com.evdetix.app.fragment.ClassroomFragment;
import com.evdetix.app.fragment.DiscoverFragment;
import com.evdetix.app.fragment.MineFragment;
import com.evdetix.app.fragment.MineModel;
import com.evdetix.app.live.adapter.CheersFragmentPagerAdapter;
import com.evdetix.app.service.PhoneListenService;
import com.evdetix.book.bean.ExtendDetailResp;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_audio.mannager.AppUseTimeService;
import com.evdetix.lib_audio.service.NetChangeReceiver;
import com.evdetix.lib_base.CheersViewModelProviders;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.utils.StatusBarUtil;
import com.evdetix.lib_base.view.BottomAudioViewManager;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.DownloadHelper;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.AlbumBean;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.EvokeAappBean;
import com.evdetix.lib_common.bean.H5Bean;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.bean.PayDialogEvent;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.bean.PurchaseDetailsBean;
import com.evdetix.lib_common.bean.VersionResp;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.download.OkDownloadUtil;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.PermissionManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.FastClickUtil;
import com.evdetix.lib_common.utils.FileUtils;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.NotificationsHelper;
import com.evdetix.lib_common.utils.PurchaseDetails;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils;
import com.evdetix.lib_common.view.NoScrollViewPager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.RetrofitManager;
import com.evdetix.lib_network.http.HttpConfigManager;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.fm.openinstall.Configuration;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.meituan.android.walle.WalleChannelReader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.base.baseActivity.AppManager;

import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Implements Observer<PayDialogEvent> so the activity itself can be registered with observeForever
 * on the "show_dialog" channel; its OnScrollListener callbacks are empty.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity<ActivityMainBinding>
        implements Observer<PayDialogEvent>
        , OnScrollListener {
    private static final String TAG = "MainActivity";

    /**
     * 按返回键时，两次点击的时间间隔
     */
    private final int TIME_INTERVAL_BETWEEN = 3000;

    /**
     * 发现页的位置
     */
    private final int DISCOVER_PAGER_INDEX = 0;

    /**
     * 我的页的位置
     */
    private final int MINE_PAGER_INDEX = 3;

    /**
     * 商城页的位置
     */
    private final int BOOKSTORE_PAGER_INDEX = 1;
    /**
     * 课程页的位置
     */
    private final int CLASSROOM_PAGER_INDEX = 2;
    private final Map<Integer, Boolean> isShowTopMap = new HashMap<>();

    /**
     * These view fields are looked up by id in findViews rather than read from the binding, so
     * they stay null until preInit has called findViews.
     */
    NoScrollViewPager viewPager;

    RelativeLayout rlMainDiscover;

    RelativeLayout rlMainBookstore;

    RelativeLayout rlMainClassroom;

    RelativeLayout rlMainMine;

    TextView ivMainHome;

    ConstraintLayout clMainRoot;

    TextView ivMainDiscover;

    TextView ivMainBookstore;

    TextView ivMainClassroom;

    TextView ivMainMine;

    /**
     * Red dot on the mine tab, set by the "mine_dot" channel, hidden by "hide_main_dot" and hidden
     * again by the logout branch of "login_success".
     */
    ShapeTextView ivMainMineDot;

    TextView tvEnvironment;

    ShapeTextView stvHomeSearch;

    AppCompatImageView ivHomeScan;

    LinearLayout view_show_imageview;

    LinearLayout ll_tab_center_view;

    /**
     * Center tab-bar button filled from the first result of the ad request made with
     * advertisingDetail3; its two containers are shown or hidden together with it.
     */
    ImageView image_bottom_center_button;

    /**
     * Floating ad image filled from the first result of advertisingDetail2; an empty result list
     * hides it.
     */
    ImageView image_ad_jumpto;

    AppCompatImageView ivHomeCheckIn;

    ConstraintLayout cl_home_news;

    ShapeTextView stv_home_news;

    /**
     * Spacer sized to the status bar height in initView and hidden by switchClickState when the
     * last tab is selected.
     */
    View homeLineTop;

    /**
     * Shown only while the discover page is selected; see changeTopView.
     */
    Group home_group;

    AppCompatImageView app_top_image_view;

    LinearLayoutCompat llHomeTitle;

    /**
     * Selected tab index, 0 to 3, starting at the discover page; switchClickState compares against
     * it to skip repeat selections, and onPause and onSearchClick read it to name the current
     * page.
     */
    private int mCurIndex = 0;

    /**
     * Created on the first scan click and reused by later clicks, so its listener is attached only
     * once.
     */
    private PermissionManager permissionManager;
    /**
     * Purchase dialog shown for a type "1" or "4" event; while it is non-null no second purchase
     * dialog is built, and a type "3" event dismisses and clears it.
     */
    private MultiButtonDialog mMultiButtonDialog;


    Button button;

    /**
     * Index 0 is the text color of the selected tab and index 1 the color of the others, as read
     * by setTabStatus.
     */
    private final int[] tabColor = new int[]{R.color.public_black, R.color.public_color_0xff969696};
    /**
     * Indexed by tab position, so the order must match the four index constants and the fragment
     * order in initViewPager.
     */
    private final int[] tabCheckedImage =
            new int[]{
                    R.drawable.app_discover_tab_checked,
                    R.drawable.app_bookstore_tab_checked,
                    R.drawable.app_classroom_tab_checked,
                    R.drawable.app_mine_tab_checked
            };
    private final int[] tabUncheckedImage =
            new int[]{
                    R.drawable.app_discover_tab_unchecked,
                    R.drawable.app_bookstore_tab_unchecked,
                    R.drawable.app_classroom_tab_unchecked,
                    R.drawable.app_mine_tab_unchecked
            };
    /**
     * Filled in tab order by findViews; each call to findViews appends the four tab views again.
     */
    private final List<TextView> tabViews = new ArrayList<>();
    /**
     * Cleared and refilled by initViewPager; its size sets the pager's offscreen limit, and its
     * last index decides when switchClickState hides homeLineTop.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    private MainViewModel mViewModel;
    /**
     * Replaced by a fresh instance each time the "toReadActivity" Flutter event arrives.
     */
    private BoughtViewModelKt viewModelKt;
    MineKtViewModel mineKtViewModel;

    private boolean isShowPermission = true;
    /**
     * Handles returned by FlutterBoost.addEventListener; onDestroy calls remove on all three
     * without a null check, so preInit must have registered them before the activity is destroyed.
     */
    private ListenerRemover remover;
    private ListenerRemover audioRemover;

    private ListenerRemover toReadRemover;

    /**
     * Registered with observeForever in initView, so it ignores the lifecycle and onDestroy must
     * remove it by hand.
     */
    private Observer<Boolean> loginSuccessForeverObserver;

    /**
     * Time in milliseconds of the back press that last showed the exit toast; starting at 0 makes
     * the first press always show the toast, since now minus 0 exceeds the 3000 ms window.
     */
    private long mFirstClickBackTime = 0;
    /**
     * Tracking label for startup dialogs; showDialog(String) overwrites it for ids "9" and "11"
     * and keeps the previous value for other ids.
     */
    private String dialogType = "APP首页弹框";
    private com.evdetix.lib_base.common.CommonViewModel signInModel;
    private CommonViewModel commonViewModel;

    /**
     * These three flags are static, so they hold for the whole process across activity instances:
     * OpenInstall init, the wake-up query and the install query each run at most once per process.
     */
    private static boolean sOpenInstallInited;
    private static boolean sOpenInstallWakedUp;
    private static boolean sOpenInstallInstallFetched;

    /**
     * Mirrors GlobalVM's user jump type and falls back to 1 when the observed value is null.
     */
    private int userJumpType = 1;

    /**
     * Forwards OpenInstall wake-up data to wakeUp; onDestroy sets it to null.
     */
    private AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            MainActivity.this.wakeUp(appData);
        }
    };
    /**
     * Listeners added through addOnToFragmentListener; getConfig hands each of them the search
     * word whenever config data arrives.
     */
    private List<OnToFragmentListener> mOnToFragmentListeners=new ArrayList<>();

    /**
     * Besides looking up the views, this registers the activity with JumpToLogin when no activity
     * is registered there and calls getInfo2 only on that first registration; onDestroy clears the
     * reference only if it still points to this instance.
     */
    private void findViews() {
        if(null==JumpToLogin.getActivity){
            JumpToLogin.getActivity=MainActivity.this;
            JumpToLogin.getInfo2();
        }

        app_top_image_view=findViewById(R.id.app_top_image_view);
        llHomeTitle = findViewById(R.id.llHomeTitle);
        viewPager = findViewById(R.id.viewPager);
        rlMainDiscover = findViewById(R.id.rl_main_discover);
        rlMainBookstore = findViewById(R.id.rlMainBookstore);
        rlMainClassroom = findViewById(R.id.rlMainClassroom);
        rlMainMine = findViewById(R.id.rl_main_mine);
        ivMainHome = findViewById(R.id.iv_main_home);
        clMainRoot = findViewById(R.id.cl_main_root);
        ivMainDiscover = findViewById(R.id.iv_main_discover);
        ivMainBookstore = findViewById(R.id.ivMainBookstore);
        ivMainClassroom = findViewById(R.id.ivMainClassroom);
        ivMainMine = findViewById(R.id.iv_main_mine);
        ivMainMineDot = findViewById(R.id.iv_main_mine_dot);
        tvEnvironment = findViewById(R.id.tv_environment);
        stvHomeSearch = findViewById(R.id.stv_home_search);
        ivHomeScan = findViewById(R.id.iv_home_scan);
        image_ad_jumpto = findViewById(R.id.image_ad_jumpto);
        view_show_imageview = findViewById(R.id.view_show_imageview);
        ll_tab_center_view = findViewById(R.id.ll_tab_center_view);
        image_bottom_center_button = findViewById(R.id.image_bottom_center_button);
        ivHomeCheckIn = findViewById(R.id.iv_home_checkIn);
        cl_home_news = findViewById(R.id.cl_home_news);
        stv_home_news = findViewById(R.id.stv_home_news);
        homeLineTop = findViewById(R.id.home_line_top);
        home_group = findViewById(R.id.home_group);
        // The tab rows and top-bar controls all share onClick, which dispatches on the view id.
        rlMainDiscover.setOnClickListener(this::onClick);
        rlMainBookstore.setOnClickListener(this::onClick);
        rlMainClassroom.setOnClickListener(this::onClick);
        rlMainMine.setOnClickListener(this::onClick);
        stvHomeSearch.setOnClickListener(this::onClick);
        ivHomeScan.setOnClickListener(this::onClick);
        ivHomeCheckIn.setOnClickListener(this::onClick);
        cl_home_news.setOnClickListener(this::onClick);
        tabViews.add(ivMainDiscover);
        tabViews.add(ivMainBookstore);
        tabViews.add(ivMainClassroom);
        tabViews.add(ivMainMine);
        // The top image only reports its click to auto-tracking and has no other action.
        app_top_image_view.setOnClickListener(view -> SensorsDataAutoTrackHelper.trackViewOnClick(view));
    }

    /*
     场景跳转 小程序
     */
    public void jumpXiaoChengXU(String uri, String value) {

        // Only value is URL-encoded and then appended to uri unchanged, so uri must already end at
        // the point where the encoded value belongs. Java guarantees UTF-8 support, so the wrapped
        // UnsupportedEncodingException is not expected in practice.
        try {
            String jumpTo = uri + URLEncoder.encode(value, "UTF-8");
            IntentManager.schemeJump(mContext, jumpTo);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a scheme link from a fixed source string by keeping its leading prefix unchanged and
     * URL-encoding the remainder, shows the whole link in a description dialog and then jumps to
     * it.
     */
    public void jumpXiaoChengXU2() {
        String sourceString ="cheers://wechat/miniprogram?userName=gh_000000000000&path=/pages/joinQW/bookClub/index?kid=1997934940929708032&type=2&productType=120";
        try {
            // the part after "&path=" is URL-encoded
            String path=sourceString.substring(58);
            Log.d("pkl",path);
            // Encoding the tail turns its '?', '&' and '=' into escapes, so the query parameters
            // after the path travel inside the path value instead of being read as parameters of
            // the outer link.
            String encodeString=URLEncoder.encode(path, "UTF-8");
            String targetString = sourceString.substring(0, 58);
            String jumpTo = targetString + encodeString;

            // The dialog only displays the final link; the jump on the next line runs right away
            // without waiting for the dialog to close.
            new CommonDialogManager().createDescriptionDialog(new SoftReference<>(this) , "完整跳转地址", jumpTo);
            IntentManager.schemeJump(mContext, jumpTo);


        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Runs after the content view is set: the status bar is made translucent with zero alpha so
     * content can draw beneath it, and the status bar is then switched to light mode.
     */
    @Override
    public void setContentAfter() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this, true);
    }

    /**
     * Order matters here: the view models and their observers come first, findViews must run
     * before any observer or call that touches a view field (mine dot, environment label, check-in
     * icon), and initView runs last, after the FlutterBoost listeners are registered.
     */
    @Override
    public void preInit() {
        super.preInit();
        mViewModel = CheersViewModelProviders.of(this, MainViewModel.class);
        // AndroidViewModelFactory.create builds a new instance each call, and it is not stored in
        // this activity's ViewModelStore; the same holds for the sign-in model below.
        viewModelKt = ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.newInstance()).create(BoughtViewModelKt.class);
        mineKtViewModel=new MineViewModelFactory().create(MineKtViewModel.class);
        // Reader update data reuses the app update dialog with the "ebook" source and empty
        // tracking fields.
        viewModelKt.getReaderUpdateData().observe(this, resp -> showAppUpdateDialog("ebook", resp, "", "", ""));
        signInModel = ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.newInstance()).create(com.evdetix.lib_base.common.CommonViewModel.class);

        commonViewModel = new CommonViewModelFactory().create(CommonViewModel.class);
        // Check-in status requested by checkIn comes back through this LiveData to hasCheckIn.
        commonViewModel.getHasCheckedIn().observe(this, this::hasCheckIn);

        // Receives the ids that getDownloadId asked the server about and removes those downloads
        // locally.
        commonViewModel.getMDeleteDownProductIdLiveData().observe(this, new Observer<DeleteDownProductIdEntity>() {
            @Override
            public void onChanged(DeleteDownProductIdEntity deleteDownProductIdEntity) {
                deleteDownload(deleteDownProductIdEntity);
            }
        });

        // Sign-in info opens the web activity with the returned jumpTo and share set to "1"; the
        // request is made from the check-in click in onClick.
        signInModel.getSignInfLiveData().observe(this, entity -> ARouter.getInstance()
                .build("/web/web_view_activity")
                .withString("share", "1")
                .withSerializable("h5_params", new H5Bean(entity.getJumpTo()))
                .navigation());
        ConfigManager.Companion.newInstance(null);


        findViews();
        //注册网络变化通知
        NetChangeReceiver.registerNetChangeReceiver(this);
        // Runs only when CommonApp holds a lifecycle entry for this activity; the map is read
        // twice, so the entry must still be present at the second get.
        if (CommonApp.Companion.getLifecycleMap().get(this) != null) {
            CommonApp.Companion.getLifecycleMap().get(this).setBottomSpace(this, 58);
        }
        // Decides whether the agreement flow or the normal startup dialogs run; it needs the view
        // model and mContext that are ready at this point.
        showUserDialog();

        LiveEventBus
                .get(  "mine_dot", Boolean.class)
                .observe(this, aBoolean -> {
                    ivMainMineDot.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                });
        // The purchased list posts true here once all its new-item dots are viewed.
        LiveEventBus
                .get(  "hide_main_dot", Boolean.class)
                .observe(this, hide -> {
                    // A false value leaves the dot as it is; only true hides it.
                    if (hide) ivMainMineDot.setVisibility(View.GONE);
                });
        getConfig();
        LiveEventBus
                .get(  "pay_success", PaySuccessEvent.class)
                .observe(this, aBoolean -> {//支付成功回调，修改底部按钮数值
                    // The new ad list arrives through getMAdDetailLive3Data, which initView
                    // observes to redraw the center button.
                    mineKtViewModel.advertisingDetail3("300");
                });
        // True means a login and false a logout: both refresh the center button and restart usage
        // reporting, and a logout also resets the check-in icon, clears reader state, deletes all
        // stored books and hides the mine dot.
        LiveEventBus
                .get(  "login_success", Boolean.class)
                .observe(this, aBoolean -> {
                    mineKtViewModel.advertisingDetail3("300");
                    if (aBoolean) {
                        startReportService();
                    } else {
                        ivHomeCheckIn.setImageResource(R.mipmap.icon_main_discover_calendar);
                        startReportService();
                        ReadBook.INSTANCE.clearData();
                        // Book deletion runs on a new thread, keeping the database work off the
                        // main thread.
                        new Thread(DatabaseHelp.INSTANCE::deleteAllBook).start();
                        ivMainMineDot.setVisibility(View.GONE);
                    }
                });

        // Shows the environment name stored under "urlName", falling back to an empty label when
        // nothing is stored.
        String urlName = SharedPreferencesUtils.get(this, "urlName", "").toString();
        tvEnvironment.setText(urlName);
        // observeForever ignores the lifecycle, so purchase events are handled even while this
        // activity is stopped, which is why onDestroy removes this observer by hand.
        LiveEventBus.get("show_dialog", PayDialogEvent.class)
                .observeForever(this);

        // Does nothing until initOpenInstallIfNeeded has set sOpenInstallInited. The wake-up query
        // then runs once per process with the launch intent; the install query runs once per
        // process, and on later launches it runs again until an install callback has stored
        // "app_installed".
        LiveEventBus.get(  "init_third_lib", Boolean.class)
                .observe(this, aBoolean -> {
                    if (!sOpenInstallInited) {
                        return;
                    }
                    if (!sOpenInstallWakedUp) {
                        sOpenInstallWakedUp = true;
                        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
                    }
                    if (!sOpenInstallInstallFetched
                            && !(boolean) SharedPreferencesUtils.get(mContext, "app_installed", false)) {
                        sOpenInstallInstallFetched = true;
                        OpenInstall.getInstall(new AppInstallAdapter() {
                            @Override
                            public void onInstall(AppData appData) {
                                wakeUp(appData);
                                SharedPreferencesUtils.put(mContext, "app_installed", true);
                            }
                        });
                    }
                });
        // Changes the page without animation; onPageSelected then updates tab state, tracking and
        // the top bar.
        LiveEventBus
                .get(  "ChangeMainTab", Integer.class)
                .observe(this, integer -> viewPager.setCurrentItem(integer, false));
        //注册监听器
        EventListener listener = (type, data) -> {
            // Handles only the "openEbook" action: ebookDetail JSON is parsed with the shared
            // Gson, chapterId stays null when the key is absent, and the reader opens with the
            // free-or-bought result computed by ProductManager. Other actions are ignored.
            if (type.equals("flutterAction")) {
                String action = data.get("action");
                if (!TextUtils.isEmpty(action)) {
                    switch (action) {
                        case "openEbook":
                            String chapterId = null;
                            if (data.containsKey("chapterId")) {
                                chapterId = data.get("chapterId");
                            }
                            String ebookDetail = data.get("ebookDetail");
                            EbookDetailResp ebookDetailResp = RetrofitManager.getInstance().getGson().fromJson(ebookDetail, EbookDetailResp.class);
                            viewModelKt.openReadBookActivity(this, ebookDetailResp.getSerialId(), ProductManager.newInstance().checkFreeOrBought(ebookDetailResp.getBought(), ebookDetailResp.getFree()), ebookDetailResp, chapterId);
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        // Kept so that onDestroy can unregister it; the two listeners below are kept the same way.
        remover = FlutterBoost.instance().addEventListener("flutterAction", listener);

        // Ignores the event type: it parses extendContent, sends guests to login and stops there,
        // and otherwise opens the reader with bought forced to true and the extend detail's own
        // jump target.
        EventListener extendDetailListener = (type, data) -> {
            String extendContent = data.get("extendContent");
            ExtendDetailResp extendDetailResp = new Gson().fromJson(extendContent, ExtendDetailResp.class);
            viewModelKt = ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.newInstance()).create(BoughtViewModelKt.class);

            if (!UserManager.newInstance().isLogin()) {
                JumpToLogin.jumpToLogin();
                return;
            }
            viewModelKt.openReadBookActivity(this, extendDetailResp.getSerialId(), true, extendDetailResp.getBookJumpTo(), extendDetailResp);
        };
        toReadRemover = FlutterBoost.instance().addEventListener("toReadActivity", extendDetailListener);


        // Answers Flutter's history query for an album with the episode id of its latest locally
        // stored audio, or an empty id when none is stored, sent as "GetAudioHistroy" together
        // with the serialId. An empty serialId gets no reply.
        EventListener audioHistoryListener = (type, data) -> {
            if (type.equals("QUERYAUDIOHISTORY")) {
                String serialId = data.get("serialId");
                if (!TextUtils.isEmpty(serialId)) {
                    List<AudioBean> localList = GreenDaoManager.getInstance(mContext).albumIdQueryLatestAudio(StringUtils.saveSerialId(serialId));
                    String episodeId = "";
                    if (localList.size() > 0) {
                        episodeId = StringUtils.interceptAudioBeanId(localList.get(0).getAudioId());
                    }
                    Map<String, Object> flutterMap = new HashMap<>();
                    flutterMap.put("episodeId", episodeId);
                    flutterMap.put("serialId", serialId);
                    FlutterBoost.instance().sendEventToFlutter("GetAudioHistroy", flutterMap);
                }
            }
        };
        audioRemover = FlutterBoost.instance().addEventListener("QUERYAUDIOHISTORY", audioHistoryListener);
        // Runs last so the pager and the remaining observers are set up after all listeners above
        // exist.
        initView();

    }

    /**
     * The removers are dereferenced without null checks, so this relies on preInit having
     * completed; JumpToLogin is cleared only when it still holds this instance, leaving another
     * instance's registration intact.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        remover.remove();
        toReadRemover.remove();
        audioRemover.remove();
        NetChangeReceiver.unRegisterNetChangeReceiver(this);
        LiveEventBus.get("show_dialog", PayDialogEvent.class)
                .removeObserver(this);
        LiveEventBus.get("login_success", Boolean.class)
                .removeObserver(loginSuccessForeverObserver);
        if (JumpToLogin.getActivity == this) {
            JumpToLogin.getActivity = null;
        }
        wakeUpAdapter = null;
    }

    /**
     * Only logged-in users query check-in status; it is called from initView, onResume and the
     * login observer, and the result reaches hasCheckIn.
     */
    private void checkIn() {
        if (UserManager.newInstance().isLogin()) {
            commonViewModel.fetchHasCheckedIn();
        }
    }

    /**
     * Until "user_agreement" is true this shows only the agreement and returns. After that,
     * OpenInstall is initialised, showMainOverlay runs on the first such launch only (flag
     * "main_overlay"), the startup dialog for id "8" is requested, and a notification prompt
     * appears when notifications are off and "notification_dialog" is not set.
     */
    private void showUserDialog() {
        if (!(boolean) SharedPreferencesUtils.get(mContext, "user_agreement", false)) {
            showUserAgreement();
            return;
        }

        initOpenInstallIfNeeded();
        if (!(boolean) SharedPreferencesUtils.get(mContext, "main_overlay", false)) {
            SharedPreferencesUtils.put(mContext, "main_overlay", true);
            showMainOverlay();
        }

        //调接口，获取弹框信息
        mViewModel.getDialogLiveData().observe(this, this::loadDialogInfoSuccess);
        mViewModel.getDialogDetail("8");
        if (NotificationsHelper.areNotificationsOff() && !(boolean) SharedPreferencesUtils.get(BaseApplication.sContext, "notification_dialog", false)) {
            MultiButtonDialog dialog = NotificationsHelper.showOpenNotificationDialog(R.string.common_notification_msg, mContext.getString(R.string.public_home));
            showMultiButtonDialog(dialog, "notification");
        }
    }

    /**
     * 弹出用户协议
     */
    private void showUserAgreement() {
        // Accepting runs showMainOverlay directly; declining leads to showAgreeAndContinue, whose
        // positive button returns here, so the user loops until they accept or exit.
        CommonDialogManager mCommonDialogManager = new CommonDialogManager();
        mCommonDialogManager.createUserAgreementDialog(new SoftReference<>(this));
        mCommonDialogManager.setOnPositiveListener(this::showMainOverlay);
        mCommonDialogManager.setOnNegativeListener(this::showAgreeAndContinue);
    }

    /**
     * A two-button dialog that can be cancelled: the positive button reopens the agreement and the
     * negative button exits the app through AppManager.
     */
    private void showAgreeAndContinue() {
        MultiButtonBean multiButtonBean = new MultiButtonBean(getString(R.string.public_agree_and_continue_use_agreement), getString(R.string.public_look_agreement))
                .setButtonNumber(2)
                .setCancel(true)
                .setNegativeInfo(getString(R.string.public_exit_app));
        MultiButtonDialog dialog = new MultiButtonDialog(multiButtonBean);
        dialog.setOnNegativeListener(() -> AppManager.getAppManager().AppExit(this, false));
        dialog.setOnPositiveListener(this::showUserAgreement);
        showMultiButtonDialog(dialog, getString(R.string.public_agree_and_continue_use_agreement));
    }

    /**
     * Initialises user info and third-party libraries, sets up OpenInstall, and reports the
     * installation with the channel that Walle reads from the package.
     */
    private void showMainOverlay() {
        CheersApplication.getInstance().initGetUserMessage();
        CheersApplication.getInstance().initThirdLib();
        initOpenInstallIfNeeded();
        SensorsManager.newInstance().trackInstallation(WalleChannelReader.getChannel(mContext));
    }
    /**
     * The static flag makes OpenInstall.init run once per process, even though both showUserDialog
     * and showMainOverlay call this; clipboard reading is disabled before init.
     */
    private void initOpenInstallIfNeeded() {
        if (sOpenInstallInited) {
            return;
        }
        sOpenInstallInited = true;
        OpenInstall.clipBoardEnabled(false);
        OpenInstall.init(this, new Configuration.Builder().androidId("").serialNumber("").build());
    }


    /**
     * A null status leaves the check-in icon as it is.
     */
    private void hasCheckIn(SignInStatus status) {
        if (status == null) {
            return;
        }
        if (status.isSigned()) {
            ivHomeCheckIn.setImageResource(R.mipmap.icon_main_discover_calendar);
        } else {
            ivHomeCheckIn.setImageResource(R.mipmap.icon_main_discover_calendar);
        }
    }

    /**
     * 获取启动弹框信息成功
     *
     * @param dialogWrap
     */
    private void loadDialogInfoSuccess(DialogWrap dialogWrap) {
        // Any version returned is cached under "app_update_key" so that showUpdateDialog can show
        // it again later.
        VersionResp version = dialogWrap.getVersion();
        if (version != null) {
            SharedPreferencesUtils.put(mContext, "app_update_key", version);
        }

        // Priority order: a version of type "2" wins over every dialog and returns at once; next
        // comes an operations dialog, then a coupon activity; a version of any other type shows
        // only when neither dialog is present.
        if (version != null && "2".equals(version.getType())) {
            showAppUpdateDialog("home", version, dialogWrap.getFid(), dialogWrap.getFname(), dialogWrap.getDialogType());
            SensorsManager.newInstance().dialogBuriedPoint(dialogWrap.getFid(), dialogWrap.getFname(), dialogWrap.getDialogType(),
                    mContext.getString(R.string.public_dialogShow));
            return;
        }

        HomeBannerResp resp = dialogWrap.getDialog();

        if (resp != null) {
            String title = resp.getTitle();
            // A dialog with this exact title is the new-user gift: logged-in users always see it,
            // and guests see it only when "newPackage" was never stamped or was stamped more than
            // three days ago. Other titles choose between the membership dialog and the operations
            // dialog.
            if (title.equals("新人福利")) {
                if (UserManager.newInstance().isLogin()) {
                    showDialog(resp, false);
                } else {
                    long time = SPUtils.getInstance().getLong("newPackage", 0);
                    // 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, three days, which fits in an int
                    // before being added to the long time. Example: stamped at time t and checked
                    // at t plus two days gives isTime true, so a guest does not see the gift.
                    boolean isTime = (time + (3 * 24 * 60 * 60 * 1000)) > System.currentTimeMillis();
                    if (time == 0 || !isTime) {
                        showDialog(resp, false);
                    }
                }
            } else if (resp.isCustomDialogType()) {
                showMembershipExpiration(dialogWrap);
            } else {
                showCouponDialog(dialogWrap, false);
            }
            return;
        }

        if (dialogWrap.getCouponActivity() != null) {
            showCouponDialog(dialogWrap, true);
            SensorsManager.newInstance().dialogBuriedPoint(dialogWrap.getFid(), dialogWrap.getFname(), dialogWrap.getDialogType(),
                    mContext.getString(R.string.public_dialogShow));
            return;
        }

        if (version != null) {
            showAppUpdateDialog("home", version, dialogWrap.getFid(), dialogWrap.getFname(), dialogWrap.getDialogType());
            SensorsManager.newInstance().dialogBuriedPoint(dialogWrap.getFid(), dialogWrap.getFname(), dialogWrap.getDialogType(),
                    mContext.getString(R.string.public_dialogShow));
        }
    }

    /**
     * Shows the update cached by loadDialogInfoSuccess again, with the extra flag set to true and
     * no tracking fields; nothing happens if no update was cached.
     */
    @Override
    public void showUpdateDialog() {
        VersionResp version = SharedPreferencesUtils.get(mContext, "app_update_key", VersionResp.class);
        if (version != null) {
            showAppUpdateDialog("home", version, null, null, null, true);
        }
    }

    /**
     * 显示运营弹框
     */
    private void showCouponDialog(DialogWrap dialogWrap, boolean isCoupon) {
        // isCoupon selects the coupon activity with the wrap-level dialog type, otherwise the
        // dialog with its own type; show, click and close are each tracked with the same fid, name
        // and type.
        HomeBannerResp resp;
        if (isCoupon) {
            resp = dialogWrap.getCouponActivity();
        } else {
            resp = dialogWrap.getDialog();
        }
        CommonDialogManager mCommonDialogManager = new CommonDialogManager();
        String dialogType;
        if (isCoupon) {
            dialogType = dialogWrap.getDialogType();
        } else {
            dialogType = dialogWrap.getDialog().getDialogtype();
        }
        SensorsManager.newInstance().dialogBuriedPoint(dialogWrap.getFid(), dialogWrap.getFname(), dialogType,
                mContext.getString(R.string.public_dialogShow));
        mCommonDialogManager.setOnPositiveListener(() -> SensorsManager.newInstance().dialogBuriedPoint(dialogWrap.getFid(), dialogWrap.getFname(), dialogType,
                mContext.getString(R.string.public_dialogClick)));
        mCommonDialogManager.setOnNegativeListener(() -> SensorsManager.newInstance().dialogBuriedPoint(dialogWrap.getFid(), dialogWrap.getFname(), dialogType,
                mContext.getString(R.string.public_closeDialogCLick)));
        mCommonDialogManager.createActivityDialog(new SoftReference<>(this), resp.getPic(), resp.getJumpTo());
    }

    /**
     * Stamps "newPackage" with the current time, which also restarts the three-day guest window
     * for the new-user gift, then tracks show, click and close and passes every discount, gift and
     * expiry field to the membership dialog.
     */
    private void showMembershipExpiration(DialogWrap dialogWrap) {
        SPUtils.getInstance().put("newPackage", System.currentTimeMillis());

        CommonDialogManager mCommonDialogManager = new CommonDialogManager();
        String dialogtype = dialogWrap.getDialog().getDialogtype();
        SensorsManager.newInstance().dialogBuriedPoint(dialogWrap.getFid(), dialogWrap.getFname(), dialogtype,
                mContext.getString(R.string.public_dialogShow));
        mCommonDialogManager.setOnPositiveListener(() -> SensorsManager.newInstance().dialogBuriedPoint(dialogWrap.getFid(), dialogWrap.getFname(), dialogtype,
                mContext.getString(R.string.public_dialogClick)));
        mCommonDialogManager.setOnNegativeListener(() -> SensorsManager.newInstance().dialogBuriedPoint(dialogWrap.getFid(), dialogWrap.getFname(), dialogtype,
                mContext.getString(R.string.public_closeDialogCLick)));

        mCommonDialogManager.createMembershipExpirationDialog(
                new SoftReference<>(this),
                dialogWrap.getDialog().getBookDiscount(),
                dialogWrap.getDialog().getExpireDays(),
                dialogWrap.getDialog().getCustomDialogType(),
                dialogWrap.getDialog().getIntensiveTechDiscount(),
                dialogWrap.getDialog().getRechargeExpansion(),
                dialogWrap.getDialog().getRenewGift(),
                dialogWrap.getDialog().getRenewReduction(),
                dialogWrap.getDialog().getPic(),
                dialogWrap.getDialog().getJumpTo());
    }

    /**
     * 显示红包优惠券弹框
     */
    private void showDialog(HomeBannerResp resp, boolean isCoupon) {
        // Also stamps "newPackage" for the three-day guest check. isCoupon is true only when
        // called from newPackageLiveData in initData. The positive button makes a coupon jump to
        // its link, while the new-user gift calls registerGiftReceive for users or sends guests to
        // login; close does nothing.
        SensorsManager.newInstance().newUserPopShow(isCoupon);
        SPUtils.getInstance().put("newPackage", System.currentTimeMillis());

        CommonDialogManager mCommonDialogManager = new CommonDialogManager();
        mCommonDialogManager.setOnPositiveListener(() -> {
            SensorsManager.newInstance().newUserPopClick(isCoupon);
            if (isCoupon) {
                IntentManager.schemeJump(this, resp.getJumpTo());
            } else {
                if (UserManager.newInstance().isLogin()) {
                    mViewModel.registerGiftReceive();
                } else {
                    JumpToLogin.jumpToLogin();
                }
            }
        });
        mCommonDialogManager.setOnNegativeListener(() -> {
        });
        mCommonDialogManager.createNewPackageDialog(new SoftReference<>(this), resp.getPic(), resp.getJumpTo());
    }

    /**
     * Builds the pager, sizes homeLineTop to the status bar height, subscribes to the news and
     * login channels, starts the check-in, config, message-count and download-cleanup requests,
     * starts the phone listen service and loads the two ad slots.
     */
    public void initView() {
        initViewPager();

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) homeLineTop.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHigh(this);
        homeLineTop.setLayoutParams(layoutParams);

        // Shows the message badge when true; getMessageNum posts the value.
        LiveEventBus
                .get(  "news", Boolean.class)
                .observe(this, b -> stv_home_news.setVisibility(b ? View.VISIBLE : View.GONE));
        // A login refreshes the message count and the check-in status; a logout is ignored here
        // and handled by the login_success observer in preInit.
        loginSuccessForeverObserver = b -> {
            if (b) {
                getMessageNum();
                checkIn();
            }
        };
        LiveEventBus
                .get(  "login_success", Boolean.class)
                .observeForever(loginSuccessForeverObserver);
        // The trailing true is passed to GlobalVM's own observe overload; a null value falls back
        // to 1.
        GlobalVM.INSTANCE.getUserJumpType().observe(this, integer -> userJumpType = integer == null ? 1 : integer, true);
        checkIn();
        getConfig();
        getMessageNum();

        // Asks the server which locally downloaded albums must be removed; the answer reaches
        // deleteDownload.
        getDownloadId();

        //注册监听和拨打电话监听
        Intent registerListener2 = new Intent(this, PhoneListenService.class);
        registerListener2.setAction("action_register_listener");
        startService(registerListener2);
            Log.d("zdl","====MainActivity===792========");
            // Requests ad slot "125", whose results drive image_ad_jumpto below.
            mineKtViewModel.advertisingDetail2("125");
            mineKtViewModel.getMAdDetailLive2Data().observe(this, new Observer<List<AdDetailEntity>>() {
                @Override
                public void onChanged(List<AdDetailEntity> adDetailEntities) {
                    Log.d("zdl","====MainActivity===797========");
                    // A null list leaves the image as it was and an empty list hides it; otherwise
                    // the first entry's image is loaded, with the launcher icon on error, and a
                    // click jumps to that entry's jumpTo.
                    if(adDetailEntities!=null){
                        Log.d("zdl","====MainActivity===800========");
                        if(adDetailEntities.size()>0 ){
                            Glide.with(image_ad_jumpto.getContext())
                                    .load(adDetailEntities.get(0).getImg())
                                    .error(R.mipmap.ic_launcher)
                                    .into(image_ad_jumpto);
                            image_ad_jumpto.setVisibility(View.VISIBLE);
                            image_ad_jumpto.setOnClickListener(view -> {
                                com.evdetix.lib_common.push.IntentManager.schemeJump(mContext, adDetailEntities.get(0).getJumpTo());
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                        }else{
                            image_ad_jumpto.setVisibility(View.GONE);
                        }

                    }
                }
            });


            // Slot "300" is requested again after payment and after login; each result redraws the
            // center button from its first entry, or hides both center containers when the list is
            // empty, while a null list changes nothing.
            mineKtViewModel.advertisingDetail3("300");
            mineKtViewModel.getMAdDetailLive3Data().observe(this, adDetailEntities -> {
                if (adDetailEntities != null) {
                    Log.d("zdl","====MainActivity===800========");
                    if (adDetailEntities.size() > 0) {
                        AdDetailEntity adDetailEntity=adDetailEntities.get(0);
                        Log.d("zdl","====资源位图片========"+adDetailEntities.get(0).getImg());
                        Glide.with(image_bottom_center_button.getContext())
                                .load(adDetailEntities.get(0).getImg())
                                .error(R.mipmap.ic_launcher)
                                .into(image_bottom_center_button);
                        image_bottom_center_button.setOnClickListener(view -> {
                            //神策埋点
                            SensorsManager.newInstance().navigationView("新奇点CLUB");

                            com.evdetix.lib_common.push.IntentManager.schemeJump(mContext, adDetailEntities.get(0).getJumpTo());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                        view_show_imageview.setVisibility(View.VISIBLE);
                        ll_tab_center_view.setVisibility(View.VISIBLE);
                    } else {
                        view_show_imageview.setVisibility(View.GONE);
                        ll_tab_center_view.setVisibility(View.GONE);
                    }

                }
            });
        }


    /**
     * Posts true on "news" when the parsed message count is above zero and false otherwise; guests
     * send no request, and a failure posts nothing, so the badge keeps its state.
     */
    private void getMessageNum() {
        if (UserManager.newInstance().isLogin()) {
            new MineModel().getMessageInfo(new OnLoadResultListener<MineNewResp>() {
                @Override
                public void onLoadSuccess(MineNewResp data) {
                    LiveEventBus
                            .get(  "news", Boolean.class)
                            .post(StringUtils.parseInt(data.getMessageNum()) > 0);
                }

                @Override
                public void onLoadFail(ErrorInfoBean errorMsg) {

                }
            });
        }
    }

    /**
     * On each config emission this sets the search hint, hands the search word to every registered
     * OnToFragmentListener, copies the gift and customer-service settings into UserManager and
     * stores the customer-service jump in SPUtils.
     */
    private void getConfig() {
        mViewModel.getConfigInfo().observe(this, entity -> {
            stvHomeSearch.setText(entity.getSearchWord());
            if(this.mOnToFragmentListeners!=null&&this.mOnToFragmentListeners.size()>0){
                for(OnToFragmentListener listener:this.mOnToFragmentListeners){
                    listener.toFragment(entity.getSearchWord());
                }
            }
            UserManager.newInstance().setRegisterGiftMy(entity.getRegisterGiftMy());
            UserManager.newInstance().setRegisterGiftLogin(entity.getRegisterGiftLogin());
            UserManager.newInstance().setWxappCustomerServiceKey(entity.getWxappCustomerServiceKey());
            UserManager.newInstance().setWxappCustomerServiceUrl(entity.getWxappCustomerServiceUrl());
            SPUtils.getInstance().put("customerServiceJumpTo", entity.getCustomerServiceJumpTo());
        });
    }

    /**
     * The fragment order fixes the tab indexes at 0 discover, 1 bookstore, 2 classroom and 3 mine,
     * matching the constants and drawable arrays. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes
     * only the visible fragment, while an offscreen limit equal to the fragment count keeps all
     * four pages in memory.
     */
    private void initViewPager() {
        fragments.clear();
        fragments.add(DiscoverFragment.Companion.newInstance());
        fragments.add(BookstoreFragment.Companion.newInstance());
        fragments.add(ClassroomFragment.Companion.newInstance());
        fragments.add(MineFragment.Companion.newInstance());

        CheersFragmentPagerAdapter mMainFragmentAdapter = new CheersFragmentPagerAdapter(getSupportFragmentManager(), fragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(mMainFragmentAdapter);
        viewPager.setCurrentItem(DISCOVER_PAGER_INDEX);
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes, tab clicks and ChangeMainTab all go through here: the usage timer resets
                // and then tab state and the top bar are synced.
                AppUseTimeService.INSTANCE.resetTime(false);
                switchClickState(position);
                changeTopView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * home_group and llHomeTitle are both visible only on the discover page; for example, position
     * 2 hides both.
     */
    private void changeTopView(int position) {
        home_group.setVisibility(position == MINE_PAGER_INDEX || position == BOOKSTORE_PAGER_INDEX || position == CLASSROOM_PAGER_INDEX ? View.GONE : View.VISIBLE);
        llHomeTitle.setVisibility(position == DISCOVER_PAGER_INDEX ? View.VISIBLE : View.GONE);
    }

    /**
     * Each return to the foreground resets the usage timer and checks check-in status again.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppUseTimeService.INSTANCE.resetTime(false);
        checkIn();
    }

    /**
     * Resets the usage timer and reports the current page as a navigation view before the activity
     * leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AppUseTimeService.INSTANCE.resetTime(false);
        navigationViewBuriedPoint(mCurIndex);
    }

    /**
     * Reports the page name that getBelongPage gives for the index to analytics.
     */
    private void navigationViewBuriedPoint(int position) {
        SensorsManager.newInstance().navigationView(mContext.getString(getBelongPage(position)));
    }

    /**
     * The tab key comes from the data URI's "key" query parameter when there is data, otherwise
     * from the "key" extra; values above 3 fall back to 0, so key=5 opens discover. Any exception
     * while reading it is caught and printed.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Replacing the stored intent makes later getIntent calls see this intent rather than
            // the launch intent.
            setIntent(intent);
            int key;
            if (intent.getData() != null) {
                key = StringUtils.parseInt(intent.getData().getQueryParameter("key"));
            } else {
                key = StringUtils.parseInt(intent.getStringExtra("key"));
            }
            if (key > 3) {
                key = 0;
            }
            switchClickState(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("zdl","=======此处要调用，否则App在后台运行时，会无法截获==============");
        // Queries wake-up with the new intent only when OpenInstall is initialised and no wake-up
        // query has run in this process yet.
        if (sOpenInstallInited && !sOpenInstallWakedUp) {
            sOpenInstallWakedUp = true;
            OpenInstall.getWakeUp(intent, wakeUpAdapter);
        }
    }

    /**
     * Tab rows move the pager and leave the state work to onPageSelected. Scan is debounced by
     * FastClickUtil and requests the camera permission before opening the capture screen, and a
     * denial does nothing. Check-in fetches sign-in info for users and opens login for guests.
     * Every click is reported to auto-tracking at the end, whatever its id.
     */
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.rl_main_discover) {
            viewPager.setCurrentItem(0,false);
        } else if (viewId == R.id.rlMainBookstore) {
            viewPager.setCurrentItem(1,false);
        }else if (viewId == R.id.rlMainClassroom) {
            viewPager.setCurrentItem(2,false);
        } else if (viewId == R.id.rl_main_mine) {
            viewPager.setCurrentItem(3,false);
        } else if (viewId == R.id.stv_home_search) {//搜索
            onSearchClick(stvHomeSearch.getText().toString());
        } else if (viewId == R.id.iv_home_scan) {
            if (!FastClickUtil.isFastClick()) {
                SensorsManager.newInstance().track(mContext.getString(R.string.public_scanCLick));
                if (permissionManager == null) {
                    permissionManager = new PermissionManager(this)
                            .setOnPermissionListener(new PermissionManager.OnPermissionListener() {
                                @Override
                                public void onPermissionsGranted() {
                                    ARouter.getInstance().build("/app/capture_activity").navigation(mContext);
                                }

                                @Override
                                public void onPermissionsDenied() {

                                }

                                @Override
                                public void onPermissionsRationale() {

                                }
                            });
                }
                permissionManager.requestPermission(new String[]{Manifest.permission.CAMERA}, R.string.public_camera_permissions_prompt);
            }
        } else if (viewId == R.id.cl_home_news) {
            startMessageCenterActivity();
        } else if (viewId == R.id.iv_home_checkIn) {
            if (UserManager.newInstance().isLogin()) {
                signInModel.getSignInfo();
            }else{
                JumpToLogin.jumpToLogin();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Guests are sent to login; users open the message list through its scheme link.
     */
    public void startMessageCenterActivity() {
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
        } else {
            IntentManager.schemeJump(mContext, "cheers://message/list_top");
        }
    }

    /**
     * Returns early when the index equals mCurIndex, so selecting the same tab again causes no
     * tracking. Otherwise it reports the page being left, stores the new index, repaints all four
     * tabs and refreshes the audio bar. Example: moving from 0 to 3 hides homeLineTop, because 3
     * is fragments.size() - 1, and reports the discover page name.
     */
    private void switchClickState(int position) {
        if (mCurIndex == position) {
            return;
        }
        if (position == fragments.size() - 1) {
            homeLineTop.setVisibility(View.GONE);
        } else {
            homeLineTop.setVisibility(View.VISIBLE);
        }
        navigationViewBuriedPoint(mCurIndex);

        mCurIndex = position;

        setTabStatus(ivMainDiscover, DISCOVER_PAGER_INDEX);
        setTabStatus(ivMainBookstore, BOOKSTORE_PAGER_INDEX);
        setTabStatus(ivMainClassroom, CLASSROOM_PAGER_INDEX);
        setTabStatus(ivMainMine, MINE_PAGER_INDEX);
        showAudioBar();
        // When this is reached from onPageSelected, mCurIndex already equals position, so any
        // re-entry returns at the first check.
        viewPager.setCurrentItem(position, false);
    }

    @Override
    public void showAudioBar() {
        if (CommonApp.Companion.getLifecycleMap().get(this) != null) {
            CommonApp.Companion.getLifecycleMap().get(this).showAudioView();
        }
    }

    /**
     * A tab counts as checked when its index equals mCurIndex, and the color and top icon are
     * picked by that index. Bounds must be set because setCompoundDrawables, unlike the
     * intrinsic-bounds variant, draws nothing without them.
     */
    private void setTabStatus(TextView tabTV, int tabIndex) {
        boolean checked = mCurIndex == tabIndex;
        tabTV.setTextColor(getResources().getColor(checked ? tabColor[0] : tabColor[1]));

        Drawable drawableTop =
                getResources().getDrawable(checked ? tabCheckedImage[tabIndex] : tabUncheckedImage[tabIndex]);
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        tabTV.setCompoundDrawables(null, drawableTop, null, null);
    }

    /**
     * Back is always consumed. A press more than 3000 ms after the last toast shows the toast
     * again and restarts the window, while a press inside the window moves the task to the
     * background without finishing the activity. Example: presses at 10,000 and 12,000 ms send the
     * app to the background; presses at 10,000 and 14,000 ms show the toast twice. Other keys pass
     * to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondClickBackTime = System.currentTimeMillis();
            if (secondClickBackTime - mFirstClickBackTime > TIME_INTERVAL_BETWEEN) {//连续两次,退出程序
                ToastUtils.makeLongText(R.string.main_click_exit_app);
                mFirstClickBackTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Dispatches on the event type string, and any type not handled below is ignored. Type "1" is
     * honoured only while AudioPlayActivity is on top, otherwise a toast is shown; type "4" has no
     * such check and no player callback.
     */
    @Override
    public void onChanged(PayDialogEvent payDialogEvent) {
        if (payDialogEvent.getType().equals("2")) {//播放
            CommonDialogManager manager = new CommonDialogManager();
            // Both buttons end by posting type "3" across processes, which is the dismissal signal
            // handled below.
            manager.setOnNegativeListener(() -> LiveEventBus.get("show_dialog").postAcrossProcess(new PayDialogEvent("3")));
            manager.setOnPositiveListener(() -> {
                // Setting the network-play flag before play lets playback continue over the
                // current connection after the user agrees.
                UserManager.newInstance().setNetworksPlay(true);
                AudioHelper.getInstance(mContext).play();
                LiveEventBus.get("show_dialog").postAcrossProcess(new PayDialogEvent("3"));
            });
            manager.createFlowPlayDialog(mContext.getResources().getString(R.string.public_audio_download_BaseActivity_tag));
        } else if (payDialogEvent.getType().equals("3")) {//弹框销毁
            if (null != mMultiButtonDialog) {
                mMultiButtonDialog.dismiss();
                mMultiButtonDialog = null;
            }
        } else if (payDialogEvent.getType().equals("1")) {//音频购买
            // The click callbacks cast this top activity to AudioPlayActivity, which is why the
            // purchase dialog is built only when it is one.
            Activity activity =BaseApplication.newInstance().getTopActivity();
            if (activity instanceof AudioPlayActivity) {
                // Built only when no purchase dialog is tracked; guests are sent to login, and a
                // missing purchase bean ends the call without showing anything.
                if (mMultiButtonDialog == null) {
                    if (!UserManager.newInstance().isLogin()) {
                        JumpToLogin.jumpToLogin();
                        return;
                    }
                    PurchaseDetailsBean bean = PurchaseDetails.INSTANCE.getPurchaseDetailsBean();
                    if (bean == null) return;
                    CommonDialogManager manager = new CommonDialogManager();
                    // An isVip of "0" jumps to the event's free-VIP link, and any other value
                    // opens the pay page for the album; the click is tracked with click type 2
                    // when isVip is "1" and type 1 otherwise.
                    manager.setOnNegativeListener(() -> {
                        if (bean == null) return;
                        if (bean.isVip().equals("0")) {//领取试听听书
                            IntentManager.schemeJump(this, payDialogEvent.getVipPrdouctFreeJumpTo());
                        } else {
                            ARouter.getInstance()
                                    .build("/app/pay_activity")
                                    .withString("kid", payDialogEvent.getAlbumId())
                                    .withString("salesMethods", bean.getSalesMethods())
                                    .withString("sourcePage", getString(R.string.public_audio_play_page_code))
                                    .navigation(mContext);
                        }
                        //神策 弹框点击
                        SensorsManager.newInstance().PurchasePopClick(
                                bean.getSerialId()
                                , bean.getName()
                                , PurchaseDetails.INSTANCE.getProductType()
                                , bean.getProductType()
                                , PurchaseDetails.INSTANCE.getBizName()
                                , "音频播放器页"
                                ,
                                bean.isVip(),
                                PurchaseDetails.INSTANCE.getClickType(bean.isVip().equals("1") ? 2 : 1));
                        ((AudioPlayActivity) activity).clickPayBuriedPoint();
                    });
                    // The neutral button always opens the pay page and tracks click type 0.
                    manager.setOnNeutralListener(() -> {
                        ARouter.getInstance()
                                .build("/app/pay_activity")
                                .withString("kid", payDialogEvent.getAlbumId())
                                .withString("salesMethods", bean.getSalesMethods())
                                .withString("sourcePage", getString(R.string.public_audio_play_page_code))
                                .navigation(mContext);
                        //神策 弹框点击
                        SensorsManager.newInstance().PurchasePopClick(
                                bean.getSerialId()
                                , bean.getName()
                                , PurchaseDetails.INSTANCE.getProductType()
                                , bean.getProductType()
                                , PurchaseDetails.INSTANCE.getBizName()
                                , "音频播放器页"
                                , bean.isVip(),
                                PurchaseDetails.INSTANCE.getClickType(0));
                        ((AudioPlayActivity) activity).clickPayBuriedPoint();
                    });
                    if (bean != null) {
                        //神策 弹框曝光
                        SensorsManager.newInstance().PurchasePopShow(
                                bean.getSerialId()
                                , bean.getName()
                                , PurchaseDetails.INSTANCE.getProductType()
                                , bean.getProductType()
                                , PurchaseDetails.INSTANCE.getBizName()
                                , "音频播放器页"
                                , bean.isVip());
                    }
                    // Keeping the returned dialog is what blocks a duplicate until a type "3"
                    // event clears it.
                    mMultiButtonDialog = manager.createAudioBuyDialog(new SoftReference<>(this), payDialogEvent.getTag());
                }
            } else {
                ToastUtils.makeShortText(R.string.public_only_after_purchase);
            }
        } else if (payDialogEvent.getType().equals("4")) { //视频购买
            // Same flow as the audio purchase, with the video page label in tracking and no player
            // callback on click.
            if (mMultiButtonDialog == null) {
                if (!UserManager.newInstance().isLogin()) {
                    JumpToLogin.jumpToLogin();
                    return;
                }
                CommonDialogManager manager = new CommonDialogManager();
                PurchaseDetailsBean bean = PurchaseDetails.INSTANCE.getPurchaseDetailsBean();
                if (bean == null) return;
                manager.setOnNegativeListener(() -> {
                    if (bean == null) return;
                    if (bean.isVip().equals("0")) {//领取试听听书
                        IntentManager.schemeJump(this, payDialogEvent.getVipPrdouctFreeJumpTo());
                    } else {
                        ARouter.getInstance()
                                .build("/app/pay_activity")
                                .withString("kid", payDialogEvent.getAlbumId())
                                .withString("salesMethods", bean.getSalesMethods())
                                .withString("sourcePage", getString(R.string.public_audio_play_page_code))
                                .navigation(mContext);

                    }
                    //神策 弹框点击
                    SensorsManager.newInstance().PurchasePopClick(
                            bean.getSerialId()
                            , bean.getName()
                            , PurchaseDetails.INSTANCE.getProductType()
                            , bean.getProductType()
                            , PurchaseDetails.INSTANCE.getBizName()
                            , "视频播放器"
                            , bean.isVip(),
                            PurchaseDetails.INSTANCE.getClickType(bean.isVip().equals("1") ? 2 : 1));
                });
                manager.setOnNeutralListener(() -> {
                    ARouter.getInstance()
                            .build("/app/pay_activity")
                            .withString("kid", payDialogEvent.getAlbumId())
                            .withString("salesMethods", bean.getSalesMethods())
                            .withString("sourcePage", getString(R.string.public_audio_play_page_code))
                            .navigation(mContext);
                    //神策 弹框点击
                    SensorsManager.newInstance().PurchasePopClick(
                            bean.getSerialId()
                            , bean.getName()
                            , PurchaseDetails.INSTANCE.getProductType()
                            , bean.getProductType()
                            , PurchaseDetails.INSTANCE.getBizName()
                            , "视频播放器"
                            , bean.isVip(),
                            PurchaseDetails.INSTANCE.getClickType(0));

                });
                if (bean != null) {
                    //神策 弹框曝光
                    SensorsManager.newInstance().PurchasePopShow(
                            bean.getSerialId()
                            , bean.getName()
                            , PurchaseDetails.INSTANCE.getProductType()
                            , bean.getProductType()
                            , PurchaseDetails.INSTANCE.getBizName()
                            , "视频播放器"
                            , bean.isVip());
                }

                mMultiButtonDialog = manager.createAudioBuyDialog(new SoftReference<>(this), payDialogEvent.getTag());
            }
        }
    }

    /**
     * Parses the OpenInstall data as JSON: an optional "properties" object is tracked as an evoke
     * event, and "jumpTo" is read for an "inviter_id" query parameter that HttpConfigManager
     * stores when non-empty, before the app jumps to that link with an empty extra map. Any
     * failure in parsing or jumping is caught and printed.
     */
    private void wakeUp(AppData appData) {
        try {
            String data = appData.getData();
            JSONObject jsonObject = new JSONObject(data);
            LogUtils.e("MainActivity", "channelCode===" + jsonObject.toString());

            JSONObject properties=jsonObject.optJSONObject("properties");
            if(properties!=null){
                EvokeAappBean bean = new Gson().fromJson(properties.toString(),EvokeAappBean.class);
                SensorsManager.newInstance().contentEvokeAappPoint(bean);
            }
            String jumpTo = jsonObject.optString("jumpTo");

            Uri uri = Uri.parse(jumpTo);
            String inviterId = uri.getQueryParameter("inviter_id");

            if (!TextUtils.isEmpty(inviterId)) {
                HttpConfigManager.getInstance().setFromUserId(inviterId);
            }
            HashMap<String, String> map = new HashMap<>();
            IntentManager.schemeJump(mContext, jumpTo, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hands usage-time reporting to AppUseTimeService, which reports and starts a new record.
     */
    private void startReportService() {
        AppUseTimeService.INSTANCE.reportAndCreate();
    }

    /**
     * Sets the tracking label for ids "9" and "11" and then requests the detail. The result
     * reaches loadDialogInfoSuccess only through the observer that showUserDialog registers after
     * the agreement is accepted.
     */
    @Override
    public void showDialog(String dialogId) {
        if (dialogId.equals("9")) {
            dialogType = "商城页弹框";
        } else if (dialogId.equals("11")) {
            dialogType = "发现页弹框";
        }
        mViewModel.getDialogDetail(dialogId);
    }

    @Override
    public void onSearchClick(String searchKeyWord) {
        SensorsManager.newInstance().searchClick(searchKeyWord, mContext.getString(getBelongPage(mCurIndex)));
        ARouter.getInstance()
                .build("/app/search_result_activity")
                .withString("search_key_word", searchKeyWord)
                .navigation(mContext);

    }


    /**
     * The binding is inflated here, but the view fields are still looked up by id in findViews.
     */
    @Override
    public ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * Environment label clicks are only tracked; a "refresh_main_dialog" value of "1" requests the
     * gift again, and each non-null newPackageLiveData value shows the gift dialog in coupon mode.
     */
    @Override
    public void initData() {
        tvEnvironment.setOnClickListener(view -> SensorsDataAutoTrackHelper.trackViewOnClick(view));

        LiveEventBus.get("refresh_main_dialog").observe(this, o -> {
            if (o.toString().equals("1")) {
                mViewModel.registerGiftReceive();
            }
        });
        mViewModel.newPackageLiveData.observe(this, new Observer<HomeBannerResp>() {
            @Override
            public void onChanged(HomeBannerResp resp) {
                if (resp != null) {
                    showDialog(resp, true);
                }
            }
        });
    }

    /**
     * Collects the album ids of all stored albums, keeping the part after the first '@' when one
     * is present (for example "a@123" gives "123"), and sends them to getDeleteDownProductId.
     * Nothing is sent when no albums are stored.
     */
    private void getDownloadId() {
        List<AlbumBean> list = GreenDaoManager.getInstance(this).queryAllAlbum();
        if (list == null || list.size() == 0) return;
        List<String> idList = new ArrayList<>();
        for (AlbumBean bean : list) {
            String id = bean.getAlbumId();
            if (id.contains("@")) {
                id = id.split("@")[1];
            }
            idList.add(id);
        }

        commonViewModel.getDeleteDownProductId(idList);
    }

    /**
     * Cancels every running download once, then handles the returned ids from the front. For each
     * id it resets the flags of the album's downloaded audios, tears down playback when the
     * current audio plays the downloaded copy, saves the reset rows, deletes files by subtype and
     * finally removes the album row. The entity's own list is emptied in the process.
     */
    private void deleteDownload(DeleteDownProductIdEntity idsList) {
        List<String> list = idsList.getIds();
        if (list == null || list.size() == 0) return;
        DownloadHelper.downloadCancelAll();
        while (list.size() > 0) {
            String albumId = StringUtils.saveSerialId(list.get(0));

            List<AudioBean> localList = new ArrayList<>();
            localList.addAll(GreenDaoManager.getInstance(mContext).albumIdQueryAudioDownLoadedList(albumId));
            // Audios that are still downloading are added on every pass, whatever album they
            // belong to.
            localList.addAll(GreenDaoManager.getInstance(mContext).queryAudioDownLoadingList());
            for (AudioBean audioBean : localList) {
                audioBean.setDownloadState("0");
                audioBean.setLoading("0");

                // Playback is torn down only when the trimmed id matches the player's current
                // audio and the player reports playing from a download.
                if (StringUtils.interceptAudioBeanId(audioBean.getAudioId()).equals(AudioHelper.getInstance(mContext).getCurrentAudioId())
                        && AudioHelper.getInstance(mContext).getIsDownloadStatus()) {
                    deleteAudioSet();
                }
                GreenDaoManager.getInstance(mContext).updateAudio(audioBean);

                // Subtype "0" deletes the mp3 file, "2" deletes the e-book rows, chapter rows,
                // cached book files and epub files, and other subtypes only keep the reset flags.
                switch (audioBean.getSubType()) {
                    case "0":
                        OkDownloadUtil.deleteFile(mContext, audioBean.getAudioId() + ".mp3");
                        break;
                    case "1":
                        break;
                    case "2":
                        AppDatabaseKt.getAppDb().getBookChapterDao().delByBook(StringUtils.interceptSerialId(audioBean.getAlbumId()));
                        AppDatabaseKt.getAppDb().getBookDao().deleteById(StringUtils.interceptSerialId(audioBean.getAlbumId()));
                        String filePath = FileUtils.getFileCacheEBookDirPath(this);
                        OkDownloadUtil.deleteEBookFile(filePath, FileUtils.getEBookName(audioBean.getUrl()));
                        OkDownloadUtil.deleteEBookFile(filePath, FileUtils.getEBookName(audioBean.getBookUrl()));

                        OkDownloadUtil.deleteEpub(audioBean.getUrl());
                        BookHelp.INSTANCE.deleteEpubFile(audioBean.getAudioName(), audioBean.getUrl());
                        BookHelp.INSTANCE.deleteEpubFile(audioBean.getAudioName(), audioBean.getBookUrl());
                        break;
                    default:
                        break;
                }
            }
            GreenDaoManager.getInstance(mContext).deleteAlbumByAlbumId(albumId);

            // Removing the head makes the loop end once every id has been handled.
            list.remove(0);
        }
    }

    /**
     * 删除音频设置
     */
    private void deleteAudioSet() {
        // Playback is paused first, then the notification close is broadcast, the bottom audio
        // view closed and the player reset.
        if (AudioHelper.getInstance(mContext).isPlaying()) {
            AudioHelper.getInstance(mContext).pause();
        }

        //发送广播通知清空后台播放ui和数据 --- 发送
        Intent audioIntent = new Intent("notifyAction");
        audioIntent.putExtra("notifyExtra", "notifyClose");
        sendBroadcast(audioIntent);

        BottomAudioViewManager.getInstance(mContext).close();
        AudioHelper.getInstance(mContext).reset();
    }

    /**
     * The scroll callbacks and dark-mode switch have no effect in this activity.
     */
    @Override
    public void onShowNormal(int type) {

    }

    @Override
    public void onShowTop(int type) {

    }

    @Override
    public void setDarkMode(boolean isDarkMode) {

    }

    /**
     * Listeners are kept in a list and receive the search word on every later config emission.
     */
    public void addOnToFragmentListener(OnToFragmentListener onToFragmentListener ){
        mOnToFragmentListeners.add(onToFragmentListener);
    }
    /**
     * Implemented by fragments that want the configured search word each time getConfig receives
     * config data.
     */
    public interface OnToFragmentListener{
        void toFragment(String searchKey);
    }

    /**
     * Only delegates to the superclass, so fragments still receive their results as usual.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Maps a tab index to the page-name string used in tracking; index 0 gives main_home_new, and
     * any index outside 0 to 3 falls back to main_home.
     */
    private int getBelongPage(int index) {
        switch (index) {
            case 0:
                return R.string.main_home_new;
            case 1:
                return R.string.main_bookstore;
            case 2:
                return R.string.main_classroom;
            case 3:
                return R.string.main_mine;
            default:
                return R.string.main_home;
        }
    }
}
