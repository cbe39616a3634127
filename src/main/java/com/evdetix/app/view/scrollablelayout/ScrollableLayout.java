/*
 * A vertical LinearLayout that scrolls itself by up to the header's height before the inner list
 * scrolls. onMeasure sets maxY and makes the layout that much taller, and onInterceptTouchEvent
 * decides when a vertical drag belongs to this layout. onTouchEvent turns moves into scrollBy
 * calls, and scrollTo clamps every scroll into 0..maxY, which onScrollChanged reports.
 */
package com.evdetix.app.view.scrollablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical layout whose first child (the header) scrolls away before the inner scrolling view
 * (given by getHelper()) takes over; scrolling back down shows the header again once the inner
 * view is at its top. Each scroll is reported as onScroll(currentY, maxY).
 */
public class ScrollableLayout extends LinearLayout {

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    private final ScrollableHelper mHelper = new ScrollableHelper();
    private final int mTouchSlop;
    private OnScrollListener onScrollListener;
    private int maxY;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollableHelper getHelper() {
        return mHelper;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildAt(0);
        if (header != null) {
            // An UNSPECIFIED height lets the header take its full natural height, which becomes
            // maxY. Without a first child, maxY keeps its last value.
            measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.UNSPECIFIED, 0);
            maxY = header.getMeasuredHeight();
        }
        // The children below the header may use the whole height once the header has scrolled away.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // Nothing is taken until the finger passes the touch slop, measured from the down
                // point, so taps and small jitters still reach the children.
                if (Math.abs(dy) > mTouchSlop) {
                    boolean up = dy < 0;
                    // An upward drag is taken while the header is not fully hidden. A downward
                    // drag is taken only while the header is partly hidden and the inner view
                    // reports that it is at its top.
                    if ((up && getScrollY() < maxY) || (!up && getScrollY() > 0 && mHelper.isTop())) {
                        mDragging = true;
                        // Restarting mLastY here keeps the slop distance out of the first scroll
                        // step.
                        mLastY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive delta and scrolls the header away. Once the
                // drag is intercepted, the rest of the gesture stays with this layout, so the
                // inner view scrolls only in a later gesture.
                int delta = (int) (mLastY - ev.getY());
                mLastY = ev.getY();
                scrollBy(0, delta);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // View.scrollBy also passes through here, so with maxY 300 and scrollY 280 a delta of 50
        // stops at 300.
        int target = Math.max(0, Math.min(y, maxY));
        super.scrollTo(x, target);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t, maxY);
        }
    }
}
