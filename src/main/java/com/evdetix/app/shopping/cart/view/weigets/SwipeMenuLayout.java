/*
 * A FrameLayout whose last child sits just past the right edge and is revealed by scrolling the
 * layout horizontally between 0 and that child's width. Horizontal drags beyond the touch slop are
 * intercepted from the children and withheld from the parent, and the scroll follows the finger.
 * On release the row animates open or shut depending on whether more than half the menu shows. A
 * static field records the open row. A touch on another row closes it, and closing or detaching
 * clears the record.
 */
package com.evdetix.app.shopping.cart.view.weigets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Row that slides left to show its menu. The first child is the content; the last child is the
 * menu, laid out right of the content. Only one row is open at a time: the open one is kept in
 * the view cache, so a list can close it with getViewCache().smoothClose().
 */
public class SwipeMenuLayout extends FrameLayout {

    /**
     * Static, so every instance in the process shares it. It holds the row last expanded, or null
     * after that row closes or detaches.
     */
    private static SwipeMenuLayout mViewCache;

    /**
     * Horizontal travel, in pixels, that a touch must exceed before it counts as a swipe. It comes
     * from ViewConfiguration, so it scales with screen density.
     */
    private final int mTouchSlop;
    private float mDownX;
    /**
     * Finger x at the previous event. Moves scroll by the change since this point rather than
     * since the down point.
     */
    private float mLastX;
    private boolean mDragging;
    /**
     * Kept so that a new animation can cancel a running one before starting.
     */
    private ValueAnimator mAnimator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static SwipeMenuLayout getViewCache() {
        return mViewCache;
    }

    private int getMenuWidth() {
        // With a single child the menu width is 0, so the clamp in onTouchEvent keeps the row from
        // scrolling at all.
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(getChildCount() - 1);
            // right - left is this layout's width, so the menu starts just past the visible area.
            // Example: layout 1080 wide, menu 240 wide; the menu spans 1080 to 1320 and is fully
            // shown at scrollX 240.
            int menuLeft = right - left;
            menu.layout(menuLeft, 0, menuLeft + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                // A new touch on any other row closes the row that is open, so at most one row
                // stays open.
                if (mViewCache != null && mViewCache != this) {
                    mViewCache.smoothClose();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is tested. Example: with slop 16, a move of 20 px
                // sideways is intercepted even if the finger also moved further vertically.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    // Stops the parent list from taking the gesture as a vertical scroll once the
                    // swipe has started.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                // Returning true on down keeps the following move and up events coming to this
                // view when no child took the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left lowers ev.getX() and raises the scroll. Example: scrollX
                // 100, mLastX 300, x 260 gives 140, which is then clamped to the range 0 to menu
                // width.
                int x = (int) (getScrollX() + mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(x, getMenuWidth())), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Half the menu width is the cut-off. Example: with a 240 px menu, releasing at
                // scrollX 121 expands and releasing at 120 closes.
                if (getScrollX() > getMenuWidth() / 2) {
                    smoothExpand();
                } else {
                    smoothClose();
                }
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void smoothExpand() {
        // Recorded before animating, so a touch on another row during the animation already closes
        // this one.
        mViewCache = this;
        animateTo(getMenuWidth());
    }

    public void smoothClose() {
        // Clears the record only if it points to this row, so closing a row that is not the open
        // one leaves the record alone.
        if (mViewCache == this) {
            mViewCache = null;
        }
        animateTo(0);
    }

    private void animateTo(int target) {
        // Cancelled first, so two animators never drive scrollX at the same time.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Animates from the current scroll to the target over 200 ms, scrolling on each frame.
        mAnimator = ValueAnimator.ofInt(getScrollX(), target);
        mAnimator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        mAnimator.setDuration(200).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the static record so it does not keep holding a view that has left the window.
        if (mViewCache == this) {
            mViewCache = null;
        }
        super.onDetachedFromWindow();
    }
}
