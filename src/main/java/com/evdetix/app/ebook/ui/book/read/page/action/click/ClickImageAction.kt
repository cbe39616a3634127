/*
 * Its init constructs ClickAnnotationAction, which in turn constructs ClickIdeaAction, so creating
 * this handler builds the whole chain beneath it. A tap on an image character whose page is known
 * opens ImageActivity with that chapter index and image data, then stops auto-paging. Anything
 * else is forwarded.
 */
package com.evdetix.app.ebook.ui.book.read.page.action.click

import android.content.Context

import com.evdetix.app.ebook.ui.book.image.ImageActivity
import com.evdetix.app.ebook.ui.book.read.page.ReadView
import com.evdetix.app.ebook.ui.book.read.page.action.AbsClickAction
import com.evdetix.app.ebook.ui.book.read.page.action.ReadViewClickAction

//点击图片
class ClickImageAction(context: Context, readView: ReadView) :
    AbsClickAction(context, readView) {

    init {
        nextAction = ClickAnnotationAction(context, readView)
    }

    override fun handleRequest(action: ReadViewClickAction) {
        val textCharInfo = action.textCharInfo
        val textChar = textCharInfo?.textChar
        if (textCharInfo != null && textChar != null && textChar.isImage) {
            // An image with no page falls through to the next handler instead of opening.
            textCharInfo.page?.let {
                val chapterPos = it.chapterIndex
                ImageActivity.show(requireContext(), chapterPos, textChar.charDataForUrl)
                //暂停自动翻页
                stopAutoRead()
                return
            }
        }
        nextAction?.handleRequest(action)
    }
}
