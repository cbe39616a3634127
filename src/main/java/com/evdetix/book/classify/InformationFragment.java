/*
 * Shows a book's accompanying pictures in a two-column grid, built directly from a comma-separated
 * URL string in the arguments, with no view model. Book id, name and source page are read in init
 * and forwarded to InforPictureAdapter for its preview intent and analytics. With no arguments or
 * no URLs, the multi-state layout switches to its empty view instead.
 */
package com.evdetix.book.classify;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.book.R;
import com.evdetix.lib_base.fragment.BaseFragment;
import com.evdetix.lib_common.view.GridSpaceItemDecoration;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.lzy.com.util.Utils;

import java.util.ArrayList;

/**
 * 书籍详情-资料包-精阅配图
 */

public class InformationFragment extends BaseFragment {
    RecyclerView mRecyclerView;
    MultiStateLayout mMultiStateLayout;
    private String sourcePage;
    private String bookId;
    private String bookName;

    public static InformationFragment newInstance(String bookId,String bookName,String sourcePage,String list) {
        Bundle bundle = new Bundle();
        bundle.putString("BOOKID",bookId);
        bundle.putString("BOOKNAME",bookName);
        bundle.putString("SOURCE_PAGE", sourcePage);
        // The URL list travels as one string; initView reads it back with getString and splits it
        // on commas.
        bundle.putSerializable("BEAN", list);
        InformationFragment fragment=new InformationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information;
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
        if (getArguments() == null) {
            mMultiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        InforPictureAdapter inforPictureAdapter = null;
        String urlList = getArguments().getString("BEAN");

        // An empty string maps to an empty array, which leads to the empty state, while "a,b"
        // yields two URLs.
        String[] url = urlList.isEmpty() ? new String[0] : urlList.split(",");
        // Fetched once and reused for the spacing decoration, which receives 4dp, 4dp, and 4dp
        // shifted left by 2 (four times as much). For example, if 4dp is 12 px, the third value is
        // 48 px.
        int paddingDp_4 = Utils.getDimensionPixelSize(getLifecycleActivity(), R.dimen.public_dimen_4dp);
        if (null != url && url.length > 0) {
            // Replaces the linear manager with a two-column grid when there is at least one URL;
            // with no URLs, no layout manager is set.
            layoutManager = new GridLayoutManager(getContext(), 2);
            mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(paddingDp_4, paddingDp_4, paddingDp_4 << 2));
            ArrayList<String> list=new ArrayList<>();
            for (String s:url){
                list.add(s);
            }
            inforPictureAdapter = new InforPictureAdapter(list,bookId,bookName,sourcePage);
        }
        // The adapter stays null exactly when the URL array is empty, and that case selects the
        // empty state.
        if (null != inforPictureAdapter) {
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(inforPictureAdapter);
        } else {
            mMultiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
        }
    }
}
