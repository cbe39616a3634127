package com.evdetix.lib_common.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gallery-style list: one row or column whose items snap to the centre. The item transformer is
 * called for every visible item with its offset from the centre, in item sizes (0 at the centre,
 * -1/1 one item before/after, clamped to that range).
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private RecyclerView mRecyclerView;
    private ItemTransformer mItemTransformer;
    private int mCurSelectedPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            transformChildren();
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                View snap = mSnapHelper.findSnapView(GalleryLayoutManager.this);
                if (snap != null) mCurSelectedPosition = getPosition(snap);
            }
        }
    };

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /**
     * Sets this manager on the list and shows the item at selectedPosition. Calling it again on the
     * same list only moves the selection.
     */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        if (mRecyclerView != recyclerView) {
            mRecyclerView = recyclerView;
            recyclerView.setLayoutManager(this);
            recyclerView.setOnFlingListener(null);
            mSnapHelper.attachToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(mScrollListener);
        }
        mCurSelectedPosition = Math.max(0, selectedPosition);
        scrollToPosition(mCurSelectedPosition);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    public int getCurSelectedPosition() {
        return mCurSelectedPosition;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
    }

    private void transformChildren() {
        if (mItemTransformer == null) return;
        boolean horizontal = getOrientation() == HORIZONTAL;
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            float size = horizontal ? child.getWidth() : child.getHeight();
            float childCenter = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            float fraction = size == 0 ? 0 : (childCenter - center) / size;
            mItemTransformer.transformItem(this, child, Math.max(-1f, Math.min(1f, fraction)));
        }
    }
}
