/*
 * Holds one page of search results; each Result can render its content as styled text with the
 * matched keyword highlighted. Callers must set newPosition and realKeyword on a Result before
 * calling getHtmlCompat, which builds font-tag HTML and parses it into a Spanned.
 */
package com.evdetix.app.ebook.data.netdao

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.io.Serializable

data class SearchResultEntity(
    var currentPage: Int? = null,
    val list: List<Result>? = null,
    val totalElement: Int? = null,
    val totalPage: Int? = null
) {
    var isLocalBook: Boolean = false

    data class Result(
            val chapterId: String? = null,
            val content: String? = null,
            val matchContent: String? = null,
            val jumpTo: String? = null,
            val keyWords: List<String>? = null,
            val productId: String? = null,
            val title: String? = null,
            var isClicked: Boolean = false,
        ) : Serializable {
        var index = 0
        /**
         * Offset in content where realKeyword starts; it plus realKeyword's length must not exceed
         * content's length, or the substring calls throw.
         */
        var newPosition = 0
        var realKeyword: String = ""
        var chapterIndex: Int = 0
        var indexWithinChapter = 0
        var isLocalBook: Boolean = false

        /**
         * Pass colors as hex digits without '#', because the markup adds it; legacy mode turns
         * each font tag into a color span.
         */
        fun getHtmlCompat(
            textColor: String,
            accentColor: String
        ): Spanned {
            return HtmlCompat.fromHtml(
                colorPresentText(newPosition, realKeyword, content ?: "", textColor, accentColor),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
        /**
         * 按照指定的位置设置字体颜色
         */
        private fun colorPresentText(
            sPosition: Int,
            curkey: String,
            targetText: String,
            textColor: String,
            accentColor: String
        ): String {
            // The text is split into three parts and the middle one is curkey itself, not the
            // slice of content. For example, content "abcdef", position 2 and key "cd" give "ab"
            // and "ef" in textColor around "cd" in accentColor.
            val content_str: String = content ?: ""
            return "<font color=#${textColor}>" +
                    content_str.substring(
                        0,
                        sPosition
                    ) +
                    "</font><font color=#${accentColor}>" +
                    curkey +
                    "</font>" +
                    "<font color=#${textColor}>" +
                    content_str.substring(
                        sPosition + curkey.length,
                        targetText.length
                    ) +
                    "</font>"
        }
    }
}
