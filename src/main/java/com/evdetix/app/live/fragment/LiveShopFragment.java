/*
 * Shows the goods list of a live room in a RecyclerView and keeps it current. Arguments give the
 * live id and an optional first list. init shows that list at once, asks LiveViewModel for fresh
 * pendant data, and asks again whenever true arrives on the "live_refresh_pendant" bus. Every
 * list, first or fetched, goes through initAdapter, which builds the adapter once, swaps data
 * later and hands the same list to the hosting LiveActivity. Tapping an item records an analytics
 * point and opens its jump scheme.
 */
package com.evdetix.app.live.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.R;
import com.evdetix.app.live.LiveActivity;
import com.evdetix.app.live.LiveViewModel;
import com.evdetix.app.live.adapter.BookAdapter;
import com.evdetix.lib_base.fragment.BaseMvvmFragment;
import com.evdetix.lib_base.view.LiveManager;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.LiveShopBean;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.FastClickUtil;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class LiveShopFragment extends BaseMvvmFragment<LiveViewModel> implements View.OnClickListener{

    RecyclerView rvLiveGoods;
    private BookAdapter adapter;
    private List<LiveShopBean> shopBeanList;
    private String liveId;

    /**
     * Both values are stored as Serializable under the keys that init reads back. The list is
     * typed as ArrayList because List itself is not Serializable.
     */
    public static LiveShopFragment newInstance(String liveId,ArrayList<LiveShopBean> shopBeanList) {
        Bundle args = new Bundle();
        args.putSerializable("live_shop_list",shopBeanList);
        args.putSerializable("live_id",liveId);
        LiveShopFragment fragment = new LiveShopFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_goods_layout;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        liveId = getArguments().getString("live_id");
        shopBeanList = (List<LiveShopBean>) getArguments().getSerializable("live_shop_list");
        rvLiveGoods = mContentView.findViewById(R.id.rv_live_goods);
        ImageView ivLiveGoodsBack = mContentView.findViewById(R.id.iv_live_goods_back);
        ivLiveGoodsBack.setOnClickListener(this);

        // The observer is tied to this fragment's lifecycle, and a false value is ignored.
        LiveEventBus.get("live_refresh_pendant", Boolean.class).observe(this,(s)->{
            if (s){
                mViewModel.getLivePendantData(liveId);
            }
        });
        // Each response replaces the shown list with its shop list. The request on the next line
        // starts the first one.
        mViewModel.getLivePendantData().observe(this, livePendantBean -> initAdapter(livePendantBean.getShopList()));
        mViewModel.getLivePendantData(liveId);
        // The list passed in is shown without waiting for the network, until a response replaces
        // it.
        if (null != shopBeanList) {
            initAdapter(shopBeanList);
        }
    }

    private void initAdapter(List<LiveShopBean> shopBeanList) {
        // Only the first call sets up the layout manager, header and click listener. Later calls
        // just swap the data, so the header and listener are never added twice.
        if (null == adapter) {
            rvLiveGoods.setLayoutManager(new LinearLayoutManager(mContext));
            rvLiveGoods.setItemAnimator(new DefaultItemAnimator());
            adapter = new BookAdapter(shopBeanList);
            View bookTopView = new View(getContext());
            //列表顶部的头部视图
            bookTopView.setBackground(mContext.getResources().getDrawable(R.drawable.public_share_album_intro_bg));
            // 14 px is converted to dp and back to px for the header's minimum height.
            bookTopView.setMinimumHeight(ScreenUtils.dp2px(mContext,ScreenUtils.px2dp(mContext,14)));
            adapter.addHeaderView(bookTopView);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                handleItemClick((LiveShopBean) adapter.getData().get(position));
            });
            rvLiveGoods.setAdapter(adapter);
        } else {
            adapter.setNewData(shopBeanList);
        }
        ((LiveActivity) getLifecycleActivity()).updateShopData(shopBeanList);
    }

    private void handleItemClick(LiveShopBean livePendantBean) {
        // Taps that FastClickUtil reports as too fast are dropped, so one tap gives one analytics
        // point and one jump.
        if (!FastClickUtil.isFastClick()) {
            //点击埋点
            LiveManager.getInstance(mContext)
                    .liveDetailOperateBuriedPoint(mContext.getString(R.string.public_live_pendant),
                            ProductManager.newInstance().getProductName(livePendantBean.getType()));
            IntentManager.schemeJump(mContext, livePendantBean.getJumpTo(),
                    SensorsManager.newInstance().setContentSourceInfo(mContext.getString(R.string.main_live_pendant),""));
        }
    }

    @Override
    protected Class<LiveViewModel> getViewModelClass() {
        return LiveViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // Only the back icon uses this listener. Any click here posts true on the
        // "screen_activity" bus.
        LiveEventBus.get("screen_activity",Boolean.class).post(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
