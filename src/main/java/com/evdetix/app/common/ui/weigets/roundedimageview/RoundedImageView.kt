/*
 * Image view that clips its drawing to a rounded rectangle. The setters fill one shared radii
 * array and invalidate. onDraw rebuilds the clip path from that array on every draw.
 */
package com.evdetix.app.common.ui.weigets.roundedimageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 圆角图片：按四个角的半径（px）裁剪绘制区域
 */
open class RoundedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val radii = FloatArray(8)
    private val path = Path()
    private val rect = RectF()

    fun setCornerRadius(radius: Number) {
        setCornerRadius(radius, radius, radius, radius)
    }

    /**
     * Stored clockwise as x/y pairs, the order Path.addRoundRect reads, so bottomRight is written
     * before bottomLeft even though the parameters list them the other way round.
     */
    fun setCornerRadius(topLeft: Number, topRight: Number, bottomLeft: Number, bottomRight: Number) {
        radii[0] = topLeft.toFloat(); radii[1] = topLeft.toFloat()
        radii[2] = topRight.toFloat(); radii[3] = topRight.toFloat()
        radii[4] = bottomRight.toFloat(); radii[5] = bottomRight.toFloat()
        radii[6] = bottomLeft.toFloat(); radii[7] = bottomLeft.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // With every radius zero the view draws unclipped and skips the path work.
        if (radii.all { it == 0f }) {
            super.onDraw(canvas)
            return
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        // Saving first and restoring to that count keeps the clip from reaching anything drawn
        // after this view.
        val save = canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
