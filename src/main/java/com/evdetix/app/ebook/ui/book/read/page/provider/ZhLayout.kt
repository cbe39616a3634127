package com.evdetix.app.ebook.ui.book.read.page.provider

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/**
 * Line breaking of a paragraph's text at the visible width (the platform's StaticLayout, left
 * aligned, no extra spacing).
 */
@Suppress("DEPRECATION")
class ZhLayout(text: CharSequence, textPaint: TextPaint, width: Int) :
    StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
