/*
 * Shows one category's series as a paged list that supports refresh, load-more and lazy loading.
 * Pages are fetched through a BookViewModel that init builds, using the product type and category
 * read from the fragment arguments. Its serial-category LiveData feeds onLoadSuccess with the page
 * list and the total page count, and its error LiveData feeds onLoadError. setCategoryId switches
 * category by resetting paging and asking for page 1. Tapping an item follows its jump scheme,
 * with the product type's display name as the content source.
 */
package com.evdetix.book.classify;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.book.R;
import com.evdetix.book.bean.SerialResp;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.view.RecycleViewDivider;

public class SerialClassifyFragment extends BaseListFragment<SerialResp, SerialClassifyAdapter, SerialClassifyViewModel> {
    private BookViewModel bookViewModel;
    private String mProductType;
    private String mCategoryId = "";

    /**
     * init reads the arguments back under these same productType and categoryId keys.
     */
    public static SerialClassifyFragment newInstance(String productType, String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("productType", productType);
        bundle.putString("categoryId", categoryId);
        SerialClassifyFragment fragment = new SerialClassifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void requestData(int pager) {
        // bookViewModel is only created in init, so any request made before that is dropped.
        if (null != bookViewModel) {
            bookViewModel.getSerialCategory(mCategoryId, mProductType, pager);
        }
    }

    public void setCategoryId(String categoryId) {
        // Selecting the current category again does nothing. For example, switching from "3" to
        // "5" resets paging, stores "5" and reloads page 1.
        if (mCategoryId.equals(categoryId)) return;

        initPager();
        mCategoryId = categoryId;
        requestData(1);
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

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        bookViewModel = new BookViewModelFactory().create(BookViewModel.class);
        Bundle arguments = getArguments();
        mProductType = arguments.getString("productType");
        mCategoryId = arguments.getString("categoryId");
    }

    @Override
    protected Class<SerialClassifyViewModel> getViewModelClass() {
        return SerialClassifyViewModel.class;
    }

    @Override
    protected void initView() {
        super.initView();
        initPager();
        // Passing no from string makes the adapter zero the cover margin and use its empty-from
        // price layout.
        SerialClassifyAdapter adapter = new SerialClassifyAdapter(null);
        adapter.setProductType(mProductType);
        setAdapter(adapter);
        // Both observers use this fragment as their lifecycle owner, so results are delivered only
        // while it is active.
        bookViewModel.getErrorLiveData().observe(SerialClassifyFragment.this, s -> onLoadError(s));
        bookViewModel.getSerialCategoryLiveData().observe(SerialClassifyFragment.this, (listRespWarp) -> {
            onLoadSuccess(listRespWarp.getList(), listRespWarp.getTotalPage(), R.string.public_no_data);
        });
        requestData(1);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onItemClick(View view, SerialResp data, int position) {
        // The content-source label is the product type's name string, looked up through
        // ProductManager from mProductType.
        IntentManager.schemeJump(mContext, data.getJumpTo(), SensorsManager.newInstance()
                .setContentSourceInfo(null,
                        mContext.getString(ProductManager.newInstance().getProductNameResId(mProductType))));
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        // Rows are separated by a vertical divider with size 12.
        return new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 12);
    }
}
