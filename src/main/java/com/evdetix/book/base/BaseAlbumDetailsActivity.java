/*
 * Drives an album detail screen. It reads the album id and the source-tracking values from either
 * a URI query or intent extras, asks BookViewModel for the album detail, and on each reply
 * rebuilds the three pager tabs: intro, an episode list and comments. On each reply it also sets
 * up the bottom purchase bar from the sales method and the bought/free state, and runs a promotion
 * countdown when the reply carries remaining time. LiveEventBus events for login, payment, comment
 * changes and cart deletion trigger refetches. The shared updateNum flag makes the next detail
 * reply refresh only the comment count instead of rebuilding the page. A coupon popup built from
 * CommonViewModel data appears after a ten-second countdown; the countdown is cancelled in onStop
 * and resumes from its remaining time when restarted.
 */
package com.evdetix.book.base;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.common.data.body.AddCartBody;
import com.evdetix.app.common.data.entity.AdDetailEntity;
import com.evdetix.app.common.data.entity.AdDetailType;
import com.evdetix.app.common.data.manager.SensorsSourcePageManager;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.data.viewmodel.CommonViewModelFactory;
import com.evdetix.app.common.ui.dialog.ShareDialog;
import com.evdetix.app.common.ui.popupwindows.CouponPopupWindow;
import com.evdetix.app.common.ui.weigets.SpecialPriceView;
import com.evdetix.app.common.ui.weigets.poster.MultiPosterView;
import com.evdetix.app.common.utils.share.UMShareParams;
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy;
import com.evdetix.book.InputCallBack;
import com.evdetix.book.R;
import com.evdetix.book.bean.CommentReq;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.book.intensive.AlbumDetailsViewModel;
import com.evdetix.book.intensive.BaseAudioFragment;
import com.evdetix.book.intensive.audio.AudioFragment;
import com.evdetix.book.intensive.comment.CommentFragment;
import com.evdetix.book.intensive.intro.IntroFragment;
import com.evdetix.book.intensive.other.OtherAudioFragment;
import com.evdetix.book.intensive.video.VideoFragment;
import com.evdetix.book.persondetail.PersonDetailHeadBean;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_audio.mannager.AppUseTimeService;
import com.evdetix.lib_base.activity.BasePagerActivity;
import com.evdetix.lib_base.ext.DateExtKt;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.AudioSelectBean;
import com.evdetix.lib_common.bean.BaseBuriedPointBean;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.H5Bean;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.bean.PriceRes;
import com.evdetix.lib_common.bean.PurchaseDetailsBean;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.NotificationsHelper;
import com.evdetix.lib_common.utils.PurchaseDetails;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.GradientImageView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Detail screen whose pager, title bar and view model come from BasePagerActivity; the
 * share-dialog, coupon-popup and input callbacks overridden near the end of the class satisfy the
 * three implemented interfaces.
 */
public class BaseAlbumDetailsActivity extends BasePagerActivity<AlbumDetailsViewModel> implements ShareDialog.Callback,
        CouponPopupWindow.OnListener, InputCallBack {

    protected Toolbar toolbar;
    private TextView tvTitle;
    GradientImageView givBottomShadow;
    CheersTabLayout tabLayout;
    protected ViewPager viewPager;
    TextView tvAddShoppingCart;
    LinearLayout llIntensiveAllPlay;
    TextView tvIntensiveAllPlay;
    LinearLayoutCompat llIntensiveCommentTips;
    RelativeLayout rlIntensiveCommentTips;
    ShapeTextView shtIntensiveComment;
    public LinearLayout llIntensivePrice;
    SpecialPriceView tvIntensivePrice;
    protected MultiStateLayout multiStateLayout;
    private TextView tv_active_time;
    private ConstraintLayout cl_active_time;
    public TextView tv_sold_out;
    protected ConstraintLayout rootView;
    private ImageView iv_shopping_cart;
    private TextView tvShoppingCartNum;
    private ConstraintLayout clAddShoppingCart;
    protected AppBarLayout appBarLayout;
    /**
     * Latest album detail reply; null until the first successful load, and most click and callback
     * handlers dereference it.
     */
    protected SerialDetailResp mSerialDetail;
    /**
     * Built by getFragments in a fixed order: index 0 intro, index 1 episode list, index 2
     * comments; playAll and the comment-success observer rely on those indices.
     */
    private List<Fragment> mFragments;
    private IntroFragment introFragment;
    private AudioFragment audioFragment;
    private OtherAudioFragment otherAudioFragment;
    private VideoFragment videoFragment;
    private CommentFragment commentFragment;
    /**
     * Set by the pay_success event and consumed once by handleNotificationDialog on the next
     * detail reply.
     */
    private boolean isPaySuccess = false;
    /**
     * Keeps the content-view analytics report to one per load; login and payment reset it so the
     * refreshed page is reported again.
     */
    protected boolean isBuried = false;
    private List<String> mSubTitles;
    private BaseBuriedPointBean mCommentBuried;
    private CommonDialogManager mDialogManager;
    protected Resources mResources;
    /**
     * Once true, onPageSelected stops resizing the bottom area while the screen is finishing.
     */
    private boolean isBackPressed = false;
    /**
     * Whether the comment input bar may show; it is changed through showInput and read by the
     * comment tip text and the bottom margin of tab 2.
     */
    private boolean isComment = true;
    /**
     * Cached pixel value of 58dp, computed on first use by getBottomMargin.
     */
    private int bottomMargin;
    /**
     * Scratch colour resource id shared by several setters, so each setter overwrites what the
     * previous one left.
     */
    private int colorId;
    /**
     * Cleared in onPause; updateCommentNum(int) only refetches while this is true.
     */
    private boolean isResume = true;
    private CouponPopupWindow couponPopupWindow;
    AppCompatImageView ivGivePresent;
    private CommonViewModel commonViewModelKt;
    FrameLayout sc_free_membership;
    ShapeConstraintLayout sc_vip_buy_book;
    private TextView text_vip_buy_book;
    protected String mSerialId;
    /**
     * When true, the next detail reply only refreshes the comment count and skips the full page
     * rebuild.
     */
    private boolean updateNum = false;
    /**
     * Delay before the coupon popup appears.
     */
    private CountDownTimer countDownTimer;
    /**
     * Promotion countdown shown in the active-time bar; it is replaced on every detail reply.
     */
    private CountDownTimer eventActiveTimer;
    private String lastListenId;
    protected String inviter_id;
    /**
     * Inviter id read by getIntentData; this is the value passed to detail requests, the cart body
     * and the payment routes.
     */
    private String inviterId;
    private String shareWindowContent;
    /**
     * True when the share guide's distributorType is "0"; the share dialog receives its negation.
     */
    private boolean isDistributorType = false;
    protected String mEpisodeId;
    protected boolean isVideo = false;
    /**
     * Only the value "1" lets the share-guide reply open the distribution overlay dialog.
     */
    private String showLayout;
    private TextView tvFreeListen;
    private String isAutoPlay;
    /**
     * Remaining coupon delay in ms. Each tick overwrites it, so a restarted timer continues where
     * the cancelled one stopped. Example: cancelled after about 4 s, the next run lasts about 6 s.
     * It goes back to 10000 after the popup fires.
     */
    private long countDownTime = 10 * 1000;
    /**
     * Once true, no further coupon popup is prepared or scheduled for this activity instance.
     */
    private boolean isAlreadyShowCoupon = false;
    protected List<AudioBean> latestList;
    protected BookViewModel bookViewModel;
    protected String mProductType;
    /**
     * Episode from the "EpisodeId" query; when present, the first detail reply plays it
     * automatically.
     */
    private String episodeId;
    private boolean isEpisodePlayed = false;
    /**
     * Ensures the pay_success observer is registered only once, however many detail replies
     * arrive.
     */
    private boolean isPayObserved = false;
    /**
     * Holds the negation of the IS_CONTAIN_NOT_FREE query: "false" gives true, "true" gives false,
     * and an absent value leaves it false.
     */
    private boolean isContainesFree = false;
    private PersonDetailHeadBean mPersonDetailData;
    protected String source_module;
    protected boolean isExpanded = true;
    /**
     * Tab to select after each detail load; it must be a numeric string because it is passed to
     * Integer.parseInt.
     */
    protected String mTabIndex;
    /**
     * Top view inflated from the ViewStub; once set, showParentTopView ignores further calls.
     */
    private View mParentTopView;

    String sourcePageType = "";
    String sourcePageId = "";
    private boolean isSearch;

    /**
     * Uses mProductType, so the light status bar for the intensive-reading type only takes effect
     * if the intent data has already been read.
     */
    @Override
    protected int getLayoutId() {
        if (ProductManager.newInstance().checkIntensiveReading(mProductType)) {
            StatusBarUtils.clearStatusBarDarkMode(BaseAlbumDetailsActivity.this, statusBarLightMode);
        }
        return R.layout.activity_intensive_reading;
    }

    /**
     * A ViewStub can be inflated only once, so the null check keeps the first layout; later calls
     * with a different layout id do nothing.
     */
    protected void showParentTopView(int layoutId) {
        if (mParentTopView == null) {
            //初始化父类的 布局
            ViewStub viewStub = findViewById(com.evdetix.lib_base.R.id.mTopViewStub);
            viewStub.setLayoutResource(layoutId);
            mParentTopView = viewStub.inflate();
            dealParentTopView(mParentTopView);
        }
    }

    /**
     * Reads from mParentTopView rather than the parameter. ivGivePresent stays null until the top
     * view is inflated, which is why later code null-checks it.
     */
    protected void dealParentTopView(View view) {
        ivGivePresent = mParentTopView.findViewById(R.id.ivGivePresent);
    }

    /**
     * Binds the bottom bar, tabs and pager and sends every clickable part of the bottom bar to
     * onViewClick.
     */
    private void findViews() {
        rootView = findViewById(R.id.rootView);
        text_vip_buy_book = findViewById(R.id.text_vip_buy_book);
        sc_vip_buy_book = findViewById(R.id.sc_vip_buy_book);
        sc_free_membership = findViewById(R.id.sc_free_membership);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        multiStateLayout = findViewById(R.id.multiStateLayout);
        tvIntensivePrice = findViewById(R.id.tv_intensive_price);
        tvIntensiveAllPlay = findViewById(R.id.tv_intensive_all_play);
        llIntensiveAllPlay = findViewById(R.id.ll_intensive_all_play);
        llIntensivePrice = findViewById(R.id.ll_intensive_price);
        tvFreeListen = findViewById(R.id.tv_free_listen);
        tvAddShoppingCart = findViewById(R.id.tv_add_shopping_cart);
        iv_shopping_cart = findViewById(R.id.iv_shopping_cart);
        tvShoppingCartNum = findViewById(R.id.tv_shopping_cart_num);
        clAddShoppingCart = findViewById(R.id.cl_add_shopping_cart);
        shtIntensiveComment = findViewById(R.id.sht_intensive_comment);
        llIntensiveCommentTips = findViewById(R.id.ll_intensive_comment_tips);
        rlIntensiveCommentTips = findViewById(R.id.rl_intensive_comment_tips);
        givBottomShadow = findViewById(R.id.givBottomShadow);
        appBarLayout = findViewById(R.id.app_bar_layout);
        tv_active_time = findViewById(R.id.tv_active_time);
        cl_active_time = findViewById(R.id.cl_active_time);
        toolbar = findViewById(R.id.toolbar);
        tv_sold_out = findViewById(R.id.tv_sold_out);
        tvTitle = findViewById(R.id.tvTitle);

        tvFreeListen.setOnClickListener(this::onViewClick);
        clAddShoppingCart.setOnClickListener(this::onViewClick);
        //全部播放
        llIntensiveAllPlay.setOnClickListener(this::onViewClick);
        //立即购买
        llIntensivePrice.setOnClickListener(this::onViewClick);
        //写留言（想说点什么呢？）
        llIntensiveCommentTips.setOnClickListener(this::onViewClick);
        tvIntensivePrice.setOnClickListener(this::onViewClick);
        sc_vip_buy_book.setOnClickListener(this::onViewClick);
        sc_free_membership.setOnClickListener(this::onViewClick);

        // The title shows only when the app bar is fully collapsed. Example: a total scroll range
        // of 600 shows it only at offset -600; any other offset blanks it.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset == -appBarLayout.getTotalScrollRange()) {
                tvTitle.setText(mSerialDetail.getName());
            } else {
                tvTitle.setText("");
            }

        });

        // Video albums relabel the free-trial button.
        if (isVideo) {
            tvFreeListen.setText("试看");
        }
    }

    /**
     * A deep link carries its values as URI query parameters; otherwise the same keys are read
     * from intent extras.
     */
    @Override
    protected void getIntentData(Intent intent) {
        if (getIntent().getData() != null) {
            mProductType = intent.getData().getQueryParameter("productType");
            inviterId = intent.getData().getQueryParameter("inviter_id");
            showLayout = intent.getData().getQueryParameter("showLayout");
            mEpisodeId = intent.getData().getQueryParameter("episodeId");
            //保存从哪里跳转过来的信息
            sourcePage=intent.getData().getQueryParameter("sourcePage");
            sourcePageType = intent.getData().getQueryParameter("sourcePageType");
            sourcePageId = intent.getData().getQueryParameter("sourcePageId");
        } else {
            mProductType = intent.getStringExtra("productType");
            inviterId = intent.getStringExtra("inviter_id");
            showLayout = intent.getStringExtra("showLayout");
            mEpisodeId = intent.getStringExtra("episodeId");
            //保存从哪里跳转过来的信息
            sourcePage=intent.getStringExtra("sourcePage");
            sourcePageType = intent.getStringExtra("sourcePageType");
            sourcePageId = intent.getStringExtra("sourcePageId");
        }
    }

    /**
     * Order matters: the view model and views exist before the intent is read, and the colours
     * applied below depend on mProductType from the intent.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        bookViewModel = new BookViewModelFactory().create(BookViewModel.class);
        setTitleInfo("", 1, R.mipmap.public_icon_back, true, 1, R.mipmap.public_icon_share, true);
        findViews();
        Intent intent = getIntent();
        if (intent.getData() != null) {
            // Deep-link path. The album id comes from "kid" here, while the extras path below uses
            // "serialId".
            isSearch = intent.getData().getBooleanQueryParameter("isSearch",false);
            mSerialId = intent.getData().getQueryParameter("kid");
            inviter_id = intent.getData().getQueryParameter("inviter_id");
            mProductType = intent.getData().getQueryParameter("productType");
            mTabIndex = intent.getData().getQueryParameter("tabIndex");
            //获取是从哪里进来的详情页
            sourcePage=intent.getData().getQueryParameter("sourcePage");
            sourcePageType = intent.getData().getQueryParameter("sourcePageType");
            sourcePageId = intent.getData().getQueryParameter("sourcePageId");
            source_module = intent.getData().getQueryParameter("source_module");
            episodeId = intent.getData().getQueryParameter("EpisodeId");
            String isContaine = intent.getData().getQueryParameter("IS_CONTAIN_NOT_FREE");
            // Left unchanged when the parameter is missing or empty, so the default false stands.
            if (!TextUtils.isEmpty(isContaine)) {
                isContainesFree = !Boolean.parseBoolean(isContaine);
            }
            isAutoPlay = intent.getData().getQueryParameter("isAutoPlay");
        } else {
            isSearch = intent.getBooleanExtra("isSearch",false);
            mSerialId = intent.getStringExtra("serialId");
            mProductType = intent.getStringExtra("productType");
            mTabIndex = intent.getStringExtra("tabIndex");
            //获取是从哪里进来的详情页
            sourcePage = intent.getStringExtra("sourcePage");
            sourcePageId = intent.getStringExtra("sourcePageId");
            sourcePageType = intent.getStringExtra("sourcePageType");
            source_module = intent.getStringExtra("source_module");
        }

        // The intensive-reading type uses white title text and icons on a dark theme; other types
        // use black right-hand icons.
        if (ProductManager.newInstance().checkIntensiveReading(mProductType)) {
            setTitleTextColor(R.color.public_white);
            tvTitle.setTextColor(getResources().getColor(R.color.public_white));
            setTitleViewLeftColor(R.color.public_white);
            setTitleViewRightColor(R.color.public_white);
        } else {
            setTitleViewRightColor(R.color.public_black);
        }

        mResources = mContext.getResources();
        setTabLayout(tabLayout);

        // After login the detail is refetched so bought state and prices reflect the user, and
        // isBuried is cleared so the view is reported again.
        LiveEventBus.get("login_success", Boolean.class).observe(this, (isLogin) -> {
            if (isLogin) {
                isBuried = false;
                bookViewModel.getSerialDetail(mSerialId, inviterId);
                shareGuideTip();
            }
        });

        LiveEventBus.get("vip_jump", Boolean.class).observe(this, (isLogin) -> {
            if (isLogin) {
                bookViewModel.getSerialDetail(mSerialId, inviterId);
            }
        });

        // Counts a new practice only while the comment input is hidden and the practice belongs to
        // this album.
        LiveEventBus.get("add_practice", CommentBean.class).observe(BaseAlbumDetailsActivity.this, (commentBean) -> {
            if (!isComment) {
                if (mSerialDetail.getSerialId().equals(commentBean.getSerialId())) {
                    updateCommentNum(1);
                }
            }
        });

        // These events all go through updateCommentNum(1), which sets updateNum and refetches, so
        // the next reply refreshes only the counts.
        LiveEventBus.get("update_comment", Boolean.class).observe(this, (delete) -> updateCommentNum(1));
        LiveEventBus.get("update_lianxi", Long.class).observe(this, (delete) -> updateCommentNum(1));
        LiveEventBus.get("comment_number", CommentBean.class).observe(this, (commentBean) -> {
            updateCommentNum(1);
        });

        LiveEventBus.get("album_buried_point", String.class).observe(this, this::contentDetailOperateBuriedPoint);

        commonViewModelKt.getMCouponLiveData().observe(this, (entity) -> {
            if (entity == null) {
                return;
            }
            // The popup is prepared only when both operate and status are "1" and none has been
            // shown yet. It appears when the countdown finishes, not here.
            if ("1".equals(entity.getOperate()) && "1".equals(entity.getStatus()) && !isAlreadyShowCoupon) {
                couponPopupWindow = new CouponPopupWindow(BaseAlbumDetailsActivity.this, entity.getCouponId(), entity.getCouponName(), entity.getCouponInfo(), entity.getTip());
                couponPopupWindow.setListener(BaseAlbumDetailsActivity.this);
                initAndStartCountDownTimer();
            }
        });
        // Runs once here and again every time purchase details arrive in initView.
        seachIntent();
    }

    /**
     * Shows the purchase-required dialog only for a logged-in search entry whose stored purchase
     * details belong to this album; a logged-out search entry goes to login instead. The negative
     * button leads to payment for a VIP ("1") and to the VIP jump otherwise, and the neutral
     * button always leads to payment, because switchBuy opens the VIP jump only for type 1.
     */
    public void seachIntent() {
        if (isSearch) {
            if (UserManager.newInstance().isLogin()) {
                if (mSerialId != null) {
                    PurchaseDetailsBean purchaseDetailsBean = PurchaseDetails.INSTANCE.getPurchaseDetailsBean();
                    if (purchaseDetailsBean != null && purchaseDetailsBean.getSerialId().equals(mSerialId)) {
                        MultiButtonBean bean = new MultiButtonBean();
                        bean.setButtonNumber(2);
                        // Picks the video or audio word for the message according to isVideo.
                        bean.setMessage(String.format("抱歉，您查看的%s内容购买后才可以体验！",isVideo ? "视频": "音频"));
                        bean.setNegativeInfo("取消");
                        bean.setPositiveInfo("购买");
                        MultiButtonDialog dialog = new MultiButtonDialog(bean, 6);
                        dialog.setOnNegativeListener(() -> {
                            if (purchaseDetailsBean.isVip().equals("1")) {//是vip
                                switchBuy(2);
                            } else {
                                switchBuy(1);
                            }
                        });
                        dialog.setOnNeutralListener(() -> {
                            switchBuy(0);
                        });
                        if (purchaseDetailsBean != null) {
                            SensorsManager.newInstance().PurchasePopShow(mSerialId, purchaseDetailsBean.getName(),
                                    PurchaseDetails.INSTANCE.getBizName(),
                                    purchaseDetailsBean.getProductType(),
                                    mContext.getString(ProductManager.newInstance().getProductNameResId(purchaseDetailsBean.getProductType())),
                                    mContext.getString(R.string.public_source_detail_good),
                                    purchaseDetailsBean.isVip());
                        }
                        showMultiButtonDialog(dialog, "buyMultiButtonDialog");
                    }
                }
            } else {
                JumpToLogin.jumpToLogin();
            }
        }
    }


    /**
     * Assigning mViewPager hands this layout's pager to the base class; every observer is
     * registered before the first detail request is sent.
     */
    @Override
    public void initView() {
        super.initView();
        mViewPager = viewPager;
        //MultiStateLayout默认加载中
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        // Retry from the error state simply repeats the detail request.
        multiStateLayout.setClickListener(() -> {
            bookViewModel.getSerialDetail(mSerialId, inviterId);
        });
        //初始化UI、设置标签的颜色
        setViewBackgroundColor();
        // Cart success marks the album as in the cart locally and re-requests the cart total
        // (argument "-1"), whose observer updates the badge.
        bookViewModel.getAddCartLiveData().observe(this, (entity) -> {
            ToastUtils.makeShortText("添加成功");
            mSerialDetail.setCartHasAdd("1");
            bookViewModel.getTotalPrice("-1");
            tvAddShoppingCart.setText("购物车");
            SensorsManager.newInstance().addToCartPoint(mSerialId, mSerialDetail.getName(), "2",
                    mSerialDetail.getProductType(), ProductManager.newInstance().getProductName(mSerialDetail.getProductType()));
        });
        // On comment success the input dialog is dropped so the next comment builds a new one; the
        // entry is prepended to the comments tab at index 2 and the count is refetched.
        bookViewModel.getAddCommentLiveData().observe(this, (entity) -> {
            ToastUtils.makeLongText(R.string.public_submit_success);
            if (mDialogManager != null) {
                mDialogManager.dismiss();
                mDialogManager = null;
            }
            //添加评论成功了，更新评论列表
            ((CommentFragment) mFragments.get(2)).addDataToHead(entity);
            updateCommentNum(1);
        });
        // Listening history for this album from the local database, newest first as used by
        // playCurrent.
        latestList = GreenDaoManager.getInstance(mContext).albumIdQueryLatestAudio(StringUtils.saveSerialId(mSerialId));
        //处理购物车数量
        bookViewModel.getCartTotalPriceLiveData().observe(this,(entity)->{
            // The cart button appears only for sales methods "1" and "0"; the count badge shows
            // only when this album is already in the cart.
            if(mSerialDetail.getSalesMethods().equals("1")||mSerialDetail.getSalesMethods().equals("0")){
                clAddShoppingCart.setVisibility(View.VISIBLE);
            }
            setShoppingCartNum(entity.getProductCount());
            if (mSerialDetail != null && mSerialDetail.getCartHasAdd().equals("1")) {
                tvShoppingCartNum.setVisibility(View.VISIBLE);
                tvShoppingCartNum.setText(entity.getProductCount());
                tvAddShoppingCart.setText("购物车");
            } else {
                tvShoppingCartNum.setVisibility(View.INVISIBLE);
                tvAddShoppingCart.setText("加购物车");
            }
        });

        commonViewModelKt.getMShareGuideTipLiveData().observe(this, (shareGuideTip) -> {
            // Stores the share settings for onTitleRightClick. The overlay needs showLayout "1"
            // plus a non-empty title and body.
            isDistributorType = shareGuideTip.getDistributorType().equals("0");
            shareWindowContent = shareGuideTip.getShareWindowContent();
            if ("1".equals(showLayout) && !TextUtils.isEmpty(shareGuideTip.getFloatingLayerTitle()) && !TextUtils.isEmpty(shareGuideTip.getFloatLayoutContent())) {
                new CommonDialogManager().createDistributionOverlayDialog(new SoftReference<>(this), shareGuideTip.getFloatingLayerTitle(), shareGuideTip.getFloatLayoutContent());
            }
        });

        //获取专辑详情数据
        getSerialDetail();

        bookViewModel.getSerialDetail(mSerialId, inviterId);
        shareGuideTip();
        //注册广告的信息
        commonViewModelKt.getMAdDetailLiveData().observe(this, this::getOperation);
        // The ad reply goes to getOperation.
        commonViewModelKt.getAdDetail(mProductType, mSerialId, "", AdDetailType.GOODS_DETAIL_ANNOUNCE.getType());

        // Any cart deletion refreshes the total; only deleting this album resets its button to
        // "add to cart" and hides the badge.
        LiveEventBus.get("delete_product", String.class).observe(BaseAlbumDetailsActivity.this, (productId) -> {
            bookViewModel.getTotalPrice("-1");
            if (productId.equals(mSerialId)) {
                mSerialDetail.setCartHasAdd("0");
                mSerialDetail.setCartHasAdd("0");
                tvAddShoppingCart.setText("加购物车");
                tvShoppingCartNum.setVisibility(View.INVISIBLE);
            }
        });
        // Stores the purchase details in the shared PurchaseDetails holder before seachIntent
        // reads them back.
        bookViewModel.getPurchaseDetailsLiveData().observe(this, (purchaseDetailsBean) -> {
            PurchaseDetails.INSTANCE.setPurchaseDetailsBean(purchaseDetailsBean);
            seachIntent();
        });
    }

    /**
     * Receives the ad list from commonViewModelKt; it does nothing here.
     */
    protected void getOperation(List<AdDetailEntity> data) {

    }

    /**
     * A comment change made while paused left updateNum set, so the refetch happens here. When
     * logged in, the coupon request may prepare the popup and restart its countdown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppUseTimeService.INSTANCE.resetTime(false);
        isResume = true;
        AppUseTimeService.INSTANCE.resetTime(false);
        if (updateNum) {
            bookViewModel.getSerialDetail(mSerialId, inviterId);
        }
        //获取弹框数据
        bookViewModel.getSerialPopInfo(mSerialId);
        if (UserManager.newInstance().isLogin()) {
            commonViewModelKt.getCouponData(mSerialId, "1", "1");
        }

    }

    /**
     * Clearing isResume makes comment events defer their refetch until onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AppUseTimeService.INSTANCE.resetTime(false);
        isResume = false;
    }

    /**
     * Cancelling keeps countDownTime at its last tick, so the coupon delay resumes rather than
     * restarts when the screen returns.
     */
    @Override
    protected void onStop() {
        super.onStop();
        cancelCountDownAndDismissPop();
    }

    /**
     * The promotion timer runs past onStop, so it is cancelled only here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (eventActiveTimer != null) {
            eventActiveTimer.cancel();
            eventActiveTimer = null;
        }
    }

    /**
     * Forwards the result to every top-level fragment and, through handleResult, to all of their
     * nested children.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment != null) handleResult(fragment, requestCode, resultCode, data);
        }

    }

    /**
     * Depth-first: the fragment receives the result first, then each non-null child in turn, at
     * any depth.
     */
    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
        if (fragments != null)
            for (Fragment childFragment : fragments) {
                if (childFragment != null) handleResult(childFragment, requestCode, resultCode, data);
            }
    }

    /**
     * Only logged-in users who have not yet seen the popup get a countdown. An existing timer is
     * cancelled first so two countdowns never race. Ticks every second only to record the
     * remaining time.
     */
    private void initAndStartCountDownTimer() {
        if (!UserManager.newInstance().isLogin()) {
            return;
        }
        if (isAlreadyShowCoupon) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(countDownTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                countDownTime = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                isAlreadyShowCoupon = true;
                // Product type "4" is passed to the popup as not normal; every other type counts
                // as normal.
                boolean isNormalProduct = !"4".equals(mProductType);
                if (couponPopupWindow != null && mSerialDetail != null) {
                    couponPopupWindow.showPopup("商品详情页", mSerialDetail.getName(), ProductManager.newInstance().getProductName(mProductType), mSerialId, isNormalProduct);
                }
                // Restores the full delay and sends the coupon request with "2" after the popup is
                // shown.
                countDownTime = 10 * 1000;
                commonViewModelKt.getCouponData(mSerialId, "2", "1");
            }
        };
        countDownTimer.start();
    }

    /**
     * Besides the stop path, this is the only place that clears countDownTimer; the prepared popup
     * object is kept.
     */
    private void cancelCountDownAndDismissPop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (couponPopupWindow != null) {
            couponPopupWindow.dismissPopup();
        }
    }

    private void shareGuideTip() {
        commonViewModelKt.shareGuideTip(mSerialId, 1);
    }

    /**
     * 设置背景颜色
     */
    protected void setViewBackgroundColor() {
        if (!ProductManager.newInstance().checkIntensiveReading(mProductType)) {
            givBottomShadow.setVisibility(View.VISIBLE);

            rootView.setBackgroundColor(mContext.getResources().getColor(R.color.public_white));
            setTitleViewBackgroundColor(R.color.public_white);

            appBarLayout.setBackgroundColor(mContext.getResources().getColor(R.color.public_white));

            rlIntensiveCommentTips.setBackgroundColor(mResources.getColor(R.color.public_white));
            shtIntensiveComment.setSolidColor(mResources.getColor(R.color.public_color_0xfff0f0f0));
            shtIntensiveComment.setClickColor(mResources.getColor(R.color.public_color_0xfff0f0f0));

            tabLayout.setTextUnselectedColor(mResources.getColor(R.color.public_color_0xff9b9b9b));
        } else {
            givBottomShadow.setVisibility(View.GONE);
            multiStateLayout.setLoadBackgroundColor(mContext.getResources().getColor(R.color.public_color_0xff161616));
            setTitleViewBackgroundColor(R.color.public_color_0xff161616);
            rootView.setBackgroundColor(mContext.getResources().getColor(R.color.public_color_0xff161616));
        }
        colorId = ProductManager.newInstance().getProductThemeColorId(mProductType);
        tvIntensiveAllPlay.setTextColor(mResources.getColor(colorId));
        tabLayout.setIndicatorColor(mResources.getColor(colorId));
        tabLayout.setTextSelectColor(mResources.getColor(colorId));
    }

    /**
     * 专辑详情数据回调
     */
    private void getSerialDetail() {
        bookViewModel.getPersonDetailLiveData().observe(this, (personDetailData) -> {
            mPersonDetailData = personDetailData;
        });
        bookViewModel.getSerialDetailLiveData().observe(this, (serialDetail) -> {
            //1.加载成功隐藏加载布局，显示内容
            multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            // A pending comment refresh only stores the new detail and updates the comment counts,
            // skipping the fragment rebuild, timers and purchase bar.
            if (updateNum) {
                updateNum = false;
                mSerialDetail = serialDetail;
                updateCommentNum();
                return;
            }
            //刷新UI
            if (!TextUtils.isEmpty(episodeId)) {
                serialDetail.setEpisodeId(episodeId);
                getSerialDetailSuccess(serialDetail);
                if (!isEpisodePlayed) {
                    isEpisodePlayed = true;
                    playAudio(mSerialId, episodeId, "专辑详情页继续播放");
                }
            } else {
                getSerialDetailSuccess(serialDetail);
            }

            // Any previous promotion timer is cancelled before a new one may start, so repeated
            // replies never stack countdowns.
            if (eventActiveTimer != null) {
                eventActiveTimer.cancel();
                eventActiveTimer = null;
            }
            //判断活动剩余时间是否有值,有值则显示活动信息，并设置底部留白
            if (!TextUtils.isEmpty(serialDetail.getPriceRes().getPromotionPriceLeftTime()) && Long.parseLong(serialDetail.getPriceRes().getPromotionPriceLeftTime()) > 0) {
                if (!serialDetail.isBought() && !serialDetail.isFree()) {
                    //未购买
                    setBottomSpace(98);
                } else {
                    //已购买或免费
                    setBottomSpace(0);
                }

                cl_active_time.setVisibility(View.VISIBLE);
                // Each tick shows the optional buy text followed by the formatted remaining time;
                // at the end the detail is refetched and the strip is hidden.
                eventActiveTimer = new CountDownTimer(Long.parseLong(serialDetail.getPriceRes().getPromotionPriceLeftTime()), 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        String toDayString = DateExtKt.toDayString(millisUntilFinished);
                        tv_active_time.setText(TextUtils.isEmpty(serialDetail.getPriceRes().getPromotionPriceBuyText())
                                ? "还剩" + "  " + toDayString
                                : serialDetail.getPriceRes().getPromotionPriceBuyText() + "  还剩" + "  " + toDayString
                        );
                    }

                    @Override
                    public void onFinish() {
                        bookViewModel.getSerialDetail(mSerialId, inviterId);
                        cl_active_time.setVisibility(View.GONE);
                    }
                };
                eventActiveTimer.start();
            } else {
                if (!serialDetail.isBought() && !serialDetail.isFree()) {
                    //未购买
                    setBottomSpace(58);
                } else {
                    //已购买或免费
                    setBottomSpace(0);
                }

            }

            // Loads the profile of the first listed person only.
            if (!serialDetail.getPersonList().isEmpty()) {
                bookViewModel.getPersonDetail(serialDetail.getPersonList().get(0).getPersonId());
            }

            // mSerialDetail is the same object as serialDetail here, because
            // getSerialDetailSuccess has just stored it. Sales method "2" shows only the
            // membership button; "3" also shows a separate buy button with the price; "0" reveals
            // the gift icon.
            if (!serialDetail.isBought() || !serialDetail.isFree()) {
                if (mSerialDetail.getSalesMethods().equals("2")) {
                    //仅支持会员
                    if (ivGivePresent != null) ivGivePresent.setVisibility(View.GONE);
                    sc_vip_buy_book.setVisibility(View.GONE);
                    clAddShoppingCart.setVisibility(View.GONE);
                    tvIntensivePrice.setVisibility(View.GONE);
                    sc_free_membership.setVisibility(View.VISIBLE);
                } else if (mSerialDetail.getSalesMethods().equals("3")) {
                    //会员免费/折扣，非会员付费
                    if (ivGivePresent != null) ivGivePresent.setVisibility(View.GONE);
                    if (!serialDetail.getPriceRes().getExcutePrice().isEmpty()) {
                        text_vip_buy_book.setText("￥" + serialDetail.getPriceRes().getExcutePrice() + " " + "购买");
                    }
                    clAddShoppingCart.setVisibility(View.GONE);
                    sc_vip_buy_book.setVisibility(View.VISIBLE);
                    tvIntensivePrice.setVisibility(View.GONE);
                    sc_free_membership.setVisibility(View.VISIBLE);
                    sc_vip_buy_book.setSolidAndClickColor(ProductManager.newInstance().getBuyColorId(mSerialDetail.getPriceRes().
                            getProductType()));
                } else if (mSerialDetail.getSalesMethods().equals("0")) {
                    if (ivGivePresent != null) ivGivePresent.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only detail and add-to-cart failures are handled. A detail failure with status "257"
        // shows the empty state and hides the share icon; any other status shows the error state.
        bookViewModel.getApiErrorLiveData().observe(BaseAlbumDetailsActivity.this, (errorModel)->{
            Log.d("AlbumDetail","======getApiErrorLiveData=========");
            if ("serialDetail".equals(errorModel.getTag())) {
                // Appending "" turns the status into a string before comparing.
                if ("257".equals(errorModel.getStatus() + "")) {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
                    setTitleViewLeftColor(ProductManager.newInstance().checkIntensiveReading(mProductType) ? R.color.public_white : R.color.public_black);
                    setTitleViewRightVisible(View.GONE);
                } else {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
                }
            } else if ("addToCart".equals(errorModel.getTag())) {
                ToastUtils.makeShortText(errorModel.getMessage());
            }
        });
    }

    /**
     * 数据加载成功
     *
     * @param serialDetail
     */
    protected void getSerialDetailSuccess(SerialDetailResp serialDetail) {
        llIntensivePrice.setVisibility(View.VISIBLE);
        setShoppingCartProductTopColor(serialDetail.getProductType());
        bookViewModel.getTotalPrice("-1");
        mSerialDetail = serialDetail;
        setViewPagerAdapter();
        if (ProductManager.newInstance().checkFreeOrBought(serialDetail.getBought(), serialDetail.getFree())) {
            //已购、免费
            llIntensiveCommentTips.setVisibility(View.GONE);
            llIntensivePrice.setVisibility(View.GONE);
            viewPager.setCurrentItem(1);
            isExpanded = false;
            appBarLayout.setExpanded(isExpanded);
        } else {
            // The mixed free-and-paid case also opens the episode tab and collapses the header;
            // the paid-only case stays on the current tab.
            if (isContainesFree) {
                //有免有费
                showIntensivePrice();
                if (!isPayObserved) {
                    isPayObserved = true;
                    // Registered once for the activity's life. A payment for this album resets
                    // reporting, marks the payment for the notification prompt and refetches the
                    // detail; this branch also refreshes the popup info.
                    LiveEventBus.get("pay_success", PaySuccessEvent.class).observe(BaseAlbumDetailsActivity.this, event -> {
                        bookViewModel.getTotalPrice("-1");
                        if (event.getId().equals(mSerialId)) {
                            isBuried = false;
                            isPaySuccess = true;
                            bookViewModel.getSerialDetail(mSerialId, inviterId);
                            //获取弹框数据
                            bookViewModel.getSerialPopInfo(mSerialId);
                            llIntensivePrice.setVisibility(View.GONE);
                        }
                    });
                }
                viewPager.setCurrentItem(1);
                isExpanded = false;
                appBarLayout.setExpanded(isExpanded);
            } else {
                //有费
                showIntensivePrice();
                if (!isPayObserved) {
                    isPayObserved = true;
                    LiveEventBus.get("pay_success", PaySuccessEvent.class).observe(BaseAlbumDetailsActivity.this, event -> {
                        bookViewModel.getTotalPrice("-1");
                        if (event.getId().equals(mSerialId)) {
                            isBuried = false;
                            isPaySuccess = true;
                            bookViewModel.getSerialDetail(mSerialId, inviterId);
                            llIntensivePrice.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }

        // The comment hint depends on the product type and on whether input is allowed.
        shtIntensiveComment.setText(ProductManager.newInstance().getCommentTips(mProductType, isComment));

        // Reports the content view once per load, with the source page and module taken from the
        // intent.
        if (!isBuried) {
            SensorsSourcePageManager.Companion.contentDetailView(serialDetail.getSerialId(), serialDetail.getName(), serialDetail.getProductType(),
                    mContext.getString(ProductManager.newInstance().getProductNameResId(serialDetail.getProductType())),
                    sourcePage,
                    source_module);
            isBuried = true;
        }

        handleNotificationDialog(serialDetail);
        // An explicit tab index from the intent wins over the tab chosen above and switches
        // without animation.
        if (!TextUtils.isEmpty(mTabIndex)) {
            viewPager.setCurrentItem(Integer.parseInt(mTabIndex), false);
        }
    }

    /**
     * A non-empty episode jump marks a trial. The trial button then shows and the price row stops
     * taking clicks, although the price text keeps its own listener; the price shows large only
     * when there is no trial.
     */
    private void showIntensivePrice() {
        boolean isAudition = !TextUtils.isEmpty(mSerialDetail.getEpisodeJumpTo());
        llIntensivePrice.setBackgroundColor(mResources.getColor(ProductManager.newInstance().checkIntensiveReading(mProductType) ?
                R.color.public_black : R.color.public_white));
        if (isAudition) {
            setAuditionProductColor(mSerialDetail.getProductType());
            tvFreeListen.setVisibility(View.VISIBLE);
            llIntensivePrice.setClickable(false);
        } else {
            tvFreeListen.setVisibility(View.GONE);
            llIntensivePrice.setClickable(true);
        }
        setShoppingCartProductColor(mSerialDetail.getProductType());
        PriceRes priceRes = mSerialDetail.getPriceRes();
        priceRes.setProductType(mSerialDetail.getProductType());
        priceRes.setBig(!isAudition);
        tvIntensivePrice.setData(priceRes);
    }

    /**
     * Reports the cart open before the base class handles it.
     */
    @Override
    protected void onAddCartClick() {
        SensorsManager.newInstance().openCartPoint("商品详情页");
        super.onAddCartClick();
    }

    /**
     * 处理通知弹窗
     *
     * @param serialDetail
     */
    protected void handleNotificationDialog(SerialDetailResp serialDetail) {
        if (!"3".equals(serialDetail.getProductType())) {
            if (isPaySuccess && NotificationsHelper.areNotificationsOff()) {
                isPaySuccess = false;
                if ("2".equals(serialDetail.getStage())) {
                    //连载中专辑
                    boolean serialNotification = (boolean) SharedPreferencesUtils.get(mContext, "serial_notification", false);
                    if (!serialNotification) {
                        showMultiButtonDialog(NotificationsHelper.showOpenNotificationDialog(R.string.public_serial_notification_prompt, "购买连载专辑"), "notification");
                        SharedPreferencesUtils.put(mContext, "serial_notification", true);
                    }
                } else if ("3".equals(serialDetail.getStage())) {
                    //已完结专辑
                    boolean finishNotification = (boolean) SharedPreferencesUtils.get(mContext, "finish_notification", false);
                    if (!finishNotification) {
                        showMultiButtonDialog(NotificationsHelper.showOpenNotificationDialog(R.string.public_finish_notification_prompt, "购买完结专辑"), "notification");
                        SharedPreferencesUtils.put(mContext, "finish_notification", true);
                    }
                }
            }
        }
    }

    /**
     * 设置免费文字颜色
     */
    private void setAuditionProductColor(String productType) {
        if (isVideo) {
            tvFreeListen.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.public_icon_video), null, null);
        } else {
            switch (productType) {
                case "4":
                    tvFreeListen.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.intensive_audition_while), null, null);
                    colorId = R.color.public_white;
                    break;
                default:
                    colorId = R.color.black;
                    tvFreeListen.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.audio_ebook_audition), null, null);
                    break;
            }
        }
        tvFreeListen.setTextColor(mResources.getColor(colorId));
    }

    /**
     * 设置购物车图标颜色
     *
     * @param productType
     */
    private void setShoppingCartProductColor(String productType) {
        if ("4".equals(productType)) {
            iv_shopping_cart.setImageResource(R.mipmap.icon_top_shopping_cart_while);
            colorId = R.color.public_white;
        } else {
            colorId = R.color.black;
            iv_shopping_cart.setImageResource(R.drawable.audio_ebbok_shopping_cart);
        }
        tvAddShoppingCart.setTextColor(mResources.getColor(colorId));
    }

    /**
     * Type "4" and most type "5" albums use the intensive top cart icon; album "1499" under type
     * "5" and all other types use the standard one.
     */
    private void setShoppingCartProductTopColor(String productType) {
        switch (productType) {
            case "4":
                setAddCartImage(R.drawable.intensive_top_shopping_cart);
                break;
            case "5":
                if ("1499".equals(mSerialId)) {
                    setAddCartImage(R.drawable.top_shopping_cart);
                } else {
                    setAddCartImage(R.drawable.intensive_top_shopping_cart);
                }
                break;
            default:
                setAddCartImage(R.drawable.top_shopping_cart);
                break;
        }
    }

    //内容详情操作上报
    public void contentDetailOperateBuriedPoint(String operationType) {
        if (mSerialDetail != null) {
            SensorsSourcePageManager.Companion.contentDetailOperateBuriedPoint(mSerialDetail.getSerialId(), mSerialDetail.getName(), mSerialDetail.getProductType(),
                    mContext.getString(ProductManager.newInstance().getProductNameResId(mSerialDetail.getProductType())),
                    sourcePage,
                    source_module,
                    operationType);
        }
    }

    /**
     * Positions outside 0–2 report an empty tab name.
     */
    @Override
    protected void onTabSelected(int position) {
        super.onTabSelected(position);
        String tabName = "";
        switch (position) {
            case 0:
                tabName = "简介tab";
                break;
            case 1:
                tabName = "音频tab";
                break;
            case 2:
                tabName = "评论tab";
                break;
        }
        contentDetailOperateBuriedPoint(tabName);
    }

    /**
     * Bottom-area changes apply only to bought or free albums, because unbought albums keep the
     * purchase bar. showInput calls this directly with position 2.
     */
    @Override
    protected void onPageSelected(int position) {
        super.onPageSelected(position);
        if (mSerialDetail != null && ProductManager.newInstance().checkFreeOrBought(mSerialDetail.getBought(), mSerialDetail.getFree())) {
            //返回时不再调整底部布局
            if (isBackPressed) return;
            setRootViewBottomMargin(getBottomMargin(position));
            llIntensiveCommentTips.setVisibility((position == 2 && isComment) ? View.VISIBLE : View.GONE);
            shtIntensiveComment.setText(ProductManager.newInstance().getCommentTips(mProductType, isComment));
        }
    }

    /**
     * Tabs 0 and 1 need no margin; tab 2 needs 58dp only while comment input is allowed. Example:
     * at density 3 the cached value is 174 px.
     */
    private int getBottomMargin(int position) {
        switch (position) {
            case 0:
            case 1:
                return 0;
        }

        if (!isComment) return 0;

        if (bottomMargin == 0) {
            bottomMargin = ScreenUtils.dp2px(mContext, 58);
        }
        return bottomMargin;
    }

    /**
     * Any non-zero margin reserves the fixed 58 bottom space, and the content layout is lifted by
     * the same margin so the input bar does not cover it.
     */
    private void setRootViewBottomMargin(int margin) {
        //设置最底部区域遮挡
        if (margin == 0) {
            setBottomSpace(0);
        } else {
            setBottomSpace(58);
        }

        //设置发表的布局遮挡，留出空位给键盘和发表布局

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) multiStateLayout.getLayoutParams();
        layoutParams.bottomMargin = margin;
        multiStateLayout.setLayoutParams(layoutParams);
    }

    /**
     * The flag is set after super, so page callbacks fired while the screen closes skip the layout
     * changes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        isBackPressed = true;
    }

    /**
     * The operation is reported even before the detail loads. The newest local history entry is
     * preferred, then the detail's last episode; playback restarts only when another episode is
     * current or the player is paused, after closing the old play record.
     */
    public void playCurrent() {
        contentDetailOperateBuriedPoint(getResources().getString(R.string.public_continue_the_last_play));
        if (mSerialDetail == null) return;

        if (latestList.size() > 0) {
            if (!AudioHelper.getInstance(mContext).getCurrentAudioId().equals(
                    StringUtils.interceptAudioBeanId(latestList.get(0).getAudioId())) || !AudioHelper.getInstance(mContext).isPlaying()) {
                AudioHelper.getInstance(mContext).audioStopBuriedPoint();
                playAudio(mSerialId, StringUtils.interceptAudioBeanId(latestList.get(0).getAudioId()), "专辑详情页继续播放");
            }
        } else {
            if (!AudioHelper.getInstance(mContext).getCurrentAudioId().equals(mSerialDetail.getLastEpisodeId())
                    || !AudioHelper.getInstance(mContext).isPlaying()) {
                AudioHelper.getInstance(mContext).audioStopBuriedPoint();
                playAudio(mSerialId, mSerialDetail.getLastEpisodeId(), "专辑详情页继续播放");
            }
        }
    }

    /**
     * Each branch ends by reporting the click to the auto-track helper; branches that return early
     * report first.
     */
    public void onViewClick(View view) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
        int id = view.getId();
        if (id == R.id.ivIntensiveBook) {
            contentDetailOperateBuriedPoint(getResources().getString(R.string.book_album_book));
            //书籍
            IntentManager.schemeJump(mContext, mSerialDetail.getBookJumpTo(), SensorsManager.newInstance().setContentSourceInfo(null, source_module));
        } else if (id == R.id.ll_intensive_all_play) {//全部播放
            contentDetailOperateBuriedPoint(getResources().getString(R.string.public_play_all));
            playAll();
        } else if (id == R.id.ll_intensive_price || id == R.id.tv_intensive_price) {//立即购买
            buy();
        } else if (id == R.id.sc_vip_buy_book) {
            buy2();
        } else if (id == R.id.ll_intensive_comment_tips) {//写留言（想说点什么呢？）
            if (UserManager.newInstance().isLogin()) {
                showCommentDialog();
            } else {
                JumpToLogin.jumpToLogin();
            }
        } else if (id == R.id.tv_free_listen) {//免费试听
            contentDetailOperateBuriedPoint(getResources().getString(R.string.book_free_listen));
            if (mSerialDetail != null) {
                if (isVideo) {
                    // Video trials open the video screen directly; audio trials go through the
                    // episode scheme with the trial source module.
                    ARouter.getInstance().build("/app/video_activity")
                            .withString("kid", mSerialDetail.getEpisodeId())
                            .withString("serialId", mSerialDetail.getSerialId())
                            .navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Map<String, String> param = new HashMap<>();
                param.put("kid", mSerialDetail.getEpisodeId());
                param.put("productType", mSerialDetail.getProductType());
                param.put("serialId", mSerialDetail.getSerialId());
                param.put("source_module", "专辑详情页试听位");
                IntentManager.schemeJump(mContext, "cheers://episode/detail", param);
            }
        } else if (id == R.id.ivGivePresent) {//赠送朋友
            SensorsManager.newInstance().giveClickPoint(mSerialId, mSerialDetail.getName(),
                    mContext.getString(R.string.public_goods),
                    mSerialDetail.getProductType(),
                    mContext.getString(ProductManager.newInstance().getProductNameResId(mSerialDetail.getProductType())),
                    mContext.getString(R.string.public_source_detail_good));
            if (!UserManager.newInstance().isLogin()) {
                JumpToLogin.jumpToLogin();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (mSerialDetail != null) {
                // Membership-only albums send the gift flow to the VIP jump; others open payment
                // with is_presented "1".
                if (mSerialDetail.getSalesMethods().equals("2")) {
                    IntentManager.schemeJump(BaseAlbumDetailsActivity.this, getVipJump(mSerialDetail.getVipPrdouctFreeJumpTo()));
                } else {
                    ARouter.getInstance().build("/app/pay_activity")
                            .withString("kid", mSerialId)
                            .withString("is_presented", "1")
                            .withString("inviter_id", inviterId)
                            .withString("sourcePage", sourcePage)
                            .withString("sourcePageType", sourcePageType)
                            .withString("sourcePageId", sourcePageId)
                            .withString("salesMethods", mSerialDetail.getSalesMethods())
                            .navigation(mContext);
                }
            }
        } else if (id == R.id.cl_add_shopping_cart) {
            if (UserManager.newInstance().isLogin()) {
                // An album already in the cart opens the cart list; otherwise it is added as a
                // single item with the source fields attached.
                if (mSerialDetail.getCartHasAdd().equals("1")) {
                    SensorsManager.newInstance().openCartPoint("商品详情页");
                    ARouter.getInstance().build("/cart/list").navigation(this);
                } else {//添加到购物车
                    AddCartBody addCartBody = new AddCartBody(
                            mSerialDetail.getSerialId(),
                            null,
                            "0",
                            "1",
                            inviterId,
                            sourcePage,
                            sourcePageType,
                            sourcePageId
                    );
                    bookViewModel.addToCart(addCartBody);
                }
            } else {
                JumpToLogin.jumpToLogin();
            }
        } else if (id == R.id.sc_free_membership) {
            if (UserManager.newInstance().isLogin()) {
                IntentManager.schemeJump(BaseAlbumDetailsActivity.this, getVipJump(mSerialDetail.getVipPrdouctFreeJumpTo()));
            } else {
                JumpToLogin.jumpToLogin();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 全部播放
     */
    public void playAll() {
        String episodeId = "";
        if (mFragments != null && mFragments.size() >= 2) {
            Fragment fragment = mFragments.get(1);
            if (fragment instanceof AudioFragment) {
                episodeId = ((AudioFragment) fragment).getFirstIndexEpisodeId();
            } else if (fragment instanceof OtherAudioFragment) {
                episodeId = ((OtherAudioFragment) fragment).getFirstIndexEpisodeId();
            }
            if (TextUtils.isEmpty(episodeId)) return;

            // Restarts only when another episode is current or playback is paused, closing the
            // previous play record first.
            if (!AudioHelper.getInstance(mContext).getCurrentAudioId().equals(episodeId)
                    || !AudioHelper.getInstance(mContext).isPlaying()) {
                AudioHelper.getInstance(mContext).audioStopBuriedPoint();
                playAudio(mSerialId, episodeId, "专辑详情页播放全部");
            }
        }
    }

    /**
     * The user's saved sort order for this album wins; otherwise the detail's default order is
     * used.
     */
    private void playAudio(String productId, String audioId, String source) {
        AudioSelectBean audioSelectBean = GreenDaoManager.getInstance(mContext).queryUserAudioSelectBean(mSerialDetail.getSerialId());
        String sortType = (audioSelectBean != null && !TextUtils.isEmpty(audioSelectBean.getSort()))
                ? audioSelectBean.getSort()
                : mSerialDetail.getSortType();
        AudioHelper.getInstance(mContext).playAudioCallback(productId, audioId, sortType, source, null);
    }

    /**
     * The dialog manager lives until a comment succeeds. The analytics bean is filled once from
     * the first loaded detail and reused by later opens.
     */
    protected void showCommentDialog() {
        if (mDialogManager == null) {
            mDialogManager = new CommonDialogManager();
            mDialogManager.setOnItemClickListener(params -> submitComment(params[0]));
        }

        if (mCommentBuried == null) {
            mCommentBuried = new BaseBuriedPointBean();
            mCommentBuried.setBizName(mContext.getString(ProductManager.newInstance().getProductNameResId(mSerialDetail.getProductType())));
            mCommentBuried.setBizType(mSerialDetail.getProductType());
            mCommentBuried.setContentName(mSerialDetail.getName());
            mCommentBuried.setContentId(mSerialDetail.getSerialId());
            mCommentBuried.setEpisodeId("");
            mCommentBuried.setEpisodeName("");
        }
        SensorsManager.newInstance().commentClickBuriedPoint(mCommentBuried, mSerialDetail.isFree(), mSerialDetail.isBought(),
                mResources.getString(R.string.public_serial_details_page));
        mDialogManager.createCommentInputDialog(new SoftReference<>(this), mProductType, "BaseAlbumDetailsActivity");
    }

    /**
     * The comment is tied to the album id only; the result arrives through getAddCommentLiveData
     * in initView.
     */
    private void submitComment(String comment) {
        CommentReq commentReq = new CommentReq();
        commentReq.setSerialId(mSerialDetail.getSerialId());
        commentReq.setContent(comment);
        bookViewModel.addComment(commentReq);
    }

    /**
     * The argument is ignored. The flag is always set, but the request is sent only while resumed;
     * otherwise onResume sends it.
     */
    public void updateCommentNum(int type) {
        updateNum = true;
        if (isResume) bookViewModel.getSerialDetail(mSerialId, inviterId);
    }

    /**
     * A count of zero hides the comment category tab and the tab's subtitle; otherwise the
     * subtitle shows the count formatted by getRulesNum. The comments tab is then refreshed with
     * the new detail.
     */
    public void updateCommentNum() {
        int num = Integer.parseInt(mSerialDetail.getInteractionNum());
        if (num == 0) {
            Log.d("AlbumDetail", "===BaseAlBumDetailsActivity===updateCommentNum=====1282====隐藏=====");
            commentFragment.hideCommentCategoryTab();
            setPageSubTitle(2, "");
        } else {
            Log.d("AlbumDetail", "===BaseAlBumDetailsActivity===updateCommentNum=====1286====显示=====");
            commentFragment.showCommentCategoryTab();
            setPageSubTitle(2, StringUtils.getRulesNum(num));
        }
        commentFragment.updateView2(mSerialDetail);
    }

    /**
     * Membership sales methods "2" and "3" go to the VIP jump and return without the buy report;
     * other methods open payment. A logged-out user goes to login and the buy click is still
     * reported.
     */
    public void buy() {
        Log.d("AlbumDetail", "====2=======" +sourcePage +"\n=sourcePageType="+ sourcePageType +"\n=sourcePageId="+ sourcePageId);
        if (UserManager.newInstance().isLogin()) {
            if (mSerialDetail.getSalesMethods().equals("2") ||
                    mSerialDetail.getSalesMethods().equals(("3"))) {
                //仅支持会员/会员免费/会员折扣，非会员付费
                IntentManager.schemeJump(BaseAlbumDetailsActivity.this, getVipJump(mSerialDetail.getVipPrdouctFreeJumpTo()));
                return;
            } else {
                ARouter.getInstance().build("/app/pay_activity")
                        .withString("kid", mSerialId)
                        .withString("inviter_id", inviterId)
                        .withString("sourcePage",sourcePage)
                        .withString("sourcePageType", sourcePageType)
                        .withString("sourcePageId",sourcePageId)
                        .withString("salesMethods", mSerialDetail.getSalesMethods())
                        .navigation(mContext);
            }
        } else {
            JumpToLogin.jumpToLogin();
        }
        if (mSerialDetail == null) return;
        SensorsManager.newInstance().buyClickBuriedPoint(mSerialId, mSerialDetail.getName(),
                mContext.getString(R.string.public_serial),
                mSerialDetail.getProductType(),
                mContext.getString(ProductManager.newInstance().getProductNameResId(mSerialDetail.getProductType())),
                mContext.getString(R.string.public_source_detail_good));
    }

    /**
     * Type 1 opens the VIP jump and any other type opens payment using the stored purchase
     * details' sales method; both report the buy and popup clicks. Without stored details nothing
     * happens.
     */
    public void switchBuy(int type){
        if (UserManager.newInstance().isLogin()) {
            PurchaseDetailsBean purchaseDetailsBean = PurchaseDetails.INSTANCE.getPurchaseDetailsBean();
            if (purchaseDetailsBean == null){
                return;
            }
            if (type == 1){//开通会员
                IntentManager.schemeJump(BaseAlbumDetailsActivity.this, getVipJump(mSerialDetail.getVipPrdouctFreeJumpTo()));
            }else{//购买
                Log.d("AlbumDetail", "====3======" +sourcePage +"\n=sourcePageType="+ sourcePageType +"\n=sourcePageId="+ sourcePageId);
                ARouter.getInstance().build("/app/pay_activity")
                        .withString("kid", mSerialId)
                        .withString("inviter_id", inviterId)
                        .withString("sourcePage",sourcePage)
                        .withString("sourcePageType", sourcePageType)
                        .withString("sourcePageId",sourcePageId)
                        .withString("salesMethods", purchaseDetailsBean.getSalesMethods())
                        .navigation(mContext);
            }
            SensorsManager.newInstance().buyClickBuriedPoint(mSerialId, purchaseDetailsBean.getName(),
                    mContext.getString(R.string.public_serial),
                    purchaseDetailsBean.getProductType(),
                    mContext.getString(ProductManager.newInstance().getProductNameResId(purchaseDetailsBean.getProductType())),
                    mContext.getString(R.string.public_source_detail_good));
            if (purchaseDetailsBean != null) {
                SensorsManager.newInstance().PurchasePopClick(mSerialId, purchaseDetailsBean.getName(),
                        PurchaseDetails.INSTANCE.getProductType(),
                        purchaseDetailsBean.getProductType(),
                        PurchaseDetails.INSTANCE.getBizName(),
                        mContext.getString(R.string.public_source_detail_good),
                        purchaseDetailsBean.isVip(),PurchaseDetails.INSTANCE.getClickType(type));
            }
        } else {
            JumpToLogin.jumpToLogin();
        }

    }

    //单独购买
    public void buy2() {
        if (UserManager.newInstance().isLogin()) {
            Log.d("AlbumDetail", "====buy2======" +sourcePage +"\n=sourcePageType="+ sourcePageType +"\n=sourcePageId="+ sourcePageId);
            ARouter.getInstance().build("/app/pay_activity")
                    .withString("kid", mSerialId)
                    .withString("inviter_id", inviterId)
                    .withString("sourcePage",sourcePage)
                    .withString("sourcePageType", sourcePageType)
                    .withString("sourcePageId",sourcePageId)
                    .withString("salesMethods", mSerialDetail.getSalesMethods())
                    .navigation(mContext);

        } else {
            JumpToLogin.jumpToLogin();
        }
        if (mSerialDetail == null) return;
        SensorsManager.newInstance().buyClickBuriedPoint(mSerialId, mSerialDetail.getName(),
                mContext.getString(R.string.public_serial),
                mSerialDetail.getProductType(),
                mContext.getString(ProductManager.newInstance().getProductNameResId(mSerialDetail.getProductType())),
                mContext.getString(R.string.public_source_detail_good));
    }

    /**
     * Builds the three tab titles and the matching subtitles in parallel; the third subtitle holds
     * the comment count. commentFragment is used in every branch, so getFragments must have run
     * first.
     */
    @Override
    protected List<String> getTitles() {
        List<String> titles = new ArrayList<>(4);
        titles.add(getString(R.string.public_desc));
        titles.add(getString(R.string.public_catalogue));
        titles.add(getString(R.string.public_interaction));

        mSubTitles = new ArrayList<>(4);
        mSubTitles.add("");
        mSubTitles.add("");

        if (mSerialDetail != null) {
            if (StringUtils.parseInt(mSerialDetail.getInteractionNum()) == 0) {
                commentFragment.hideCommentCategoryTab();
                mSubTitles.add("");
            } else {
                commentFragment.showCommentCategoryTab();
                mSubTitles.add(StringUtils.getRulesNum(StringUtils.parseInt(mSerialDetail.getInteractionNum())));
            }
        } else {
            commentFragment.hideCommentCategoryTab();
            mSubTitles.add("");
        }
        return titles;
    }

    /**
     * Returns the list filled by getTitles, so it is empty or null until getTitles runs.
     */
    @Override
    protected List<String> getSubTitles() {
        return mSubTitles;
    }

    /**
     * The share tap is reported even without a detail; the share report and dialog need one. The
     * dialog shows the guide text, with its flag set by the negated distributor type.
     */
    @Override
    protected void onTitleRightClick() {
        super.onTitleRightClick();
        contentDetailOperateBuriedPoint(getResources().getString(R.string.public_share));
        if (mSerialDetail == null) return;
        commonViewModelKt.shareReport(mSerialDetail.getSerialId(), 1);
        ShareDialog.Companion.newInstance(15).setShareTitle(shareWindowContent, !isDistributorType)
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Episode tab choice: type "4" uses AudioFragment, video albums use VideoFragment, and all
     * others use OtherAudioFragment with any requested episode stamped onto the detail.
     */
    @Override
    protected List<Fragment> getFragments() {
        mFragments = new ArrayList<>(4);
        introFragment = IntroFragment.newInstance(mSerialDetail, isVideo, sourcePage);
        mFragments.add(introFragment);
        String productType = mSerialDetail.getProductType();
        if ("4".equals(productType)) {
            audioFragment = AudioFragment.newInstance(mSerialDetail);
            mFragments.add(audioFragment);
        } else {
            if (isVideo) {
                videoFragment = VideoFragment.newInstance(mSerialDetail);
                mFragments.add(videoFragment);
            } else {
                if (mEpisodeId != null) {
                    //需要跳转到指定的 集数
                    mSerialDetail.setEpisodeId(mEpisodeId);
                }
                otherAudioFragment = OtherAudioFragment.newInstance(mSerialDetail);
                mFragments.add(otherAudioFragment);
            }
        }
        commentFragment = CommentFragment.newInstance(mSerialDetail);
        mFragments.add(commentFragment);
        return mFragments;
    }

    /**
     * Creates commonViewModelKt as a side effect; init and initView use it, so this must run
     * before them.
     */
    @Override
    protected Class<AlbumDetailsViewModel> getViewModelClass() {
        commonViewModelKt = new CommonViewModelFactory().create(CommonViewModel.class);
        return AlbumDetailsViewModel.class;
    }

    /**
     * Returns the audio tab when one exists and null for video albums.
     */
    public BaseAudioFragment getAudioFragment() {
        if (audioFragment != null) {
            return audioFragment;
        } else if (otherAudioFragment != null) {
            return otherAudioFragment;
        } else {
            return null;
        }
    }

    /**
     * No poster is generated until the detail has loaded.
     */
    @Override
    public void generatorBill(Function1<? super ViewGroup, Unit> success) {
        if (mSerialDetail == null) return;
        String productType = mSerialDetail.getProductType();
        new MultiPosterView(this).show(mSerialDetail.getSerialId(), productType, success);
    }

    /**
     * The callback is never invoked when no detail has loaded; an empty share description falls
     * back to a fixed text.
     */
    @Override
    public void getUMParam(int shareType, Function1<? super UMShareParams, Unit> success) {
        if (mSerialDetail != null) {
            UMShareParams params = new UMShareParams();
            UrlStrategy strategy = new UrlStrategy();
            strategy.setUrl(mSerialDetail.getShareUrl());
            params.setStrategy(strategy);
            params.setTitle(mSerialDetail.getName());
            params.setDescription(!TextUtils.isEmpty(mSerialDetail.getShareDesc()) ? mSerialDetail.getShareDesc() : "示例阅读app");
            params.setThumbUrl(mSerialDetail.getPic());
            success.invoke(params);
        }

    }

    /**
     * Opens the web page with sharing disabled ("0").
     */
    @Override
    public void joinReadAdvise() {
        ARouter.getInstance()
                .build("/web/web_view_activity")
                .withString("share", "0")
                .withSerializable("h5_params", new H5Bean("https://h5.reading.example/readAdvisor/detail"))
                .navigation();
    }

    /**
     * Dismissing the coupon popup with back closes the whole screen.
     */
    @Override
    public void onBackPressedListener() {
        finish();
    }

    /**
     * Re-runs the tab 2 layout whatever tab is showing, so the margin and input bar follow the new
     * flag at once.
     */
    @Override
    public void showInput(boolean isShow) {
        isComment = isShow;
        onPageSelected(2);
    }

    //透明
    public void setTitleViewTransparent(int titleColor, int bgColor) {
        setTitleTextColor(titleColor);
        setTitleViewRightColor(titleColor);
        setTitleViewLeftColor(titleColor);
        setTitleViewBackgroundColor(bgColor);
    }
    /**
     * Appends the encoded source page unless the link already mentions sourcePage anywhere.
     * Example: "a" becomes "a?sourcePage=X" and "a?b=1" becomes "a?b=1&sourcePage=X".
     */
    public String getVipJump(String vipJump){
        if (!vipJump.contains("sourcePage")){
            vipJump = vipJump+(vipJump.contains("?") ? "&" : "?")+"sourcePage="+Uri.encode(sourcePage);
        }
        return  vipJump;
    }
}
