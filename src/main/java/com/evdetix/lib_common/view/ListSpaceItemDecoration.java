/*
 * Adds a top gap of the given size to every item and a matching bottom gap only to the last item.
 * With a spacing of 10 and three items, every gap between rows is 10, and both list ends are 10
 * too.
 */
package com.evdetix.lib_common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ListSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mRowSpacing;

    public ListSpaceItemDecoration(int rowSpacing) {
        mRowSpacing = rowSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanIndex = parent.getChildAdapterPosition(view);
        outRect.top = mRowSpacing;
        // Compares the adapter position, not the child index, so the bottom gap follows the last
        // data item.
        if (spanIndex == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = mRowSpacing;
        }

    }
}
