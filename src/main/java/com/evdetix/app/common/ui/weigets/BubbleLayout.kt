/*
 * Draws a filled rounded rectangle with a triangular arrow behind its children and pads them so
 * they stay inside the rectangle. direction feeds both updatePadding and onDraw, and arrowPosition
 * sets where the arrow sits along its edge. Each setter updates padding where needed and calls
 * invalidate, so the next onDraw rebuilds the path from the current width and height.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 气泡背景布局：圆角矩形加一个箭头。
 * 箭头方向 direction：1 左、2 上、3 右、4 下；arrowPosition 为箭头在该边上的位置（px）。
 */
class BubbleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val arrowSize = 8 * density
    private val radius = 6 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val path = Path()
    private val rect = RectF()
    private var direction = 2
    /**
     * A negative value centres the arrow. setBubbleParams is the only place that changes it.
     */
    private var arrowPosition = -1f

    init {
        // FrameLayout skips onDraw by default, and without this the bubble would never be painted.
        setWillNotDraw(false)
        updatePadding()
    }

    fun setDirection(direction: Int) {
        this.direction = direction
        updatePadding()
        invalidate()
    }

    fun setBubbleParams(direction: Int, arrowPosition: Int) {
        // Stored before setDirection, so the invalidate inside that call draws with the new
        // position.
        this.arrowPosition = arrowPosition.toFloat()
        setDirection(direction)
    }

    fun setBlBackground(color: Int) {
        paint.color = color
        invalidate()
    }

    private fun updatePadding() {
        // Every side gets 8dp and the arrow side gets arrowSize more. At density 2, direction 2
        // gives a top padding of 16 + 16 = 32 px.
        val base = (8 * density).toInt()
        val a = arrowSize.toInt()
        setPadding(
            base + if (direction == 1) a else 0,
            base + if (direction == 2) a else 0,
            base + if (direction == 3) a else 0,
            base + if (direction == 4) a else 0
        )
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        rect.set(
            if (direction == 1) arrowSize else 0f,
            if (direction == 2) arrowSize else 0f,
            w - if (direction == 3) arrowSize else 0f,
            h - if (direction == 4) arrowSize else 0f
        )
        path.reset()
        // The rectangle and the triangle share one path, so a single drawPath fills both in the
        // paint's colour.
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        val horizontal = direction == 2 || direction == 4
        val max = if (horizontal) w else h
        // Clamped so the arrow stays clear of the rounded corners. At density 2, radius is 12 and
        // arrowSize 16, so on a 200 px wide bubble p stays between 28 and 172.
        val p = (if (arrowPosition < 0) max / 2 else arrowPosition)
            .coerceIn(radius + arrowSize, max - radius - arrowSize)
        // Any value other than 1, 2 or 3 takes the else branch and draws the arrow on the bottom
        // edge.
        when (direction) {
            1 -> { path.moveTo(rect.left, p - arrowSize); path.lineTo(0f, p); path.lineTo(rect.left, p + arrowSize) }
            2 -> { path.moveTo(p - arrowSize, rect.top); path.lineTo(p, 0f); path.lineTo(p + arrowSize, rect.top) }
            3 -> { path.moveTo(rect.right, p - arrowSize); path.lineTo(w, p); path.lineTo(rect.right, p + arrowSize) }
            else -> { path.moveTo(p - arrowSize, rect.bottom); path.lineTo(p, h); path.lineTo(p + arrowSize, rect.bottom) }
        }
        path.close()
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
