/*
 * Handles taps on annotation markers. A tap that is not a rapid repeat, on a subscript character
 * with a non-empty href, stops auto-paging and asks the ReadView callback to show the annotation
 * at the character's center. Any other tap goes to ClickIdeaAction.
 */
package com.evdetix.app.ebook.ui.book.read.page.action.click

import android.content.Context
import android.text.TextUtils

import com.evdetix.app.ebook.ui.book.read.page.ReadView
import com.evdetix.app.ebook.ui.book.read.page.action.AbsClickAction
import com.evdetix.app.ebook.ui.book.read.page.action.ReadViewClickAction
import com.evdetix.lib_common.utils.FastClickUtil

class ClickAnnotationAction(context: Context, private val readView: ReadView) :
    AbsClickAction(context, readView) {

    init {
        nextAction = ClickIdeaAction(context, readView)
    }

    override fun handleRequest(action: ReadViewClickAction) {
        val textCharInfo = action.textCharInfo
        // Rapid repeat taps skip this handler and fall through the chain rather than being
        // swallowed.
        if (FastClickUtil.isFastClick()) {
            handleNextRequest(action)
            return
        }
        if (textCharInfo == null) {
            handleNextRequest(action)
            return
        }
        val href = textCharInfo.textChar?.href
        // Horizontal midpoint of the character: start 100 and end 140 give 120. Each missing bound
        // falls back to the tap x.
        val textCenterX =
            (textCharInfo.textChar?.start ?: action.startX) + ((textCharInfo.textChar?.end
                ?: action.startX) - (textCharInfo.textChar?.start
                ?: action.startX)) / 2
        if (!TextUtils.isEmpty(href) && textCharInfo.textChar?.cssText?.isSub == true) {
            stopAutoRead()
            requireReadView().callBack.showAnnotation(href ?: "", textCenterX, action.startY)
        } else {
            handleNextRequest(action)
        }
    }

}
