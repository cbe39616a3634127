/*
 * Ends the tap chain: a hit on the page's whole-page ideas area stops auto-read and opens that
 * page's idea list, and any other tap is handled as a plain single tap.
 */
package com.evdetix.app.ebook.ui.book.read.page.action.click

import android.content.Context
import com.evdetix.app.ebook.ui.book.read.page.ReadView
import com.evdetix.app.ebook.ui.book.read.page.action.AbsClickAction
import com.evdetix.app.ebook.ui.book.read.page.action.ReadViewClickAction

/** Last in the chain: the footer's whole-page ideas label, else the tap areas. */
class ClickWholePageIdealAction(context: Context, readView: ReadView) : AbsClickAction(context, readView) {
    override fun handleRequest(action: ReadViewClickAction) {
        requireReadView().run {
            // The hit test uses the tap's start coordinates.
            if (curPage.isClickWholePageIdea(action.startX, action.startY)) {
                stopAutoRead()
                jumpWholePageIdeaList(curPage.getTextPage())
            } else {
                onSingleTapRect()
            }
        }
    }
}
