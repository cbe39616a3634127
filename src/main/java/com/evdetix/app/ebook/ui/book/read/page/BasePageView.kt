/*
 * Forwards selection, location and line calls to the content view, moving touch y by headerHeight
 * first. It also keeps the eight tip views in step with ReadTipConfig. setContent runs setProgress
 * before the content view receives the page, so tips, totalPage and the whole-page idea footer
 * describe the page being shown. The battery level is cached so that upStyle and upTime can redraw
 * the battery tips without a new reading.
 */
package com.evdetix.app.ebook.ui.book.read.page

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.evdetix.app.ebook.data.entities.TextCharInfo
import com.evdetix.app.ebook.data.livedata.CreateLineIdeaBean
import com.evdetix.app.ebook.help.ReadBookConfig
import com.evdetix.app.ebook.help.ReadTipConfig
import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.app.ebook.ui.book.read.page.entities.TextPage
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider
import com.evdetix.app.ebook.widget.BatteryView
import com.evdetix.lib_common.view.ShapeTextView
import com.lanvetix.GreenDao.EbookLine
import com.lanvetix.GreenDao.ShuQianBook
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One page of the reader (PageView, PageView2): header and footer tips around the body text.
 * The two subclasses only inflate different layouts.
 */
abstract class BasePageView(context: Context) : FrameLayout(context) {
    /**
     * The subclass layout's body view; most calls here pass straight to it.
     */
    protected abstract val content: BaseContentTextView
    protected abstract val tips: Array<BatteryView> // headerLeft, bvHeaderLeft, middle, right, footer left, bv, middle, right
    protected abstract val pagePanel: View
    protected abstract val footerIdea: ShapeTextView

    /**
     * Last level given to upBattery, 100 until one arrives; upStyle and upTime reuse it.
     */
    private var battery = 100
    /**
     * Book-wide page count from the last setProgress, at least 1 once set.
     */
    private var totalPage = 0
    /**
     * footerIdea's visible area in root coordinates, measured after layout in setProgress and read
     * by isClickWholePageIdea.
     */
    private val rect = Rect()

    /**
     * The JVM name keeps this getter from clashing with getHeaderHeight below.
     */
    @get:JvmName("headerHeightValue")
    val headerHeight: Int get() = 0

    fun getHeaderHeight(): Int = headerHeight
    fun getTotalPage(): Int = totalPage
    fun getTextPage(): TextPage = content.textPage
    fun getVisiblePage(): TextPage = content.visiblePage ?: content.textPage
    fun getSingleLineId(): String = content.singleLineId
    /**
     * Falls back to "1/1" when no tip view shows the page-and-total count.
     */
    fun getPageAndTotal(): String = tipView(ReadTipConfig.pageAndTotal)?.text?.toString() ?: "1/1"

    fun upStyle() {
        upTipStyle()
        // A tip color of 0 means tips follow the body text color.
        val tipColor = if (ReadTipConfig.tipColor == 0) ReadBookConfig.textColor else ReadTipConfig.tipColor
        tips.forEach { it.setColor(tipColor) }
        content.upVisibleRect()
        // Time and battery are redrawn with the cached level.
        upTime()
        upBattery(battery)
    }

    fun upStatusBar() {}

    /** Left slots have a title view and a battery-style view; only one of them shows. */
    fun upTipStyle() {
        val (hl, bhl, hm, hr, fl, bfl, fm, fr) = tips.toList().let { Tips(it) }
        // For each left slot, the title view shows for a chapter title, the battery-style view for
        // any other tip, and neither for none. Middle and right slots become gone, not just
        // invisible, so they give up their space.
        hl.isInvisible = ReadTipConfig.tipHeaderLeft != ReadTipConfig.chapterTitle
        bhl.isInvisible = ReadTipConfig.tipHeaderLeft == ReadTipConfig.none || !hl.isInvisible
        hm.isGone = ReadTipConfig.tipHeaderMiddle == ReadTipConfig.none
        hr.isGone = ReadTipConfig.tipHeaderRight == ReadTipConfig.none
        fl.isInvisible = ReadTipConfig.tipFooterLeft != ReadTipConfig.chapterTitle
        bfl.isInvisible = ReadTipConfig.tipFooterLeft == ReadTipConfig.none || !fl.isInvisible
        fm.isGone = ReadTipConfig.tipFooterMiddle == ReadTipConfig.none
        fr.isGone = ReadTipConfig.tipFooterRight == ReadTipConfig.none
        // Every tip id from chapterTitle to timeBattery that tipView resolves is styled: the
        // battery view at size 10, the others at 12 in the chapter typeface.
        for (tip in ReadTipConfig.chapterTitle..ReadTipConfig.timeBattery) {
            tipView(tip)?.apply {
                isBattery = tip == ReadTipConfig.battery
                if (!isBattery) typeface = ChapterProvider.typeface
                textSize = if (isBattery) 10f else 12f
            }
        }
    }

    /**
     * Lets upTipStyle destructure eight views; a list with fewer than eight throws
     * IndexOutOfBoundsException.
     */
    private class Tips(val l: List<BatteryView>) {
        operator fun component1() = l[0]; operator fun component2() = l[1]
        operator fun component3() = l[2]; operator fun component4() = l[3]
        operator fun component5() = l[4]; operator fun component6() = l[5]
        operator fun component7() = l[6]; operator fun component8() = l[7]
    }

    /**
     * Null for none and for ids it does not match, so callers' ?. skips those tips.
     */
    private fun tipView(tip: Int): BatteryView? = when (tip) {
        ReadTipConfig.none -> null
        ReadTipConfig.tipHeaderLeft -> if (tip == ReadTipConfig.chapterTitle) tips[0] else tips[1]
        ReadTipConfig.tipHeaderMiddle -> tips[2]
        ReadTipConfig.tipHeaderRight -> tips[3]
        ReadTipConfig.tipFooterLeft -> if (tip == ReadTipConfig.chapterTitle) tips[4] else tips[5]
        ReadTipConfig.tipFooterMiddle -> tips[6]
        ReadTipConfig.tipFooterRight -> tips[7]
        else -> null
    }

    fun setViewText(tip: Int, text: String) {
        tipView(tip)?.text = text
    }

    fun setBg(bg: Drawable?) {
        pagePanel.background = bg
    }

    fun upTime() {
        // 24-hour hours and minutes in the default locale, with a new formatter on each call.
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        tipView(ReadTipConfig.time)?.text = time
        tipView(ReadTipConfig.timeBattery)?.setBattery(battery, time)
    }

    fun upBattery(battery: Int) {
        // Stored before upTime so the time-and-battery tip shows the new level.
        this.battery = battery
        tipView(ReadTipConfig.battery)?.setBattery(battery)
        upTime()
    }

    fun setBatteryLevel(battery: Int) = upBattery(battery)

    fun upContentTextView() = content.invalidate()

    fun setContent(textPage: TextPage, resetPageOffset: Boolean = true, resetPage: Boolean = false) {
        // Progress comes first, the scroll offset is reset unless asked not to, then the page is
        // set; resetPage is passed on as isCurPage.
        setProgress(textPage, resetPage)
        if (resetPageOffset) resetPageOffset()
        content.setContent(textPage)
    }

    fun resetPageOffset() = content.resetPageOffset()

    /** Fills the tips for textPage; the current page also keeps ReadBook's page title. */
    fun setProgress(textPage: TextPage, isCurPage: Boolean = false) = textPage.run {
        tipView(ReadTipConfig.bookName)?.text = ReadBook.book?.name
        // A page without a title shows the trimmed name ReadBook.getPrevChapterName returns for
        // its chapter.
        val title = if (title.isNotEmpty()) title.trim() else ReadBook.getPrevChapterName(chapterIndexWithoutAnchor).trim()
        tipView(ReadTipConfig.chapterTitle)?.text = title
        // ReadBook is updated only for the current page and only when the title changes, so
        // syncOtherData does not run on every page set.
        if (isCurPage && title.isNotEmpty() && ReadBook.curPageTitle != title) {
            ReadBook.curPageTitle = title
            ReadBook.syncOtherData()
        }
        tipView(ReadTipConfig.page)?.text = "${index + 1}/$pageSize"
        tipView(ReadTipConfig.totalProgress)?.text = readProgress()
        var before = 0
        var total = 0
        ReadBook.allChapters?.forEach {
            // A chapter with no page count is estimated at one page per 450 words, by integer
            // division, so under 450 words counts 0.
            val size = if (it.pageSize == 0) it.wordSize / 450 else it.pageSize
            if (it.index < chapterIndexWithoutAnchor) before += size
            total += size
        }
        if (total == 0) total = 1
        totalPage = total
        // Example: earlier chapters of 10 and 20 pages, a current chapter of 15, and index 4 give
        // before 30, total 45 and "35/45"; coerceIn keeps the value between 1 and total.
        val cur = (before + index + 1).coerceIn(1, total)
        tipView(ReadTipConfig.pageAndTotal)?.text = "$cur/$total"
        val ideas = wholePageIdeaBooks
        if (ideas > 0) {
            footerIdea.text = "${ideas}个想法"
            footerIdea.visibility = View.VISIBLE
            // Posted so the area is measured after footerIdea has been laid out with its new text.
            footerIdea.post { footerIdea.getGlobalVisibleRect(rect) }
        } else {
            footerIdea.visibility = View.GONE
        }
    }

    /**
     * rect is in root-view coordinates, so x and y must be in that frame too.
     */
    fun isClickWholePageIdea(x: Float, y: Float): Boolean =
        footerIdea.visibility == View.VISIBLE && rect.contains(x.toInt(), y.toInt())

    fun scroll(offset: Int): Int = content.scroll(offset)

    /**
     * y is moved by headerHeight into the content view's frame.
     */
    fun selectText(x: Float, y: Float, select: (relativePage: Int, lineIndex: Int, charIndex: Int) -> Unit) =
        content.selectText(x, y - headerHeight, select)

    fun selectText(
        x: Float, y: Float, firstPage: Int, firstLine: Int, firstChar: Int,
        select: (relativePage: Int, lineIndex: Int, charIndex: Int) -> Unit
    ) = content.selectText(x, y - headerHeight, firstPage, firstLine, firstChar, select)

    fun selectStartMove(x: Float, y: Float) = content.selectStartMove(x, y - headerHeight)
    fun selectEndMove(x: Float, y: Float) = content.selectEndMove(x, y - headerHeight)

    fun selectStartMoveIndex(relativePage: Int, lineIndex: Int, charIndex: Int, isSearch: Boolean = false) =
        content.selectStartMoveIndex(relativePage, lineIndex, charIndex, isSearch)

    fun selectEndMoveIndex(relativePage: Int, lineIndex: Int, charIndex: Int, isSearch: Boolean = false) =
        content.selectEndMoveIndex(relativePage, lineIndex, charIndex, isSearch)

    fun selectStartMoveIndexByScroll(relativePage: Int, lineIndex: Int, charIndex: Int, startIndex: Int, endIndex: Int) =
        content.selectStartMoveIndexByScroll(relativePage, lineIndex, charIndex, startIndex, endIndex)

    fun selectEndMoveIndexByScroll(relativePage: Int, lineIndex: Int, charIndex: Int, startIndex: Int, endIndex: Int) =
        content.selectEndMoveIndexByScroll(relativePage, lineIndex, charIndex, startIndex, endIndex)

    /** Negative indexes mean the last line / last char of the page. */
    fun selectToStart(lineIndex: Int = 0, charIndex: Int = 0) {
        // A negative line index picks the last line; a negative char index picks the last char of
        // the page's last line, whichever line was chosen. An empty page does nothing.
        val lines = getTextPage().textLines
        if (lines.isEmpty()) return
        selectStartMoveIndex(0, if (lineIndex < 0) lines.lastIndex else lineIndex,
            if (charIndex < 0) lines.last().textChars.lastIndex else charIndex)
    }

    /**
     * The defaults put the end on the page's last char.
     */
    fun selectToEnd(lineIndex: Int = -1, lastCharIndex: Int = -1) {
        val lines = getTextPage().textLines
        if (lines.isEmpty()) return
        selectEndMoveIndex(0, if (lineIndex < 0) lines.lastIndex else lineIndex,
            if (lastCharIndex < 0) lines.last().textChars.lastIndex else lastCharIndex)
    }

    /**
     * True only when the first line's first char is selected and no other char on that line is;
     * other lines are not checked, and an empty page gives false.
     */
    val isOnlySelectFirst: Boolean
        get() = getTextPage().textLines.firstOrNull()?.textChars?.let { c ->
            c.firstOrNull()?.selected == true && c.drop(1).none { it.selected }
        } ?: false

    /**
     * Mirror of isOnlySelectFirst on the last line and its last char.
     */
    val isOnlySelectLast: Boolean
        get() = getTextPage().textLines.lastOrNull()?.textChars?.let { c ->
            c.lastOrNull()?.selected == true && c.dropLast(1).none { it.selected }
        } ?: false

    val hasSelectedByScroll: Boolean get() = content.hasSelectedByScroll()

    /**
     * A single-page cancel clears only textPage's selection.
     */
    fun cancelSelect(isSinglePage: Boolean = false) =
        if (isSinglePage) content.cancelSelectSingPage() else content.cancelSelect()

    fun cancelSearchStatus() = content.cancelSearchStatus()
    fun clearSelectFlag() = content.clearSelectFlags()

    fun resetFirstInfo(isFirstPage: Boolean, isStart: Boolean, isReverse: Boolean, textPage: TextPage) =
        content.resetFirstInfo(isFirstPage, isStart, isReverse, textPage)

    /**
     * The array is kept by the content view, not copied.
     */
    fun setOldIndex(selectIndex: Array<Int?>) = content.setOldIndex(selectIndex)
    fun getTextCharByPoint(x: Float, y: Float): TextCharInfo = content.getCharByPoint(x, y - headerHeight)

    /**
     * The chapter number is turned into the string form that chapterIndexForString is compared
     * with.
     */
    fun getLineLoc(chapterIndex: Int, startPos: Int, endPos: Int, success: (visible: FloatArray, invisible: FloatArray) -> Unit) =
        content.getLineLoc(chapterIndex.toString(), startPos, endPos, success)

    fun getLocation(pageIndex: Int, lineIndex: Int, charIndex: Int): Int = content.getLocation(pageIndex, lineIndex, charIndex)
    fun getLocationByScroll(pageIndex: Int, lineIndex: Int, charIndex: Int): IntArray =
        content.getLocationByScroll(pageIndex, lineIndex, charIndex)

    /**
     * Falls back to textPage, so callers never get null.
     */
    fun relativePage(relativePos: Int): TextPage = content.relativePage(relativePos) ?: content.textPage
    /**
     * Element 0 holds the joined selected text.
     */
    fun getSelectedText(): String = content.selectedAllTextObj[0]
    fun createBookmark2(): ShuQianBook = content.createBM()
    fun createBMByPage(textPage: TextPage): ShuQianBook = content.createBMByPage(textPage)
    fun createIdea(createLineIdeaBean: CreateLineIdeaBean) = content.createIdea(createLineIdeaBean)
    fun createLine(createLineIdeaBean: CreateLineIdeaBean): EbookLine = content.createLine(createLineIdeaBean)
    fun createOrUpdateLine(line_id: String?, idea_id: String?, content: String?, styleId: Int, status: Int): String =
        this.content.createOrUpdateLine(line_id, idea_id, content, styleId, status)

    fun updateLine(ebookLine: EbookLine, delete: Boolean = false) {
        // After the chars are updated, the lines of textPage's chapter are uploaded.
        content.updateLine(ebookLine, delete)
        content.uploadLineData()
    }

    /**
     * Null when the line covers no char on the shown pages of its chapter.
     */
    fun mergeAndUpdateLine(ebookLine: EbookLine): EbookLine? = content.mergeAndUpdateLine(ebookLine)
}
