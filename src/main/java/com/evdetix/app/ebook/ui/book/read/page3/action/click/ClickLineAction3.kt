/*
 * Handles clicks on underlined text. When the clicked character has a drawLineEntity, it stops
 * auto paging. It then asks the current page for the screen positions of the line's start and end.
 * It passes these, with the line id, to the read view callback to show the text action menu.
 * Clicks without a character or a line go to nextAction, which this class does not set.
 */
package com.evdetix.app.ebook.ui.book.read.page3.action.click

import android.content.Context
import android.util.Log
import com.evdetix.app.ebook.ui.book.read.page.action.ReadViewClickAction
import com.evdetix.app.ebook.ui.book.read.page3.ReadView3
import com.evdetix.app.ebook.ui.book.read.page3.action.AbsClickAction3
import kotlin.jvm.internal.Ref

/**
 * 点击划线
 */
class ClickLineAction3(context: Context, readView: ReadView3) :
    AbsClickAction3(context, readView) {

    /**
     * 点击划线时显示文字操作菜单
     */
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

        val drawLine = textCharInfo.textChar?.drawLineEntity
        if (drawLine == null) {
            handleNextRequest(action)
            return
        }

        stopAutoRead()
        // Ref holders let the lambda below store the two arrays. They start as null and are read
        // right after the call, so they are filled only if getLineLoc calls the lambda before it
        // returns.
        val startArr = Ref.ObjectRef<FloatArray>()
        val endArr = Ref.ObjectRef<FloatArray>()
        val chapter: String = drawLine.chapter
        val location = drawLine.location
        val location1 = drawLine.location
        val location2 = drawLine.content.length
        // The line runs from its location to location plus content length. For example, location
        // 120 with 15 characters gives lineEnd 135.
        val lineEnd = location1 + location2

        requireReadView().curPage.getLineLoc(chapter, location, lineEnd) { pair1, pair2 ->
            startArr.element = pair1
            endArr.element = pair2
        }
        Log.d("zdl", "====ClickLineAction3===划线======54==========")
        Log.d("zdl", "====ClickLineAction3===划线======54=========startArr=${startArr.element}")
        Log.d("zdl", "====ClickLineAction3===划线======54=========endArr=${endArr.element}")
        Log.d("zdl", "====ClickLineAction3===划线======54=======line_id===${textCharInfo.textChar?.drawLineEntity?.line_id}")
        // If readView3CallBack is null, no menu appears, although auto paging has already been
        // stopped.
        requireReadView().readView3CallBack?.showTextActionMenu(
            startArr.element,
            endArr.element,
            textCharInfo.textChar?.drawLineEntity?.line_id,
            true
        )
    }
}
