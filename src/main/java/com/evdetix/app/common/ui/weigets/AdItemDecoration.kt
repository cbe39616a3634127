/*
 * getItemOffsets sets only outRect.top, and only for positions above 0, so a view whose adapter
 * position is -1 because it is being removed also gets no gap.
 */
package com.evdetix.app.common.ui.weigets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项之间留 space（dp）的间距，第一项上方不留
 */
class AdItemDecoration(private val space: Int = 8) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = (space * view.resources.displayMetrics.density).toInt()
        }
    }
}
