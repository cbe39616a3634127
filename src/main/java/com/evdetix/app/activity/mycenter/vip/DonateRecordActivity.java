/*
 * Shows a paged list of gift records with pull-to-refresh and push-to-load-more, fetching pages of
 * 15 through DonateRecordPresenter.gifts. The page field is shared by the listeners and the result
 * callbacks. Refresh resets it to 1 and load-more raises it before asking. onSuccess and onError
 * lower it again when a later page comes back empty or fails, so the next load-more asks for the
 * same page. Results tagged "gifts" replace the list on page 1 and are appended otherwise.
 * MultiStateLayout switches between loading, content, empty and network-error views, and its retry
 * calls requestData again.
 */
package com.evdetix.app.activity.mycenter.vip;

import android.content.Intent;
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
import com.evdetix.app.adapter.mycenter.DonateRecordAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.DonateBeanResp;
import com.evdetix.app.presenter.mycenter.DonateRecordPresenter;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.refresh.SuperSwipeRefreshLayout;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing ViewImpl with a list type lets the presenter deliver each fetched page straight
 * into onSuccess.
 */
public class DonateRecordActivity extends BaseMvpActivity<ViewImpl, DonateRecordPresenter> implements ViewImpl<List<DonateBeanResp>> {
    private static final String TAG = "DonateRecordActivity";
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.donaterecord_rv_list)
    MyRecyclerView donaterecord_rv_list;
    @BindView(R.id.donaterecord_srl_list)
    SuperSwipeRefreshLayout donaterecord_srl_list;
    @BindView(R.id.multiStateLayout)
    MultiStateLayout multiStateLayout;

    /**
     * These header and footer subviews are filled by createHeaderView and createFooterView, so the
     * refresh callbacks can swap arrow and progress states.
     */
    private ImageView head_iv_image;
    private ProgressBar head_pb_view;
    private ProgressBar footer_pb_view;
    private TextView head_tv_text;
    private TextView footer_tv_text;
    private ImageView footer_iv_image;
    /**
     * Handed to the adapter in init and never reassigned afterwards; it is changed in place with
     * clear and addAll, followed by notifyDataSetChanged.
     */
    private List<DonateBeanResp> donateBeanList;
    private DonateRecordAdapter donateRecordAdapter;
    /**
     * One-based page number of the last request. For example, two load-mores after the first page
     * leave it at 3 while page 3 is in flight.
     */
    private int page = 1;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_donaterecord;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The listeners set here read the head_ and footer_ fields only when they fire, and by
        // then the header and footer created below have filled them.
        initListener();
        setTitle(getString(R.string.Giving_records), true, 1, R.drawable.ico_back, false, 0, "", false);
        registerBack();
        audioListener();
        donaterecord_srl_list.setHeaderViewBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        // Building the header and footer here also assigns the head_ and footer_ fields used by
        // the listeners and result callbacks.
        donaterecord_srl_list.setHeaderView(this.createHeaderView());
        donaterecord_srl_list.setFooterView(this.createFooterView());
        donaterecord_srl_list.setTargetScrollWithLayout(true);
        donateBeanList = new ArrayList<>();
        donateRecordAdapter = new DonateRecordAdapter(mContext, donateBeanList);
        //添加分割线
        donaterecord_rv_list.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(mContext, R.color.grayline)));
        donaterecord_rv_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        donaterecord_rv_list.setLayoutManager(linearLayoutManager);
        donaterecord_rv_list.setItemAnimator(new DefaultItemAnimator());
        donaterecord_rv_list.setAdapter(donateRecordAdapter);
        donateRecordAdapter.setOnItemClickListener(new DonateRecordAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Records whose giftable type contains "paperbook" open the paper-book detail
                // screen with just the order number. Every other record opens BuyToFriendActivity,
                // which also gets the redeem flag as "isget".
                if (donateBeanList.get(position).getGiftable_type().contains("paperbook")) {
                    Intent intent = new Intent(mContext, TwelveBookPresentDeatailActivity.class);
                    intent.putExtra("order_no", donateBeanList.get(position).getOrder_no());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, BuyToFriendActivity.class);
                    intent.putExtra("order_no", donateBeanList.get(position).getOrder_no());
                    intent.putExtra("isget", donateBeanList.get(position).isRedeem());
                    startActivity(intent);
                }

            }
        });

        // Retry from the error or empty view repeats the request for the current page value.
        multiStateLayout.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                DonateRecordActivity.this.requestData();
            }
        });

        // The first load goes out with page still at its initial value of 1.
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        // Asks for page number page with 15 records per page; the result arrives in onSuccess or
        // onError tagged "gifts".
        mPresenter.gifts(mContext,page,15);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Inflated with a null parent and returned in its idle state: the arrow image is visible and
     * the progress bar is hidden.
     */
    private View createFooterView() {
        final View footerView = LayoutInflater.from(donaterecord_srl_list.getContext()).inflate(R.layout.layout_footer, null);
        footer_pb_view = footerView.findViewById(R.id.footer_pb_view);
        footer_tv_text = footerView.findViewById(R.id.footer_tv_text);
        footer_iv_image = footerView.findViewById(R.id.footer_iv_images);
        footer_pb_view.setVisibility(View.GONE);
        footer_iv_image.setVisibility(View.VISIBLE);
        footer_iv_image.setImageResource(R.mipmap.icon_refresh_loading);
        footer_tv_text.setText(getString(R.string.The_top_pull_loads_more));
        return footerView;
    }

    private View createHeaderView() {
        final View headerView = LayoutInflater.from(donaterecord_srl_list.getContext()).inflate(R.layout.layout_head, null);
        head_pb_view = headerView.findViewById(R.id.head_pb_view);
        head_tv_text = headerView.findViewById(R.id.head_tv_text);
        head_iv_image = headerView.findViewById(R.id.head_iv_image);
        head_tv_text.setText(getString(R.string.pull_to_refresh));
        head_iv_image.setVisibility(View.VISIBLE);
        head_iv_image.setImageResource(R.mipmap.icon_refresh_loading);
        head_pb_view.setVisibility(View.GONE);
        return headerView;
    }

    private void initListener() {
        donaterecord_srl_list.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes onSuccess replace the list instead of appending to it.
                page = 1;
                head_tv_text.setText(getString(R.string.is_refreshing));
                head_iv_image.setVisibility(View.GONE);
                head_pb_view.setVisibility(View.VISIBLE);
                mPresenter.gifts(mContext, page, 15);
            }

            @Override
            public void onPullEnable(boolean enable) {
                // Turns the header arrow 180 degrees once the pull is far enough to trigger a
                // refresh on release.
                head_tv_text.setText(enable ? getString(R.string.Loosen_the_refresh) : getString(R.string.pull_to_refresh));
                head_iv_image.setVisibility(View.VISIBLE);
                head_iv_image.setRotation(enable ? 180 : 0);
            }

            @Override
            public void onPullDistance(int distance) {
            }
        });

        donaterecord_srl_list.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request; a failure or an empty answer lowers it again. For
                // example, if page 3 fails, page drops back to 2 and the next load-more asks for 3
                // again.
                page++;
                footer_tv_text.setText(getString(R.string.loading));
                footer_iv_image.setVisibility(View.GONE);
                footer_pb_view.setVisibility(View.VISIBLE);
                mPresenter.gifts(mContext,page,15);
            }

            @Override
            public void onPushEnable(boolean enable) {
                footer_tv_text.setText(enable ? getString(R.string.Loosen_the_load) : getString(R.string.Pull_on_loading));
                footer_iv_image.setVisibility(View.VISIBLE);
                // The footer's rotations are the mirror of the header's, 0 when release will load
                // and 180 otherwise.
                footer_iv_image.setRotation(enable ? 0 : 180);
            }

            @Override
            public void onPushDistance(int distance) {
            }
        });
    }

    @Override
    protected DonateRecordPresenter
    initPresenter()
    {
        return new DonateRecordPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onError(String resultCode, String msg) {
        // Only errors tagged "gifts" are handled; errors with any other result code are ignored
        // here.
        if ("gifts".equals(resultCode)){
            // Only a message containing "504" changes the screen state. Other errors stop the
            // refresh or load-more indicator and undo the load-more page increment.
            if (msg.contains("504")){
                multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR);
            } else if (page != 1) {
                page--;
                footer_iv_image.setVisibility(View.VISIBLE);
                footer_pb_view.setVisibility(View.GONE);
                donaterecord_srl_list.setLoadMore(false);
            } else {
                donaterecord_srl_list.setRefreshing(false);
                head_pb_view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSuccess(String resultCode, List<DonateBeanResp> donateBeen) {
        if (resultCode.equals("gifts")) {
            donaterecord_srl_list.setVisibility(View.VISIBLE);
            if (donateBeen.size() > 0) {
                // A fresh footer is built on every non-empty result, which points the footer_
                // fields at that new footer's views.
                donaterecord_srl_list.setFooterView(this.createFooterView());
                multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);

                // Page 1 means a first load or a refresh, so the old records are discarded. After
                // a refresh returning 15 records, the list holds exactly those 15.
                if (page == 1) {
                    donateBeanList.clear();
                    donateBeanList.addAll(donateBeen);
                    donateRecordAdapter.notifyDataSetChanged();
                    donaterecord_srl_list.setRefreshing(false);
                    head_pb_view.setVisibility(View.GONE);
                } else {
                    donateBeanList.addAll(donateBeen);
                    donateRecordAdapter.notifyDataSetChanged();
                    footer_iv_image.setVisibility(View.VISIBLE);
                    footer_pb_view.setVisibility(View.GONE);
                    donaterecord_srl_list.setLoadMore(false);
                }
            } else {
                // An empty later page means the end was reached, so page is stepped back to the
                // last page that had data and the loaded records stay on screen.
                if (page!=1){

                    multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);

                    page--;
                    ToastUtil.makeShortText(mContext, R.string.no_more);//无更多数据
                    footer_iv_image.setVisibility(View.VISIBLE);
                    footer_pb_view.setVisibility(View.GONE);
                    donaterecord_srl_list.setLoadMore(false);
                }else {
                    // An empty first page hides the refresh layout and shows the empty state with
                    // its own image and text.
                    donaterecord_srl_list.setVisibility(View.GONE);
                    multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
                    multiStateLayout.setLoadEmptyTest(R.mipmap.ic_donate_recorde_empty, R.string.donate_recorde_empty);
                }
            }
        }
    }
}
