/*
 * Supplies a fresh Paint on each invoke that fills shapes in a resource color, leaving
 * anti-aliasing and stroke width at their defaults.
 */
package com.evdetix.app.ebook.ui.book.read.page3

import android.content.Context
import android.graphics.Paint
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.utils.getCompatColor

internal class ContentTextView3SelectedPaint(private val context: Context) :
    Function0<Paint> {

    override fun invoke(): Paint {
        val paint = Paint()
        paint.color = context.getCompatColor(R.color.btn_bg_press_2)
        // FILL paints the inside of a shape, unlike the STROKE paints used for lines.
        paint.style = Paint.Style.FILL
        return paint
    }
}
