/*
 * Draws a stroked arc whose sweep follows progress; each setter stores its value and invalidates,
 * so the next onDraw uses it.
 */
package com.norlavio.edu.player.view.otherview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring drawn clockwise from the top; progress is 0-100.
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()
    private var progress = 0f

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun setProgressColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setProgressWidth(width: Float) {
        paint.strokeWidth = width
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting the oval by half the stroke width keeps the line inside the view's bounds.
        // Progress 25 gives a sweep of 90 degrees, from the top to the right side. Progress is not
        // clamped, so any value above 100 draws a full ring.
        val half = paint.strokeWidth / 2
        rect.set(half, half, width - half, height - half)
        canvas.drawArc(rect, -90f, 360f * progress / 100f, false, paint)
    }
}
