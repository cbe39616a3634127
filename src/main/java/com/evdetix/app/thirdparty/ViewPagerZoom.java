package com.evdetix.app.thirdparty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** The image preview's pager; a touch it can't take (e.g. a second finger) is ignored instead of crashing. */
public class ViewPagerZoom extends ViewPager {

    public ViewPagerZoom(Context context) {
        super(context);
    }

    public ViewPagerZoom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
