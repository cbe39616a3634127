/*
 * Handles clicks on linked text. A click on a character with a non-empty href opens that href
 * through a scheme jump. Any other click goes on to ClickIdeaAction3, including a click with no
 * character info and a rapid repeat.
 */
package com.evdetix.app.ebook.ui.book.read.page3.action.click

import android.content.Context
import com.evdetix.app.ebook.ui.book.read.page.action.ReadViewClickAction
import com.evdetix.app.ebook.ui.book.read.page3.ReadView3
import com.evdetix.app.ebook.ui.book.read.page3.action.AbsClickAction3
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.FastClickUtil

/**
 * 点击批注
 */
class ClickAnnotationAction3(context: Context, readView: ReadView3) :
    AbsClickAction3(context, readView) {

    init {
        // Fixes the order after this link: idea, then line.
        nextAction = ClickIdeaAction3(context, readView)
    }

    /**
     * 显示批注点击页面
     */
    override fun handleRequest(action: ReadViewClickAction) {
        val textCharInfo = action.textCharInfo
        // A click that FastClickUtil flags as fast is passed on rather than dropped, so later
        // handlers can still act on it; only the href jump is skipped.
        if (FastClickUtil.isFastClick()) {
            handleNextRequest(action)
            return
        }
        if (textCharInfo == null) {
            handleNextRequest(action)
            return
        }
        val href = textCharInfo.textChar?.href
        if (!href.isNullOrEmpty()) {
            IntentManager.schemeJump(requireContext(), href)
        } else {
            handleNextRequest(action)
        }
    }
}
