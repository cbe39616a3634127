/*
 * Shows the product results for one search as a lazily loaded list. newInstance stores the search
 * text, type, keyword type and target as arguments; init reads them and creates MainKtViewModel.
 * The first lazy load calls requestData, and the list LiveData observed in initView hands each
 * result to onLoadSuccess. Refresh and load-more are off, so the page argument has no effect.
 * Tapping an item's search_product_num view switches the hosting activity's pager to that item's
 * type.
 */
package com.evdetix.app.search.searchresult.fragment.product;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.search.bean.ProductBean;
import com.evdetix.app.search.searchresult.SearchResultActivity;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_common.view.RecycleViewDivider;

public class ProductFragment extends BaseListFragment<ProductBean, ProductAdapter, ProductViewModel> {
    private ProductAdapter productAdapter;
    private String searchText;
    private String type;
    private String keywordType;
    private String target;
    private MainKtViewModel ktViewModel;

    public static ProductFragment newInstance(String searchText, String type, String keywordType, String target) {
        ProductFragment fragment = new ProductFragment();
        Bundle args = new Bundle();
        args.putString("searchText", searchText);
        args.putString("type", type);
        args.putString("keywordType", keywordType);
        args.putString("target", target);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean getIsRefresh() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        return false;
    }

    @Override
    public void requestData(int pager) {
        // The pager value is not used; each call asks for the whole list at once with the fields
        // read in init.
        ktViewModel.getProductAndPurchasedList(searchText, type, keywordType, target);
    }

    @Override
    protected Class<ProductViewModel> getViewModelClass() {
        return ProductViewModel.class;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first load runs only when the lazy-load hook fires, not when the fragment is
        // created.
        requestData(1);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState, View mRootView) {
        super.init(savedInstanceState, mRootView);
        // Both this view model and the argument fields must be set before requestData runs, since
        // it reads all of them.
        ktViewModel = new MainViewModelFactory().create(MainKtViewModel.class);
        Bundle bundle = getArguments();
        searchText = bundle.getString("searchText");
        type = bundle.getString("type");
        keywordType = bundle.getString("keywordType");
        target = bundle.getString("target");
    }

    @Override
    protected void initView() {
        super.initView();
        Log.d("zdl","========searchText==========" + searchText);
        Log.d("zdl","=======keywordType===========" + keywordType);
        // Built with the search text and keyword type read in init.
        productAdapter = new ProductAdapter(searchText, keywordType);
        setAdapter(productAdapter);

        addHeadLineView(4);

        // Only the search_product_num view is handled; the cast needs the host activity to be
        // SearchResultActivity.
        productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductBean item = (ProductBean) adapter.getItem(position);
            if (view.getId() == R.id.search_product_num) {
                if (item == null) {
                    return;
                }
                ((SearchResultActivity)requireActivity()).setSelectViewPager(productAdapter.getData().get(position).getType());
            }
        });
        // Observed with the fragment as lifecycle owner, so results reach onLoadSuccess only while
        // it is active.
        ktViewModel.getMProductAndPurchasedListLiveData().observe(this, it -> {
            onLoadSuccess(it, Integer.MAX_VALUE, R.string.no_data);
        });
    }

    @Override
    public void onItemClick(View view, ProductBean data, int position) {
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        return new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 8, R.color.public_color_0xfff5f5f5);
    }

}
