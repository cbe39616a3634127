/*
 * Bottom popup that lets the user pick one of five playback speeds. onCreate wires each label's
 * click to setSpeed and then highlights the speed given to the constructor. setSpeed stores the
 * choice, re-highlights the labels, passes the speed to the host activity when it is a
 * VideoCollectionActivity, and closes the popup after a short delay.
 */
package com.evdetix.app.video.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.evdetix.app.R
import com.evdetix.app.video.VideoCollectionActivity
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.BottomPopupView

/**
 * 竖屏沉浸式（短视频集合）倍速选择面板
 */
class VerticalFullscreenSpeedPopup(
    context: Context,
    var currentSpeed: Float
) : BottomPopupView(context) {

    /**
     * These lazy lookups need the inflated layout, so they are first read in onCreate, after
     * super.onCreate.
     */
    val tv2: TextView by lazy { findViewById(R.id.tv2) }
    val tv15: TextView by lazy { findViewById(R.id.tv15) }
    val tv125: TextView by lazy { findViewById(R.id.tv125) }
    val tvNormal: TextView by lazy { findViewById(R.id.tvNormal) }
    val tvSpeed07: TextView by lazy { findViewById(R.id.tvSpeed07) }

    override fun onCreate() {
        super.onCreate()
        tv2.click { setSpeed(2.0f) }
        tv15.click { setSpeed(1.5f) }
        tv125.click { setSpeed(1.25f) }
        tvNormal.click { setSpeed(1.0f) }
        tvSpeed07.click { setSpeed(0.7f) }
        setupSpeed()
    }

    /**
     * Floats are compared exactly, so a speed outside the five values, such as 1.75f, leaves every
     * label dimmed; the selected label is opaque white and bold, the others white at 0x99/0xFF,
     * about 60% alpha.
     */
    private fun setupSpeed() {
        // 2.0x
        tv2.setTextColor(Color.parseColor(if (currentSpeed == 2.0f) "#FFFFFF" else "#99ffffff"))
        tv2.typeface = if (currentSpeed == 2.0f) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // 1.5x
        tv15.setTextColor(Color.parseColor(if (currentSpeed == 1.5f) "#FFFFFF" else "#99ffffff"))
        tv15.typeface = if (currentSpeed == 1.5f) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // 1.25x
        tv125.setTextColor(Color.parseColor(if (currentSpeed == 1.25f) "#FFFFFF" else "#99ffffff"))
        tv125.typeface = if (currentSpeed == 1.25f) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // 1.0x
        tvNormal.setTextColor(Color.parseColor(if (currentSpeed == 1.0f) "#FFFFFF" else "#99ffffff"))
        tvNormal.typeface = if (currentSpeed == 1.0f) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // 0.7x
        tvSpeed07.setTextColor(Color.parseColor(if (currentSpeed == 0.7f) "#FFFFFF" else "#99ffffff"))
        tvSpeed07.typeface = if (currentSpeed == 0.7f) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    private fun setSpeed(speed: Float) {
        this.currentSpeed = speed
        setupSpeed()
        (activity as? VideoCollectionActivity)?.setSpeed(speed)
        // The 300 ms delay keeps the new highlight visible briefly before the popup closes.
        delayDismiss(300)
    }

    /**
     * This layout must define all five ids looked up above.
     */
    override fun getImplLayoutId(): Int = R.layout.popup_vertical_fullscreen_speed
}
