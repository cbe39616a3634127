/*
 * Gives every grid cell the same inset on all four sides, converted once from dp to pixels.
 * Neighbouring cells therefore end up twice the inset apart.
 */
package com.evdetix.app.thirdparty;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even spacing (in dp) around the cells of a grid. */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public DividerGridItemDecoration(Context context, int dp) {
        // Converts dp to pixels rounded to nearest. Example: 8 dp at density 2.75 gives 22 + 0.5 =
        // 22.5, stored as 22.
        space = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
