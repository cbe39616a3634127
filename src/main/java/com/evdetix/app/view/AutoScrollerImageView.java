/*
 * Shows a strip of images in a ConstraintLayout; the class comment marks it as the member-day
 * picture. The list is smooth-scrolled toward a far-off position. init inflates the layout and
 * installs a ScrollerLinearLayoutManager. loadData stores the feed item and its position, then
 * sets an AutoScrollerImageAdapter over the item's top pictures and starts the scroll.
 * onWindowVisibilityChanged starts the scroll again each time the window becomes visible. A tap on
 * the auto_view child opens the item's top link and records a feed-click analytics event.
 */
package com.evdetix.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdetix.app.R;
import com.evdetix.app.adapter.AutoScrollerImageAdapter;
import com.evdetix.app.bean.HomeResp;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.view.ClickableRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * image is vip day
 */
public class AutoScrollerImageView extends ConstraintLayout {

    private ClickableRecyclerView mRecyclerView;
    private String mJumpTo;
    private HomeResp mHomeResp;
    /**
     * Index of this item in its feed; it is reported in the click analytics event.
     */
    private int position;

    public AutoScrollerImageView(Context context) {
        this(context, null);
    }

    public AutoScrollerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScrollerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_auto_scroller_image_layout, this, true);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new ScrollerLinearLayoutManager(context));
        // This handler reads mHomeResp, so loadData must have run before auto_view can be tapped.
        view.findViewById(R.id.auto_view).setOnClickListener(v -> {
            IntentManager.schemeJump(v.getContext(), mHomeResp.getJumpToTop());
            SensorsManager.newInstance().feedClickBuriedPoint(mHomeResp.getKid(), mHomeResp.getFeedName(), "会员日图片", mHomeResp.getType(), "超级会员日", position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void loadData(HomeResp item, int position) {
        this.position = position;
        mHomeResp = item;
        mRecyclerView.setAdapter(new AutoScrollerImageAdapter(item.getPicTop()));
        // Integer.MAX_VALUE / 2 is 1073741823. Aiming the smooth scroll at such a distant index
        // keeps the list moving, at a pace set by the layout manager.
        mRecyclerView.smoothScrollToPosition(Integer.MAX_VALUE / 2);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // When the window turns visible again, the scroll toward the distant index starts over.
        if (visibility == VISIBLE) {
            if (mRecyclerView != null) {
                mRecyclerView.smoothScrollToPosition(Integer.MAX_VALUE / 2);
            }
        }
    }
}
