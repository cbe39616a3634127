/*
 * Handles taps on linked characters in ReadView2. Rapid repeats and taps with no character info
 * are forwarded. Any non-empty href is passed to IntentManager.schemeJump. Every other tap moves
 * on to ClickIdeaAction2.
 */
package com.evdetix.app.ebook.ui.book.read.page.action.click

import android.content.Context

import com.evdetix.app.ebook.ui.book.read.page.ReadView2
import com.evdetix.app.ebook.ui.book.read.page.action.AbsClickAction2
import com.evdetix.app.ebook.ui.book.read.page.action.ReadViewClickAction
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.FastClickUtil

class ClickAnnotationAction2(context: Context, readView: ReadView2) :
    AbsClickAction2(context, readView) {

    init {
        nextAction = ClickIdeaAction2(context, readView)
    }

    override fun handleRequest(action: ReadViewClickAction) {
        val textCharInfo = action.textCharInfo
        if (FastClickUtil.isFastClick()) {
            handleNextRequest(action)
            return
        }
        if (textCharInfo == null) {
            handleNextRequest(action)
            return
        }
        val href = textCharInfo.textChar?.href

        // Any character with a non-empty href qualifies, whatever its style, and auto-paging is
        // not stopped before the jump.
        if (!href.isNullOrEmpty()) {
            IntentManager.schemeJump(requireContext(), href)
        } else {
            handleNextRequest(action)
        }
    }

}
