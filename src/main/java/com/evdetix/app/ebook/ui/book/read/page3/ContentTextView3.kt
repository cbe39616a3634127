/*
 * Connects the base text view to its host. Scroll mode, header height and the selection start, end
 * and cancel events all go through callBack, and size changes are passed to mOnSizeChange. With no
 * callback, the view is in page mode, the header height is 0 and selection events are dropped.
 */
package com.evdetix.app.ebook.ui.book.read.page3

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.ebook.ui.book.read.page.BaseContentTextView

/** Body text of the manuscript pages (PageView3); one page, no page factory. */
class ContentTextView3(context: Context, attrs: AttributeSet? = null) : BaseContentTextView(context, attrs) {

    var callBack: CallBack? = null
    var mOnSizeChange: OnSizeChangeListener? = null

    /**
     * A missing callback counts as page mode.
     */
    override val scrollMode: Boolean get() = callBack?.isScroll() == true
    override val topHeight: Int get() = callBack?.getHeaderHeight() ?: 0
    override fun onSelectedStart(x: Float, y: Float, top: Float) { callBack?.upSelectedStart(x, y, top) }
    override fun onSelectedEnd(x: Float, y: Float) { callBack?.upSelectedEnd(x, y) }
    override fun onSelectCancelled() { callBack?.onCancelSelect() }

    /** Same callback as callBack, handed over by PageView3.updateCallback. */
    fun contentCallback(callBack: CallBack) {
        this.callBack = callBack
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The listener is called after super, so the base view has already handled the new size.
        mOnSizeChange?.onSizeChange(w, h, oldw, oldh)
    }

    interface OnSizeChangeListener {
        fun onSizeChange(w: Int, h: Int, oldw: Int, oldh: Int)
    }

    /**
     * This class calls only isScroll, getHeaderHeight, upSelectedStart, upSelectedEnd and
     * onCancelSelect. It never calls the other four.
     */
    interface CallBack {
        fun isScroll(): Boolean
        fun isSelectText(): Boolean
        fun getHeaderHeight(): Int
        fun upSelectedStart(x: Float, y: Float, top: Float)
        fun upSelectedEnd(x: Float, y: Float)
        fun onCancelSelect()
        fun getCurSelectPage(): Int
        fun isPageDelegateStart(): Boolean
        fun resetSelectFlag(curSelectPage: Int, isStart: Boolean)
    }
}
