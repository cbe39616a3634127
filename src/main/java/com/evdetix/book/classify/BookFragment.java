/*
 * Shows a paged, refreshable list of books for one category inside ClassifyActivity's pager. The
 * category id comes from the arguments. initView wires the view model's data and error LiveData
 * into the list base class and loads page 1, and setCategoryId starts paging over when the
 * activity picks another category. Clicking a row follows its jump link, with the content source
 * set to 图书.
 */
package com.evdetix.book.classify;

import android.os.Bundle;
import android.view.View;

import com.evdetix.book.R;
import com.evdetix.book.bean.BookCategoryResp;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;

/**
 * @name 图书分类
 */

public class BookFragment extends BaseListFragment<BookCategoryResp, BookClassifyAdapter, BookClassifyViewModel> {

    /**
     * Current category id, sent with every page request; it is replaced from the arguments in init
     * and again by setCategoryId.
     */
    private String mCategoryId = "";

    public static BookFragment newInstance(String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        BookFragment fragment = new BookFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<BookClassifyViewModel> getViewModelClass() {
        return BookClassifyViewModel.class;
    }

    @Override
    protected void initView() {
        super.initView();
        setAdapter(new BookClassifyAdapter(null));
        // Each page's list and total page count go to onLoadSuccess, with public_no_data as the
        // text for an empty result.
        mViewModel.getDataLiveData().observe(this, warp -> onLoadSuccess(warp.getList(), warp.getTotalPage(), R.string.public_no_data));
        mViewModel.getErrorLiveData().observe(this, bean -> onLoadError(bean.getMsg()));
        // Page 1 is requested here, so mCategoryId must already have been read from the arguments
        // in init.
        requestData(1);
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        mCategoryId = getArguments().getString("categoryId");
    }

    @Override
    public void requestData(int pager) {
        // The page size is fixed at 10, and the page number is sent as a string.
        mViewModel.getBookClassifyList(mCategoryId, String.valueOf(pager), "10");
    }

    @Override
    public void onItemClick(View view, BookCategoryResp data, int position) {
        IntentManager.schemeJump(mContext, data.getJumpTo(), SensorsManager.newInstance().setContentSourceInfo(null, "图书"));
    }

    public void setCategoryId(String categoryId) {
        // Choosing the category that is already shown sends no request.
        if (mCategoryId.equals(categoryId)) return;
        // The pager state is reset before the id changes, so the reload below starts again from
        // page 1.
        initPager();
        mCategoryId = categoryId;
        requestData(1);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public boolean getIsRefresh() {
        return true;
    }

}
