/*
 * Both helpers copy the whole string into a new SpannableStringBuilder and style only the chars
 * from start up to but excluding end, leaving the receiver unchanged; start and end must lie
 * within the string.
 */
package com.evdetix.lib_base.ext

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * 获取颜色Span
 */
fun String.getColorSpannable(start: Int, end: Int, color: Int = Color.parseColor("#FFD0011C")): SpannableStringBuilder {
    val builder = SpannableStringBuilder(this)
    builder.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}

/**
 * 获取尺寸Span
 */
fun String.getSizeSpannable(start: Int, end: Int, size: Int = 0, isBold: Boolean = false): SpannableStringBuilder {
    val builder = SpannableStringBuilder(this)
    // A size of 0 adds no size span, and the true flag makes the size count in dp; bold is added
    // on its own, so either style can be used alone.
    if (size != 0) builder.setSpan(AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (isBold) builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}
