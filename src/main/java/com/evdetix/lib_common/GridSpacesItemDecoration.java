/*
 * Adds spacing to a two-column RecyclerView grid: every item gets the bottom gap and an optional
 * top gap, and the two columns split the horizontal gap between them.
 */
package com.evdetix.lib_common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.lib_common.utils.ScreenUtils;

public class GridSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int mLeftOrRightSpace;
    private int mBottom;
    private int mTop = 0;

    public GridSpacesItemDecoration(Context context, int bottom, int leftOrRightSpace) {
        // Each neighbour gets half the gap; if dp2px gives 21 px, each side gets 10 px after
        // integer division.
        mLeftOrRightSpace = ScreenUtils.dp2px(context, leftOrRightSpace) / 2;
        mBottom = ScreenUtils.dp2px(context, bottom);
    }

    public GridSpacesItemDecoration(Context context, int bottom, int top, int leftOrRightSpace) {
        mLeftOrRightSpace = ScreenUtils.dp2px(context, leftOrRightSpace) / 2;
        mBottom = ScreenUtils.dp2px(context, bottom);
        mTop = ScreenUtils.dp2px(context, top);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        // Even positions count as the left column and get right padding, odd ones the reverse; the
        // outer edges get none.
        if (itemPosition % 2 == 0) {
            outRect.right = mLeftOrRightSpace;
        } else {
            outRect.left = mLeftOrRightSpace;
        }
        outRect.bottom = mBottom;
        // Zero leaves the top offset as set by super; only the four-argument constructor gives it
        // a value.
        if (mTop != 0) {
            outRect.top = mTop;
        }
    }
}
