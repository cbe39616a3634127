/*
 * A line as laid out on a page. The layout fills it and then sets its vertical bounds from the
 * running y, using font metrics for text or a pixel height for images.
 */
package com.evdetix.app.ebook.ui.book.read.page.entities

import android.text.TextPaint
import com.evdetix.app.ebook.ui.book.read.page.entities.css.CSSParagraph

/**
 * One laid-out line of a page: its chars with their x ranges, and its top, baseline and bottom
 * in page coordinates.
 */
data class TextLine(
    var text: String = "",
    val textChars: ArrayList<TextChar> = arrayListOf(),
    var lineTop: Float = 0f,
    var lineBase: Float = 0f,
    var lineBottom: Float = 0f,
    val isTitle: Boolean = false,
    var titleText: String = "",
    var fragmentId: String? = null,
    val isImage: Boolean = false
) {
    /**
     * These are not constructor properties, so the data class's equals and copy ignore them.
     */
    var textStartIndex = 0
    var pageIndex = 0
    var textCSS: CSSParagraph? = null
    var innerCSS: CSSParagraph? = null

    val charSize: Int get() = textChars.size
    val textLength: Int get() = text.length

    fun upTopBottom(durY: Float, textPaint: TextPaint) {
        lineTop = durY
        // ascent is negative, so this adds up the full line height. With ascent -30, descent 8,
        // leading 0 and durY 100, the bottom is 138 and the baseline 130.
        lineBottom = lineTop + textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent +
                textPaint.fontMetrics.leading
        lineBase = lineBottom - textPaint.fontMetrics.descent
    }

    fun upImgTopBottom(durY: Float, height: Int) {
        lineTop = durY
        lineBottom = durY + height
        // An image rests on its bottom edge, so the baseline equals the bottom.
        lineBase = lineBottom
    }

    /**
     * An index out of range gives the last char. An empty line throws NoSuchElementException.
     */
    fun getTextChar(index: Int): TextChar = textChars.getOrElse(index) { textChars.last() }

    /**
     * Index 0 is the last char, 1 the one before it.
     */
    fun getTextCharReverseAt(index: Int): TextChar = textChars[textChars.lastIndex - index]

    /**
     * Both bounds are strict, so a y exactly on the border between two lines touches neither.
     */
    fun isTouch(y: Float, relativeOffset: Float): Boolean =
        y > lineTop + relativeOffset && y < lineBottom + relativeOffset
}
