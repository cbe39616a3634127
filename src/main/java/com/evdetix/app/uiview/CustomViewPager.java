/*
 * Provides a ViewPager whose swiping can be turned off and which reports the direction of a
 * finished swipe. When scrolling is disabled, both touch methods return false, so the pager
 * neither intercepts nor handles drags. A listener registered in the constructor tracks whether
 * positionOffset rises or falls during scrolling. When scrolling goes idle, it passes one of the
 * two SLIDE_ constants to the listener set by setOnPageStateChangeListener.
 */
package com.evdetix.app.uiview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {

    private boolean isCanScroll = true;

    public static final int SLIDE_LEFT_TO_RIGHT = 0x0001;
    public static final int SLIDE_RIGHT_TO_LEFT = 0x0002;
    private boolean isRightToLeft = false;
    private boolean isLeftToRight = false;
    private float lastValue ;

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        addOnPageChangeListener(changeListener);
    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false when disabled leaves touch events to child views instead of letting the
        // pager take over a drag.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }

    private ViewPager.OnPageChangeListener changeListener = new ViewPager.OnPageChangeListener() {

        public void onPageSelected(int position) {
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            // 根据偏移量的增减判断滑动方向
            if (positionOffset != 0.0f) {
                // A falling offset counts as left-to-right and a rising one as right-to-left. For
                // example, offsets 0.5 then 0.2 set isLeftToRight, and 0.2 then 0.5 set
                // isRightToLeft. An offset of exactly 0 is skipped, so lastValue always holds the
                // last non-zero offset.
                if (lastValue > positionOffset) {
                    isRightToLeft = false;
                    isLeftToRight = true;
                } else if (lastValue < positionOffset) {
                    isRightToLeft = true;
                    isLeftToRight = false;
                } else {
                    isRightToLeft = isLeftToRight = false;
                }
                lastValue = positionOffset;
            }
        }

        public void onPageScrollStateChanged(int state) {
            // State 0 is ViewPager.SCROLL_STATE_IDLE. The direction is reported only when a
            // listener is set, and only when one of the two flags was set during scrolling.
            if (mPageStateChangeListener != null && state == 0){
                if(isLeftToRight){
                    mPageStateChangeListener.onSlideDirection(SLIDE_LEFT_TO_RIGHT);
                }else if(isRightToLeft){
                    mPageStateChangeListener.onSlideDirection(SLIDE_RIGHT_TO_LEFT);
                }
            }
        }
    };

    /*
     ****************左右滑动方向监听接口*********************
     */
    private OnPageStateChangeListener mPageStateChangeListener;

    public void setOnPageStateChangeListener(OnPageStateChangeListener pageStateChangeListener) {
        mPageStateChangeListener = pageStateChangeListener;
    }

    public interface OnPageStateChangeListener {
        void onSlideDirection(int direction);
        void onPageSelected(int position);
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
        void onPageScrollStateChanged(int state);
    }

}
