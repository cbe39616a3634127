/*
 * Intercepts a mostly vertical downward drag and shifts the header and content children by half
 * the finger's travel; a release past refreshPos calls the listener's onRefresh before the page
 * snaps back. The state goes from RESET to PULL on the first move and to LOADING on such a
 * release, and refreshComplete returns it to RESET. Without a header, or with refresh disabled,
 * touches pass to FrameLayout unchanged. Only moveTo changes offset, and onLayout applies it again
 * after each layout.
 */
package com.ixleria.klibrary.ui.android.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-down layout of the reader: dragging the page down shows the header above it; letting go
 * past the header's height refreshes (adds or removes the bookmark), otherwise the page springs
 * back. The header text says which of the two a release will do.
 */
public class RefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onPull();

        void onPulling(int offset);

        void onRefresh();
    }

    private RefreshHeader refreshHeader;
    private View headerView;
    private OnRefreshListener refreshListener;
    private boolean enableRefresh = true;
    private boolean bookmarked;
    private State state = State.RESET;
    private final int touchSlop;
    /**
     * refreshPos is 60 dp in pixels: at density 3 it is 180, so the finger must travel 360 pixels,
     * because the offset is half the drag.
     */
    private final int refreshPos;
    private float downX;
    private float downY;
    private int offset;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshPos = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setRefreshHeader(RefreshHeader header) {
        if (headerView != null) {
            removeView(headerView);
        }
        refreshHeader = header;
        headerView = (View) header;
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The header may not be measured yet at this point; onLayout calls moveTo again once it
        // has a height.
        moveTo(0);
    }

    public void setRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        this.enableRefresh = enable;
    }

    /** Header text for a page that has (true) or has no (false) bookmark. */
    public void setText(boolean isBookmarked) {
        this.bookmarked = isBookmarked;
        if (refreshHeader != null) {
            // The first part of the text switches when offset reaches refreshPos and the second
            // part follows the bookmark flag, which gives four possible texts.
            refreshHeader.changeText((offset >= refreshPos ? "松手" : "下拉") + (isBookmarked ? "删除书签" : "添加书签"));
        }
    }

    public void refreshComplete() {
        if (refreshHeader != null) {
            refreshHeader.complete();
        }
        moveTo(0);
        state = State.RESET;
        if (refreshHeader != null) {
            refreshHeader.reset();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableRefresh || refreshHeader == null) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Takes over the gesture only when the downward travel is larger than the touch
                // slop and larger than the horizontal travel, so sideways swipes and upward drags
                // still reach the children.
                return dy > touchSlop && dy > Math.abs(ev.getX() - downX);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableRefresh || refreshHeader == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == State.RESET) {
                    state = State.PULL;
                    refreshHeader.pull();
                    if (refreshListener != null) {
                        refreshListener.onPull();
                    }
                }
                int last = offset;
                // The offset is half the downward drag, clamped at 0: a drag of 300 pixels gives
                // an offset of 150.
                moveTo((int) Math.max(0, (event.getY() - downY) / 2));
                setText(bookmarked);
                refreshHeader.onPositionChange(offset, last, refreshPos, true, state);
                if (refreshListener != null) {
                    refreshListener.onPulling(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel never refreshes, and neither does a release without a listener; in
                // every case the layout then snaps back and the listener gets onPulling(0).
                if (event.getAction() == MotionEvent.ACTION_UP && offset >= refreshPos && refreshListener != null) {
                    state = State.LOADING;
                    refreshHeader.refreshing();
                    refreshListener.onRefresh();
                }
                refreshComplete();
                if (refreshListener != null) {
                    refreshListener.onPulling(0);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Applies the translation again after layout, when the header's measured height is known,
        // so the header stays just above the content.
        moveTo(offset);
    }

    /** Moves the page down by the given offset, with the header right above it. */
    private void moveTo(int newOffset) {
        offset = newOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView) {
                // The header sits its own height above the offset, so its bottom edge meets the
                // top of the shifted content: a 120-pixel header at offset 50 is at -70.
                child.setTranslationY(offset - child.getMeasuredHeight());
            } else {
                child.setTranslationY(offset);
            }
        }
    }
}
