/*
 * Resizes a view in dp by converting through ScreenUtils.dp2px and reassigning layoutParams, so
 * the view takes the new size.
 */
package com.norlavio.edu.player.ext

import android.view.View
import android.view.ViewGroup

import com.evdetix.lib_common.utils.ScreenUtils

/**
 * Height defaults to width, so reSize(40) gives a 40 by 40 dp square.
 */
fun View.reSize(width: Int, height: Int = width) {
    val linearParams: ViewGroup.LayoutParams? = this.layoutParams
    linearParams?.width = ScreenUtils.dp2px(this.context, width.toFloat())
    linearParams?.height = ScreenUtils.dp2px(this.context, height.toFloat())
    this.layoutParams = linearParams
}

fun View.reHeightSize(height: Int) {
    val linearParams: ViewGroup.LayoutParams? = this.layoutParams
    linearParams?.height = ScreenUtils.dp2px(this.context, height.toFloat())
    this.layoutParams = linearParams
}
