/*
 * Adds dp-based gaps around RecyclerView items, in a mode chosen by the constructor. Vertical
 * lists get a bottom gap on every item and an optional top gap on the first. Horizontal lists get
 * a right gap on each item, an optional special left edge on the first item and an optional
 * special right edge on the last.
 */
package com.evdetix.lib_common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Dimension;
import androidx.annotation.IntegerRes;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.lib_common.utils.ScreenUtils;

/**
 * Description: RV的间距<br>
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int TOP = 14;
    private int mBottom;
    private int mRight;
    private int mSpecialTop;
    private boolean mIsHorizontal;
    private Context mContext;

    public SpacesItemDecoration(Context context, @IntegerRes int space) {
        super();
        mBottom = ScreenUtils.dp2px(context, space);
        mContext = context;
    }

    public SpacesItemDecoration(Context context, @IntegerRes int topSpace, @IntegerRes int bottomSpace) {
        super();
        mContext = context;
        mBottom = ScreenUtils.dp2px(context, bottomSpace);
        mSpecialTop = ScreenUtils.dp2px(context, topSpace);
    }

    public SpacesItemDecoration(Context context, @IntegerRes int right, boolean isHorizontal) {
        super();
        mContext = context;
        mIsHorizontal = isHorizontal;
        mRight = ScreenUtils.dp2px(context, right);
    }

    /**
     * These are pixel values. The 16 defaults stay raw pixels unless setFirstSpecial or
     * setLastSpecial converts a dp value, and both setters matter only in horizontal mode.
     */
    private int left = 16;
    private int lastRight = 16;
    private boolean isFirstSpecial = false;
    private boolean isLastSpecial = false;

    public void setFirstSpecial(boolean specialTop, @Dimension(unit = Dimension.DP) int special) {
        isFirstSpecial = specialTop;
        left = ScreenUtils.dp2px(mContext, special);
    }

    public void setLastSpecial(boolean specialLast, @Dimension(unit = Dimension.DP) int lastRight) {
        isLastSpecial = specialLast;
        this.lastRight = ScreenUtils.dp2px(mContext, lastRight);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mIsHorizontal) {
            // Example: with 5 items and isLastSpecial set, items 0 to 3 get a right offset of
            // mRight and item 4 gets lastRight; item 0 gets a left offset only if isFirstSpecial.
            outRect.set(new Rect(parent.getChildAdapterPosition(view) == 0 && isFirstSpecial ? left : 0, 0, parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1 && isLastSpecial ? lastRight : mRight, 0));
        } else {
            outRect.top = parent.getChildAdapterPosition(view) == 0 ? mSpecialTop : 0;

            outRect.bottom = mBottom;
        }
    }
}
