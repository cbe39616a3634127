/*
 * Shows the text action menu for a tapped drawn line, after stopping auto-read and getting the
 * line's bounds from the current page; taps with no drawn line go to the next handler.
 */
package com.evdetix.app.ebook.ui.book.read.page.action.click

import android.content.Context

import com.evdetix.app.ebook.ui.book.read.page.ReadView2
import com.evdetix.app.ebook.ui.book.read.page.action.AbsClickAction2
import com.evdetix.app.ebook.ui.book.read.page.action.ReadViewClickAction

/** Click on a drawn line in ReadView2: shows the text action menu for that line; last in the chain. */
class ClickLineAction2(context: Context, readView: ReadView2) : AbsClickAction2(context, readView) {

    override fun handleRequest(action: ReadViewClickAction) {
        val textCharInfo = action.textCharInfo
        val drawLine = textCharInfo?.textChar?.drawLineEntity
        if (drawLine == null) {
            handleNextRequest(action)
            return
        }
        stopAutoRead()
        var left: FloatArray? = null
        var right: FloatArray? = null
        // The span runs from location to location plus content length, so content must be
        // non-null; left and right are only set if the callback runs before the menu call.
        requireReadView().curPage.getLineLoc(drawLine.chapter.toInt(), drawLine.location, drawLine.location + drawLine.content!!.length) { mLeft, mRight ->
            left = mLeft
            right = mRight
        }
        requireReadView().callBack.showTextActionMenu(left, right, drawLine.line_id, true)
    }

}
