/*
 * Pairs a vertical category list with a row of product tabs and a pager that holds one list
 * fragment per tab. It first loads all categories through BookViewModel, and loadData then checks
 * the starting category and builds the category adapter, the tabs and the pages. After that,
 * picking a category resets to the first tab and pushes the new id into that tab's fragment, and
 * picking a tab pushes the current id into the page it shows. mCategoryId is shared by all of
 * these paths, and tab positions in mProducts match page positions in mFragments.
 */
package com.evdetix.book.classify;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.common.CommonApp;
import com.evdetix.book.R;
import com.evdetix.book.adapter.ProductAdapter;
import com.evdetix.book.allteachers.CategoryBean;
import com.evdetix.book.bean.ProductBean;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.book.databinding.ActivityClassifyBinding;
import com.evdetix.lib_base.BaseFragmentPagerAdapter;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.NoScrollViewPager;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.lib_network.utils.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @name 分类
 */
public class ClassifyActivity extends BaseActivity<ActivityClassifyBinding
>
{
    /**
     * These views are taken from the binding in findViews and stay null until preInit runs it.
     */
    RecyclerView rvClassifyCategory, rvClassifyProduct;
    MultiStateLayout mslClassifyView;
    NoScrollViewPager viewPager;
    private TitleView titleView;

    private ProductAdapter mAdapter;
    private int mLastIndex = 0;// 上一次选中的Index

    /**
     * Pages of viewPager in tab order; this list stays null until the first category load, and
     * updateCategoryId checks for that.
     */
    private List<Fragment> mFragments;
    /**
     * The selected category id, set first from the launching intent and then from the chosen
     * category. It may be null if the intent has neither a kid parameter nor a categoryId extra,
     * and loadData treats that the same as empty.
     */
    private String mCategoryId = "";

    /**
     * Tab models; index i here belongs to page i in mFragments.
     */
    private List<ProductBean> mProducts;

    private BookViewModel bookViewModel;

    private void findViews() {
        rvClassifyCategory = getBinding().rvClassifyCategory;
        rvClassifyProduct = getBinding().rvClassifyProduct;
        mslClassifyView = getBinding().mslClassifyView;
        viewPager = getBinding().viewPager;
    }

    @Override
    public void preInit() {
        super.preInit();
        setStatusBar();
        findViews();
        bookViewModel = new BookViewModelFactory().create(BookViewModel.class);

        titleView = (TitleView) getBinding().titleView;
        titleView.setTitle(getString(R.string.public_classify));
        titleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });

        // 本页面不显示浮标
        if (CommonApp.Companion.getLifecycleMap().get(this) != null) {
            CommonApp.Companion.getLifecycleMap().get(this).setMIsFloatCanShow(false);
        }

        // 通过链接打开时从 kid 参数取分类 id
        Intent intent = getIntent();
        // A link such as ...?kid=12 gives mCategoryId "12"; without link data, the categoryId
        // extra is used instead.
        if (intent.getData() != null) {
            mCategoryId = intent.getData().getQueryParameter("kid");
        } else {
            mCategoryId = intent.getStringExtra("categoryId");
        }

        // Tapping the state layout retries the category request.
        mslClassifyView.setClickListener(this::requestData);
        rvClassifyCategory.setLayoutManager(new LinearLayoutManager(mContext));
        rvClassifyCategory.setItemAnimator(new DefaultItemAnimator());
        bookViewModel.getCategoryLiveData().observe(this, this::loadData);
        // Only failures tagged allCategory change the state layout, and the state chosen depends
        // on whether the message is a network error.
        bookViewModel.getApiErrorLiveData().observe(this, model -> {
            if("allCategory".equals(model.getTag())) {
                mslClassifyView.setViewState(NetWorkUtils.isNetError(model.getMessage()) ? 5 : 1);
            }
        });
        // First category request; its result reaches loadData through the observer above.
        bookViewModel.getCategoryList();
    }

    /**
     * Builds the six product tabs with the first one selected. The first tab's label depends on
     * isOldUser in the same way as the first page chosen in initFragment.
     */
    private void initProductData() {
        mProducts = new ArrayList<>(8);
        // 老用户首个 tab 为图书，其他用户为纸质书
        if (UserManager.newInstance().isOldUser()) {
            mProducts.add(new ProductBean(R.string.public_book, "0"));
        } else {
            mProducts.add(new ProductBean(R.string.public_paper_books, "0"));
        }
        mProducts.add(new ProductBean(R.string.public_intensive_reading_books, "4"));
        mProducts.add(new ProductBean(R.string.public_storytelling_books, "3"));
        mProducts.add(new ProductBean(R.string.public_course_books, "5"));
        mProducts.add(new ProductBean(R.string.public_audio_books, "2"));
        mProducts.add(new ProductBean(R.string.public_ebook, "6"));
        mProducts.get(0).setSelected(true);
        rvClassifyProduct.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvClassifyProduct.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new ProductAdapter(mProducts);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            setCurSelected(i);
        });
        rvClassifyProduct.setAdapter(mAdapter);
    }

    /**
     * Marks only the tab at position as selected, shows the matching page and gives it
     * mCategoryId. Any page that isn't a BookFragment is cast to SerialClassifyFragment, so
     * initFragment may add only these two types. Example: with mLastIndex 3, selecting 0 moves the
     * pager to page 0, sets that page's category and scrolls the tab row back to its start.
     */
    private void setCurSelected(int position) {
        for (int i = 0; i < mProducts.size(); i++) {
            mProducts.get(i).setSelected(position == i);
        }
        mAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position);
        Fragment fragment = mFragments.get(position);
        if (fragment instanceof BookFragment) {
            ((BookFragment) fragment).setCategoryId(mCategoryId);
        } else {
            ((SerialClassifyFragment) fragment).setCategoryId(mCategoryId);
        }
        // The tab row scrolls back only when the first tab is reached from another tab, as happens
        // after updateCategoryId resets the selection.
        if (mLastIndex != position && position == 0) {
            rvClassifyProduct.scrollToPosition(0);
        }
        mLastIndex = position;
    }

    /**
     * Builds one page per tab, in the same order as initProductData, and creates each page with
     * the current mCategoryId.
     */
    private void initFragment() {
        mFragments = new ArrayList<>(8);
        // 老用户首个 tab 为图书列表
        if (UserManager.newInstance().isOldUser()) {
            mFragments.add(BookFragment.newInstance(mCategoryId));
        } else {
            mFragments.add(SerialClassifyFragment.newInstance("10", mCategoryId));
        }
        mFragments.add(SerialClassifyFragment.newInstance("4", mCategoryId));
        mFragments.add(SerialClassifyFragment.newInstance("3", mCategoryId));
        mFragments.add(SerialClassifyFragment.newInstance("5", mCategoryId));
        mFragments.add(SerialClassifyFragment.newInstance("2", mCategoryId));
        mFragments.add(SerialClassifyFragment.newInstance("6", mCategoryId));
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        // A limit of 6 with six pages keeps all pages attached while tabs are switched.
        viewPager.setOffscreenPageLimit(6);
    }

    /**
     * Handles a successful category response: it shows the content, checks the starting category,
     * then sets up the category list, the tabs and the pages. The adapter, tabs and pages are
     * built anew each time this runs.
     */
    private void loadData(CategoryBean categoryBean) {
        mslClassifyView.setViewState(MultiStateLayout.STATE_CONTENT);
        List<CategoryBean.Category> list = categoryBean.getList();
        // With no id from the intent, the first category is chosen; for example, with categories A
        // and B and an empty mCategoryId, A is checked and A's id is taken. Otherwise every
        // category whose id equals mCategoryId is checked.
        if (TextUtils.isEmpty(mCategoryId) && list.size() > 0) {
            CategoryBean.Category category = list.get(0);
            category.setChecked(true);
            mCategoryId = category.getCategoryId();
            // mFragments is still null on the first load, so this call only stores the id, and the
            // pages receive it through newInstance below.
            setImageAndName(category);
        } else {
            for (CategoryBean.Category category : list) {
                if (mCategoryId.equals(category.getCategoryId())) {
                    category.setChecked(true);
                    setImageAndName(category);
                }
            }
        }
        CategoryAdapter adapter = new CategoryAdapter(list);
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            // The tap is reported to analytics with the category name before the selection
            // changes.
            SensorsManager.newInstance().categoryClickBuriedPoint(list.get(i).getName());
            for (int j = 0; j < list.size(); j++) {
                list.get(j).setChecked(i == j);
            }
            adapter.notifyDataSetChanged();
            // Stores the new id and, once pages exist, resets to the first tab with that id.
            setImageAndName(list.get(i));
        });
        rvClassifyCategory.setAdapter(adapter);
        // Tabs and pages are built last so that they are created with the id chosen above.
        initProductData();
        initFragment();
    }

    private void setImageAndName(CategoryBean.Category category) {
        mCategoryId = category.getCategoryId();
        updateCategoryId();
    }

    /**
     * 更新 categoryId
     */
    private void updateCategoryId() {
        // Stops the first loadData call here, because it runs before initFragment.
        if (mFragments == null) {
            return;
        }
        // 重置选中的 tab 为第一个
        setCurSelected(0);
    }

    /**
     * Retry path: shows the loading state and asks for the categories again.
     */
    private void requestData() {
        mslClassifyView.setViewState(MultiStateLayout.STATE_LOADING);
        bookViewModel.getCategoryList();
    }

    @Override
    public void initData() {

    }

    @Override
    public ActivityClassifyBinding getViewBinding() {
        return ActivityClassifyBinding.inflate(getLayoutInflater());
    }
}
