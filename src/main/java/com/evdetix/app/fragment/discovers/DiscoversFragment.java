/*
 * Hosts the discover feed and fills it one section at a time. getConfigInfo delivers the ordered
 * section configs; the data observer stores them, resets the rows and the decoration, and starts
 * loadPubData. loadPubData requests the section at mCurIndex and holds the isLoadData flag until
 * an answer or an error arrives. Each answer reaches loadSuccess through a LiveData observer;
 * loadSuccess appends the row, adds its estimated height, and keeps requesting until about
 * mScrollHeightNum screens are filled. Later sections are requested as the user scrolls, from
 * canLoadMore. Pull to refresh, retry and a login_success event all restart from the config
 * request.
 */
package com.evdetix.app.fragment.discovers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.R;
import com.evdetix.app.common.callback.OnScrollListener;
import com.evdetix.app.common.data.entity.AdDetailType;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.data.viewmodel.CommonViewModelFactory;
import com.evdetix.app.common.ui.weigets.FloatingView;
import com.evdetix.lib_base.fragment.BaseMvvmFragment;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.view.GestureRecyclerView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.RefreshHeaderView;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

import java.util.ArrayList;
import java.util.List;

public class DiscoversFragment extends BaseMvvmFragment<DiscoverViewModel> {
    GestureRecyclerView rvDiscoverList;
    SmartRefreshLayout refreshLayout;
    MultiStateLayout multiStateLayout;

    /**
     * Kept so it can be removed before a new one is added for a new config.
     */
    private DiscoversItemDecoration mDecoration;
    private CommonViewModel commonViewModelKt;
    private List<DiscoverConfigResp> mConfigList;
    private DiscoversAdapter mAdapter;
    /**
     * Estimated height, in dp, of the rows added since the last reset, summed from getItemHeight.
     */
    private int mCurHeight = 0;
    /**
     * Index of the next config to request. loadPubData advances it after dispatching, so it runs
     * one ahead of the section being awaited.
     */
    private int mCurIndex = 0;
    /**
     * Screen height in dp, set in init.
     */
    private int mScreenHeight;
    private OnScrollListener mListener;
    /**
     * Number of screens to fill before loading pauses. It starts at 2 and grows in canLoadMore.
     */
    private int mScrollHeightNum = 2;
    private FloatingView fvDis;

    public static DiscoversFragment newInstance() {
        Bundle args = new Bundle();
        DiscoversFragment fragment = new DiscoversFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.discover_fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is used as the scroll listener only if it implements OnScrollListener;
        // onDetach clears it.
        if (context instanceof OnScrollListener) {
            mListener = (OnScrollListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void viewInflate(){
        rvDiscoverList=getContentView().findViewById(R.id.rv_discover_list);
        // The floating view folds while the list moves and unfolds once scrolling stops. fvDis is
        // assigned in init right after viewInflate.
        rvDiscoverList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState==RecyclerView.SCROLL_STATE_IDLE){
                    fvDis.unfold();
                }else {
                    fvDis.packUp();
                }
            }
        });
        multiStateLayout=getContentView().findViewById(R.id.multiStateLayout);
        refreshLayout=getContentView().findViewById(R.id.srl_discover_RefreshLayout);
    }

    @Override
    protected Class<DiscoverViewModel> getViewModelClass() {
        // The shared CommonViewModel is created here, alongside returning the class; initView and
        // registerLiveData use it.
        commonViewModelKt = new CommonViewModelFactory().create(CommonViewModel.class);
        return DiscoverViewModel.class;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        if (mListener != null) {
            mListener.showDialog("11");
        }
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        viewInflate();
        fvDis=contentView.findViewById(R.id.fvDis);
        fvDis.setBelongPage("APP发现页");
        // Pixels divided by density give dp, the unit getItemHeight returns. For example, 2400 px
        // at density 3 gives 800.
        mScreenHeight = (int) (ScreenUtils.getScreenHeight(mContext) / ScreenUtils.getDensity(mContext));

        mAdapter = new DiscoversAdapter(new ArrayList<>());
        rvDiscoverList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvDiscoverList.setAdapter(mAdapter);
    }

    @Override
    protected void initView() {
        registerLiveData();

        multiStateLayout.setClickListener(() -> {
            multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
            mViewModel.getConfigInfo();
        });

        refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Refresh resets the counters and asks for the config again. finishRefresh(2000) ends the
        // header after 2000 ms, whatever the request's outcome.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            reset();
            mViewModel.getConfigInfo();
            refreshLayout1.finishRefresh(2000);
        });
        // The floating ad is requested once here, and its answer reaches fvDis through the
        // observer in registerLiveData.
        commonViewModelKt.getAdDetail("","","", AdDetailType.DISCOVER_FLOATING.getType());
        refreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                //判断发现的RecyclerView是否滑动到顶部
                return null != rvDiscoverList && rvDiscoverList.computeVerticalScrollOffset() == 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                if (rvDiscoverList == null) {
                    return false;
                }
                //判断发现的RecyclerView是否滑到底部
                int rangeHeight = rvDiscoverList.computeVerticalScrollRange();//获取范围高度
                int offsetHeight = rvDiscoverList.computeVerticalScrollOffset();//获取滚动的偏移量高度
                int extentHeight = rvDiscoverList.computeVerticalScrollExtent();//获取范围内的高度
                int height = rvDiscoverList.getHeight();

                //优化下拉加载时机
                if (offsetHeight > ScreenUtils.getScreenHeight(mContext) * (mScrollHeightNum - 1)) {
                    mScrollHeightNum++;
                    loadPubData();
                }

                // Content shorter than the view cannot load more.
                if (height > rangeHeight) {
                    return false;
                }
                return (rangeHeight <= offsetHeight + extentHeight);
            }
        });
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);

        mViewModel.getConfigInfo();
    }

    private void registerLiveData() {
        mViewModel.getErrorLiveData().observe(this, error -> {
            // A configInfo error concerns the section list itself, so the page shows one of two
            // error states, depending on whether the message is a network error.
            if ("configInfo".equals(error.getTag())) {
                boolean netError = NetWorkUtils.isNetError(error.getMsg());
                multiStateLayout.setViewState(netError ? 5 : 1);
            } else {
                // Any other error is a failed section. Because mCurIndex has already moved past
                // that section, releasing the flag and calling loadPubData skips it and requests
                // the next one.
                isLoadData = false;
                loadPubData();
            }
        });
        commonViewModelKt.getMAdDetailLiveData().observe(this,resp -> {
            fvDis.initData(resp);
        });
        mViewModel.getDataLiveData().observe(this, discoverConfigWrap -> {
            // A section request of the earlier load still pending is dropped, so its answer is
            // not added to this load.
            mViewModel.cancelPending();
            // Returns before mConfigList or the rows are touched, so the previous config and its
            // rows stay in place.
            if (discoverConfigWrap.getList().isEmpty()) {
                multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
                return;
            }
            //遍历判断是否包含专题活动模块
            mConfigList = discoverConfigWrap.getList();
            boolean havaSpecial=false;
            // Looks for a type 165 activity section. The flag only affects the list decoration
            // built below.
            for (DiscoverConfigResp resp:discoverConfigWrap.getList()){
                if (165==StringUtils.parseInt(resp.getType())){
                    havaSpecial=true;
                    break;
                }
            }

            // Removes the old decoration so that exactly one remains after the new one is added.
            if (rvDiscoverList.getItemDecorationCount()>0){
                rvDiscoverList.removeItemDecoration(mDecoration);
            }
            mDecoration = new DiscoversItemDecoration(getContext(), 30,havaSpecial);
            rvDiscoverList.addItemDecoration(mDecoration);

            // The index, the rows and the flag are reset before the first request. Clearing the
            // flag keeps a request from the earlier load from blocking this one.
            mCurIndex=0;
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            isLoadData = false;
            loadPubData();
        });
        mViewModel.getPubLiveData().observe(this, pubRespWarp -> {
            loadSuccess(pubRespWarp, pubRespWarp.getList().size());
        });
        mViewModel.getRankingLiveData().observe(this, rankingWarp -> {
            int size = rankingWarp.getList().size();
            // A non-empty ranking counts as 5 for the height estimate, whatever its size, adding 5
            // × 80 = 400. An empty one counts as 0 and is skipped.
            loadSuccess(rankingWarp, size > 0 ? 5 : size);
        });
        mViewModel.getActivityLiveData().observe(this, activityLineResp -> {
            // The activity answer becomes a single type 165 row. Its picture goes into text, the
            // field the adapter loads as the banner image, and a count of 1 adds 60 to the height.
            DiscoverWrap item=new DiscoverWrap<>();
            item.setMoreJumpTo(activityLineResp.getJumpTo());
            item.setText(activityLineResp.getPic());
            item.setThereMore(activityLineResp.getKid());
            item.setKid(activityLineResp.getKid());
            item.setName(activityLineResp.getName());
            item.setType("165");
            loadSuccess(item, 1);
        });
        LiveEventBus.get("login_success", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean){
                reset();
                mViewModel.getConfigInfo();
            }
        });
    }

    /**
     * 请求成功并刷新界面
     */
    private void loadSuccess(DiscoverWrap wrap, int listCount) {
        // mCurIndex is 1 only when the first section of a load has answered, so that answer clears
        // the list before it is added.
        boolean isRefresh = (mCurIndex == 1);
        if (isRefresh) {
            mAdapter.getData().clear();
        }

        isLoadData = false;
        // An empty section adds no row; loading moves straight on to the next config.
        if (listCount == 0) {
            loadPubData();
            return;
        }
        mAdapter.addData(wrap);
        if (multiStateLayout.getViewState() != 0){
            multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
        }
        // For example, a common section of 3 entries adds 3 × 120 = 360. With mScreenHeight 800
        // and mScrollHeightNum 2 the target is 1600, so another section is requested.
        mCurHeight += getItemHeight(wrap.getType(), listCount);
        if (mCurHeight < mScreenHeight * mScrollHeightNum) {
            //先凑够指定屏数的高度
            loadPubData();
        }

        // mCurIndex counts requests already made, so this becomes true when the answer to the last
        // config arrives.
        boolean noMoreData = (mCurIndex == mConfigList.size());
        refreshLayout.setNoMoreData(noMoreData);
    }

    /**
     * True while a section request is out. loadPubData sets it, and each answer or error clears
     * it, so at most one section is requested at a time.
     */
    private boolean isLoadData = false;

    private void loadPubData() {
        //配置为空
        if (mConfigList == null) {
            return;
        }
        if (mCurIndex >= mConfigList.size()){
            return;
        }

        DiscoverConfigResp discoverConfigResp = mConfigList.get(mCurIndex);

        //获取数据锁，如果已经请求数据，则等待
        if (isLoadData) {
            return;
        } else {
            isLoadData = true;
        }

        //type是String类型, 通过StringUtils.parseInt转为int
        switch (StringUtils.parseInt(discoverConfigResp.getType())) {
            case 162:
                //排行榜
                mViewModel.getRankingList(discoverConfigResp.getKid());
                break;
            case 165://专题活动
                // The activity line is fetched with a fixed argument rather than the config's kid.
                mViewModel.getActivityLineDetail("2");
                break;
            default:
                mViewModel.getDiscoverPubList(discoverConfigResp.getKid());
                break;
        }

        // Advanced only after a dispatch, never on the early returns, so a blocked call keeps its
        // place.
        mCurIndex++;
    }

    /**
     * 获取条目高度
     */
    private int getItemHeight(String type, int count) {
        int realType = StringUtils.parseInt(type);
        switch (realType) {
            case 161:
                return count <= 3 ? 108 : 216;
            case 162:
                return count*80;
            case 101:
                return count <= 3 ? 170 : 340;
            case 109:
                return 130;
            case 150:
                return 112;
            case 165:
                return 60;
            case 0:
                return 0;
            default:
                return count * 120;
        }
    }

    /**
     * 重置
     */
    private void reset() {
        // Rows, config and isLoadData are left untouched here; the data observer resets them when
        // the new config arrives.
        mCurIndex = 0;
        mScrollHeightNum = 2;
        mCurHeight = 0;
    }
}
