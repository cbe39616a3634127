/*
 * Shrinks each ViewPager page according to how far it sits from the centre slot.
 */
package com.evdetix.app.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

/**
 * 露边轮播：两侧的页缩小，居中的页原大
 */
class BannerPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Position 0 gives 1, ±0.5 gives 0.925, and ±1 or beyond stays at 0.85.
        val scale = max(MIN_SCALE, 1 - abs(position) * (1 - MIN_SCALE))
        page.scaleX = scale
        page.scaleY = scale
    }

    companion object {
        private const val MIN_SCALE = 0.85f
    }
}
