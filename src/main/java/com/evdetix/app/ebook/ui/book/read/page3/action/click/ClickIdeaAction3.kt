/*
 * Handles clicks on a character that carries an idea entity. It stops auto paging and asks
 * ReadView3 to open the idea list for that character. Every other click goes on to
 * ClickLineAction3.
 */
package com.evdetix.app.ebook.ui.book.read.page3.action.click

import android.content.Context
import com.evdetix.app.ebook.ui.book.read.page.action.ReadViewClickAction
import com.evdetix.app.ebook.ui.book.read.page3.ReadView3
import com.evdetix.app.ebook.ui.book.read.page3.action.AbsClickAction3

/**
 * 点击想法
 */
class ClickIdeaAction3(context: Context, readView: ReadView3) :
    AbsClickAction3(context, readView) {

    init {
        // ClickLineAction3 sets no nextAction of its own, so it ends this chain.
        nextAction = ClickLineAction3(context, readView)
    }

    /**
     * 显示点击想法列表界面
     */
    override fun handleRequest(action: ReadViewClickAction) {
        val textCharInfo = action.textCharInfo
        val textChar = textCharInfo?.textChar
        if (textChar == null) {
            handleNextRequest(action)
            return
        }
        if (textChar.idealEntity == null) {
            handleNextRequest(action)
            return
        }
        // Auto paging is stopped before the idea list is shown.
        stopAutoRead()
        requireReadView().jumpIdeaList(textChar)
    }
}
