package com.evdetix.book.scan;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out in one row, each one shifted by a fixed step from the one before, so wider
 * items (such as avatars) overlap like a fanned hand of cards; later items lie on top.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    private final int mStep;

    public CardLayoutManager(int step) {
        mStep = step;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, left, getPaddingTop(),
                    left + getDecoratedMeasuredWidth(view), getPaddingTop() + getDecoratedMeasuredHeight(view));
            left += mStep;
        }
    }
}
