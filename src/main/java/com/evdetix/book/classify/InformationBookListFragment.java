/*
 * Paged list fragment of related books that asks the shared view model for a page of topic books
 * and feeds each result to the base list's success handler. newInstance stores book id, name and
 * source page in arguments, and init reads them back. initView builds the adapter from those
 * fields, so it depends on init having run first. Load-more is on and pull-to-refresh is off.
 */
package com.evdetix.book.classify;

import android.os.Bundle;
import android.view.View;

import com.evdetix.book.R;
import com.evdetix.book.bean.SubjectBookBean;
import com.evdetix.book.details.BookDetailsViewModel;
import com.evdetix.lib_base.fragment.BaseListFragment;

/**
 * 书籍详情 - 资料包 - 专题书单
 */

public class InformationBookListFragment extends BaseListFragment<SubjectBookBean, InforBookListAdapter, BookDetailsViewModel> {
    private String sourcePage;
    private String bookId;
    private String bookName;

    public static InformationBookListFragment newInstance(String bookId,String name, String sourcePage) {
        Bundle bundle = new Bundle();
        bundle.putString("BOOKID",bookId);
        bundle.putString("BOOKNAME",name);
        bundle.putString("SOURCE_PAGE", sourcePage);
        InformationBookListFragment fragment = new InformationBookListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();

        // Each emitted page goes to onLoadSuccess with its total page count, which the base list
        // uses for paging; the empty text is public_no_content.
        mViewModel.getTopicListLiveData().observe(this, pageInfo -> {
            onLoadSuccess(pageInfo.getList(), pageInfo.getTotalPage(), R.string.public_no_content);
        });

        // The adapter starts with no data, so rows arrive only through onLoadSuccess.
        setAdapter(new InforBookListAdapter(null, bookId, bookName, sourcePage));
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        sourcePage = getArguments().getString("SOURCE_PAGE");
        bookId = getArguments().getString("BOOKID");
        bookName = getArguments().getString("BOOKNAME");
    }

    @Override
    public void requestData( int pager) {
        // The page number is sent as a string together with the book id.
        mViewModel.getTopicList(bookId,String.valueOf(pager));
    }

    @Override
    public void onItemClick(View view, SubjectBookBean subjectBookBean, int position) {

    }

    @Override
    protected Class<BookDetailsViewModel> getViewModelClass() {
        return BookDetailsViewModel.class;
    }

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

}
