/*
 * Runs a bottom-sheet audio player screen. It reads a serial id and an episode id from a deep-link
 * URI or from intent extras, and asks the AudioHelper singleton to load and play that episode. The
 * result callback fills the UI and calls initLiveBus, which subscribes to player, payment, login
 * and comment events so the seek bar, timing label, play button and list stay in sync. Most
 * controls sit in a header of the comment RecyclerView, so createHeadView has to run before any
 * callback touches them. State shared across handlers includes mEpisodeResp (the current episode),
 * isComment (comments tab or practice tab), isDaily and downloadStatus.
 */
package com.evdetix.app.aduio;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.data.CommonDataFactory;
import com.evdetix.app.common.data.manager.SensorsSourcePageManager;
import com.evdetix.app.common.data.repository.CommonRepositoryImpl;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.data.viewmodel.CommonViewModelFactory;
import com.evdetix.app.common.ui.CommonViewManager;
import com.evdetix.app.common.ui.dialog.ShareDialog;
import com.evdetix.app.common.ui.weigets.BottomCommentView;
import com.evdetix.app.common.ui.weigets.NoIndicatorTabView;
import com.evdetix.app.common.ui.weigets.VCollectView;
import com.evdetix.app.common.ui.weigets.poster.VideoCheckShareView;
import com.evdetix.app.common.utils.share.ShareBuriedPoint;
import com.evdetix.app.common.utils.share.UMShareParams;
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy;
import com.evdetix.app.databinding.AudioPlayActivityBinding;
import com.evdetix.book.adapter.CommentAdapter;
import com.evdetix.book.adapter.RecommendProductAdapter;
import com.evdetix.book.bean.CommentReq;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.book.details.BookDetailsViewModel;
import com.evdetix.book.view.OnChildItemClickListener;
import com.evdetix.book.view.SerialGuessLikeView;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_audio.mannager.AppUseTimeService;
import com.evdetix.lib_audio.view.BubbleSeekBar;
import com.evdetix.lib_base.CheersViewModelProviders;
import com.evdetix.lib_base.MediaPlayStart;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.DownloadHelper;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.BaseBuriedPointBean;
import com.evdetix.lib_common.bean.CollectionBean;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.bean.PayDialogEvent;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.bean.TextBean;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.dialog.ListTextDialog;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.NotchScreenUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.androidktx.util.SafeLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.base.Utils.LogUtils;
import com.lanvetix.utils.ScreenUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 音频播放界面
 */
public class AudioPlayActivity extends BaseActivity<AudioPlayActivityBinding> implements
        BubbleSeekBar.OnProgressChangedListener, ShareDialog.Callback {

    /**
     * These view fields are filled either by findViews from the activity layout or by
     * createHeadView from the list header. They stay null until the matching method has run.
     */
    ImageView ivAudioClose, ivAudioCloseFloat, ivAudioPlay, ivAudioFallBack, ivAudioAdvance,
            ivAudioBookCover, ivItemBookCover, ivAudioSnatchFloat, ivAudioPrevious, ivAudioNext;
    LottieAnimationView ivAudioAnim;
    TextView tvAudioSpeed, tvAudioDownload, tvAudioTiming, tvAudioName, tvTitleFloat,
            tvAudioReadingMaterials, tvAudioPlaylist, tvAudioCurrentTime, tvAudioTotalTime,
            tvAudioCommentMore, tvAudioShare, tvAudioEmptyLayout, tvItemBookTitle, tvItemBookSubTitle;
    ShapeTextView stvAudioSnatch, stvAudioLabel, stvItemBookLabel;
    BubbleSeekBar bsbAudioSeek;
    RelativeLayout rlAudioBookCover;
    ConstraintLayout clTitleFloat, clPlayLayout;
    LinearLayout llAudioBottom;
    AppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsingToolbarLayout;
    CoordinatorLayout clAudioPlay;
    RecyclerView baseListRecyclerView;
    private ConstraintLayout llInputView;
    /**
     * Set by getIntent, either from the URI query parameters "serialId" and "kid" or from the
     * extras "special_id" and "audio_id". Event handlers read these fields when they fire, so
     * after onNewIntent they use the new ids.
     */
    private String specialId, audioId;
    private BookDetailsViewModel mViewModel;
    protected BookViewModel bookViewModel;
    private CommonViewModel commonViewModel;
    private MainKtViewModel ktViewModel;
    private int statusBarHeight;
    /**
     * These four observers are kept in fields because they are registered with observeForever and
     * not tied to this activity's lifecycle. onDestroy removes them.
     */
    private Observer<MediaPlayStart> observer;
    private Observer<PaySuccessEvent> paySuccessObserver;
    private Observer<String> floatBuriedPointObserver;
    private Observer<String> audioErrorObserver;
    /**
     * Kept in a field so the close buttons can detach it from the app bar before the activity
     * finishes.
     */
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;
    private final String FIFTEEN_MINUTES = "900000";
    private final String THIRTY_MINUTES = "1800000";
    private final String FORTY_FIVE_MINUTES = "2700000";
    /**
     * Only the extras branch of getIntent sets this flag. The first playAudio call passes it on,
     * while onNewIntent always passes false.
     */
    boolean isFloatingWindowJump = false;
    /**
     * Decides which set of share fields getUMParam reads. The snatch buttons set it to true and
     * the share button sets it to false, just before the share dialog opens.
     */
    private boolean isSnatch;
    private CommentAdapter mAdapter;
    /**
     * Starts with a fixed value and is replaced by the episode's product type once the playAudio
     * result callback runs.
     */
    private String mProductType = "audio_play";
    /**
     * Holds the kid of the comment whose deletion was last requested through the adapter's delete
     * callback.
     */
    private String mDeleteCommentKid;
    /**
     * The episode currently shown. It is replaced by the playAudio result callback, by the
     * "audio_object" event and by the purchase-refresh callback. While it is null, most click
     * handlers stop after their analytics call.
     */
    private EpisodeResp mEpisodeResp;
    private PlayListDialog playListDialog;
    /**
     * Set from isIsmorningListeningProduct in the playAudio callback. When true, the cover uses
     * the video picture, the cover gets a centred layout, the book card is hidden and the
     * recommendation list is requested.
     */
    private boolean isDaily = false;
    /**
     * Passed on to AudioHelper.setNoPlay. onDestroy resets the helper flag to false.
     */
    private boolean isNoPlay;
    /**
     * True while tab position 0 (comments) is selected and false for the practice tab. It picks
     * the list request in getCommentListData, the empty-list text, the counter on the input bar
     * and which refresh events apply.
     */
    private boolean isComment = true;
    /**
     * Set to true in onResume and false in onPause. share2 opens its poster dialog only while this
     * is true.
     */
    Boolean isActivityShow = false;
    /**
     * Holds the wall-clock time of the last "audio_end" event that passed the 3000 ms gap check.
     * The initial 0 makes the first end event always pass.
     */
    long currentTimelong = 0L;     //结束时弹出对话框时间差
    private BaseBuriedPointBean mCommentBuried;
    private CommonDialogManager mDialogManager;
    SerialGuessLikeView serialGuessLikeView;
    /**
     * Filled asynchronously by showHomework2 from the episode's complete-share picture.
     * generatorBill passes it to the poster view, and it is null until the load succeeds.
     */
    Bitmap bitmapShareUri=null;
    private RecommendProductAdapter recommendAdapter;
    private TextView title;
    private ConstraintLayout bookIntroduction;


    /**
     * Supplies the view binding that the BaseActivity uses as the content layout.
     */
    @Override
    public AudioPlayActivityBinding getViewBinding() {
        return AudioPlayActivityBinding.inflate(getLayoutInflater());
    }
    @Override
    public void initData() {
        AppUseTimeService.INSTANCE.resetTime(false);
    }

    /**
     * Looks up the activity-layout views and routes the player buttons to onClick. preInit calls
     * it before any code that touches these views, such as BottomSheetBehavior.from and
     * setControlButtonStatus.
     */
    private void findViews() {
        text_tip_network = findViewById(R.id.text_tip_network);
        ivAudioClose = findViewById(R.id.iv_audio_close);
        ivAudioCloseFloat = findViewById(R.id.iv_audio_close_float);
        stvAudioSnatch = findViewById(R.id.stv_audio_snatch);
        ivAudioSnatchFloat = findViewById(R.id.iv_audio_snatch_float);
        tvAudioName = findViewById(R.id.tv_audio_name);
        ivAudioBookCover = findViewById(R.id.iv_audio_book_cover);

        ivAudioFallBack = findViewById(R.id.iv_audio_fall_back);
        ivAudioAdvance = findViewById(R.id.iv_audio_advance);
        bsbAudioSeek = findViewById(R.id.bsb_audio_seek);
        tvAudioReadingMaterials = findViewById(R.id.tv_audio_reading_materials);
        ivAudioPlay = findViewById(R.id.iv_audio_play);
        ivAudioPrevious = findViewById(R.id.iv_audio_previous);
        ivAudioNext = findViewById(R.id.iv_audio_next);
        tvAudioCurrentTime = findViewById(R.id.tv_audio_current_time);
        tvAudioTotalTime = findViewById(R.id.tv_audio_total_time);
        tvAudioPlaylist = findViewById(R.id.tv_audio_playlist);
        rlAudioBookCover = findViewById(R.id.rl_audio_book_cover);
        stvAudioLabel = findViewById(R.id.stv_audio_label);
        ivAudioAnim = findViewById(R.id.iv_audio_anim);
        clTitleFloat = findViewById(R.id.cl_title_float);
        clPlayLayout = findViewById(R.id.cl_play_layout);
        tvTitleFloat = findViewById(R.id.tv_title_float);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_layout);
        clAudioPlay = findViewById(R.id.cl_audio_play);
        baseListRecyclerView = findViewById(R.id.base_list_recycler_view);
        mConstraintLayout=findViewById(R.id.audio_constraintLayout);
        llInputView=findViewById(R.id.llInputView);
        inputView = findViewById(R.id.inputView);
        vcvCollect = findViewById(R.id.vcvCollect);

        // Every listener is the shared onClick, which dispatches on the view id.
        ivAudioPlay.setOnClickListener(this::onClick);
        ivAudioFallBack.setOnClickListener(this::onClick);
        ivAudioAdvance.setOnClickListener(this::onClick);
        ivAudioNext.setOnClickListener(this::onClick);
        ivAudioPrevious.setOnClickListener(this::onClick);
        tvAudioPlaylist.setOnClickListener(this::onClick);
        ivAudioClose.setOnClickListener(this::onClick);
        ivAudioCloseFloat.setOnClickListener(this::onClick);
        stvAudioSnatch.setOnClickListener(this::onClick);
        ivAudioSnatchFloat.setOnClickListener(this::onClick);
        tvAudioReadingMaterials.setOnClickListener(this::onClick);
    }

    @Override
    public void preInit() {
        super.preInit();
        // Slides the player in from the bottom. onBackPressed and the close buttons apply the same
        // pair of animations.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
        StatusBarUtils.clearStatusBarDarkMode(this
                , StatusBarUtils.setStatusBarLightMode(this));
        NotchScreenUtils.setTranslucentNotch(this);
        // Only the book-details view model comes from the lifecycle-aware provider. The other
        // three are built directly through their factories.
        mViewModel = CheersViewModelProviders.of(this, BookDetailsViewModel.class);
        bookViewModel = new BookViewModelFactory().create(BookViewModel.class);
        commonViewModel = new CommonViewModelFactory().create(CommonViewModel.class);
        ktViewModel = new MainViewModelFactory().create(MainKtViewModel.class);
        findViews();
        // BottomSheetBehavior.from throws IllegalArgumentException unless clAudioPlay's layout
        // params carry a BottomSheetBehavior, so the layout has to declare one on that view.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(clAudioPlay);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                //用户下滑关闭
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    finish();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
        // The player buttons stay unclickable until the playAudio result callback calls
        // setControlButtonStatus(true).
        setControlButtonStatus(false);
        // If the app's lifecycle map has an entry for this activity, marks the floating player as
        // not showable while this screen exists.
        if(CommonApp.Companion.getLifecycleMap().get(this)!=null){
            CommonApp.Companion.getLifecycleMap().get(this).setMIsFloatCanShow(false);
        }
        // Must run before playAudio below, because playAudio reads specialId and audioId from
        // these fields.
        getIntent(getIntent());
        bsbAudioSeek.setOnProgressChangedListener(this);
        // The status bar height feeds the close-button margin and the collapsing toolbar's minimum
        // height.
        statusBarHeight = ScreenUtil.getStatusBarHeight(mContext);

        // The adapter starts with no data. The header is inflated here, so every header-bound
        // field is set before any data callback arrives.
        mAdapter = new CommentAdapter(null);
        mAdapter.setFrom("comment");
        mAdapter.setShowSource(false);
        mAdapter.addHeaderView(createHeadView());
        mAdapter.setOnChildItemClickListener(new OnChildItemClickListener() {

            @Override
            public void onDeleteComment(CommentBean commentBean) {
                // Records the kid before the delete request. The request's result is handled by
                // the getDeleteCommentLiveData observer registered in initLiveBus.
                mDeleteCommentKid = commentBean.getKid();
                mViewModel.deleteComment(commentBean.getKid());
            }

            @Override
            public void onReplyComment(CommentBean comment) {
                ARouter.getInstance()
                        .build("/book/comment_detail_activity")
                        .withString("kid", comment.getKid())
                        .withString("productType", comment.getProductType())
                        .navigation(mContext);
            }
        });

        // Loads and plays the episode from the intent with isResush set to false. Everything else
        // that depends on the episode happens in the callback.
        playAudio(specialId, audioId, isFloatingWindowJump, false);

        LinearLayoutManager layoutManager = new SafeLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        baseListRecyclerView.setLayoutManager(layoutManager);

        //代码中设置 margin top
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivAudioClose.getLayoutParams();
        // The close button sits 10 dp below the status bar. For example, a 72 px status bar at
        // density 3 gives 72 + 30 = 102 px.
        layoutParams.topMargin = statusBarHeight + ScreenUtils.dp2px(mContext, 10);
        ivAudioClose.setLayoutParams(layoutParams);
        //CollapsingToolbarLayout 最小高度 不包括paddingTop
        int minHeight = statusBarHeight + ScreenUtils.dp2px(mContext, 44);
        collapsingToolbarLayout.setMinimumHeight(minHeight);

        baseListRecyclerView.setAdapter(mAdapter);

        // 56 dp of scroll is the threshold for showing the floating title bar.
        int offset = ScreenUtils.dp2px(mContext, 56);
        onOffsetChangedListener = (appBarLayout1, verticalOffset) -> {
            // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
            // collapses. At density 3 the threshold is 168 px, so an offset of -100 hides the
            // floating title and -200 shows it.
            if (verticalOffset > -offset) {
                clTitleFloat.setVisibility(View.GONE);
            } else {
                clTitleFloat.setVisibility(View.VISIBLE);
            }

            // The play area gets a dark background only when the app bar is completely collapsed,
            // and stays transparent otherwise.
            if (verticalOffset == -appBarLayout1.getTotalScrollRange()) {
                clPlayLayout.setBackgroundColor(getResources().getColor(R.color.public_color_0xff3c3c3c));
            } else {
                clPlayLayout.setBackgroundColor(getResources().getColor(R.color.public_transparent));
            }
        };
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);


        // Pins the floating title at the collapsed height so it stays at the top while the rest of
        // the toolbar scrolls away.
        CollapsingToolbarLayout.LayoutParams collapsingParams = new CollapsingToolbarLayout.LayoutParams(clTitleFloat.getLayoutParams());
        collapsingParams.height = minHeight;
        collapsingParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
        clTitleFloat.setLayoutParams(collapsingParams);

        // Wires the bottom input bar and the collect view. findViews must already have bound
        // inputView and vcvCollect.
        dealParentBottomView();

        // Answers the download permission check started by download(). The value "1" starts the
        // local download, and any other value shows a refusal toast.
        commonViewModel.getMCanDownloadLiveData().observe(this, aBoolean -> {
            if ("1".equals(aBoolean)) {
                creatAudioBeanDownload();
            } else {
                ToastUtils.makeShortText("抱歉，您未购买此书，暂不支持下载到本地");
            }
        });

        ///< editor-fold desc="评论列表">
        mViewModel.getCommentListLiveData().observe(this, commentWarp -> {
            setCommentInfo(commentWarp);
            commentWarp.getInfo().setBelongPage(getResources().getString(R.string.public_audio_play_page));
            mAdapter.setSerialInfo(commentWarp.getInfo());
            getGuessLike();
        });

        // A practice list arrives in the same wrapper type and is shown through the same
        // setCommentInfo path. It does not trigger the guess-you-like load.
        mViewModel.getHomeworkListLiveData().observe(this, commentWarp -> {
            Log.d("zdl","==AudioPlayActivity=========364======="+"commentWarp==="+commentWarp.toString());
            setCommentInfo(commentWarp);
        });
        ///< /editor-fold >


        mViewModel.getAudioRecommendLiveData().observe(this, productList -> {
            //构造adapter，跳转到推荐支持多种不同内容，图文，视频，音频，合辑。跳转至各自界面
            if (productList.size() > 0) {
                Log.e("tag", "推荐数据长度：" + productList.size());
                recommendRecyclerView.setVisibility(View.VISIBLE);
                title.setVisibility(View.VISIBLE);
                recommendAdapter = new RecommendProductAdapter(productList);

                LinearLayoutManager linearLayoutManager = new SafeLinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recommendRecyclerView.setLayoutManager(linearLayoutManager);

                //item
                recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                    IntentManager.schemeJump(mContext, productList.get(position).getJumpTo());
                });
                //设置适配器
                recommendRecyclerView.setAdapter(recommendAdapter);
                recommendAdapter.notifyDataSetChanged();

            } else {
                // With no recommendations, both the list and its title are hidden.
                recommendRecyclerView.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Reads the ids and flags either from a deep-link URI (when getData is non-null) or from
     * extras. In the URI branch the no-play flag is only changed when its parameter is present,
     * and isFloatingWindowJump is left as it was. In both branches the source module is passed to
     * AudioHelper only when it is non-empty.
     */
    private void getIntent(Intent intent) {
        String sourceModule = "";
        if (intent.getData()!=null) {
            audioId = intent.getData().getQueryParameter("kid");
            specialId = intent.getData().getQueryParameter("serialId");
            sourceModule = intent.getData().getQueryParameter("source_module");
            String noPlay=intent.getData().getQueryParameter("isNoPlay");

            if (!TextUtils.isEmpty(noPlay)) {
                // Boolean.parseBoolean returns true only for "true" in any letter case, so a value
                // such as "1" turns no-play off.
                this.isNoPlay = Boolean.parseBoolean(noPlay);
                AudioHelper.getInstance(mContext).setNoPlay(isNoPlay);
            }
        } else {
            specialId = intent.getStringExtra("special_id");
            audioId = intent.getStringExtra("audio_id");
            isNoPlay = intent.getBooleanExtra("isNoPlay", false);
            AudioHelper.getInstance(mContext).setNoPlay(isNoPlay);
            isFloatingWindowJump = intent.getBooleanExtra("is_floating_window_jump", false);
            sourceModule = intent.getStringExtra("source_module");
        }

        if (!TextUtils.isEmpty(sourceModule)) {
            AudioHelper.getInstance(mContext).setSourceModule(sourceModule);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending loading timer so its tick cannot touch views after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // These observers were added with observeForever, so they are removed by hand.
        if (observer != null) {
            LiveEventBus.get("media_player_start",MediaPlayStart.class).removeObserver(observer);
        }
        if (paySuccessObserver != null) {
            LiveEventBus.get("pay_success", PaySuccessEvent.class).removeObserver(paySuccessObserver);
        }
        if (floatBuriedPointObserver != null) {
            LiveEventBus.get("audio_float_buriedpoint", String.class).removeObserver(floatBuriedPointObserver);
        }
        if (audioErrorObserver != null) {
            LiveEventBus.get("audio_error", String.class).removeObserver(audioErrorObserver);
        }
        // Clears the no-play flag on the shared helper so later playback is not held back by this
        // screen's intent.
        AudioHelper.getInstance(mContext).setNoPlay(false);
    }
    private TextView tv_practice_name;
    private LinearLayout homeworkView;
    private TextView text_homwork;
    private ConstraintLayout mConstraintLayout;
    BottomCommentView inputView;
    VCollectView vcvCollect;
    private TextView text_tip_network;
    /**
     * Inflates the list header that holds the speed, download, timing and share controls, the
     * comment/practice tabs, the homework entry, the book card and the recommendation list. It
     * binds all of these to fields and wires their clicks.
     */
    private View createHeadView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.header_audio_play, null);
        sclGoAnswer = headView.findViewById(R.id.sclGoAnswer);
        sclGoAnswer.setOnClickListener(v -> {
            // Follows the homework jump link only when an episode is loaded and the link is
            // non-empty. The analytics click is recorded in either case.
            if (null != mEpisodeResp && !TextUtils.isEmpty(mEpisodeResp.getHomeWorkJumpTo())) {
                IntentManager.schemeJump(AudioPlayActivity.this, mEpisodeResp.getHomeWorkJumpTo());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        homeworkView=headView.findViewById(R.id.homeworkView);
        tv_practice_name = headView.findViewById(R.id.tv_practice_name);
        text_homwork=headView.findViewById(R.id.text_homwork);
        llAudioBottom = headView.findViewById(R.id.ll_audio_bottom);
        tvAudioSpeed = headView.findViewById(R.id.tv_audio_speed);
        tvAudioDownload = headView.findViewById(R.id.tv_audio_download);
        tvAudioTiming = headView.findViewById(R.id.tv_audio_timing);
        noIndicatorTabView = headView.findViewById(R.id.noIndicatorTabView);
        noIndicatorTabView.setOnTabSelectListener(new CheersTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Log.d("zdl","===AudioPlayActivity=====462==="+"position="+position);
                // Tab 0 is comments and any other tab is practice. Switching updates the adapter
                // mode and the input-bar hint, and reloads the list for the current episode.
                isComment = position == 0;
                //传递布尔来告知此项
                mAdapter.isComment(isComment);
                inputView.setData(getString(ProductManager.newInstance()
                        .getCommentOrPracticeTips(isComment)));
                getCommentListData(specialId, mEpisodeResp.getEpisodeId());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The default tab set is comments only. showHomework replaces it when the episode has
        // homework.
        noIndicatorTabView.setData(CommonDataFactory.Companion.getInstance().getCommentTabData());
        tvAudioShare = headView.findViewById(R.id.tv_audio_share);
        tvAudioCommentMore = headView.findViewById(R.id.tv_audio_comment_more);
        serialGuessLikeView = headView.findViewById(R.id.serialGuessLikeView);
        tvAudioEmptyLayout = headView.findViewById(R.id.tv_audio_empty_layout);
        tvAudioSpeed.setOnClickListener(this::onClick);
        tvAudioDownload.setOnClickListener(this::onClick);
        tvAudioTiming.setOnClickListener(this::onClick);
        tvAudioShare.setOnClickListener(this::onClick);
        tvAudioCommentMore.setOnClickListener(this::onClick);

        ivItemBookCover = headView.findViewById(R.id.iv_item_book_cover);
        stvItemBookLabel = headView.findViewById(R.id.stv_item_book_label);
        tvItemBookTitle = headView.findViewById(R.id.tv_item_book_title);
        tvItemBookSubTitle = headView.findViewById(R.id.tv_item_book_subTitle);
        recommendRecyclerView = headView.findViewById(R.id.recommendProductListRecycler);
        title = headView.findViewById(R.id.title);
        bookIntroduction = headView.findViewById(R.id.book_introduction);
        bookIntroduction.setOnClickListener(v -> {
            // Opens the serial page of the first playlist entry. The list field is filled in
            // initLiveBus from AudioHelper's playlist, so the tap does nothing while it is null or
            // empty.
            if (list != null && list.size() > 0) {
                IntentManager.schemeJump(mContext, list.get(0).getSerialJumpTo(), SensorsManager.newInstance().setContentSourceInfo(getString(R.string.public_audio_play_activity_code), ""));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return headView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityShow = true;
        // Requests the serial pop-up info every time the screen becomes visible, and again after
        // login or a purchase.
        bookViewModel.getSerialPopInfo(specialId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityShow = false;
    }

    private View createFooterView() {
        // Inflates the footer layout and points tvAudioCommentMore and serialGuessLikeView at its
        // views instead of the header's.
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_audio_play, null);
        tvAudioCommentMore = footerView.findViewById(R.id.tv_audio_comment_more);
        serialGuessLikeView = footerView.findViewById(R.id.serialGuessLikeView);
        return footerView;
    }

    private void initLiveBus() {

        // Bus observers are registered once per activity. Their handlers read the specialId and
        // audioId fields, so the ids of a new intent apply.
        if (observer == null) {
        observer = playStart -> {
            // When any other media type starts playing, this audio player closes.
            if (playStart != MediaPlayStart.AUDIO) {
                finish();
            }
        };
        LiveEventBus.get("media_player_start",MediaPlayStart.class).observeForever(observer);

        // Sticky event with the current position in milliseconds. Updates are skipped while the
        // episode is not listenable. The value is stored in currentTime for the total-duration
        // handler, and only non-negative values move the bar.
        LiveEventBus.get("currentDuration", Long.class).observeSticky(this, aLong -> {
            if (mEpisodeResp != null && !mEpisodeResp.isListened()) {
                return;
            }
            currentTime = aLong;
            if (aLong >= 0) {
                bsbAudioSeek.setProgress(aLong);
            }
            tvAudioCurrentTime.setText(StringUtils.formatTimes(aLong));
        });
        //音频播放结束 弹出对话框
        LiveEventBus.get("audio_end", Long.class).observe(this, aLong -> {
            Log.d("zdl","===AudioPlayActivity=====弹出对话框=====");
            //距上次弹出对话框的时间差
            long onceTime = System.currentTimeMillis() - currentTimelong;
            if (onceTime >= 3000) {
                currentTimelong = System.currentTimeMillis();
                //仅登录状态下弹出分享
                if (UserManager.newInstance().isLogin() && mEpisodeResp != null && !TextUtils.isEmpty(mEpisodeResp.getCompleteSharePic())) {
                    share2();
                }
            }
        });
        // Sticky event with the total length in milliseconds. It sets the bar's maximum and, in
        // play-to-end timing mode ("-1"), shows the time left. The total label shows the remaining
        // time as a negative value, for example total 300000 and current 120000 give "-" plus the
        // formatted 180000.
        LiveEventBus.get("totalDuration", Long.class).observeSticky(this, aLong -> {
            if (mEpisodeResp != null && !mEpisodeResp.isListened()) {
                return;
            }
            if (aLong >= 0) {
                bsbAudioSeek.getConfigBuilder().max(aLong).build();
            }
            if (AudioHelper.getInstance(mContext).getTiming().equals("-1")) {
                tvAudioTiming.setText(StringUtils.formatTimes((long) (bsbAudioSeek.getMax() - bsbAudioSeek.getProgress())));
            }
            // If the reported position has passed the total, the label shows zero instead of
            // formatting a negative difference.
            if (aLong < currentTime) {
                tvAudioTotalTime.setText("-00:00");
            } else {
                tvAudioTotalTime.setText("-" + StringUtils.formatTimes(aLong - currentTime));
            }
        });
        // When a download finishes, the download button's state is re-read from the local
        // database.
        LiveEventBus.get("finish", String.class).observe(this, s -> {
            if (mEpisodeResp != null) {
                setDownloadStatus(mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId());
            }
        });
        // Sticky countdown value in milliseconds for a running sleep timer, shown in the timing
        // label.
        LiveEventBus.get("millisecond", Long.class).observeSticky(this, millisecond -> tvAudioTiming.setText(StringUtils.formatTimes(millisecond)));
        LiveEventBus.get("finished", String.class).observe(this, s -> {
            // When the sleep timer ends, timing is stored as "-3" and the label goes back to its
            // plain text. The "audio_complete" handler checks for that same "-3".
            AudioHelper.getInstance(mContext).setTiming("-3");
            tvAudioTiming.setText("定时");
        });
        floatBuriedPointObserver = operationType -> {
            // A floating-window event carrying the close label also closes this screen.
            if (mContext.getString(R.string.public_close).equals(operationType)) {
                finish();
            }
        };
        LiveEventBus.get("audio_float_buriedpoint", String.class).observeForever(floatBuriedPointObserver);
        LiveEventBus.get("playing_pause", String.class).observeSticky(this, playing -> {
            Log.d("zdl","===AudioPlayActivity=======582====="+"playing="+playing);
            // Handles the "loading" state: shows the loading animation in place of the play button
            // and starts the 3 second timer that can reveal the network tip.
            if (playing.equals("loading")) {
                ivAudioAnim.setVisibility(View.VISIBLE);
                ivAudioPlay.setVisibility(View.INVISIBLE);
                startCountDownTimer();
            } else if (playing.equals("timeout")) {
                ivAudioPlay.setImageResource(R.mipmap.icon_audio_play);
                MultiButtonBean buttonBean = new MultiButtonBean("当前网络不稳定，请重新加载", getString(R.string.public_ok))
                        .setButtonNumber(2)
                        .setNegativeInfo(getString(R.string.public_cancel));
                MultiButtonDialog multiButtonDialog = new MultiButtonDialog(buttonBean);
                multiButtonDialog.setOnPositiveListener(() -> {
                            AudioHelper.getInstance(mContext).play();
                        }
                );
                showMultiButtonDialog(multiButtonDialog, getString(R.string.mine_logout));
            } else {
                ivAudioAnim.setVisibility(View.INVISIBLE);
                ivAudioPlay.setVisibility(View.VISIBLE);
                if (playing.equals("playing")) {
                    // Once playback actually starts, the pending tip timer is cancelled and a
                    // visible network tip is hidden.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    if (text_tip_network.getVisibility()==View.VISIBLE){
                        widgetAnimator(text_tip_network,false);
                    }
                    ivAudioPlay.setImageResource(R.mipmap.icon_audio_pause);
                } else if (playing.equals("pause")) {
                    ivAudioPlay.setImageResource(R.mipmap.icon_audio_play);
                }
            }
        });
        // When an episode completes in the "-3" timing state, the label is reset.
        LiveEventBus.get("audio_complete", EpisodeResp.class).observeSticky(this, episodeResp -> {
            if (AudioHelper.getInstance(mContext).getTiming().equals("-3")) {
                tvAudioTiming.setText("定时");
            }
        });
        audioErrorObserver = errMsg -> {
            // A playback error ends the loading state by swapping the animation back for the play
            // button.
            ivAudioAnim.setVisibility(View.INVISIBLE);
            ivAudioPlay.setVisibility(View.VISIBLE);
        };
        LiveEventBus.get("audio_error", String.class).observeForever(audioErrorObserver);
        // The player announces a different episode, for example after next or previous. This
        // refreshes the screen much like the playAudio result callback. Duration and recover time
        // are strings in seconds scaled to milliseconds, so "300" becomes 300000.
        LiveEventBus.get("audio_object", EpisodeResp.class).observe(this, episodeResp -> {
            mEpisodeResp = episodeResp;
            showHomework();
            showHomework2();
            bsbAudioSeek.getConfigBuilder().max(Float.parseFloat(mEpisodeResp.getDuration()) * 1000).build();
            bsbAudioSeek.setProgress(Float.parseFloat(mEpisodeResp.getRecoverTime()) * 1000);
            // Seeking by tapping the bar is allowed only when the episode is listenable.
            if (!episodeResp.isListened()) {
                bsbAudioSeek.setClickable(false);
            } else {
                bsbAudioSeek.setClickable(true);
            }
            setDownloadStatus(episodeResp.getSerialId(), episodeResp.getEpisodeId());
            setButtonState();
            setReadingMaterialsIcon(episodeResp);
            tvAudioName.setText(episodeResp.getName());
            tvTitleFloat.setText(tvAudioName.getText());
            ImageLoaderManager.getInstance().loadHttpBlur(appBarLayout, episodeResp.getPic(), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical, 120);

            // Daily-listening episodes show the video picture as the cover, and others show the
            // regular picture.
            String url = isDaily ? episodeResp.getVideoPic() : episodeResp.getPic();
            ImageLoaderManager.getInstance().loadUrl(url, ivAudioBookCover, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
            // A snatch value of "0" hides both the in-page and the floating snatch buttons, and
            // any other value shows them.
            if (episodeResp.getSnatch().equals("0")) {
                stvAudioSnatch.setVisibility(View.GONE);
                ivAudioSnatchFloat.setVisibility(View.GONE);
            } else {
                stvAudioSnatch.setVisibility(View.VISIBLE);
                ivAudioSnatchFloat.setVisibility(View.VISIBLE);
            }
            // The list reload uses the specialId field from the intent together with the new
            // episode's id.
            getCommentListData(specialId, episodeResp.getEpisodeId());
            if (isDaily) {
                bookIntroduction.setVisibility(View.GONE);
                mViewModel.getAudioRecommend(episodeResp.getEpisodeId());
            } else {
                rlAudioBookCover.setBackgroundResource(ProductManager
                        .newInstance()
                        .getProductCover(episodeResp.getProductType()));
                recommendRecyclerView.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                bookIntroduction.setVisibility(View.VISIBLE);
            }

        });

        paySuccessObserver = paySuccessEvent -> {
            // Acts only on payments for the current serial. The episode is marked listenable both
            // locally and in AudioHelper.
            if (paySuccessEvent.getId().equals(specialId)) {
                mEpisodeResp.setListened("1");
                AudioHelper.getInstance(mContext).setListened(specialId);
                // Unless the helper reports download status, it asks the helper to refresh after
                // purchase. The refreshed episode then replaces mEpisodeResp, is marked listenable
                // and reloads the list and pop-up info.
                if (!AudioHelper.getInstance(mContext).getIsDownloadStatus()) {
                    AudioHelper.getInstance(mContext).buySucceedUpdate(null, specialId, null, null, new AudioHelper.OnRequestResultCallback()  {

                        @Override
                        public void resultCallback(EpisodeResp resp) {
                            mEpisodeResp = resp;
                            mEpisodeResp.setListened("1");
                            getCommentListData(specialId, resp.getEpisodeId());
                            bookViewModel.getSerialPopInfo(specialId);
                        }

                        @Override
                        public void noNetWorkCallback() {

                        }

                        @Override
                        public void onErrorCallback(String msg) {

                        }
                    });
                }
            }
        };
        LiveEventBus.get("pay_success", PaySuccessEvent.class).observeForever(paySuccessObserver);

        LiveEventBus.get("login_success", Boolean.class).observe(this, aBoolean -> {
            Log.d("zdl","=====AudioPlayActivity===673=="+"CommonConstant.LOGIN_SUCCESS"+"=======aBoolean="+aBoolean);
            // After login the current episode is replayed with isResush set to true so
            // purchase-dependent data is fetched again, and the pop-up info is requested.
            if (aBoolean) {
                if (mEpisodeResp != null) {
                    playAudio(mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId(), isFloatingWindowJump, true);
                }
                bookViewModel.getSerialPopInfo(specialId);
            }
        });
        //收藏接口刷新
        LiveEventBus.get("collect_product", CollectionBean.class).observe(this, collectionBean -> {
            if (mEpisodeResp != null) {
                // Updates the collect icon only when the event refers to the episode on screen.
                if (collectionBean.getKid().equals(mEpisodeResp.getEpisodeId())) {
                    vcvCollect.updateCollectStatus(collectionBean.isCollected());
                }
            }
        });
        //评论刷新
        LiveEventBus.get("update_comment", Boolean.class).observe(this, aBoolean -> {
            // This event reloads the list only on the comments tab. The comment_number and
            // update_practice events below reload only on the practice tab.
            if (isComment){
                getCommentListData(specialId, mEpisodeResp.getEpisodeId());

            }
        });
        //更新评论
        LiveEventBus.get("comment_number", CommentBean.class).observe(this, aBoolean -> {
            if (!isComment){
                getCommentListData(specialId, mEpisodeResp.getEpisodeId());

            }
        });
        //评论添加刷新  评论B 页 添加成功事件
        LiveEventBus.get("add_comment", Boolean.class).observe(this, aBoolean -> {
            // Added and deleted comments always reload the list for the active tab.
            getCommentListData(specialId, mEpisodeResp.getEpisodeId());
        });
        //签到 练习添加刷新
        LiveEventBus.get("add_practice", CommentBean.class).observe(this, commentBean -> {
            // A new practice entry reloads the list only on the practice tab and only when its
            // serial and episode match the ids from the intent.
            if (!isComment && specialId.equals(commentBean.getSerialId())
                && audioId.equals(commentBean.getEpisodeId())) {
                getCommentListData(specialId, mEpisodeResp.getEpisodeId());
            }
        });
        //刷新练习列表
        LiveEventBus.get("update_practice", Boolean.class).observe(this, aBoolean -> {
            if (!isComment) {
                getCommentListData(specialId, mEpisodeResp.getEpisodeId());
            }
        });
        //刷新评论列表
        LiveEventBus.get("delete_comment", CommentBean.class).observe(this, aBoolean -> {
            getCommentListData(specialId, mEpisodeResp.getEpisodeId());
        });
        mViewModel.getSubmitCommentLiveDataNew().observe(this, commentResponseUpperCase -> {
            ToastUtils.makeLongText(R.string.public_submit_success);
            // The dialog manager is dismissed and dropped, so the next showCommentDialog creates a
            // new one with a fresh listener.
            if (null != mDialogManager) {
                mDialogManager.dismiss();
                mDialogManager = null;
            }
            getCommentListData(specialId, mEpisodeResp.getEpisodeId());
        });
         mViewModel.getDeleteCommentLiveData().observe(this,deleteComment ->{
             ToastUtils.makeShortText(R.string.public_delete_success);
             // A delete success toast is shown in any case, while the list reload requires the
             // adapter to exist.
             if(mAdapter==null){
                 return;
             }
                    getCommentListData(specialId, mEpisodeResp.getEpisodeId());
                }
        );
        }
        // Uses the helper's playlist: the first entry fills the book card in the header. The same
        // list serves the book-introduction tap.
        if (AudioHelper.getInstance(mContext).getList()!=null&& AudioHelper.getInstance(mContext).getList().size()>0){
            list = AudioHelper.getInstance(mContext).getList();
            ImageLoaderManager.getInstance().loadRoundedCorner(list.get(0).getPic(),ivItemBookCover, ScreenUtils.dp2px(mContext,4),R.mipmap.public_default_vertical);
            tvItemBookTitle.setText(list.get(0).getSerialName());
            tvItemBookSubTitle.setText(list.get(0).getSerialSubtitle());
        }

        // Sets the input hint for the current tab, comment or practice.
        inputView.setData(getString(ProductManager.newInstance()
                .getCommentOrPracticeTips(isComment)));
        // The collect view is set up only once an episode is known, using its product type, id and
        // collected flag.
        if (null != mEpisodeResp) {
            vcvCollect.setCollectImg(mEpisodeResp.getProductType());
            vcvCollect.setMKid(mEpisodeResp.getEpisodeId());
            vcvCollect.updateCollectStatus(mEpisodeResp.isCollect());
        }
    }
    private List<EpisodeResp> list;
    //根据返回数据显示sclGoAnswer
    private void showHomework() {
        sclGoAnswer.setVisibility(View.GONE);
        homeworkView.setVisibility(View.GONE);
        noIndicatorTabView.setData(CommonDataFactory.Companion.getInstance().getCommentTabData());
        if (!TextUtils.isEmpty(mEpisodeResp.getHomeWorkId())) {
            noIndicatorTabView.setData(CommonDataFactory.Companion.getInstance().getCommentAndPracticeTabData());
            sclGoAnswer.setVisibility(View.VISIBLE);
        }

        //新增对作业 homework showView
        if (mEpisodeResp.getHomework() !=null && !TextUtils.isEmpty(mEpisodeResp.getHomework().getHomeworkId())){
            noIndicatorTabView.initData(CommonDataFactory.Companion.getInstance().getCommentAndPractice2TabData());
            homeworkView.setVisibility(View.VISIBLE);
        }
    }
    ShapeConstraintLayout sclGoAnswer;
    NoIndicatorTabView noIndicatorTabView;
    private RecyclerView recommendRecyclerView;

    //点击购买按钮埋点
    public void clickPayBuriedPoint() {
        SensorsManager.newInstance()
                .buyClickBuriedPoint(mEpisodeResp.getSerialId(),
                        mEpisodeResp.getSerialName(),
                        mContext.getString(R.string.public_serial),
                        mEpisodeResp.getProductType(),
                        mContext.getString(ProductManager.newInstance().getProductNameResId(mEpisodeResp.getProductType())), mContext.getString(R.string.public_source_detail_good));
    }

    /**
     * Handles every click on the player and header controls, dispatching on the view id. Branches
     * that return early record the analytics click themselves. All other branches fall through to
     * the single record at the end, so each click is tracked once.
     */
    public void onClick(View v) {
        // Passes the clicked view to XmlManager's click-delay handling before dispatching.
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
        if (v.getId() == R.id.iv_audio_play) {
            AudioHelper.getInstance(mContext).play();
            // The analytics event is chosen from isPlaying read right after play() returns. When
            // it reports not playing, the source module is set and a play event is recorded.
            // Otherwise a pause event is recorded and audio focus is released.
            if (!AudioHelper.getInstance(mContext).isPlaying()) {
                AudioHelper.getInstance(mContext).setSourceModule(mContext.getString(R.string.main_player));
                playerOperateBuriedPoint(mContext.getString(R.string.public_play));
            } else {
                playerOperateBuriedPoint(mContext.getString(R.string.public_pause));
                AudioHelper.getInstance(mContext).releaseAudioFocus();
            }
        } else if (v.getId() == R.id.iv_audio_fall_back) {
            // Seek bar values are milliseconds, so this jumps 15000 ms back from the bar's
            // position. For example, 60000 becomes 45000. The advance branch adds the same amount.
            AudioHelper.getInstance(mContext).seekPlayAudio(bsbAudioSeek.getProgress() - 15 * 1000);
            playerOperateBuriedPoint(mContext.getString(R.string.main_10_seconds_back));
        } else if (v.getId() == R.id.iv_audio_advance) {
            AudioHelper.getInstance(mContext).seekPlayAudio(bsbAudioSeek.getProgress() + 15 * 1000);
            playerOperateBuriedPoint(mContext.getString(R.string.main_in10_seconds_back));
        } else if (v.getId() == R.id.iv_audio_next) {
            AudioHelper.getInstance(mContext).setSourceModule(mContext.getString(R.string.main_player));
            // Next and previous both tag the source, report the current track stopping with a
            // switch reason, change track, and then refresh the enabled state of the arrows.
            AudioHelper.getInstance(mContext).audioStopBuriedPoint(mContext.getString(R.string.public_audio_switch), false);
            AudioHelper.getInstance(mContext).playNext();
            setButtonState();
            playerOperateBuriedPoint(mContext.getString(R.string.main_the_following_piece));
        } else if (v.getId() == R.id.iv_audio_previous) {
            Log.d("zdl","====AudioPlayActivity======786====="+"start====");
            AudioHelper.getInstance(mContext).setSourceModule(mContext.getString(R.string.main_player));
            AudioHelper.getInstance(mContext).audioStopBuriedPoint(mContext.getString(R.string.public_audio_switch), false);
            AudioHelper.getInstance(mContext).playPrevious();
            Log.d("zdl","====AudioPlayActivity======790=========");
            setButtonState();
            playerOperateBuriedPoint(mContext.getString(R.string.main_previous));
        } else if (v.getId() == R.id.tv_audio_speed) {
            if(mEpisodeResp ==null ){
                ToastUtils.makeShortText("暂无数据，请稍后操作");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            playerOperateBuriedPoint(mContext.getString(R.string.main_speed_button));
            // The speed dialog marks the current speed as selected. Picking an option applies it,
            // updates the label and reports the chosen value.
            ListTextDialog dialog = new ListTextDialog(mContext, initSpeedData());
            dialog.setItemClickCallback(value -> {
                AudioHelper.getInstance(mContext).speedAudio(value);
                setSpeedStatus();
                playerOperateBuriedPoint(mContext.getString(R.string.main_multiple_results));
            });
            showMultiButtonDialog(dialog, "AudioPlayActivity");
        } else if (v.getId() == R.id.tv_audio_timing) {
            if(mEpisodeResp ==null ){
                ToastUtils.makeShortText("暂无数据，请稍后操作");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            playerOperateBuriedPoint(mContext.getString(R.string.main_timing_button));
            ListTextDialog dialog = new ListTextDialog(mContext);
            dialog.setItemClickCallback(value -> {
                // "-2" turns the sleep timer off and "-1" stops after the current audio, showing
                // the time left as bar maximum minus progress. Any other value is a millisecond
                // string passed to timingAudio, for example "900000" for 15 minutes.
                if (value.equals("-2")) {
                    AudioHelper.getInstance(mContext).setTiming(value);
                    tvAudioTiming.setText(mContext.getString(R.string.main_timing));
                    AudioHelper.getInstance(mContext).closeTiming();
                } else if (value.equals("-1")) {
                    tvAudioTiming.setText(StringUtils.formatTimes((long) (bsbAudioSeek.getMax() - bsbAudioSeek.getProgress())));
                    AudioHelper.getInstance(mContext).setTiming(value);
                    AudioHelper.getInstance(mContext).closeTiming();
                } else {
                    AudioHelper.getInstance(mContext).setTiming(value);
                    AudioHelper.getInstance(mContext).timingAudio(Long.parseLong(value));
                }
                playerOperateBuriedPoint(mContext.getString(R.string.main_the_timing_results));
            });
            // The options are loaded after the callback is set, with the stored timing marked as
            // selected.
            dialog.getListTextAdapter().setNewData(initTimingData());
            showMultiButtonDialog(dialog, "AudioPlayActivity");
        } else if (v.getId() == R.id.tv_audio_playlist) {
            playerOperateBuriedPoint(mContext.getString(R.string.main_play_list));
            playListDialog = new PlayListDialog();
            showMultiButtonDialog(playListDialog, "AudioPlayActivity");
        } else if (v.getId() == R.id.iv_audio_close || v.getId() == R.id.iv_audio_close_float) {
            // Detaches the offset listener before finishing so no offset change reaches the views
            // during the exit animation.
            if (onOffsetChangedListener != null) {
                appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener);
            }
            finish();
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
        } else if (v.getId() == R.id.tv_audio_download) {
            if(mEpisodeResp ==null ){
                ToastUtils.makeShortText("暂无数据，请稍后操作");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // download() runs its own login and network checks. The download analytics event is
            // still recorded whenever an episode is loaded.
            download();
            if (null != mEpisodeResp) {
                SensorsSourcePageManager.Companion.audioDownBuriedPoint(mEpisodeResp.getSerialId(), mEpisodeResp.getSerialName(), mEpisodeResp.getProductType(), mContext.getString(ProductManager.newInstance().getProductNameResId(mEpisodeResp.getProductType())), mContext.getString(R.string.public_audio_play_page_code),
                        mEpisodeResp.isBought(), mEpisodeResp.getEpisodeId(), mEpisodeResp.getName());
            }
        } else if (v.getId() == R.id.stv_audio_snatch || v.getId() == R.id.iv_audio_snatch_float) {
            if (mEpisodeResp == null ){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Snatch sharing needs a network. It flags snatch mode, reports the share and opens
            // share dialog type 131. The plain share branch below clears the flag and uses type 7.
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                ToastUtils.makeShortText(R.string.network_no_network);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            isSnatch = true;
            commonViewModel.shareReport(mEpisodeResp.getSerialId(),1);
            Log.d("zdl","==AduioPlayActivity===="+900+"========");
            ShareDialog.Companion.newInstance(131).show(getSupportFragmentManager(), "");
        } else if (v.getId() == R.id.tv_audio_comment_more || v.getId() == R.id.tdvAudioComment ||
                v.getId() == R.id.tv_audio_comment) {
            gotoCommentList();
        } else if (v.getId() == R.id.tv_audio_share) {//分享按钮
            Log.d("zdl","==AduioPlayActivity===="+904+"========");
            if(mEpisodeResp ==null ){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                ToastUtils.makeShortText(R.string.network_no_network);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            isSnatch = false;
            commonViewModel.shareReport(mEpisodeResp.getSerialId(),1);
            ShareDialog.Companion.newInstance(7).show(getSupportFragmentManager(), "");
        } else if (v.getId() == R.id.tv_audio_reading_materials) {
            playerOperateBuriedPoint(mContext.getString(R.string.main_reading_material));
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                ToastUtils.makeShortText(R.string.network_no_network);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Opens the reading-materials page with the episode's lyrics URL as its web page. The
            // button is only visible when that URL is non-empty.
            ARouter.getInstance()
                    .build("/app/reading_materials_activity")
                    .withString("audio_id", mEpisodeResp.getEpisodeId())
                    .withString("special_id", mEpisodeResp.getSerialId())
                    .withString("web_url", mEpisodeResp.getLyricsUrl())
                    .withString("web_title",mEpisodeResp.getName())
                    .withString("product_type",mEpisodeResp.getProductType())
                    .withString("content_name",mEpisodeResp.getSerialName())
                    .withString("content_name",mEpisodeResp.getSerialName()).navigation();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * While the bar is dragged, the current-time label follows the thumb. The seek itself waits
     * for release.
     */
    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        tvAudioCurrentTime.setText(StringUtils.formatTimes(progress));
    }

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        // Seeking from the bar while paused counts as starting playback from the main player.
        if (!AudioHelper.getInstance(mContext).isPlaying()) {
            AudioHelper.getInstance(mContext).setSourceModule(mContext.getString(R.string.main_player));
        }
        AudioHelper.getInstance(BaseApplication.sContext).seekPlayAudio(progress);
    }

    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

    }

    private void gotoCommentList() {
        // Opens the full comment list when the episode is listenable, and otherwise posts a pay
        // dialog event across processes. The comment-list click is recorded before the null check.
        playerOperateBuriedPoint(mContext.getString(R.string.public_comment));
        if(null == mEpisodeResp){
            return;
        }
        if (mEpisodeResp.isListened()) {
            String homeId="";

            //新作业信息 homework
            if (mEpisodeResp.getHomework() != null && !TextUtils.isEmpty(mEpisodeResp.getHomework().getHomeworkId())) {
                homeId=mEpisodeResp.getHomework().getHomeworkId();
            }

            //原homeworkId，可为空，不为空时优先使用
            if (!TextUtils.isEmpty(mEpisodeResp.getHomeWorkId())) {
                homeId=mEpisodeResp.getHomeWorkId();
            }
            Log.d("zdl","===AudioPlayActivity=====homeid===="+homeId);

            ARouter.getInstance().build("/book/comment_list_activity")
                    .withString("kid", mEpisodeResp.getSerialId())
                    .withString("episodeId", mEpisodeResp.getEpisodeId())
                    .withString("homeworkId", homeId)
                    .withBoolean("existHomework", !TextUtils.isEmpty(homeId))
                    .withString("type", isComment ? "0" : "1")
                    .withString("productType", mEpisodeResp.getProductType()).navigation();
        } else {
            LiveEventBus.get("show_dialog")
                    .postAcrossProcess(new PayDialogEvent("1", mEpisodeResp.getSerialId(), "AudioPlayActivity",mEpisodeResp.getSalesMethods(),
                            getVipJump(mEpisodeResp.getVipPrdouctFreeJumpTo()),
                            "1"));
        }
    }

    /**
     * Maps the helper's speed string to the label. An unlisted value leaves the label as it was,
     * and "1.0" uses the normal-speed string resource.
     */
    private void setSpeedStatus() {
        if (tvAudioSpeed == null) {
            return;
        }
        switch (AudioHelper.getInstance(mContext).getSpeed()) {
            case "0.7":
                tvAudioSpeed.setText("0.7x");
                break;
            case "2.0":
                tvAudioSpeed.setText("2.0x");
                break;
            case "1.0":
                tvAudioSpeed.setText(mContext.getString(R.string.main_audio_speed));
                break;
            case "1.25":
                tvAudioSpeed.setText("1.25x");
                break;
            case "1.5":
                tvAudioSpeed.setText("1.5x");
                break;
        }
    }

    /**
     * Builds the five speed options. The loop then marks only the option equal to the helper's
     * current speed, overriding the earlier default selection on normal speed.
     */
    private List<TextBean> initSpeedData() {
        List<TextBean> list = new ArrayList<>();
        TextBean slowest = new TextBean();
        slowest.setText("0.7x");
        slowest.setValue("0.7");
        list.add(slowest);
        TextBean normal = new TextBean();
        normal.setText(mContext.getString(R.string.main_audio_normal_speed));
        normal.setValue("1.0");
        normal.setClick(true);
        list.add(normal);
        TextBean one_tw = new TextBean();
        one_tw.setText("1.25x");
        one_tw.setValue("1.25");
        list.add(one_tw);
        TextBean one_half = new TextBean();
        one_half.setText("1.5x");
        one_half.setValue("1.5");
        list.add(one_half);
        TextBean fast = new TextBean();
        fast.setText("2.0x");
        fast.setValue("2.0");
        list.add(fast);
        for (TextBean textBean : list) {
            if (textBean.getValue().equals(AudioHelper.getInstance(mContext).getSpeed())) {
                textBean.setClick(true);
            } else {
                textBean.setClick(false);
            }
        }
        return list;
    }

    /**
     * Turns the stored timing value into the label sent with timing analytics. Values not listed
     * here, such as "-3", give an empty string.
     */
    private String getTimingResults() {
        String timing = AudioHelper.getInstance(mContext).getTiming();
        switch (timing) {
            case "900000":
                return "15分钟";
            case "1800000":
                return "30分钟";
            case "2700000":
                return "45分钟";
            case "-2":
                return "关闭";
            case "-1":
                return "播完当前音频";
            default:
                return "";
        }
    }

    /**
     * Builds the sleep-timer options. Their values are the strings that onClick interprets:
     * milliseconds, "-1" or "-2".
     */
    private List<TextBean> initTimingData() {
        List<TextBean> list = new ArrayList<>();
        TextBean text15 = new TextBean();
        text15.setText("15分钟后");
        text15.setValue("900000");
        list.add(text15);
        TextBean text30 = new TextBean();
        text30.setText("30分钟后");
        text30.setValue("1800000");
        list.add(text30);
        TextBean text45 = new TextBean();
        text45.setText("45分钟后");
        text45.setValue("2700000");
        list.add(text45);
        TextBean audioEnd = new TextBean();
        audioEnd.setText("播完当前音频");
        audioEnd.setValue("-1");
        list.add(audioEnd);
        TextBean timingStop = new TextBean();
        timingStop.setText("关闭倒计时");
        timingStop.setValue("-2");
        list.add(timingStop);
        for (TextBean textBean : list) {
            // Marks the option equal to the stored timing, read through the application context.
            if (AudioHelper.getInstance(mContext.getApplicationContext()).getTiming().equals(textBean.getValue())) {
                textBean.setClick(true);
            } else {
                textBean.setClick(false);
            }
        }
        return list;
    }

    /**
     * Updates the arrows from the playlist position. At the first track, previous is greyed and
     * unclickable. At the last track, next only changes its icon and its clickable state is left
     * unchanged.
     */
    private void setButtonState() {
        if (AudioHelper.getInstance(mContext).isFirst()) {
            ivAudioPrevious.setImageResource(R.mipmap.icon_audio_previous_unclick);
            ivAudioPrevious.setClickable(false);
        } else {
            ivAudioPrevious.setImageResource(R.mipmap.icon_audio_previous);
            ivAudioPrevious.setClickable(true);
        }
        if (AudioHelper.getInstance(mContext).isLast()) {
            ivAudioNext.setImageResource(R.mipmap.icon_audio_next_unclick);
        } else {
            ivAudioNext.setImageResource(R.mipmap.icon_audio_next);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same slide-down animation as the close buttons.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    private void setReadingMaterialsIcon(EpisodeResp episodeResp) {
        if (!TextUtils.isEmpty(episodeResp.getLyricsUrl())) {
            tvAudioReadingMaterials.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the neighbouring controls do
            // not move.
            tvAudioReadingMaterials.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows a loaded comment or practice page. It also updates the empty text and the input-bar
     * counter, which takes the comment count on the comments tab and the answer count on the
     * practice tab.
     */
    private void setCommentInfo(ListRespWarp<CommentBean> commentWarp) {
        List<CommentBean> commentList = commentWarp.getList();
        //手动判空，否则一直显示空数据
        mAdapter.setNewData(commentList);
        // getList is used without a null check, so the response has to carry a list, even an empty
        // one.
        if (commentList.size() > 0) {
            tvAudioEmptyLayout.setVisibility(View.GONE);
        } else {
            tvAudioEmptyLayout.setText(isComment ? R.string.public_leave_wonderful_comment : R.string.public_expect_excellent_answer);
            tvAudioEmptyLayout.setVisibility(View.VISIBLE);
        }
        inputView.setTitleAndDotNum(getString(isComment ? R.string.public_comment : R.string.public_practice)
                ,isComment ? commentWarp.getInfo().getCommentNumInt() : commentWarp.getInfo().getAnswerCountInt());

    }

    /**
     * 加载并播放音频，回调中刷新界面
     *
     * @param specialId
     * @param audioId
     * @param isFloatingWindowJump
     * @param isResush
     */
    private void playAudio(String specialId, String audioId, boolean isFloatingWindowJump, boolean isResush) {
        Log.d("zdl","=====AudioPlayActivity===1119=="+"playAudio"+"=======isResush="+isResush);
        // AudioHelper calls exactly one of the three callbacks. A result fills the screen and
        // registers the events. A "no audio" error shows an empty state without registering. Any
        // other error, and the no-network case, register the events so the screen can follow the
        // player's cached data.
        AudioHelper.getInstance(mContext).playAudioActivity(specialId, audioId, isFloatingWindowJump, isResush, new AudioHelper.OnRequestResultCallback() {
            @Override
            public void resultCallback(EpisodeResp episodeResp) {
                Log.d("zdl","=====AudioPlayActivity===1124=="+"playAudio"+"==="+"resultCallback"+"===="+"是否购买="+episodeResp.isBought());
                mEpisodeResp=episodeResp;
                showHomework2();
                showHomework();
                LogUtils.e("","音频信息："+episodeResp.toString());
                // isDaily is set before the finishing check, so it reflects the latest episode
                // even if the UI update is skipped.
                isDaily = episodeResp.isIsmorningListeningProduct();
                // If the activity is already finishing, no view is updated and no event is
                // registered.
                if (!isFinishing()) {
                    setSpeedStatus();
                    // Enables the play, next, previous, reading-materials and playlist buttons
                    // that preInit disabled.
                    setControlButtonStatus(true);
                    setDownloadStatus(episodeResp.getSerialId(), episodeResp.getEpisodeId());
                    mEpisodeResp = episodeResp;
                    bsbAudioSeek.getConfigBuilder().max(Float.parseFloat(mEpisodeResp.getDuration()) * 1000).build();
                    bsbAudioSeek.setProgress(Float.parseFloat(mEpisodeResp.getRecoverTime()) * 1000);
                    if (AudioHelper.getInstance(mContext).getTiming().equals("-1")) {
                        // Both strings are parsed as seconds. Remaining time is
                        // (duration - recoverTime) * 1000; for example, "300" and "120" give
                        // 180000 ms.
                        tvAudioTiming.setText(StringUtils.formatTimes((long) ((Float.parseFloat(episodeResp.getDuration()) - Float.parseFloat(episodeResp.getRecoverTime())) * 1000)));
                    }
                    // The total label shows the remaining time as a negative value. For example,
                    // duration "300" and recoverTime "120" give "-" plus the formatted 180000 ms.
                    tvAudioTotalTime.setText("-" + StringUtils.formatTimes((long) ((Float.parseFloat(mEpisodeResp.getDuration()) - Float.parseFloat(mEpisodeResp.getRecoverTime())) * 1000)));
                    tvAudioCurrentTime.setText(StringUtils.formatTimes((long) (Float.parseFloat(mEpisodeResp.getRecoverTime()) * 1000)));

                    setReadingMaterialsIcon(episodeResp);
                    if (isDaily) {
                        // For daily episodes the cover is 248 by 248 px, centred horizontally and
                        // placed 64 px below the audio name. The product label is hidden.
                        rlAudioBookCover.setLayoutParams(new ConstraintLayout.LayoutParams(248, 248));
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(mConstraintLayout);
                        constraintSet.clear(R.id.rl_audio_book_cover, ConstraintSet.LEFT);
                        constraintSet.clear(R.id.rl_audio_book_cover, ConstraintSet.RIGHT);
                        constraintSet.clear(R.id.rl_audio_book_cover, ConstraintSet.TOP);
                        constraintSet.connect(R.id.rl_audio_book_cover, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                        constraintSet.connect(R.id.rl_audio_book_cover, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                        constraintSet.connect(R.id.rl_audio_book_cover, ConstraintSet.TOP, R.id.tv_audio_name, ConstraintSet.BOTTOM, 64);
                        constraintSet.applyTo(mConstraintLayout);
                        stvAudioLabel.setVisibility(View.GONE);
                        rlAudioBookCover.setBackgroundResource(R.drawable.public_round_corner_grey_background);
                        bookIntroduction.setVisibility(View.GONE);
                        mViewModel.getAudioRecommend(episodeResp.getEpisodeId());
                    } else {
                        rlAudioBookCover.setBackgroundResource(ProductManager
                                .newInstance()
                                .getProductCover(episodeResp.getProductType()));
                        recommendRecyclerView.setVisibility(View.GONE);
                        title.setVisibility(View.GONE);
                        bookIntroduction.setVisibility(View.VISIBLE);
                    }
                    stvAudioLabel.setText(ProductManager.newInstance().getProductNameResId(episodeResp.getProductType()));
                    stvAudioLabel.setSolidColor(ProductManager.newInstance().getProductThemeColor(mContext, episodeResp.getProductType()));
                    stvAudioLabel.setClickColor(ProductManager.newInstance().getProductThemeColor(mContext, episodeResp.getProductType()));
                    stvItemBookLabel.setText(ProductManager.newInstance().getProductNameResId(episodeResp.getProductType()));
                    stvItemBookLabel.setSolidColor(ProductManager.newInstance().getProductThemeColor(mContext, episodeResp.getProductType()));
                    stvItemBookLabel.setClickColor(ProductManager.newInstance().getProductThemeColor(mContext, episodeResp.getProductType()));
                    // The title comes from the helper's current bean rather than the callback's
                    // episode object.
                    tvAudioName.setText(AudioHelper.getInstance(mContext).getCurrentBean().getName());
                    tvTitleFloat.setText(tvAudioName.getText());
                    ImageLoaderManager.getInstance()
                            .loadHttpBlur(appBarLayout, episodeResp.getPic(), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical, 120);
                    String url = isDaily ? episodeResp.getVideoPic() : episodeResp.getPic();
                    ImageLoaderManager.getInstance()
                            .loadUrl(url, ivAudioBookCover, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
                    setButtonState();
                    if (episodeResp.getSnatch().equals("0")) {
                        stvAudioSnatch.setVisibility(View.GONE);
                        ivAudioSnatchFloat.setVisibility(View.GONE);
                    } else {
                        stvAudioSnatch.setVisibility(View.VISIBLE);
                        ivAudioSnatchFloat.setVisibility(View.VISIBLE);
                    }
                    // These are the method parameters, which hide the fields of the same names.
                    getCommentListData(specialId, audioId);
                    //获取异步信息后音频类型更新
                    mProductType = episodeResp.getProductType();
                    // The play button icon follows the helper's real playing state instead of
                    // assuming playback started.
                    if (!AudioHelper.getInstance(mContext).isPlaying()) {
                        ivAudioPlay.setImageResource(R.mipmap.icon_audio_play);
                    } else {
                        ivAudioPlay.setImageResource(R.mipmap.icon_audio_pause);
                    }
                    initLiveBus();
                }
            }

            @Override
            public void onErrorCallback(String msg) {
                // With no audio at all, the app bar is collapsed to zero height, the input bar is
                // hidden and the list shows only the shared empty-state view.
                if (msg.equals(mContext.getResources().getString(R.string.audio_no_audio))) {
                    ViewGroup.LayoutParams params = appBarLayout.getLayoutParams();
                    params.height = 0;
                    appBarLayout.setLayoutParams(params);
                    llInputView.setVisibility(View.GONE);
                    baseListRecyclerView.setPadding(0, 0, 0, 0);
                    mAdapter.setNewData(new ArrayList<>());
                    mAdapter.setEmptyView(CommonViewManager.INSTANCE.createEmptyStateView(mContext,
                            0));
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Other errors are shown as a toast, and the events are still registered.
                    ToastUtils.makeLongText(msg);
                    initLiveBus();
                }
            }

            @Override
            public void noNetWorkCallback() {
                //无网时也注册事件，界面使用播放器缓存数据显示
                initLiveBus();
            }
        });
    }

    /**
     * Requests the first page of ten items for the active tab and does nothing without a network.
     * Results arrive through the comment-list or homework-list live data observed in preInit.
     */
    private void getCommentListData(String specialId, String audioId) {
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            return;
        }
        if (isComment) {
            mViewModel.listSimple(specialId, audioId, "1", "10", 1);
        } else {
            // The practice tab uses the same homework-id rule as gotoCommentList, so it reads
            // mEpisodeResp and needs an episode to be loaded.
            String homeworkId="";
            if (mEpisodeResp.getHomework() != null && !TextUtils.isEmpty(mEpisodeResp.getHomework().getHomeworkId())) {
                homeworkId=mEpisodeResp.getHomework().getHomeworkId();
            }
            //原homeworkId，可为空，不为空时优先使用
            if (!TextUtils.isEmpty(mEpisodeResp.getHomeWorkId())) {
                homeworkId=mEpisodeResp.getHomeWorkId();
            }

            //查询练习集合 对标 评论集合
            mViewModel.getHomeworkList(specialId, audioId, homeworkId,"1","10");
        }
    }

    /**
     * Checks in order: an episode is loaded, the user is logged in, and a network is available.
     * Only then does it ask the server whether this episode may be downloaded. The answer comes
     * back through getMCanDownloadLiveData.
     */
    private void download() {
        if(null == mEpisodeResp){
            return;
        }
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.makeLongText(R.string.network_no_network);
            return;
        }
        commonViewModel.getCanDownload(mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent replaces the ids and replays with the floating flag false. Event observers
        // are not registered again, but their handlers read the updated fields.
        super.onNewIntent(intent);
        getIntent(intent);
        playAudio(specialId, audioId, false, false);
    }

    /**
     * Reads this episode's local download record, keyed by saveAudioId of serial and episode. A
     * missing record or state "0" gives 0 (not downloaded), "1" gives 1 (downloading), and any
     * other state gives 2 (downloaded). The result is stored in downloadStatus and shown with a
     * matching icon.
     */
    private void setDownloadStatus(String serialId, String episodeId) {
        if (tvAudioDownload == null) {
            return;
        }
        AudioBean audioBean = GreenDaoManager.getInstance(mContext).queryIdAudio(StringUtils.saveAudioId(serialId, episodeId));
        if (audioBean == null) {
            if (tvAudioDownload != null) {
                tvAudioDownload.setText("下载");
            }
            downloadStatus = 0;
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_audio_download);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAudioDownload.setCompoundDrawables(null, drawable, null, null);
        } else {
            if (audioBean.getDownloadState().equals("0")) {
                if (tvAudioDownload != null) {
                    tvAudioDownload.setText("下载");
                }
                downloadStatus = 0;
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_audio_download);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAudioDownload.setCompoundDrawables(null, drawable, null, null);
            } else if (audioBean.getDownloadState().equals("1")) {
                downloadStatus = 1;
                if (tvAudioDownload != null) {
                    tvAudioDownload.setText("下载中");
                }
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_audio_downloading);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAudioDownload.setCompoundDrawables(null, drawable, null, null);
            } else {
                downloadStatus = 2;
                if (tvAudioDownload != null) {
                    tvAudioDownload.setText("已下载");
                }
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_audio_downloaded);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAudioDownload.setCompoundDrawables(null, drawable, null, null);
            }
        }
    }

    /**
     * 0 means not downloaded, 1 downloading and 2 downloaded. setDownloadStatus sets it, and
     * creatAudioBeanDownload reads it and moves it from 0 to 1.
     */
    private int downloadStatus;

    private void creatAudioBeanDownload() {

        // A download starts only from state 0. The state becomes 1 at once, so a second permitted
        // response shows the repeat toast instead of adding the episode twice.
        if (downloadStatus == 0) {
            downloadStatus = 1;
            // The episode is saved to the local database before DownloadHelper.download runs.
            GreenDaoManager.getInstance(BaseApplication.sContext).addOrUpdateEpisode(mEpisodeResp, null);
            DownloadHelper.download();
            tvAudioDownload.setText("下载中");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_audio_downloading);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAudioDownload.setCompoundDrawables(null, drawable, null, null);
            ToastUtils.checkDownloadNetType();
        } else {
            ToastUtils.makeShortText("已下载，请勿重复下载");

        }
    }

    /**
     * Switches the play, next, previous, reading-materials and playlist buttons between clickable
     * and not clickable.
     */
    private void setControlButtonStatus(boolean clickable) {
        ivAudioPlay.setClickable(clickable);
        ivAudioNext.setClickable(clickable);
        ivAudioPrevious.setClickable(clickable);
        tvAudioReadingMaterials.setClickable(clickable);
        tvAudioPlaylist.setClickable(clickable);
    }

    /**
     * Reports a player action for the current episode and does nothing when none is loaded. Only
     * the speed-result action carries the speed, reported as the normal label for "1.0" and as the
     * raw string otherwise, such as "1.25". Only the timing-result action carries the
     * getTimingResults label.
     */
    public void playerOperateBuriedPoint(String operateType) {
        if ( null == mEpisodeResp) {
            return;
        }
        Resources resources = mContext.getResources();
        String multipleResults = "";
        if (resources.getString(R.string.main_multiple_results).equals(operateType)) {
            multipleResults = "1.0".equals(AudioHelper.getInstance(mContext).getSpeed()) ? resources.getString(R.string.public_normal) : AudioHelper.getInstance(mContext).getSpeed();
        }
        String timeResult = "";
        if (resources.getString(R.string.main_the_timing_results).equals(operateType)) {
            timeResult = getTimingResults();
        }
        SensorsManager.newInstance().playerOperate(mEpisodeResp.getSerialId(),
                mEpisodeResp.getSerialName(),
                mEpisodeResp.getProductType(),
                mContext.getString(ProductManager.newInstance().getProductNameResId(mEpisodeResp.getProductType())),
                operateType, mEpisodeResp.getEpisodeId(), mEpisodeResp.getName(), multipleResults, timeResult);
    }

    /**
     * Wires the bottom input bar and the collect control. A tap on the input opens the comment
     * dialog or the practice page, and the comment counter opens the full list.
     */
    private void dealParentBottomView() {
        //发布提交评论
        inputView.setShowCommentListener(() -> {
            // Writing requires login. The comments tab opens the input dialog, while the practice
            // tab opens the publish page for result with request code 1, using the same
            // homework-id rule as the other methods.
            if (UserManager.newInstance().isLogin()) {
                if (isComment) {
                    showCommentDialog();
                } else {
                    String homeworkId = "";
                    if (mEpisodeResp.getHomework() != null && !TextUtils.isEmpty(mEpisodeResp.getHomework().getHomeworkId())) {
                        homeworkId = mEpisodeResp.getHomework().getHomeworkId();
                    }
                    if (!TextUtils.isEmpty(mEpisodeResp.getHomeWorkId())) {
                        //单独作业链接 可为空
                        homeworkId = mEpisodeResp.getHomeWorkId();
                    }

                    ARouter.getInstance()
                            .build("/book/publish_practice_activity")
                            .withString("homeworkId", homeworkId)
                            .withString("episodeId", mEpisodeResp.getEpisodeId())//当前集ID
                            .withString("serialId", mEpisodeResp.getSerialId())//当前专辑ID
                            .navigation(AudioPlayActivity.this, 1);
                }
            } else {
               JumpToLogin.jumpToLogin();
            }
            return null;
        });
        inputView.setClickCommentListener(() -> {
            gotoCommentList();
            return null;
        });
        //自定义控件
        vcvCollect.setCollectProductType("160");
        vcvCollect.setMBeforeClickCallBack(() -> {
            // Returning false cancels the collect tap. Without an episode nothing happens. When
            // the episode is not listenable, the pay dialog event is posted instead.
            if(mEpisodeResp == null){
                return false;
            }

            //验证未购买情况 跳转购买页
            if (!mEpisodeResp.isListened()) {
                LiveEventBus.get("show_dialog")
                        .postAcrossProcess(new PayDialogEvent("1", mEpisodeResp.getSerialId(), "AudioPlayActivity",mEpisodeResp.getSalesMethods(),
                                getVipJump(mEpisodeResp.getVipPrdouctFreeJumpTo()),
                                "1737"));
                return false;
            }
            //已可收听，继续正常收藏
            return true;
        });
        vcvCollect.setMClickCallBack(collectionCacheBean -> {
            // Passes the collect result to the view model and returns null to satisfy the Kotlin
            // function type.
            mViewModel.getCollectionLiveData(collectionCacheBean);
            return null;
        });
    }

    private void showCommentDialog() {
        // The dialog manager is created once and reused until a successful submit clears it. Its
        // listener submits the first string of the dialog's content.
        if (mDialogManager == null) {
            mDialogManager = new CommonDialogManager();
            mDialogManager.setOnItemClickListener(content -> submitComment(content[0]));
        }
        if(null != mEpisodeResp) {
            mDialogManager.createCommentInputDialog(new SoftReference<FragmentActivity>(this), mEpisodeResp.getProductType());
        }
        // The comment-click analytics is recorded even when no episode is loaded, but
        // commentClickBuriedPoint returns early in that case.
        commentClickBuriedPoint();
    }
    private void commentClickBuriedPoint() {
        if (null == mEpisodeResp) {
            return;
        }
        // The analytics bean is reused and overwritten with the current episode on every click.
        if (mCommentBuried == null) {
            mCommentBuried = new BaseBuriedPointBean();
        }
        //业务类型名称
        mCommentBuried.setBizName(mContext.getString(ProductManager.newInstance().getProductNameResId(mEpisodeResp.getProductType())));
        //业务产品类型
        mCommentBuried.setBizType(mEpisodeResp.getProductType());
        //内容名称
        mCommentBuried.setContentName(mEpisodeResp.getSerialName());
        //内容ID
        mCommentBuried.setContentId(mEpisodeResp.getSerialId());
        mCommentBuried.setEpisodeId(mEpisodeResp.getEpisodeId());
        mCommentBuried.setEpisodeName(mEpisodeResp.getName());
        SensorsManager.newInstance().commentClickBuriedPoint(mCommentBuried, mEpisodeResp.isFree(), mEpisodeResp.isBought(), mContext.getString(R.string.public_audio_play_page));
    }
    private void submitComment(String comment) {
        // Builds the request from the current episode's serial and episode ids. The success path
        // is the getSubmitCommentLiveDataNew observer in initLiveBus.
        CommentReq req = new CommentReq();
        req.setSerialId(mEpisodeResp.getSerialId());
        req.setEpisodeId(mEpisodeResp.getEpisodeId());
        req.setContent(comment);
        mViewModel.add(req);
    }

    @Override
    public void getUMParam(int shareType, Function1<? super UMShareParams, Unit> success) {

        if (mEpisodeResp != null) {
            UMShareParams params = new UMShareParams();
            UrlStrategy shareStrategy = new UrlStrategy();
            if (isSnatch) {
                shareStrategy.setUrl(mEpisodeResp.getSnatchShareUrl());
                params.setTitle(mEpisodeResp.getSnatchShareTitle());
                params.setDescription(mEpisodeResp.getSnatchShareDesc());
                params.setThumbUrl(mEpisodeResp.getSnatchSharePic());
            } else {
                shareStrategy.setUrl(mEpisodeResp.getShareUrl());
                params.setTitle(mEpisodeResp.getShareTitle());
                params.setDescription(mEpisodeResp.getShareDesc());
                params.setThumbUrl(mEpisodeResp.getSharePic());
            }
            shareStrategy.setShareTitleUrl(mEpisodeResp.getShareTitleUrl());
            params.setStrategy(shareStrategy);
            ShareBuriedPoint shareBuriedPoint = new ShareBuriedPoint();
            shareBuriedPoint.setShareContentName(mEpisodeResp.getName());
            //系列ID
            shareBuriedPoint.setContentId(mEpisodeResp.getSerialId());
            shareBuriedPoint.setContentName(mEpisodeResp.getSerialName());
            shareBuriedPoint.setShareContentId(mEpisodeResp.getEpisodeId());
            shareBuriedPoint.setBelongPage(mContext.getString(R.string.main_player));
            if (isSnatch) {
                shareBuriedPoint.setShareTypes(mContext.getString(R.string.main_audio_scramble_to_share));
            } else {
                shareBuriedPoint.setShareTypes(mContext.getString(R.string.main_audio_playback_page_share));
            }
            params.setShareBuriedPoint(shareBuriedPoint);
            success.invoke(params);
        }
    }
    private void getGuessLike(){
        // Runs at most once per view: it stops when no episode is loaded or when the
        // guess-you-like view already has data. An empty result hides the view.
        if (mEpisodeResp == null || serialGuessLikeView.getData() != null){
            return;
        }
        mViewModel.getRecommendLiveData(mEpisodeResp.getProductType(), mEpisodeResp.getSerialId()).observe(this, listRespWarp -> {
            if (listRespWarp.getList().size() > 0){
                serialGuessLikeView.setVisibility(View.VISIBLE);
                serialGuessLikeView.setSource("播放页");
                serialGuessLikeView.loadData(listRespWarp);
            }else {
                serialGuessLikeView.setVisibility(View.GONE);
            }
        });
    }
    /**
     * sum counts the ticks of the current loading timer, countDownTimer is null whenever no timer
     * is pending, and currentTime is the last position from the "currentDuration" event in
     * milliseconds.
     */
    int sum=0;
    CountDownTimer countDownTimer;
    private long currentTime;

    /**
     * Starts one 3000 ms timer with 1000 ms ticks while audio is loading, unless one is already
     * pending. The network tip appears on the third tick. The "playing" state cancels the timer
     * before that, and onFinish clears the field so the next loading state can start a new timer.
     */
    public void startCountDownTimer() {
        if (countDownTimer == null) {
            sum=0;
            countDownTimer = new CountDownTimer(3000, 1000) {
                public void onTick(long millisUntilFinished) {
                    sum++;
                    if (sum==3){
                        widgetAnimator(text_tip_network,true);//开始显示
                    }
                }

                public void onFinish() {
                    countDownTimer.cancel();
                    countDownTimer=null;
                }

            };
            countDownTimer.start();

        }

    }

    /**
     * Only toggles visibility. Hiding uses INVISIBLE, so the tip keeps its space in the layout.
     */
    public void widgetAnimator(TextView textView,boolean isShow) {
        if (isShow) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Adds sourcePage=23 to a jump link that lacks one, using "&" when the link already has a
     * query. For example, "pay" becomes "pay?sourcePage=23" and "pay?id=5" becomes
     * "pay?id=5&sourcePage=23". An empty link gives "".
     */
    public String getVipJump(String source){
        if(TextUtils.isEmpty(source)){
            return "";
        }
        if(!source.contains("sourcePage")){
            source=source+ (source.contains("?") ? "&" : "?") + "sourcePage="+23;
        }
        return source;
    }
    public void showHomework2() {

        // Skips all work once the activity is destroyed or finishing, because both the bitmap load
        // and the view updates would target a dead activity.
        if (isDestroyed() || isFinishing()) {
            Log.d("AudioPlayActivity", "Activity is destroyed or finishing, skip showHomework2");
            return;
        }

        // Clears the previous poster bitmap and loads the new one. The callback ignores a result
        // that arrives after the activity is gone.
        if (mEpisodeResp.getCompleteSharePic() != null) {
            bitmapShareUri=null;
            ImageLoaderManager.getInstance().getPicUritoBitmap(this, bitmapShareUri, mEpisodeResp.getCompleteSharePic(), new ImageLoaderManager.BitmapCallBack() {
                @Override
                public void succeed(Bitmap bitmap) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    bitmapShareUri = bitmap;
                }

                @Override
                public void fail() {
                    Log.d("AudioPlayActivity", "Failed to load complete share pic");
                }
            });
        }

        //新增对作业 homework showView
        if (mEpisodeResp.getHomework() != null) {
            Log.d("zdl", "===VideoActivity======553" + "===" + "拿到的作业数据===" + mEpisodeResp.getHomework().getName());
            homeworkView.setVisibility(View.VISIBLE);
            tv_practice_name.setText(mEpisodeResp.getHomework().getName());
            text_homwork.setOnClickListener(v -> {
                IntentManager.schemeJump(mContext, mEpisodeResp.getHomework().getJumpTo());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            mAdapter.notifyDataSetChanged();
        } else {
            homeworkView.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
        }
    }
    private ShareDialog shareDialog;
    /**
     * Opens the end-of-audio poster dialog, type 135, only when the complete-share picture is
     * non-empty and the screen is in the foreground. Setting this activity as the callback makes
     * the dialog call generatorBill, and the share is reported through a newly built
     * CommonViewModel.
     */
    public void share2(){
        Log.d("zdl","=======mEpisodeResp.getCompleteSharePic()======"+mEpisodeResp.getCompleteSharePic());
        if (!mEpisodeResp.getCompleteSharePic().isEmpty()){
            if (isActivityShow){

                shareDialog = ShareDialog.Companion.newInstance2(135);
                shareDialog.changeShowSpeedAndDownload(false);
                shareDialog.setShareTitle("", false);
                shareDialog.setAppointment(true);//发海报请求 id
                shareDialog.setMCallback(this);
                shareDialog.show(getSupportFragmentManager(), "audioshare");

                //分享上报

                new CommonViewModel(new CommonRepositoryImpl()).shareReport(mEpisodeResp.getSerialId(),1);
            }
        }
    }

    /**
     * Builds the poster from the bitmap preloaded by showHomework2 (null if it has not loaded),
     * the complete-share picture and the share URL. It then hands the view to the dialog's block.
     */
    @Override
    public void generatorBill(Function1<? super ViewGroup, Unit> block) {
        new VideoCheckShareView(AudioPlayActivity.this).showGoldDetails2(bitmapShareUri,
                mEpisodeResp.getCompleteSharePic(),mEpisodeResp.getShareUrl(),block);
    }
}
