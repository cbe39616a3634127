package com.evdetix.lib_common.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of dividerHeight px in one color after each item of a list: under it for a vertical
 * list, right of it for a horizontal one. The color may be given as a color or as a color
 * resource id.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private final int mDividerHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMargin;

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(resolveColor(context, dividerColor));
    }

    /** As above, with the drawn line inset by marginDp dp at both ends. */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor, int marginDp) {
        this(context, orientation, dividerHeight, dividerColor);
        mMargin = (int) (marginDp * context.getResources().getDisplayMetrics().density);
    }

    /** A blank gap of dividerHeight px after each item. */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight) {
        this(context, orientation, dividerHeight, 0x00000000);
    }

    private static int resolveColor(Context context, int color) {
        if ((color & 0xff000000) == 0x7f000000) {
            try {
                return context.getResources().getColor(color);
            } catch (Resources.NotFoundException ignored) {
            }
        }
        return color;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(parent.getPaddingLeft() + mMargin, top, parent.getWidth() - parent.getPaddingRight() - mMargin, top + mDividerHeight, mPaint);
            } else {
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, parent.getPaddingTop() + mMargin, left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom() - mMargin, mPaint);
            }
        }
    }
}
