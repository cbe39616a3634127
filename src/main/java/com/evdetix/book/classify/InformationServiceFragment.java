/*
 * Lists a book's development-service products through DevelopListAdapter in a vertical list, or
 * shows an empty state. The hosting activity decides which view model call fetches the data: an
 * InformationActivity host uses getProductList, and any other host uses listenProductLine. Either
 * way, results arrive through getProductListLiveData. Book id, name and source page come from the
 * arguments in init and are handed to the adapter. A private helper flattens, ranks and marks
 * title rows in a product list.
 */
package com.evdetix.book.classify;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.book.R;
import com.evdetix.book.adapter.DevelopListAdapter;
import com.evdetix.book.bean.ExtendProductResp;
import com.evdetix.book.bean.ExtendProductRespWrapper;
import com.evdetix.book.details.BookDetailsViewModel;
import com.evdetix.book.information.InformationActivity;
import com.evdetix.book.view.BottomSheetUtils;
import com.evdetix.lib_base.fragment.BaseMvvmFragment;
import com.evdetix.lib_common.view.MultiStateLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 资料包 - 开发服务
 *
 */

public class InformationServiceFragment extends BaseMvvmFragment<BookDetailsViewModel> {
    private String sourcePage;
    private String bookId;
    private String bookName;
    RecyclerView mRecyclerView;
    MultiStateLayout mMultiStateLayout;

    public static InformationServiceFragment newInstance(String bookId,String bookName,String sourcePage) {
        Bundle bundle = new Bundle();
        bundle.putString("BOOKID",bookId);
        bundle.putString("BOOKNAME",bookName);
        bundle.putString("SOURCE_PAGE", sourcePage);
        InformationServiceFragment fragment = new InformationServiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        if (requireActivity() instanceof InformationActivity) {
            //获取开发服务资料包
            mViewModel.getProductList(bookId);
        } else {
            //共读侦听 开发服务
            mViewModel.listenProductLine(bookId);
        }
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        sourcePage = getArguments().getString("SOURCE_PAGE");

        bookId = getArguments().getString("BOOKID");
        bookName = getArguments().getString("BOOKNAME");
    }

    @Override
    protected void initView() {
        mRecyclerView = mContentView.findViewById(R.id.infor_fragment_recyclerview);
        mMultiStateLayout = mContentView.findViewById(R.id.infor_list_multistate_view);
        // Each emission builds a new adapter: a non-empty list is shown, and an empty one switches
        // to the empty state. When an empty list arrives, any adapter set earlier stays in place.
        mViewModel.getProductListLiveData().observe(this, extendProductList -> {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            DevelopListAdapter developListAdapter = new DevelopListAdapter(extendProductList, true, false, bookId, bookName, sourcePage);
            if (!extendProductList.isEmpty()) {
                mRecyclerView.setLayoutManager(layoutManager);
                mRecyclerView.setAdapter(developListAdapter);
            } else {
                mMultiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
            }
        });
    }

    /**
     * Returns null for a null or empty input. Otherwise it flattens the groups from
     * BottomSheetUtils.assemblyData into one list, sets each item's level, and sorts by the items'
     * natural order. It then flags the first item of each run of equal product types to show a
     * title.
     */
    private List<ExtendProductResp> sort(List<ExtendProductResp> extendProductResps) {
        if (extendProductResps != null && !extendProductResps.isEmpty()) {
            List<ExtendProductResp> extendProductList = new ArrayList<>();
            List<ExtendProductRespWrapper> wrapperList = BottomSheetUtils.assemblyData(extendProductResps);
            for (int i = 0, size = wrapperList.size(); i < size; i++) {
                ExtendProductRespWrapper respWrapper = wrapperList.get(i);
                // Null wrappers are skipped; each non-null one adds all of its grouped products,
                // in order.
                if (respWrapper != null) {
                    extendProductList.addAll(respWrapper.getExtendProductResps());
                }
            }

            for (int i = 0, size = extendProductList.size(); i < size; i++) {
                ExtendProductResp extendProductResp = extendProductList.get(i);
                if (extendProductResp != null) {
                    // Levels are set on every non-null item before the sort runs.
                    extendProductResp.setLevel();
                }
            }

            Collections.sort(extendProductList);
            // Starting from "-" means the first non-null item gets a title unless its product type
            // is "-" itself. For example, sorted types [A, A, B] flag positions 0 and 2.
            String productType = "-";
            for (int i = 0, size = extendProductList.size(); i < size; i++) {
                ExtendProductResp extendProductResp = extendProductList.get(i);
                if (extendProductResp != null) {
                    // The flag is set only when the type differs from the previous non-null item's
                    // type, and nothing here clears a flag that is already set.
                    if (!productType.equals(extendProductResp.getProductType())) {
                        productType = extendProductResp.getProductType();
                        extendProductResp.setShowTitle(true);
                    }
                }
            }
            return extendProductList;
        }
        return null;
    }

    @Override
    protected Class<BookDetailsViewModel> getViewModelClass() {
        return BookDetailsViewModel.class;
    }
}
