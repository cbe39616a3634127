package com.evdetix.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView nested in a scrolling parent: while the drag is mostly along its own orientation,
 * the parent is asked not to take the touch.
 */
public class GestureRecyclerView extends RecyclerView {
    private float mDownX;
    private float mDownY;

    public GestureRecyclerView(Context context) {
        super(context);
    }

    public GestureRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                LayoutManager lm = getLayoutManager();
                boolean along = lm != null && lm.canScrollHorizontally() ? dx >= dy : dy >= dx;
                getParent().requestDisallowInterceptTouchEvent(along);
                break;
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
