package com.evdetix.lib_common.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of a grid, in pixels: dividerWidth between columns (and at the outer sides when includeEdge),
 * dividerHeight between rows (and above the first row when includeTop). The color is not drawn:
 * the gaps show the list's background.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mDividerWidth;
    private final boolean mIncludeEdge;
    private final boolean mIncludeTop;
    private int mDividerHeight;

    public GridDividerItemDecoration(Context context, int dividerWidth, int color, boolean includeEdge, boolean includeTop) {
        mDividerWidth = dividerWidth;
        mIncludeEdge = includeEdge;
        mIncludeTop = includeTop;
        mDividerHeight = dividerWidth;
    }

    public void setDividerHeight(int dividerHeight) {
        mDividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int column = position % spanCount;
        if (mIncludeEdge) {
            outRect.left = mDividerWidth - column * mDividerWidth / spanCount;
            outRect.right = (column + 1) * mDividerWidth / spanCount;
        } else {
            outRect.left = column * mDividerWidth / spanCount;
            outRect.right = mDividerWidth - (column + 1) * mDividerWidth / spanCount;
        }
        if (position >= spanCount || mIncludeTop) outRect.top = mDividerHeight;
    }
}
