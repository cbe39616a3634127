package com.evdetix.lib_base.ext

import android.view.View

import com.evdetix.lib_base.help.AppHelper

/**
 * dp转px
 */
val Int.dp: Int
    get() {
        // The +0.5 rounds to nearest, e.g. 10 dp at density 2.75 gives 27.5 + 0.5, which becomes
        // 28.
        return (this * AppHelper.mContext.resources.displayMetrics.density + 0.5f).toInt()
    }

val Float.dp: Int
    get() {
        return (this * AppHelper.mContext.resources.displayMetrics.density + 0.5f).toInt()
    }

/**
 * px转dp
 */
val Int.px2dp: Int
    get() {
        return (this / AppHelper.mContext.resources.displayMetrics.density + 0.5f).toInt()
    }

val Float.px2dp: Int
    get() {
        return (this / AppHelper.mContext.resources.displayMetrics.density + 0.5f).toInt()
    }


/**
 * sp转px
 */
val Int.sp: Int
    get() {
        return (this * AppHelper.mContext.resources.displayMetrics.scaledDensity + 0.5f).toInt()
    }

val Float.sp: Float
    get() {
        // This is not rounded, so the result is the exact px, e.g. 10f at 2.0 gives
        // 20.0.
        return this * AppHelper.mContext.resources.displayMetrics.scaledDensity
    }

/**
 * View的显示隐藏
 * @param isVisible 是否可见
 */
fun View.visible(isVisible: Boolean) {
    if (isVisible) this.visibility = View.VISIBLE else this.visibility = View.GONE
}

fun View.inVisible(isVisible: Boolean) {
    if (isVisible) this.visibility = View.VISIBLE
    else this.visibility = View.INVISIBLE
}

fun View.widthAndHeight(width: Int, height: Int = width) {
    val lp = layoutParams
    // Width and height are in dp and converted here. Height defaults to width for a square.
    lp?.width = width.dp
    lp?.height = height.dp
    // Reassigning the layout params makes the view apply the new size.
    layoutParams = lp
}

/** dp to px, for callers that import it as a function. */
@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp
