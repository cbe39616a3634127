/*
 * Handles taps on underlined text. When the tapped character has a drawLineEntity, it stops
 * auto-paging, maps the line's chapter and character range to on-page coordinates through the
 * current page, and shows the text action menu with those points and the line id. Other taps go to
 * ClickWholePageIdealAction.
 */
package com.evdetix.app.ebook.ui.book.read.page.action.click

import android.content.Context

import com.evdetix.app.ebook.ui.book.read.page.ReadView
import com.evdetix.app.ebook.ui.book.read.page.action.AbsClickAction
import com.evdetix.app.ebook.ui.book.read.page.action.ReadViewClickAction

class ClickLineAction(context: Context, readView: ReadView) : AbsClickAction(context, readView) {

    init {
        nextAction = ClickWholePageIdealAction(context, readView)
    }

    override fun handleRequest(action: ReadViewClickAction) {
        val textCharInfo = action.textCharInfo
        if (textCharInfo == null) {
            handleNextRequest(action)
            return
        }
        val textChar = textCharInfo.textChar
        if (textChar == null) {
            handleNextRequest(action)
            return
        }
        if (textChar.drawLineEntity == null) {
            handleNextRequest(action)
            return
        }
        stopAutoRead()
        var left: FloatArray? = null
        var right: FloatArray? = null
        var pagePosition: Int = 0
        var posStart: Int = 0
        var posStop: Int = 0
        textChar.drawLineEntity?.run {
            pagePosition = chapter.toInt()
            posStart = location
            // Location 20 with 5 characters of content gives posStop 25. A null content throws
            // here.
            posStop = location + content!!.length
        }
        //取划线起止位置在当前页上的坐标
        requireReadView().curPage.getLineLoc(pagePosition, posStart, posStop) { mLeft, mRight ->
            left = mLeft
            right = mRight
        }
        requireReadView().run {
            callBack.showTextActionMenu(
                left, right, textCharInfo.textChar?.drawLineEntity?.line_id, true
            )
        }
    }

}
