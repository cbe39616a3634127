/*
 * Hosts one reading page: a content text view plus header and footer tip slots, and passes
 * selection, bookmark, line and idea calls through to that content view. upStyle runs from init
 * outside edit mode. It reads ReadBookConfig and ReadTipConfig to color the slots, show the
 * dividers and size the navigation-bar spacer, then calls upTipStyle to decide which slot shows
 * which tip and store those slots in fields. setContent, and the content view's setUpView
 * callback, hand a TextPage to setProgress, which fills whichever tip fields were assigned,
 * estimates the book's page count and shows the whole-page idea count in the footer. Because the
 * tip fields are only reassigned in upTipStyle, a changed tip layout reaches setProgress only
 * after upStyle or upTipStyle runs again.
 */
package com.evdetix.app.ebook.ui.book.read.page3

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import com.evdetix.app.ebook.EpubBookApp
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.data.entities.TextCharInfo
import com.evdetix.app.ebook.data.livedata.CreateLineIdeaBean
import com.evdetix.app.ebook.databinding.ViewBookPage3Binding
import com.evdetix.app.ebook.help.ReadBookConfig
import com.evdetix.app.ebook.help.ReadTipConfig
import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.app.ebook.ui.book.read.page.entities.TextPage
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider
import com.evdetix.app.ebook.utils.getCompatColor
import com.evdetix.app.ebook.utils.visible
import com.evdetix.app.ebook.widget.BatteryView
import com.lanvetix.GreenDao.EbookLine
import com.lanvetix.GreenDao.ShuQianBook

class PageView3(context: Context) : FrameLayout(context) {

    /**
     * Inflated with attachToParent true, so the page layout becomes this FrameLayout's only
     * content and every binding view lives inside it.
     */
    private val binding = ViewBookPage3Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts at 100 and is only read by upStyle, which hands it to upBattery.
     */
    private var battery = 100
    /**
     * Each tip field below is reassigned by upTipStyle to the slot currently configured for that
     * tip, or to null when no slot shows it; setProgress writes through ?. so a null field is
     * simply skipped.
     */
    private var tvTitle: BatteryView? = null
    private var tvTime: BatteryView? = null
    private var tvBattery: BatteryView? = null
    private var tvPage: BatteryView? = null
    private var tvTotalProgress: BatteryView? = null   //总进度
    var tvPageAndTotal: BatteryView? = null       //页面+总进度
    private var tvBookName: BatteryView? = null
    private var tvTimeBattery: BatteryView? = null
    /**
     * Overwritten by every setProgress call with the estimated page count of the whole book, never
     * less than 1.
     */
    var totalPage = 0
    /**
     * Fixed at 0, so the y - headerHeight adjustments in the touch-forwarding methods leave y
     * unchanged.
     */
    val headerHeight: Int
        get() = 0
    /**
     * Holds the footer idea label's global visible bounds, captured in setProgress and tested in
     * isClickWholePageIdea.
     */
    private val rect = Rect()

    init {
        // isInEditMode is true in the layout preview, where the app color and ReadBookConfig
        // lookups are skipped.
        if (!isInEditMode) {
            setBackgroundColor(context.getCompatColor(R.color.background))
            upStyle()
        }
        // The content view reports the page it shows through this callback, so the header and
        // footer text stay in step even when it changes pages itself.
        binding.contentTextView.setUpView {
            setProgress(it)
        }
        binding.contentTextView.mOnSizeChange = object : ContentTextView3.OnSizeChangeListener {
            override fun onSizeChange(w: Int, h: Int, oldw: Int, oldh: Int) {
            }
        }
    }

    /**
     * Reapplies all reading preferences; call it after any ReadBookConfig or ReadTipConfig change
     * so the tip fields and colors match the new settings.
     */
    fun upStyle() = binding.run {
        // 设置提示样式
        upTipStyle()
        // 设置文字颜色
        val textColor = ReadBookConfig.textColor
        // A tip color of 0 means no custom color, so the tips follow the body text color.
        val tipColor = if (ReadTipConfig.tipColor == 0) textColor else ReadTipConfig.tipColor
        bvHeaderLeft.setColor(tipColor)
        tvHeaderLeft.setColor(tipColor)
        tvHeaderMiddle.setColor(tipColor)
        tvHeaderRight.setColor(tipColor)
        bvFooterLeft.setColor(tipColor)
        tvFooterLeft.setColor(tipColor)
        tvFooterMiddle.setColor(tipColor)
        tvFooterRight.setColor(tipColor)
        upStatusBar()
        // 设置页眉页脚的间隔线
        vwTopDivider.visible(ReadBookConfig.showHeaderLine)
        vwBottomDivider.visible(ReadBookConfig.showFooterLine)
        // 设置是否隐藏导航栏
        pageNvBar.updateLayoutParams<ViewGroup.LayoutParams> {
            // The spacer collapses to 0 when the navigation bar is hidden; otherwise it reserves
            // the height EpubBookApp reports for the bar.
            height = if (ReadBookConfig.hideNavigationBar) 0 else EpubBookApp.navigationBarHeight
        }
        // 重新计算布局
        contentTextView.upVisibleRect()
        upTime()
        upBattery(battery)
    }

    fun upStatusBar() {
        val vwStatusBar = binding.vwStatusBar
    }

    /**
     * TextView3 监听事件
     */
    fun updateCallback(textView3CallBack: ContentTextView3.CallBack) {
        Log.d("zdl", "======PageView3===updateCallback==125==")
        binding.contentTextView.callBack = textView3CallBack
        binding.contentTextView.contentCallback(textView3CallBack)

    }

    /**
     * 更新提示布局
     */
    fun upTipStyle(): BatteryView? = binding.run {
        val tipFooterLeft = ReadTipConfig.tipFooterLeft
        val tipHeaderLeft = ReadTipConfig.tipHeaderLeft
        tvHeaderLeft.isInvisible = tipHeaderLeft != ReadTipConfig.chapterTitle
        bvHeaderLeft.isInvisible =
            tipHeaderLeft == ReadTipConfig.none || !tvHeaderLeft.isInvisible
        tvHeaderRight.isGone = ReadTipConfig.tipHeaderRight == ReadTipConfig.none
        tvHeaderMiddle.isGone = ReadTipConfig.tipHeaderMiddle == ReadTipConfig.none
        tvFooterLeft.isInvisible = tipFooterLeft != ReadTipConfig.chapterTitle
        bvFooterLeft.isInvisible =
            tipFooterLeft == ReadTipConfig.none || !tvFooterLeft.isInvisible
        tvFooterRight.isGone = ReadTipConfig.tipFooterRight == ReadTipConfig.none
        tvFooterMiddle.isGone = ReadTipConfig.tipFooterMiddle == ReadTipConfig.none
        tvTitle = getTipView(ReadTipConfig.chapterTitle)?.apply {
            isBattery = false
            typeface = ChapterProvider.typeface
            textSize = 12f
        }
        tvTime = getTipView(ReadTipConfig.time)?.apply {
            isBattery = false
            typeface = ChapterProvider.typeface
            textSize = 12f
        }
        tvBattery = getTipView(ReadTipConfig.battery)?.apply {
            // Only the battery tip is marked as a battery view, and it is the only one left at a
            // smaller size without the chapter typeface.
            isBattery = true
            textSize = 10f
        }
        tvPage = getTipView(ReadTipConfig.page)?.apply {
            isBattery = false
            typeface = ChapterProvider.typeface
            textSize = 12f
        }
        tvTotalProgress = getTipView(ReadTipConfig.totalProgress)
        Log.d(
            "zdl",
            "===PageView3=====171====ReadTipConfig.totalProgress==========${ReadTipConfig.totalProgress}"
        )
        tvTotalProgress?.apply {   //总进度
            isBattery = false
            typeface = ChapterProvider.typeface
            textSize = 12f
        }
        tvPageAndTotal = getTipView(ReadTipConfig.pageAndTotal)
        Log.d(
            "zdl",
            "===PageView3=====177====ReadTipConfig.pageAndTotal==========${ReadTipConfig.pageAndTotal}"
        )
        tvPageAndTotal?.apply {  //页面+总进度
            isBattery = false
            typeface = ChapterProvider.typeface
            textSize = 12f
        }
        tvBookName = getTipView(ReadTipConfig.bookName)
        Log.d(
            "zdl",
            "===PageView3=====183====ReadTipConfig.bookName==========${ReadTipConfig.bookName}"
        )
        tvBookName?.apply {   //书名
            isBattery = false
            typeface = ChapterProvider.typeface
            textSize = 12f
        }
        tvTimeBattery = getTipView(ReadTipConfig.timeBattery)
        Log.d(
            "zdl",
            "===PageView3=====189====ReadTipConfig.timeBattery==========${ReadTipConfig.timeBattery}"
        )
        tvTimeBattery?.apply {   //时间+电池
            isBattery = false
            typeface = ChapterProvider.typeface
            textSize = 12f
        }
    }

    /**
     * 设置显示内容
     */
    fun setViewText(tip: Int, text: String) {
        getTipView(tip)?.text = text
    }

    /**
     * Matches the tip code against the tip configured for each slot, in header-left, middle, right
     * and then footer-left, middle, right order. The first match wins, so a tip set in two slots
     * resolves to the earlier one. For a left slot, the chapter title goes to the tv view and any
     * other tip goes to the bv view, matching the visibility rules in upTipStyle. A tip assigned
     * to no slot yields null.
     */
    private fun getTipView(tip: Int): BatteryView? = binding.run {
        when (tip) {
            ReadTipConfig.tipHeaderLeft -> {
                if (tip == ReadTipConfig.chapterTitle) {
                    tvHeaderLeft
                } else {
                    bvHeaderLeft
                }
            }
            ReadTipConfig.tipHeaderMiddle -> tvHeaderMiddle
            ReadTipConfig.tipHeaderRight -> tvHeaderRight
            ReadTipConfig.tipFooterLeft -> {
                if (tip == ReadTipConfig.chapterTitle) {
                    tvFooterLeft
                } else {
                    bvFooterLeft
                }
            }
            ReadTipConfig.tipFooterMiddle -> tvFooterMiddle
            ReadTipConfig.tipFooterRight -> tvFooterRight
            else -> null
        }
    }

    fun setBg(bg: Drawable?) {
        binding.pagePanel.setBackgroundColor(Color.WHITE)
    }

    fun upContentTextView() {
        binding.contentTextView.invalidate()
    }

    /**
     * setProgress runs before the page reaches the content view. Pass isCurPage only for the page
     * the reader is on, since only that page updates the shared current title.
     */
    fun setContent(textPage: TextPage, resetPageOffset: Boolean = true, isCurPage:Boolean = false) {
        setProgress(textPage,isCurPage)
        if (resetPageOffset) {
            resetPageOffset()
        }
        binding.contentTextView.setContent(textPage)
    }

    /**
     * Moves the selection start on relative page 0. A negative lineIndex means the last line, and
     * a negative charIndex means the last character of the last line, whatever lineIndex is. The
     * defaults select from the first character of the first line.
     */
    fun selectToStart(lineIndex: Int = 0, charIndex: Int = 0) {
        selectStartMoveIndex(
            0,
            if (lineIndex < 0) getTextPage().textLines.lastIndex else lineIndex,
            if (charIndex < 0) getTextPage().textLines.last().textChars.lastIndex else charIndex
        )
    }

    /**
     * Moves the selection end on relative page 0. The -1 defaults place it on the last character
     * of the last line of the current page.
     */
    fun selectToEnd(lineIndex: Int = -1, lastCharIndex: Int = -1) {
        selectEndMoveIndex(
            0,
            if (lineIndex < 0) getTextPage().textLines.lastIndex else lineIndex,
            if (lastCharIndex < 0) getTextPage().textLines.last().textChars.lastIndex else lastCharIndex
        )
    }

    val isOnlySelectFirst: Boolean
        get() {
            val textLine = getTextPage().getLine(0)
            if (textLine.getTextChar(0).selected) {
                for (index in 1 until textLine.textChars.size) {
                    if (textLine.textChars[index].selected) {
                        return false
                    }
                }
                return true
            }
            return false
        }

    /**
     * Mirror of isOnlySelectFirst: the last character of the last line must be selected and no
     * earlier character of that line. Other lines are not checked.
     */
    val isOnlySelectLast: Boolean
        get() {
            val textLine = getTextPage().textLines.last()
            if (textLine.textChars.last().selected) {
                for (index in 0 until textLine.textChars.size - 1) {
                    if (textLine.textChars[index].selected) {
                        return false
                    }
                }
                return true
            }
            return false
        }

    val pageAndTotal: String
        get() = tvPageAndTotal?.text?.toString() ?: ("1/1")

    /*
   整页想法点击事件的位置判断
    */
    fun isClickWholePageIdea(x: Float, y: Float): Boolean {
        // Only counts a hit while the idea label is visible. rect is in global screen coordinates,
        // so x and y must be too.
        return if (binding.stvFooterLeft.visibility == View.VISIBLE) {
            rect.contains(x.toInt(), y.toInt())
        } else
            false
    }

    fun setContentDescription(content: String) {
        binding.contentTextView.contentDescription = content
    }

    fun upTime() {
    }

    fun upBattery(battery: Int) {
    }

    fun resetPageOffset() {
        binding.contentTextView.resetPageOffset()
    }

    /**
     * Fills the tip fields from the page and the book, then recomputes the total page count. An
     * empty page title falls back to the name ReadBook.getPrevChapterName returns for the page's
     * chapterIndexWithoutAnchor.
     */
    fun setProgress(textPage: TextPage, isCurPage: Boolean = false) = textPage.apply {
        tvBookName?.text = ReadBook.book?.name
        if (title.isNotEmpty()) {
            tvTitle?.text = title.trim()

        } else {
            tvTitle?.text = ReadBook.getPrevChapterName(chapterIndexWithoutAnchor).trim()
        }
        // Only the current page publishes its title to ReadBook, and only when it differs from the
        // stored one, so syncOtherData is not triggered on every redraw.
        if (isCurPage) {
            if (tvTitle?.text?.isNotEmpty() == true) {
                if (ReadBook.curPageTitle != tvTitle?.text) {
                    ReadBook.curPageTitle = tvTitle?.text.toString()
                    ReadBook.syncOtherData()
                }
            }
        }
        // index is zero-based, so the first of 12 pages shows as 1/12.
        tvPage?.text = "${index + 1}/${pageSize}"

        tvTotalProgress?.text = readProgress()   //设置阅读进度
        // A chapter whose pageSize is still 0 is estimated as wordSize / 450 using integer
        // division. For example, 9000 words count as 20 pages and 300 words as 0. Chapters before
        // the current one are also summed separately.
        val chapters = ReadBook.allChapters
        var beforeChapterPageTotal = 0
        var totalPage = 0
        chapters?.forEach {
            val pageSize = if (it.pageSize == 0) {
                it.wordSize / 450
            } else {
                it.pageSize
            }
            if (it.index < chapterIndexWithoutAnchor) {
                beforeChapterPageTotal += pageSize
            }
            totalPage += pageSize
        }
        // Clamped to 1 so an empty or unpaginated book never reports zero pages.
        if (totalPage == 0) totalPage = 1
        // The local totalPage shadows the field, so the qualified name is needed to store the
        // result on the view.
        this@PageView3.totalPage = totalPage
        var curPath = beforeChapterPageTotal + index + 1
        if (curPath <= 0) curPath = 1
        if (curPath >= totalPage) {
            curPath = totalPage - (pageSize - index) + 1
        }
        tvPageAndTotal?.text = "PageView3页面"
        //显示页脚的整页想法
        val wholePageIdeaBooks = textPage.wholePageIdeaBooks
        // wholePageIdeaBooks is a count. Any positive value shows it as the footer label, and 0
        // hides the label so isClickWholePageIdea returns false.
        if (wholePageIdeaBooks > 0) {
            binding.stvFooterLeft.apply {
                text = "${wholePageIdeaBooks}个想法"
                visibility = View.VISIBLE
            }
            // The label's bounds are captured here, right after it is made visible, so later taps
            // can be tested against them.
            binding.stvFooterLeft.getGlobalVisibleRect(rect)
        } else {
            binding.stvFooterLeft.visibility = View.GONE
        }
    }

    fun scroll(offset: Int): Int {
        return binding.contentTextView.scroll(offset)
    }

    fun upSelectAble(selectAble: Boolean) {
        binding.contentTextView.selectAble = selectAble
    }

    fun selectText(
        x: Float, y: Float,
        select: (relativePage: Int, lineIndex: Int, charIndex: Int) -> Unit
    ) {
        // Touch points are shifted by headerHeight into the content view's coordinates before the
        // hit test; the select callback receives the relative page, line and character found.
        binding.contentTextView.selectText(x, y - headerHeight, select)
    }

    fun selectText(
        x: Float, y: Float, firstPage: Int, firstLine: Int, firstChar: Int,
        select: (relativePage: Int, lineIndex: Int, charIndex: Int) -> Unit
    ) {
        binding.contentTextView.selectText(
            x,
            y - headerHeight,
            firstPage,
            firstLine,
            firstChar,
            select
        )
    }

    fun selectStartMove(x: Float, y: Float) {
        binding.contentTextView.selectStartMove(x, y - headerHeight)
    }

    fun selectStartMoveIndex(
        relativePage: Int,
        lineIndex: Int,
        charIndex: Int,
        isSearch: Boolean = false
    ) {
        binding.contentTextView.selectStartMoveIndex(relativePage, lineIndex, charIndex, isSearch)
    }

    fun selectEndMove(x: Float, y: Float) {
        binding.contentTextView.selectEndMove(x, y - headerHeight)
    }

    fun selectEndMoveIndex(
        relativePage: Int,
        lineIndex: Int,
        charIndex: Int,
        isSearch: Boolean = false
    ) {
        binding.contentTextView.selectEndMoveIndex(relativePage, lineIndex, charIndex, isSearch)
    }

    fun selectStartMoveIndexByScroll(
        relativePage: Int,
        lineIndex: Int,
        charIndex: Int,
        startIndex: Int,
        endIndex: Int
    ) {
        binding.contentTextView.selectStartMoveIndexByScroll(
            relativePage,
            lineIndex,
            charIndex,
            startIndex,
            endIndex
        )
    }

    fun selectEndMoveIndexByScroll(
        relativePage: Int,
        lineIndex: Int,
        charIndex: Int,
        startIndex: Int,
        endIndex: Int
    ) {
        binding.contentTextView.selectEndMoveIndexByScroll(
            relativePage,
            lineIndex,
            charIndex,
            startIndex,
            endIndex
        )
    }

    /**
     * The single-page variant calls a separate method on the content view; otherwise the full
     * cancelSelect runs.
     */
    fun cancelSelect(isSinglePage: Boolean = false) {
        if (isSinglePage) binding.contentTextView.cancelSelectSingPage()
        else binding.contentTextView.cancelSelect()
    }

    fun cancelSearchStatus() {
        binding.contentTextView.cancelSearchStatus()
    }

    fun clearSelectFlag() {
        binding.contentTextView.clearSelectFlags()
    }

    fun resetFirstInfo(
        isFirstPage: Boolean,
        isStart: Boolean,
        isReverse: Boolean,
        textPage: TextPage
    ) {
        binding.contentTextView.resetFirstInfo(isFirstPage, isStart, isReverse, textPage)
    }

    fun setOldIndex(selectIndex: Array<Int?>) {
        binding.contentTextView.setOldIndex(selectIndex)
    }

    fun getTextCharByPoint(x: Float, y: Float): TextCharInfo {
        return binding.contentTextView.getCharByPoint(x, y - headerHeight)
    }

    fun getVisiblePage(): TextPage? {
        return binding.contentTextView.visiblePage
    }

    fun getLineLoc(
        chapterIndex: String,
        startPos: Int,
        endPos: Int,
        success: (visible: FloatArray, invisible: FloatArray) -> Unit
    ) {
        binding.contentTextView.getLineLoc(
            chapterIndex = chapterIndex,
            startPos = startPos,
            endPos = endPos,
            success = success
        )
    }

    fun getLocation(pageIndex: Int, lineIndex: Int, charIndex: Int): Int {
        return binding.contentTextView.getLocation(pageIndex, lineIndex, charIndex)
    }

    fun getLocationByScroll(pageIndex: Int, lineIndex: Int, charIndex: Int): IntArray {
        return binding.contentTextView.getLocationByScroll(pageIndex, lineIndex, charIndex)
    }

    fun createBookmark2(): ShuQianBook {
        return binding.contentTextView.createBM()
    }

    fun createBMByPage(textPage: TextPage): ShuQianBook {
        return binding.contentTextView.createBMByPage(textPage)
    }

    fun createIdea(createLineIdeaBean: CreateLineIdeaBean) {
        return binding.contentTextView.createIdea(createLineIdeaBean)
    }

    fun createLine(createLineIdeaBean: CreateLineIdeaBean): EbookLine {
        return binding.contentTextView.createLine(createLineIdeaBean)
    }

    fun createOrUpdateLine(
        line_id: String?,
        idea_id: String?,
        content: String?,
        styleId: Int,
        status: Int
    ): String {
        return binding.contentTextView.createOrUpdateLine(line_id, idea_id, content, styleId, status)
    }

    fun updateLine(ebookLine: EbookLine, delete: Boolean = false) {
        // The local line is changed first and uploadLineData runs afterwards, so the upload sees
        // the update or deletion.
        binding.contentTextView.updateLine(ebookLine, delete)
        binding.contentTextView.uploadLineData()
    }

    fun mergeAndUpdateLine(ebookLine: EbookLine) = binding.contentTextView.mergeAndUpdateLine(ebookLine)

    fun relativePage(relativePos: Int): TextPage? {
        return binding.contentTextView.relativePage(relativePos)
    }

    fun getSelectedText(): String {
        // Returns only the first element of the content view's selectedAllTextObj.
        return binding.contentTextView.selectedAllTextObj[0]
    }

    fun getTextPage(): TextPage {
        return binding.contentTextView.textPage
    }

    /**
     * Delegates to the content view, which tracks selections made while scrolling separately from
     * tap selections.
     */
    val hasSelectedByScroll: Boolean
        get() = binding.contentTextView.hasSelectedByScroll()

    fun getSingleLineId(): String {
        return binding.contentTextView.singleLineId
    }

}
