/*
 * Shows the section (chapter) search hits inside one book or product: a header built from intent
 * extras sits above a paged list of matching rows. getIntentData fills the fields and init creates
 * the three view models. initView reads both, so they must run first; it then builds the header
 * and adapter and subscribes to LiveData before requestData asks MainKtViewModel for pages. A row
 * click needs login, then jumps straight to the row's scheme or asks for audio or read permission.
 * The observers turn those answers into the reader, a jump scheme, or a sales or detail page. A
 * pay_success event reloads page 1.
 */
package com.evdetix.app.search.searchresult;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.ebook.data.netdao.SearchResultEntity;
import com.evdetix.app.ebook.state.BoughtViewModelKt;
import com.evdetix.app.ebook.vm.EbookDetailResp;
import com.evdetix.app.search.adapter.EbookSectionAdapter;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.PurchaseDetails;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.RecycleViewDivider;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Rows are SearchResultEntity.Result. EbookSectionViewModel is only returned from
 * getViewModelClass; the requests and observers in this class go through ktViewModel, viewModelKt
 * and bookViewModel instead.
 */
public class EbookSectionListActivity extends BaseListActivity<SearchResultEntity.Result
        , EbookSectionAdapter, EbookSectionViewModel> {


    private String pic;
    private String name;
    private String author;
    private String intro;
    private String query;
    private String type;
    private String jumpTo;

    private SearchResultEntity.Result clickData;
    /**
     * Hit-count text from the "total" extra, shown as-is in the header and passed to the reader
     * when a chapter is opened.
     */
    private String total;
    private String productId;
    private BoughtViewModelKt viewModelKt;
    private BookViewModel bookViewModel;
    private MainKtViewModel ktViewModel;
    /**
     * Latest ebook detail, null until MainKtViewModel delivers one; requestData only fetches it
     * for EBOOK_PRODUCT_TYPE, and generatorBook refuses to open the reader while it is null.
     */
    private EbookDetailResp detailData;
    /**
     * Row tapped last, handed to the reader as the chosen chapter.
     */
    private SearchResultEntity.Result selectionData;

    /**
     * Paging flags for BaseListActivity: refresh off, load-more on.
     */
    @Override
    public boolean getIsRefresh() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // ktViewModel serves the list, detail and permission requests, bookViewModel the serial
        // pop-up info in onResume, and viewModelKt the reader launch and reader-update data;
        // initView subscribes to them, so they must exist before it runs.
        ktViewModel = new MainViewModelFactory().create(MainKtViewModel.class);
        bookViewModel = new BookViewModelFactory().create(BookViewModel.class);
        viewModelKt = ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.newInstance())
                .create(BoughtViewModelKt.class);


    }

    @Override
    public void initView() {
        super.initView();
        // Set before the observers fire, because the audio-permission jump and the ebook detail
        // route both carry sourcePage.
        sourcePage = getString(R.string.public_search_results_code);
        setTitleInfo(SearchManager.getNameByType(type));
        EbookSectionAdapter mAdapter = new EbookSectionAdapter();
        // Header content comes from the intent extras, so getIntentData must already have filled
        // them.
        mAdapter.addHeaderView(createHeader());
        setAdapter(mAdapter);
        // Each page goes to onLoadSuccess with its items and total page count; getTotalPage is a
        // String, and Integer.parseInt throws NumberFormatException unless it holds a plain
        // decimal such as "3".
        ktViewModel.getMEbookSectionLiveData().observe(this, ebookSectionBean -> {
            //章节列表
            onLoadSuccess(ebookSectionBean.getList(), Integer.parseInt(ebookSectionBean.getTotalPage()), R.string.no_data);

        });
        // Answer to getAudioIsListen from onItemClick: bought or free content opens its own jumpTo
        // scheme with no extras, otherwise the product scheme opens with sourcePage and
        // isSearch=true.
        ktViewModel.getMIsListenLiveData().observe(this, isListenRep -> {
            Map<String, String> map = new HashMap<>();
            map.put("sourcePage", sourcePage);
            if (isListenRep.getBought() || isListenRep.getFree()) {
                //已购或者免费
                IntentManager.schemeJump(mContext, isListenRep.getJumpTo());
            } else {
                map.put("isSearch", "true");
                //未购 跳转售卖页面
                IntentManager.schemeJump(mContext, isListenRep.getProductJumpTo(), map);
            }
        });
        // Answer to getReadPermissions: a readable chapter goes to generatorBook, otherwise the
        // ebook detail route opens for productId with isChapter=true.
        ktViewModel.getMReadPermissionsMutableLiveData().observe(this, readPermissionsBean -> {
            if (readPermissionsBean.isCanRead()) {
                //阅读详情
                generatorBook();
            } else {
                //跳转电子书详情页
                ARouter.getInstance().build("/book/ebook_details_activity")
                        .withString("serialId", productId)
                        .withString("sourcePage", sourcePage)
                        .withBoolean("isChapter", true)
                        .navigation();
            }
        });

        //电子書詳情
        ktViewModel.getMDetailLiveData().observe(this, detailData -> {
            // Cached for generatorBook; each new detail response replaces the previous one.
            this.detailData = detailData;
        });
        viewModelKt.getReaderUpdateData().observe(this, resp -> {
            showAppUpdateDialog("ebook", resp, "", "" , "");
        });
        // Bound to this activity's lifecycle. Any pay_success event reloads page 1 so the purchase
        // state shown in the list is refreshed.
        LiveEventBus.get("pay_success", PaySuccessEvent.class)
                .observe(this, paySuccessEvent -> {
                    requestData(1);
                });

    }

    //生成电子书
    private void generatorBook() {
        // detailData arrives only for EBOOK_PRODUCT_TYPE and only after the detail request
        // succeeds, so a readable chapter tapped before that, or under another type, just shows a
        // toast.
        if (detailData == null) {
            ToastUtils.makeShortText("获取书籍信息失败，请刷新页面重试");
            return;
        }

        // The free-or-bought flag is derived by ProductManager from the detail's bought and free
        // values; selectionData is the row stored in onItemClick.
        viewModelKt.openReadBookActivity(
                this, detailData.getSerialId(), ProductManager.newInstance().checkFreeOrBought(
                        detailData.getBought(), detailData.getFree()), total,
                selectionData,
                null
                , detailData);

    }


    @Override
    public void requestData(int page) {
        // The page number is sent as text, e.g. loading the second page sends "2".
        ktViewModel.getEbookSection(productId, query, type, String.valueOf(page));
        // For ebooks the detail is fetched again with every page request, load-more included, so
        // detailData is refreshed each time.
        if (SearchItemType.EBOOK_PRODUCT_TYPE.equals(type)) {
            ktViewModel.getEbookDetail(productId);
        }
    }

    @Override
    protected Class getViewModelClass() {
        return EbookSectionViewModel.class;
    }

    @Override
    protected void getIntentData(Intent intent) {
        super.getIntentData(intent);
        // A missing extra leaves its field null; these fields feed the header, title, request
        // parameters and click handling.
        pic = intent.getStringExtra("pic");
        name = intent.getStringExtra("name");
        author = intent.getStringExtra("author");
        // The intro is read from the "subTitle" extra.
        intro = intent.getStringExtra("subTitle");
        query = intent.getStringExtra("query");
        type = intent.getStringExtra("type");
        productId = intent.getStringExtra("productId");
        total = intent.getStringExtra("total");
        jumpTo = intent.getStringExtra("jumpTo");
    }

    @Override
    public void onItemClick(View view, SearchResultEntity.Result data, int position) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
        // Stored before the login check, so even a click that ends at the login page replaces the
        // chapter later handed to the reader.
        selectionData = data;
        if (UserManager.newInstance().isLogin()) {
            // NOVELTY_CLUB ("12") jumps straight to the row's scheme with no permission request;
            // any other type picks between the audio and the read permission checks.
            if (SearchItemType.NOVELTY_CLUB.equals(type)) {
                IntentManager.schemeJump(this, data.getJumpTo());
            } else {
                // type is parsed with Integer.valueOf, so a non-numeric type throws
                // NumberFormatException, while a null type falls through to the read-permission
                // branch.
                if (type != null && SearchManager.isIntensiveOrStorytellingOrCourse(Integer.valueOf(type))) {
                    //精讲、故事、课程，先查询收听权限
                    clickData = data;
                    ktViewModel.getAudioIsListen(data.getChapterId(), data.getProductId());
                } else {
                    ktViewModel.getReadPermissions(data.getChapterId());
                }
            }
        } else {
            JumpToLogin.jumpToLogin();
        }
    }


    /**
     * Inflates header_ebook with no parent and fills it from the extras; clicking it opens the
     * jumpTo scheme.
     */
    private View createHeader() {
        View view = LayoutInflater.from(this).inflate(R.layout.header_ebook, null);
        ImageView ebookImage = view.findViewById(R.id.ebook_image);
        ImageLoaderManager.getInstance().loadHttpStrokeBorder(
                pic, ebookImage, R.mipmap.public_default_vertical
                , ScreenUtils.dp2px(mContext, 4), ScreenUtils.dp2px(mContext, 1), mContext.getResources().getColor(R.color.public_color_0xffeeeeee));

        TextView ebookName = view.findViewById(R.id.ebook_name);
        // name and intro are parsed as HTML, while author and total are set as plain text.
        ebookName.setText(Html.fromHtml(name));
        TextView ebookAuthorName = view.findViewById(R.id.ebook_author_name);
        ebookAuthorName.setText(author);
        TextView ebookResultTotal = view.findViewById(R.id.ebook_result_total);
        ebookResultTotal.setText(total);
        TextView tileEbookAcademicProbation = view.findViewById(R.id.ebook_academic_probation);
        TextView ebookIntro = view.findViewById(R.id.ebook_intro);
        // An empty or null intro hides its view with GONE so it takes no space.
        if (!TextUtils.isEmpty(intro)) {
            ebookIntro.setText(Html.fromHtml(intro));
        } else {
            ebookIntro.setVisibility(View.GONE);
        }

        // The academic probation label shows only for PAPER_PRODUCT_TYPE ("10"); otherwise
        // INVISIBLE hides it but keeps its space in the layout.
        if (SearchItemType.PAPER_PRODUCT_TYPE.equals(type)) {
            tileEbookAcademicProbation.setVisibility(View.VISIBLE);
        } else {
            tileEbookAcademicProbation.setVisibility(View.INVISIBLE);
        }


        view.setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            map.put("serialId", productId);
            map.put("sourcePage", sourcePage);
            IntentManager.schemeJump(this, jumpTo);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return view;
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        // Draws a 1dp vertical-list divider in the f3f3f3 colour resource between rows.
        return new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, ScreenUtils.dp2px(this, 1), R.color.public_color_0xfff3f3f3);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests serial pop-up info only when no purchase details are cached or they belong to
        // another serial; e.g. details cached for serial A while productId is B trigger a request
        // for B, while details for B skip it.
        if (PurchaseDetails.INSTANCE.getPurchaseDetailsBean() == null || !PurchaseDetails.INSTANCE.getPurchaseDetailsBean().getSerialId().equals(productId)) {
            bookViewModel.getSerialPopInfo(productId);
        }
    }
}
