/*
 * Enumerates tap outcomes: no page turn, previous page, or next page.
 */
package com.evdetix.app.ebook.ui.book.read.page.entities

/**
 * 翻页按钮的点击范围
 */
enum class PageDirection {
    NONE,
    PREV,
    NEXT
}
