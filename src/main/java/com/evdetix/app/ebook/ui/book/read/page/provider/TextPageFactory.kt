/*
 * Works out the previous, current and next page from the DataSource's pageIndex and loaded
 * chapters, and moves through the book by calling ReadBook. The three page getters always return a
 * page. While ReadBook.msg is set, or when a chapter or page is missing, they return a bare
 * TextPage that holds only text.
 */
package com.evdetix.app.ebook.ui.book.read.page.provider

import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.app.ebook.ui.book.read.page.api.DataSource
import com.evdetix.app.ebook.ui.book.read.page.entities.TextPage

/** Gives the reader view its previous, current and next pages and moves between them. */
class TextPageFactory(private val dataSource: DataSource) {
    /** Set while a page turn started from a search result is running. */
    private var movePage = false

    fun isMovePage() = movePage

    fun setMovePage(movePage: Boolean) {
        this.movePage = movePage
    }

    /**
     * A previous page exists inside the chapter when pageIndex > 0, or else in an earlier chapter.
     */
    fun hasPrev(): Boolean = with(dataSource) { hasPrevChapter() || pageIndex > 0 }

    fun hasNext(): Boolean = with(dataSource) {
        // The check is != true, so with no current chapter loaded, hasNext reports true.
        hasNextChapter() || currentChapter?.isLastIndex(pageIndex) != true
    }

    fun moveToNext(upContent: Boolean): Boolean = with(dataSource) {
        if (!hasNext()) return false
        // On the last page the move goes to the next chapter. Otherwise pageIndex goes up by one.
        if (currentChapter?.isLastIndex(pageIndex) == true) {
            ReadBook.moveToNextChapter(upContent)
        } else {
            ReadBook.setPageIndex(pageIndex + 1)
        }
        // Refreshes the content after the move, keeping the page offset.
        if (upContent) upContent(resetPageOffset = false)
        true
    }

    fun moveToPrev(upContent: Boolean): Boolean = with(dataSource) {
        if (!hasPrev()) return false
        // Index 0 or below moves to the previous chapter. Otherwise pageIndex goes down by one.
        if (pageIndex <= 0) {
            ReadBook.moveToPrevChapter(upContent)
        } else {
            ReadBook.setPageIndex(pageIndex - 1)
        }
        if (upContent) upContent(resetPageOffset = false)
        true
    }

    val curPage: TextPage
        get() = with(dataSource) {
            // A ReadBook message takes precedence over any chapter content.
            ReadBook.msg?.let { return messagePage(it) }
            currentChapter?.let { return it.page(pageIndex) ?: messagePage(it.title) }
            messagePage("")
        }

    val nextPage: TextPage
        get() = with(dataSource) {
            ReadBook.msg?.let { return messagePage(it) }
            currentChapter?.let {
                // With pageSize 10, pageIndex 8 gives page 9. pageIndex 9 falls through to the
                // next chapter's first page.
                if (pageIndex < it.pageSize - 1) return it.page(pageIndex + 1) ?: messagePage(it.title)
            }
            // With no next chapter, an empty page is returned even if nextChapter is loaded.
            if (!hasNextChapter()) return messagePage("")
            nextChapter?.let { return it.page(0) ?: messagePage(it.title) }
            messagePage("")
        }

    val prevPage: TextPage
        get() = with(dataSource) {
            ReadBook.msg?.let { return messagePage(it) }
            // If pageIndex > 0 but no current chapter is loaded, the previous chapter is used.
            if (pageIndex > 0) currentChapter?.let {
                return it.page(pageIndex - 1) ?: messagePage(it.title)
            }
            // Going back across a chapter boundary shows the previous chapter's last page.
            prevChapter?.let { return it.lastPage ?: messagePage(it.title) }
            messagePage("")
        }

    private fun messagePage(text: String) = TextPage().apply { this.text = text }
}
