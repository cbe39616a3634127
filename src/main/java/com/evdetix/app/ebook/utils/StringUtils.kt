package com.evdetix.app.ebook.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat

object StringUtils {

    private val imgTag = Regex("<img[^>]*>", RegexOption.IGNORE_CASE)

    // drops the <img src=...> tags of note and excerpt html, which a TextView can't show
    fun replaceSrc(content: String): String = content.replace(imgTag, "")

    // the search hit count in the accent colour
    fun addFontColor(total: String): Spanned =
        HtmlCompat.fromHtml("<font color=\"#FF6A00\">$total</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
}
