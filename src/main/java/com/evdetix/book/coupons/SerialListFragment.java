/*
 * Lists the serial items one coupon applies to, inside the base list fragment, loading them
 * through CouponsViewModel. The coupon id goes from newInstance into the arguments bundle, is read
 * back in init, and is sent with each request. The view model's serial and error LiveData feed the
 * base class's success and error handlers, and tapping an item follows its jump target.
 */
package com.evdetix.book.coupons;

import android.os.Bundle;
import android.view.View;

import com.evdetix.book.R;
import com.evdetix.book.adapter.SerialListAdapter;
import com.evdetix.book.bean.RecommendResp;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.XmlManager;

import java.lang.ref.SoftReference;

/**
 * @desc 系列书/故事
 */

public class SerialListFragment extends BaseListFragment<RecommendResp, SerialListAdapter, CouponsViewModel> {

    private static final String COUPON_HISTORY_ID = "couponHistoryId";

    private String couponHistoryId;

    public static SerialListFragment newInstance(String couponHistoryId) {
        Bundle bundle = new Bundle();
        bundle.putString(COUPON_HISTORY_ID, couponHistoryId);
        SerialListFragment fragment = new SerialListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        super.init(savedInstanceState, contentView);
        // Arguments exist only when the fragment was built through newInstance; otherwise
        // getArguments returns null.
        couponHistoryId = getArguments().getString(COUPON_HISTORY_ID);
    }

    @Override
    protected void initView() {
        super.initView();

        SerialListAdapter mAdapter = new SerialListAdapter(null);
        mAdapter.setSourcePage("SerialListFragment");
        setAdapter(mAdapter);

        // Adds a head line through the base class, passing 14 as its size value.
        addHeadLineView(14);

        // Passes the whole list, its total page count and a no-data string to the base success
        // handler.
        mViewModel.getSerialLiveData().observe(this, warp -> {
            onLoadSuccess(warp.getList(), warp.getTotalPage(), R.string.public_no_data);
        });
        mViewModel.getErrorLiveData().observe(this, bean -> {
            onLoadError(bean.getMsg());
        });
    }

    @Override
    public void requestData(int pager) {
        // The page number is ignored, so every call fetches the same complete list; this matches
        // load-more being turned off below.
        mViewModel.getCouponSerialList(couponHistoryId);
    }

    @Override
    protected Class<CouponsViewModel> getViewModelClass() {
        return CouponsViewModel.class;
    }

    @Override
    public void onItemClick(View view, RecommendResp mData, int position) {
        // The soft reference lets the click-delay helper hold the view without keeping it from
        // being collected.
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
        IntentManager.schemeJump(mContext,mData.getJumpTo());
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        // Load-more is off and refresh is on, so the list is only ever requested as a whole.
        return false;
    }

    @Override
    public boolean getIsRefresh() {
        return true;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

}
