/*
 * Shows one book's detail page. The book id and the analytics source fields come from a deep-link
 * URI's query parameters or, when there is no URI, from intent extras. Loading runs as a chain.
 * getDetails requests the detail, the pay list and the share data. getSuccess stores the detail
 * and requests the product line types, and that answer inflates the content stub once, binds its
 * views and only then calls setData, which is the step that leaves the loading state. The bottom
 * pay bar opens the goods dialog, the trial card or the e-book reader. The activity also answers
 * the share dialog and the goods dialog, and a payment-success event or a new intent reruns the
 * chain.
 */
package com.evdetix.book.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.common.data.body.AddCartBody;
import com.evdetix.app.common.data.entity.AdDetailEntity;
import com.evdetix.app.common.data.entity.ShareParamsEntity;
import com.evdetix.app.common.data.manager.ConfigManager;
import com.evdetix.app.common.data.manager.SensorsSourcePageManager;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.data.viewmodel.CommonViewModelFactory;
import com.evdetix.app.common.ui.dialog.ShareDialog;
import com.evdetix.app.common.ui.weigets.AdView;
import com.evdetix.app.common.ui.weigets.HorizontalTitleView;
import com.evdetix.app.common.ui.weigets.OpenOrCloseWebView;
import com.evdetix.app.common.ui.weigets.poster.MultiPosterView;
import com.evdetix.app.common.utils.share.UMShareParams;
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy;
import com.evdetix.app.common.utils.share.strategy.impl.WXMinStrategy;
import com.evdetix.app.ebook.state.BoughtViewModelKt;
import com.evdetix.app.ebook.vm.EBookCommonViewModel;
import com.evdetix.app.ebook.vm.EbookDetailResp;
import com.evdetix.book.R;
import com.evdetix.book.bean.BookTypeResp;
import com.evdetix.book.bean.LiveResp;
import com.evdetix.book.dialog.BookSelectGoodsDialog;
import com.evdetix.book.ebook.note.CatalogueListActivity;
import com.evdetix.book.view.AuthorView;
import com.evdetix.book.view.BookReadServiceBottomSheetView;
import com.evdetix.book.view.BottomPayView;
import com.evdetix.book.view.BottomSheetContentView;
import com.evdetix.book.view.ExtendView;
import com.evdetix.book.view.GoodWordView;
import com.evdetix.book.view.GuessLikeView;
import com.evdetix.book.view.ReadingServiceView;
import com.evdetix.book.view.RelatedLiveView;
import com.evdetix.lib_base.activity.BaseMvvmActivity;
import com.evdetix.lib_base.view.BottomAudioViewManager;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.H5Bean;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.TopicView;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Most handlers first check mBookDetail, the shared loaded state. Buttons, share and poster
 * requests do nothing while it is null, and the views bound by initViews stay null until the
 * content stub is inflated.
 */
@Deprecated
public class BookDetailsActivity extends BaseMvvmActivity<BookDetailsViewModel> implements ShareDialog.Callback,
        BookSelectGoodsDialog.Callback {
    /**
     * Clears the dark status-bar mode before handing back the layout, so the bar matches the white
     * title items that are used while the scroll offset is under 100.
     */
    @Override
    protected int getLayoutId() {
        StatusBarUtils.clearStatusBarDarkMode(this,statusBarLightMode);
        return R.layout.activity_book_details;
    }

    /**
     * This id is passed on with the detail and e-book requests, to the goods dialog, and in each
     * add-to-cart body.
     */
    private String inviterId;
    /**
     * Source page type and id are sent only in add-to-cart bodies. onNewIntent does not reread
     * them, so they keep their launch values.
     */
    String sourcePageType = "";
    String sourcePageId = "";

    private String bookId = "";
    /**
     * A null source page skips the view event in getSuccess. contentDetailOperateBuriedPoint
     * replaces an empty one with the book-detail label, and that label is kept for all later
     * events.
     */
    private String SOURCE_PAGE;
    private String SOURCE_MODULE;

    /**
     * Filled from the share guide tip and used as the share dialog title.
     */
    private String shareWindowContent;
    private boolean isDistributorType = false;
    /**
     * The dialog is kept so the cart-count observer can push new counts into it.
     */
    private BookSelectGoodsDialog bookSelectGoodsDialog;
    private boolean isLoadMore = false;
    private int bottomSheetViewHeight = 0;//底部试听卡高度
    private boolean bottomSheetViewOpen = false;//底部试听卡展开/隐藏状

    private int mHeight;
    private Uri data;
    private String showLayout;
    /**
     * Asked to open the e-book reader; its reader-update data triggers the update dialog.
     */
    private BoughtViewModelKt viewModelKt;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The factory's create call builds a new instance on each init, instead of fetching a
        // stored one from a ViewModelProvider.
        viewModelKt = ViewModelProvider.AndroidViewModelFactory
                .getInstance(BaseApplication.newInstance())
                .create(BoughtViewModelKt.class);
        // Reader update data shows the app update dialog for the "ebook" kind, with the three text
        // arguments left empty.
        viewModelKt.getReaderUpdateData().observe(this, resp -> showAppUpdateDialog("ebook", resp,"","",""));
        //设置右下角距离
        setBottomSpace(62);
        multiStateLayout = (MultiStateLayout) findViewById(R.id.multiStateLayout);
        mBottomSheetStub = (ViewStub) findViewById(R.id.bottom_sheet_view);
        bookDetailContent = (ViewStub) findViewById(R.id.book_detail_content);

        setTitleInfo("", 1, R.mipmap.public_icon_back, true, 1, R.mipmap.public_icon_share_black, true);
        setTitleViewBackgroundColor(R.color.public_color_0xffeeeeee);

        // A deep-link URI takes priority, and then every value is read from its query and the
        // extras are ignored. A missing parameter leaves its field null, and this includes bookId,
        // which loses its empty-string default.
        Intent intent = getIntent();
        if (intent.getData() != null){
            bookId = intent.getData().getQueryParameter("kid");
            data = getIntent().getData();
            inviterId = intent.getData().getQueryParameter("inviter_id");
            showLayout = intent.getData().getQueryParameter("showLayout");
            SOURCE_PAGE = data.getQueryParameter("sourcePage");
            SOURCE_MODULE = data.getQueryParameter("source_module");
            sourcePageType = data.getQueryParameter("sourcePageType");
            sourcePageId = data.getQueryParameter("sourcePageId");
        }else {
            bookId = intent.getStringExtra("bookId");
            SOURCE_PAGE = intent.getStringExtra("sourcePage");
            SOURCE_MODULE = intent.getStringExtra("source_module");
            inviterId = intent.getStringExtra("inviter_id");
            showLayout = intent.getStringExtra("showLayout");
            sourcePageId = intent.getStringExtra("sourcePageId");
            sourcePageType = intent.getStringExtra("sourcePageType");
        }

        // Tapping the error or empty layout reruns the whole loading chain.
        multiStateLayout.setClickListener(BookDetailsActivity.this::getDetails);
        mViewModel.getDataLiveData().observe(this, this::getSuccess);
        mViewModel.getErrorLiveData().observe(this, errorInfoBean -> {
            // Only failures tagged bookDetail change the page. Event 257 shows the empty state
            // with the no-data text. Any other failure shows state 5 when the message counts as a
            // network error, and state 1 otherwise. In both cases the trial card and the share
            // button are hidden.
            if ("bookDetail".equals(errorInfoBean.getTag())) {
                if ("257".equals(errorInfoBean.getEvent())) {
                    if (mBottomSheetView != null) {
                        mBottomSheetView.setVisibility(View.GONE);
                    }
                    multiStateLayout.setLoadEmptyText(getResources().getString(R.string.public_no_data));
                    multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
                    setTitleViewRightVisible(View.GONE);
                }else {
                    if (mBottomSheetView != null) {
                        mBottomSheetView.setVisibility(View.GONE);
                    }
                    multiStateLayout.setViewState(NetWorkUtils.isNetError(errorInfoBean.getMsg()) ? 5 : 1);
                    setTitleViewRightVisible(View.GONE);
                }
            }
        });
        // This answer is the step that builds and fills the content area, not the detail response
        // itself.
        mViewModel.getProductLineTypeLiveData().observe(this, new Observer<ListRespWarp<BookTypeResp>>() {
            @Override
            public void onChanged(ListRespWarp<BookTypeResp> bookDetailResp) {
                showBottomSheet(bookDetailResp);
            }
        });

        // Until the pay list arrives, the buy button ignores taps.
        mViewModel.getmBookPayListRespLiveData().observe(this, bookPayListResp -> mBookPayListResp = bookPayListResp);

        commonViewModel.getMShareParamsLiveData().observe(this, shareEntity -> BookDetailsActivity.this.shareEntity = shareEntity);
        commonViewModel.getMShareGuideTipLiveData().observe(this, shareGuideTip -> {
            // Only the value "1" marks the user as a distributor. The flag and the window text are
            // handed to the share dialog title.
            isDistributorType = shareGuideTip.getDistributorType().equals("1");

            shareWindowContent = shareGuideTip.getShareWindowContent();
        });
        // Starts the first load after the detail, error and share observers above are attached.
        getDetails();

        bottomPayView = findViewById(R.id.bottomPayView);
        // Buy sends a logged-out user to login. A logged-in user gets the goods dialog only once
        // the pay list is loaded, and the tap is recorded as a buy operation.
        bottomPayView.setPayClickListener(() -> {
            //商城购买
            if (UserManager.newInstance().isLogin()) {
                if (mBookPayListResp != null) {
                    bookSelectGoodsDialog = BookSelectGoodsDialog.Companion.newInstance(mBookPayListResp, inviterId,BookDetailsActivity.this);
                    bookSelectGoodsDialog.show(getSupportFragmentManager(),"bookSelectGoodsDialog");
                    contentDetailOperateBuriedPoint(getResources().getString(R.string.public_buy));
                }
            } else {
                JumpToLogin.jumpToLogin();
            }
            return null;
        });
        // Before the detail loads, the tap does nothing. After that it shows the trial card for
        // the loaded book, with the book-detail label as the source page.
        bottomPayView.setListenClickListener(() -> {
            //点击显示试听卡
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(bottomPayView));
            if (mBookDetail != null){
                showReadServiceCard(mBookDetail.getBookId(),mBookDetail.getName(), "图书详情");
                contentDetailOperateBuriedPoint(getResources().getString(R.string.public_listen));
            }
            return null;
        });
        // Reading needs a login and a loaded e-book detail. The reader receives the serial id and
        // the checkFreeOrBought result computed from the bought and free flags.
        bottomPayView.setReadingClickListener(() -> {
            //阅读电子书
            if (UserManager.newInstance().isLogin()) {
                if (mEbookDetailResp != null) {
                    viewModelKt.openReadBookActivity(
                            BookDetailsActivity.this,
                            mEbookDetailResp.getSerialId(),
                            ProductManager.newInstance().checkFreeOrBought(
                                    mEbookDetailResp.getBought(),
                                    mEbookDetailResp.getFree()),
                            mEbookDetailResp);
                    contentDetailOperateBuriedPoint(getResources().getString(R.string.public_reading));
                }
            } else {
                JumpToLogin.jumpToLogin();
            }
            return null;
        });

        // After a successful add, the count is fetched again with "-1", the same argument
        // getCartCount uses. The result reaches the dialog through the cart-count observer below.
        mViewModel.getmAddCartLiveData().observe(this, addCartEntity -> {
            ToastUtils.makeShortText("添加成功");
            mViewModel.getCartNum("-1");
        });
        // A failed add only shows the server message, and the cart count is left as it is.
        mViewModel.getAddCartErroLiveData().observe(this, bean -> {
            ToastUtils.makeShortText(bean.getMsg());
        });
        mViewModel.getmGetCartNumLiveData().observe(this, cartTotalPriceEntity -> {
            // The count is only pushed while the goods dialog is attached (one the system
            // recreated is found by its tag). An empty count is ignored, so the last shown value stays.
            if (bookSelectGoodsDialog == null) bookSelectGoodsDialog = (BookSelectGoodsDialog) getSupportFragmentManager().findFragmentByTag("bookSelectGoodsDialog");
            if (bookSelectGoodsDialog != null && bookSelectGoodsDialog.isAdded()) {
                if (!TextUtils.isEmpty(cartTotalPriceEntity.getProductCount())) {
                    bookSelectGoodsDialog.setCartCount(cartTotalPriceEntity.getProductCount());
                }
            }
        });

        // The stored e-book detail feeds the reading button and the catalog entry.
        eBookCommonViewModel.getDataLiveData().observe(BookDetailsActivity.this, ebookDetailResp -> {
            mEbookDetailResp = ebookDetailResp;
        });

        // Each expand or collapse of the intro web view is recorded as an intro operation,
        // whatever the boolean says.
        LiveEventBus.get("OPENORCLOSEWEBVIEW_CILCK", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                contentDetailOperateBuriedPoint("图书简介");
            }
        });

        // A payment anywhere in the app reloads this page, so bought state and buttons refresh.
        LiveEventBus.get("pay_success", PaySuccessEvent.class).observe(this, new Observer<PaySuccessEvent>() {
            @Override
            public void onChanged(PaySuccessEvent s) {
                getDetails();
            }
        });
        // Title colours switch at a scroll offset of 100. Below it the bar is grey with white
        // items; at 100 or more it is white with black items. The light status bar is set only
        // from Android M (API 23), the first level that supports it.
        NestedScrollView nestedScrollView = findViewById(R.id.nsv_vip);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    if (scrollY < 100) {
                        setTitleTextColor(R.color.public_white);
                        setTitleViewLeftColor(R.color.public_white);
                        setTitleViewRightColor(R.color.public_white);
                        setTitleViewBackgroundColor(R.color.public_color_0xffeeeeee);
                        StatusBarUtils.clearStatusBarDarkMode(this,statusBarLightMode);
                    } else {
                        setTitleTextColor(R.color.public_black);
                        setTitleViewLeftColor(R.color.public_black);
                        setTitleViewRightColor(R.color.public_black);
                        setTitleViewBackgroundColor(R.color.public_white);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            StatusBarUtils.setStatusBarLightMode(this, statusBarLightMode);
                        }
                    }
                });
    }

    /**
     * Called once, right after the content stub is inflated in showBottomSheet. Every field it
     * assigns is null before that call.
     */
    private void initViews(View rootView) {
        hvDetailsView = rootView.findViewById(R.id.headView);
        ocTvIntro = rootView.findViewById(R.id.oc_tv_intro);
        authorView = rootView.findViewById(R.id.authorView);
        htvCatalog = rootView.findViewById(R.id.htvCatalog);
        htvReference = rootView.findViewById(R.id.htvReference);
        htvExtend = rootView.findViewById(R.id.htvExtend);
        informationMore = rootView.findViewById(R.id.informationMore);
        guessLikeView = rootView.findViewById(R.id.guessLikeView);
        goodWordView = rootView.findViewById(R.id.goodWordView);
        specialView = rootView.findViewById(R.id.specialView);
        extendView = rootView.findViewById(R.id.extendView);
        relatedLiveView = rootView.findViewById(R.id.relatedLiveView);
        readingServiceView = rootView.findViewById(R.id.readingServiceView);
        llMoreDetail = rootView.findViewById(R.id.llMoreDetail);
        moreDetail = rootView.findViewById(R.id.moreDetail);
    }

    MultiStateLayout multiStateLayout;
    /**
     * These views live inside the inflated content layout and are bound by initViews.
     */
    HeadView hvDetailsView;
    OpenOrCloseWebView ocTvIntro;
    AuthorView authorView;

    HorizontalTitleView htvCatalog;
    HorizontalTitleView htvReference;
    HorizontalTitleView htvExtend;
    AppCompatTextView informationMore;

    GuessLikeView guessLikeView;
    GoodWordView goodWordView;
    TopicView specialView;
    ExtendView extendView;
    RelatedLiveView relatedLiveView;
    /**
     * The detail last delivered to getSuccess. setData, analytics, sharing and the section loaders
     * all read it.
     */
    private BookDetailResp mBookDetail;
    private BookPayListResp mBookPayListResp;
    private ListRespWarp<BookTypeResp> mBookTypeList;
    private ReadingServiceView readingServiceView;
    private LinearLayoutCompat llMoreDetail;
    private AdView moreDetail;
    private ShareParamsEntity shareEntity;
    private CommonViewModel commonViewModel;
    private EBookCommonViewModel eBookCommonViewModel;
    /**
     * Set by the e-book detail response, or replaced locally by the catalog click when the book
     * has no e-book id.
     */
    private EbookDetailResp mEbookDetailResp;

    ViewStub mBottomSheetStub;
    ViewStub bookDetailContent;
    /**
     * Null until showReadServiceCard first inflates its stub.
     */
    BookReadServiceBottomSheetView mBottomSheetView;//底部试听卡
    BottomPayView bottomPayView;
    BottomSheetContentView bottomSheetContentView;

    /**
     * Shows the loading state and fires four independent requests. Their answers arrive through
     * the observers attached in init.
     */
    private void getDetails() {
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        mViewModel.getBookDetails(bookId,inviterId);
        mViewModel.getBookPayList(bookId);

        commonViewModel.getShareParams(bookId, "4");
        commonViewModel.shareGuideTip(bookId, 0);
    }

    /**
     * Draws nothing itself. It stores the detail, shows the share button and requests the product
     * line types, and showBottomSheet later draws the page from mBookDetail.
     */
    private void getSuccess(BookDetailResp data) {
        mBookDetail = data;
        setTitleViewRightVisible(View.VISIBLE);
        // 商品购买数据
        mViewModel.getProductLineType(bookId);
        // 阅读
        if (!TextUtils.isEmpty(data.getEbookId())) {
            eBookCommonViewModel.getEbookDetail(data.getEbookId(), inviterId);
        }

        // An empty but non-null source page still sends the view event; only null skips it.
        if (SOURCE_PAGE != null){
            SensorsSourcePageManager.Companion.contentDetailView(
                    bookId, data.getName(), "0",
                    mContext.getString(R.string.public_book), SOURCE_PAGE, SOURCE_MODULE
            );
        }
    }

    /**
     * Must run after initViews, because every view it fills comes from the inflated content. It is
     * also the only place the content state is set.
     */
    private void setData(BookDetailResp data) {
        multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);

        if (data.getReadingServiceList() != null && data.getReadingServiceList().size() > 0) {
            readingServiceView.setData(data.getReadingServiceList());
            readingServiceView.setVisibility(View.VISIBLE);
        } else {
            readingServiceView.setVisibility(View.GONE);
        }

        // Each picture URL becomes one AdDetailEntity with only its image set. For example, three
        // URLs give three entries, which the AdView shows with show type 1.
        if (data.getDetailsPicList() != null && data.getDetailsPicList().size() > 0) {
            ArrayList<AdDetailEntity> tempList = new ArrayList<>();
            for (int i = 0; i < data.getDetailsPicList().size(); i++) {
                AdDetailEntity entity = new AdDetailEntity();
                entity.setImg(data.getDetailsPicList().get(i));
                tempList.add(entity);
            }

            moreDetail.setMShowType(1);
            moreDetail.setData(tempList);
            llMoreDetail.setVisibility(View.VISIBLE);
        } else {
            llMoreDetail.setVisibility(View.GONE);
        }

        hvDetailsView.loadData(data);
        ocTvIntro.setData(data.getIntro());
        // A theme is applied only when the loaded detail has a page type.
        if (mBookDetail.getPageType() != null) {
            ocTvIntro.showTheme(mBookDetail.getPageType());
        }
        htvCatalog.setContentClickListener(() -> {
            // When the book has no e-book id, a local EbookDetailResp is built that carries the
            // empty id and the book's own catalog. That lets the catalogue screen list chapters
            // without an e-book response.
            if (TextUtils.isEmpty(data.getEbookId())){
                mEbookDetailResp = new EbookDetailResp();
                mEbookDetailResp.setSerialId(data.getEbookId());
                mEbookDetailResp.setCatalogList(data.getCatalog());
            }
            Intent intent = new Intent(this, CatalogueListActivity.class);
            Bundle bundle = new Bundle();
            // The same object is passed twice, inside a bundle under EbookDetail and directly
            // under ebook_detail, so the catalogue screen can read either key.
            bundle.putSerializable("EbookDetail", mEbookDetailResp);
            intent.putExtra("EbookDetailBundle", bundle);

            intent.putExtra("ebook_detail", mEbookDetailResp);
            startActivity(intent);
            return null;
        });

        // Package type "4" shows the reference entry and "5" the extend entry, each opening the
        // information screen with that type. For example, the list ["4"] shows reference and hides
        // extend, and an empty list hides both.
        ArrayList<String> list = data.getPackageTypeList();
        if (list.size() > 0) {
            if (list.contains("4")) {
                htvReference.setContentClickListener(() -> {
                    contentDetailOperateBuriedPoint(getResources().getString(R.string.public_reference));
                    ARouter.getInstance().build("/book/information_activity")
                            .withString("BOOKID", data.getBookId())
                            .withString("type","4").navigation(BookDetailsActivity.this);
                    return null;
                });
                htvReference.setVisibility(View.VISIBLE);
            } else {
                htvReference.setVisibility(View.GONE);
            }

            if (list.contains("5")) {
                htvExtend.setContentClickListener(() -> {
                    contentDetailOperateBuriedPoint(getResources().getString(R.string.public_extend));
                    ARouter.getInstance().build("/book/information_activity")
                            .withString("BOOKID", data.getBookId())
                            .withString("type","5").navigation(BookDetailsActivity.this);
                    return null;
                });
                htvExtend.setVisibility(View.VISIBLE);
            } else {
                htvExtend.setVisibility(View.GONE);
            }
        } else {
            htvReference.setVisibility(View.GONE);
            htvExtend.setVisibility(View.GONE);
        }

        // The more-information entry opens the same screen without a type. Its analytics event is
        // recorded each time setData shows the entry, not on click.
        if (data.isShowPackage()) {
            informationMore.setOnClickListener(v -> {
                ARouter.getInstance().build("/book/information_activity")
                        .withString("BOOKID", data.getBookId()).navigation(BookDetailsActivity.this);
            });
            informationMore.setVisibility(View.VISIBLE);
            contentDetailOperateBuriedPoint(getResources().getString(R.string.public_information_more_sensor));
        } else {
            informationMore.setVisibility(View.GONE);
        }

        bottomPayView.setData(data);
        authorView.loadData(data.getPersonList());

        // Collection toggles are forwarded to the view model, and each toggle is recorded as
        // collect or cancel-collect.
        hvDetailsView.setOnCollectionListener(collectionBean -> mViewModel.getCollectionLiveData(collectionBean));

        hvDetailsView.setBuriedPointOnListener(collect ->
                contentDetailOperateBuriedPoint(collect ? getResources().getString(R.string.public_collect) : getResources().getString(R.string.public_cancel_collect)));
    }

    /**
     * Records an operation with product type "0" and the book label. Nothing is recorded before
     * the detail loads.
     */
    public void contentDetailOperateBuriedPoint(String operationType) {
        if (mBookDetail != null) {
            if (TextUtils.isEmpty(SOURCE_PAGE)) {
                SOURCE_PAGE = "图书详情";
            }
            SensorsManager.newInstance().contentDetailOperateBuriedPoint(bookId,
                    mBookDetail.getName(), "0", mContext.getString(R.string.public_book), SOURCE_PAGE,
                    SOURCE_MODULE, operationType);
        }
    }

    /**
     * The product label comes from ProductManager for the given type, and the free-listening name
     * is replaced by a fixed label before recording.
     */
    public void contentDetailOperateBuriedPoint(String operationType, String productType) {
        if (mBookDetail != null) {
            if (TextUtils.isEmpty(SOURCE_PAGE)) {
                SOURCE_PAGE = "图书详情";
            }
            String productName = ProductManager.newInstance().getProductName(productType);
            if (productName.equals("免费试听")) {
                productName = "张三精选";
            }
            SensorsManager.newInstance().contentDetailOperateBuriedPoint(bookId,
                    mBookDetail.getName(), productType, productName, SOURCE_PAGE,
                    SOURCE_MODULE, operationType);
        }
    }

    /**
     * Loads the related-live, guess-like and topic sections. Each one hides its view when its list
     * comes back empty.
     */
    private void loadMore() {
        getRelateLive();
        getGuessLike();
        getTopic();
    }

    private void getRelateLive() {
        // The view is shown only for a non-empty list and is tagged with the book-detail source.
        mViewModel.getRelateLiveList(mBookDetail.getPageType(), mBookDetail.getBookId()).observe(this, new Observer<ListRespWarp<LiveResp>>() {
            @Override
            public void onChanged(ListRespWarp<LiveResp> liveRespListRespWarp) {
                if (liveRespListRespWarp.getList().size() > 0) {
                    relatedLiveView.setSource("图书详情");
                    relatedLiveView.loadLiveData(mBookDetail.getPageType(), liveRespListRespWarp.getList());
                    relatedLiveView.setVisibility(View.VISIBLE);
                } else {
                    relatedLiveView.setVisibility(View.GONE);
                }
            }
        });
    }

    public int getBottomSheetViewHeight() {
        return bottomSheetViewHeight;
    }

    /**
     * Builds the main content. The stub is inflated only while it still has a parent, because a
     * ViewStub leaves the hierarchy once inflated. So a later call, such as after a payment
     * reload, reuses the bound views and only refreshes them.
     */
    private void showBottomSheet(ListRespWarp<BookTypeResp> entity) {
        if (bookDetailContent.getParent() != null){
            bookDetailContent.setLayoutResource(R.layout.activity_book_details_scrollview);
            View view = bookDetailContent.inflate();
            initViews(view);
            NestedScrollView scrollView = view.findViewById(R.id.nestedScrollView);
            // The inner scroll view's offset drives the title text through dispenseScrollChange.
            scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> dispenseScrollChange(scrollView.getScrollY()));

        }

        loadMore();
        setData(mBookDetail);
    }

    /**
     * The book label appears in the title only from a scroll offset of 200. For example, 150
     * leaves the title empty and 250 shows the label; both branches keep the same back and share
     * icons.
     */
    private void dispenseScrollChange(int scrollY) {
        if (scrollY < 200) {
            setTitleInfo("", 1, R.mipmap.public_icon_back, true, 1, R.mipmap.public_icon_share_black, true);
        } else {
            setTitleInfo(getString(R.string.public_book), 1, R.mipmap.public_icon_back, true, 1, R.mipmap.public_icon_share_black, true);
        }
    }

    private void getGuessLike() {
        // The header text is written onto the response before it is loaded, so the view shows that
        // fixed heading.
        mViewModel.getRecommendLiveData(mBookDetail.getPageType(), mBookDetail.getBookId()).observe(this, bookRespWrap -> {
            if (bookRespWrap.getList().size() > 0) {
                guessLikeView.setVisibility(View.VISIBLE);
                guessLikeView.setSource("图书详情");
                bookRespWrap.setText("喜欢这本书的人也喜欢");
                guessLikeView.loadData(bookRespWrap);
            } else {
                guessLikeView.setVisibility(View.GONE);
            }
        });
    }

    private void getGoodWord() {
        // Shows the good-word section only when its list is non-empty.
        mViewModel.getGoodWordLiveData(mBookDetail.getPageType(), mBookDetail.getBookId()).observe(this, bookRespWrap -> {
            if (bookRespWrap.getList().size() > 0) {
                goodWordView.setVisibility(View.VISIBLE);
                goodWordView.loadData(bookRespWrap);
            } else {
                goodWordView.setVisibility(View.GONE);
            }
        });
    }

    private void getExtend() {
        // The extend view receives both the list and the response's more-jump target.
        mViewModel.getExtendLiveData(mBookDetail.getPageType(), mBookDetail.getBookId()).observe(this, bookDetailRespListRespWarp -> {
            if (bookDetailRespListRespWarp.getList().size() > 0) {
                extendView.setVisibility(View.VISIBLE);
                extendView.loadData(bookDetailRespListRespWarp, bookDetailRespListRespWarp.getMoreJumpTo());
            } else {
                extendView.setVisibility(View.GONE);
            }
        });
    }

    private void getTopic() {
        // The topic view is given the book id, page type and source before loadData. Each item
        // click is recorded as a related-topic operation.
        mViewModel.getTopicLiveData(mBookDetail.getPageType(), mBookDetail.getBookId()).observe(this, topicRespWrap -> {
            if (topicRespWrap.getList().size() > 0) {
                specialView.setVisibility(View.VISIBLE);
                specialView.setKid(mBookDetail.getBookId());
                specialView.setProductType(mBookDetail.getPageType());
                specialView.setSourcePage("图书详情");
                specialView.loadData(topicRespWrap);
                specialView.setItemClickCallBack(() -> contentDetailOperateBuriedPoint(getResources().getString(R.string.book_related_topic)));
            } else {
                specialView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 显示底部图书试听卡
     */
    private void showReadServiceCard(String bookId, String name, String sourcePage){
        // Inflates the card stub on first use and attaches its status listener once. Each call
        // then asks the card to load the given book.
        try {
            if (mBottomSheetStub.getParent() != null) {
                mBottomSheetStub.setLayoutResource(R.layout.bottom_book_sheet);
                mBottomSheetView = (BookReadServiceBottomSheetView) mBottomSheetStub.inflate();
                mBottomSheetView.setOnCardStatusListener(new BookReadServiceBottomSheetView.OnCardStatusListener() {
                    @Override
                    public void statusListener(boolean open) {
                        // An open card hides the floating audio bar and uses the low bottom space.
                        // A closed card shows the audio bar again with 65 as the bottom space.
                        bottomSheetViewOpen = open;
                        if (open) {
                            BottomAudioViewManager.getInstance(mContext).hideView();
                            setBottomLowSpace();
                        }else {
                            BottomAudioViewManager.getInstance(mContext).showView();
                            setBottomSpace(65);
                        }
                    }
                });
            }
            // The card's load result decides its visibility: success shows it with 65 as the
            // bottom space, and failure hides it with the low space. showBehavior runs in both
            // cases.
            boolean isSuccess = mBottomSheetView.notifyDataSetChanged(BookDetailsActivity.this, bookId,name,sourcePage);
            if (isSuccess) {
                mBottomSheetView.setVisibility(View.VISIBLE);
                setBottomSpace(65);
            } else {
                mBottomSheetView.setVisibility(View.GONE);
                setBottomLowSpace();
            }
            mBottomSheetView.showBehavior();
        }catch (Exception e){
            // Any exception while inflating or loading the card hides the stub.
            mBottomSheetStub.setVisibility(View.GONE);
        }
    }

    public void dismissReadServiceCard() {

    }

    /**
     * Creates the two extra view models here because init reads both. They must exist before init
     * runs.
     */
    @Override
    protected Class<BookDetailsViewModel> getViewModelClass() {
        commonViewModel = new CommonViewModelFactory().create(CommonViewModel.class);
        eBookCommonViewModel = new ViewModelProvider(this).get(EBookCommonViewModel.class);
        return BookDetailsViewModel.class;
    }

    @Override
    protected void onTitleLeftClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mBookDetail != null && hvDetailsView != null && hvDetailsView.isCollected() != mBookDetail.isCollected()){
            LiveEventBus.get("collect",String.class).post("0");
        }
    }

    /**
     * 分享数据
     */
    @Override
    protected void onTitleRightClick() {
        // Sharing needs a loaded detail. It reports the share with kind 3, then opens dialog type
        // 15 titled from the share guide tip.
        super.onTitleRightClick();
        if (mBookDetail == null) {
            return;
        }
        commonViewModel.shareReport(mBookDetail.getBookId(), 3);
        ShareDialog.Companion.newInstance(15).setShareTitle(shareWindowContent, isDistributorType).show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getData() != null) {
            bookId = intent.getData().getQueryParameter("kid");
            data = intent.getData();
            SOURCE_PAGE = data.getQueryParameter("sourcePage");
            SOURCE_MODULE = data.getQueryParameter("source_module");
            inviterId = data.getQueryParameter("inviter_id");

        } else {
            bookId = intent.getStringExtra("bookId");
            SOURCE_PAGE = intent.getStringExtra("sourcePage");
            inviterId = intent.getStringExtra("inviter_id");
        }
        getDetails();

    }

    @Override
    public void generatorBill(Function1<? super ViewGroup, Unit> block) {
        // Before the detail loads, the block is never called. After that the poster is built for
        // the book with product type "0".
        if (mBookDetail == null) return;
        new MultiPosterView(this).show(mBookDetail.getBookId(), "0", block);
    }

    @Override
    public void getUMParam(int type, Function1<? super UMShareParams, Unit> block) {
        // The share parameters are built inside the ConfigManager callback. The customer-service
        // key stays an empty string when no manager is given.
        ConfigManager.Companion.newInstance(manager -> {
            String wxA = "";
            if (manager != null) {
                wxA = manager.getWxappCustomerServiceKey();
            }
            // When the detail is missing, the block is never invoked.
            if (mBookDetail != null) {
                UMShareParams params = new UMShareParams();
                // Type 4 shares a web link, with the share description or a fixed slogan when that
                // is empty. Any other type shares a mini program, whose path is set only once the
                // share parameters have loaded.
                if (type == 4) {
                    UrlStrategy strategy = new UrlStrategy();
                    strategy.setUrl(mBookDetail.getShareUrl());
                    params.setStrategy(strategy);
                    params.setTitle(mBookDetail.getName());
                    if (!TextUtils.isEmpty(mBookDetail.getShareDesc())) {
                        params.setDescription(mBookDetail.getShareDesc());
                    } else {
                        params.setDescription("书苑一站式阅读体验");
                    }
                } else {
                    WXMinStrategy strategy = new WXMinStrategy();
                    strategy.setThumbUrl(mBookDetail.getCover());
                    if (shareEntity != null) {
                        strategy.setPath(shareEntity.getMinAppJumpto());
                    }
                    strategy.setUserName(wxA);
                    strategy.setUrl(mBookDetail.getShareUrl());
                    params.setStrategy(strategy);
                    params.setTitle(mBookDetail.getName() + " | 书苑一站式阅读体验");
                    params.setDescription(mBookDetail.getCover());
                }
                // Every share type uses the detail picture as its thumbnail.
                params.setThumbUrl(mBookDetail.getPic());
                block.invoke(params);
            }
            return null;
        });
    }

    @Override
    public void getCartCount() {
        // Uses the same "-1" argument as the refresh after adding to the cart.
        mViewModel.getCartNum("-1");
    }

    @Override
    public void onAddCart(String channelId) {
        // Builds the cart body from the chosen channel, the fixed values "0" and "1", the inviter
        // and the source page type and id; the two null slots are left empty.
        AddCartBody body = new AddCartBody(
                channelId,
                null,
                "0",
                "1",
                inviterId,
                null,
                sourcePageType,
                sourcePageId);
        mViewModel.getAddCart(body);
    }

    @Override
    public void joinReadAdvise() {
        // Opens the fixed read-advisor page in the web view, with sharing turned off by "0".
        ARouter.getInstance()
                .build("/web/web_view_activity")
                .withString("share", "0")
                .withSerializable("h5_params",
                        new H5Bean("https://h5.app.example/readAdvisor/detail"))
                .navigation();
    }
}
