/*
 * Supplies a fresh solid stroke Paint on each invoke: anti-aliased, 4 px wide, with a color from a
 * resource.
 */
package com.evdetix.app.ebook.ui.book.read.page3

import android.content.Context
import android.graphics.Paint
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.utils.getCompatColor

internal class ContentTextView3DrawLinePaint(private val context: Context) :
    Function0<Paint> {
    override fun invoke(): Paint {
        val paint = Paint()
        // Uses the same color resource as ContentTextView3SelectedPaint, but draws outlines where
        // that one fills shapes.
        paint.color = context.getCompatColor(R.color.btn_bg_press_2)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 4f
        paint.isAntiAlias = true
        return paint
    }
}
