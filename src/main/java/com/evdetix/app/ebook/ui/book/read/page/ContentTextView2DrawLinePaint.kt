/*
 * Returns a lambda that builds a new solid, anti-aliased stroke Paint on each call, with no dash
 * effect, its color read through the captured context.
 */
package com.evdetix.app.ebook.ui.book.read.page

import android.content.Context
import android.graphics.Paint
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.utils.getCompatColor

@Suppress("FunctionName")
internal fun ContentTextView2DrawLinePaint(context: Context): () -> Paint {
    return {
        Paint().apply {
            color = context.getCompatColor(R.color.btn_bg_press_2)
            style = Paint.Style.STROKE
            strokeWidth = 4f
            isAntiAlias = true
        }
    }
}
