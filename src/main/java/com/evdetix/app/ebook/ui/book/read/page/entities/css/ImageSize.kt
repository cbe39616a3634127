/*
 * Holds an image's width, height and unit, and derives their ratio.
 */
package com.evdetix.app.ebook.ui.book.read.page.entities.css

import java.io.Serializable

//image
// 图片的高宽，单位
data class ImageSize(
    var width: Float = 0f,
    var height: Float = 0f,
    var unit: String = "" // 单位
) : Serializable {

    /**
     * Uses float division, so a zero height gives Infinity, or NaN if width is zero too.
     */
    val whRatio: Float get() {
        return width / height;//图片的宽高比例
    }
}
