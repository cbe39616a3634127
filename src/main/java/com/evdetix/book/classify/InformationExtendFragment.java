/*
 * Loads extended-reading or reference entries for a book and shows them in a vertical list. The
 * type from the arguments goes both to the view model request and to the adapter, which uses it to
 * pick the analytics label. Data is requested in the lazy-load callback. Each emission of the view
 * model's list builds a fresh adapter and layout manager.
 */
package com.evdetix.book.classify;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.book.R;
import com.evdetix.book.details.BookDetailsViewModel;
import com.evdetix.lib_base.fragment.BaseMvvmFragment;
import com.evdetix.lib_common.view.MultiStateLayout;

/**
 * 书籍详情 - 资料包 - 扩展阅读\ 参考文献
 */

public class InformationExtendFragment extends BaseMvvmFragment<BookDetailsViewModel> {
    /**
     * Category key stored under the "INDEX" argument and passed unchanged to the request and the
     * adapter.
     */
    private String type;
    private String sourcePage;
    private String bookId;
    private String bookName;
    RecyclerView mRecyclerView;
    MultiStateLayout mMultiStateLayout;

    public static InformationExtendFragment newInstance(String type, String bookId,String name, String sourcePage) {
        Bundle bundle = new Bundle();
        bundle.putString("INDEX", type);
        bundle.putString("BOOKID",bookId);
        bundle.putString("BOOKNAME",name);
        bundle.putString("SOURCE_PAGE", sourcePage);
        InformationExtendFragment fragment = new InformationExtendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information;
    }

    @Override
    protected void onLazyLoad() {
        // The request is made here rather than in initView, so it runs on the base fragment's
        // lazy-load callback.
        super.onLazyLoad();
        //获取扩展阅读参考文献
        mViewModel.getExtendList(bookId, type);
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        type = getArguments().getString("INDEX");
        sourcePage = getArguments().getString("SOURCE_PAGE");
        bookId = getArguments().getString("BOOKID");
        bookName = getArguments().getString("BOOKNAME");
    }

    @Override
    protected void initView() {
        mRecyclerView = mContentView.findViewById(R.id.infor_fragment_recyclerview);
        mMultiStateLayout = mContentView.findViewById(R.id.infor_list_multistate_view);
        // Each emission replaces the adapter outright, so the list shows only the latest result.
        // An empty result gives an empty RecyclerView, with no change to the multi-state layout.
        mViewModel.getExtendListLiveData().observe(this, warp -> {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            InforReferenceAdapter inforReferenceAdapter = new InforReferenceAdapter(warp.getList(), bookId, bookName, sourcePage,type);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(inforReferenceAdapter);

        });

    }
    @Override
    protected Class<BookDetailsViewModel> getViewModelClass() {
        return BookDetailsViewModel.class;
    }
}
