/*
 * Adapts BaseContentTextView to a host that implements CallBack. Scroll mode, header height and
 * selection-cursor updates and cancellation are all forwarded to callBack. The next page and page
 * turns come from the callback's pageFactory. While callBack is null, scroll mode reads false,
 * header height reads 0, selection events are dropped, pageAfter gives null and turnPage gives
 * false.
 */
package com.evdetix.app.ebook.ui.book.read.page

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.ebook.ui.book.read.page.entities.TextPage
import com.evdetix.app.ebook.ui.book.read.page.provider.TextPageFactory

/** Body text of the reader's pages; reports selection changes to the reader activity. */
class ContentTextView(context: Context, attrs: AttributeSet? = null) : BaseContentTextView(context, attrs) {

    var callBack: CallBack? = null

    override val scrollMode: Boolean get() = callBack?.isScroll == true
    override val topHeight: Int get() = callBack?.headerHeight ?: 0
    override fun onSelectedStart(x: Float, y: Float, top: Float) { callBack?.upSelectedStart(x, y, top) }
    override fun onSelectedEnd(x: Float, y: Float) { callBack?.upSelectedEnd(x, y) }
    override fun onSelectCancelled() { callBack?.onCancelSelect() }

    /**
     * When hasNext() is false this gives null and does not read nextPage.
     */
    override fun pageAfter(): TextPage? =
        callBack?.pageFactory?.let { if (it.hasNext()) it.nextPage else null }

    /**
     * Passes true to moveToNext or moveToPrev, and their Boolean is the result.
     */
    override fun turnPage(next: Boolean): Boolean =
        callBack?.pageFactory?.let { if (next) it.moveToNext(true) else it.moveToPrev(true) } ?: false

    interface CallBack {
        val isScroll: Boolean
        val isSelectText: Boolean
        val headerHeight: Int
        val pageFactory: TextPageFactory
        fun upSelectedStart(x: Float, y: Float, top: Float)
        fun upSelectedEnd(x: Float, y: Float)
        fun onCancelSelect()
        fun getCurSelectPage(): Int
        fun isPageDelegateStart(): Boolean
        fun resetSelectFlag(curSelectPage: Int, isStart: Boolean)
    }
}
