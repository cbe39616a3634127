/*
 * Attaches a LinearSnapHelper and a scroll listener to a RecyclerView. Each scroll rescales every
 * visible child by the distance of its centre from the RecyclerView's centre. When scrolling
 * stops, the adapter position of the child nearest the centre becomes the current position. Set
 * that position before calling attachToRecyclerView, which scrolls to it and applies the first
 * scaling after layout.
 */
package com.evdetix.app.thirdparty.gallery;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gallery behaviour for a horizontal RecyclerView: cards snap to the centre and shrink (down to
 * 0.85) the farther they are from it.
 */
public class CardScaleHelper {

    private static final float MIN_SCALE = 0.85f;
    /**
     * Adapter position: read once when attaching to pick the start item, then updated each time
     * scrolling goes idle.
     */
    private int mCurrentItemPos;

    public void setCurrentItemPos(int currentItemPos) {
        mCurrentItemPos = currentItemPos;
    }

    public int getCurrentItemPos() {
        return mCurrentItemPos;
    }

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                scaleChildren(rv);
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Only when scrolling has stopped and children exist; the loop picks the child
                // whose centre lies closest to the middle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && rv.getChildCount() > 0) {
                    View center = null;
                    float best = Float.MAX_VALUE;
                    float middle = rv.getWidth() / 2f;
                    for (int i = 0; i < rv.getChildCount(); i++) {
                        View child = rv.getChildAt(i);
                        float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - middle);
                        if (distance < best) {
                            best = distance;
                            center = child;
                        }
                    }
                    if (center != null) {
                        // getChildAdapterPosition returns RecyclerView.NO_POSITION for a child
                        // without a valid adapter position, and that value is stored as it is.
                        mCurrentItemPos = rv.getChildAdapterPosition(center);
                    }
                }
            }
        });
        recyclerView.scrollToPosition(mCurrentItemPos);
        // Posted so the scaling runs after layout, when the children have positions and the
        // RecyclerView has a width.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                scaleChildren(recyclerView);
            }
        });
    }

    private void scaleChildren(RecyclerView rv) {
        float middle = rv.getWidth() / 2f;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - middle);
            // Distance measured in card widths and capped at 1; Math.max(1f, …) avoids dividing by
            // zero for a zero-width child. Example: width 300, distance 150 gives 0.5 and scale 1
            // − 0.15 × 0.5 = 0.925; a distance of 300 or more gives 0.85.
            float fraction = Math.min(1f, distance / Math.max(1f, child.getWidth()));
            float scale = 1f - (1f - MIN_SCALE) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
