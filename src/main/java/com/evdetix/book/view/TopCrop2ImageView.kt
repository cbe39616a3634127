/*
 * Draws the drawable scaled uniformly to fill the content width and anchored at the top-left
 * corner. It also sets the view's layout height to the scaled image height. The matrix is
 * recomputed in setFrame before the frame changes and again after each layout pass.
 */
package com.evdetix.book.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

class TopCrop2ImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
   init {
        // With MATRIX, the view draws through imageMatrix, which recomputeImgMatrix fills.
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        recomputeImgMatrix()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        recomputeImgMatrix()
        return super.setFrame(l, t, r, b)
    }

    private fun recomputeImgMatrix() {
        val drawable = drawable ?: return
        val matrix = imageMatrix
        val intrinsicWidth  = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight

        var width = width
        var paddingLeft = paddingLeft
        var paddingRight = paddingRight
        val contentWidth = width - paddingLeft - paddingRight
        // A drawable with no intrinsic size (-1) or zero size leaves the matrix and layout params
        // untouched.
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            // Example: a content width of 1080 and a 540x300 drawable give scale 2.0 and content
            // height 600.
            val scale = contentWidth / intrinsicWidth.toFloat()
            val contentHeight = Math.floor((intrinsicHeight * scale).toDouble()).toFloat()
            //img 高度动态计算实际高度 布局高度自适应
            layoutParams. height=contentHeight.toInt()
            layoutParams.width = width
            requestLayout()
            matrix.reset()
            matrix.setScale(scale, scale)
            imageMatrix = matrix
        }
    }
}
