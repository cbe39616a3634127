/*
 * Lists the topics one coupon applies to as a two-column grid inside the base list fragment. The
 * coupon id goes from newInstance through the arguments bundle into init, and on to each topic
 * request. CouponsViewModel's topic and error LiveData feed the base success and error handlers. A
 * white spacer header, a grid layout manager and per-column item offsets shape the layout, and a
 * tapped topic follows its jump target.
 */
package com.evdetix.book.coupons;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.book.R;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_common.adapter.TopicAdapter;
import com.evdetix.lib_common.bean.TopicBean;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.XmlManager;

import java.lang.ref.SoftReference;

/**
 * @desc 本主题
 */

public class TopicListFragment extends BaseListFragment<TopicBean, TopicAdapter, CouponsViewModel> {

    private static final String COUPON_HISTORY_ID = "couponHistoryId";

    private String couponHistoryId;

    public static TopicListFragment newInstance(String couponHistoryId) {
        Bundle bundle = new Bundle();
        bundle.putString(COUPON_HISTORY_ID, couponHistoryId);
        TopicListFragment fragment = new TopicListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        super.init(savedInstanceState, contentView);
        // Arguments exist only when the fragment was built through newInstance.
        couponHistoryId = getArguments().getString(COUPON_HISTORY_ID);
    }

    @Override
    protected void initView() {
        super.initView();
        TopicAdapter mAdapter = new TopicAdapter(null);
        setAdapter(mAdapter);
        addHeadLineView(14);
        // A 12dp white view, added as the adapter's header, leaves a gap above the first row of
        // topics.
        View topView = new View(mContext);
        topView.setBackgroundColor(mContext.getResources().getColor(R.color.public_white));
        topView.setMinimumHeight(ScreenUtils.dp2px(mContext,12));
        mAdapter.addHeaderView(topView);

        // The recycler is white too, so the gaps left by the item offsets show white.
        getRecyclerView().setBackgroundColor(mContext.getResources().getColor(R.color.public_white));

        mViewModel.getTopicLiveData().observe(this, warp -> {
            onLoadSuccess(warp.getList(), warp.getTotalPage(), R.string.public_no_data);
        });
        mViewModel.getErrorLiveData().observe(this, bean -> {
            onLoadError(bean.getMsg());
        });
    }

    @Override
    public void requestData(int pager) {
        // The page number is ignored; each call fetches the coupon's complete topic list.
        mViewModel.getCouponTopicList(couponHistoryId);
    }

    @Override
    protected Class<CouponsViewModel> getViewModelClass() {
        return CouponsViewModel.class;
    }

    @Override
    public RecyclerView.LayoutManager getRecyclerLayoutManager() {
        // Two columns; the parity test in the item decoration below relies on this count.
        return new GridLayoutManager(mContext,2);
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        // The dp values are converted once, when the decoration is built, not on every layout
        // pass.
        final int topOffset = ScreenUtils.dp2px(mContext,8);
        final int leftOffset = ScreenUtils.dp2px(mContext,16);
        final int rightOffset = ScreenUtils.dp2px(mContext,4);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Parity is taken on adapter positions, where the spacer header comes first. The
                // first topic, at position 1, is odd and gets 16dp left and 4dp right; the second,
                // at 2, gets 4dp left and 16dp right, so outer edges get the wider margin.
                if (parent.getChildAdapterPosition(view)%2 == 0){
                    outRect.right = leftOffset;
                    outRect.left = rightOffset;
                }else {
                    outRect.left = leftOffset;
                    outRect.right = rightOffset;
                }
                // Every item, in either column, gets 8dp below it as row spacing.
                outRect.bottom = topOffset;
            }
        };
    }

    @Override
    public void onItemClick(View view, TopicBean mData, int position) {
        // The soft reference lets the click-delay helper hold the view without keeping it alive.
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
        IntentManager.schemeJump(mContext,mData.getJumpTo());
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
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
