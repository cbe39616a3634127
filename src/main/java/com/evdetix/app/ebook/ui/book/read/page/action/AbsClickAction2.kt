/*
 * Base for chained tap handlers on a ReadView2: each handler either consumes a ReadViewClickAction
 * or forwards it to nextAction, and all share a helper that halts auto-paging.
 */
package com.evdetix.app.ebook.ui.book.read.page.action

import android.content.Context

import com.evdetix.app.ebook.ui.book.read.page.ReadView2

abstract class AbsClickAction2(private val context: Context, private val readView: ReadView2) {

    /**
     * When this is null, forwarded taps are dropped.
     */
    var nextAction: AbsClickAction2? = null

    //处理点击事件
    abstract fun handleRequest(action: ReadViewClickAction)

    //传给下一个节点
    fun handleNextRequest(action: ReadViewClickAction) {
        nextAction?.handleRequest(action)
    }

    //停止自动翻页
    fun stopAutoRead() {
        readView.run {
            // Only running auto-paging is stopped; paused auto-paging is left as it is.
            if (callBack.isAutoPage && !callBack.autoPagePause) {
                callBack.autoPageStop()
            }
        }
    }

    fun requireContext() = context

    fun requireReadView() = readView

}
