/*
 * Gives each item of a vertical discover list a bottom gap only. The first adapter item gets a
 * fixed small gap. In the activity variant the second item gets a larger fixed gap. Every other
 * item gets the dp value passed at construction, so mBottom = 12 yields dp2px(12) pixels below
 * each of those rows.
 */
package com.evdetix.app.fragment.discovers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.lib_common.utils.ScreenUtils;

public class DiscoversItemDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;
    private int mBottom;
    private boolean isActivity;

    DiscoversItemDecoration(Context context, int bottom, boolean activity) {
        mContext = context;
        mBottom = bottom;
        isActivity = activity;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view not bound to the adapter reports NO_POSITION (-1), which falls through to the
        // mBottom branch.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.set(new Rect(0, 0,
                    0, ScreenUtils.dp2px(mContext, 6)));
        } else {
            if (isActivity && position == 1) {
                outRect.set(new Rect(0, 0,
                        0, ScreenUtils.dp2px(mContext, 16)));
            } else {
                outRect.set(new Rect(0, 0,
                        0, ScreenUtils.dp2px(mContext, mBottom)));
            }
        }
    }
}
