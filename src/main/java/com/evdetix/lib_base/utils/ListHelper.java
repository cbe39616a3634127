/*
 * Drives a paged list screen for a BaseListActivity or BaseListFragment. init finds the
 * multi-state view, refresh layout and RecyclerView by fixed ids and wires pull-to-refresh and
 * load-more to the owner's requestData(page). The owner reports back through onLoadSuccess or
 * onLoadError. mCurPager and mTotalPage are the shared paging state: results on page 1 replace the
 * list or switch the multi-state view, while later pages append. Call init before anything that
 * touches the views, and call setHeadColor before init.
 */
package com.evdetix.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.util.FixedPreloadSizeProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_base.R;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.RefreshHeaderView;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class ListHelper<D, A extends BaseQuickAdapter<D, BaseViewHolder>> {


    private MultiStateLayout mMultiStateView;

    private SmartRefreshLayout mRefreshLayout;

    private RecyclerView mRecyclerView;

    private Context mContext;

    /**
     * Pages are numbered from 1; only page 1 results replace the adapter data and drive the empty
     * and error states.
     */
    private int mCurPager = 1;

    /**
     * Compared with mCurPager in onLoadSuccess to decide whether the footer shows no more data.
     */
    private int mTotalPage = 1;

    /**
     * Read only in init, when the refresh header is built, so later setHeadColor calls do not
     * recolour an existing header.
     */
    private int mHeadColor = 0;

    private int mEmptyResId = 0;

    private A mAdapter;

    private LifecycleOwner mOwner;

    private boolean mIsRefresh;

    private boolean mIsLoadMode;

    private final int MAX_PRELOADER_NUM = 5;

    /**
     * Resets the paging state only; no request is sent until a refresh, a retry or the owner asks
     * for data.
     */
    public void setCurPager() {
        this.mCurPager = 1;
        this.mTotalPage=1;
    }

    public int getCurPager() {
        return mCurPager;
    }

    public void setVisiblePosition(int pos) {
        mRecyclerView.scrollToPosition(pos);
    }

    /**
     * isRefresh and isLoadMode decide whether the refresh and load-more gestures get listeners at
     * all. An owner of any other type leaves every view field null.
     */
    public void init(LifecycleOwner owner, boolean isImmersionBar, boolean isRefresh, boolean isLoadMode) {

        this.mIsRefresh = isRefresh;

        this.mIsLoadMode = isLoadMode;

        this.mOwner = owner;

        if (owner instanceof BaseListActivity) {

            BaseListActivity activity = (BaseListActivity) owner;

            mContext = activity;

            mMultiStateView = activity.findViewById(R.id.base_list_multistate_view);

            mRefreshLayout = activity.findViewById(R.id.base_list_refresh_view);

            mRecyclerView = activity.findViewById(R.id.base_list_recycler_view);

            if (isImmersionBar) {

                // Runs after mRefreshLayout is found, since it needs the refresh layout's id.
                setTitleImmersive(activity);

            }

            initMultiStateView();

            initRefreshLayout(activity);

            // A lazy-loading activity gets no first request here, and its multi-state view is left
            // in whatever state it already had.
            if (!activity.isLazyLoad()) {
                setMultiStateViewState();
            }

        } else if (owner instanceof BaseListFragment) {

            BaseListFragment fragment = (BaseListFragment) owner;

            mContext = fragment.getLifecycleActivity();

            View root = fragment.getContentView();

            mMultiStateView = root.findViewById(R.id.base_list_multistate_view);

            mRefreshLayout = root.findViewById(R.id.base_list_refresh_view);

            mRecyclerView = root.findViewById(R.id.base_list_recycler_view);

            initMultiStateView();

            initRefreshLayout(root.getContext());

            if (!fragment.isLazyLoad()) {
                setMultiStateViewState();
            } else {
                // A lazy fragment shows the loading state without sending a request.
                mMultiStateView.setViewState(MultiStateLayout.STATE_LOADING);
            }


        }

    }

    public void setEmptyLayoutId(int emptyResId) {
        this.mEmptyResId = emptyResId;
        this.setEmptyLayoutId();
    }

    private void setEmptyLayoutId() {
        mMultiStateView.setEmptyLayoutId(mEmptyResId);
    }

    public void setHeadColor(int color) {
        this.mHeadColor = color;
    }

    private void initRefreshLayout(Context context) {

        if (this.mIsRefresh) {

            mRefreshLayout.setRefreshHeader(new RefreshHeaderView(context, this.mHeadColor));

            mRefreshLayout.setOnRefreshListener(refreshLayout -> {

                // Pull-to-refresh always restarts from page 1, so its result replaces the list in
                // onLoadSuccess.
                mCurPager = 1;

                requestData(mCurPager);

            });

        } else {

            mRefreshLayout.setEnableRefresh(false);

        }

        if (this.mIsLoadMode) {

            mRefreshLayout.setRefreshFooter(new RefreshFooterView(context));

            mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                // Advanced before the request; onLoadError steps it back if the request fails.
                mCurPager += 1;
                requestData(mCurPager);
            });

        } else {

            mRefreshLayout.setEnableLoadMore(false);

        }


    }

    private void initMultiStateView() {

        // The multi-state view's click callback shows the loading state again and requests the
        // current page.
        mMultiStateView.setClickListener(this::setMultiStateViewState);

    }

    /**
     * The loading state is shown first, so a failing page-1 request is later replaced by an error
     * state in onLoadError.
     */
    private void setMultiStateViewState() {
        mMultiStateView.setViewState(MultiStateLayout.STATE_LOADING);


        requestData(mCurPager);
    }

    private void requestData(int page) {

        // No-op when init has not run or the owner is neither a BaseListActivity nor a
        // BaseListFragment.
        if (mOwner == null) {
            return;
        }


        if (mOwner instanceof BaseListActivity) {

            BaseListActivity baseListActivity = (BaseListActivity) mOwner;

            baseListActivity.requestData(page);

        } else if (mOwner instanceof BaseListFragment) {

            BaseListFragment baseListFragment = (BaseListFragment) mOwner;

            baseListFragment.requestData(page);
        }

    }

    /**
     * Only stores the adapter and sets up image preloading; it does not attach the adapter to the
     * RecyclerView.
     */
    public void setRecyclerViewAdapter(A adapter) {

        this.mAdapter = adapter;

        //图片预加载
        if (mAdapter instanceof ImagePreLoaderAdapter) {

            FixedPreloadSizeProvider sizeProvider = new FixedPreloadSizeProvider(((ImagePreLoaderAdapter) mAdapter).getImagePreLoaderWidth(), ((ImagePreLoaderAdapter) mAdapter).getImagePreLoaderHeight());

            // Glide preloads images for up to MAX_PRELOADER_NUM items ahead of scrolling, at the
            // adapter's fixed size. The adapter must also implement
            // ListPreloader.PreloadModelProvider, or this cast throws ClassCastException.
            RecyclerViewPreloader preloader = new RecyclerViewPreloader(Glide.with(mContext), (ListPreloader.PreloadModelProvider) mAdapter, sizeProvider, MAX_PRELOADER_NUM);

            mRecyclerView.addOnScrollListener(preloader);
        }

    }

    /**
     * Adds a header strip in a fixed colour resource. height is in dp and goes through
     * ScreenUtils.dp2px, and nothing happens before an adapter is set.
     */
    public void addHeadLineView(int height) {

        if (mAdapter != null && mRecyclerView != null) {
            View lineView = new View(mRecyclerView.getContext());
            lineView.setBackgroundColor(mRecyclerView.getContext().getResources().getColor(R.color.public_color_0xfff3f3f3));
            lineView.setMinimumHeight(ScreenUtils.dp2px(mRecyclerView.getContext(), height));
            mAdapter.addHeaderView(lineView);
        }

    }

    public void addHeadLineView(int height,int colorId) {

        if (mAdapter != null && mRecyclerView != null) {
            View lineView = new View(mRecyclerView.getContext());
            lineView.setBackground(mRecyclerView.getContext().getResources().getDrawable(colorId));
            lineView.setMinimumHeight(ScreenUtils.dp2px(mRecyclerView.getContext(), height));
            mAdapter.addHeaderView(lineView);
        }

    }

    private void setTotalPage(int totalPage) {
        if (mTotalPage != totalPage) {
            this.mTotalPage = totalPage;
        }
    }

    /**
     * Example with totalPage 3: page 1 with 20 items shows the content, replaces the data and
     * leaves noMoreData false; load-more to page 2 appends; page 3 sets noMoreData true. An empty
     * page 1 shows the empty state with the given ids, while an empty later page keeps the list
     * and sets noMoreData.
     */
    public void onLoadSuccess(List<D> data, int totalPage, int emptyImgId, int emptyTextId) {

        setTotalPage(totalPage);

        int dataSize = data.size();

        if (dataSize > 0) {
            if (mAdapter == null) {
                return;
            }

            if (mCurPager == 1) {
                mMultiStateView.setViewState(MultiStateLayout.STATE_CONTENT);
                mAdapter.setNewData(data);
            } else {
                mAdapter.addData(data);
                if (mRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (mCurPager == 1) {

                mMultiStateView.setViewState(MultiStateLayout.STATE_EMPTY);
                mMultiStateView.setLoadEmptyTest(emptyImgId, emptyTextId);

            }

        }

        // Uses the totalPage just stored by setTotalPage, so the caller's latest total decides the
        // footer state.
        mRefreshLayout.setNoMoreData(mCurPager == mTotalPage || dataSize == 0);

        hideRefreshView();

    }

    private View createEmptyView(int imgId, int textId) {
        View emptyView = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_state_empty, null);
        ImageView mIvEmpty = emptyView.findViewById(R.id.iv_load_empty);
        TextView mTvEmpty = emptyView.findViewById(R.id.tv_load_empty);
        mIvEmpty.setImageResource(imgId);
        mTvEmpty.setText(textId);
        return emptyView;
    }

    public void setNoMoreData() {
        setNoMoreData(true);
    }

    public void setNoMoreData(boolean isNoMoreData) {
        if (mRefreshLayout != null) {
            Log.d("ListHelper", "======ListHelper=====318===noMoreData=" + isNoMoreData);
            mRefreshLayout.setNoMoreData(isNoMoreData);
        }
    }

    public void setEmptyView(int imgId, int textId) {
        mMultiStateView.setViewState(MultiStateLayout.STATE_EMPTY);
        mMultiStateView.setLoadEmptyTest(imgId, textId);
    }

    private static final String REQUEST_CODE = "504";

    public void onLoadError(String msg) {

        // Both indicators are stopped first, so a failed refresh or load-more never leaves an
        // animation running.
        hideRefreshView();

        // Errors after page 1 stop the indicators, step back to the last loaded page and keep the current list.
        if (mCurPager != 1) {
            mCurPager -= 1;
            return;
        }

        // msg must be non-null. The network-error state is chosen only when msg contains
        // REQUEST_CODE and no network is available; any other page-1 failure shows the generic
        // error state.
        if (msg.contains(REQUEST_CODE) && !NetWorkUtils.isNetworkAvailable(mMultiStateView.getContext())) {
            mMultiStateView.setViewState(MultiStateLayout.STATE_NET_ERROR);
        } else {
            mMultiStateView.setViewState(MultiStateLayout.STATE_ERROR);
        }

    }


    public void setNestedScrollingEnabled(boolean isEnable) {

        if (mRecyclerView == null) {
            return;
        }

        mRecyclerView.setNestedScrollingEnabled(isEnable);

    }

    public void hideRefreshView() {

        if (mRefreshLayout == null) {
            return;
        }

        mRefreshLayout.finishRefresh(true);
        mRefreshLayout.finishLoadMore(true);

    }

    public RecyclerView getRecyclerView() {
        return this.mRecyclerView;
    }

    public MultiStateLayout getMultiStateView() {
        return this.mMultiStateView;
    }

    /**
     * Reattaches the refresh layout's top to the top of the cl_base_list_layout root, replacing
     * its previous top constraint.
     */
    private void setTitleImmersive(Activity activity) {

        ConstraintSet constraintSet = new ConstraintSet();

        ConstraintLayout rootView = activity.findViewById(R.id.cl_base_list_layout);

        constraintSet.clone(rootView);

        constraintSet.connect(mRefreshLayout.getId(), ConstraintSet.TOP, rootView.getId(), ConstraintSet.TOP);

        constraintSet.applyTo(rootView);

    }

    public int getTotalPage() {
        return mTotalPage;
    }

    /**
     * Only toggles the gesture. If init ran with isLoadMode false, no load-more listener was
     * installed, so enabling it here sends no request.
     */
    public void setLoadMode(boolean isLoadMode) {

        this.mIsLoadMode=isLoadMode;

        mRefreshLayout.setEnableLoadMore(isLoadMode);

    }

    /**
     * The same limit as setLoadMode applies: turning refresh on after init ran with isRefresh
     * false installs no listener.
     */
    public void setRefresh(boolean isRefresh) {

        this.mIsRefresh = isRefresh;

        mRefreshLayout.setEnableRefresh(isRefresh);

    }

}
