/*
 * Returns a lambda that builds a new fill Paint on each call, colored through the captured
 * context, without stroke width or anti-aliasing.
 */
package com.evdetix.app.ebook.ui.book.read.page

import android.content.Context
import android.graphics.Paint
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.utils.getCompatColor

@Suppress("FunctionName")
internal fun ContentTextViewSelectedPaint(context: Context): () -> Paint {
    return {
        Paint().apply {
            color = context.getCompatColor(R.color.btn_bg_press_2)
            style = Paint.Style.FILL
        }
    }
}
