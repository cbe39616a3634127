/*
 * Shows one page-by-page list of coupons, filtered by a status string taken from the fragment
 * arguments. init sets up the list and the multi-state container, then requestData asks
 * CouponsPresenter for page `page` with 15 items. Results come back through the ViewImpl callbacks
 * onSuccess and the onError overloads. Pull-to-refresh, load-more and the no-data text click share
 * the fields page and totalPages: each changes page before a request, and page is rolled back when
 * a later page fails or comes back empty. setLoadEmpty picks the empty message by status.
 */
package com.evdetix.app.fragment.coupons;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.adapter.mycenter.CouponsAdapter;
import com.evdetix.app.base.BaseMvpFragment;
import com.evdetix.app.bean.mycenter.CouponsBeanResp;
import com.evdetix.app.bean.mycenter.CouponsWrap;
import com.evdetix.app.presenter.mycenter.CouponsPresenter;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.view.CustomNestedScrollView;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

public class CouponsFragment extends BaseMvpFragment<ViewImpl, CouponsPresenter> implements ViewImpl<CouponsWrap> {

    private static final String TAG = "CouponsFragment";
    @BindView(R.id.multiStateLayout)
    MultiStateLayout multiStateLayout;
    @BindView(R.id.coupons_tv_nodata)
    TextView coupons_tv_nodata;
    @BindView(R.id.nestedScrollView)
    CustomNestedScrollView nestedScrollView;

    /**
     * Filter passed to the presenter and read by setLoadEmpty. "effect" and "applied" get their
     * own empty messages; any other value, including null, gets the expired one.
     */
    private String status;
    /**
     * 1-based page number of the current request. Refresh resets it to 1, while load-more and the
     * no-data click raise it before calling requestData.
     */
    private int page = 1;
    /**
     * Page count from the last successful response. The no-data click only loads another page
     * while page is below it.
     */
    private int totalPages = 1;
    @BindView(R.id.coupons_srl_list)
    CheersSwipeRefreshLayout coupons_srl_list;
    @BindView(R.id.coupon_srv_list)
    MyRecyclerView coupon_srv_list;
    private List<CouponsBeanResp> couponsBeanList;
    private CouponsAdapter couponsAdapter;

    /**
     * Height handed to the non-content setViewState calls, computed once in init.
     */
    private int mHeight = 0;
    private boolean isScroll = false;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_fragment_mycenter_coupons;
    }

    @Override
    protected void init(Bundle bundle, View view) {
        // getArguments() is null unless arguments were set, as newInstance does, so the fragment
        // must be created that way.
        status = getArguments().getString("status");
        // Screen height minus two 44dp bars. For example, if dip2px gives 132 for 44dp on a 1920px
        // screen, mHeight is 1920 - 264 = 1656.
        mHeight = ScreenUtil.getScreenHeight(mActivity) - ScreenUtil.dip2px(mActivity, 44) * 2;
        initListener();
        couponsBeanList = new ArrayList<>();
        // The adapter holds the same list object that onSuccess clears and appends to, so the
        // notify calls there describe this list.
        couponsAdapter = new CouponsAdapter(getActivity(), couponsBeanList, "");
        coupon_srv_list.addItemDecoration(new RecycleViewDivider(getActivity(), 1, 20, ContextCompat.getColor(getActivity(), R.color.graybg)));
        coupon_srv_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        coupon_srv_list.setLayoutManager(linearLayoutManager);
        coupon_srv_list.setItemAnimator(new DefaultItemAnimator());
        coupon_srv_list.setAdapter(couponsAdapter);
        multiStateLayout.setClickListener(new MultiStateLayout.OnClickListener() {

            @Override
            public void requestData() {
                // retry only from the error and no-network states
                switch (multiStateLayout.getViewState()) {
                    case 1:
                    case 5:
                        // Loading is shown again before retrying with the current page value,
                        // which onError(tag, msg) leaves unchanged for a first-page failure.
                        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING, mHeight);
                        CouponsFragment.this.requestData();
                        break;
                }
            }
        });
        // The first request is sent only after the adapter and both listeners are in place.
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING, mHeight);
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Page size 15 matches the size check in onSuccess that shows the no-data text. The last
        // three arguments are sent as empty strings.
        mPresenter.coupons(getActivity(), page, 15, status, "", "", "");
    }

    @Override
    protected void initView() {

    }

    public static Fragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        CouponsFragment fragment = new CouponsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initListener() {
        coupons_srl_list.setRequestDataListener(new CheersSwipeRefreshLayout.RequestDataListener() {

            @Override
            public void onRefresh() {
                // Restarting at page 1 makes onSuccess replace the list instead of appending to
                // it. The no-data text stays hidden until the new first page arrives.
                page = 1;
                coupons_tv_nodata.setVisibility(View.GONE);
                requestData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request; onError(tag, msg) or an empty result steps it back if
                // this page does not load.
                page += 1;
                requestData();
            }
        });
        coupons_srl_list.init(mActivity);
    }

    @Override
    public void onError() {
        hideRefreshView();
    }

    /**
     * Stops both the pull-to-refresh spinner and the load-more progress view. Each error overload
     * and a non-null coupons success call it.
     */
    private void hideRefreshView() {
        coupons_srl_list.setRefreshing(false);
        coupons_srl_list.hideProgressView();
    }

    @OnClick({R.id.coupons_tv_nodata})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.coupons_tv_nodata:
                // The no-data text doubles as a next-page trigger. On page 2 of 3, a click hides
                // it and requests page 3; on the last page the click does nothing.
                if (page < totalPages) {
                    coupons_tv_nodata.setVisibility(View.GONE);
                    page += 1;
                    isScroll = false;
                    requestData();
                }
                break;
        }
    }

    @Override
    public void onError(String resultCode) {
        hideRefreshView();
    }

    @Override
    public void onError(String tag, String msg) {
        hideRefreshView();
        // Only a first-page failure replaces the content with an error state (5 for network
        // errors, 1 otherwise). Failures on later pages keep the list already shown and step page
        // back, so the next request asks for the same page again.
        if (page == 1) {
            if (StringUtil.isNetError(msg)) {
                multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR, mHeight);
            } else {
                multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR, mHeight);
            }
        } else {
            page--;
        }
    }

    @Override
    public void onSuccess(String resultCode, CouponsWrap t) {
        // Responses with any other resultCode are ignored. A coupons response with a null body
        // goes to the empty state in the last branch.
        if ("coupons".equals(resultCode) && t != null) {
            hideRefreshView();
            List<CouponsBeanResp> list = t.getList();
            totalPages = t.getTotalPages();
            if (list.size() > 0) {
                coupons_srl_list.setEnabled(true);
                // Page 1 replaces the whole list and scrolls to the top; later pages append and
                // stop the load-more indicator.
                if (page == 1) {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                    couponsBeanList.clear();
                    couponsBeanList.addAll(list);
                    couponsAdapter.notifyDataSetChanged();
                    coupon_srv_list.scrollToPosition(0);
                } else {
                    coupons_srl_list.setLoadMore(false);
                    couponsBeanList.addAll(list);
                    // The insert range starts at the old size. With 15 items shown and 7 received,
                    // the size becomes 22 and positions 15 to 21 are announced.
                    couponsAdapter.notifyItemRangeInserted(couponsBeanList.size() - list.size(), list.size());
                }
                // A page shorter than the requested 15 shows the no-data text, on page 1 as well
                // as on later pages.
                if (list.size() < 15) {
                    coupons_tv_nodata.setVisibility(View.VISIBLE);
                }
            } else {
                // An empty later page steps page back, so the next load-more asks for the same
                // page. An empty first page shows the empty state.
                if (page != 1) {
                    coupons_srl_list.setLoadMore(false);
                    page--;
                } else {
                    setLoadEmpty();
                }
            }
            // This check runs after the branches above, so a total of zero forces the empty state
            // even when the list had items.
            if (t.getTotalElements() == 0) {
                setLoadEmpty();
            }
        } else if ("coupons".equals(resultCode)) {
            setLoadEmpty();
        }
    }

    /**
     * Switches to the empty state first, then sets the icon and the message that match status.
     */
    private void setLoadEmpty() {
        multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY, mHeight);
        if ("effect".equals(status)) {
            multiStateLayout.setLoadEmptyTest(R.mipmap.ic_coupons_empty, R.string.coupons_effect_empty);
        } else if ("applied".equals(status)) {
            multiStateLayout.setLoadEmptyTest(R.mipmap.ic_coupons_empty, R.string.coupons_applied_empty);
        } else {
            multiStateLayout.setLoadEmptyTest(R.mipmap.ic_coupons_empty, R.string.coupons_expired_empty);
        }
    }

    @Override
    protected CouponsPresenter initPresenter() {
        return new CouponsPresenter();
    }

    /**
     * Here fetchData only stops the refresh views; it sends no request.
     */
    @Override
    protected void fetchData() {
        hideRefreshView();
    }

    public void showLoadDialog(){
        DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else {
                    return false; // 默认返回 false
                }
            }
        };
    }
}
