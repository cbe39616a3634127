/*
 * Shows a page tip whose text and, when isBattery is on, a hand-drawn battery outline share the
 * one colour that setColor sets. onDraw lets the text draw first, then strokes a body and a nub
 * over it.
 */
package com.evdetix.app.ebook.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A page tip: plain text, or with isBattery a small battery outline around the level text. */
class BatteryView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private val batteryPaint = Paint().apply { style = Paint.Style.STROKE; strokeWidth = 2f; isAntiAlias = true }
    var isBattery = false
        set(value) {
            field = value
            // Turning isBattery off leaves this padding in place.
            if (value) setPadding(6, 2, 10, 2)
            invalidate()
        }

    fun setColor(color: Int) {
        setTextColor(color)
        batteryPaint.color = color
        invalidate()
    }

    fun setBattery(battery: Int, text: String? = null) {
        // Level 80 with text "Day" shows "Day  80"; with no text it shows just "80".
        this.text = if (text == null) "$battery" else "$text  $battery"
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isBattery) return
        val right = width - 6f
        canvas.drawRect(1f, 1f, right, height - 1f, batteryPaint)
        // The nub runs from width-6 to width-1, between 35% and 65% of the height.
        canvas.drawRect(right, height * 0.35f, width - 1f, height * 0.65f, batteryPaint)
    }
}
