/*
 * Reserves the gap in getItemOffsets and paints it in onDraw, using the same space and type so the
 * painted strip fills exactly the reserved area.
 */
package com.evdetix.app.uiview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space of the given size (px) between list items, painted in the given colour; type 0 puts it
 * below each item, type 1 to the right of each item.
 */
public class RecyclerSpace extends RecyclerView.ItemDecoration {

    private final int space;
    /**
     * Only 1 means right; any other value behaves as 0.
     */
    private final int type;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecyclerSpace(int space, int color) {
        this(space, color, 0);
    }

    public RecyclerSpace(int space, int color, int type) {
        this.space = space;
        this.type = type;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (type == 1) {
            outRect.set(0, 0, space, 0);
        } else {
            // Every item gets the gap, the last one included, so 3 items with space 10 add 30 px
            // in total.
            outRect.set(0, 0, 0, space);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (type == 1) {
                // Drawn from each visible child's edge outward by space pixels; for example, right
                // 200 and space 10 fill x 200 to 210.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom(), paint);
            } else {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + space, paint);
            }
        }
    }
}
