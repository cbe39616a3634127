/*
 * Computes item offsets from the adapter position and the span count, treating each item as one
 * column wide.
 */
package com.evdetix.lib_common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid, in pixels: columnSpace between columns, rowSpace between rows and
 * bottomSpace under the last row.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mColumnSpace;
    private final int mRowSpace;
    private final int mBottomSpace;

    public GridSpaceItemDecoration(int columnSpace, int rowSpace, int bottomSpace) {
        mColumnSpace = columnSpace;
        mRowSpace = rowSpace;
        mBottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int column = position % spanCount;
        // Splits each column gap between neighbours: with 3 spans and columnSpace 30, the columns
        // get left/right 0/20, 10/10 and 20/0, so every gap is 30.
        outRect.left = column * mColumnSpace / spanCount;
        outRect.right = mColumnSpace - (column + 1) * mColumnSpace / spanCount;
        if (position >= spanCount) outRect.top = mRowSpace;
        int count = state.getItemCount();
        // Items in the last row get the bottom space: 7 items in 3 spans leave 1 in the last row,
        // so only position 6 qualifies, while 6 items give positions 3 to 5.
        if (position >= count - (count % spanCount == 0 ? spanCount : count % spanCount)) {
            outRect.bottom = mBottomSpace;
        }
    }
}
