/*
 * Turns a tap on empty space in a nested list into a click on the nearest clickable ancestor,
 * while taps on items and scrolls behave as usual.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView inside a clickable item: a tap on its empty area is passed on so the enclosing
 * item receives the click.
 */
public class ClickableRecyclerView extends RecyclerView {

    public ClickableRecyclerView(Context context) {
        super(context);
    }

    public ClickableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only a release over no item while the list is idle counts, so the end of a drag or fling
        // is not turned into a click.
        if (e.getAction() == MotionEvent.ACTION_UP && findChildViewUnder(e.getX(), e.getY()) == null
                && getScrollState() == SCROLL_STATE_IDLE) {
            // RecyclerView still receives the up event so it ends its gesture; the climb then
            // stops at the first clickable ancestor, and with none no click happens.
            super.onTouchEvent(e);
            ViewParent parent = getParent();
            while (parent instanceof View && !((View) parent).isClickable()) {
                parent = parent.getParent();
            }
            if (parent instanceof View) {
                ((View) parent).performClick();
            }
            return false;
        }
        return super.onTouchEvent(e);
    }
}
