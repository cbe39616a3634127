/*
 * Bottom-sheet list of one book's extended products on BookDetailsActivity, filtered by product
 * type. The fragment borrows the activity's BookDetailsViewModel, so several instances share one
 * product-line LiveData, and each keeps only updates whose book id and product type match its
 * arguments. A new page is requested through the view model when the list stops at its bottom, and
 * the view model returns the page number to keep. With fixed height, the first page is requested
 * in initView and the list height comes from the activity's bottom sheet.
 */
package com.evdetix.book.classify;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.book.R;
import com.evdetix.book.adapter.DevelopListAdapter;
import com.evdetix.book.bean.ExtendProductBean;
import com.evdetix.book.bean.ExtendProductResp;
import com.evdetix.book.details.BookDetailsActivity;
import com.evdetix.book.details.BookDetailsViewModel;
import com.evdetix.lib_base.fragment.BaseMvvmFragment;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.view.ListSpaceItemDecoration;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.lzy.com.util.Utils;

public class DetailBottomFragment extends BaseMvvmFragment<BookDetailsViewModel> {

    RecyclerView mRecyclerView;
    MultiStateLayout mMultiStateLayout;

    private DevelopListAdapter developListAdapter;

    /**
     * 产品类型
     */
    private String productType;
    private String bookId;
    private String bookName;
    private String SOURCE_PAGE;
    private String SOURCE_MODULE;

    /**
     * Read from fixed_height, defaulting to true when the key is absent; when set, initView loads
     * the first page and sizes the list.
     */
    private boolean fixedHeight;
    /**
     * The page last requested; it is overwritten with whatever getProductLinePage returns.
     */
    private int page = 1;

    public static DetailBottomFragment newInstance(String product_type, String bookId, String bookName, String sourcePage, String sourceModule, boolean fixedHeight) {
        Bundle bundle = new Bundle();
        bundle.putString("productType", product_type);
        bundle.putString("kid", bookId);
        bundle.putString("bookName", bookName);
        bundle.putString("sourcePage", sourcePage);
        bundle.putString("source_module", sourceModule);
        bundle.putBoolean("fixed_height", fixedHeight);
        DetailBottomFragment fragment = new DetailBottomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_bottom;
    }

    @Override
    protected Class<BookDetailsViewModel> getViewModelClass() {
        return BookDetailsViewModel.class;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        productType = getArguments().getString("productType");
        bookId = getArguments().getString("kid");
        bookName = getArguments().getString("bookName");
        SOURCE_PAGE = getArguments().getString("sourcePage");
        SOURCE_MODULE = getArguments().getString("source_module");
        fixedHeight = getArguments().getBoolean("fixed_height", true);
        // The host must be a BookDetailsActivity, because this fragment uses that activity's view
        // model instead of creating its own.
        mViewModel = ((BookDetailsActivity) getLifecycleActivity()).mViewModel;
    }

    @Override
    protected void initView() {
        mRecyclerView = mContentView.findViewById(R.id.detail_fragment_recyclerview);
        mMultiStateLayout = mContentView.findViewById(R.id.detail_list_multistate_view);
        mViewModel.getProductLinePageLiveData().observe(this, new Observer<ExtendProductBean>() {
            @Override
            public void onChanged(ExtendProductBean list) {
                // Every instance on the activity observes the same LiveData, so updates for
                // another book or product type are ignored here.
                if (bookId.equals(list.getBookId()) && productType.equals(list.getProductType())) {
                    loadSucceed(list.getExtendProductRespList());
                }
            }
        });
        // The third adapter argument is false only when productType is "9".
        developListAdapter = new DevelopListAdapter(null, false, !"9".equals(productType), bookId, bookName, SOURCE_PAGE);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // canScrollVertically(1) is false once the list can't move further down, so
                    // reaching the bottom while idle requests the next page. Example: page goes
                    // from 1 to 2, getProductLinePage(bookId, productType, 2) is called, and its
                    // return value is stored as page.
                    if (!recyclerView.canScrollVertically(1)) {
                        page++;
                        page = mViewModel.getProductLinePage(bookId, productType, page);
                        // Nested scrolling stays off until loadSucceed turns it back on after
                        // matching data arrives.
                        mRecyclerView.setNestedScrollingEnabled(false);
                    }
                }
            }
        });
        if (fixedHeight) {
            page = mViewModel.getProductLinePage(bookId, productType, page);
            // 设置列表高度
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
            // The params are cast to RelativeLayout.LayoutParams, so the list must sit in a
            // RelativeLayout; the height is taken from the activity's bottom sheet.
            if (layoutParams != null) {
                layoutParams.height = ((BookDetailsActivity) getLifecycleActivity()).getBottomSheetViewHeight();
                mRecyclerView.setLayoutParams(layoutParams);
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        // Items are separated by public_dimen_16dp, converted to pixels.
        mRecyclerView.addItemDecoration(new ListSpaceItemDecoration(Utils.getDimensionPixelSize(getLifecycleActivity(), R.dimen.public_dimen_16dp)));
        mRecyclerView.setAdapter(developListAdapter);
    }

    private void loadSucceed(ListRespWarp<ExtendProductResp> productList) {
        productList.getList();
        // Turns nested scrolling back on after the bottom-of-list request turned it off.
        mRecyclerView.setNestedScrollingEnabled(true);
    }

    /**
     * mRecyclerView is assigned in initView, so this must not be called before that.
     */
    public void reset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Jumps back to the first item with zero offset, and does nothing when no layout
            // manager is set.
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }
}
