/*
 * Shows a book's reading-materials page. It takes the book id, preferred tab type, source page and
 * inviter id from a deep-link URI or from intent extras, then asks BookDetailsViewModel for the
 * book details. When the details arrive, initHead fills the header and only then requests the
 * information types. When the types arrive, bindData builds one fragment per type inside a
 * ViewPager linked to CheersTabLayout and picks the starting tab. Both bindData and the header
 * click depend on mBookDetailResp, which initHead sets first.
 */
package com.evdetix.book.information;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.book.R;
import com.evdetix.book.adapter.InformationAdapter;
import com.evdetix.book.bean.BookTypeResp;
import com.evdetix.book.bean.OriginalProductResp;
import com.evdetix.book.classify.InformationBookListFragment;
import com.evdetix.book.classify.InformationExtendFragment;
import com.evdetix.book.classify.InformationFragment;
import com.evdetix.book.classify.InformationServiceFragment;
import com.evdetix.book.details.BookDetailResp;
import com.evdetix.book.details.BookDetailsViewModel;
import com.evdetix.book.view.OriginalProductNewView;
import com.evdetix.lib_base.activity.BaseMvvmActivity;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**阅读资料包*/
public class InformationActivity extends BaseMvvmActivity<BookDetailsViewModel> implements View.OnClickListener {
    private ImageView ivHeadCover;
    private TextView mBookName;
    private TextView mBookAuthor;
    private TextView mBookInfo;
    private ConstraintLayout infor_head_con;
    private ViewPager mViewPager;
    private CheersTabLayout mTabLayout;
    private MultiStateLayout mMultiStateLayout;
    private OriginalProductNewView mAudioProductView;
    private OriginalProductNewView mEBookProductView;
    private OriginalProductNewView mHeadProductView;
    private InformationAdapter mInformationAdapter;
    /**
     * Tab titles, one per fragment and in the same order, so a page position can look up its title
     * for the tab-switch tracking label.
     */
    private List<String> mBeans;
    /**
     * Set by initHead from the details response; bindData and onClick read the book id and name
     * from it.
     */
    private BookDetailResp mBookDetailResp;
    /**
     * Preferred starting tab taken from the intent; "5" selects the extend tab and "4" the
     * reference tab when the list contains that type.
     */
    private String type;

    private String inviterId;
    /**
     * Passed to every fragment, product view and tracking call; it defaults to "图书详情页" only when
     * the activity is opened without a URI.
     */
    private String mSourcePage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information;
    }

    private void findViews() {
        mMultiStateLayout = findViewById(R.id.infor_multiStateLayout);
        mAudioProductView = findViewById(R.id.infor_opv_head_audio);
        mEBookProductView = findViewById(R.id.infor_opv_head_ebook);
        mHeadProductView = findViewById(R.id.infor_opv_head_paper_book);
        mTabLayout = findViewById(R.id.infor_tabLayout);
        mViewPager = findViewById(R.id.infor_viewPager);
        ivHeadCover = findViewById(R.id.infor_iv_scan_pic);
        mBookName = findViewById(R.id.infor_tv_scan_name);
        mBookAuthor = findViewById(R.id.infor_tv_scan_author);
        mBookInfo = findViewById(R.id.infor_tv_sacn_info);
        infor_head_con = findViewById(R.id.infor_head_con);

    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Views must be bound before the header click listener and the title bar are set up below.
        findViews();
        infor_head_con.setOnClickListener(this);
        setTitleInfo("阅读资料包", 1, R.mipmap.public_icon_back,
                true, 1, R.mipmap.public_icon_share, true);


        String bookId;
        // Without an intent there is no book id, so the page shows the empty state and makes no
        // request.
        if (getIntent() == null) {
            mMultiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        Intent intent = getIntent();
        // A deep link carries its values as URI query parameters ("kid", "type", "sourcePage",
        // "inviter_id"); otherwise they come from extras. On the URI path, sourcePage may be
        // absent, which leaves mSourcePage null.
        if (intent.getData() != null) {
            bookId = intent.getData().getQueryParameter("kid");
            type = intent.getData().getQueryParameter("type");
            mSourcePage = intent.getData().getQueryParameter("sourcePage");
            inviterId = intent.getData().getQueryParameter("inviter_id");
        } else {
            mSourcePage = "图书详情页";
            bookId = getIntent().getStringExtra("BOOKID");
            type = getIntent().getStringExtra("type");
            inviterId = intent.getStringExtra("inviter_id");
        }


        // Details drive initHead; the information-type observer below drives bindData, and that
        // data is only requested from initHead.
        mViewModel.getDataLiveData().observe(this, this::initHead);
        mViewModel.getErrorLiveData().observe(this, errorInfoBean -> {
            // Only errors tagged "bookDetail" change the page state. Event "257" shows the empty
            // state; any other error picks state 5 or 1 depending on NetWorkUtils.isNetError for
            // the message.
            if ("bookDetail".equals(errorInfoBean.getTag())) {
                if ("257".equals(errorInfoBean.getEvent())) {
                    mMultiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
                } else {
                    mMultiStateLayout.setViewState(
                            NetWorkUtils.isNetError(errorInfoBean.getMsg()) ? 5 : 1);
                }
            }
        });
        // Loading stays visible until initHead switches to content or the error observer changes
        // the state.
        mMultiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        mViewModel.getBookDetails(bookId,inviterId);
        mViewModel.getInformationTypeLiveData().observe(this, listRespWarp -> {
            //设置数据
            bindData(listRespWarp);
        });
    }

    private void initHead(BookDetailResp bookDetailResp) {
        mBookDetailResp = bookDetailResp;
        // Information types are requested with the id from the response, so bindData always runs
        // after mBookDetailResp is set.
        mViewModel.getInformationType(mBookDetailResp.getBookId());
        //封面
        ImageLoaderManager.getInstance().loadRoundedCorner(bookDetailResp.getPic(),
                ivHeadCover,
                ScreenUtils.dp2px(this, 4), R.mipmap.public_default_vertical);
        //书籍名称
        mBookName.setText(bookDetailResp.getName());
        //作者
        if (bookDetailResp.getAuthors().size() > 0) {
            // Authors are joined with "&" and the trailing separator is cut off, e.g. ["A", "B"]
            // builds "A&B&" and shows "A&B".
            StringBuilder stringBuilder = new StringBuilder();
            for (String str : bookDetailResp.getAuthors()) {
                stringBuilder.append(str);
                stringBuilder.append("&");
            }
            mBookAuthor.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
        } else {
            // INVISIBLE rather than GONE keeps the author line's space in the header layout.
            mBookAuthor.setVisibility(View.INVISIBLE);
        }
        //导读
        mBookInfo.setText(bookDetailResp.getShareDesc());
        //商品信息
        List<OriginalProductResp> opvLists = bookDetailResp.getBaseList();
        // The first three base-list entries go, in order, to the audio, e-book and paper-book
        // product views.
        mAudioProductView.loadData(opvLists.get(0), bookDetailResp.getBookId(), bookDetailResp.getName(), mSourcePage);
        mEBookProductView.loadData(opvLists.get(1), bookDetailResp.getBookId(), bookDetailResp.getName(), mSourcePage);
        mHeadProductView.loadData(opvLists.get(2), bookDetailResp.getBookId(), bookDetailResp.getName(), mSourcePage);

        //埋点统计
        if (mSourcePage != null) {
            SensorsManager.newInstance().contentInforView(bookDetailResp.getBookId(), bookDetailResp.getName(), mSourcePage);
        } else {
            SensorsManager.newInstance().contentInforView(bookDetailResp.getBookId(), bookDetailResp.getName(), "阅读资料包");
        }

        mMultiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
    }

    /**
     * Builds the tabs and pages from the type list, then chooses the starting page from the source
     * page and the requested type.
     */
    private void bindData(ListRespWarp<BookTypeResp> bookDetailList) {

        //Tab与ViewPager联动
        mTabLayout.setOnTabSelectListener(new CheersTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tracking label is the tab title plus "tab", e.g. "相关图书tab".
                mTabLayout.updateTabSelection(position);
                //切换埋点
                contentReadingOperateBuriedPoint(mBookDetailResp.getBookId(),
                        mBookDetailResp.getName(), mSourcePage, mBeans.get(position) + "tab");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Rebuilt here so titles and fragments are filled by the same loop and keep matching
        // indices.
        mBeans = new ArrayList<>();

        List<Fragment> fragments = new ArrayList<>();
        // Remember where the reference (type "4") and extend (type "5") tabs landed for the
        // starting-page choice; if a type repeats, the last index wins.
        boolean hasExtend = false, hasReference = false;
        int extendIndex = 0, referenceIndex = 0;
        for (int i = 0; i < bookDetailList.getList().size(); i++) {
            // Unknown types get an empty title and, in the default branch, the same
            // InformationFragment as type "3".
            mBeans.add(getFragmentTitle(bookDetailList.getList().get(i).getType()));
            switch (bookDetailList.getList().get(i).getType()) {
                case "1"://阅读服务
                    fragments.add(InformationServiceFragment.newInstance(mBookDetailResp.getBookId(),
                            mBookDetailResp.getName(), mSourcePage));
                    break;
                case "2"://相关图书
                    fragments.add(InformationBookListFragment.newInstance(mBookDetailResp.getBookId(),
                            mBookDetailResp.getName(), mSourcePage));
                    break;
                case "3"://图片资料
                    fragments.add(InformationFragment.
                            newInstance(mBookDetailResp.getBookId(), mBookDetailResp.getName(), mSourcePage, mBookDetailResp.getExtendPic()));
                    break;
                case "4"://参考阅读

                    // The same extend fragment class serves both tabs, told apart by the first
                    // argument: "2" for reference and "1" for extend.
                    fragments.add(InformationExtendFragment.
                            newInstance("2", mBookDetailResp.getBookId(), mBookDetailResp.getName(), mSourcePage));
                    hasReference = true;
                    referenceIndex = i;
                    break;
                case "5"://拓展阅读
                    fragments.add(InformationExtendFragment.
                            newInstance("1", mBookDetailResp.getBookId(), mBookDetailResp.getName(), mSourcePage));
                    hasExtend = true;
                    extendIndex = i;
                    break;
                default://其他
                    fragments.add(InformationFragment.
                            newInstance(mBookDetailResp.getBookId(), mBookDetailResp.getName(), mSourcePage, mBookDetailResp.getExtendPic()));
                    break;
            }
        }

        // An empty type list hides the tab bar and pager entirely instead of showing an empty
        // adapter.
        if (mBeans.isEmpty()) {//没有数据
            mTabLayout.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
        } else {
            mInformationAdapter = new InformationAdapter(getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(mInformationAdapter);
            //保留所有页面
            mViewPager.setOffscreenPageLimit(mBeans.size());
            mTabLayout.setViewPager(mViewPager, mBeans);
            mTabLayout.notifyDataSetChanged();
            mTabLayout.updateTabSelection(0);

            //App内扫码,App外扫码
            if (("App外扫码".equals(mSourcePage) || "App内扫码".equals(mSourcePage)) && hasExtend) {
                mViewPager.setCurrentItem(extendIndex);
            } else {
                // Otherwise the requested type picks the page when that tab exists; e.g. type "4"
                // with types ["1", "4", "5"] gives referenceIndex 1, so page 1 opens. A missing
                // tab or an empty type falls back to page 0.
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("5") && hasExtend) {
                        mViewPager.setCurrentItem(extendIndex);
                    }else if(type.equals("4") && hasReference){
                        mViewPager.setCurrentItem(referenceIndex);
                    } else {
                        mViewPager.setCurrentItem(0);
                    }
                } else {
                    mViewPager.setCurrentItem(0);
                }
            }
        }
    }

    /**
     * Maps a type code to its tab title; types "4" and "5" read their titles from string
     * resources, and any other code gets "".
     */
    private String getFragmentTitle(String type) {
        switch (type) {
            case "1":
                return "阅读服务";
            case "2":
                return "相关图书";
            case "3":
                return "图片资料";
            case "4":
                return getResources().getString(R.string.public_reference);
            case "5":
                return getResources().getString(R.string.public_extend);
            default:
                return "";
        }
    }

    @Override
    protected void onTitleLeftClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected Class<BookDetailsViewModel> getViewModelClass() {
        return BookDetailsViewModel.class;
    }

    /**
     * Forwards a reading-operation event to SensorsManager; used for tab switches and the header
     * click.
     */
    public void contentReadingOperateBuriedPoint(String bookId, String bookName, String sourcePage, String operationType) {
        SensorsManager.newInstance().contentReadingOperateBuriedPoint(bookId, bookName, sourcePage, operationType);
    }


    @Override
    public void onClick(View v) {

        // Tapping the header opens the book details route for this book with source page "阅读资料包"
        // and module "图书". It then records the click with operation type "图书".
        ARouter.getInstance().build("/book/book_details_activity")
                .withString("bookId", mBookDetailResp.getBookId())
                .withString("sourcePage", "阅读资料包")
                .withString("source_module", "图书")
                .navigation(v.getContext());

        contentReadingOperateBuriedPoint(mBookDetailResp.getBookId(), mBookDetailResp.getName(), mSourcePage, "图书");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
