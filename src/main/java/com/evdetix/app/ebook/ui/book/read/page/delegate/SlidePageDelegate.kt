/*
 * The current page and its neighbour are translated by the same offset, so they stay edge to edge.
 */
package com.evdetix.app.ebook.ui.book.read.page.delegate

import com.evdetix.app.ebook.ui.book.read.page.ReadView
import com.evdetix.app.ebook.ui.book.read.page.entities.PageDirection

/** The current page and its neighbour move together. */
class SlidePageDelegate(readView: ReadView) : HorizontalPageDelegate(readView) {
    override fun onScroll() {
        val dx = offsetX
        when (direction) {
            PageDirection.NEXT -> {
                readView.curPage.translationX = dx
                // The next page sits one width right of the current page. With width 1000 and dx
                // -300, current is at -300 and next at 700.
                readView.nextPage.translationX = viewWidth + dx
            }
            PageDirection.PREV -> {
                readView.curPage.translationX = dx
                // The previous page sits one width to the left, entering as dx grows.
                readView.prevPage.translationX = dx - viewWidth
            }
            else -> {}
        }
    }
}
