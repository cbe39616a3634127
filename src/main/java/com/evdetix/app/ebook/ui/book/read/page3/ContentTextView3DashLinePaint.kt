/*
 * Supplies a fresh dashed stroke Paint on each invoke: anti-aliased, 4 px wide, with a color from
 * a resource.
 */
package com.evdetix.app.ebook.ui.book.read.page3

import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Paint
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.utils.getCompatColor

internal class ContentTextView3DashLinePaint(private val context: Context) :
    Function0<Paint> {
    override fun invoke(): Paint {
        val paint = Paint()
        paint.color = context.getCompatColor(R.color.ebook_my_dash_ffc04b50)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 4f
        paint.isAntiAlias = true
        // Intervals of 5 on and 5 off with phase 0 make each path begin with a drawn dash.
        paint.pathEffect = DashPathEffect(floatArrayOf(5F, 5F), 0F)
        return paint
    }
}
