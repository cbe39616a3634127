/*
 * Handles taps on characters that carry an idealEntity: such a tap stops auto-paging and opens the
 * idea list through the ReadView2. Every other tap, including one with no character, goes on to
 * ClickLineAction2.
 */
package com.evdetix.app.ebook.ui.book.read.page.action.click

import android.content.Context

import com.evdetix.app.ebook.ui.book.read.page.ReadView2
import com.evdetix.app.ebook.ui.book.read.page.action.AbsClickAction2
import com.evdetix.app.ebook.ui.book.read.page.action.ReadViewClickAction

class ClickIdeaAction2(context: Context, readView: ReadView2) :
    AbsClickAction2(context, readView) {

    init {
        nextAction = ClickLineAction2(context, readView)
    }

    override fun handleRequest(action: ReadViewClickAction) {
        val textChar = action.textCharInfo?.textChar
        if (textChar == null) {
            handleNextRequest(action)
            return
        }
        if (textChar.idealEntity == null) {
            handleNextRequest(action)
            return
        }
        // The chain ends here, and nothing is forwarded once the idea list is opened.
        stopAutoRead()
        requireReadView().jumpIdeaList(textChar)
    }

}
