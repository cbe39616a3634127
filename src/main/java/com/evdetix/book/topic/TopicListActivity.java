/*
 * Shows a paged, refreshable list of topics that BookViewModel fetches and TopicListAdapter draws.
 * init reads kid, pageType and productType from the launching intent, and every requestData call
 * passes those three values on with the page index. Loaded pages arrive through BookViewModel's
 * topic-list LiveData and go to onLoadSuccess, and errors go to onLoadError. Tapping a row opens
 * that topic's jumpTo scheme through IntentManager.
 */
package com.evdetix.book.topic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.book.R;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.TopicBean;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.XmlManager;

import java.lang.ref.SoftReference;

public class TopicListActivity extends BaseListActivity<TopicBean, TopicListAdapter, TopicViewModel> {

    private static final int TOP = 14;
    private static final int SPACE = 1;

    private BookViewModel bookViewModel;

    private String mKid;
    private String mPageType;
    private String mProductType;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initView and requestData both use this field, so it has to be set before either of them
        // runs.
        bookViewModel = new BookViewModelFactory().create(BookViewModel.class);
        Intent intent = getIntent();
        // A data URI takes priority, and when one is present the extras are ignored completely.
        // Any parameter missing from the query stays null and is still passed to getTopicList.
        if (intent.getData() != null) {
            mKid = intent.getData().getQueryParameter("kid");
            mPageType = intent.getData().getQueryParameter("pageType");
            mProductType = intent.getData().getQueryParameter("productType");
        } else {
            mKid = intent.getStringExtra("kid");
            mPageType = intent.getStringExtra("pageType");
            mProductType = intent.getStringExtra("productType");
        }

        // A null or empty kid picks the all-topics title, and any other kid picks the
        // related-topics title.
        setTitleInfo(TextUtils.isEmpty(mKid)
                ? R.string.book_all_topic
                : R.string.book_related_topic);
        setTitleViewBackgroundColor(R.color.public_white);
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter starts with no data, and rows appear only once onLoadSuccess delivers a
        // page.
        setAdapter(new TopicListAdapter(null));
        bookViewModel.getErrorLiveData().observe(this, this::onLoadError);
        bookViewModel.getTopicListLiveData().observe(this, new Observer<ListRespWarp<TopicBean>>() {
            @Override
            public void onChanged(ListRespWarp<TopicBean> warp) {
                // Hands the page's items, the total page count and the empty-state text to the
                // base list logic.
                onLoadSuccess(warp.getList(), warp.getTotalPage(), R.string.no_data);
            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        // TOP (14) and SPACE (1) are passed unchanged to SpacesItemDecoration.
        return new SpacesItemDecoration(mContext, TOP, SPACE);
    }

    @Override
    public RecyclerView.LayoutManager getRecyclerLayoutManager() {
        return new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
    }

    @Override
    public void requestData(int pageIndex) {
        // Only pageIndex changes between calls. The three filter values stay fixed for the life of
        // the activity.
        bookViewModel.getTopicList(mKid, mPageType, mProductType, pageIndex);
    }

    @Override
    public boolean getIsRefresh() {
        return true;
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }


    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    protected Class<TopicViewModel> getViewModelClass() {
        return TopicViewModel.class;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public void onItemClick(View view, TopicBean data, int position) {
        // The clicked view goes to XmlManager behind a SoftReference, so this call does not by
        // itself keep the view reachable. The jump follows.
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
        IntentManager.schemeJump(mContext, data.getJumpTo());
    }
}
