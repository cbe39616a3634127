/*
 * Lists the left, center and right alignments, plus NO_ALIGN.
 */
package com.evdetix.app.ebook.ui.book.read.page.entities.css

//text-align
enum class TextAlign {
    /**
     * 对齐，左对齐，居中对齐，右对齐
     */
    NO_ALIGN,
    LEFT,
    CENTER,
    RIGHT
}
