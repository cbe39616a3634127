/*
 * Shows one book-club video episode. It reads the serial and episode ids from the launching
 * intent's data Uri or its extras and asks ReadTogetherViewModel for the book-club detail, then
 * reacts as LiveData results and app-wide LiveEventBus events arrive. The detail observers rebuild
 * the tab pager, buy bar, collect button and comment row, and start the VideoManager request. The
 * current episode arrives on the video_object key and is stored in mEpisodeResp, which many click
 * handlers, share callbacks and analytics calls read afterwards. Playback lives in one
 * VideoFragmentNew, added once and then fed each new episode, while this activity switches the
 * portrait and landscape layouts around it and removes its two observeForever subscriptions and
 * its broadcast receiver in onDestroy.
 */
package com.evdetix.app.readvideo;

import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.norlavio.edu.player.VideoManager;
import com.norlavio.edu.player.listener.VideoSpeedListener;
import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.data.entity.AllShareEntity;
import com.evdetix.app.common.data.manager.SensorsSourcePageManager;
import com.evdetix.app.common.data.repository.CommonRepositoryImpl;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.ui.dialog.ShareDialog;
import com.evdetix.app.common.ui.weigets.BottomCommentView;
import com.evdetix.app.common.ui.weigets.VCollectView;
import com.evdetix.app.common.ui.weigets.poster.VideoCheckShareView;
import com.evdetix.app.common.utils.share.UMShareParams;
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy;
import com.evdetix.app.databinding.ActivityReadVideoBinding;
import com.evdetix.app.ebook.ui.view.BaseSelectionPopup2;
import com.evdetix.app.ebook.ui.view.IdeaListPopupNew2;
import com.evdetix.app.readtogether.ReadTogetherViewModel;
import com.evdetix.app.readvideo.evnet.BookClubEvent;
import com.evdetix.app.video.VideoCollectionActivity;
import com.evdetix.app.video.fragment.VideoFragmentNew;
import com.evdetix.app.view.SoundReadMaterialBuyView;
import com.evdetix.book.bean.CommentReq;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.book.view.AppBarStateChangeListener;
import com.evdetix.book.view.SerialGuessLikeView;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_base.BaseFragmentPagerAdapter;
import com.evdetix.lib_base.MediaPlayStart;
import com.evdetix.lib_base.PlayState;
import com.evdetix.lib_base.help.AppManager;
import com.evdetix.lib_base.ui.activity.Base4Activity;
import com.evdetix.lib_base.view.BottomAudioViewManager;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.DownloadHelper;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.BookClubDetailBean;
import com.evdetix.lib_common.bean.CollectionBean;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.PayDialogEvent;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.bean.PurchaseDetailsBean;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.bean.TextBean;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.dialog.ListTextDialog;
import com.evdetix.lib_common.fragment.LiveEventShareBitmap;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.PurchaseDetails;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.evdetix.mine.share.ReadShareBottomDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.lanvetix.GreenDao.EbookLine;
import com.pelvador.uilibs.util.ActivityUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Acts as its own click listener, share-dialog callback, speed listener and selection-popup
 * callback. Methods further down such as clickSpeed, downloadVideo, setSpeed, generatorBill,
 * showShareDialog and createOrUpLine are its implementations of those interfaces.
 */
public class ReadVideoActivity extends Base4Activity<ActivityReadVideoBinding> implements View.OnClickListener, ShareDialog.Callback, VideoSpeedListener, BaseSelectionPopup2.CallBack {

    /**
     * View references filled by findViews. They stay null until initData calls it, so any code
     * that touches them has to run after that point.
     */
    AppBarLayout app_bar_layout;
    Toolbar tool_bar;
    LinearLayout view_reserve;
    RelativeLayout video_layout;
    ConstraintLayout llInputView;
    TextView image_surveyListJumpTo;
    BottomCommentView inputView;
    VCollectView vcvCollect;
    VCollectView vcv_biji;
    /**
     * The only message code InnerHandler reacts to.
     */
    private static final int SEND_NAVIGATION_MSG = 1;
    /**
     * Delay in milliseconds before the navigation-bar message is handled; sendHidNavigationBarMsg
     * restarts it on every call.
     */
    private static final int DEFAULT_SHOW_TIME = 3000;

    protected boolean isExpanded = true;
    /**
     * Whether the collapsing header counts as transparent; only the AppBarStateChangeListener
     * registered in initLiveData changes it.
     */
    private boolean isTransparent = true;
    /**
     * Read only from the is_floating_window_jump extra, so a launch through a data Uri keeps it
     * false; it is passed to the video fragment when that is created.
     */
    boolean isFloatingWindowJump = false;
    private boolean isFromFloating;

    /**
     * Time in milliseconds of the last accepted video_pay_end_string event, used to drop repeats
     * that come within 1500 ms.
     */
    private long lastTriggerTime = 0;

    /**
     * Not assigned anywhere in this class, so its default false is what
     * VideoFragmentNew.newInstance receives.
     */
    private boolean isAutoPlay;
    /**
     * Handles comments, collection and study reports. initData builds it directly through its
     * factory, so it is not kept in the activity's ViewModelStore.
     */
    private MainKtViewModel ktViewModel;
    private SerialGuessLikeView serialGuessLikeView;
    /**
     * Kept as fields so onDestroy can detach these observeForever subscriptions. They are not
     * bound to the lifecycle, so the bus would otherwise keep calling into a destroyed activity.
     */
    private Observer<MediaPlayStart> observer;
    private Observer<String> finishObserver;
    /**
     * Kept so the previous page listener can be removed each time the detail observer rebuilds the
     * pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Created by initPlayBackFragment for the first playable episode; every later episode reuses
     * it through updateDataSourceAndPlay.
     */
    private VideoFragmentNew mLivePlayFragment;
    /**
     * Created lazily by showCommentDialog and set back to null after a successful submit, so the
     * next dialog gets a fresh manager.
     */
    private CommonDialogManager mDialogManager;
    private ShareDialog shareDialog;
    /**
     * Last comment page kept by setCommentInfo. While it is null, a new comment triggers a
     * refetch; once set, the new comment is inserted locally.
     */
    private ListRespWarp<CommentBean> commentInfoList;
    /**
     * Taken from the kid parameter. Together with mSerialId it identifies the video for
     * VideoManager and for the download-record lookup.
     */
    private String videoId;
    /**
     * Serial or product id sent to the view models, VideoManager, the pay page and analytics.
     */
    private String mSerialId;
    private BookViewModel bookViewModel;
    //证明是从下载页面跳转
    private boolean isDownloadJump;
    /**
     * source_page goes to the download analytics; inviter_id goes to the pay activity.
     */
    private String source_page;
    private String inviter_id;

    public ReadTogetherViewModel readTogetherViewModel;
    private String mProductType;
    /**
     * Height in pixels of the portrait video area. It is computed once in initData and reused when
     * changeOrientation returns to portrait.
     */
    private int height;
    AppCompatImageView ivAvatar;
    @Override
    public ActivityReadVideoBinding getViewBinding() {
        return ActivityReadVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is broadcast with its coordinates truncated to int (12.7 becomes 12) before
        // normal dispatch, so listeners see it whether or not a child view consumes it.
        MotionEventLIveEvent motionEventLIveEvent = new MotionEventLIveEvent((int) ev.getX(), (int) ev.getY());
        LiveEventBus.get("dispatchTouchEvent", MotionEventLIveEvent.class).post(motionEventLIveEvent);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData() {
        // Created before findViews, which calls setPanelInfo and setLineCallBack on it.
        ideaListPopupNew = new IdeaListPopupNew2(this);
        // Scoped to this activity through ViewModelProvider, unlike the two factory-built view
        // models below.
        readTogetherViewModel = new ViewModelProvider(this).get(ReadTogetherViewModel.class);

        BookViewModelFactory bookViewModelFactory = new BookViewModelFactory();
        bookViewModel = bookViewModelFactory.create(BookViewModel.class);
        //添加进来，离开销毁。书内容界面不会重复创建
        MainViewModelFactory ktViewModelFactory = new MainViewModelFactory();
        ktViewModel = ktViewModelFactory.create(MainKtViewModel.class);
        // These checks run before addActivity(this) below, which registers this instance only
        // after older pages of these two types are asked to finish.
        if (AppManager.Companion.instance().hasActivity(ReadVideoActivity.class)) {
            AppManager.Companion.instance().finishActivity(ReadVideoActivity.class);
        }

        if (AppManager.Companion.instance().hasActivity(VideoCollectionActivity.class)) {
            AppManager.Companion.instance().finishActivity(VideoCollectionActivity.class);
        }
        AppManager.Companion.instance().addActivity(this);
        // Registered here and unregistered in onDestroy.
        registerHeadsetPlugReceiver();


        // Launch parameters come either from the data Uri's query or from the extras. productId is
        // read after serialId, so when both are present productId wins: serialId=A with
        // productId=B leaves mSerialId as B. noDialog keeps its default "0" unless the parameter
        // is present.
        if (getIntent().getData() != null) {
            videoId = getIntent().getData().getQueryParameter("kid");
            if (getIntent().getData().getQueryParameter("serialId") != null) {
                mSerialId = getIntent().getData().getQueryParameter("serialId");
            }
            if (getIntent().getData().getQueryParameter("noDialog") != null) {
                noDialog = getIntent().getData().getQueryParameter("noDialog");
            }
            Log.d("zdlaa", "===getBookClubDetailLiveData=========239=======noDialog=" + noDialog);
            if (getIntent().getData().getQueryParameter("productId") != null) {
                mSerialId = getIntent().getData().getQueryParameter("productId");
            }
            // inviter_id is read only from the Uri, so a launch through extras leaves it null when
            // loginAndBuy or buy opens the pay page.
            inviter_id = getIntent().getData().getQueryParameter("inviter_id");
            source_page = getIntent().getData().getQueryParameter("sourcePage");
        } else {
            videoId = getIntent().getStringExtra("kid");

            if (getIntent().getStringExtra("serialId") != null) {
                mSerialId = getIntent().getStringExtra("serialId");
            }
            if (getIntent().getStringExtra("productId") != null) {
                mSerialId = getIntent().getStringExtra("productId");
            }
            if (getIntent().getStringExtra("noDialog") != null) {
                noDialog = getIntent().getStringExtra("noDialog");
            }
            Log.d("zdlaa", "===getBookClubDetailLiveData=========259=======noDialog=" + noDialog);
            source_page = getIntent().getStringExtra("sourcePage");
            // Both flags are read only from extras; a Uri launch keeps them false.
            isDownloadJump = getIntent().getBooleanExtra("is_download_jump", false);
            isFloatingWindowJump = getIntent().getBooleanExtra("is_floating_window_jump", false);
        }


        // Must run before the sizing below and before initLiveData, which both use the views that
        // findViews looks up.
        findViews();
        // The header height is the screen width divided by 1.78, truncated. A 1080 px wide screen
        // gives 606 px, since 1080 / 1.78 ≈ 606.7.
        height = (int) ((ScreenUtils.getScreenWidth(this)) / 1.78);
        // The cast requires view_reserve to carry LinearLayout.LayoutParams; any other params type
        // makes it throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_reserve.getLayoutParams();
        layoutParams.height = height;
        view_reserve.setLayoutParams(layoutParams);


        Log.d("zdl", "=====ScreenUtils.getScreenWidth===========height======" + height);
        // The toolbar gets the same height, using params built from its current ones.
        CollapsingToolbarLayout.LayoutParams layoutParams1 = new CollapsingToolbarLayout.LayoutParams(tool_bar.getLayoutParams());
        layoutParams1.height = height;

        // The video container is full width and header height in portrait; changeOrientation swaps
        // this for MATCH_PARENT in landscape and restores it afterwards.
        video_layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        tool_bar.setLayoutParams(layoutParams1);
        tool_bar.setVisibility(View.VISIBLE);


        readTogetherViewModel.isVisionManuscript().observe(this, aBoolean -> {


        });

        // A dialog exists from the start so finishObserver can call setDownloadStatus on it.
        // share, share2 and clickMore later replace it with new instances.
        shareDialog = ShareDialog.Companion.newInstance(7);

        // The observers are registered before getVideoData sends the first detail request.
        initLiveData();
        getVideoData();

        // Other components post analytics labels on these two keys. The first goes through
        // sensorsManagerUtils, which does nothing until an episode has arrived. The second goes
        // through setIdeaListPopupNewUtils, which reads both the serial detail and the current
        // episode.
        LiveEventBus.get("bookclubviddetail", BookClubEvent.class).observe(this, loginStatusChanged -> {
            sensorsManagerUtils(loginStatusChanged.getName());
        });
        LiveEventBus.get("setIdeaListPopupNewUtils", BookClubEvent.class).observe(this, loginStatusChanged -> {
            Log.d("zdl", "=ReadVideoActivity====分享下游=====295===");
            setIdeaListPopupNewUtils(loginStatusChanged.getName());
        });
    }


    /**
     * Looks up the views, puts the page in its loading state under a black status bar, and wires
     * listeners. Most of those listeners read mEpisodeResp, which stays null until the
     * video_object event fills it.
     */
    private void findViews() {
        soundReadMaterialBuyView = findViewById(R.id.soundReadMaterialBuyView);
        rl_view = findViewById(com.evdetix.app.R.id.rl_view2);
        reda_view_pager = findViewById(com.evdetix.app.R.id.reda_view_pager);
        read_tab_layout = findViewById(R.id.read_tab_layout);

        tdvReading = findViewById(R.id.tdvReading);
        multiStateLayout = findViewById(R.id.multiStateLayout);
        // A top padding equal to the status bar height keeps content below the status bar in
        // portrait. changeOrientation removes it in landscape and restores it afterwards.
        multiStateLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        BarUtils.setStatusBarLightMode(this,false);
        BarUtils.setStatusBarColor(this,Color.BLACK);
        // The loading state stays until video_object arrives or video_empty_object posts true;
        // both switch the layout to content.
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);

        tool_bar = findViewById(R.id.tool_bar);
        video_layout = findViewById(R.id.video_layout);
        view_reserve = findViewById(R.id.view_reserve);
        app_bar_layout = findViewById(R.id.app_bar_layout);
        llInputView = findViewById(R.id.llInputView);
        image_surveyListJumpTo = findViewById(R.id.image_surveyListJumpTo);
        inputView = findViewById(R.id.inputView);
        vcvCollect = findViewById(R.id.vcvCollect);
        vcv_biji = findViewById(R.id.vcv_biji);
        vcv_biji.setVisibility(View.VISIBLE);
        tvVideoName = findViewById(R.id.tvVideoName);
        ivAvatar=findViewById(R.id.ivAvatar);
        tvName = findViewById(R.id.tvName);
        tdvReading.setOnClickListener(this);
        tvName.setOnClickListener(this);
        // When the line panel is used, an analytics label is sent, and the audio view registered
        // for this activity in the app's lifecycle map, if there is one, is shown again.
        ideaListPopupNew.setPanelInfo(rl_view, () -> {
            sensorsManagerUtils("划线");
            if (CommonApp.Companion.getLifecycleMap().get(this) != null) {
                CommonApp.Companion.getLifecycleMap().get(this).showAudioView();
            }



        });
        ideaListPopupNew.setLineCallBack(new IdeaListPopupNew2.LineCallBack() {
            @Override
            public void onLine() {
                setIdeaListPopupNewUtils("划线笔记");

            }
        });

        // Returns true only when the current episode does not need buying. When it does need
        // buying, the pay dialog is requested first and false is returned. Before any episode has
        // arrived it returns false.
        vcvCollect.setMBeforeClickCallBack(() -> {

            Log.i("zdl", "=========mVipPrdouctFreeJumpTo====178======" + (mEpisodeResp != null ? mEpisodeResp.getSalesMethods() : null));
            sensorsManagerUtils("收藏");
            if (mEpisodeResp != null) {
                boolean audioBuyStatus = !mEpisodeResp.isNeedBought();
                if (!audioBuyStatus) {
                    // A post on read_show_dialog reaches this activity's own observer in
                    // initLiveData, which opens the pay dialog through showAudioBuyDialog.
                    // getVipJump adds a sourcePage parameter to the VIP link carried by the event.
                    LiveEventBus.get("read_show_dialog").postAcrossProcess(new PayDialogEvent("4", mEpisodeResp.getSerialId(), "VideoActivity", mEpisodeResp.getSalesMethods(), getVipJump(mEpisodeResp.getVipPrdouctFreeJumpTo()),"VideoActivity188"));
                }
                return audioBuyStatus;
            }
            return false;
        });
        vcv_biji.setOnClickListener(v -> {
            sensorsManagerUtils("笔记");
            // Opens the note detail for the product id that getVideoData stored on the view model.
            ARouter.getInstance().build("/ebook/note/detail")
                    .withString("productId", readTogetherViewModel.getMProductId())
                    .withString("searchWord", null)
                    .withSerializable("readerInfo", null)
                    .navigation(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        // Only the collected flag and the kid are copied into a new bean, and the product type is
        // fixed to "170" before it is handed to the view model.
        vcvCollect.setMClickCallBack(collectionBean -> {
            CollectionBean collectionBean1 = new CollectionBean();
            collectionBean1.setCollected(collectionBean.getCollected());
            collectionBean1.setKid(collectionBean.getKid());
            collectionBean1.setProductType("170");
            ktViewModel.getCollectionLiveData(collectionBean1);

            return null;
        });

        // Not logged in leads to the login page. Logged in but with no episode yet, the tap does
        // nothing.
        inputView.setShowCommentListener(() -> {
            if (UserManager.newInstance().isLogin()) {
                if (mEpisodeResp != null) {
                    // Writing is allowed when the episode is bought or its attr is "1"; otherwise
                    // the pay dialog is requested.
                    if (!mEpisodeResp.isBought() && !"1".equals(mEpisodeResp.getAttr())) {
                        LiveEventBus.get("read_show_dialog").postAcrossProcess(new PayDialogEvent("4", mEpisodeResp.getSerialId(), "VideoActivity", mEpisodeResp.getSalesMethods(), getVipJump(mEpisodeResp.getVipPrdouctFreeJumpTo()),"VideoActivity208"));
                    } else {
                        if (isCommint) {
                            showCommentDialog();
                        } else {
                            // In practice mode, when isCommint is false, the homework page opens
                            // with request code 1. getHomework() has to be non-null in that mode
                            // because its id is read here.
                            ARouter.getInstance().build("/book/publish_practice_activity")
                                    .withString("homeworkId",  mEpisodeResp.getHomework().getHomeworkId())
                                    .withString("episodeId", mEpisodeResp.getEpisodeId())
                                    .withString("serialId", mEpisodeResp.getSerialId())
                                    .navigation(this,1);
                        }
                    }
                }
            } else {
                JumpToLogin.jumpToLogin();
            }
            return null;

        });
        // A tap on the comment count opens the full list, or the pay dialog when the episode is
        // not listened.
        inputView.setClickCommentListener(() -> {
            gotoCommentList();
            return null;
        });

    }

    /**
     * The manager and its submit listener are created once and reused until a successful submit
     * clears mDialogManager. The dialog opens only when an episode is known, because its product
     * type is passed in.
     */
    private void showCommentDialog() {
        if (mDialogManager == null) {
            mDialogManager = new CommonDialogManager();
            // The dialog hands back an array of strings; only the first entry is submitted.
            mDialogManager.setOnItemClickListener(strings -> submitComment(strings[0]));
        }
        if (mEpisodeResp != null) {
            mDialogManager.createCommentInputDialog(new SoftReference<>(this), mEpisodeResp.getProductType());
        }
    }

    /**
     * Reached only from the dialog that showCommentDialog opens, which requires mEpisodeResp to be
     * set. The server result arrives on getMSubmitCommentLiveDataNew.
     */
    private void submitComment(String content) {
        CommentReq commentReq = new CommentReq();
        commentReq.setSerialId(mEpisodeResp.getSerialId());
        commentReq.setEpisodeId(mEpisodeResp.getEpisodeId());
        commentReq.setContent(content);
        ktViewModel.add(commentReq);
    }

    /**
     * The product id is stored before the request so that later readers such as the notes button
     * get it through getMProductId. Results arrive through the LiveData observed in initLiveData.
     * Login and payment events call this again to reload the page.
     */
    private void getVideoData() {
        readTogetherViewModel.setMProductId(mSerialId);
        readTogetherViewModel.getBookClubDetail(mSerialId);
    }


    /**
     * Null input leaves the previous list and badge unchanged. Otherwise the list is kept for
     * later local inserts and the badge shows its total.
     */
    private void setCommentInfo(ListRespWarp<CommentBean> info) {
        if (info == null) {
            return;
        }
        commentInfoList = info;
        Log.d("评论num", "===ReadVideoActivity====448======================" + info.getTotalElement());
        inputView.setDotNum(info.getTotalElement());
    }


    /**
     * Does nothing before an episode has arrived. An episode that is not listened triggers the pay
     * dialog instead of the list.
     */
    private void gotoCommentList() {
        if (mEpisodeResp == null) {
            return;
        }
        if (mEpisodeResp.isListened()) {
            ARouter.getInstance().build("/book/comment_list_activity")
                    .withString("kid", mEpisodeResp.getSerialId())
                    .withString("episodeId", mEpisodeResp.getEpisodeId())
                    .withString("homeworkId", mEpisodeResp.getHomework() == null ? "" : mEpisodeResp.getHomework().getHomeworkId())
                    .withBoolean("existHomework", mEpisodeResp.getHomework() != null && !mEpisodeResp.getHomework().getHomeworkId().isEmpty())
                    .withString("productType", mEpisodeResp.getProductType())
                    .navigation();
        } else {
            LiveEventBus.get("read_show_dialog").postAcrossProcess(new PayDialogEvent("4", mEpisodeResp.getSerialId(), "VideoActivity", mEpisodeResp.getSalesMethods(), getVipJump(mEpisodeResp.getVipPrdouctFreeJumpTo()),"VideoActivity423"));
        }
    }


    /**
     * Posts runnableTime at once. The runnable then reposts itself every 500 ms until stopTime
     * removes it, which onDestroy also does.
     */
    public void startTime() {
        if(handlerTime!=null)
                handlerTime.post(runnableTime);

    }

    public void stopTime() {
        if(handlerTime!=null)
        handlerTime.removeCallbacks(runnableTime);

    }



    /**
     * Registers every LiveData and event-bus subscription, the app bar listeners and the buy
     * button. The detail observers rebuild UI on each update; the video_object observer drives the
     * per-episode state that the rest of the class reads.
     */
    private void initLiveData() {

        // Marks the survey done when the posted string equals the current completion flag. With a
        // flag of "0", a post of "0" sets it to "1" and switches the icon.
        LiveEventBus.get("video_item_test", String.class).observe(this, s -> {
            if (s.equals(mEpisodeResp.getSurveyCompleted())) {
                mEpisodeResp.setSurveyCompleted("1");
                updateTestOneTest();
            }
        });
        // Payment or login reloads the book-club detail, which rebuilds the tabs and requests the
        // video again.
        LiveEventBus.get("pay_success", PaySuccessEvent.class).observe(this, paySuccessEvent -> {
            getVideoData();
        });

        LiveEventBus.get("login_success", Boolean.class).observe(this, aBoolean -> {
            getVideoData();
        });

        readTogetherViewModel.getTotalElementLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Log.d("评论num", "===ReadVideoActivity====448======================" + integer);
                inputView.setDotNum(integer);
            }
        });

        // Does nothing without detail, sends a logged-out user to login, and otherwise decides
        // between the survey page and the pay dialog. Every exit records the click with the
        // auto-track helper.
        image_surveyListJumpTo.setOnClickListener(v -> {
            if (readTogetherViewModel.getBookClubDetailLiveData().getValue() == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (readTogetherViewModel.getBookClubDetailLiveData().getValue() == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!UserManager.newInstance().isLogin()) {
                JumpToLogin.jumpToLogin();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            sensorsManagerUtils("测一测");
            // The survey opens directly when the year membership includes this club and the card
            // is valid, or when the club is bought. For example, yearInclude "1" with card "0" and
            // not bought shows the pay dialog.
            if (!readTogetherViewModel.getBookClubDetailLiveData().getValue().bookClubYearInclude.equals("1") || !readTogetherViewModel.getBookClubDetailLiveData().getValue().isCardValid.equals("1")) {
                if (!readTogetherViewModel.getBookClubDetailLiveData().getValue().isBought()) {
                    new CommonDialogManager().createPayReadDialog(new SoftReference<>(this), readTogetherViewModel.getBookClubDetail().getValue());
                } else {
                    IntentManager.schemeJump(this, readTogetherViewModel.getBookClubDetailLiveData().getValue().surveyJumpTo);
                }
            } else {
                IntentManager.schemeJump(this, readTogetherViewModel.getBookClubDetailLiveData().getValue().surveyJumpTo);
            }


            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        //发现测试一测按钮改变了
        readTogetherViewModel.getBookClubDetailLiveData().observe(ReadVideoActivity.this, bookClubDetailBean -> {

            // The survey button shows only when the detail carries a jump target.
            image_surveyListJumpTo.setVisibility(TextUtils.isEmpty(bookClubDetailBean.surveyJumpTo) ? View.GONE : View.VISIBLE);

            // This observer only ever sets isBottomViewShow to true: when the club is bought, or
            // when it is in the year membership with a valid card.
            if (bookClubDetailBean.bought.equals("1")) {
                isBottomViewShow = true;
            }else  if (bookClubDetailBean.bookClubYearInclude.equals("1") && bookClubDetailBean.isCardValid.equals("1")) {
                isBottomViewShow = true;

            }

            // The buy bar shows only when neither ownership nor membership applies.
            if (!bookClubDetailBean.isBought() && !isBottomViewShow) {
                soundReadMaterialBuyView.setVisibility(View.VISIBLE);
            } else {
                soundReadMaterialBuyView.setVisibility(View.GONE);
            }
            getBinding().textManuscript.setVisibility(View.GONE);

            // In landscape the input row stays hidden, since changeOrientation manages it there.
            // In portrait it shows when attr is "1" or isBottomViewShow is set.
            if(getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE){
                llInputView.setVisibility(bookClubDetailBean.attr.equals("1")||isBottomViewShow ? View.VISIBLE : View.GONE);
            }

            // The collect view is bound to the detail's episode id and product type and shows its
            // current collected state.
            vcvCollect.setMKid(bookClubDetailBean.episodeId);
            vcvCollect.setCollectImg(bookClubDetailBean.productType);
            vcvCollect.setCollectProductType(bookClubDetailBean.productType);
            vcvCollect.updateCollectStatus(bookClubDetailBean.isCollect.equals("1"));
            // The tabs are rebuilt from scratch on every detail update. The manuscript page always
            // comes first, then the mind map when mindList has entries and the quotes page when
            // twinsList has entries, so there are one to three pages.
            manuscriptLectureNotesFragment = ManuscriptLectureNotesFragment.newInstance("");
            mTitles.clear();
            mSubTitles.clear();
            fragments.clear();

            mTitles.add("文稿");
            mSubTitles.add("");
            fragments.add(manuscriptLectureNotesFragment);
            if (!bookClubDetailBean.mindList.isEmpty()) {
                mTitles.add("思维导图");
                mSubTitles.add("");
                fragments.add(MindMapFragment.newInstance());
            }
            if (bookClubDetailBean.twinsList.size() > 0) {
                mTitles.add("金句");
                mSubTitles.add("");
                fragments.add(CardOfKnowledgeFragment.newInstance());
            }

            // The buy button text depends only on whether the club is part of the year membership.
            if (bookClubDetailBean.bookClubYearInclude.equals("1")) {
                soundReadMaterialBuyView.setBuyText("立即加入");
            } else {

                soundReadMaterialBuyView.setBuyText("立即购买");
            }
            // A new adapter replaces the old page set each time. An offscreen limit of 4 covers
            // all of the at most three pages, so none are destroyed while swiping.
            mPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            mPagerAdapter.setTitleList(mTitles);
            reda_view_pager.setAdapter(mPagerAdapter);

            reda_view_pager.setCurrentItem(0);
            reda_view_pager.setOffscreenPageLimit(4);
            if(read_tab_layout != null) {
                read_tab_layout.setViewPager(reda_view_pager, mTitles, mSubTitles);
                read_tab_layout.notifyDataSetChanged();
                read_tab_layout.updateTabSelection(0);
                read_tab_layout.setOnTabSelectListener(new CheersTabLayout.OnTabSelectListener() {

                    @Override
                    public void onTabSelect(int position) {
                        // Only in portrait: when commenting is available, the input row shows on
                        // the first tab and hides on the others. The analytics label is chosen by
                        // position: 1 and 2 have their own labels, and any other position sends
                        // the manuscript label.
                        if(getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE){
                            getBinding().textManuscript.setVisibility(View.GONE);
                            if (isBottomViewShow || readTogetherViewModel.getBookClubDetailLiveData().getValue().attr.equals("1"))
                            {
                                llInputView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                            }
                            String string = "文稿讲义";
                            if (position == 1) {
                                string = "思维导图";
                            } else if (position == 2) {
                                string = "金句";
                            }
                            sensorsManagerUtils(string);

                        }




                    }

                    @Override
                    public void onTabReselect(int position) {

                    }
                });

            }

            // This observer runs on every detail update, so the old listener is removed first.
            // Without this, listeners would stack up and send repeated analytics for one swipe.
            if (pageChangeListener != null) {
                reda_view_pager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Unlike the tab listener, this one sends its analytics label in both
                    // orientations and changes views only in portrait.
                    if(getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                        getBinding().textManuscript.setVisibility(View.GONE);
                        if (isBottomViewShow|| readTogetherViewModel.getBookClubDetailLiveData().getValue().attr.equals("1")) {
                            llInputView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                        }
                    }
                    String string = "文稿讲义";
                    if (position == 1) {
                        string = "思维导图";
                    } else if (position == 2) {
                        string = "金句";
                    }

                    sensorsManagerUtils(string);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            reda_view_pager.addOnPageChangeListener(pageChangeListener);
            // Republishes the same bean on a second LiveData of the view model once the pager is
            // set up.
            readTogetherViewModel.getBookClubDetail2LiveData().postValue(bookClubDetailBean);
        });


        // Fills the header name and the first person's avatar, records the product type, then
        // starts playback loading.
        readTogetherViewModel.getBookClubDetail().observe(ReadVideoActivity.this, serialDetailResp -> {
            Log.d("zdl", "=====ReadVideoActivity====512===serialDetailResp==========" + serialDetailResp.getName());
            List<SerialDetailResp.Person> personList = serialDetailResp.getPersonList();
            tvName.setText(serialDetailResp.productName);
            if (personList.size() > 0) {
                ImageLoaderManager.getInstance().loadHttpCircle(personList.get(0).getAvatar(), ivAvatar, com.evdetix.app.R.mipmap.public_icon_defult_circle, com.evdetix.app.R.mipmap.public_icon_defult_circle);
            }

            mProductType = serialDetailResp.getProductType();

            // An offline launch from the downloads page plays the stored copy by serial and video
            // id. Otherwise the manager's list is cleared before the episode is requested again,
            // so no stale entries remain.
            if (isDownloadJump && !NetWorkUtils.isNetworkAvailable(this)) {
                VideoManager.Companion.getInstance().playLocal(mSerialId, videoId);
            } else {
                VideoManager.Companion.getInstance().getMVideoList().clear();
                VideoManager.Companion.getInstance().getVideo(mSerialId, videoId, true,mProductType, null, null);
            }

        });

        // The dialog manager is dismissed and dropped after a successful submit, so the next
        // comment builds a new one.
        ktViewModel.getMSubmitCommentLiveDataNew().observe(this, info -> {
            ToastUtils.makeLongText(com.evdetix.app.R.string.public_submit_success);
            if (mDialogManager != null) {
                mDialogManager.dismiss();
                mDialogManager = null;
            }

            // Without a cached page the list is fetched again. Otherwise the new comment is put
            // first with the current user's profile and the total goes up by one.
            if (commentInfoList == null) {
                getCommentListData(mSerialId, mEpisodeResp.getEpisodeId());
            } else {
                CommentBean item = new CommentBean();
                item.setCreatedAt(info.getCreatedAt());
                item.setContent(info.getContent());
                item.setAvatar(UserManager.newInstance().getUserAvatar());
                item.setUserId(UserManager.newInstance().getUserId());
                item.setNickname(UserManager.newInstance().getNickname());
                item.setProductType("5");
                item.setKid(info.getKid());
                commentInfoList.getList().add(0, item);
                commentInfoList.setTotalElement(commentInfoList.getTotalElement() + 1);
                // The preview keeps at most five entries. Five plus the new one makes six, so the
                // last one is dropped to return to five.
                if (commentInfoList.getList().size() > 5) {
                    commentInfoList.getList().remove(commentInfoList.getList().size() - 1);
                }
                setCommentInfo(commentInfoList);
            }

        });
        // After a delete the preview is fetched again rather than edited locally.
        ktViewModel.getMDeleteCommentLiveData().observe(this, s -> {
            ToastUtils.makeShortText(com.evdetix.app.R.string.public_delete_success);
            getCommentListData(mSerialId, mEpisodeResp.getEpisodeId());
        });



        LiveEventBus.get("video_playing_pause", PlayState.class).observeSticky(this, playState -> {

        });

        // Opens the idea list popup with the line, idea, content and book ids from the event, then
        // hands it the book and chapter name.
        LiveEventBus.get("showIdealList", IdealListLiveEvent.class).observe(this, idealListLiveEvent -> {

            Log.d("xiangfa", "====ReadVideoActivity===idealListLiveEvent==590======");
            // The Intent only carries extras into the Bundle given to initBundle. line_id is added
            // only when present, and is_whole_page is always 1.
            Intent intent = new Intent();
            if (idealListLiveEvent.line_id != null) {
                intent.putExtra("line_id", idealListLiveEvent.line_id);
            }
            intent.putExtra("id", idealListLiveEvent.idea_id);
            intent.putExtra("ids", idealListLiveEvent.lindIdeaId);
            intent.putExtra("data", idealListLiveEvent.book_content);
            intent.putExtra("is_whole_page", 1);
            intent.putExtra("bookId", idealListLiveEvent.book_id);
            ideaListPopupNew.initBundle(intent.getExtras());
            ideaListPopupNew.show_();
            ideaListPopupNew.setBook(idealListLiveEvent.book);
            ideaListPopupNew.setChapterName(idealListLiveEvent.chapterName);
        });


        // These subscriptions also set loginBuyStatusChanged. The next fragment update after a
        // login or payment therefore passes true once, after which initPlayBackFragment resets it.
        LiveEventBus.get("login_success", Boolean.class).observe(this, aBoolean -> {

            loginBuyStatusChanged = true;
            getVideoData();
        });
        LiveEventBus.get("pay_success", PaySuccessEvent.class).observe(this, paySuccessEvent -> {

            Log.d("zdl", "==========ReadVideoActivity======PAY_SUCCESS====开始刷新页面===");
            loginBuyStatusChanged = true;
            getVideoData();
        });

        // An empty result switches to a light status bar on white and shows content; false is
        // ignored.
        LiveEventBus.get("video_empty_object", Boolean.class).observe(this, aBoolean -> {
            Log.d("zdl", "===ReadVideoActivity==========VIDEO_EMPTY_OBJECT======597====");

            if (aBoolean){
                BarUtils.setStatusBarLightMode(this,true);
                BarUtils.setStatusBarColor(this,Color.WHITE);
                multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            }

        });
        //完课上报
        LiveEventBus.get("video_pay_end_string", String.class).observe(this, s -> {
            Log.d("完课上报", "======VideoActivity=======624=====");
            // Deliveries within 1500 ms of the last accepted one are dropped. Events at 1000 ms
            // and 2200 ms are 1200 ms apart, so the second returns early.
            long lastTime = System.currentTimeMillis();
            long time = lastTime - lastTriggerTime;
            if (time < 1500) {
                return;
            }
            lastTriggerTime = lastTime;

            if (UserManager.newInstance().isLogin()) {
                // Only for a logged-in user: the study report is sent and the same key is posted
                // again with the current time. That post goes through the 1500 ms check above when
                // it is delivered.
                ktViewModel.bookClubStudyReport(mEpisodeResp.getEpisodeId(), mSerialId);
                LiveEventBus.get("video_pay_end_string",String.class).post("" + System.currentTimeMillis());
            }

        });

        // Opens the read-share bottom dialog with the posted tag, bitmap and share URL.
        LiveEventBus.get("liveEventShareBitmap", LiveEventShareBitmap.class).observe(this, shareBitmap -> {

            ReadShareBottomDialog.Companion.show(getSupportFragmentManager(), shareBitmap.tag, shareBitmap.bitmap, shareBitmap.shareUrl);
        });

        // The event's content is ignored; any post opens the pay dialog through
        // showAudioBuyDialog, which checks login and needs the serial detail.
        LiveEventBus.get("read_show_dialog", PayDialogEvent.class).observe(this, s -> {
            showAudioBuyDialog();
        });


        // Each new episode is stored in mEpisodeResp and published to the view model. It then
        // reports the play, sets the title, fetches comments, shows the catalogue button and buy
        // alert, loads the video, updates the survey icon and leaves the loading state.
        LiveEventBus.get("video_object", EpisodeResp.class).observe(this, episodeResp -> {
            mEpisodeResp = episodeResp;
            readTogetherViewModel.getCurrentEpisode().postValue(mEpisodeResp);
            Log.d("zdl", "===VideoActivity=======episodeResp==552===" + episodeResp.toString());

            Log.d("zdl", "===VideoExtraInterface.VIDEO_OBJECT====刷新了==");
            readTogetherViewModel.bookClubEpisodePlay(episodeResp.getEpisodeId());
            tvVideoName.setText(mEpisodeResp.getName());
            getCommentListData(episodeResp.getSerialId(), episodeResp.getEpisodeId());
            tdvReading.setVisibility(View.VISIBLE);
            soundReadMaterialBuyView.setBuyAlertText(episodeResp.getTrialTimeAlertText());
            Log.d("zdl", "===VideoExtraInterface.VIDEO_OBJECT====刷新了==");
            loadVideo(mEpisodeResp);
            updateTestOneTest();
            multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);

        });

        // A close label sent from the floating window finishes this page.
        LiveEventBus.get("video_float_buriedpoint").observe(this, o -> {
            if (getString(com.evdetix.app.R.string.public_close).equals(o)) {
                finish();
            }
        });
        // Only collect changes for the episode now showing update the button.
        LiveEventBus.get("collect_product", CollectionBean.class).observe(this, bean -> {
            if (mEpisodeResp != null && bean.getKid().equals(mEpisodeResp.getEpisodeId())) {
                vcvCollect.updateCollectStatus(bean.isCollected());
            }
        });
        // Switches the comment row between comment mode and practice mode and updates its hint
        // text.
        LiveEventBus.get("commint", Boolean.class).observe(this, commit -> {
            isCommint = commit;
            inputView.setData(getString(ProductManager.newInstance().getCommentOrPracticeTips(isCommint)));
        });
        LiveEventBus.get("video_float_play").observe(this, o -> {
            Log.d("zdl", "====ReadVideoActivity=======782=========");
        });

        // Any start of a player other than video finishes this page; the observer is removed again
        // in onDestroy.
        observer = mediaPlayStart -> {
            if (mediaPlayStart != MediaPlayStart.VIDEO) {
                finish();
            }
        };
        LiveEventBus.get("media_player_start", MediaPlayStart.class).observeForever(observer);

        // Sets the share dialog's download status to "2"; this needs shareDialog to be set, which
        // initData does.
        finishObserver = s -> {
            shareDialog.setDownloadStatus("2");
        };
        LiveEventBus.get("finish", String.class).observeForever(finishObserver);

        // Posts 1 when the bar is fully collapsed and 0 otherwise. With a scroll range of 600, an
        // offset of -600 posts 1 and -300 posts 0.
        app_bar_layout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {

            //折叠布局
            if (verticalOffset == -appBarLayout.getTotalScrollRange()) {
                LiveEventBus.get("readVideo").post(new LiveEventText3("appbar", 1));
            } else {
                LiveEventBus.get("readVideo").post(new LiveEventText3("appbar", 0));
            }
        });

        // Threshold of 20 dp in pixels, 60 px at a density of 3.
        int width = ScreenUtils.dp2px(this, 20);
        app_bar_layout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.IDLE) {//中间状态
                    // In the middle state, scrolling at least the threshold clears transparency.
                    // At 60 px, an offset of -80 gives 80 - 60 = 20 >= 0, so isTransparent becomes
                    // false.
                    if (Math.abs(verticalOffset) - width >= 0) {
                        if (isTransparent) {
                            isTransparent = false;
                        }
                    } else {
                        if (!isTransparent) {
                            isTransparent = true;
                        }
                    }
                } else if (state == State.EXPANDED) {
                    isTransparent = true;
                } else {
                    // When collapsed, transparency is cleared only if isExpanded is false.
                    if (!isExpanded) {
                        isTransparent = false;
                    }
                }

            }
        });

        // The buy bar button goes through loginAndBuy, which needs the serial detail and the
        // current episode.
        soundReadMaterialBuyView.buyNow(()->{
            loginAndBuy();
            return null;
        });

    }




    /**
     * No request is made when offline. Otherwise the view model is asked for the episode's comment
     * list with fixed arguments.
     */
    private void getCommentListData(String serialId, String episodeId) {
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            return;
        }
        ktViewModel.listSimple(serialId, episodeId, "1", "5", 1);
    }


    private void loadVideo(EpisodeResp mEpisodeResp) {
        initPlayBackFragment(mEpisodeResp);
    }

    /**
     * An episode counts as playable when it is listened or free. Playable: hide the cover and
     * create or update the fragment. Not playable: show the cover with its back button.
     */
    private void initPlayBackFragment(EpisodeResp mEpisodeResp) {
        if (mEpisodeResp.isListened() || mEpisodeResp.isFree()) {
            getBinding().imageFengmian.setVisibility(View.GONE);
            getBinding().llBackAa.setVisibility(View.GONE);
            if (mLivePlayFragment == null) {
                // The fragment is created once with fixed true flags. isAutoPlay is false, and
                // isFloatingWindowJump comes from the launch extras.
                mLivePlayFragment = VideoFragmentNew.Companion.newInstance(mEpisodeResp, isAutoPlay, isFloatingWindowJump,true,true,true,true);
                Log.d("setVideoToAudio", "====第一层===ReadVideoActivity setJianqie:========");
                mLivePlayFragment.setJianqie(true);
                mLivePlayFragment.setVideoToAudio(true);
                // The fragment goes into contentVideo, and the audio float view is hidden while
                // video plays here.
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mLivePlayFragment, com.evdetix.app.R.id.contentVideo);
                hiddenAudioFloatWindow();


                // This listener is set only when the fragment is created, so it keeps the episode
                // passed at that time.
                getBinding().textManuscript.setOnClickListener(v -> {
                    ARouter.getInstance().build("/app/reading_materials_activity")
                            .withString("audio_id", mEpisodeResp.getEpisodeId())
                            .withString("special_id", mEpisodeResp.getSerialId())
                            .withString("web_url", "")
                            .withString("web_title", mEpisodeResp.getSerialName())
                            .withString("product_type", "12")
                            .navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                // Passes the login or payment flag once and then resets it, so later episode
                // switches pass false.
                mLivePlayFragment.updateDataSourceAndPlay(mEpisodeResp,loginBuyStatusChanged);
                loginBuyStatusChanged=false;
            }
        } else {
            getBinding().imageFengmian.setVisibility(View.VISIBLE);
            getBinding().llBackAa.setVisibility(View.VISIBLE);
            getBinding().llBackAa.setOnClickListener(v -> {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Glide loads the episode's cover picture into the image, and audio_float_play is
            // posted with true.
            Glide.with(this).load(mEpisodeResp.getVideoPic()).into(getBinding().imageFengmian);
            LiveEventBus.get("audio_float_play").post(true);
        }
    }

    /**
     * Back leaves the page only when landscape is not the requested orientation. In landscape,
     * changeOrientation switches to portrait first and its result is handed to the fragment.
     */
    @Override
    public void onBackPressed() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            super.onBackPressed();
            overridePendingTransition(0, com.evdetix.app.R.anim.bottom_out);
        } else {
            if (mLivePlayFragment != null) {
                mLivePlayFragment.changScreenState(changeOrientation());
            }
        }
    }

    /**
     * Any requested orientation other than portrait, including the unspecified default, is handled
     * as landscape and switched to portrait. Returns the newly requested orientation, and needs
     * mLivePlayFragment to be non-null.
     */
    public int changeOrientation() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            multiStateLayout.setPadding(0,0,0,0);
            BarUtils.setStatusBarColor(this,Color.TRANSPARENT);
            llInputView.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            video_layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mLivePlayFragment.changeFullscreen(true);
            mLivePlayFragment.setJianqie(false);
            mLivePlayFragment.setVideoToAudio(false);

        } else {
            multiStateLayout.setPadding(0,BarUtils.getStatusBarHeight(),0,0);
            BarUtils.setStatusBarColor(this,Color.BLACK);
            video_layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            BookClubDetailBean detail = readTogetherViewModel.getBookClubDetailLiveData().getValue();
            // The input row comes back only on the first tab and when commenting is available;
            // with no detail loaded it stays hidden.
            llInputView.setVisibility(detail != null && (detail.attr.equals("1") || isBottomViewShow) && reda_view_pager.getCurrentItem() == 0 ? View.VISIBLE : View.GONE);
            mLivePlayFragment.changeFullscreen(false);
            mLivePlayFragment.setJianqie(true);
            mLivePlayFragment.setVideoToAudio(true);
        }
        return getRequestedOrientation();
    }

    private InnerHandler mHandler;

    /**
     * Holds the activity through a SoftReference, so a queued message does not keep a strong
     * reference to it.
     */
    private static class InnerHandler extends Handler {

        private SoftReference<ReadVideoActivity> softReference;

        private InnerHandler(SoftReference<ReadVideoActivity> softReference) {
            this.softReference = softReference;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (softReference == null) {
                return;
            }
            // Only SEND_NAVIGATION_MSG is handled; other message codes are ignored.
            if (msg.what == SEND_NAVIGATION_MSG) {
                softReference.get().hideNavigationBar();
            }
        }
    }

    /**
     * Clearing pending messages first restarts the delay. Calls at 0 ms and 2000 ms lead to a
     * single hideNavigationBar call at about 5000 ms.
     */
    public void sendHidNavigationBarMsg() {
        if (mHandler == null) {
            mHandler = new InnerHandler(new SoftReference<>(this));
        }
        mHandler.removeMessages(SEND_NAVIGATION_MSG);
        mHandler.sendEmptyMessageDelayed(SEND_NAVIGATION_MSG, DEFAULT_SHOW_TIME);
    }

    private void hideNavigationBar() {
    }

    /**
     * Drops every queued message and the handler itself; the next sendHidNavigationBarMsg creates
     * a new one.
     */
    public void destroyHandler() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTime();
        // Tells the bottom audio view manager that its window may show again once this page is
        // gone.
        BottomAudioViewManager.getInstance(this).isWindowsShow=true;

        // media_player_start and finish are observed forever, so they have to be detached here by hand.
        // Lifecycle-bound observers are removed by their owner.
        if (observer != null)
            LiveEventBus.get("media_player_start", MediaPlayStart.class).removeObserver(observer);
        if (finishObserver != null)
            LiveEventBus.get("finish", String.class).removeObserver(finishObserver);
        destroyHandler();
        if (headsetPlugReceiver != null) {
            unregisterReceiver(headsetPlugReceiver);
        }
        // Clears the keep-screen-on flag that onResume sets.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Fills the share title, description and URL from the book-club detail. The callback is
     * invoked only when an episode is loaded, and the detail must be loaded as well.
     */
    @Override
    public void getUMParam(int shareKind, Function1<? super UMShareParams, Unit> success) {
        if (mEpisodeResp != null) {
            UMShareParams shareParams = new UMShareParams();
            UrlStrategy urlStrategy = new UrlStrategy();
            urlStrategy.setUrl(readTogetherViewModel.getBookClubDetailLiveData().getValue().shareUrl);
            shareParams.setTitle(readTogetherViewModel.getBookClubDetailLiveData().getValue().shareTitle);
            shareParams.setDescription(readTogetherViewModel.getBookClubDetailLiveData().getValue().shareDesc);
            shareParams.setStrategy(urlStrategy);
            success.invoke(shareParams);

        }

    }

    @Override
    public void clickSpeed() {
        // The list dialog shows the five speed options, and a choice goes through setSpeedStatus.
        ListTextDialog listTextDialog = new ListTextDialog(this, initSpeedData());
        listTextDialog.setItemClickCallback(value -> {
            setSpeedStatus(value);
        });
        listTextDialog.show(getSupportFragmentManager(), "ReadVideoActivity");
    }


    @Override
    public void clickDownload() {
        downloadVideo();

    }

    /**
     * Maps the chosen string to a float. Unknown strings fall back to 1.0, so "3.0" plays at
     * normal speed.
     */
    private void setSpeedStatus(String value) {
        float speed = 1.0f;
        switch (value) {
            case "0.7":
                speed = 0.7f;
                break;
            case "1.0":
                speed = 1.0f;
                break;
            case "1.25":
                speed = 1.25f;
                break;
            case "1.5":
                speed = 1.5f;
                break;
            case "2.0":
                speed = 2.0f;
                break;
        }
        setSpeed(speed);
    }

    /**
     * Builds five options and marks as selected the one whose value equals the saved
     * video_play_speed, which defaults to 1.0. The loop overwrites the preset mark on the
     * normal-speed entry, so with a saved 1.5 only the 1.5 x entry is marked, and a saved value
     * outside the list marks none.
     */
    private List<TextBean> initSpeedData() {
        List<TextBean> values = new ArrayList<>();
        TextBean something = new TextBean();
        something.setText("0.7 x");
        something.setValue("0.7");
        values.add(something);
        TextBean something1 = new TextBean();
        something1.setText("正常倍速");
        something1.setValue("1.0");
        something1.setClick(true);
        values.add(something1);
        TextBean something2 = new TextBean();
        something2.setText("1.25 x");
        something2.setValue("1.25");
        values.add(something2);
        TextBean something3 = new TextBean();
        something3.setText("1.5 x");
        something3.setValue("1.5");
        values.add(something3);
        TextBean something4 = new TextBean();
        something4.setText("2.0 x");
        something4.setValue("2.0");
        values.add(something4);
        for (TextBean value : values) {
            float v_speed = (float) (SharedPreferencesUtils.get(this, "video_play_speed", Float.valueOf(1.0f)));
            if (Float.parseFloat(value.getValue()) == v_speed) {
                value.setClick(true);
            } else {
                value.setClick(false);
            }
        }
        return values;
    }


    //分享
    public void share() {
        Log.d("zdl", "=============VideoActivity=====分享=======");
        // Reads both the serial detail and the current episode, so both must be loaded before a
        // share.
        SensorsManager.newInstance().vidDetailOperate(mSerialId, readTogetherViewModel.getBookClubDetail().getValue().productName, mEpisodeResp.getName(), "分享视频小节");
        // Offline, only a toast is shown and no share report is sent.
        if (NetWorkUtils.isNetworkAvailable(this)) {
            shareDialog = ShareDialog.Companion.newInstance(7);
            shareDialog.changeShowSpeedAndDownload(false);
            shareDialog.show(getSupportFragmentManager(), "videoshare");
            new CommonViewModel(new CommonRepositoryImpl()).shareReport(mEpisodeResp.getSerialId(), 1);
        } else {
            ToastUtils.makeShortText(com.evdetix.app.R.string.public_not_net_tips);
        }

    }

    //分享
    public void share2() {
        boolean showCompletePic = !mEpisodeResp.getCompleteSharePic().isEmpty();
        // When a completion poster exists and the screen is not portrait, the page goes back to
        // portrait first through changeOrientation.
        if (showCompletePic && mLivePlayFragment != null && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mLivePlayFragment.changScreenState(changeOrientation());
        }

        Log.d("zdl", "=============VideoActivity=====分享=======");

        if (NetWorkUtils.isNetworkAvailable(this)) {
            // Dialog kind 135, with no title, appointment mode and this activity as callback, when
            // a poster exists; otherwise kind 7, as in share.
            shareDialog = ShareDialog.Companion.newInstance(showCompletePic ? 135 : 7);
            shareDialog.changeShowSpeedAndDownload(false);
            if (showCompletePic) {
                shareDialog.setShareTitle("", false);
                shareDialog.setAppointment(true);
                shareDialog.setMCallback(this);
            }
            shareDialog.show(getSupportFragmentManager(), "videoshare");
            new CommonViewModel(new CommonRepositoryImpl()).shareReport(mEpisodeResp.getSerialId(), 1);
        } else {
            ToastUtils.makeShortText(com.evdetix.app.R.string.public_not_net_tips);
        }

    }

    public void clickMore(String donlowdStatus) {
        // The current speed comes from the same preference that initSpeedData reads, so the dialog
        // shows the saved speed.
        float v_speed = (float) (SharedPreferencesUtils.get(this, "video_play_speed", Float.valueOf(1.0f)));
        shareDialog = ShareDialog.Companion.newInstance(7);
        shareDialog.setSpeedAndDownload(true, donlowdStatus, v_speed);
        shareDialog.setTitleVisible(true);
        shareDialog.setShowBroadcast(true);
        shareDialog.setDownloadVisible(false);
        shareDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new launch intent restarts the page: a fresh instance is started with the new data Uri
        // and extras, and this one finishes, so initData parses the new parameters.
        if (intent != null) {
            // The activity restarts with the data Uri and the extras of the new intent.
            Intent intent1 = new Intent(this, ReadVideoActivity.class);
            intent1.setData(intent.getData());
            intent1.putExtras(intent);
            startActivity(intent1);
            finish();
        }
    }

    private BroadcastReceiver headsetPlugReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // Only ACTION_AUDIO_BECOMING_NOISY pauses playback. The Bluetooth headset
            // connection-state action is also registered but passes through without action.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                if (mLivePlayFragment != null)
                    mLivePlayFragment.pause();
            }

        }
    };

    private void registerHeadsetPlugReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        registerReceiver(headsetPlugReceiver, intentFilter);
    }

    /**
     * Not in the year membership: open the pay page with this serial and inviter. In the
     * membership: jump to the membership page with sourcePage added.
     */
    public void loginAndBuy() {
        Log.i("zdl", "====VideoActivity====loginAndBuy=====mSalesMethods=====" + mEpisodeResp.getSalesMethods());
        if (UserManager.newInstance().isLogin()) {
            if (!readTogetherViewModel.getBookClubDetailLiveData().getValue().bookClubYearInclude.equals("1")) {
                ARouter.getInstance().build("/app/pay_activity")
                        .withString("kid", mSerialId)
                        .withString("bookClubType", "12")
                        .withString("inviter_id", inviter_id)
                        .withString("sourcePage", getString(com.evdetix.app.R.string.public_audio_play_activity_code))
                        .navigation(this);
            } else {
                IntentManager.schemeJump(this, getVipJump(readTogetherViewModel.getBookClubDetailLiveData().getValue().bookClubYearJumpTo));
            }
        } else {
            JumpToLogin.jumpToLogin();
        }
    }

    public void showDownloadDialog() {
        // The download record is looked up by the id built from serial and video id. No record
        // counts as state "0".
        AudioBean bean = GreenDaoManager.getInstance(this).queryIdAudio(StringUtils.saveAudioId(mSerialId, videoId));
        clickMore(bean != null ? bean.getDownloadState() : "0");
    }

    /**
     * A logged-out user is sent to login. Without serial detail the call returns without a dialog.
     */
    protected void showAudioBuyDialog() {
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
        } else {
            if (readTogetherViewModel.getBookClubDetail().getValue() == null) {
                return;
            }
            new CommonDialogManager().createPayReadDialog(new SoftReference<>(this), readTogetherViewModel.getBookClubDetail().getValue());
        }
    }

    /**
     * Adds sourcePage=23 only when the string has no sourcePage yet, using & when a query already
     * exists. "a?b=1" becomes "a?b=1&sourcePage=23", and "a" becomes "a?sourcePage=23".
     */
    public String getVipJump(String vipJumpTo) {
        if (!vipJumpTo.contains("sourcePage")) {
            vipJumpTo = vipJumpTo + (vipJumpTo.contains("?") ? "&" : "?") + "sourcePage=23";
        }
        return vipJumpTo;
    }

    public void buy(int position) {
        if (UserManager.newInstance().isLogin()) {
            // Position 1 jumps to the VIP page only when the sales method is "2" and otherwise
            // does nothing. Any other position opens the pay page.
            if (position == 1) {
                if (mEpisodeResp.getSalesMethods().equals("2")) {
                    IntentManager.schemeJump(this, getVipJump(mEpisodeResp.getVipPrdouctFreeJumpTo()));
                }
            } else {
                ARouter.getInstance().build("/app/pay_activity")
                        .withString("kid", mSerialId)
                        .withString("bookClubType", "12")
                        .withString("inviter_id", inviter_id)
                        .withString("sourcePage", getString(com.evdetix.app.R.string.public_audio_play_activity_code))
                        .navigation(this);
            }
        } else {
            JumpToLogin.jumpToLogin();
        }

        // The analytics below are sent whether the user is logged in or not, but only once an
        // episode is loaded. They also need PurchaseDetails to hold a bean.
        if (mEpisodeResp == null) return;
        SensorsManager.newInstance().buyClickBuriedPoint(mSerialId, mEpisodeResp.getName(), getString(com.evdetix.app.R.string.public_serial), mEpisodeResp.getProductType(),
                getString(ProductManager.newInstance().getProductNameResId(mEpisodeResp.getProductType())), getString(com.evdetix.app.R.string.public_source_detail_good));
        PurchaseDetailsBean purchaseDetailsBean = PurchaseDetails.INSTANCE.getPurchaseDetailsBean();
        SensorsManager.newInstance().PurchasePopClick(purchaseDetailsBean.getSerialId(),
                purchaseDetailsBean.getName(),
                PurchaseDetails.INSTANCE.getProductType(),
                PurchaseDetails.INSTANCE.getProductType(),
                PurchaseDetails.INSTANCE.getBizName(),
                "视频播放器",
                purchaseDetailsBean.isVip(),
                PurchaseDetails.INSTANCE.getClickType(position));
    }

    @Override
    public void downloadVideo() {
        // Requires an episode and a login. Downloading is allowed when the serial is bought or
        // attr is "1"; otherwise the pay dialog is requested.
        if (mEpisodeResp == null) return;
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
        } else if ("1".equals(mEpisodeResp.getSerialBought()) || "1".equals(mEpisodeResp.getAttr())) {
            AudioBean bean1 = GreenDaoManager.getInstance(this).queryIdAudio(StringUtils.saveAudioId(mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId()));
            // A stored state of "1" or "2" counts as already downloaded. No record, or any other
            // state, goes on to a new download.
            if (bean1 != null && bean1.getDownloadState().equals("2") || bean1 != null && bean1.getDownloadState().equals("1")) {
                ToastUtils.makeShortText("已下载，请勿重复下载");
                return;
            }
            mEpisodeResp.setSubType("1");
            ToastUtils.checkDownloadNetType();
            // The episode is saved with state "0" and subtype "1" before DownloadHelper starts
            // working through the queue.
            GreenDaoManager.getInstance(BaseApplication.sContext).addOrUpdateEpisode(mEpisodeResp, "0");
            SensorsSourcePageManager.Companion.audioDownBuriedPoint(mEpisodeResp.getSerialId(), mEpisodeResp.getName(), mEpisodeResp.getProductType(),
                    getString(ProductManager.newInstance().getProductNameResId(mEpisodeResp.getProductType())),
                    source_page, mEpisodeResp.isBought(), mEpisodeResp.getEpisodeId(), mEpisodeResp.getName());
            DownloadHelper.download();
        } else {
            showAudioBuyDialog();
        }
    }


    @Override
    public void setSpeed(float value) {
        if (mLivePlayFragment != null) {
            mLivePlayFragment.setSpeed(value);
        }
    }

    @Override
    public void generatorBill(Function1<? super ViewGroup, Unit> callback) {
        // Builds the share poster from the episode's completion picture and share URL, and hands
        // the resulting view group to the callback.
        VideoCheckShareView checkShare = new VideoCheckShareView(this);
        checkShare.showGoldDetails(mEpisodeResp.getCompleteSharePic(),  mEpisodeResp.getShareUrl(), callback);
    }

    @Override
    public void showShareDialog(String quoteId) {
        Log.d("zdl","====showShare2Dialog===分享===1===");
        // Sends the share analytics, requests share data for the episode and reports the share.
        setIdeaListPopupNewUtils("分享想法");
        CommonViewModel commonViewModel = new CommonViewModel(new CommonRepositoryImpl());
        commonViewModel.allShare("15", mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId(), "");
        commonViewModel.shareReport(mEpisodeResp.getSerialId(), 1);


        // Each call creates a new view model and observes its result for this activity's lifetime.
        // Results are forwarded on liveEventShareLine as type 0 with the quote id and the returned
        // URL.
        commonViewModel.getMAllShareLiveData().observe(this, (AllShareEntity allShareEntity) -> {
            Log.d("分享","=======1291========="+"text="+quoteId);
            LiveEventBus.get("liveEventShareLine").post(new
                    LiveEventShareLine(0,quoteId,allShareEntity.getShareUrl()));

        });

    }

    @Override
    public void showShare2Dialog(String quoteId,String maidian) {
        Log.d("zdl","====showShare2Dialog===分享===2===");
        // Unlike showShareDialog, no request is made: the detail's stored share URL is forwarded
        // directly as type 0.
        SensorsManager.newInstance().vidDetailOperate(mSerialId,readTogetherViewModel.getBookClubDetail().getValue().productName,  mEpisodeResp.getName(), maidian);

        Log.d("分享","=======1291========="+"text="+quoteId);
        LiveEventBus.get("liveEventShareLine").post(new
                LiveEventShareLine(0,quoteId,readTogetherViewModel.getBookClubDetailLiveData().getValue().shareUrl));

    }

    @Override
    public void deleteLine(EbookLine ebookLine) {
        // Type 1 on the same key carries a line to delete instead of a quote to share.
        LiveEventBus.get("liveEventShareLine").post(new
                LiveEventShareLine(1,ebookLine));
    }

    public void playNext() {
        Log.d("zdl","=====VideoActivity==playNext==播放下一条==1108====VideoManager.isVideoPlayer="+VideoManager.Companion.isVideoPlayer());
        VideoManager.Companion.getInstance().playNext();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Pop-up purchase info is fetched again when none is cached or when the cached one belongs
        // to another serial.
        if (PurchaseDetails.INSTANCE.getPurchaseDetailsBean() == null ||
                !PurchaseDetails.INSTANCE.getPurchaseDetailsBean().getSerialId().equals(mSerialId)) {
            bookViewModel.getSerialPopInfo(mSerialId);
        }
        // The screen stays on only while the page is resumed; onPause and onDestroy clear the
        // flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public String createOrUpLine(String line_id, String idea_id,String content,int styleId,int color) {
        Log.d("分享","==ReadVideoActivity=====1380====createOrUpLine======");
        // Delegates to the manuscript page, which is assigned only in the book-club detail
        // observer, so this needs the detail to have loaded.
        return manuscriptLectureNotesFragment.getCreaeOrUpLine( line_id,  idea_id, content,styleId, color);
    }

    private void hiddenAudioFloatWindow() {
        if (CommonApp.Companion.getLifecycleMap().get(this) != null) {
            Log.d("zdl", "====隐藏组件==========hiddenAudioFloatWindow======");
            // Stops the audio float view from showing again and hides it, when the lifecycle map
            // has an entry for this activity.
            CommonApp.Companion.getLifecycleMap().get(this).setMIsFloatCanShow(false);
            CommonApp.Companion.getLifecycleMap().get(this).hideAudioView();

        }

    }


    public void updateTestOneTest() {
        // A completion flag of "0" shows the not-done icon; any other value shows the done icon.
        image_surveyListJumpTo.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(mEpisodeResp.getSurveyCompleted().equals("0") ? com.evdetix.app.R.mipmap.icon_ceyice_false : com.evdetix.app.R.mipmap.icon_ceyice_true), null, null, null);
    }
    /**
     * True means comment mode and false practice mode; the commint event switches it.
     */
    boolean isCommint=true;
    RelativeLayout rl_view;
    private VideoCatalogueBottomDialog videoCatalogueBottomDialog;

    /**
     * Set by the later login and payment subscriptions, and used once by the next fragment update.
     */
    boolean loginBuyStatusChanged=false;
    AppCompatTextView tvVideoName;
    AppCompatTextView tvName;
    SoundReadMaterialBuyView soundReadMaterialBuyView;
    ManuscriptLectureNotesFragment manuscriptLectureNotesFragment;
    ViewPager reda_view_pager;
    CheersTabLayout read_tab_layout;
    private EpisodeResp mEpisodeResp;
    BaseFragmentPagerAdapter mPagerAdapter;
    /**
     * Cleared and refilled together on each detail update; entries with the same index describe
     * one tab.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> mTitles = new ArrayList<>();
    List<String> mSubTitles = new ArrayList<>();
    TextView tdvReading;

    MultiStateLayout multiStateLayout;

    @Override
    public void onClick(View v) {

        // Offline, a toast replaces the action, but the click is still recorded below.
        if(!NetWorkUtils.isNetworkAvailable(this)){
            ToastUtils.makeShortText(com.evdetix.app.R.string.public_not_net_tips);
        }else{
            int vId = v.getId();
            if(vId == com.evdetix.app.R.id.tdvReading){
                sensorsManagerUtils("目录");
                videoCatalogueBottomDialog = VideoCatalogueBottomDialog.Companion.newInstance();
                videoCatalogueBottomDialog.setCallBack(bean -> {
                    Log.d("zdl", "=======ReadVideoActivity==969=====bean.getSerialId()==============" + bean.getSerialId());
                    Log.d("zdl", "=======ReadVideoActivity==970=====bean.getEpisodeId()==============" + bean.getEpisodeId());
                    Log.d("zdl", "=======ReadVideoActivity==969=====bean.isListened()==============" + bean.isListened());
                    // A listened episode plays directly through VideoManager; any other opens the
                    // pay dialog.
                    if (bean.isListened()) {
                        VideoManager.Companion.getInstance().playVideo(bean.getSerialId(),bean.getEpisodeId(),false);
                    } else {
                        showAudioBuyDialog();
                    }
                });
                videoCatalogueBottomDialog.show(getSupportFragmentManager(), "ReadVideoActivity");

            }else if(vId == com.evdetix.app.R.id.tvName){
                // The login path records the click itself before returning, so each click is
                // recorded only once.
                if (!UserManager.newInstance().isLogin()) {
                    JumpToLogin.jumpToLogin();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Needs the book-club detail to be loaded for its product jump target.
                IntentManager.schemeJump(this, readTogetherViewModel.getBookClubDetailLiveData().getValue().productJumpTo);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Does nothing until an episode has arrived. After that it needs the book-club detail for the
     * product id and name.
     */
    public void sensorsManagerUtils(String string) {
        if (mEpisodeResp == null) {
            return;
        }
        BookClubDetailBean value = readTogetherViewModel.getBookClubDetailLiveData().getValue();
        SensorsManager.newInstance().bookclubviddetail(value.productId, value.productName, mEpisodeResp.getName(), string);
    }
    /**
     * Default "0". It is read from the launch parameters and only logged in this class.
     */
    public String noDialog="0";

    @Override
    public String getSelectedText() {
        return null;
    }
    /**
     * Runs on the main looper, so runnableTime touches audio and the bus on the UI thread.
     */
    public Handler handlerTime=new Handler(Looper.getMainLooper());
    Runnable runnableTime = new Runnable() {
        @Override
        public void run() {
            // Each run calls audioOut(false) and posts the current time on video_float_pasue, then
            // schedules itself again 500 ms later.
            AudioHelper.getInstance(mContext).audioOut(false);
            LiveEventBus.get("video_float_pasue").postAcrossProcess(System.currentTimeMillis());

            handlerTime.postDelayed(this, 500);
        }
    };
    /**
     * Set to true by the detail observer and never reset there. It decides the buy bar, the input
     * row and landscape restore.
     */
    public boolean isBottomViewShow =false;

    private IdeaListPopupNew2 ideaListPopupNew;

    public void setIdeaListPopupNewUtils(String string) {
        Log.d("zdl", "===ReadViedeoActivity===========");
        // Reads both the serial detail and the current episode, so it needs both loaded.
        SensorsManager.newInstance().vidDetailOperate(mSerialId,readTogetherViewModel.getBookClubDetail().getValue().productName,  mEpisodeResp.getName(), string);
    }
}
