/*
 * Runs an ebook detail page. preInit creates the view models, binds the views, reads the serial id
 * and source fields from a deep-link URI or from intent extras, registers LiveData and event-bus
 * observers, and then requests the detail. When the detail arrives, loadSuccess stores it in
 * mEbookDetail and fills the header, authors, price bar, catalog, comments, recommendations,
 * topics and related live streams, firing their follow-up requests. Taps go through onViewClicked
 * to reading, purchase, gifting, cart or VIP pages, and most of those routes check login first.
 * mEbookDetail is null until the first detail response, and many handlers read it.
 */
package com.evdetix.book.ebook;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.data.body.AddCartBody;
import com.evdetix.app.common.data.entity.AdDetailType;
import com.evdetix.app.common.data.entity.PersonResp;
import com.evdetix.app.common.data.manager.SensorsSourcePageManager;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.data.viewmodel.CommonViewModelFactory;
import com.evdetix.app.common.ui.dialog.ShareDialog;
import com.evdetix.app.common.ui.popupwindows.CouponPopupWindow;
import com.evdetix.app.common.ui.weigets.OpenOrCloseWebView;
import com.evdetix.app.common.ui.weigets.SpecialPriceView;
import com.evdetix.app.common.ui.weigets.poster.MultiPosterView;
import com.evdetix.app.common.utils.share.UMShareParams;
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy;
import com.evdetix.app.ebook.state.BoughtViewModelKt;
import com.evdetix.app.ebook.vm.EBookCommonViewModel;
import com.evdetix.app.ebook.vm.EbookDetailResp;
import com.evdetix.book.R;
import com.evdetix.book.adapter.Author2Adapter;
import com.evdetix.book.adapter.SerialGuessLikeAdapter;
import com.evdetix.book.bean.CommentReq;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.book.databinding.ActivityEbookDetailsBinding;
import com.evdetix.book.persondetail.PersonDetailHeadBean;
import com.evdetix.book.persondetail.PersonDetailViewModel;
import com.evdetix.book.view.CollectImageView;
import com.evdetix.book.view.CommentListView;
import com.evdetix.book.view.ExperienceCardView;
import com.evdetix.book.view.GuessLikeView;
import com.evdetix.book.view.OpenOrCloseTextView;
import com.evdetix.book.view.RelatedLiveView;
import com.evdetix.lib_audio.mannager.AppUseTimeService;
import com.evdetix.lib_base.ext.DateExtKt;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_base.utils.ResUtils;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.BaseBuriedPointBean;
import com.evdetix.lib_common.bean.BookRespWrap;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.H5Bean;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.bean.PriceRes;
import com.evdetix.lib_common.bean.PurchaseDetailsBean;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.CalculateTextNumber;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.PurchaseDetails;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.lib_common.view.TopicView;
import com.evdetix.lib_common.view.VipView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements ShareDialog.Callback so the share dialog can ask this page for a poster, share
 * parameters and follow-up actions. It also implements CouponPopupWindow.OnListener so this page
 * can be the coupon popup's listener.
 */
public class EBookDetailsActivity extends BaseActivity<ActivityEbookDetailsBinding> implements ShareDialog.Callback,
        CouponPopupWindow.OnListener {
    /**
     * View fields mirror entries of the generated binding and are assigned in findViews. Nothing
     * may touch them before findViews has run in preInit.
     */
    ExperienceCardView bookExperienceCard;
    AppCompatImageView ivGivePresent;
    CollectImageView civIntensiveCollect;
    LinearLayout llIntensivePrice;
    AppCompatImageView ivIntensiveBook;
    NestedScrollView nestedScrollView;
    ImageView ivEbookFree;
    ConstraintLayout clAddShoppingCart;
    TextView tvEbookName;
    ImageView ivEbookName;
    TextView tvEbookDesc;
    TextView tv_active_text;
    private ConstraintLayout cl_active_time;
    TextView tv_active_time;
    TextView tvAddShoppingCart;
    private TextView tvShoppingCartNum;
    private TextView tv_sold_out;

    View lineView1;
    ConstraintLayout clEbookHeadView;
    View lineView2;
    TextView tvEbookNumberOfWord;
    TextView tvEbookNumberOfWordTips;
    TextView tvEbookSize;
    TextView tvEbookReaderNumber;
    TextView tvEbookAuther;
    RecyclerView rvIntroSpeaker;
    RecyclerView rv_translator;
    RelativeLayout rlInputComment;
    TextView tvInputComment;
    OpenOrCloseWebView octvEbookDesc;
    View lineView3;
    OpenOrCloseTextView octvEbookCatalog;
    View lineView4;
    View lineViewInput;
    CommentListView ebookCommentListView;

    View line_view_live;
    GuessLikeView guessLikeView;
    View lineView6;
    Group ebook_live_group;
    RelatedLiveView relatedLiveView;
    TopicView topicView;

    AppCompatTextView tvStartRead;
    SpecialPriceView tvEbookPrice;
    TextView llEbookFree;
    TextView tvEbookLike;
    RecyclerView rvEbookLike;
    LinearLayout llEbookLike;
    /**
     * Created in getIntentData through AndroidViewModelFactory on the application instance rather
     * than through this activity's ViewModelProvider. It opens the reader and supplies reader
     * update data.
     */
    private BoughtViewModelKt viewModelKt;
    VipView vvBecomeSuperMember;
    private TitleView mTitleView;
    /**
     * Set from the share-guide response and passed to ShareDialog as its title when the share
     * button is tapped.
     */
    private String shareWindowContent;
    /**
     * True when the share-guide response reports distributorType "0". The share dialog receives
     * the negation as its second argument.
     */
    private boolean isDistributorType = false;
    /**
     * Holds the comment input dialog. It is created lazily in showInputCommentDialog and set back
     * to null after a successful submit, so the next tap builds a fresh one.
     */
    private CommonDialogManager mDialogManager;
    /**
     * Analytics payload for comment clicks. It is built once, on the first tap of the comment
     * entry, from the detail loaded at that time.
     */
    private BaseBuriedPointBean mCommentBuried;
    /**
     * Detail of the book on display. It is null until loadSuccess runs and is replaced on every
     * detail reload, for example after login, a VIP return or a matching payment.
     */
    private EbookDetailResp mEbookDetail;
    private Resources mResources;
    /**
     * Set only from the intent extra "isChapter". A deep-link URI never sets it. When true,
     * preInit opens the ebook pay dialog straight away.
     */
    boolean isChapter;
    private PersonDetailHeadBean mPersonDetailData;
    /**
     * Starts as an empty string but becomes whatever the URI query or extra holds, which may be
     * null when that key is absent.
     */
    private String mSerialId = "";
    private String inviterId;
    private String showLayout;
    private String sourceModule;
    private String sourcePage;
    private ActivityEbookDetailsBinding binding;
    private BookViewModel bookViewModel;
    private CommonViewModel commonViewModelKt;
    private PersonDetailViewModel personDetailViewModel;
    /**
     * Passed through unchanged to the pay page and to add-to-cart requests.
     */
    String sourcePageType = "";
    String sourcePageId = "";

    /**
     * Delays the coupon popup. It is created in initAndStartCountDownTimer and cancelled and
     * cleared by cancelCountDownAndDismissPop.
     */
    private CountDownTimer countDownTimer;
    /**
     * 促销倒计时
     */
    private CountDownTimer promotionCountDownTimer;
    /**
     * 倒计时定时器
     */
    private long countDownTime = 10 * 1000;
    /**
     * 是否已显示优惠券
     */
    private boolean isAlreadyShowCoupon = false;

    /**
     * 优惠券
     */
    private CouponPopupWindow couponPopupWindow;
    /**
     * Activity-scoped view model that loads the detail. Its data and error LiveData drive the page
     * state.
     */
    private EBookCommonViewModel eBookCommonViewModel;

    /**
     * Switches the page between loading, content, empty and error. Tapping it in the error state
     * refetches the detail.
     */
    MultiStateLayout multiStateLayout;
    /**
     * Title text that shows the book name only after the page has scrolled past a threshold. The
     * listener is set up in getIntentData.
     */
    private TextView tvTitle;

    /**
     * Order matters here. findViews must run before getIntentData, which uses multiStateLayout,
     * the comment list, the collect button and the scroll view. mTitleView is assigned inside
     * getIntentData, so setAddCartImage can only follow it.
     */
    @Override
    public void preInit() {
        super.preInit();
        setStatusBar();
        // BookViewModel and CommonViewModel are built directly from their factories. The person
        // and ebook view models come from a ViewModelProvider bound to this activity.
        bookViewModel = new BookViewModelFactory().create(BookViewModel.class);
        commonViewModelKt = new CommonViewModelFactory().create(CommonViewModel.class);
        personDetailViewModel = new ViewModelProvider(this).get(PersonDetailViewModel.class);
        eBookCommonViewModel = new ViewModelProvider(this).get(EBookCommonViewModel.class);
        findViews();
        getIntentData();
        mTitleView.setAddCartImage(R.drawable.top_shopping_cart);

        // Reached when the reader opened this page. The cached purchase details are read once,
        // here. On the negative button, isVip "0" leads to startBuy(1), the VIP jump, and any
        // other value leads to startBuy(2), the pay page. The neutral button calls startBuy(0),
        // which also opens the pay page.
        if (isChapter) {
            CommonDialogManager mDialogManager;
            mDialogManager = new CommonDialogManager();
            PurchaseDetailsBean purchaseDetailsBean = PurchaseDetails.INSTANCE.getPurchaseDetailsBean();
            mDialogManager.setOnNegativeListener(() -> {
                if (purchaseDetailsBean.isVip().equals("0")) {
                    startBuy(1);
                } else {
                    startBuy(2);
                }
            });
            mDialogManager.setOnNeutralListener(() -> startBuy(0));

            mDialogManager.createEbookPayDialog(new SoftReference<>(this));
        }
        // Every tap target goes through onViewClicked. The announcement text's listener is
        // replaced in loadSuccess once announcement data arrives.
        tv_active_text.setOnClickListener(this::onViewClicked);
        ivIntensiveBook.setOnClickListener(this::onViewClicked);
        ivGivePresent.setOnClickListener(this::onViewClicked);
        rlInputComment.setOnClickListener(this::onViewClicked);
        llEbookFree.setOnClickListener(this::onViewClicked);
        llIntensivePrice.setOnClickListener(this::onViewClicked);
        tvEbookPrice.setOnClickListener(this::onViewClicked);
        binding.scFreeMembershipBuy.setOnClickListener(this::onViewClicked);
        binding.scFreeMembership.setOnClickListener(this::onViewClicked);
        clAddShoppingCart.setOnClickListener(this::onViewClicked);
        // After a comment is deleted, the first comment page is requested again. The try/catch
        // absorbs a failure such as mEbookDetail still being null, and only logs it.
        bookViewModel.getDeleteCommentLiveData().observe(this, s -> {
            try {
                bookViewModel.listSimple(mEbookDetail.getSerialId(), null, 1, 1, 5);
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }
        });
        // distributorType "0" marks a distributor. The overlay dialog appears only when the page
        // was opened with showLayout "1" and both the floating-layer title and content are
        // non-empty.
        commonViewModelKt.getMShareGuideTipLiveData().observe(this, (shareGuideTip) -> {
            isDistributorType = shareGuideTip.getDistributorType().equals("0");
            shareWindowContent = shareGuideTip.getShareWindowContent();
            if ("1".equals(showLayout) && !TextUtils.isEmpty(shareGuideTip.getFloatingLayerTitle()) && !TextUtils.isEmpty(shareGuideTip.getFloatLayoutContent())) {
                new CommonDialogManager().createDistributionOverlayDialog(new SoftReference<>(this), shareGuideTip.getFloatingLayerTitle(),
                        shareGuideTip.getFloatLayoutContent());
            }

        });
        // Wraps the comment page for the list view. thereMore is "1" when the total exceeds 5; for
        // example, a total of 7 with 5 shown gives "1", and a total of 5 gives "0".
        bookViewModel.getCommentListLiveData().observe(this, (list) -> {
            BookRespWrap<CommentBean> bookRespWrap = new BookRespWrap<>();
            bookRespWrap.setText(getString(R.string.public_comment));
            bookRespWrap.setThereMore(list.getTotalElement() > 5 ? "1" : "0");
            bookRespWrap.setList(list.getList());

            ebookCommentListView.loadData(bookRespWrap, list.getInfo());
            // With no comments, the section stays visible as a placeholder only when the book is
            // free or bought, so the user can still write one. If the detail has not loaded yet,
            // the current visibility is left unchanged.
            if (list.getList().size() > 0) {
                ebookCommentListView.setVisibility(View.VISIBLE);
                lineView4.setVisibility(View.VISIBLE);
                lineViewInput.setVisibility(View.VISIBLE);
                ebookCommentListView.setKid(mSerialId);
                ebookCommentListView.setProductType("6");
                ebookCommentListView.setMarginTop(16);
            } else {
                //免费或者已购电子书有评论列表但无评论数据，显示占位符
                if (mEbookDetail != null) {
                    if (ProductManager.newInstance().checkFreeOrBought(mEbookDetail.getBought(), mEbookDetail.getFree())) {
                        ebookCommentListView.setVisibility(View.VISIBLE);
                        lineView4.setVisibility(View.VISIBLE);
                        lineViewInput.setVisibility(View.VISIBLE);
                    } else {
                        ebookCommentListView.setVisibility(View.GONE);
                        lineView4.setVisibility(View.GONE);
                        lineViewInput.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Each detail delivery switches to content and rebuilds the page in loadSuccess. It then
        // fetches the header of the first listed person and keeps it in mPersonDetailData. An
        // empty person list skips that fetch.
        eBookCommonViewModel.getDataLiveData().observe(this,data->{
            multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            loadSuccess(data);
            if (data != null && !data.getPersonList().isEmpty()) {
                personDetailViewModel.getHeader(data.getPersonList().get(0).getPersonId()).observe(this, personDetailHeadBean -> {
                    //处理作者详情
                    mPersonDetailData = personDetailHeadBean;
                });
            }
        });
        // Only errors tagged "ebookDetail" are handled. Event "257" shows the empty state and
        // hides the share button. Any other event shows a toast and the error state, from which a
        // tap retries.
        eBookCommonViewModel.getErrorLiveData().observe(this,data->{
            if ("ebookDetail".equals(data.getTag())) {
                if ("257".equals(data.getEvent())) {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
                    mTitleView.setTitleRightViewVisible(View.GONE);
                } else {
                    ToastUtils.makeLongText(data.getMsg());
                    multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
                }
            }
        });

        // Routes BookViewModel failures by tag. A failed detail call sets the page state, and each
        // failed section request hides only its own section and divider. The status is compared as
        // text, so a numeric 257 becomes "257".
        bookViewModel.getApiErrorLiveData().observe(this, exception -> {
            if ("ebookDetail".equals(exception.getTag())) {
                if ("257".equals(exception.getStatus() + "")) {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
                } else {
                    ToastUtils.makeLongText(exception.getMessage());
                    multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
                }
            } else if ("recommend".equals(exception.getTag())) {
                guessLikeView.setVisibility(View.GONE);
                line_view_live.setVisibility(View.GONE);
            } else if ("commentList".equals(exception.getTag())) {
                ebookCommentListView.setVisibility(View.GONE);
                lineView4.setVisibility(View.GONE);
            } else if ("topic".equals(exception.getTag())) {
                topicView.setVisibility(View.GONE);
                lineView6.setVisibility(View.GONE);
            } else if ("getRelatedLiveList".equals(exception.getTag())) {
                ebook_live_group.setVisibility(View.GONE);
            }
        });
        // A successful add marks the cached detail as in the cart, so the next cart-button tap
        // opens the cart instead of adding again. It also refreshes the cart total, whose observer
        // below updates the badge and button.
        bookViewModel.getAddCartLiveData().observe(this, (emptyEntity) -> {
            ToastUtils.makeShortText("添加成功");
            mEbookDetail.setCartHasAdd("1");
            bookViewModel.getTotalPrice("-1");
            tvAddShoppingCart.setText("购物车");
            //[神策数据埋点 => 加入购物车]
            SensorsManager.newInstance().addToCartPoint(mSerialId, mEbookDetail.getName(), "2",
                    mEbookDetail.getProductType(),
                    ProductManager.newInstance().getProductName(mEbookDetail.getProductType()));

        });
        // After a successful submit, the dialog is dismissed and its manager cleared so the next
        // tap creates a fresh one. The first comment page is then reloaded so the new comment can
        // appear.
        bookViewModel.getAddCommentLiveData().observe(this, (emptyEntity) -> {
            ToastUtils.makeLongText(R.string.public_submit_success);
            if (mDialogManager != null) {
                mDialogManager.dismiss();
                mDialogManager = null;
            }
            bookViewModel.listSimple(mEbookDetail.getSerialId(), null, 1, 1, 5);
        });
        // The title-bar cart count updates on every total. The in-page cart button is managed only
        // when salesMethods is "1" or "0": it is hidden once bought, and otherwise shows either
        // the count with a cart label or the add label, depending on cartHasAdd.
        bookViewModel.getCartTotalPriceLiveData().observe(this, (cartTotalPriceEntity) -> {
            mTitleView.setShoppingCartNum(cartTotalPriceEntity.getProductCount());
            if (mEbookDetail == null) {
                return;
            }
            if (mEbookDetail.getSalesMethods().equals("1") || mEbookDetail.getSalesMethods().equals("0")) {
                if (mEbookDetail.isBought()) {
                    clAddShoppingCart.setVisibility(View.GONE);
                } else {
                    clAddShoppingCart.setVisibility(View.VISIBLE);
                    if (mEbookDetail.getCartHasAdd().equals("1")) {
                        tvShoppingCartNum.setVisibility(View.VISIBLE);
                        tvShoppingCartNum.setText(cartTotalPriceEntity.getProductCount());
                        tvAddShoppingCart.setText("购物车");
                    } else {
                        tvShoppingCartNum.setVisibility(View.GONE);
                        tvAddShoppingCart.setText("加购物车");
                    }
                }
            }
        });

        // Fired when a product is removed from the cart elsewhere. The total is refreshed for any
        // product, but the button and cached flag are reset only when the removed id matches this
        // book.
        LiveEventBus
                .get("delete_product", String.class).observe(this, s -> {
            bookViewModel.getTotalPrice("-1");
            if (s.equals(mSerialId)) {
                tvAddShoppingCart.setText("加购物车");
                tvShoppingCartNum.setVisibility(View.GONE);
                mEbookDetail.setCartHasAdd("0");
            }
        });
        // Logging in can change bought and cart state, so the detail, announcement and share tip
        // are all requested again.
        LiveEventBus
                .get("login_success", Boolean.class)
                .observe(this, o -> requestData());
        LiveEventBus
                .get("vip_jump", Boolean.class)
                .observe(this, o -> {
                    //为true时重新请求数据
                    if (o) {
                        requestData();
                    }
                });
        // Another component posts this event to log a super-VIP operation against this content.
        LiveEventBus
                .get("album_buried_point_click", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        contentDetailOperateBuriedPoint(ResUtils.INSTANCE.getString(R.string.public_super_vip));
                    }
                });
        //优惠券
        commonViewModelKt.getMCouponLiveData().observe(this, (couponEntity) -> {
            // The popup is built only when both operate and status are "1" and none has been shown
            // yet. The countdown then decides whether it is ever shown.
            if ("1".equals(couponEntity.getOperate())
                    && "1".equals(couponEntity.getStatus()) && !isAlreadyShowCoupon) {
                // Each qualifying response builds a new popup with this page as listener. The
                // timer that follows shows it when it finishes.
                couponPopupWindow = new CouponPopupWindow(this, couponEntity.getCouponId(), couponEntity.getCouponName(),
                        couponEntity.getCouponInfo(), couponEntity.getTip());
                couponPopupWindow.setListener(this);
                // The timer itself returns early when the user is logged out or a coupon was
                // already shown.
                initAndStartCountDownTimer();
            }
        });
    }

    /**
     * 重置
     */
    @Override
    protected void onResume() {
        // Coupon data, which feeds the coupon observer, is requested on every resume while logged
        // in. Serial pop info is requested only when no purchase details are cached or the cached
        // ones belong to another serial.
        super.onResume();
        AppUseTimeService.INSTANCE.resetTime(false);
        if (UserManager.newInstance().isLogin()) {
            commonViewModelKt.getCouponData(mSerialId, "1", "1");
            if (PurchaseDetails.INSTANCE.getPurchaseDetailsBean() == null ||
                    !PurchaseDetails.INSTANCE.getPurchaseDetailsBean().getSerialId().equals(mSerialId)) {
                bookViewModel.getSerialPopInfo(mSerialId);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelCountDownAndDismissPop();
    }

    @Override
    protected void onDestroy() {
        // The promotion timer is cancelled only here or when a reload replaces it.
        if (promotionCountDownTimer != null) {
            promotionCountDownTimer.cancel();
            promotionCountDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 初始化倒计时
     */
    private void initAndStartCountDownTimer() {
        // Logged-out users get no coupon countdown, and once a coupon has been shown no further
        // countdown starts.
        if (!UserManager.newInstance().isLogin()) {
            return;
        }
        if (isAlreadyShowCoupon) {
            return;
        }
        // Any running timer is cancelled before a new one is created, so two timers never race to
        // show the popup.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Counts down from countDownTime, 10 000 ms unless a previous run was interrupted, in 1000
        // ms steps. Each tick stores the remaining time.
        countDownTimer = new CountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownTime = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // The shown flag is set before showing, so later coupon responses no longer build
                // popups. The remaining time resets to 10 000 ms, and coupon data is reported
                // again with "2" in place of the "1" used on resume.
                isAlreadyShowCoupon = true;
                if (couponPopupWindow != null) {
                    couponPopupWindow.showPopup("商品详情页", mEbookDetail.getName(), "电子书", mSerialId, true);
                }
                countDownTime = 10 * 1000;
                commonViewModelKt.getCouponData(mSerialId, "2", "1");
            }
        };
        countDownTimer.start();
    }

    /**
     * 取消倒计时并且关闭新人优惠券
     */
    private void cancelCountDownAndDismissPop() {
        //如果存在定时器关掉
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (couponPopupWindow != null) {
            couponPopupWindow.dismissPopup();
        }
    }

    /**
     * 获取相关直播
     */
    private void getRelateLiveList() {
        // Registers the live-list observer, then requests lists for this product type and serial.
        // It needs mEbookDetail, which is why only loadSuccess calls it. A non-empty list shows
        // the group and labels the source as the ebook detail page.
        bookViewModel.getLiveListLiveData().observe(this, list -> {
            if (list.getList().size() > 0) {
                ebook_live_group.setVisibility(View.VISIBLE);
                relatedLiveView.loadLiveData(mEbookDetail.getProductType(), list.getList());
                relatedLiveView.setSource("电子书详情");
            } else {
                ebook_live_group.setVisibility(View.GONE);
            }
        });
        bookViewModel.getLiveList(mEbookDetail.getProductType(), mEbookDetail.getSerialId());
    }

    /**
     * Copies binding views into fields. getBinding comes from the base class and must already hold
     * the inflated binding from getViewBinding.
     */
    private void findViews() {
        binding = getBinding();
        ivEbookName = binding.ivEbookName;
        bookExperienceCard = binding.bookExperienceCard;
        tvShoppingCartNum = binding.tvShoppingCartNum;
        ivGivePresent = binding.iGiftCollectBook.ivGivePresent;
        nestedScrollView = binding.nestedScrollView;
        llIntensivePrice = binding.llIntensivePrice;
        ivIntensiveBook = binding.iGiftCollectBook.ivIntensiveBook;
        civIntensiveCollect = binding.iGiftCollectBook.civIntensiveCollect;
        ivEbookFree = binding.ivEbookFree;
        clAddShoppingCart = binding.clAddShoppingCart;
        tvEbookName = binding.tvEbookName;
        tvEbookDesc = binding.tvEbookDesc;
        tv_active_text = binding.tvActiveText;
        cl_active_time = binding.clActiveTime;
        tv_active_time = binding.tvActiveTime;
        tvAddShoppingCart = binding.tvAddShoppingCart;
        multiStateLayout = binding.multiStateLayout;
        clEbookHeadView = binding.clEbookHeadView;
        tvEbookNumberOfWord = binding.tvEbookNumberOfWord;
        tvEbookNumberOfWordTips = binding.tvEbookNumberOfWordTips;
        tvEbookSize = binding.tvEbookSize;
        tvEbookReaderNumber = binding.tvEbookReaderNumber;
        lineView1 = binding.lineView1;
        tvEbookAuther = binding.tvEbookAuther;
        tvInputComment = binding.tvEbookInputComment;
        rvIntroSpeaker = binding.rvIntroSpeaker;
        rv_translator = binding.rvTranslator;
        rlInputComment = binding.rlEbookInputComment;
        lineView2 = binding.lineView2;
        octvEbookDesc = binding.octvEbookDesc;
        lineView3 = binding.lineView3;
        octvEbookCatalog = binding.octvEbookCatalog;
        lineView4 = binding.lineView4;
        lineViewInput = binding.lineViewInput;
        ebookCommentListView = binding.ebookCommentView;
        line_view_live = binding.lineViewLive;
        guessLikeView = binding.guessLikeView;
        lineView6 = binding.lineView6;
        ebook_live_group = binding.ebookLiveGroup;
        topicView = binding.topicView;
        tv_sold_out = binding.tvSoldOut;
        tvStartRead = binding.tvStartRead;
        tvEbookPrice = binding.tvEbookPrice;
        llEbookFree = binding.llEbookFree;
        tvEbookLike = binding.tvEbookLike;
        rvEbookLike = binding.rvEbookLike;
        llEbookLike = binding.llEbookLike;
        vvBecomeSuperMember = binding.vvBecomeSuperMember;
        relatedLiveView = binding.relatedLiveView;
        tvTitle = binding.tvTitle;
    }


    /**
     * Handler for the title-bar cart icon. The open-cart analytics event is logged before the
     * login check, so it is sent even when the user is sent to log in.
     */
    protected void onAddCartClick() {
        //神策数据埋点 => 商城-点击购物车
        SensorsManager.newInstance().openCartPoint("商品详情页");
        if (UserManager.newInstance().isLogin()) {
            ARouter.getInstance()
                    .build("/cart/list")
                    .navigation(this);
        } else {
            JumpToLogin.jumpToLogin();
        }
    }



    /**
     * Besides reading launch data, this sets up the title bar, retry handling, comment deletion,
     * the first data request, the collect button, reader update dialogs and the scroll-linked
     * title.
     */
    private void getIntentData() {
        viewModelKt =
                ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.newInstance()).create(BoughtViewModelKt.class);
        mResources = mContext.getResources();
        mTitleView = (TitleView) getBinding().titleView;
        mTitleView.setTitle("", 1, R.mipmap.public_icon_back, true,
                1, R.mipmap.public_icon_share_black, true);
        mTitleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {
                // Sharing needs loaded detail. It reports the share, logs the operation and opens
                // the share dialog with type 15 and the share-guide title.
                if (mEbookDetail == null) {
                    return;
                }
                commonViewModelKt.shareReport(mEbookDetail.getSerialId(), 1);
                contentDetailOperateBuriedPoint(getResources().getString(R.string.public_share));
                ShareDialog.Companion.newInstance(15)
                        .setShareTitle(shareWindowContent, !isDistributorType)
                        .show(getSupportFragmentManager(), "");
            }

            @Override
            public void onAddCard() {
                onAddCartClick();
            }
        });

        // When this activity is registered in the app's lifecycle map, it gets a bottom spacing of
        // 55, presumably to keep room for a bottom bar.
        if (CommonApp.Companion.getLifecycleMap().get(this) != null) {
            CommonApp.Companion.getLifecycleMap().get(this).setBottomSpace(this, 55);
        }
        Intent intent = getIntent();
        // A deep-link URI supplies the fields as query parameters, and otherwise they come from
        // intent extras. Only the extras path sets isChapter. Missing keys leave the fields null.
        if (intent.getData() != null) {
            mSerialId = intent.getData().getQueryParameter("kid");
            inviterId = intent.getData().getQueryParameter("inviter_id");
            showLayout = intent.getData().getQueryParameter("showLayout");
            sourceModule = intent.getData().getQueryParameter("source_module");
            sourcePage = intent.getData().getQueryParameter("sourcePage");
            sourcePageType = intent.getData().getQueryParameter("sourcePageType");
            sourcePageId = intent.getData().getQueryParameter("sourcePageId");

        } else {
            mSerialId = intent.getStringExtra("serialId");
            inviterId = intent.getStringExtra("inviter_id");
            showLayout = intent.getStringExtra("showLayout");
            sourcePage = intent.getStringExtra("sourcePage");
            sourceModule = intent.getStringExtra("source_module");
            isChapter=intent.getBooleanExtra("isChapter",false);
            sourcePageId = intent.getStringExtra("sourcePageId");
            sourcePageType = intent.getStringExtra("sourcePageType");
        }
        // Retry refetches only the detail, not the announcement and share tip that requestData
        // also sends.
        multiStateLayout.setClickListener(()->{
            multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
            eBookCommonViewModel.getEbookDetail(mSerialId,inviterId);
        });
        // The loading state shows before the first request so the empty layout is never visible.
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);

        // Deletion success comes back through the delete-comment LiveData observed in preInit,
        // which reloads the list.
        ebookCommentListView.setOnDeleteCommentListener(s -> bookViewModel.deleteComment(s));
        requestData();

        // 收藏
        civIntensiveCollect.init("6", mSerialId, collectionBean -> {
            bookViewModel.collection(collectionBean);
        },isCollect->{
            contentDetailOperateBuriedPoint(getResources().getString(isCollect?R.string.public_collect: R.string.public_cancel_collect));
        });

        // Reader update data opens the app update dialog tagged "ebook".
        viewModelKt.getReaderUpdateData().observe(this, (versionResp) -> showAppUpdateDialog("ebook",
                versionResp, "", "", ""));

        // 144 dp converted to pixels for this screen. At a density of 3 that is 432 px of scroll
        // before the name appears in the title.
        int triggerDistance = ScreenUtils.dp2px(this, 144); // 标题显示的触发距离
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, l, t, oldl, oldt) -> {
            // 判断滑动的距离是否达到了触发距离
            if (t >= triggerDistance) {
                tvTitle.setText(mEbookDetail.getName());
            }else{
                tvTitle.setText("");
            }
        });

    }

    /**
     * Sends three independent requests: the detail, the goods-detail announcement and the
     * share-guide tip. Their results arrive through the observers registered in preInit and
     * loadSuccess.
     */
    private void requestData() {
        eBookCommonViewModel.getEbookDetail(mSerialId,inviterId);
        commonViewModelKt.getAdDetail("6", mSerialId, "", AdDetailType.GOODS_DETAIL_ANNOUNCE.getType());
        commonViewModelKt.shareGuideTip(mSerialId, 1);
    }

    /**
     * Runs on every detail delivery. It stores the detail, refreshes the cart total for logged-in
     * users, sets up the promotion timer, applies the visibility rules in order, and registers
     * observers and fires requests for comments, recommendations, the announcement, topics and
     * live streams. Later rules override earlier ones: the gift, price and cart rules at the end
     * win.
     */
    private void loadSuccess(EbookDetailResp ebookDetailResp) {
        mEbookDetail = ebookDetailResp;
        if (UserManager.newInstance().isLogin()) {
            Log.d("dev", "==EBookDetailsActivity====getTotalPrice===645============");
            bookViewModel.getTotalPrice("-1");
        }
        LogUtils.d("==========" + ebookDetailResp.getPriceRes().getPromotionPriceLeftTime());
        // The old promotion timer is cancelled first so a reload never leaves two timers writing
        // to the same view.
        if (promotionCountDownTimer != null) {
            promotionCountDownTimer.cancel();
            promotionCountDownTimer = null;
        }
        // The left time is parsed as milliseconds. For example, "90000" gives a 90 s countdown
        // ticking each second. An empty value or one not above zero starts no timer and leaves the
        // promotion bar's visibility as it was.
        if (!TextUtils.isEmpty(ebookDetailResp.getPriceRes().getPromotionPriceLeftTime()) && Long.parseLong(ebookDetailResp.getPriceRes().getPromotionPriceLeftTime()) > 0) {
            if (mEbookDetail.isBought()) {
                //如果电子书 已购
                cl_active_time.setVisibility(View.GONE);
            } else {
                cl_active_time.setVisibility(View.VISIBLE);
                // This timer is kept apart from countDownTimer, so cancelCountDownAndDismissPop and
                // onStop do not stop it. It keeps running while the page is stopped; a detail
                // reload replaces it and onDestroy cancels it.
                promotionCountDownTimer = new CountDownTimer(Long.parseLong(ebookDetailResp.getPriceRes().getPromotionPriceLeftTime()), 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Shows the remaining time, preceded by the buy text when the price data
                        // has one.
                        String time = DateExtKt.toDayString(millisUntilFinished);
                        tv_active_time.setText(TextUtils.isEmpty(ebookDetailResp.getPriceRes().getPromotionPriceBuyText()) ?
                                "还剩  " + time : ebookDetailResp.getPriceRes().getPromotionPriceBuyText() + "  还剩  " + time);
                    }

                    @Override
                    public void onFinish() {
                        //重新请求，获得更新
                        bookViewModel.listSimple(mEbookDetail.getSerialId(), null, 1, 1, 5);
                        // Once the promotion expires, the bar is hidden.
                        cl_active_time.setVisibility(View.GONE);
                    }
                }.start();
            }
        }
        //是否完全赠送
        if (ebookDetailResp.isFree()) {
            // This free check is provisional: near the end of this method the gift icon is made
            // visible again and hidden only for sales methods "2" and "3".
            ivGivePresent.setVisibility(View.GONE);
        } else {
            ivGivePresent.setVisibility(View.VISIBLE);
        }
        //集锦书跳转
        if (TextUtils.isEmpty(ebookDetailResp.getBookJumpTo())) {
            ivIntensiveBook.setVisibility(View.GONE);
        } else {
            ivIntensiveBook.setVisibility(View.VISIBLE);
        }
        //是否收藏
        civIntensiveCollect.updateCollectStatus(ebookDetailResp.isCollected());


        // Assumes the cover view's background is a GradientDrawable. It gives the cover a 2 dp
        // black frame on a white fill before the image loads.
        GradientDrawable myGrad = (GradientDrawable) ivEbookName.getBackground();
        myGrad.setStroke(ScreenUtils.dp2px(mContext, 2),
                mContext.getResources().getColor(R.color.public_black));
        myGrad.setColor(mContext.getResources().getColor(R.color.public_white));

        ivEbookName.setBackground(myGrad);

        // Loads the cover with 4 dp rounded corners, using the vertical default image as the
        // placeholder.
        ImageLoaderManager.getInstance().loadRoundedCorner(ebookDetailResp.getPic(), ivEbookName,
                ScreenUtils.dp2px(mContext, 4),
                R.mipmap.public_default_vertical);

        tvEbookName.setText(ebookDetailResp.getName());
        tvEbookDesc.setText(ebookDetailResp.getSubtitle());
        tvEbookNumberOfWord.setText(ebookDetailResp.getWordNum());
        tvEbookSize.setText(ebookDetailResp.getDocSize());
        tvEbookReaderNumber.setText(ebookDetailResp.getReadNum());
        tvEbookAuther.setText(ebookDetailResp.getPersonText());
        List<PersonResp> personList = ebookDetailResp.getPersonList();
        rvIntroSpeaker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv_translator.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // Each author is tagged with type 1 before the adapter is built. With no authors, both the
        // author label and its list are hidden.
        if (ebookDetailResp.getPersonList().size() > 0) {
            rvIntroSpeaker.setItemAnimator(new DefaultItemAnimator());
            for (PersonResp personResp : personList) {
                personResp.setType(1);
            }
            Author2Adapter authorAdapter = new Author2Adapter(personList);
            rvIntroSpeaker.setAdapter(authorAdapter);
        } else {
            tvEbookAuther.setVisibility(View.GONE);
            rvIntroSpeaker.setVisibility(View.GONE);
        }

        //译者
        if (ebookDetailResp.getExplainorList().size() == 0) {
            binding.llEbookTranslator.setVisibility(View.GONE);
        } else {
            rv_translator.setItemAnimator(new DefaultItemAnimator());
            binding.llEbookTranslator.setVisibility(View.VISIBLE);
            rv_translator.setAdapter(new Author2Adapter(ebookDetailResp.getExplainorList()));
        }

        // The experience card is shown only when the detail carries its info text.
        if (!TextUtils.isEmpty(ebookDetailResp.getExperienceCardInfo())) {
            bookExperienceCard.setData(ebookDetailResp.getExperienceCardInfo());
            bookExperienceCard.setVisibility(View.VISIBLE);
        } else {
            bookExperienceCard.setVisibility(View.GONE);
        }
        //电子书横幅数据
        boolean checkFreeOrBought = ProductManager.newInstance().checkFreeOrBought(ebookDetailResp.getBought(),
                ebookDetailResp.getFree());
        // Free or bought: the reading button replaces the price, trial and cart buttons, comment
        // input is enabled, and the bottom bar turns black and clickable. The free badge shows
        // only when the free flag itself is true.
        if (checkFreeOrBought) {
            if (StringUtils.isTrue(ebookDetailResp.getFree())) {
                ivEbookFree.setVisibility(View.VISIBLE);
            }
            lineViewInput.setVisibility(View.VISIBLE);
            tvStartRead.setVisibility(View.VISIBLE);
            clAddShoppingCart.setVisibility(View.GONE);
            tvStartRead.getPaint().setFakeBoldText(true);
            //如果免费或者已购 显示开始阅读
            tvEbookPrice.setVisibility(View.GONE);
            llEbookFree.setVisibility(View.GONE);
            rlInputComment.setVisibility(View.VISIBLE);

            llIntensivePrice.setBackgroundColor(mResources.getColor(R.color.public_black));
            llIntensivePrice.setClickable(true);
            llIntensivePrice.setVisibility(View.VISIBLE);
        } else {
            //购买成功通知
            LiveEventBus.get("pay_success", PaySuccessEvent.class).observe(this, (data) -> {
                if (data.getId().equals(mSerialId)) {
                    clAddShoppingCart.setVisibility(View.GONE);
                    llIntensivePrice.setVisibility(View.GONE);
                    multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
                    eBookCommonViewModel.getEbookDetail(mSerialId,inviterId);
                }
                Log.d("dev", "==EBookDetailsActivity====getTotalPrice=PAY_SUCCESS==748============");
                bookViewModel.getTotalPrice("-1");
            });

            //如果没购买且不免费
            rlInputComment.setVisibility(View.GONE);
            llEbookFree.setVisibility(View.VISIBLE);
            tvStartRead.setVisibility(View.GONE);
            tvEbookPrice.setVisibility(View.VISIBLE);
            showIntensivePrice();
        }

        //是否免费连续试读
        if (TextUtils.isEmpty(ebookDetailResp.getLockedChapter())) {
            // Runs after both branches, so an empty locked-chapter value hides the trial button
            // even when the branch above showed it.
            llEbookFree.setVisibility(View.GONE);
        }
        //如果电子书 状态下架
        if (ebookDetailResp.getStatus().equals("0") &&
                !ProductManager.newInstance().checkFreeOrBought(ebookDetailResp.getBought(),
                        ebookDetailResp.getFree())) {
            // Status "0" shows the sold-out label and hides the bottom bar, but only for users who
            // neither own the book nor get it free.
            tv_sold_out.setVisibility(View.VISIBLE);
            llIntensivePrice.setVisibility(View.GONE);
        }

        // The catalog shows 4 lines. Its arrow opens the full catalogue page rather than expanding
        // in place.
        octvEbookCatalog.setProductType(ebookDetailResp.getProductType());

        octvEbookCatalog.setMaxLine(0);
        octvEbookCatalog.setShowMaxLine(4);
        octvEbookCatalog.setOpenDrawable(R.mipmap.public_icon_black_arrows);
        octvEbookCatalog.setOnOpenClickListener((view) -> {
            toCatalogueListActivity();

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        //本书卖点
        octvEbookDesc.showTheme(ebookDetailResp.getProductType());
        octvEbookDesc.setRecommendData(ebookDetailResp.getProductInviteRes());
        octvEbookDesc.setData(ebookDetailResp.getIntro());

        octvEbookCatalog.setContentViewTextSize(14f);
        octvEbookCatalog.loadData(getString(R.string.book_directory), ebookDetailResp.getCatalog());

        //查询部分评论列表
        bookViewModel.listSimple(mEbookDetail.getSerialId(), null, 1, 1, 5);

        //猜你喜欢
        bookViewModel.getRecommendListLiveData().observe(this, (wrap) -> {
            if (wrap.getList().size() > 0) {
                tvEbookLike.setText(wrap.getText());
                rvEbookLike.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                rvEbookLike.setItemAnimator(new DefaultItemAnimator());
                SerialGuessLikeAdapter likeAdapter = new SerialGuessLikeAdapter(wrap.getList());
                likeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    contentDetailOperateBuriedPoint(getResources().getString(R.string.public_guess_like));

                    IntentManager.schemeJump(mContext, wrap.getList().get(position).getJumpTo(), SensorsManager.newInstance().setContentSourceInfo(null,
                            wrap.getText()));
                });
                rvEbookLike.setAdapter(likeAdapter);
                llEbookLike.setVisibility(View.VISIBLE);
                line_view_live.setVisibility(View.VISIBLE);
            } else {
                llEbookLike.setVisibility(View.GONE);
                line_view_live.setVisibility(View.GONE);
            }
        });
        // "6" is the same product-type value this page passes to the comment list, topic view and
        // collect button.
        bookViewModel.getRecommendList("6", ebookDetailResp.getSerialId());
        //获取公告
        commonViewModelKt.getMAdDetailLiveData().observe(this, data -> {
            if (data.size() > 0) {
                int padding = ScreenUtils.dp2px(mContext, 16);
                int mWidth =
                        getResources().getDisplayMetrics().widthPixels - 2 * padding;
                tv_active_text.setText(CalculateTextNumber.getLineMaxNumber(this,
                        tv_active_text.getTextSize(), mWidth,
                        data.get(0).getText(), 2, "6"));
                tv_active_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data != null && mEbookDetail != null) {
                            contentDetailOperateBuriedPoint(ResUtils.INSTANCE.getString(R.string.public_txt_announce_click));
                        }
                        IntentManager.schemeJump(mContext, data.get(0).getJumpTo());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                tv_active_text.setVisibility(View.VISIBLE);
            }
        });
        //查询话题
        bookViewModel.getTopicLiveData().observe(this, (list) -> {
            if (list.getList().size() > 0) {
                topicView.setProductType("6");
                topicView.setKid(mSerialId);
                topicView.setSourcePage("专辑详情");

                topicView.loadData(list);
                topicView.setItemClickCallBack(() -> {
                    contentDetailOperateBuriedPoint(getResources().getString(R.string.book_related_topic));
                });
            } else {
                topicView.setVisibility(View.GONE);
                lineView6.setVisibility(View.GONE);
            }

        });
        bookViewModel.getTopic("6", ebookDetailResp.getSerialId());

        // Requested last because it reads mEbookDetail, which is set at the top of this method.
        getRelateLiveList();

        //神策数据埋点 => 内容详情页浏览
        SensorsSourcePageManager.Companion.contentDetailView(ebookDetailResp.getSerialId(),
                ebookDetailResp.getName(),
                ebookDetailResp.getProductType(),
                mContext.getString(ProductManager.newInstance().
                        getProductNameResId(ebookDetailResp.getProductType())),
                sourcePage, sourceModule);
        //开通vip入口
        vvBecomeSuperMember.setSourcePage(sourcePage);
        // The VIP entry loads its own gift data for this serial, product type and sales method.
        vvBecomeSuperMember.getVipGiftData(ebookDetailResp.getSerialId(),
                ebookDetailResp.getProductType(), ebookDetailResp.getSalesMethods());
        // The membership buy button shows "￥", the execute price and "购买".
        binding.textFreeMembershipBug.setText("￥" + ebookDetailResp.getPriceRes().getExcutePrice() + "购买");
        // The gift icon is reset to visible here, overriding the earlier free check. It is hidden
        // again only by the sales-method rules below.
        ivGivePresent.setVisibility(View.VISIBLE);
        // The condition holds unless the book is both bought and free. Sales method "2" keeps only
        // the free-membership button. "3" shows both membership buttons and colours the buy button
        // by product type. Both hide the gift, cart and price buttons.
        if (!mEbookDetail.isBought() || !mEbookDetail.isFree()) {
            if (ebookDetailResp.getSalesMethods().equals("2")) {
                ivGivePresent.setVisibility(View.GONE);
                clAddShoppingCart.setVisibility(View.GONE);
                tvEbookPrice.setVisibility(View.GONE);
                binding.scFreeMembershipBuy.setVisibility(View.GONE);
                binding.scFreeMembership.setVisibility(View.VISIBLE);
            } else if (ebookDetailResp.getSalesMethods().equals("3")) {
                ivGivePresent.setVisibility(View.GONE);
                clAddShoppingCart.setVisibility(View.GONE);
                tvEbookPrice.setVisibility(View.GONE);
                binding.scFreeMembershipBuy.setVisibility(View.VISIBLE);
                binding.scFreeMembership.setVisibility(View.VISIBLE);
                binding.scFreeMembershipBuy
                        .setSolidAndClickColor(ProductManager.newInstance().getBuyColorId(ebookDetailResp.getPriceRes().getProductType()));
            }
        }
    }

    /**
     * 设置底部操作栏
     */
    private void showIntensivePrice() {
        //是否免费连续试读
        boolean isFreeTrial = !TextUtils.isEmpty(mEbookDetail.getLockedChapter());
        // Called only from the unpaid branch of loadSuccess. The bar is black and clickable only
        // with no trial chapters and a bought book. Otherwise it is white, not clickable, and the
        // trial button shows.
        if (!isFreeTrial && mEbookDetail.isBought()) {
            llIntensivePrice.setBackgroundColor(mResources.getColor(R.color.public_black));
            llEbookFree.setVisibility(View.GONE);
            llIntensivePrice.setClickable(true);
        } else {
            llIntensivePrice.setBackgroundColor(mResources.getColor(R.color.public_white));
            llEbookFree.setVisibility(View.VISIBLE);
            llIntensivePrice.setClickable(false);
        }
        llIntensivePrice.setVisibility(View.VISIBLE);
        // The price view draws large text only when there is no free trial, and the product type
        // is copied into the price before drawing.
        PriceRes priceRes = mEbookDetail.getPriceRes();
        if (priceRes != null) {
            priceRes.setProductType(mEbookDetail.getProductType());
            priceRes.setBig(!isFreeTrial);
            tvEbookPrice.setData(priceRes);
        }
    }



    /**
     * 神策数据埋点 => 内容详情页操作
     */
    public void contentDetailOperateBuriedPoint(String operationType) {
        // Does nothing until the detail has loaded, so early taps send no content operation event.
        if (mEbookDetail != null) {
            SensorsSourcePageManager.Companion.contentDetailOperateBuriedPoint(mEbookDetail.getSerialId(), mEbookDetail.getName(),
                    mEbookDetail.getProductType(),
                    mContext.getString(ProductManager.newInstance().
                            getProductNameResId(mEbookDetail.getProductType())),
                    sourcePage, sourceModule, operationType);
        }
    }

    private void scrollByDistance(View view) {
        // Posting waits for the view to be laid out, so getTop gives its real offset when the
        // scroll runs.
        view.post(() -> nestedScrollView.smoothScrollTo(0, view.getTop()));
    }

    public void onViewClicked(View view) {
        // Hands the view to XmlManager's click-delay helper before handling the tap. Each path
        // ends with trackViewOnClick, and early returns call it themselves.
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
        int id = view.getId();
        if (id == R.id.ivIntensiveBook) {
            contentDetailOperateBuriedPoint(getResources().getString(R.string.book_album_book));
            IntentManager.schemeJump(mContext, mEbookDetail.getBookJumpTo());
        } else if (id == R.id.rl_ebook_input_comment) {
            showInputCommentDialog();
        } else if (id == R.id.tv_ebook_price
                || id == R.id.ll_intensive_price
                || id == R.id.sc_free_membership_buy) {
            // Price, bottom bar and membership-buy taps share this branch. With no detail, the tap
            // is only tracked.
            if (null == mEbookDetail) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // A bought book opened from a URI with from=reading just finishes, returning to the
            // reader. Otherwise the reader opens. Unbought books go to startBuy.
            if (mEbookDetail.isBought()) {
                if (getIntent().getData() != null && "reading".equals(getIntent().getData().getQueryParameter("from"))) {
                    finish();
                } else {
                    contentDetailOperateBuriedPoint(getResources().getString(R.string.public_start_reading));
                    toReadActivity();
                }
            } else {
                startBuy();

            }
        } else if (id == R.id.ll_ebook_free) {    //免费试读
            // Logs the free-trial operation, then opens the reader, which requires login.
            contentDetailOperateBuriedPoint(getResources().getString(R.string.ebook_read_free));
            toReadActivity();

        } else if (id == R.id.ivGivePresent) {
            //神策数据埋点 => 赠送电子书
            SensorsManager.newInstance().giveClickPoint(mSerialId, mEbookDetail.getName(),
                    mContext.getString(R.string.public_goods), mEbookDetail.getProductType(),
                    mContext.getString(ProductManager.newInstance().getProductNameResId(mEbookDetail.getProductType())),
                    mContext.getString(R.string.public_source_detail_good));
            // The gift analytics event is sent before the login check. Logged-in users reach the
            // pay page with is_presented "1" and the same source fields as a normal purchase.
            if (!UserManager.newInstance().isLogin()) {
                JumpToLogin.jumpToLogin();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (mEbookDetail != null) {
                ARouter.getInstance()
                        .build("/app/pay_activity")
                        .withString("kid", mSerialId)
                        .withString("is_presented", "1")
                        .withString("inviter_id", inviterId)
                        .withString("sourcePage", sourcePage)
                        .withString("sourcePageType", sourcePageType)
                        .withString("sourcePageId", sourcePageId)
                        .withString("salesMethods", mEbookDetail.getSalesMethods())
                        .navigation(mContext);
            }
        } else if (id == R.id.cl_add_shopping_cart) {
            // Uses the cached cart flag: "1" opens the cart, and anything else adds this serial
            // with the inviter and source fields. Success updates the flag through the add-cart
            // observer.
            if (UserManager.newInstance().isLogin()) {
                if (mEbookDetail.getCartHasAdd().equals("1")) {
                    //神策数据埋点 => 商城-点击购物车
                    SensorsManager.newInstance().openCartPoint("商品详情页");
                    ARouter.getInstance()
                            .build("/cart/list")
                            .navigation(this);
                } else {
                    AddCartBody addCartBody = new AddCartBody(mEbookDetail.getSerialId(), null,
                            "0", "1", inviterId, sourcePage, sourcePageType, sourcePageId);
                    bookViewModel.addToCart(addCartBody);
                }
            } else {
                JumpToLogin.jumpToLogin();
            }
        } else if (id == R.id.sc_free_membership) {
            if (UserManager.newInstance().isLogin()) {
                // Opens the detail's VIP target with sourcePage appended by getVipJump.
                IntentManager.schemeJump(this, getVipJump(mEbookDetail.getVipPrdouctFreeJumpTo()));
            } else {
                JumpToLogin.jumpToLogin();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 跳转到目录页
     */
    private void toCatalogueListActivity() {
        // Passes the whole detail object, so the catalogue page needs no fresh request.
        ARouter.getInstance()
                .build("/book/catalogue_list_activity")
                .withSerializable("ebook_detail", mEbookDetail)
                .withString("sourcePage", sourcePage)
                .navigation(mContext);
    }

    /**
     * 打开阅读页
     */
    private void toReadActivity() {
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        if (mEbookDetail == null) return;
        // The free-or-bought flag tells the reader whether full access applies to this book.
        viewModelKt.openReadBookActivity(this, mEbookDetail.getSerialId(),
                ProductManager.newInstance().checkFreeOrBought(mEbookDetail.getBought(), mEbookDetail.getFree()),
                mEbookDetail);
    }

    private void showInputCommentDialog() {
        // The dialog manager is created lazily. Its item callback submits the first argument as
        // the comment text.
        if (mDialogManager == null) {
            mDialogManager = new CommonDialogManager();
            mDialogManager.setOnItemClickListener((args) -> submitComment(args[0]));
        }
        if (mDialogManager == null) {
            mDialogManager = new CommonDialogManager();
            mDialogManager.setOnItemClickListener((args) -> submitComment(args[0]));
        }
        if (mCommentBuried == null) {
            mCommentBuried = new BaseBuriedPointBean();
            mCommentBuried.setBizName(mContext.getString(ProductManager.newInstance().
                    getProductNameResId(mEbookDetail.getProductType())));
            mCommentBuried.setBizType(mEbookDetail.getProductType());
            mCommentBuried.setContentName(mEbookDetail.getName());
            mCommentBuried.setContentId(mEbookDetail.getSerialId());
            mCommentBuried.setEpisodeId("");
            mCommentBuried.setEpisodeName("");
        }
        //神策数据埋点 => 评论入口点击
        SensorsManager.newInstance().commentClickBuriedPoint(mCommentBuried, StringUtils.isTrue(mEbookDetail.getFree()),
                mEbookDetail.isBought(),
                mContext.getString(R.string.public_serial_details_page));
        // Opens the comment input dialog for product type "6". The submit then flows through
        // submitComment and the add-comment observer.
        mDialogManager.createCommentInputDialog(new SoftReference<>(this), "6");
    }

    private void submitComment(String content) {
        // A comment needs only its content and the serial id of the loaded detail.
        CommentReq commentReq = new CommentReq();
        commentReq.setContent(content);
        commentReq.setSerialId(mEbookDetail.getSerialId());
        bookViewModel.addComment(commentReq);
    }

    private void startBuy() {
        // Sales method "2" is sold only through VIP, so the tap opens the VIP link instead of the
        // pay page. The buy analytics event follows whether or not the user was logged in.
        if (UserManager.newInstance().isLogin()) {
            //开通vip跳转
            if (mEbookDetail.getSalesMethods().equals("2")) {
                IntentManager.schemeJump(this, getVipJump(mEbookDetail.getVipPrdouctFreeJumpTo()));
            } else {
                ARouter.getInstance()
                        .build("/app/pay_activity")
                        .withString("kid", mSerialId)
                        .withString("inviter_id", inviterId)
                        .withString("sourcePage", sourcePage)
                        .withString("sourcePageType", sourcePageType)
                        .withString("sourcePageId", sourcePageId)
                        .withString("salesMethods", mEbookDetail.getSalesMethods())
                        .navigation(mContext);
            }
        } else {
            JumpToLogin.jumpToLogin();
        }
        if (mEbookDetail == null) return;
        //神策数据埋点 => 购买按钮点击
        SensorsManager.newInstance().buyClickBuriedPoint(mSerialId,
                mEbookDetail.getName()
                , mContext.getString(R.string.public_serial),
                mEbookDetail.getProductType(),
                mContext.getString(R.string.public_ebook),
                mContext.getString(R.string.public_source_detail_good));
    }

    /**
     * 阅读页购买弹窗
     */
    private void startBuy(int type) {
        // Handles the pay dialog shown when the page is opened from the reader. Type 1 opens the
        // VIP link, and any other type opens the pay page. When the detail has no sales method,
        // the one from the cached purchase details is used.
        if (UserManager.newInstance().isLogin()) {
            PurchaseDetailsBean purchaseDetailsBean = PurchaseDetails.INSTANCE.getPurchaseDetailsBean();
            if (mEbookDetail == null) return;
            String salesMethods = mEbookDetail.getSalesMethods();
            if (salesMethods == null) {
                salesMethods = purchaseDetailsBean.getSalesMethods();
            }
            if (type == 1) {
                //开通vip跳转
                IntentManager.schemeJump(this, getVipJump(mEbookDetail.getVipPrdouctFreeJumpTo()));
            } else {
                ARouter.getInstance()
                        .build("/app/pay_activity")
                        .withString("kid", mSerialId)
                        .withString("inviter_id", inviterId)
                        .withString("sourcePage", sourcePage)
                        .withString("sourcePageType", sourcePageType)
                        .withString("sourcePageId", sourcePageId)
                        .withString("salesMethods", salesMethods)
                        .navigation(mContext);
            }

            //神策数据埋点 => 购买按钮点击
            SensorsManager.newInstance().buyClickBuriedPoint(mSerialId,
                    mEbookDetail.getName()
                    , mContext.getString(R.string.public_serial),
                    mEbookDetail.getProductType(),
                    mContext.getString(R.string.public_ebook),
                    mContext.getString(R.string.public_source_detail_good));
            // The purchase-pop event is logged only when purchase details are cached. The tapped
            // type is mapped through getClickType.
            if (purchaseDetailsBean != null) {
                SensorsManager.newInstance().PurchasePopClick(
                        mSerialId,
                        purchaseDetailsBean.getName(),
                        PurchaseDetails.INSTANCE.getProductType(),
                        purchaseDetailsBean.getProductType(),
                        PurchaseDetails.INSTANCE.getBizName(),
                        "电子书阅读器页",
                        purchaseDetailsBean.isVip(),
                        PurchaseDetails.INSTANCE.getClickType(type)
                );
            }

        } else {
            JumpToLogin.jumpToLogin();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When the collect state differs from the loaded one, "collect" is posted with "6" so
        // other screens can refresh their lists.
        if (mEbookDetail != null && civIntensiveCollect.isCollected() != mEbookDetail.isCollected()) {
            LiveEventBus.get("collect", String.class).post("6");
        }
    }

    @Override
    public void generatorBill(Function1<? super ViewGroup, Unit> success) {
        if (mEbookDetail == null) {
            return;
        }
        new MultiPosterView(this).show(mEbookDetail.getSerialId(),mEbookDetail.getProductType(), success);
    }

    @Override
    public void getUMParam(int type, Function1<? super UMShareParams, Unit> success) {
        if (mEbookDetail == null) {
            return;
        }
        UMShareParams umShareParams = new UMShareParams();

        // 设置url --策略
        UrlStrategy urlStrategy = new UrlStrategy();
        urlStrategy.setUrl(mEbookDetail.getShareUrl());
        //设置策略
        umShareParams.setStrategy(urlStrategy);
        //设置title
        umShareParams.setTitle(mEbookDetail.getName());
        //设置描述
        umShareParams.setDescription(mEbookDetail.getShareDesc());
        //设置缩略图
        umShareParams.setThumbUrl(mEbookDetail.getPic());

        success.invoke(umShareParams);
    }

    @Override
    public void joinReadAdvise() {
        ARouter.getInstance()
                .build("/web/web_view_activity")
                .withString("share", "0")
                .withSerializable("h5_params", new H5Bean("https://h5.reading-app.example" +
                        "/readAdvisor/detail"))
                .navigation();
    }

    @Override
    public void onBackPressedListener() {
        finish();
    }

    @Override
    public ActivityEbookDetailsBinding getViewBinding() {
        return ActivityEbookDetailsBinding.inflate(getLayoutInflater());
    }

    /**
     * 跳转vip
     *
     * @return url
     */
    public String getVipJump(String url){
        if (!url.contains("sourcePage")){
            url+=(url.contains("?") ? "&" : "?")+"sourcePage="+sourcePage;
        }
        return url;
    }

    /**
     * Setup happens in preInit, so this hook has nothing to do.
     */
    @Override
    public void initData() {}

}
