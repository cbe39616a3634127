/*
 * Replaces the stock SmartRefreshLayout classic header's pull text and arrow with a single centred
 * progress indicator. The constructor sets up the layout, and the overridden callbacks keep that
 * look through each refresh: the arrow is hidden on every state change, and the indicator is
 * started and left visible when the refresh finishes.
 */
package com.evdetix.lib_base.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evdetix.lib_base.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class RefreshClassicsHeaderView extends ClassicsHeader {

    /**
     * Only this constructor hides the centre text block and centres the progress view; the
     * attribute constructor keeps the parent's default layout.
     */
    public RefreshClassicsHeaderView(Context context) {
        super(context);
        LinearLayout centerLayout = findViewById(R.id.srl_classics_center);
        centerLayout.setVisibility(GONE);
        mProgressView.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

    }

    public RefreshClassicsHeaderView(Context context, AttributeSet attrs)  {
        super(context, attrs);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        // Runs after super so the arrow stays hidden whatever the parent just made visible.
        mArrowView.setVisibility(GONE);
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Does not call super, so the parent's own start logic is replaced.
        View progressView = mProgressView;
        Drawable progressDrawable = mProgressView.getDrawable();
        if (progressDrawable instanceof Animatable) {
            ((Animatable)progressDrawable).start();
        } else {
            // A non-animatable drawable is spun instead: 36000 degrees over 100000 ms is 100 turns
            // in 100 s, one turn per second.
            progressView.animate().rotation(36000).setDuration(100000);
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        super.onFinish(layout, success);
        // Set after super, so the indicator stays shown during the finish delay.
        mProgressView.setVisibility(VISIBLE);
        return mFinishDuration;
    }

}
