/*
 * Sizes the pager to the page registered for the current item: onMeasure measures that view with
 * unlimited height, then fixes the pager's height to the result.
 */
package com.evdetix.app.uiview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager as tall as its current page; pages register their view with setObjectForPosition. */
public class MyViewPager extends ViewPager {

    /**
     * Keyed by page position; a later call for the same position replaces the view.
     */
    private final SparseArray<View> mObjs = new SparseArray<>();

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        mObjs.put(position, view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View current = mObjs.get(getCurrentItem());
        // When no view is registered for the current position, the parent's height spec is used
        // unchanged.
        if (current != null) {
            current.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(current.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
