// Stand-in for AndroidKTX (io.github.li-xiaojun:androidktx, not served by Maven Central): an AppBarLayout behavior that sizes the app bar's header for landscape or vertical video.
package com.lxj.androidktx.widget.behavior

import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout

class AppBarScaleHeaderBehavior : AppBarLayout.Behavior() {
    private var horizontalHeight = 0
    private var verticalHeight = 0
    private var scale = false
    private var fullscreen = false
    private var appBar: AppBarLayout? = null

    fun setHeight(horizontalHeight: Int, verticalHeight: Int) {
        this.horizontalHeight = horizontalHeight
        this.verticalHeight = verticalHeight
        applyHeight()
    }

    /** true: the header takes the vertical-video height, false: the landscape height. */
    fun enableScale(enable: Boolean) { scale = enable; applyHeight() }

    /** true: the header fills the screen. */
    fun fullscreenHeader(full: Boolean) { fullscreen = full; applyHeight() }

    override fun onLayoutChild(parent: androidx.coordinatorlayout.widget.CoordinatorLayout, abl: AppBarLayout, layoutDirection: Int): Boolean {
        if (appBar !== abl) { appBar = abl; applyHeight() }
        return super.onLayoutChild(parent, abl, layoutDirection)
    }

    private fun applyHeight() {
        val header = appBar?.getChildAt(0) ?: return
        val h = when {
            fullscreen -> ViewGroup.LayoutParams.MATCH_PARENT
            scale -> verticalHeight
            else -> horizontalHeight
        }
        val lp = header.layoutParams
        if (h != 0 && lp.height != h) { lp.height = h; header.layoutParams = lp }
    }
}
