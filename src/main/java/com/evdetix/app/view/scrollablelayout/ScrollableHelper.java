package com.evdetix.app.view.scrollablelayout;

import android.view.View;

/** Tells ScrollableLayout which inner view scrolls now and whether it is at its top. */
public class ScrollableHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer mCurrentScrollableContainer;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        mCurrentScrollableContainer = container;
    }

    private View getScrollableView() {
        return mCurrentScrollableContainer == null ? null : mCurrentScrollableContainer.getScrollableView();
    }

    /** True when there is no inner scrolling view or it cannot scroll further up. */
    public boolean isTop() {
        View view = getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
