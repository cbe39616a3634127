/*
 * A LinearSmoothScroller that lines the target item's start edge up with the list's start, on
 * either axis.
 */
package com.evdetix.app.view

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 平滑滚动到目标项，并让目标项停在列表顶部
 */
class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}
