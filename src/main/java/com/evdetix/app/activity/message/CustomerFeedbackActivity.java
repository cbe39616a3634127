/*
 * Displays a paged list of customer feedback entries in a RecyclerView, inside a multi-state
 * layout and a pull-to-refresh container. init wires the refresh callbacks to the shared page
 * counter and issues the first request. The presenter answers through onSuccess with the
 * "feed_list" code: page 0 replaces the list, and later pages are appended and re-sorted. Tapping
 * the feedback button opens FeedbackActivity for a result, and a returned entry is appended
 * locally with the current time, without another request. The adapter and the activity share the
 * single feedLists list, so every change to it is followed by notifyDataSetChanged.
 */
package com.evdetix.app.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.mycenter.FeedbackActivity;
import com.evdetix.app.adapter.message.FeedbackAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.message.FeedBean;
import com.evdetix.app.bean.message.FeedListResp;
import com.evdetix.app.presenter.mycenter.FeedBackPresenter;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 顾客反馈
 */
public class CustomerFeedbackActivity extends BaseMvpActivity<ViewImpl, FeedBackPresenter> implements ViewImpl<Object> {
    private static final String TAG ="CustomerFeedbackActivit";
    /**
     * Backing list handed to FeedbackAdapter by reference; it is changed in place with clear,
     * addAll and add rather than replaced, so the adapter keeps seeing the same list.
     */
    private List<FeedListResp> feedLists = new ArrayList<>();
    /**
     * Zero-based page index sent with each request; it is reset to 0 on refresh, incremented on
     * load-more and rolled back in onSuccess when a later page returns empty.
     */
    private int page = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_customer_feedback;
    }
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.customer_feedback), true, 1, Integer.valueOf(R.drawable.ico_back), false, 0, "",
                true);
        registerBack();
        audioListener();
        // Starts in the loading state until the first response or error arrives; a retry click on
        // the state layout re-issues a request for the current page.
        message_center_mls_view.setViewState(MultiStateLayout.STATE_LOADING);
        message_center_mls_view.setClickListener(new MultiStateLayout.OnClickListener(){
            @Override
            public void requestData() {
                CustomerFeedbackActivity.this.requestData();
            }
        });
        customer_feedback_ll_view.setVisibility(View.VISIBLE);
        setRecyclerAdapter();
        message_center_csrl_view.setRequestDataListener(new CheersSwipeRefreshLayout.RequestDataListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0 so that onSuccess replaces the list instead of
                // appending to it.
                CustomerFeedbackActivity.this.page = 0;
                requestData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; if the page comes back empty, onSuccess
                // decrements it again, so repeated load-more on an exhausted list keeps asking for
                // the same page.
                page++;
                requestData();
            }
        });
        message_center_csrl_view.init(mContext);
        requestData();
    }
    private void setRecyclerAdapter() {
        mAdapter = new FeedbackAdapter(mContext, feedLists);
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mContext);
        message_center_rv_view.setLayoutManager(linearLayoutManager);
        message_center_rv_view.setItemAnimator(new DefaultItemAnimator());
        message_center_rv_view.setAdapter(mAdapter);
    }

    @Override
    protected void requestData() {
        // Requests 15 items per page; onSuccess compares the returned size with this same 15 to
        // decide whether more pages may exist.
        mPresenter.getFeedList(mContext, page, 15);
    }

    @Override
    protected FeedBackPresenter initPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    protected void fetchData() {
        // Only stops the refresh spinner and the progress view; data loading itself goes through
        // requestData.
        message_center_csrl_view.setRefreshing(false);
        message_center_csrl_view.hideProgressView();
    }
    @OnClick({R.id.customer_feedback_tv_view})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.customer_feedback_tv_view:
                Intent i = new Intent(CustomerFeedbackActivity.this, FeedbackActivity.class);
                i.putExtra("type", "feedback");
                // Request code 1 is checked in onActivityResult to pick up the newly submitted
                // feedback.
                startActivityForResult(i, 1);
                UMengUtils.eventBuriedPoint(R.string.v1_my_infocenter_continue);
                break;
        }
    }

    @Override
    public void onSuccess(String resultCode, Object result) {
        // A null result is ignored entirely, so the spinner and the list stay as they were.
        if (result != null){
            switch (resultCode) {
                case "feed_list":
                    message_center_csrl_view.setRefreshing(false);
                    message_center_csrl_view.hideProgressView();
                    message_center_csrl_view.setClickable(true);
                    // This local list shadows the field of the same name; the field is reached
                    // through this.feedLists below.
                    List<FeedListResp> feedLists = (List<FeedListResp>) result;
                    // A full page of exactly 15 keeps the refresh layout enabled; a shorter page,
                    // e.g. 7 items, disables it because no further page is expected.
                    if (feedLists.size() == 15) {
                        message_center_csrl_view.setEnabled(true);
                    } else {
                        message_center_csrl_view.setEnabled(false);
                    }
                    if (feedLists.size() > 0) {
                        if (page == 0) {
                            setMultiState();
                            this.feedLists.clear();
                            this.feedLists.addAll(feedLists);
                            mAdapter.notifyDataSetChanged();
                            // Scrolls to the last row, e.g. position 14 for a first page of 15
                            // items.
                            message_center_rv_view.scrollToPosition(mAdapter.getItemCount()-1);
                        } else {
                            this.feedLists.addAll(feedLists);
                            // The order after appending comes from FeedListResp.compareTo, so
                            // entries from different pages are merged into one sorted sequence.
                            Collections.sort(this.feedLists, new Comparator<FeedListResp>() {

                                @Override
                                public int compare(FeedListResp o1, FeedListResp o2) {
                                    return o1.compareTo(o2);
                                }
                            });
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty later page undoes the increment from onLoadMore; an empty first
                        // page shows the empty placeholder and clears any earlier rows.
                        if (page != 0) {
                            page--;
                        } else {
                            message_center_mls_view.setViewState(MultiStateLayout.STATE_EMPTY);
                            message_center_mls_view.setLoadEmptyTest(R.mipmap.ic_system_info_empty, R.string.system_info_empty);
                            this.feedLists.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    @Override
    public void onError() {
        // Switches to the error state only when the layout is currently in state 3; in any other
        // state the current content stays visible and only the spinners are stopped.
        if (message_center_mls_view.getViewState() == 3){
            message_center_mls_view.setViewState(MultiStateLayout.STATE_ERROR);
        }
        message_center_csrl_view.setRefreshing(false);
        message_center_csrl_view.hideProgressView();
    }

    @Override
    public void onError(String tag) {
        if (message_center_mls_view.getViewState() == 3){
            message_center_mls_view.setViewState(MultiStateLayout.STATE_ERROR);
        }
        message_center_csrl_view.setRefreshing(false);
        message_center_csrl_view.hideProgressView();

    }

    @Override
    public void onError(String tag, String msg) {
        // Unlike the other two overloads, this one sets the error state regardless of the current
        // state and leaves the refresh spinner untouched.
        message_center_mls_view.setViewState(MultiStateLayout.STATE_ERROR);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful return, carrying data, from the request started with code 1.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // Replaces the placeholder with the content view when the layout is not in state 0, so
            // the new entry becomes visible.
            if (message_center_mls_view != null && message_center_mls_view.getViewState() != 0){
                setMultiState();
            }
            // The new entry is built locally from the returned FeedBean and stamped with the
            // device's current time in milliseconds; it is appended at the end without sorting and
            // is not fetched from the server.
            FeedBean feed = (FeedBean) data.getSerializableExtra("feed");
            FeedListResp feedListResp = new FeedListResp();
            feedListResp.setUserContent(feed.getContent());
            feedListResp.setTime(System.currentTimeMillis());
            feedListResp.setImageList(feed.getFiles());
            feedLists.add(feedListResp);
            mAdapter.notifyDataSetChanged();
            message_center_rv_view.scrollToPosition(feedLists.size() - 1);
        }
    }

    /**
     * Shows the content view with a gray background and a 48dp bottom padding, converted to pixels
     * for the current screen density.
     */
    private void setMultiState(){
        message_center_mls_view.setViewState(MultiStateLayout.STATE_CONTENT);
        message_center_mls_view.setBackgroundColor(getResources().getColor(R.color.graybg));
        message_center_mls_view.setPadding(0, 0, 0, ScreenUtil.dip2px(mContext, 48.0F));
    }
    @BindView(R.id.message_center_rv_view)
    RecyclerView message_center_rv_view;

    @BindView(R.id.customer_feedback_tv_view)
    ShapeTextView customer_feedback_tv_view;

    @BindView(R.id.customer_feedback_ll_view)
    LinearLayout customer_feedback_ll_view;

    @BindView(R.id.message_center_mls_view)
    MultiStateLayout message_center_mls_view;

    @BindView(R.id.message_center_csrl_view)
    CheersSwipeRefreshLayout message_center_csrl_view;

    private FeedbackAdapter mAdapter;
}
