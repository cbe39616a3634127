/*
 * Shows a paged list of membership gift records in a swipe layout with pull-to-refresh and
 * push-to-load-more. The page field tracks the current page, and each request to
 * ReceiveRecordPresenter asks for 15 items. Replies with code "membership_gifts" reach onSuccess.
 * Page 1 replaces the list, later pages append, and an empty later page rolls the counter back.
 * MultiStateLayout switches between loading, content, empty and error states. The header and
 * footer child views are kept in fields so the gesture listeners and reply callbacks can swap the
 * arrow icon and the spinner.
 */
package com.evdetix.app.activity.mycenter.vip;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.adapter.mycenter.ReceiveRecordAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.vip.ReceiveRecordBeanResp;
import com.evdetix.app.presenter.mycenter.ReceiveRecordPresenter;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.refresh.SuperSwipeRefreshLayout;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

public class ReceiveRecordActivity extends BaseMvpActivity<ViewImpl, ReceiveRecordPresenter> implements ViewImpl<List<ReceiveRecordBeanResp>> {

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.multiStateLayout)
    MultiStateLayout multiStateLayout;
    @BindView(R.id.receiverecord_srl_list)
    SuperSwipeRefreshLayout receiverecord_srl_list;
    @BindView(R.id.receiverecord_rv_list)
    MyRecyclerView receiverecord_rv_list;
    @BindView(R.id.receiverecord_tv_nodata)
    TextView receiverecord_tv_nodata;

    /**
     * Set by createHeaderView. The refresh listener and the reply callbacks switch between the
     * arrow image and the progress bar.
     */
    private ImageView head_iv_image;
    private ProgressBar head_pb_view;
    private TextView head_tv_text;

    /**
     * Reassigned each time createFooterView runs, which happens in init and on every non-empty
     * reply, so these refer to the newest footer.
     */
    private ImageView footer_iv_image;
    private TextView footer_tv_text;
    private ProgressBar footer_pb_view;
    private ReceiveRecordAdapter receiverecordAdapter;
    private List<ReceiveRecordBeanResp> receiveRecordBeanRespList;
    /**
     * One-based page number. Refresh sets it to 1, load-more increments it, and an empty load-more
     * reply decrements it again.
     */
    private int page = 1;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_receiverecord;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The listeners are registered before the header and footer exist. They touch the head_
        // and footer_ fields only when a gesture fires, and by then the calls just below have set
        // them.
        initListener();
        setTitle(getString(R.string.Given_record), true, 1, R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();
        receiverecord_srl_list.setHeaderViewBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        receiverecord_srl_list.setHeaderView(createHeaderView());
        receiverecord_srl_list.setFooterView(createFooterView());
        receiverecord_srl_list.setTargetScrollWithLayout(true);
        receiveRecordBeanRespList = new ArrayList<>();
        receiverecordAdapter = new ReceiveRecordAdapter(mContext, receiveRecordBeanRespList);
        receiverecord_rv_list.addItemDecoration(new RecycleViewDivider(mContext,
                LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(mContext, R.color.grayline)));
        receiverecord_rv_list.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        receiverecord_rv_list.setLayoutManager(layoutManager);
        receiverecord_rv_list.setItemAnimator(new DefaultItemAnimator());
        receiverecord_rv_list.setAdapter(receiverecordAdapter);
        // Retry from the state layout runs requestData again with the current page, which is not
        // reset to 1.
        multiStateLayout.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                ReceiveRecordActivity.this.requestData();
            }
        });
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The loading state is shown first. A reply or an error callback replaces it.
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        // Page size 15 is used in all three request sites.
        mPresenter.membership_gifts(mContext, page, 15);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    private View createFooterView() {
        // Inflated without a parent. The swipe layout attaches the view when it is set as its
        // footer.
        View view = LayoutInflater.from(receiverecord_srl_list.getContext()).inflate(R.layout.layout_footer, null);
        footer_pb_view = (ProgressBar)view.findViewById(R.id.footer_pb_view);
        footer_tv_text = (TextView)view.findViewById(R.id.footer_tv_text);
        footer_iv_image = (ImageView)view.findViewById(R.id.footer_iv_images);
        // The footer starts idle: arrow visible, spinner hidden, with the pull-to-load hint.
        footer_pb_view.setVisibility(View.GONE);
        footer_iv_image.setVisibility(View.VISIBLE);
        footer_iv_image.setImageResource(R.mipmap.icon_refresh_loading);
        footer_tv_text.setText(getString(R.string.The_top_pull_loads_more));
        return view;
    }

    private View createHeaderView() {
        View view = LayoutInflater.from(receiverecord_srl_list.getContext()).inflate(R.layout.layout_head, null);
        head_pb_view = (ProgressBar)view.findViewById(R.id.head_pb_view);
        head_tv_text = (TextView)view.findViewById(R.id.head_tv_text);
        head_iv_image = (ImageView)view.findViewById(R.id.head_iv_image);
        head_tv_text.setText(getString(R.string.pull_to_refresh));
        head_iv_image.setVisibility(View.VISIBLE);
        head_iv_image.setImageResource(R.mipmap.icon_refresh_loading);
        head_pb_view.setVisibility(View.GONE);
        return view;
    }

    private void initListener() {
        receiverecord_srl_list.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes onSuccess replace the list instead of appending to it.
                page = 1;
                head_tv_text.setText(getString(R.string.is_refreshing));
                head_iv_image.setVisibility(View.GONE);
                head_pb_view.setVisibility(View.VISIBLE);
                mPresenter.membership_gifts(mContext, page, 15);
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {
                // The arrow turns to 180 degrees once releasing would trigger a refresh, and back
                // to 0 otherwise.
                head_tv_text.setText(enable ? getString(R.string.Loosen_the_refresh) : getString(R.string.pull_to_refresh));
                head_iv_image.setVisibility(View.VISIBLE);
                head_iv_image.setRotation(enable ? 180 : 0);
            }
        });
        receiverecord_srl_list.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is incremented before the request. Example: after page 2, this asks for
                // page 3. If page 3 comes back empty, onSuccess sets the counter back to 2.
                page++;
                footer_tv_text.setText(getString(R.string.loading));
                footer_iv_image.setVisibility(View.GONE);
                footer_pb_view.setVisibility(View.VISIBLE);
                mPresenter.membership_gifts(mContext, page, 15);
            }

            @Override
            public void onPushEnable(boolean enable) {
                footer_tv_text.setText(enable ? getString(R.string.Loosen_the_load) : getString(R.string.Pull_on_loading));
                footer_iv_image.setVisibility(View.VISIBLE);
                // The footer arrow uses the opposite rotation from the header: 0 when releasing
                // would load more, 180 otherwise.
                footer_iv_image.setRotation(enable ? 0 : 180);
            }

            @Override
            public void onPushDistance(int distance) {

            }
        });
    }

    @Override
    public void onError() {
        // Stops both the load-more and refresh indicators before showing the error state, so
        // neither spinner keeps running.
        footer_iv_image.setVisibility(View.VISIBLE);
        footer_pb_view.setVisibility(View.GONE);
        receiverecord_srl_list.setLoadMore(false);
        receiverecord_srl_list.setRefreshing(false);
        head_pb_view.setVisibility(View.GONE);
        multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
    }

    @Override
    public void onError(String requestCode) {
        multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
    }

    @Override
    public void onError(String requestCode, String error) {
        // StringUtil.isNetError decides between the network-error state and the generic error
        // state.
        if(StringUtil.isNetError(error)){
            multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR);
        }else {
            multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
        }
    }

    @Override
    public void onSuccess(String requestCode, List<ReceiveRecordBeanResp> response) {
        if(requestCode.equals("membership_gifts")){
            receiverecord_srl_list.setVisibility(View.VISIBLE);
            // A non-empty reply rebuilds the footer, which resets its child fields to the idle
            // arrow, and shows the content state.
            if (response.size() > 0) {
                receiverecord_srl_list.setFooterView(createFooterView());
                multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                // On the first page the list is cleared before the new items are added, so a
                // refresh does not duplicate rows.
                if (page == 1) {
                    receiveRecordBeanRespList.clear();
                    receiveRecordBeanRespList.addAll(response);
                    receiverecordAdapter.notifyDataSetChanged();
                    receiverecord_srl_list.setRefreshing(false);
                    head_pb_view.setVisibility(View.GONE);
                    receiverecord_tv_nodata.setVisibility(View.GONE);
                } else {
                    receiveRecordBeanRespList.addAll(response);
                    receiverecordAdapter.notifyDataSetChanged();
                    footer_iv_image.setVisibility(View.VISIBLE);
                    footer_pb_view.setVisibility(View.GONE);
                    receiverecord_srl_list.setLoadMore(false);
                }
            } else {
                // An empty reply on a later page keeps the rows already shown and undoes the page
                // increment. It also shows the no-data text.
                if (page != 1) {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                    page = page - 1;
                    footer_iv_image.setVisibility(View.VISIBLE);
                    footer_pb_view.setVisibility(View.GONE);
                    receiverecord_srl_list.setLoadMore(false);
                    receiverecord_tv_nodata.setVisibility(View.VISIBLE);
                }else {
                    // An empty first page hides the list entirely and shows the empty state with
                    // its image and text.
                    receiverecord_srl_list.setVisibility(View.GONE);
                    multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
                    multiStateLayout.setLoadEmptyTest(R.mipmap.ic_donate_recorde_empty,R.string.catch_card_empty);
                }
            }
        }
    }

    @Override
    protected ReceiveRecordPresenter initPresenter() {
        return new ReceiveRecordPresenter();
    }

    @Override
    protected void fetchData() {

    }

}
