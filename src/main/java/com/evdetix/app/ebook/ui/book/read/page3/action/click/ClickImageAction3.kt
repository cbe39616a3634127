/*
 * Handles image clicks. When the clicked character is an image and its page is known, it opens
 * ImageActivity with the page's chapter index and the character's URL data, then stops auto
 * paging. Otherwise it hands the click to ClickAnnotationAction3.
 */
package com.evdetix.app.ebook.ui.book.read.page3.action.click

import android.content.Context
import com.evdetix.app.ebook.ui.book.image.ImageActivity
import com.evdetix.app.ebook.ui.book.read.page.action.ReadViewClickAction
import com.evdetix.app.ebook.ui.book.read.page3.ReadView3
import com.evdetix.app.ebook.ui.book.read.page3.action.AbsClickAction3

/**
 * 点击图片
 */
class ClickImageAction3(context: Context, readView: ReadView3) :
    AbsClickAction3(context, readView) {

    init {
        nextAction = ClickAnnotationAction3(context, readView)
    }

    /**
     * 显示图片点击事件
     */
    override fun handleRequest(action: ReadViewClickAction) {
        val textCharInfo = action.textCharInfo
        val isImage = textCharInfo != null && textCharInfo.textChar?.isImage == true
        // page and textChar are properties, so checking them does not smart-cast them, and the
        // next line still needs !!.
        if (isImage && textCharInfo != null && textCharInfo.page != null) {
            ImageActivity.show(requireContext(), textCharInfo.page!!.chapterIndex, textCharInfo.textChar!!.charDataForUrl, true)
            stopAutoRead()
        } else {
            // Same effect as handleNextRequest.
            nextAction?.handleRequest(action)
        }
    }
}
