/*
 * Lets a list row be dragged left to reveal a delete button and reports clicks and deletes through
 * OnItemActionListener. onTouchEvent tracks each gesture: DOWN records the row and its button
 * width, MOVE scrolls the row's layout within [0, button width], and UP snaps it open or closed
 * with a Scroller. computeScroll drives that animation frame by frame and moves the menu from the
 * WILL_ states to OPEN or CLOSED when it ends. onScrollStateChanged feeds the list's drag state so
 * a list drag is not reported as a row click.
 */
package com.evdetix.app.shopping.cart.view.onem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LeftSwipeMenuRecyclerView extends RecyclerView {
    private Scroller mScroller;
    private int mLastX;
    private int mLastY;
    /**
     * Menu state: 0 closed, 1 closing, 2 open, 3 opening.
     */
    private int mMenuState;

    private static int MENU_CLOSED = 0;
    private static int MENU_OPEN = 2;
    private static int MENU_WILL_CLOSED = 1;
    private static int MENU_WILL_OPEN = 3;
    private LinearLayout mItemLayout;
    private TextView tvDelete;
    private boolean isItemMoving;
    /**
     * Widest allowed scroll of the row, equal to the delete button width captured on DOWN.
     */
    private int mMaxLength;
    private boolean isStartScroll;
    private int mPosition;
    private OnItemActionListener mListener;
    /**
     * True while the list itself is being dragged, used to suppress the row click on UP.
     */
    private boolean isDragging;

    public LeftSwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public LeftSwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftSwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScroller = new Scroller(context, new LinearInterpolator());
    }

    public void setOnItemActionListener(OnItemActionListener onItemActionListener) {
        this.mListener = onItemActionListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // While a menu is open or animating, a touch does not start a new gesture; an open
                // menu animates shut over 200ms by scrolling back by the full button width, and
                // the event is declined.
                if (mMenuState != MENU_CLOSED) {
                    if (mMenuState == MENU_OPEN) {
                        int scrollX = mItemLayout.getScrollX();
                        mScroller.startScroll(scrollX, 0, -mMaxLength, 0, 200);
                        invalidate();
                        mMenuState = MENU_CLOSED;
                    }
                    return false;
                }

                View childView = findChildViewUnder(x, y);
                if (childView == null)
                    return false;
                BaseViewHolder viewHolder = (BaseViewHolder) getChildViewHolder(childView);
                mPosition = viewHolder.getAdapterPosition();
                // Width is read at touch time, so the button must already be laid out; the delete
                // listener is rebound here so it reports the position just touched.
                mMaxLength = tvDelete.getWidth();
                tvDelete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete closes the row instantly, without animation, before notifying the
                        // listener.
                        mItemLayout.scrollTo(0, 0);
                        mMenuState = MENU_CLOSED;
                        if (mListener != null)
                            mListener.OnItemDelete(mPosition);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are previous minus current, so a positive deltaX means the finger moved
                // left, opening the menu.
                int deltaX = mLastX - x;
                int deltaY = mLastY - y;

                int scrollX = mItemLayout.getScrollX();
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    isItemMoving = true;
                    //已经向右滑动到头
                    if (scrollX + deltaX <= 0) {
                        mItemLayout.scrollTo(0, 0);
                        return false;
                    }
                    //已经向左滑动到头
                    if (scrollX + deltaX >= mMaxLength) {
                        mItemLayout.scrollTo(mMaxLength, 0);
                        return false;
                    }
                    mItemLayout.scrollBy(deltaX, 0);

                } else if (Math.abs(deltaX) > 30) {
                    return true;
                }
                // Once a horizontal swipe has started, later moves are consumed here so the list
                // does not also scroll.
                if (isItemMoving) {
                    mLastX = x;
                    mLastY = y;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap counts as a click only if the row was not swiped and the list was not
                // dragged.
                if (!isItemMoving && !isDragging) {
                    if (mListener != null)
                        mListener.OnItemClick(mPosition);
                }
                isItemMoving = false;
                int currScrollX = mItemLayout.getScrollX();

                int length = 0;
                // The snap threshold is half the width: with a width of 120, scrollX 70 scrolls 50
                // more to open, and scrollX 40 scrolls back 40 to close.
                if (currScrollX >= mMaxLength / 2) {
                    length = mMaxLength - currScrollX;
                    mMenuState = MENU_WILL_OPEN;
                } else if (currScrollX < mMaxLength / 2) {
                    length = -currScrollX;
                    mMenuState = MENU_WILL_CLOSED;
                }
                mScroller.startScroll(currScrollX, 0, length, 0, 200);
                // Marks that an animation is running so computeScroll can finalise the state once
                // the Scroller stops.
                isStartScroll = true;
                invalidate();
                break;
        }

        mLastX = x;
        mLastY = y;
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset advances the Scroller; each frame scrolls the row and invalidates
        // again until the animation finishes.
        if (mScroller.computeScrollOffset()) //true if not yet finished.
        {
            mItemLayout.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        } else if (isStartScroll) {
            isStartScroll = false;
            if (mMenuState == MENU_WILL_CLOSED)
                mMenuState = MENU_CLOSED;
            if (mMenuState == MENU_WILL_OPEN) {
                mMenuState = MENU_OPEN;
            }
        }
    }

    /**
     * Closes the row instantly and marks the menu closed, with no animation.
     */
    public void cloneView() {
        mItemLayout.scrollTo(0, 0);
        mMenuState = MENU_CLOSED;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        isDragging = state == RecyclerView.SCROLL_STATE_DRAGGING;
    }
}
