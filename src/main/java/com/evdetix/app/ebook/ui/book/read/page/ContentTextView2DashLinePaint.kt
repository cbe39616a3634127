/*
 * Returns a lambda that builds a new dashed stroke Paint on each call, resolving its color through
 * the captured context.
 */
package com.evdetix.app.ebook.ui.book.read.page

import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Paint
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.utils.getCompatColor

@Suppress("FunctionName")
internal fun ContentTextView2DashLinePaint(context: Context): () -> Paint {
    return {
        Paint().apply {
            color = context.getCompatColor(R.color.ebook_my_dash_ffc04b50)
            style = Paint.Style.STROKE
            strokeWidth = 4f
            isAntiAlias = true
            // Dashes run 5 px drawn, then 5 px gap, starting at phase 0.
            pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
        }
    }
}
