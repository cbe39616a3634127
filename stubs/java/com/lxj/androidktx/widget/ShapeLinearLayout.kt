// Stand-in for AndroidKTX (io.github.li-xiaojun:androidktx, not served by Maven Central): a LinearLayout with a shape background and optional top/bottom lines.
package com.lxj.androidktx.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout

open class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private var solid: Int? = null
    private var stroke: Int? = null
    private var strokeWidth = 0
    private var corner = 0
    private var topLine = false
    private var bottomLine = false
    private var lineColor = 0x1A000000
    private var lineSize = 0
    private val paint = Paint()

    init { setWillNotDraw(false) }

    /**
     * enableRipple and lineSpace are accepted but ignored in this stub, so no ripple is ever set;
     * the library's ShapeLinearLayout adds a ripple when enableRipple is true.
     */
    fun setup(solid: Int? = null, stroke: Int? = null, strokeWidth: Int? = null, corner: Int? = null,
              enableRipple: Boolean? = null, topLine: Boolean? = null, bottomLine: Boolean? = null,
              lineColor: Int? = null, lineSpace: Int? = null, lineSize: Int? = null) {
        solid?.let { this.solid = it }
        stroke?.let { this.stroke = it }
        strokeWidth?.let { this.strokeWidth = it }
        corner?.let { this.corner = it }
        topLine?.let { this.topLine = it }
        bottomLine?.let { this.bottomLine = it }
        lineColor?.let { this.lineColor = it }
        lineSize?.let { this.lineSize = it }
        if (this.solid != null || this.stroke != null) background = shape(this.solid, this.stroke, this.strokeWidth, this.corner)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (lineSize <= 0) return
        paint.color = lineColor
        if (topLine) canvas.drawRect(0f, 0f, width.toFloat(), lineSize.toFloat(), paint)
        if (bottomLine) canvas.drawRect(0f, (height - lineSize).toFloat(), width.toFloat(), height.toFloat(), paint)
    }
}
