/*
 * Draws an underline beneath every laid-out line of text. The constructor reads the underline
 * color, thickness and gap from XML attributes into one stroke Paint, and onDraw reuses that
 * Paint. When an underline would extend past the view's bottom edge, the bottom padding is
 * enlarged so the line stays visible.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.evdetix.app.common.R

/**
 * 需要下划线的TextView
 */
class UnLineTextView : AppCompatTextView {
    private var underLineColor: Int = 0
    private var underLineHeight: Int = 0
    private var underLineMarginTop: Int = 0

    val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnLineTextView)
        // Every attribute defaults to 0, so without under_Line_color the line is fully
        // transparent.
        this.underLineColor = typedArray.getColor(R.styleable.UnLineTextView_under_Line_color,0)
        this.underLineHeight = typedArray.getDimensionPixelSize(R.styleable.UnLineTextView_under_Line_height,0)
        this.underLineMarginTop = typedArray.getDimensionPixelSize(R.styleable.UnLineTextView_under_Line_margin_top,0)
        typedArray.recycle()

        mPaint.color = this.underLineColor //线条颜色
        // The thickness becomes the stroke width, so the stroke is centered on the line's y
        // position and spreads half of it above and half below.
        mPaint.strokeWidth = this.underLineHeight.toFloat() // 线条宽度
        mPaint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val lineCount = lineCount
        for (i in 0 until lineCount) {
            // Example: a baseline at 40 and a margin of 4 put the line at y 44.
            val baseline = (layout.getLineBaseline(i) + underLineMarginTop).toFloat()
            val width = layout.getLineWidth(i)
            canvas.drawLine(0f, baseline, width, baseline, mPaint)
            if (baseline + underLineHeight > height) {//下划线处于TextView的不可见区域处理
                // Continuing the example, with thickness 3 and view height 45, 44 + 3 overshoots
                // by 2, so the bottom padding becomes 2.
                val padding = (baseline + underLineHeight - height).toInt()
                setPadding(paddingLeft, paddingTop, paddingRight, padding)//设置底部padding,使线条可见
            }
        }
    }
}
