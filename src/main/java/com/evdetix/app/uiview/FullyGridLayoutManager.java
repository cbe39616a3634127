package com.evdetix.app.uiview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** A GridLayoutManager for grids inside scroll views (their items are measured in full). */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
