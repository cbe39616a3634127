package com.evdetix.app.ebook.ui.book.read.page.api

import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.app.ebook.ui.book.read.page.entities.TextChapter

/** What a page factory reads pages from: the reader view, backed by ReadBook. */
interface DataSource {
    val pageIndex: Int get() = ReadBook.durPageIndex()
    val currentChapter: TextChapter?
    val nextChapter: TextChapter?
    val prevChapter: TextChapter?
    fun hasNextChapter(): Boolean
    fun hasPrevChapter(): Boolean
    fun upContent(relativePosition: Int = 0, resetPageOffset: Boolean = true, tag: Int = 0)
}
