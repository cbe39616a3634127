/*
 * Base link of a chain of click handlers. Each handler gets a ReadViewClickAction and either acts
 * on it or passes it on to nextAction. All handlers share helpers for the context, the read view
 * and stopping auto paging.
 */
package com.evdetix.app.ebook.ui.book.read.page3.action

import android.content.Context
import com.evdetix.app.ebook.ui.book.read.page.action.ReadViewClickAction
import com.evdetix.app.ebook.ui.book.read.page3.ReadView3

/**
 * 点击事件的抽象类
 */
abstract class AbsClickAction3(
    private val context: Context,
    private val readView: ReadView3
) {

    /**
     * 下一个节点
     */
    var nextAction: AbsClickAction3? = null

    fun stopAutoRead() {
        // Stops only while auto paging is on and not paused; a null callback skips the stop.
        if (readView.readView3CallBack?.isAutoPage == true) {
            if (readView.readView3CallBack?.autoPagePause == false) {
                readView.readView3CallBack?.autoPageStop()
            }
        }
    }

    fun requireContext(): Context {
        return context
    }

    fun requireReadView(): ReadView3 {
        return readView
    }

    abstract fun handleRequest(action: ReadViewClickAction)

    /**
     * Does nothing when nextAction is null, so the last link drops clicks that no handler took.
     */
    fun handleNextRequest(action: ReadViewClickAction) {
        nextAction?.handleRequest(action)
    }
}
