/*
 * Plays a series' video episodes on a portrait page: a player fragment sits above a comment list
 * whose header holds the course info, episode list, homework and buy banner, and whose footer
 * holds recommendations. preInit looks up the views, reads the serial and episode ids from the
 * intent's data URI or extras, registers the view-model and event-bus observers, and then asks the
 * shared VideoManager for the episode. Each "video_object" event delivers the current EpisodeResp.
 * Its observer fills the header, loads comments, and either attaches or updates the player
 * fragment or shows a locked cover. mEpisodeResp is null until that event arrives, and the click
 * handlers, collect and comment callbacks, sharing and downloading all read it. Login and payment
 * events reload the data through getVideoData, and changeOrientation swaps between the inline
 * player and full screen.
 */
package com.evdetix.app.video;

import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.norlavio.edu.player.VideoManager;
import com.norlavio.edu.player.listener.VideoSpeedListener;
import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.data.manager.SensorsSourcePageManager;
import com.evdetix.app.common.data.repository.CommonRepositoryImpl;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.ui.dialog.ShareDialog;
import com.evdetix.app.common.ui.weigets.BottomCommentView;
import com.evdetix.app.common.ui.weigets.TabDescriptionView;
import com.evdetix.app.common.ui.weigets.VCollectView;
import com.evdetix.app.common.ui.weigets.VideoListView;
import com.evdetix.app.common.ui.weigets.poster.VideoCheckShareView;
import com.evdetix.app.common.utils.share.UMShareParams;
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy;
import com.evdetix.app.databinding.ActivityVideoBinding;
import com.evdetix.app.video.fragment.VideoFragmentNew;
import com.evdetix.app.view.SoundReadMaterialBuyView;
import com.evdetix.book.adapter.CommentAdapter;
import com.evdetix.book.bean.CommentReq;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.book.intensive.intro.IntroViewModel;
import com.evdetix.book.view.OnChildItemClickListener;
import com.evdetix.book.view.SerialGuessLikeView;
import com.evdetix.lib_audio.mannager.AppUseTimeService;
import com.evdetix.lib_base.CheersViewModelProviders;
import com.evdetix.lib_base.MediaPlayStart;
import com.evdetix.lib_base.PlayState;
import com.evdetix.lib_base.help.AppManager;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_base.view.BottomAudioViewManager;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.DownloadHelper;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.AudioBean;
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
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.pelvador.uilibs.util.ActivityUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 视频播放Activity
 */
public class VideoActivity extends BaseActivity<ActivityVideoBinding> implements
        View.OnClickListener, ShareDialog.Callback, VideoSpeedListener {

    /**
     * 发送隐藏那栏的消息
     */
    private static final int SEND_NAVIGATION_MSG = 1;
    /**
     * Delay in milliseconds before the hide message fires; every call to sendHidNavigationBarMsg
     * restarts this countdown.
     */
    private static final int DEFAULT_SHOW_TIME = 3000;
    //判断是否要跳转到首页
    boolean isFloatingWindowJump = false;
    /**
     * These views are looked up once, in findViews or, for header widgets, in createHeadView, so
     * they stay null until preInit has called findViews.
     */
    RecyclerView recyclerView;
    BottomCommentView inputView;
    AppCompatImageView ivAvatar;
    AppCompatTextView tvName;
    AppCompatTextView tvNum;
    AppCompatTextView tvAudioComment;
    View lineVideoEmpty;
    AppCompatTextView tvAudioEmptyLayout;
    AppCompatTextView tvVideoName;
    VCollectView vcvCollect;
    ConstraintLayout llInputView;
    TabDescriptionView tdvReading;
    SoundReadMaterialBuyView soundReadMaterialBuyView;
    VideoListView videoListView;
    RelativeLayout video_layout;
    MultiStateLayout multiStateLayout;
    /**
     * Created lazily in showCommentDialog and reset to null after a comment is posted, so the next
     * dialog gets a fresh manager and a fresh listener.
     */
    private CommonDialogManager mDialogManager;
    /**
     * Height of the inline player: screen width divided by 1.78. For example, a width of 1080 px
     * gives (int) 606.7 = 606. changeOrientation restores this height on return to portrait.
     */
    private int height;
    /**
     * The current episode, replaced by every "video_object" event and null before the first one.
     */
    private EpisodeResp mEpisodeResp;
    private IntroViewModel mViewModel;
    /**
     * Episode id taken from the intent and overwritten when an episode-list item is tapped. It is
     * the target for getVideo and playLocal, and the key for the download-state lookup.
     */
    private String videoId;
    private String source_page;
    private String mSerialId;
    /**
     * Set from the serial-detail response; getGuessLike and the course link on tvName both need it
     * to be non-empty.
     */
    private String mProductType;
    private boolean isFromFloating;
    private boolean isAutoPlay;
    /**
     * When true and there is no network, the stored local copy is played through playLocal instead
     * of being fetched.
     */
    private boolean isDownloadJump;
    private String inviter_id;
    private CommentAdapter mAdapter;
    /**
     * Created for the first playable episode and reused for later ones through
     * updateDataSourceAndPlay. It stays null while only the locked cover has been shown, so
     * setSpeed, onBackPressed and the headset receiver check it first.
     */
    private VideoFragmentNew mLivePlayFragment;
    /**
     * Time of the last accepted "video_pay_end_string" event, used to drop repeats that arrive
     * within 1500 ms.
     */
    private long lastTriggerTime = 0;
    private SerialGuessLikeView serialGuessLikeView;
    private MainKtViewModel ktViewModel;
    /**
     * Set by the login and payment events and passed to the next updateDataSourceAndPlay, then
     * cleared, so only the first player update after such an event carries it.
     */
    boolean loginBuyStatusChanged = false;
    /**
     * The last comment page received. After a successful post, the new comment is inserted into it
     * locally instead of the page being fetched again.
     */
    private ListRespWarp<CommentBean> commentInfoList;
    private BookViewModel bookViewModel;
    private ShareDialog shareDialog;
    /**
     * Registered in preInit and unregistered in onDestroy. Of the two actions in its filter, only
     * the audio-becoming-noisy broadcast (for example, wired headphones being unplugged) pauses
     * playback; Bluetooth headset state changes arrive here but match no branch.
     */
    private BroadcastReceiver headsetPlugReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Hands every received broadcast to the analytics push tracker before the action is
            // checked.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {
                //拔出耳机暂停播放
                if (null != mLivePlayFragment) {
                    mLivePlayFragment.pause();
                }
            }
        }
    };
    /**
     * Homework row widgets from the header. homeworkView is hidden unless the current episode
     * carries homework.
     */
    private LinearLayout homeworkView;
    private TextView tv_practice_name;
    private TextView text_homwork;
    /**
     * Created lazily by sendHidNavigationBarMsg and released by destroyHandler.
     */
    private InnerHandler mHandler;
    /**
     * Kept in a field because it is registered with observeForever, which is not tied to this
     * activity's lifecycle, so onDestroy must remove it by reference.
     */
    private Observer<MediaPlayStart> observer;

    /**
     * Resolves the views and puts the page into the loading state, then wires the collect and
     * comment callbacks and builds the comment adapter with its header and footer. It must run
     * before initLiveData, because those observers write into the views set up here.
     */
    private void findViews() {
        multiStateLayout = findViewById(R.id.multiStateLayout);
        // Top padding equal to the status-bar height keeps the content below the black status bar;
        // changeOrientation removes it in landscape and restores it afterwards.
        multiStateLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.BLACK);
        // The loading state remains until "video_object" switches to content or
        // "video_empty_object" switches to empty.
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        video_layout = findViewById(R.id.video_layout);
        recyclerView = findViewById(R.id.base_list_recycler_view);
        llInputView = findViewById(R.id.llInputView);
        inputView = findViewById(R.id.inputView);
        vcvCollect = findViewById(R.id.vcvCollect);
        vcvCollect.setCollectProductType("170");
        // Gate run before a collect click; its return value decides whether the click goes ahead.
        // If the episode needs buying, it posts the pay-dialog event and returns false. Otherwise
        // it returns true. With no episode loaded yet, it returns false.
        vcvCollect.setMBeforeClickCallBack(() -> {
            Log.i("zdl", "=========mVipPrdouctFreeJumpTo====178======" + (mEpisodeResp != null ? mEpisodeResp.getSalesMethods() : null));
            if (null != mEpisodeResp) {
                // Holds the negation of isNeedBought, so true here lets the click through.
                boolean needBought = !mEpisodeResp.isNeedBought();
                if (!needBought) {
                    LiveEventBus.get("show_dialog").postAcrossProcess(new PayDialogEvent("4", mEpisodeResp.getSerialId(),
                            "VideoActivity", mEpisodeResp.getSalesMethods(), getVipJump(mEpisodeResp.getVipPrdouctFreeJumpTo()), "VideoActivity188"));
                }
                return needBought;
            }
            return false;
        });
        // Receives the product status after a collect click and passes it to the view model;
        // returning null satisfies the Kotlin Unit-returning function type from Java.
        vcvCollect.setMClickCallBack(productStatusBean -> {
            ktViewModel.getCollectionLiveData(productStatusBean);
            return null;
        });
        // A user who is not logged in is sent to login. A logged-in user whose episode is neither
        // bought nor has attr "1" gets the pay dialog. Anyone else gets the comment input dialog.
        // A logged-in user with no episode loaded yet gets nothing.
        inputView.setShowCommentListener(() -> {
            if (UserManager.newInstance().isLogin()) {
                if (null != mEpisodeResp) {
                    if (!mEpisodeResp.isBought() && !"1".equals(mEpisodeResp.getAttr())) {
                        LiveEventBus.get("show_dialog").postAcrossProcess(new PayDialogEvent("4",
                                mEpisodeResp.getSerialId(),
                                "VideoActivity", mEpisodeResp.getSalesMethods(), getVipJump(mEpisodeResp.getVipPrdouctFreeJumpTo()), "VideoActivity208"));
                        return null;
                    }
                    showCommentDialog();
                }
            } else {
                JumpToLogin.jumpToLogin();
            }
            return null;
        });
        // Tapping the comment entry opens the full comment list, subject to the same purchase
        // check as in gotoCommentList.
        inputView.setClickCommentListener(() -> {
            gotoCommentList();
            return null;
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data; setCommentInfo fills it once the first comment page
        // arrives.
        mAdapter = new CommentAdapter(null);
        mAdapter.setFrom("comment");
        mAdapter.setShowSource(false);
        // createHeadView assigns the header fields (buy banner, episode list, name, counts), so
        // those fields are only usable after this line.
        mAdapter.addHeaderView(createHeadView());
        mAdapter.setOnChildItemClickListener(new OnChildItemClickListener() {
            @Override
            public void onDeleteComment(CommentBean bean) {
                // The result arrives through getMDeleteCommentLiveData, whose observer fetches the
                // first page again.
                ktViewModel.deleteComment(bean.getKid());
            }

            @Override
            public void onReplyComment(CommentBean bean) {
                // Opens the comment detail screen keyed by the comment's kid and product type.
                ARouter.getInstance().build("/book/comment_detail_activity")
                        .withString("kid", bean.getKid())
                        .withString("productType", bean.getProductType())
                        .navigation(mContext);
            }
        });
        mAdapter.addFooterView(createFooterView());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 评论弹窗
     */
    private void showCommentDialog() {
        // The manager and its listener are created once; the listener submits the first callback
        // argument as the comment text.
        if (mDialogManager == null) {
            mDialogManager = new CommonDialogManager();
            mDialogManager.setOnItemClickListener(objects -> submitComment(objects[0]));
        }
        // Checked after the manager is created, so the manager can exist while no dialog is shown
        // for lack of an episode.
        if (mEpisodeResp == null) return;
        mDialogManager.createCommentInputDialog(new SoftReference<FragmentActivity>(VideoActivity.this), mEpisodeResp.getProductType());
    }

    /**
     * 提交评论
     */
    private void submitComment(String commentStr) {
        // Builds the request from the current episode's serial and episode ids. The outcome comes
        // back through getMSubmitCommentLiveDataNew.
        CommentReq commentReq = new CommentReq();
        commentReq.setSerialId(mEpisodeResp.getSerialId());
        commentReq.setEpisodeId(mEpisodeResp.getEpisodeId());
        commentReq.setContent(commentStr);
        ktViewModel.add(commentReq);
    }

    /**
     * Inflates the header with no parent and wires the buy banner, the episode list and the three
     * info click targets. observeSticky delivers the last posted play state as soon as it
     * subscribes, so the playing indicator matches even if the state was posted before this page
     * opened.
     */
    private View createHeadView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_video_play, null);
        soundReadMaterialBuyView = headerView.findViewById(R.id.soundReadMaterialBuyView);
        soundReadMaterialBuyView.buyNow(() -> {
            loginAndBuy();
            return null;
        });
        homeworkView = headerView.findViewById(R.id.homeworkView);
        tdvReading = headerView.findViewById(R.id.tdvReading);
        tv_practice_name = headerView.findViewById(R.id.tv_practice_name);

        text_homwork = headerView.findViewById(R.id.text_homwork);
        videoListView = headerView.findViewById(R.id.videoListView);
        LiveEventBus.get("video_playing_pause", PlayState.class).observeSticky(VideoActivity.this, playState -> {
            videoListView.setPlaying(playState == PlayState.PLAYING);
        });
        // Only records the tapped episode's id and asks VideoManager to play it; the header,
        // comments and player are updated in the "video_object" observer, not here.
        videoListView.setClickItemListener(episodeResp -> {
            videoId = episodeResp.getEpisodeId();
            VideoManager.Companion.getInstance().playVideo(episodeResp.getSerialId(), episodeResp.getEpisodeId(), false);
            Log.d("zdl", "====VideoActivity======309======videoListView.setClickItemListener===episodeResp==" + episodeResp.toString());
            return null;
        });
        tvVideoName = headerView.findViewById(R.id.tvVideoName);
        ivAvatar = headerView.findViewById(R.id.ivAvatar);
        tvName = headerView.findViewById(R.id.tvName);
        tvNum = headerView.findViewById(R.id.tvNum);
        tvAudioComment = headerView.findViewById(R.id.tv_audio_comment);
        tvAudioEmptyLayout = headerView.findViewById(R.id.tv_audio_empty_layout);
        lineVideoEmpty = headerView.findViewById(R.id.line_video_empty);
        // All three clicks go through onClick, which first requires a network connection.
        tvAudioComment.setOnClickListener(this);
        tdvReading.setOnClickListener(this);
        tvName.setOnClickListener(this);
        return headerView;
    }

    private View createFooterView() {
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_video_play, null);
        serialGuessLikeView = footerView.findViewById(R.id.serialGuessLikeView);
        return footerView;
    }

    /**
     * The order matters. The view models are created first. Earlier video screens are closed, and
     * this one is registered. Then the views, receiver and parameters are set up. Observers are
     * attached before the serial-detail and video requests are issued.
     */
    @Override
    public void preInit() {
        super.preInit();
        bookViewModel = new BookViewModelFactory().create(BookViewModel.class);
        mViewModel = CheersViewModelProviders.of(this, IntroViewModel.class);
        ktViewModel = new MainViewModelFactory().create(MainKtViewModel.class);
        // Earlier VideoActivity and VideoCollectionActivity screens are finished before this
        // instance is added to AppManager.
        if (AppManager.Companion.instance().hasActivity(VideoActivity.class)) {
            AppManager.Companion.instance().finishActivity(VideoActivity.class);
        }
        if (AppManager.Companion.instance().hasActivity(VideoCollectionActivity.class)) {
            AppManager.Companion.instance().finishActivity(VideoCollectionActivity.class);
        }
        AppManager.Companion.instance().addActivity(this);
        findViews();
        // Turns off the floating playback button for this activity's lifecycle entry, if one
        // exists.
        if (null != CommonApp.Companion.getLifecycleMap().get(this))
            CommonApp.Companion.getLifecycleMap().get(this).setMIsFloatCanShow(false); //关闭可显示会弹按钮
        registerHeadsetPlugReceiver();
        // A deep link supplies kid, serialId, inviter_id and sourcePage as query parameters. Plain
        // extras supply kid, serialId and sourcePage plus the download and floating-window flags.
        // As a result, inviter_id comes only from links and both flags stay false for links.
        if (null != getIntent().getData()) {
            videoId = getIntent().getData().getQueryParameter("kid");
            mSerialId = getIntent().getData().getQueryParameter("serialId");
            inviter_id = getIntent().getData().getQueryParameter("inviter_id");
            source_page = getIntent().getData().getQueryParameter("sourcePage");
        } else {
            videoId = getIntent().getStringExtra("kid");
            mSerialId = getIntent().getStringExtra("serialId");
            source_page = getIntent().getStringExtra("sourcePage");
            isDownloadJump = getIntent().getBooleanExtra("is_download_jump", false);
            //播放下个视频判断是否要跳转到首页
            isFloatingWindowJump = getIntent().getBooleanExtra("is_floating_window_jump", false);
        }
        // A default share dialog exists from the start because the "finish" observer calls
        // setDownloadStatus on it; the share methods later replace it.
        shareDialog = ShareDialog.Companion.newInstance(7);
        height = (int) (ScreenUtils.getScreenWidth(this) / 1.78);
        video_layout.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height));
        initLiveData();
        ktViewModel.getSerialDetail(mSerialId, inviter_id);
        // Offline after a download jump, the local copy plays. Otherwise, VideoManager's shared
        // list is cleared and the episode is fetched by serial and episode id.
        if (isDownloadJump && !NetWorkUtils.isNetworkAvailable(this)) {
            VideoManager.Companion.getInstance().playLocal(mSerialId, videoId);
        } else {
            VideoManager.Companion.getInstance().getMVideoList().clear();
            VideoManager.Companion.getInstance().getVideo(mSerialId, videoId, true, "", null, null);
        }
    }

    /**
     * 单独获取视频列表数据
     */
    private void getVideoData() {
        // Repeats the serial-detail request and the video request from preInit, for use after
        // login or payment. In the online branch it resets VideoManager's serial id to "" instead
        // of clearing its list.
        ktViewModel.getSerialDetail(mSerialId, inviter_id);
        if (isDownloadJump && !NetWorkUtils.isNetworkAvailable(this)) {
            VideoManager.Companion.getInstance().playLocal(mSerialId, videoId);
        } else {
            VideoManager.Companion.getInstance().setSerialId("");
            VideoManager.Companion.getInstance().getVideo(mSerialId, videoId, true, "", null, null);
        }
    }

    /**
     * A null page is ignored. Otherwise the page is stored and the adapter gets its list. The
     * "more" link appears when the total exceeds the 5 items requested per page, the empty hint
     * appears when the list is empty, and the badge shows the total. For example, a total of 7
     * with 5 items shows the link, hides the hint and sets the badge to 7.
     */
    private void setCommentInfo(ListRespWarp<CommentBean> data) {
        if (data == null) {
            return;
        }
        commentInfoList = data;
        if (data.getTotalElement() > 5) {
            tvAudioComment.setVisibility(View.VISIBLE);
        } else {
            tvAudioComment.setVisibility(View.GONE);
        }
        List<CommentBean> list = data.getList();
        mAdapter.setNewData(list);

        if (list.size() > 0) {
            tvAudioEmptyLayout.setVisibility(View.GONE);
            lineVideoEmpty.setVisibility(View.GONE);
        } else {
            tvAudioEmptyLayout.setVisibility(View.VISIBLE);
            lineVideoEmpty.setVisibility(View.VISIBLE);
        }
        inputView.setDotNum(data.getTotalElement());
    }

    /**
     * Needs both the product type and the serial id. Once the footer view holds data it returns
     * early, so repeated serial-detail responses after login or payment do not request
     * recommendations again.
     */
    private void getGuessLike() {
        if (TextUtils.isEmpty(mProductType) || TextUtils.isEmpty(mSerialId)) {
            return;
        }
        if (serialGuessLikeView.getData() != null) {
            return;
        }
        ktViewModel.getRecommend(mProductType, mSerialId);
    }

    /**
     * Episodes marked as listened open the comment list; any other episode gets the pay dialog.
     * With no episode, nothing happens.
     */
    private void gotoCommentList() {
        if (mEpisodeResp == null) {
            return;
        }
        if (mEpisodeResp.isListened()) {
            ARouter.getInstance().build("/book/comment_list_activity")
                    .withString("kid", mEpisodeResp.getSerialId())
                    .withString("episodeId", mEpisodeResp.getEpisodeId())
                    .withString("productType", mEpisodeResp.getProductType())
                    .navigation();
        } else {
            LiveEventBus.get("show_dialog").postAcrossProcess(new PayDialogEvent("4",
                    mEpisodeResp.getSerialId(),
                    "VideoActivity", mEpisodeResp.getSalesMethods(), getVipJump(mEpisodeResp.getVipPrdouctFreeJumpTo()), "VideoActivity423"));
        }
    }

    /**
     * All observers except the one for "media_player_start" are bound to this activity's
     * lifecycle; that one uses observeForever and is removed in onDestroy.
     */
    private void initLiveData() {
        // An empty recommendation list hides the footer view; otherwise the footer is labelled
        // with this page as its source and filled.
        ktViewModel.getMRecommendLiveData().observe(this, serialRecommendRespWrap -> {
            if (serialRecommendRespWrap.getList().size() > 0) {
                serialGuessLikeView.setVisibility(View.VISIBLE);
                serialGuessLikeView.setSource("播放页");
                serialGuessLikeView.loadData(serialRecommendRespWrap);
            } else {
                serialGuessLikeView.setVisibility(View.GONE);
            }
        });
        // The buy banner shows only when the serial is neither free nor bought. The avatar comes
        // from the first person only, and an empty person list leaves ivAvatar unchanged. Saving
        // the product type here is what lets getGuessLike proceed.
        ktViewModel.getMSerialDetailLiveData().observe(this, serialDetailResp -> {
            if (!serialDetailResp.isFree() && !serialDetailResp.isBought()) {
                soundReadMaterialBuyView.setVisibility(View.VISIBLE);
            } else {
                soundReadMaterialBuyView.setVisibility(View.GONE);
            }
            videoListView.setStatusText(serialDetailResp.getUpdateStatus());
            videoListView.setStatusHintText(serialDetailResp.getUpdateTip());
            // For example, a played count of 120 shows "120人 学过".
            tvNum.setText(String.format("%s人 学过", serialDetailResp.getPlayedNum()));
            tvName.setText(serialDetailResp.getName());
            List<SerialDetailResp.Person> personList = serialDetailResp.getPersonList();
            if (personList.size() > 0) {
                ImageLoaderManager.getInstance().loadHttpCircle(personList.get(0).getAvatar(), ivAvatar,
                        R.mipmap.public_icon_defult_circle, R.mipmap.public_icon_defult_circle);
            }
            mProductType = serialDetailResp.getProductType();
            getGuessLike();
        });
        // The page's info object is tagged with this page's name before the adapter receives it.
        ktViewModel.getMCommentListLiveData().observe(this, commentBeanListRespWarp -> {
            setCommentInfo(commentBeanListRespWarp);
            if (commentBeanListRespWarp.getInfo() != null) {
                commentBeanListRespWarp.getInfo().setBelongPage(getResources().getString(R.string.public_audio_play_page));
                mAdapter.setSerialInfo(commentBeanListRespWarp.getInfo());
            }
        });
        // On success, the dialog is dismissed and its manager dropped. If no page was loaded, the
        // list is fetched. Otherwise, the new comment is put first, the total rises by one, and
        // the list is trimmed back to the first-page size of 5. For example, 5 items with a total
        // of 12 become 6, then 5 again, with a total of 13.
        ktViewModel.getMSubmitCommentLiveDataNew().observe(this, commentAddResponse -> {
            ToastUtils.makeLongText(R.string.public_submit_success);
            if (null != mDialogManager) {
                mDialogManager.dismiss();
                mDialogManager = null;
            }
            if (commentInfoList == null) {
                getCommentListData(mSerialId, mEpisodeResp.getEpisodeId());
            } else {
                CommentBean commentBean = new CommentBean();
                commentBean.setCreatedAt(commentAddResponse.getCreatedAt());
                commentBean.setContent(commentAddResponse.getContent());
                commentBean.setAvatar(UserManager.newInstance().getUserAvatar());
                commentBean.setUserId(UserManager.newInstance().getUserId());
                commentBean.setNickname(UserManager.newInstance().getNickname());
                // Product type "5" is set on the locally built comment as is.
                commentBean.setProductType("5");
                commentBean.setKid(commentAddResponse.getKid());
                commentInfoList.getList().add(0, commentBean);
                commentInfoList.setTotalElement(commentInfoList.getTotalElement() + 1);
                if (commentInfoList.getList().size() > 5) {
                    commentInfoList.getList().remove(commentInfoList.getList().size() - 1);
                }
                setCommentInfo(commentInfoList);
            }
        });
        // A deletion refetches the first page instead of removing the item locally.
        ktViewModel.getMDeleteCommentLiveData().observe(this, aBoolean -> {
            ToastUtils.makeShortText(R.string.public_delete_success);
            if (mAdapter == null) {
                return;
            }
            getCommentListData(mSerialId, mEpisodeResp.getEpisodeId());
        });
        // The flag is consumed by the next player update in initPlayBackFragment, after
        // getVideoData has reloaded the episode.
        LiveEventBus.get("login_success", Boolean.class).observe(this, aBoolean -> {
            loginBuyStatusChanged = true;
            getVideoData();
        });
        // Same reload as after login, and the buy banner is hidden at once instead of waiting for
        // the new serial detail.
        LiveEventBus.get("pay_success", PaySuccessEvent.class).observe(this, string -> {
            Log.d("zdl", "==========VideoActivity======PAY_SUCCESS====开始刷新页面===");
            loginBuyStatusChanged = true;
            getVideoData();
            soundReadMaterialBuyView.setVisibility(View.GONE);
        });
        // A true value switches to a light status bar on white and the empty state; false is
        // ignored.
        LiveEventBus.get("video_empty_object", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                BarUtils.setStatusBarLightMode(this, true);
                BarUtils.setStatusBarColor(this, Color.WHITE);
                multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
            }
        });

        // Debounced completion report. Events at 0 ms and 1200 ms keep only the first, and a third
        // at 1600 ms is accepted. Only logged-in users report. When the episode also has homework
        // and a non-empty completion picture, share2 opens the completion share dialog.
        LiveEventBus.get("video_pay_end_string", String.class).observe(this, s -> {
            Log.d("完课上报", "======VideoActivity=======556=====");
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastTriggerTime < 1500) {
                return;
            }
            lastTriggerTime = currentTimeMillis;
            if (UserManager.newInstance().isLogin()) {
                ktViewModel.pubClassStudyReport(mEpisodeResp.getEpisodeId(), mSerialId);
                if (mEpisodeResp.getHomework() != null && !mEpisodeResp.getCompleteSharePic().isEmpty()) {
                    share2();
                }
            }
        });

        // Central refresh for a new or reloaded episode: it replaces mEpisodeResp and then fills
        // the header, comments, episode list, player and collect state.
        LiveEventBus.get("video_object", EpisodeResp.class).observe(this, episodeResp -> {
            mEpisodeResp = episodeResp;
            Log.d("zdl", "===VideoActivity=======episodeResp==552===" + episodeResp.toString());
            Log.d("zdl", "===VideoExtraInterface.VIDEO_OBJECT====刷新了==");
            // Hidden first so a previous episode's homework row does not stay visible for an
            // episode without homework.
            homeworkView.setVisibility(View.GONE);
            if (mEpisodeResp.getHomework() != null) {
                Log.d("zdl", "===VideoActivity======553===拿到的作业数据===" + mEpisodeResp.getHomework().getName());
                homeworkView.setVisibility(View.VISIBLE);
                tv_practice_name.setText(mEpisodeResp.getHomework().getName());
                // The click reads mEpisodeResp when it happens, so it follows whichever episode is
                // current then.
                text_homwork.setOnClickListener(v -> {
                    IntentManager.schemeJump(mContext, mEpisodeResp.getHomework().getJumpTo());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                mAdapter.notifyDataSetChanged();
            }
            // Only in portrait: an episode that needs buying hides the input bar and drops the 58
            // dp bottom padding kept for it. In landscape, changeOrientation manages both.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                if (mEpisodeResp.isNeedBought()) {
                    recyclerView.setPadding(0, 0, 0, 0);
                    llInputView.setVisibility(View.GONE);
                } else {
                    recyclerView.setPadding(0, 0, 0, ScreenUtils.dp2px(this, 58));
                    llInputView.setVisibility(View.VISIBLE);
                }
            }
            soundReadMaterialBuyView.setBuyAlertText(episodeResp.getTrialTimeAlertText());
            tvVideoName.setText(episodeResp.getName());
            // Fetches the first five comments for this event's episode.
            getCommentListData(episodeResp.getSerialId(), episodeResp.getEpisodeId());
            if (!TextUtils.isEmpty(episodeResp.getLyricsUrl())) {
                tdvReading.setVisibility(View.VISIBLE);
            } else {
                tdvReading.setVisibility(View.GONE);
            }


            Log.d("zdl", "===VideoExtraInterface.VIDEO_OBJECT====刷新了==");
            // The episode list mirrors VideoManager's shared list and position, with
            // pull-to-refresh and load-more turned off.
            videoListView.setMPosition(VideoManager.Companion.getInstance().getMPosition());
            videoListView.setData(VideoManager.Companion.getInstance().getMVideoList());
            videoListView.enableRefreshOrLoadMore(false, false);
            // loadVideo decides between the player fragment and the locked cover.
            loadVideo(mEpisodeResp);
            vcvCollect.setMKid(mEpisodeResp.getEpisodeId());
            vcvCollect.setCollectImg("5");
            vcvCollect.updateCollectStatus(mEpisodeResp.isCollect());
            // The content state is set last, once every view above has been filled.
            multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
        });
        // Finishes the page only when the payload equals the localized close string; other values
        // are ignored.
        LiveEventBus.get("video_float_buriedpoint").observe(this, o -> {
            if (mContext.getString(R.string.public_close).equals(o)) {
                finish();
            }
        });
        // Applied only when the event's kid matches the current episode id; collect events for
        // other items leave the icon alone.
        LiveEventBus.get("collect_product", CollectionBean.class).observe(this, collectionBean -> {
            if (mEpisodeResp != null && collectionBean.getKid().equals(mEpisodeResp.getEpisodeId())) {
                vcvCollect.updateCollectStatus(collectionBean.isCollected());
            }
        });
        LiveEventBus.get("video_float_play").observe(this, o -> {

        });
        // Any media start other than VIDEO finishes this page. Because it is registered with
        // observeForever, it fires even while the page is paused or stopped.
        observer = value -> {
            if (value != MediaPlayStart.VIDEO) {
                finish();
            }
        };
        LiveEventBus.get("media_player_start", MediaPlayStart.class).observeForever(observer);
        // Marks the current share dialog's download status as "2".
        LiveEventBus.get("finish", String.class).observe(this, s -> {
            shareDialog.setDownloadStatus("2");
        });
    }

    /**
     * Without a network, no request is made and the list shown stays as it was; the page arguments
     * request page 1 with 5 items.
     */
    private void getCommentListData(String serialId, String audioId) {
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            return;
        }
        ktViewModel.listSimple(serialId, audioId, "1", "5", 1);
    }

    private void loadVideo(EpisodeResp resp) {
        initPlayBackFragment(resp);
    }

    /**
     * A listened or free episode hides the cover and plays. The fragment is created once in
     * contentVideo and later updated with the login/payment flag, which is then reset. Any other
     * episode shows its cover image with a back button and posts true to "audio_float_play".
     */
    private void initPlayBackFragment(EpisodeResp resp) {
        if (resp.isListened() || resp.isFree()) {
            getBinding().imageFengmian.setVisibility(View.GONE);
            getBinding().llBackAa.setVisibility(View.GONE);
            if (mLivePlayFragment == null) {
                mLivePlayFragment =
                        VideoFragmentNew.Companion.newInstance(resp, isAutoPlay, isFloatingWindowJump, true, true, true, false);
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                        mLivePlayFragment, R.id.contentVideo);
            } else {
                mLivePlayFragment.updateDataSourceAndPlay(resp, loginBuyStatusChanged);
                loginBuyStatusChanged = false;
            }
        } else {
            getBinding().imageFengmian.setVisibility(View.VISIBLE);
            getBinding().llBackAa.setVisibility(View.VISIBLE);
            getBinding().llBackAa.setOnClickListener(v -> {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            Glide.with(this).load(resp.getVideoPic()).into(getBinding().imageFengmian);
            LiveEventBus.get("audio_float_play").post(true);
        }
    }


    /**
     * Keeps the screen on while this window is visible.
     */
    @Override
    public void base() {
        super.base();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public ActivityVideoBinding getViewBinding() {
        return ActivityVideoBinding.inflate(getLayoutInflater());
    }

    /**
     * In landscape, back returns to portrait through changeOrientation and tells the fragment,
     * without leaving the page. In any other orientation, it closes with the bottom-out animation.
     */
    @Override
    public void onBackPressed() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            super.onBackPressed();
            overridePendingTransition(0, R.anim.bottom_out);
        } else {
            if (mLivePlayFragment != null) mLivePlayFragment.changScreenState(changeOrientation());
        }
    }

    /**
     * Toggles between portrait and landscape and returns the orientation just requested, which
     * callers pass to changScreenState. Any orientation other than portrait, including
     * unspecified, takes the second branch and ends in portrait. Both branches call the player
     * fragment, so callers need one to exist.
     */
    public int changeOrientation() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            multiStateLayout.setPadding(0, 0, 0, 0);
            // Colour 0 is fully transparent in ARGB.
            BarUtils.setStatusBarColor(this, 0);
            llInputView.setVisibility(View.GONE);
            recyclerView.setPadding(0, 0, 0, 0);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            video_layout.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mLivePlayFragment.changeFullscreen(true);
        } else {
            multiStateLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
            BarUtils.setStatusBarColor(this, Color.BLACK);
            video_layout.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The 58 dp bottom padding leaves room for the input bar shown on the next line.
            recyclerView.setPadding(0, 0, 0, ScreenUtils.dp2px(this, 58));
            llInputView.setVisibility(View.VISIBLE);
            mLivePlayFragment.changeFullscreen(false);
        }
        return getRequestedOrientation();
    }

    /**
     * 延时发送隐藏那栏的消息
     */
    public void sendHidNavigationBarMsg() {
        // Pending hide messages are removed before a new one is queued. For example, calls at 0 ms
        // and 2000 ms lead to a single hide at 5000 ms.
        if (mHandler == null) {
            mHandler = new InnerHandler(new SoftReference<>(this));
        }
        mHandler.removeMessages(SEND_NAVIGATION_MSG);
        mHandler.sendEmptyMessageDelayed(SEND_NAVIGATION_MSG, DEFAULT_SHOW_TIME);
    }

    /**
     * 隐藏视频的那栏，当前为空实现
     */
    private void hideNavigationBar() {
    }

    @Override
    public void initData() {

    }

    /**
     * Offline, it shows a toast and does nothing else. The reading entry opens the pay dialog or
     * the reading materials, the comment link opens the list, and the name opens the course page
     * when the ids are known. The click tracker is called on every exit path.
     */
    @Override
    public void onClick(View v) {
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            ToastUtils.makeShortText(R.string.public_not_net_tips);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        if (id == R.id.tdvReading) {
            if (mEpisodeResp == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mEpisodeResp.isNeedBought()) {
                LiveEventBus.get("show_dialog").postAcrossProcess(new PayDialogEvent("4",
                        mEpisodeResp.getSerialId(),
                        "VideoActivity", mEpisodeResp.getSalesMethods(), getVipJump(mEpisodeResp.getVipPrdouctFreeJumpTo()), "VideoActivity689"));
            } else {
                ARouter.getInstance().build("/app/reading_materials_activity")
                        .withString("audio_id", mEpisodeResp.getEpisodeId())
                        .withString("special_id", mEpisodeResp.getSerialId())
                        .withString("web_url", mEpisodeResp.getLyricsUrl())
                        .withString("web_title", mEpisodeResp.getName())
                        .withString("product_type", mEpisodeResp.getProductType())
                        .withString("content_name", mEpisodeResp.getSerialName())
                        .navigation();
            }
        } else if (id == R.id.tv_audio_comment) {
            gotoCommentList();
        } else if (id == R.id.tvName) {
            if (!TextUtils.isEmpty(mSerialId) && !TextUtils.isEmpty(mProductType)) {
                ARouter.getInstance().build("/book/video_course_activity")
                        .withString("serialId", mSerialId)
                        .withString("productType", mProductType)
                        .withString("sourcePage", getString(R.string.public_audio_play_activity_code))
                        .navigation(mContext);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Re-allows the bottom floating audio window, then removes the forever observer, pending
     * messages and the headset receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BottomAudioViewManager.getInstance(VideoActivity.this).isWindowsShow = true;
        if (null != observer)
            LiveEventBus.get("media_player_start", MediaPlayStart.class).removeObserver(observer);
        destroyHandler();
        if (headsetPlugReceiver != null) {
            unregisterReceiver(headsetPlugReceiver);
        }
    }

    /**
     * Dropping every queued message means no hide can run after the activity is gone.
     */
    public void destroyHandler() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Always opens the share dialog of type 7 and sends a share report for the current serial;
     * mEpisodeResp must be set.
     */
    public void share() {
        Log.d("zdl", "=============VideoActivity=====分享=======");
        if (NetWorkUtils.isNetworkAvailable(this)) {
            shareDialog = ShareDialog.Companion.newInstance(7);
            shareDialog.changeShowSpeedAndDownload(false);
            shareDialog.show(getSupportFragmentManager(), "videoshare");
            new CommonViewModel(new CommonRepositoryImpl()).shareReport(mEpisodeResp.getSerialId(), 1);
        } else {
            ToastUtils.makeShortText(R.string.public_not_net_tips);
        }
    }

    /**
     * When the episode has a completion picture, it returns to portrait first if needed and opens
     * dialog type 135 with this activity as callback, so generatorBill and getUMParam supply the
     * content. Otherwise it opens the plain type 7 dialog.
     */
    public void share2() {
        final Boolean complete = !mEpisodeResp.getCompleteSharePic().isEmpty();
        if(complete && mLivePlayFragment!=null && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
            mLivePlayFragment.changScreenState(changeOrientation());
        }
        Log.d("zdl", "=============VideoActivity=====分享=======");
        if (NetWorkUtils.isNetworkAvailable(this)) {
            shareDialog = ShareDialog.Companion.newInstance(complete ? 135 : 7);
            shareDialog.changeShowSpeedAndDownload(false);
            if (complete) {
                shareDialog.setShareTitle("", false);
                shareDialog.setAppointment(true);
                shareDialog.setMCallback(this);
            }
            shareDialog.show(getSupportFragmentManager(), "videoshare");
            new CommonViewModel(new CommonRepositoryImpl()).shareReport(mEpisodeResp.getSerialId(), 1);
        } else {
            ToastUtils.makeShortText(R.string.public_not_net_tips);
        }
    }

    /**
     * The saved playback speed, 1f when none is stored, and the given download state pre-fill the
     * "more" dialog.
     */
    public void clickMore(String state) {
        float speed = (float) SharedPreferencesUtils.get(this, "video_play_speed", 1f);
        shareDialog = ShareDialog.Companion.newInstance(7);
        shareDialog.setSpeedAndDownload(true, state, speed);
        shareDialog.setTitleVisible(true);
        shareDialog.setShowBroadcast(true);
        shareDialog.show(getSupportFragmentManager(), "");
    }

    //后台运行后再显示到最前端的时候回掉，刷新数据
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null != intent) {
            Intent jump = new Intent(mContext, VideoActivity.class);
            jump.setData(intent.getData());
            startActivity(jump);
            finish();
        }
    }

    private void registerHeadsetPlugReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        registerReceiver(headsetPlugReceiver, intentFilter);
    }

    /**
     * Sales methods "2" or "3" jump to the VIP link; anything else opens the pay screen for this
     * serial. A user who is not logged in is sent to login first.
     */
    public void loginAndBuy() {
        Log.i("zdl", "====VideoActivity====loginAndBuy=====mSalesMethods=====" + mEpisodeResp.getSalesMethods());
        if (UserManager.newInstance().isLogin()) {
            if (mEpisodeResp.getSalesMethods().equals("2") || mEpisodeResp.getSalesMethods().equals("3")) {
                IntentManager.schemeJump(VideoActivity.this, getVipJump(mEpisodeResp.getVipPrdouctFreeJumpTo()));
            } else {
                ARouter.getInstance().build("/app/pay_activity")
                        .withString("kid", mSerialId)
                        .withString("inviter_id", inviter_id)
                        .withString("sourcePage", getString(R.string.public_audio_play_activity_code))
                        .navigation(mContext);
            }
        } else {
            JumpToLogin.jumpToLogin();
        }
    }

    /**
     * The local database record is keyed by saveAudioId(serial, episode); a missing record passes
     * download state "0".
     */
    public void showDownloadDialog() {
        String s = StringUtils.saveAudioId(mSerialId, videoId);
        AudioBean audioBean = GreenDaoManager.getInstance(mContext).queryIdAudio(s);
        clickMore(audioBean != null ? audioBean.getDownloadState() : "0");

    }

    /**
     * Builds the completion poster from the episode's completion picture and share URL and hands
     * the result to success.
     */
    @Override
    public void generatorBill(Function1<? super ViewGroup, Unit> success) {
        new VideoCheckShareView(this).showGoldDetails(mEpisodeResp.getCompleteSharePic(), mEpisodeResp.getShareUrl(), success);
    }

    /**
     * With no episode, success is never invoked; the int argument is ignored.
     */
    @Override
    public void getUMParam(int i, Function1<? super UMShareParams, Unit> success) {
        if (null != mEpisodeResp) {
            UMShareParams bean = new UMShareParams();
            UrlStrategy urlStrategy = new UrlStrategy();
            urlStrategy.setUrl(mEpisodeResp.getShareUrl());
            bean.setTitle(mEpisodeResp.getShareTitle());
            bean.setDescription(mEpisodeResp.getShareDesc());
            bean.setThumbUrl(mEpisodeResp.getSharePic());
            bean.setStrategy(urlStrategy);
            success.invoke(bean);
        }
    }

    @Override
    public void clickSpeed() {
        // The options come from initSpeedData, and the chosen value is passed to setSpeedStatus.
        ListTextDialog dialog = new ListTextDialog(mContext, initSpeedData());
        dialog.setItemClickCallback(this::setSpeedStatus);
        showMultiButtonDialog(dialog, "AudioPlayActivity");
    }

    @Override
    public void clickDownload() {
        downloadVideo();
    }

    /**
     * Maps the option value to a float; any value outside the five cases falls back to 1.0.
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
     * Builds the five speed options. The closing loop overwrites each option's selected flag by
     * exact comparison with the saved speed. A saved 1.25 marks only "1.25 x", and a saved value
     * matching none of the five leaves every option unselected.
     */
    private List<TextBean> initSpeedData() {
        List<TextBean> listData = new ArrayList<>();
        TextBean oneBean = new TextBean();
        oneBean.setText("0.7 x");
        oneBean.setValue("0.7");
        listData.add(oneBean);

        TextBean twoBean = new TextBean();
        twoBean.setText("正常倍速");
        twoBean.setValue("1.0");
        twoBean.setClick(true);
        listData.add(twoBean);

        TextBean threeBean = new TextBean();
        threeBean.setText("1.25 x");
        threeBean.setValue("1.25");
        listData.add(threeBean);

        TextBean fourBean = new TextBean();
        fourBean.setText("1.5 x");
        fourBean.setValue("1.5");
        listData.add(fourBean);

        TextBean fiveBean = new TextBean();
        fiveBean.setText("2.0 x");
        fiveBean.setValue("2.0");
        listData.add(fiveBean);

        for (TextBean bean : listData) {
            float speedValue = Float.valueOf(bean.getValue());
            // The saved speed is read once per option, inside the loop.
            float anObject = (float) SharedPreferencesUtils.get(this, "video_play_speed", 1f);
            if (speedValue == anObject) {
                bean.setClick(true);
            } else {
                bean.setClick(false);
            }
        }
        return listData;
    }

    /**
     * With no episode, nothing happens. A user who is not logged in is sent to login. A bought
     * serial or an episode with attr "1" is stored with state "0" and downloaded, unless it is
     * already in state "1" or "2". Anything else gets the buy dialog.
     */
    @Override
    public void downloadVideo() {
        if (mEpisodeResp == null) {
            return;
        }
        if (UserManager.newInstance().isLogin()) {
            if ("1".equals(mEpisodeResp.getSerialBought()) || "1".equals(mEpisodeResp.getAttr())) {
                String id = StringUtils.saveAudioId(mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId());
                AudioBean audioBean = GreenDaoManager.getInstance(mContext).queryIdAudio(id);
                // && binds tighter than ||, so each side checks for null before reading the state.
                if (audioBean != null && audioBean.getDownloadState().equals("2")
                        || audioBean != null && audioBean.getDownloadState().equals("1")) {
                    ToastUtils.makeShortText("已下载，请勿重复下载");
                    return;
                }
                mEpisodeResp.setSubType("1");
                ToastUtils.checkDownloadNetType();
                GreenDaoManager.getInstance(BaseApplication.sContext).addOrUpdateEpisode(mEpisodeResp, "0");
                SensorsSourcePageManager.Companion.audioDownBuriedPoint(
                        mEpisodeResp.getSerialId(),
                        mEpisodeResp.getName(),
                        mEpisodeResp.getProductType(),
                        mContext.getString(ProductManager.newInstance().getProductNameResId(mEpisodeResp.getProductType())),
                        source_page,
                        mEpisodeResp.isBought(),
                        mEpisodeResp.getEpisodeId(),
                        mEpisodeResp.getName());
                DownloadHelper.download();
            } else {
                showAudioBuyDialog();
            }
        } else {
            JumpToLogin.jumpToLogin();
        }
    }

    /**
     * Ignored until the player fragment exists.
     */
    @Override
    public void setSpeed(float speed) {
        if (mLivePlayFragment != null) {
            mLivePlayFragment.setSpeed(speed);
        }
    }


    /**
     * The negative button buys with position 1 when isVip is "0" and 2 otherwise; the neutral
     * button buys with position 0. The bean is read when the button is clicked, and the pop-up
     * analytics are sent only when a bean exists.
     */
    protected void showAudioBuyDialog() {
        // 判断是否已登录
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        CommonDialogManager dialogManager = new CommonDialogManager();
        // 购买按钮逻辑
        PurchaseDetailsBean bean = PurchaseDetails.INSTANCE.getPurchaseDetailsBean();
        dialogManager.setOnNegativeListener(() -> buy(bean.isVip().equals("0") ? 1 : 2));
        dialogManager.setOnNeutralListener(() -> buy(0));
        if (null != bean) {
            Log.d("zdl", "====MainActivity==视频播放器=============");
            SensorsManager.newInstance()
                    .PurchasePopShow(bean.getSerialId(), bean.getName(),
                            PurchaseDetails.INSTANCE.getProductType(), PurchaseDetails.INSTANCE.getProductType(),
                            PurchaseDetails.INSTANCE.getBizName(), "视频播放器",
                            bean.isVip());
        }
        dialogManager.createAudioBuyDialog(new SoftReference<FragmentActivity>(VideoActivity.this), "buy");
    }

    /**
     * Position 1 jumps to the VIP link only when the sales method is "2"; every other position
     * opens the pay screen. The purchase analytics that follow run even for a user sent to login,
     * but only when an episode is loaded.
     */
    public void buy(int clickPosition) {
        if (UserManager.newInstance().isLogin()) {
            if (clickPosition == 1) {
                if (mEpisodeResp.getSalesMethods().equals("2")) {
                    IntentManager.schemeJump(VideoActivity.this, getVipJump(mEpisodeResp.getVipPrdouctFreeJumpTo()));
                }
            } else {
                ARouter.getInstance().build("/app/pay_activity")
                        .withString("kid", mSerialId)
                        .withString("inviter_id", inviter_id)
                        .withString("sourcePage", getString(R.string.public_audio_play_activity_code))
                        .navigation(mContext);
            }
        } else {
            JumpToLogin.jumpToLogin();
        }
        if (null == mEpisodeResp) return;
        SensorsManager.newInstance().buyClickBuriedPoint(
                mSerialId, mEpisodeResp.getName(),
                mContext.getString(R.string.public_serial),
                mEpisodeResp.getProductType(),
                mContext.getString(ProductManager.newInstance().getProductNameResId(mEpisodeResp.getProductType())),
                mContext.getString(R.string.public_source_detail_good));
        PurchaseDetailsBean bean = PurchaseDetails.INSTANCE.getPurchaseDetailsBean();
        SensorsManager.newInstance().PurchasePopClick(bean.getSerialId(), bean.getName(),
                PurchaseDetails.INSTANCE.getProductType(), PurchaseDetails.INSTANCE.getProductType(),
                PurchaseDetails.INSTANCE.getBizName(), "视频播放器", bean.isVip(), PurchaseDetails.INSTANCE.getClickType(clickPosition));
    }

    //播放下一个
    public void playNext() {
        // Allows the bottom floating window again before VideoManager moves on to the next item.
        BottomAudioViewManager.getInstance(VideoActivity.this).isWindowsShow = false;
        Log.d("zdl", "=====VideoActivity==playNext==播放下一条==1108====VideoManager.isVideoPlayer=" + VideoManager.Companion.isVideoPlayer());
        VideoManager.Companion.getInstance().playNext();
    }

    /**
     * Hides the bottom floating audio window while this page is in front and resets the usage
     * timer. The purchase pop-up configuration is fetched again when it is missing or belongs to
     * another serial.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BottomAudioViewManager.getInstance(VideoActivity.this).isWindowsShow = false;
        AppUseTimeService.INSTANCE.resetTime(false);
        //检查付费弹出框配置
        if (null == PurchaseDetails.INSTANCE.getPurchaseDetailsBean() || !PurchaseDetails.INSTANCE.getPurchaseDetailsBean().getSerialId().equals(mSerialId))
            bookViewModel.getSerialPopInfo(mSerialId);
    }

    /**
     * Appends sourcePage=23 unless the link already contains sourcePage. "a/b" becomes
     * "a/b?sourcePage=23", and "a/b?x=1" becomes "a/b?x=1&sourcePage=23". The argument must be
     * non-null.
     */
    public String getVipJump(String str) {
        return !str.contains("sourcePage") ? str + (str.contains("?") ? "&" : "?") + "sourcePage=23" : str;
    }


    /**
     * A static nested class holds no implicit reference to the activity; the activity is reached
     * only through the soft reference passed in.
     */
    private static class InnerHandler extends Handler {
        private SoftReference<VideoActivity> softReference;

        private InnerHandler(SoftReference<VideoActivity> softReference) {
            this.softReference = softReference;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (softReference == null) {
                return;
            }
            // Only SEND_NAVIGATION_MSG is acted on; other message codes are ignored.
            if (msg.what == SEND_NAVIGATION_MSG) {
                softReference.get().hideNavigationBar();
            }
        }
    }

    /**
     * Re-allows the bottom floating audio window while this page is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        BottomAudioViewManager.getInstance(VideoActivity.this).isWindowsShow = true;
    }
}
