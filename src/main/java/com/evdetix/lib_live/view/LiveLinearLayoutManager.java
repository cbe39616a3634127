package com.evdetix.lib_live.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager of the live chat list. The list is refreshed while messages keep arriving, so an
 * inconsistency RecyclerView reports during layout is dropped instead of crashing the room.
 */
public class LiveLinearLayoutManager extends LinearLayoutManager {

    public LiveLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
