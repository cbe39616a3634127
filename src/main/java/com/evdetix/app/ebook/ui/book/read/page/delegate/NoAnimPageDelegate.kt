/*
 * Keeps the inherited drag handling, but onScroll is empty, so pages never move on screen and the
 * swap shows when onAnimStop fills the page. Button turns call fillPage straight away, with no
 * scroller.
 */
package com.evdetix.app.ebook.ui.book.read.page.delegate

import com.evdetix.app.ebook.ui.book.read.page.ReadView
import com.evdetix.app.ebook.ui.book.read.page.entities.PageDirection

/** Turns at once, without an animation. */
class NoAnimPageDelegate(readView: ReadView) : HorizontalPageDelegate(readView) {
    override fun onScroll() {}

    override fun nextPageByAnim(animationSpeed: Int) {
        if (hasNext()) readView.fillPage(PageDirection.NEXT)
    }

    override fun prevPageByAnim(animationSpeed: Int) {
        if (hasPrev()) readView.fillPage(PageDirection.PREV)
    }
}
