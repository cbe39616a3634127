/*
 * Holds one laid-out character or image with its horizontal span, flags, link and style data;
 * isTouch hit-tests a tap x against that span.
 */
package com.evdetix.app.ebook.ui.book.read.page.entities

import com.evdetix.app.ebook.data.entities.LinkIdealEntity
import com.evdetix.app.ebook.ui.book.read.page.entities.css.CSSText
import com.lanvetix.GreenDao.EbookLine
import java.io.Serializable

data class TextChar(
    var charData: String = "",
    var charDataForUrl: String = "",
    var start: Float = 0.toFloat(),
    var end: Float = 0.toFloat(),
    var selected: Boolean = false,
    var isImage: Boolean = false,
    var isSearch: Boolean = false,
    var indexInChapter: Int = 0,
    var href: String? = null,
    var cssText: CSSText? = null,
    var drawLineEntity: EbookLine? = null,
    var idealEntity: LinkIdealEntity? = null

) : Serializable {

    fun isTouch(x: Float): Boolean {
        // Both bounds are exclusive: with start 10f and end 20f, an x of 10f or 20f returns false.
        return if (x > start && x < end) {
            true
        } else false
    }

}
