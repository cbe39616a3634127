/*
 * Image tap handler for ReadView2. When the tapped character is an image on a known page,
 * ImageActivity opens with the chapter index, the image data and a true flag, and auto-paging
 * stops. Otherwise ClickAnnotationAction2 gets the tap.
 */
package com.evdetix.app.ebook.ui.book.read.page.action.click

import android.content.Context

import com.evdetix.app.ebook.ui.book.image.ImageActivity
import com.evdetix.app.ebook.ui.book.read.page.ReadView2
import com.evdetix.app.ebook.ui.book.read.page.action.AbsClickAction2
import com.evdetix.app.ebook.ui.book.read.page.action.ReadViewClickAction

//点击图片
class ClickImageAction2(context: Context, readView: ReadView2) :
    AbsClickAction2(context, readView) {

    init {
        nextAction = ClickAnnotationAction2(context, readView)
    }

    override fun handleRequest(action: ReadViewClickAction) {
        val textCharInfo = action.textCharInfo
        if (textCharInfo != null && textCharInfo.textChar?.isImage == true) {
            // An image with no page is forwarded instead of opened.
            textCharInfo.page?.let {
                val chapterPos = it.chapterIndex
                ImageActivity.show(
                    requireContext(), chapterPos, textCharInfo.textChar!!.charDataForUrl, true
                )
                //暂停自动翻页
                stopAutoRead()
                return
            }
        }
        nextAction?.handleRequest(action)
    }
}
