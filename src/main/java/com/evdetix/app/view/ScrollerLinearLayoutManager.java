/*
 * A horizontal LinearLayoutManager whose smooth scrolls take their per-pixel time from
 * mMillisecondsPerInch, which setSpeedSlow can raise or lower.
 */
package com.evdetix.app.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollerLinearLayoutManager extends LinearLayoutManager {
    /**
     * Larger values mean slower scrolls; a new scroller is built on each smoothScrollToPosition,
     * so a changed value applies from the next scroll.
     */
    private float mMillisecondsPerInch = 25f;
    private Context mContext;
    public ScrollerLinearLayoutManager(Context context){
        super(context);
        this.mContext = context;
        setOrientation(RecyclerView.HORIZONTAL);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return ScrollerLinearLayoutManager.this
                        .computeScrollVectorForPosition(targetPosition);
            }

            //This returns the milliseconds it takes to
            //scroll one pixel.
            @Override
            protected float calculateSpeedPerPixel
            (DisplayMetrics displayMetrics) {
                // Divides by density rather than dpi: 25 at density 2 gives 12.5 ms per pixel, so
                // a 100 px scroll takes about 1250 ms.
                return mMillisecondsPerInch/ displayMetrics.density;
            }
        };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    /**
     * @param withDpi 减速
     **/
    public void setSpeedSlow(float withDpi) {
        // Replaces the current value instead of adding to it: withDpi 10 on a density-3 screen
        // gives 10 + 0.9 = 10.9.
        mMillisecondsPerInch = withDpi + mContext.getResources().getDisplayMetrics().density * 0.3f;
    }
}
