/*
 * Exposes the top-level dp, sp and visibility helpers through one object whose @JvmStatic
 * functions Java callers reach as plain static calls.
 */
package com.evdetix.lib_base.ext

import android.view.View

/**
 * Call-style access to the helpers in UIUtils.kt: UIUtils.getDp(6), UIUtils.visible(view, true).
 */
object UIUtils {

    @JvmStatic
    fun getDp(value: Int): Int = value.dp

    @JvmStatic
    fun getSp(value: Int): Int = value.sp

    @JvmStatic
    fun visible(view: View, isVisible: Boolean) = view.visible(isVisible)

    /**
     * Renamed on the JVM, because otherwise it would clash with the static visible(View, boolean)
     * above.
     */
    @JvmName("visibleOn")
    fun View.visible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun inVisible(view: View, isVisible: Boolean) = view.inVisible(isVisible)
}
