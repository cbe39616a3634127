/*
 * Does the same forwarding as ContentTextView, but the host's CallBack exposes functions rather
 * than properties. There is no page factory, so this class does not override pageAfter or
 * turnPage. While callBack is null, scroll mode is false, header height is 0 and selection events
 * are ignored.
 */
package com.evdetix.app.ebook.ui.book.read.page

import android.content.Context
import android.util.AttributeSet

/** Body text of the reading-materials pages (PageView2); one page, no page factory. */
class ContentTextView2(context: Context, attrs: AttributeSet? = null) : BaseContentTextView(context, attrs) {

    var callBack: CallBack? = null

    override val scrollMode: Boolean get() = callBack?.isScroll() == true
    override val topHeight: Int get() = callBack?.getHeaderHeight() ?: 0
    override fun onSelectedStart(x: Float, y: Float, top: Float) { callBack?.upSelectedStart(x, y, top) }
    override fun onSelectedEnd(x: Float, y: Float) { callBack?.upSelectedEnd(x, y) }
    override fun onSelectCancelled() { callBack?.onCancelSelect() }

    interface CallBack {
        fun isScroll(): Boolean
        fun isSelectText(): Boolean
        fun getHeaderHeight(): Int
        /**
         * The x, y and top from onSelectedStart arrive here under the names rawX, startX and
         * startY.
         */
        fun upSelectedStart(rawX: Float, startX: Float, startY: Float)
        fun upSelectedEnd(endX: Float, endY: Float)
        fun onCancelSelect()
        fun getCurSelectPage(): Int
        fun isPageDelegateStart(): Boolean
        fun resetSelectFlag(curSelectPage: Int, isStart: Boolean)
    }
}
