// Plain stand-in for the missing text-engine class ZLAndroidWidget: the view that shows the pages; it turns to
// the next or previous page and drives auto-scrolling at a speed.
package com.ixleria.klibrary.ui.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixleria.klibrary.core.view.ZLViewEnums;
import com.ixleria.klibrary.core.view.ZLViewWidget;

public class ZLAndroidWidget extends View implements ZLViewWidget {
    private int myAutoSpeed = 2;
    private boolean myAutoScroll;
    private int myPageShift;

    public ZLAndroidWidget(Context context) {
        super(context);
    }

    public ZLAndroidWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void reset() {
        myPageShift = 0;
    }

    @Override
    public void repaint() {
        postInvalidate();
    }

    /** Whether there is a page to go to in that direction (the widget pages without end here). */
    public boolean canScroll(ZLViewEnums.PageIndex index) {
        return index != ZLViewEnums.PageIndex.previous || myPageShift > 0;
    }

    public boolean canNextScroll(ZLViewEnums.PageIndex index) {
        return canScroll(index);
    }

    public void prepareNext() {
        myPageShift++;
    }

    public void preparePrev() {
        if (myPageShift > 0) {
            myPageShift--;
        }
    }

    public void startAutoScroll() {
        myAutoScroll = true;
        postInvalidate();
    }

    public void resetAutoState() {
        myAutoScroll = false;
    }

    public boolean isAutoScroll() {
        return myAutoScroll;
    }

    public void setAutoSpeed(int speed) {
        myAutoSpeed = speed;
    }

    public int getAutoSpeed() {
        return myAutoSpeed;
    }
}
