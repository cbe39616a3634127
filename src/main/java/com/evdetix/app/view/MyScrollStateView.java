/*
 * Wraps NestedScrollView to tell one registered listener about scroll offset changes and about
 * whether a finger is on the view. Scrolling itself is left entirely to the superclass.
 */
package com.evdetix.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * desc：可监听滚动与触摸状态的滚动视图
 */
public class MyScrollStateView extends NestedScrollView {

    private OnScrollChanged mOnScrollChanged;

    public MyScrollStateView(Context context) {
        this(context, null);
    }

    public MyScrollStateView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MyScrollStateView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional; with null, scroll changes are simply not reported.
        if (this.mOnScrollChanged != null) {
            this.mOnScrollChanged.onScroll(l, t, oldl, oldt);
        }
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        this.mOnScrollChanged = onScrollChanged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Down and move report true, while up and cancel report false, so a cancelled gesture
        // still ends the touching state.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (this.mOnScrollChanged != null) {
                    mOnScrollChanged.onTouch(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (this.mOnScrollChanged != null) {
                    mOnScrollChanged.onTouch(false);
                }
            default:
                break;
        }
        // Super is called on every path, so scrolling and flinging behave as in NestedScrollView
        // whatever the listener does.
        return super.onTouchEvent(motionEvent);
    }

    public interface OnScrollChanged {
        void onScroll(int l, int t, int oldl, int oldt);

        void onTouch(boolean touching);
    }


}
