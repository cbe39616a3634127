/*
 * Gives each grid item half the horizontal gap on its left and right and a fixed gap below it.
 * Both come in as dp and are turned into pixels once, in the constructor.
 */
package com.evdetix.lib_common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.lib_common.utils.ScreenUtils;

/**
 * 网格间距：左右各占一半水平间距，底部固定间距
 */

public class DiscoversGridSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int mLeftOrRightSpace;
    private int mBottom;

    public DiscoversGridSpacesItemDecoration(Context context, int bottom, int leftOrRightSpace) {
        // Halved after conversion, using integer division: 25 px gives 12 per side, so two
        // neighbours together leave 24.
        this.mLeftOrRightSpace = ScreenUtils.dp2px(context, leftOrRightSpace) /2;
        this.mBottom = ScreenUtils.dp2px(context, bottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = mLeftOrRightSpace;
        outRect.right = mLeftOrRightSpace;
        outRect.bottom = mBottom;
    }
}
