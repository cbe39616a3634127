package com.evdetix.app.pay;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Side margins, in dp, for the recommended-product rows under the pay-success header. The header
 * (adapter position 0) keeps the full width.
 */
public class PaySuccessItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public PaySuccessItemDecoration(Context context, int space) {
        mSpace = (int) (space * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = mSpace;
            outRect.right = mSpace;
        }
    }
}
