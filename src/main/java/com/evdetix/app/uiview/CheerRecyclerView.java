/*
 * Records the y coordinate of each gesture's first touch and then dispatches as usual;
 * getTouchPointY returns that value until the next touch goes down.
 */
package com.evdetix.app.uiview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that remembers where the current touch went down (getTouchPointY). */
public class CheerRecyclerView extends RecyclerView {

    /**
     * Relative to this view's top and truncated to int; it stays 0 until the first touch.
     */
    private int touchPointY;

    public CheerRecyclerView(Context context) {
        super(context);
    }

    public CheerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN updates it, so moves and lifts keep the starting point.
            touchPointY = (int) ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getTouchPointY() {
        return touchPointY;
    }
}
