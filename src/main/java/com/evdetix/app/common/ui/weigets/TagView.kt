/*
 * setTag builds a Spannable of the tag, a space and the content, and puts a TagSpan over the tag
 * characters. That span replaces the tag's glyphs. getSize reserves their width at three quarters
 * of the view's text size plus padding, and draw paints the bgRes drawable and the smaller text
 * centred on the line. The method overloads View.setTag rather than overriding it, so view tags
 * are untouched.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * 文字前带一个标签（如“试听”）的 TextView，标签画在 bgRes 背景上
 */
class TagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setTag(tag: String?, content: String?, bgRes: Int) {
        if (tag.isNullOrEmpty()) {
            text = content
            return
        }
        // A null content becomes an empty string, so the tag still shows on its own.
        val builder = SpannableStringBuilder(tag).append(" ").append(content ?: "")
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the span.
        builder.setSpan(TagSpan(bgRes), 0, tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = builder
    }

    private inner class TagSpan(private val bgRes: Int) : ReplacementSpan() {
        private val padding = 4 * resources.displayMetrics.density
        /**
         * Read when the span is created, so a later change of the view's text size doesn't resize
         * existing tags.
         */
        private val tagTextSize = textSize * 0.75f

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            val p = Paint(paint).apply { textSize = tagTextSize }
            return (p.measureText(text, start, end) + padding * 2).toInt()
        }

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                          top: Int, y: Int, bottom: Int, paint: Paint) {
            val p = Paint(paint).apply { textSize = tagTextSize }
            // Measured the same way as in getSize, so the drawn background matches the space
            // reserved for it.
            val width = p.measureText(text, start, end) + padding * 2
            val fm = p.fontMetrics
            val textHeight = fm.descent - fm.ascent
            // Centre of the surrounding full-size text, taken from the outer paint, so the small
            // tag lines up with the neighbouring characters.
            val centerY = y + (paint.fontMetrics.descent + paint.fontMetrics.ascent) / 2
            val bgTop = centerY - textHeight / 2 - padding / 2
            val bgBottom = centerY + textHeight / 2 + padding / 2
            // If no drawable comes back, the background is skipped but the tag text is still
            // drawn.
            ContextCompat.getDrawable(context, bgRes)?.let {
                it.setBounds(x.toInt(), bgTop.toInt(), (x + width).toInt(), bgBottom.toInt())
                it.draw(canvas)
            }
            // The baseline is chosen so the smaller text's own centre falls on centerY.
            canvas.drawText(text ?: "", start, end, x + padding, centerY - (fm.descent + fm.ascent) / 2, p)
        }
    }
}
