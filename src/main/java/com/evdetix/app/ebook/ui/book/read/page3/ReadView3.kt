/*
 * Hosts the reader's three page views (next, current and previous) and turns touch input into page
 * turns, tap-zone actions and text selection. Every touch goes through onTouchEvent. A down arms a
 * long-press timer and informs the page delegate. A move either drags the page through the
 * delegate or extends a selection. An up fires a single tap, shows the text action menu, or
 * finishes the drag. A long press picks the word under the finger by running a word BreakIterator
 * over nearby lines. In scroll mode, dragging a selection into the top or bottom band starts a
 * main-looper chain that scrolls curPage by 20 per tick until the finger leaves the band. Page
 * content comes from a TextPageFactory that reads chapters through this view's DataSource getters.
 */
package com.evdetix.app.ebook.ui.book.read.page3

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

import com.evdetix.app.ebook.data.entities.LinkIdealEntity
import com.evdetix.app.ebook.databinding.ViewBookReadviewBinding
import com.evdetix.app.ebook.help.AppConfig
import com.evdetix.app.ebook.help.ReadBookConfig
import com.evdetix.app.ebook.lib.theme.ThemeStore
import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.app.ebook.ui.book.read.page.action.ReadViewClickAction
import com.evdetix.app.ebook.ui.book.read.page.api.DataSource
import com.evdetix.app.ebook.ui.book.read.page.delegate.PageDelegate
import com.evdetix.app.ebook.ui.book.read.page.entities.PageDirection
import com.evdetix.app.ebook.ui.book.read.page.entities.TextChapter
import com.evdetix.app.ebook.ui.book.read.page.entities.TextChar
import com.evdetix.app.ebook.ui.book.read.page.entities.TextPage
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider
import com.evdetix.app.ebook.ui.book.read.page.provider.TextPageFactory
import com.evdetix.app.ebook.ui.book.read.page3.action.click.ClickImageAction3
import com.evdetix.app.ebook.ui.view.SelectionPopupNew2
import com.evdetix.app.ebook.utils.invisible
import com.evdetix.app.ebook.utils.visible
import com.evdetix.lib_common.utils.ScreenUtils
import com.ixleria.android.kooreader.KooReaderApplication
import com.lanvetix.GreenDao.EbookLine
import java.text.BreakIterator
import java.util.Locale
import kotlin.math.abs

/**
 * Acts as the DataSource for its own pageFactory. It also intercepts every touch, so its child
 * page views never receive touch events directly.
 */
class ReadView3 @JvmOverloads constructor(
    context1: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context1, attrs, defStyleAttr),
    DataSource {
    /**
     * Host that receives menus, auto-page state and touch notifications. Every use is null-safe,
     * so without a host those actions do nothing.
     */
    var readView3CallBack: CallBack? = null
    /**
     * Inflated with attachToRoot set to true, so flReadView, both cursor handles and the
     * textMenuPosition anchor become children of this view.
     */
    private val binding = ViewBookReadviewBinding.inflate(LayoutInflater.from(context1), this, true)
    /**
     * Built with this view as its DataSource, so it reads chapters through currentChapter,
     * nextChapter and prevChapter below.
     */
    var pageFactory: TextPageFactory = TextPageFactory(this)
    /**
     * init adds nextPage, then curPage, then prevPage. Later children draw on top, so prevPage is
     * the topmost layer. onSizeChanged moves it one full width to the left.
     */
    var prevPage: PageView3 = PageView3(context)
    var curPage: PageView3 = PageView3(context)
    var nextPage: PageView3 = PageView3(context)
    /**
     * Only assigned in setCTextView3CallBack, which also pushes it to all three pages.
     */
    var textView3CallBack: ContentTextView3.CallBack? = null

    /**
     * Read only in selectText's same-line branches, where it decides whether the end or the start
     * index is moved first.
     */
    var isPrevSelecting = false
    //是否为上下滚动模式
    var isScroll = true

    /**
     * Latest touch point. setTouchPoint copies the old value into lastX/lastY before storing the
     * new one, so the delegate can read both the current point and the previous one.
     */
    var touchX = 0f
    var touchY = 0f

    var lastX = 0f
    var lastY = 0f

    /**
     * Position of the down event. Long press, single tap and the tap-zone checks all test this
     * point, not the current finger position.
     */
    var startX = 0f
    var startY = 0f

    /**
     * Passed as the animation speed to the delegate's nextPageByAnim and prevPageByAnim.
     */
    val defaultAnimationSpeed = 280
    /**
     * True while an auto-scroll chain is posted. The edge checks in startSelectTextByScroll test
     * it so that a second chain is never started alongside a running one.
     */
    private var autoStart = false

    /**
     * 是否移动了
     */
    private var isMove = false

    /**
     * While true, a tap in the middle zone does nothing.
     */
    var isAbortAnim = false
    /**
     * Delay in milliseconds before longPressRunnable fires after a down.
     */
    private val longPressTimeout = 600L

    var mShowedGuide = false

    /**
     * Posted on every non-handle down. It is removed on up, or once movement passes the slop. When
     * it fires, it stops the parent from intercepting, then sets both long-press flags so the up
     * handler does not treat the press as a tap.
     */
    private val longPressRunnable = Runnable {
        parent.requestDisallowInterceptTouchEvent(true)
        longPressed = true
        KooReaderApplication.longPressed = true
        onLongPress()
    }
    private var longPressed: Boolean = false
    /**
     * Three-int positions of the selection start and end from getLocationByScroll. Index 0 must
     * match for a drag to count. Index 1 offsets drive setCurPage and the limit of 4. Index 2 is
     * compared to decide which edge moves.
     */
    private var startLocation = intArrayOf(0, 0, 0)
    private var endLocation = intArrayOf(0, 0, 0)
    /**
     * Drag position from the previous selectTextByScroll callback. It stays null until the first
     * one. It decides which edge follows the finger when the finger is inside the current range.
     */
    private var oldLocation: IntArray? = null
    /**
     * Height in pixels of the top and bottom bands that trigger auto-scroll during a selection
     * drag.
     */
    private val startScrollLimit = 300

    /**
     * Scaled touch slop in pixels. It is compared separately against the x distance and the y
     * distance from the down point.
     */
    val slopSquare by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Running sum of auto-scroll steps. Each tick adds -20 or +20, and clearSelectFlag resets it
     * to 0.
     */
    private var selectOffset: Int = 0

    /**
     * 是否处于点击事件中
     */
    private var pressDown = false
    /**
     * Set when a down cancels an existing selection, so that the matching up is not treated as a
     * tap.
     */
    private var pressOnTextSelected = false

    /**
     * True from a down on a visible cursor handle until the up. Moves in that gesture always go
     * through the scroll-based selection path.
     */
    var isTouching = false

    /**
     * 上方区域
     */
    private val tlRect = RectF()
    /**
     * The nine tap zones each span roughly a third of the width and a third of the height. They
     * are recomputed from the current size in setRect9x, so they are empty until layout gives a
     * non-zero size.
     */
    private val tcRect = RectF()
    private val trRect = RectF()

    /**
     * 中间区域动作
     */
    private val mlRect = RectF()
    private val mcRect = RectF()
    private val mrRect = RectF()

    /**
     * 下方区域
     */
    private val blRect = RectF()
    private val bcRect = RectF()
    private val brRect = RectF()

    /**
     * 是否已经选择了文本
     */
    var isTextSelected = false

    /**
     * 第一次选择的字的相对页下标
     */
    var firstRelativePage = 0

    /**
     * 第一次选择的关键字的行下标
     */
    var firstLineIndex = 0

    /**
     * 第一次选择的字的下标
     */
    var firstCharIndex = 0

    /**
     * Copy of the word anchor from the long press. It survives clearSelectFlag, and resetFirstInfo
     * restores the first* fields from it when isFirstPage is true.
     */
    private var oldRelativePage = 0
    private var oldLineIndex = 0
    private var oldCharIndex = 0

    /**
     * Hit boxes for the cursor handles. They are refreshed only on up or cancel from the handles'
     * position and size, so a down is tested against where the handles were at the previous up.
     */
    private val cursorLeftRect = RectF()
    private val cursorRightRect = RectF()

    /**
     * 用于选择文本的中文,中英文分词语言库
     */
    private val boundary by lazy {
        // Word iterator for the default locale, created on first long press. The same instance is
        // reloaded with setText for each lookup.
        BreakIterator.getWordInstance(Locale.getDefault())
    }

    init {
        Log.d("zdl", "===ReadView3==textView3CallBack===init==134=======$textView3CallBack")
        // Order matters: later children draw above earlier ones, which puts prevPage over curPage
        // over nextPage.
        binding.flReadView.addView(nextPage)
        binding.flReadView.addView(curPage)
        binding.flReadView.addView(prevPage)
        binding.cursorLeft.setColorFilter(ThemeStore.accentColor(context))
        binding.cursorRight.setColorFilter(ThemeStore.accentColor(context))
        // In the layout editor, background loading and the draw flag are skipped.
        if (!isInEditMode) {
            upBg()
            // Clears the no-draw flag so this ViewGroup's own draw pass runs.
            setWillNotDraw(false)
            upPageAnim()
        }
        // At construction width and height are still 0, so the zones are only real after
        // onSizeChanged calls this again.
        setRect9x()
    }

    /**
     * 给三个页面设置文本回调
     */
    fun setCTextView3CallBack(textCallback: ContentTextView3.CallBack) {
        Log.d("zdl", "=====ReadView3============setCTextView3CallBack====158=======")
        // Stored here and pushed to all three pages, so whichever page becomes current reports to
        // the same callback.
        textView3CallBack = textCallback
        nextPage.updateCallback(textCallback)
        curPage.updateCallback(textCallback)
        prevPage.updateCallback(textCallback)
    }

    fun setReadCallback(callback: CallBack) {
        Log.d("zdl", "=====ReadView3============setReadCallback====165=======")
        readView3CallBack = callback
    }

    /**
     * Each run posts a fresh copy of itself after 10 ms, which keeps the chain alive. The
     * direction is re-read from next on every tick: forward scrolls by -20 and reports flag 1,
     * backward scrolls by +20 and reports flag 2. Example: 50 forward ticks leave selectOffset at
     * -1000.
     */
    private fun getAutoPageRunnable(): Runnable {
        return Runnable {
            // isAuto is set by selectTextByScroll. When it turns false, the chain ends here and
            // autoStart is cleared so that a later edge entry can start a new chain.
            if (isAuto) {
                val dis = if (next) {
                    -20
                } else {
                    20
                }
                curPage.scroll(dis)
                selectOffset += dis
                readView3CallBack?.selectOffset(dis, if (next) 1 else 2)
                mHandler.postDelayed(getAutoPageRunnable(), 10)
            } else {
                autoStart = false
            }
        }
    }


    /**
     * With the margin of 200, the zones lose 200 px on the left, right and bottom edges but not
     * the top. Example: 1080×1920 gives tlRect x 200..356.4, y 0..633.6 and brRect x 712.8..880, y
     * 1267.2..1720.
     */
    fun setRect9x() {
        val margin = if (AppConfig.fullScreenGesturesSupport) 200f else 0f
        tlRect.set(margin + 0f, 0f, width * 0.33f, height * 0.33f)
        tcRect.set(width * 0.33f, 0f, width * 0.66f, height * 0.33f)
        trRect.set(width * 0.36f, 0f, width - 0f - margin, height * 0.33f)
        mlRect.set(margin + 0f, height * 0.33f, width * 0.33f, height * 0.66f)
        mcRect.set(width * 0.33f, height * 0.33f, width * 0.66f, height * 0.66f)
        mrRect.set(width * 0.66f, height * 0.33f, width - 0f - margin, height * 0.66f)
        blRect.set(margin + 0f, height * 0.66f, width * 0.33f, height - 0f - margin)
        bcRect.set(width * 0.33f, height * 0.66f, width * 0.66f, height - 0f - margin)
        brRect.set(
            width * 0.66f,
            height * 0.66f,
            width - 0f - margin,
            height - 0f - margin
        )
    }

    /**
     * Every size change rebuilds the tap zones, re-parks prevPage off screen and passes the new
     * size to the delegate.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setRect9x()
        prevPage.x = -w.toFloat()
        pageDelegate?.setViewSize(w, h)
    }

    /**
     * 将要绘制的界面画到 canvas 中
     */
    override fun dispatchDraw(canvas: Canvas) {
        // The delegate draws after the children, so anything it paints lies on top of the pages.
        super.dispatchDraw(canvas)
        pageDelegate?.onDraw(canvas)
    }

    /**
     * The framework calls this during drawing. It is forwarded so the delegate can advance its own
     * scroll animation.
     */
    override fun computeScroll() {
        pageDelegate?.scroll()
    }

    /**
     * Places the left handle so its right edge sits at x. The menu anchor is set to x and the line
     * top, and getPosition later reads that anchor back.
     */
    fun upSelectedStart(x: Float, y: Float, top: Float) {
        binding.run {
            cursorLeft.x = x - cursorLeft.width
            cursorLeft.y = y
            cursorLeft.visible(true)
            textMenuPosition.x = x
            textMenuPosition.y = top
        }
    }

    /**
     * The right handle's left edge sits at x, so the two handles face each other around the
     * selection.
     */
    fun upSelectedEnd(x: Float, y: Float) {
        binding.run {
            cursorRight.x = x
            cursorRight.y = y
            cursorRight.visible(true)
        }
    }

    /**
     * Only hides the handles; the hit boxes keep their old bounds. The down handler checks
     * visibility first, so hidden handles cannot be grabbed.
     */
    fun onCancelSelect() {
        binding.run {
            cursorLeft.invisible()
            cursorRight.invisible()
        }
    }

    /**
     * Returns, in order: menu anchor x, menu anchor y, right handle x, right handle y.
     */
    fun getPosition(): ArrayList<Float> {
        return arrayListOf(
            binding.textMenuPosition.x,
            binding.textMenuPosition.y,
            binding.cursorRight.x,
            binding.cursorRight.y
        )
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Any touch event, including moves, restarts the screen-off timer.
        readView3CallBack?.screenOffTimerStart()

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A down on a visible handle enters handle-drag mode. No long-press timer is armed
                // and the page delegate is not told about this down.
                if (((binding.cursorLeft.visibility == VISIBLE
                            && cursorLeftRect.contains(event.x, event.y))
                            || (binding.cursorRight.visibility == VISIBLE
                            && cursorRightRect.contains(event.x, event.y)))
                ) {
                    isTouching = true
                    readView3CallBack?.dismissTextActionMenu()
                } else {
                    // A down while text is selected clears the selection and marks the press, so
                    // its up cannot fire a tap or page turn.
                    if (isTextSelected) {
                        cancelSelect()
                        isTextSelected = false
                        pressOnTextSelected = true

                    } else {
                        pressOnTextSelected = false
                    }
                    // Both flags are cleared before the timer is armed, because the runnable sets
                    // them when it fires.
                    longPressed = false
                    KooReaderApplication.longPressed = false
                    postDelayed(longPressRunnable, longPressTimeout)
                    pressDown = true
                    isMove = false
                    // The delegate receives the raw down, then onDown. Only then is the start
                    // point recorded, which also invalidates the view.
                    pageDelegate?.onTouch(event)
                    pageDelegate?.onDown()
                    setStartPoint(event.x, event.y)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Handle drags always take the scroll-based selection path, in both page mode and
                // scroll mode.
                if (isTouching) {
                    //需要滑动文字
                    startSelectTextByScroll(event.x, event.y)
                } else {
                    // Once set, isMove stays true for the rest of the gesture. Example: with a
                    // slop of 16, a move of 10 px in x and 20 px in y sets it.
                    if (!isMove) {
                        isMove = abs(startX - event.x) > slopSquare
                                || abs(startY - event.y) > slopSquare
                    }
                    if (isMove) {
                        longPressed = false
                        // Moving past the slop cancels a pending long press. If the long press
                        // already selected a word, isTextSelected is true and the drag extends
                        // that selection.
                        removeCallbacks(longPressRunnable)
                        if (isTextSelected) {
                            if (isScroll) {
                                startSelectTextByScroll(event.x, event.y)
                            } else {
                                selectText(event.x, event.y)
                            }
                        } else {
                            // With no selection, the move is treated as a page drag and goes to
                            // the delegate.
                            cancelSelect()
                            pageDelegate?.onTouch(event)
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Handle hit boxes are taken from the handle views at the moment of the up, ready
                // for the next down.
                binding.run {
                    cursorLeftRect.set(
                        cursorLeft.x,
                        cursorLeft.y,
                        cursorLeft.x + cursorLeft.width,
                        cursorLeft.y + cursorLeft.height
                    )
                    cursorRightRect.set(
                        cursorRight.x,
                        cursorRight.y,
                        cursorRight.x + cursorRight.width,
                        cursorRight.y + cursorRight.height
                    )
                }
                // Search highlighting on the current page is cleared on every up or cancel.
                curPage.cancelSearchStatus()
                if (isTouching) {
                    //如果选区了就发起一个全局选区事件
                    if (hasSelected()) {
                        Log.d("zdl","====ReadView3===划线======334======")

                        readView3CallBack?.showTextActionMenu(null, null, null)

                    } else {
                        cancelSelect()
                    }
                    clearSelectFlag()
                    stopSelectTextByScroll()
                    isTouching = false

                } else {

                    readView3CallBack?.onTouchCancel()

                    removeCallbacks(longPressRunnable)
                    // If the down took the handle branch, pressDown was not set for this gesture.
                    // An up with pressDown false is consumed and nothing else happens.
                    if (!pressDown) {
                        return true
                    }
                    pressDown = false

                    //没有滑动

                    if (!isMove && !longPressed && !pressOnTextSelected) {
                        // A cancel never counts as a tap. This early return also skips the
                        // pressOnTextSelected reset and setTouchingMode below.
                        if (event.action == MotionEvent.ACTION_CANCEL) return true
                        onSingleTapUp()
                    } else {
                        // Reached after a long press, a move, or a down that cleared a selection.
                        // An active selection gets the menu or is cancelled. Otherwise, if the
                        // finger moved, the up finishes the page drag in the delegate.
                        if (isTextSelected) {
                            if (hasSelected()) {
                                Log.d("zdl","====ReadView3===划线======360")
                                readView3CallBack?.showTextActionMenu(null, null, null)
                            } else {
                                cancelSelect()
                            }
                        } else if (isMove) {
                            //滚动翻页

                            pageDelegate?.onTouch(event)
                        }
                    }
                    // End-of-gesture cleanup: clears the press mark, stops any auto-scroll chain
                    // and tells the host that touching has ended.
                    pressOnTextSelected = false
                    stopSelectTextByScroll()
                    readView3CallBack?.setTouchingMode(false)

                }
            }
        }
        return true
    }

    fun upStatusBar() {
        curPage.upStatusBar()
        prevPage.upStatusBar()
        nextPage.upStatusBar()
    }

    /**
     * Sets start, last and touch to the same point, so the delegate sees zero displacement at the
     * start of a gesture.
     */
    fun setStartPoint(x: Float, y: Float, invalidate: Boolean = true) {
        startX = x
        startY = y
        lastX = x
        lastY = y
        touchX = lastX
        touchY = lastY
        if (invalidate) invalidate()
    }

    /**
     * 设置触点
     */
    fun setTouchPoint(x: Float, y: Float, invalidate: Boolean = true) {
        // The previous touch point becomes last before the new one is stored. The delegate's
        // onScroll then reads both.
        lastX = touchX
        lastY = touchY
        touchX = x
        touchY = y
        if (invalidate) invalidate()
        pageDelegate?.onScroll()
    }

    /**
     * Only curPage holds selection state. isSinglePage is passed through unchanged.
     */
    fun cancelSelect(isSinglePage: Boolean = false) {
        curPage.cancelSelect(isSinglePage)
    }

    fun cancelSearchStatus() {
        curPage.cancelSearchStatus()
    }

    /**
     * 清除选择的标记
     */
    fun clearSelectFlag() {
        curPage.clearSelectFlag()
        selectOffset = 0
        firstRelativePage = 0
        firstLineIndex = 0
        firstCharIndex = 0
    }

    /**
     * True when the first char of the first line of the current page is selected. An empty page
     * gives false.
     */
    fun selectStartAndFirst(): Boolean {
        return curPage.getTextPage().textLines.firstOrNull()?.textChars?.firstOrNull()?.selected
            ?: false
    }

    fun selectEndAndLast(): Boolean {
        // Mirror of the check above, for the last char of the last line.
        return curPage.getTextPage().textLines.lastOrNull()?.textChars?.lastOrNull()?.selected ?: false
    }

    fun onlySelectFirst(): Boolean {
        return curPage.isOnlySelectFirst
    }

    fun onlySelectLast(): Boolean {
        return curPage.isOnlySelectLast
    }

    /**
     * In scroll mode this relies on the page's own flag. In page mode it scans every char and
     * returns on the first selected one.
     */
    fun hasSelected(): Boolean {
        //滚动模式
        if (isScroll) {
            return curPage.hasSelectedByScroll
        }
        curPage.getTextPage().textLines.forEach {
            it.textChars.forEach { textChar ->
                if (textChar.selected) {
                    return true
                }
            }

        }
        return false
    }


    /**
     * Sets the anchor when a selection crosses a page edge. isFirstPage restores the long-press
     * anchor. Otherwise the anchor goes to 0/0/0, or to the last char of the last line of prevPage
     * (isStart) or nextPage (end). The relative page is always 0. That neighbouring page needs at
     * least one line, or last() throws.
     */
    fun resetFirstInfo(isFirstPage: Boolean, isStart: Boolean, isReverse: Boolean) {
        if (isFirstPage) {
            firstRelativePage = oldRelativePage
            firstLineIndex = oldLineIndex
            firstCharIndex = oldCharIndex
            return
        }

        if (isStart) {
            if (isReverse) {
                firstRelativePage = 0
                firstLineIndex = 0
                firstCharIndex = 0
            } else {
                firstRelativePage = 0
                firstLineIndex = prevPage.getTextPage().textLines.lastIndex
                firstCharIndex = prevPage.getTextPage().textLines.last().textChars.lastIndex
            }


        } else {
            if (isReverse) {
                firstRelativePage = 0
                firstLineIndex = nextPage.getTextPage().textLines.lastIndex
                firstCharIndex = nextPage.getTextPage().textLines.last().textChars.lastIndex
            } else {
                firstRelativePage = 0
                firstLineIndex = 0
                firstCharIndex = 0
            }
        }
    }


    /**
     * When crossing at the start it passes the previous page's TextPage to curPage, otherwise the
     * next page's.
     */
    fun resetPageInfo(isFirstPage: Boolean, isStart: Boolean, isReverse: Boolean) {
        //重置一下有用信息
        curPage.resetFirstInfo(
            isFirstPage,
            isStart,
            isReverse,
            if (isStart) prevPage.getTextPage() else nextPage.getTextPage()
        )
    }

    /**
     * Uses the anchor on relative page 0. With isStart, the anchor becomes the start and the
     * selection runs to the page end. Otherwise the anchor becomes the end and the selection runs
     * back to the page start.
     */
    fun selectOldChar(isStart: Boolean) {
        if (isStart) {
            curPage.selectStartMoveIndex(0, firstLineIndex, firstCharIndex)
            curPage.selectToEnd()
        } else {
            curPage.selectEndMoveIndex(0, firstLineIndex, firstCharIndex)
            curPage.selectToStart()
        }
    }


    /**
     * 长按事件
     */
    private fun onLongPress() {
        // Any old selection is cleared first. During auto paging the long press stops after that
        // clear.
        cancelSelect()
        if (readView3CallBack?.isAutoPage == true) return

        // Any Throwable from the word lookup, including the !! on a missing relative page, is
        // swallowed. Fields already assigned before the throw keep their values.
        try {
            // The callback receives the relative page, line and char under the down point. It
            // stores them as the anchor in three places: the page's old index, first* and old*.
            curPage.selectText(startX, startY) { relativePage, lineIndex, charIndex ->
                val page = if (isScroll) {
                    curPage.relativePage(relativePage)!!
                } else {
                    curPage.getTextPage()
                }
                curPage.setOldIndex(arrayOf(relativePage, lineIndex, charIndex))
                isTextSelected = true
                firstRelativePage = relativePage
                firstLineIndex = lineIndex
                firstCharIndex = charIndex
                oldRelativePage = relativePage
                oldLineIndex = lineIndex
                oldCharIndex = charIndex
                val lines = page.textLines
                var startLineIndex = lineIndex
                var endLineIndex = lineIndex
                var start: Int
                var end: Int
                // Neighbouring line indexes. The text of those lines is joined to the tapped line
                // so that a word wrapped across a line end is found as one word.
                val nextLineIndex = lineIndex + 1
                val lastLineIndex = lineIndex - 1
                //如果点击的上一行有长度
                if (lastLineIndex > 0) {
                    // Reached only for line index 2 or above, because the test is lastLineIndex >
                    // 0. The char index is shifted by the previous line's length. Example:
                    // previous line "hello " (6 chars) and charIndex 2 in "world" gives index 8.
                    if (nextLineIndex < page.lineSize) {
                        boundary.setText(
                            lines[lastLineIndex].text + lines[lineIndex].text + lines[nextLineIndex].text
                        )
                        start = boundary.first()
                        end = boundary.next()
                        var index = charIndex + lines[lastLineIndex].text.length
                        // Walks the boundaries until [start, end) contains the index. If none
                        // does, the loop exits with end equal to BreakIterator.DONE.
                        while (end != BreakIterator.DONE) {
                            if (start <= index && index < end) break
                            start = end
                            end = boundary.next()
                        }
                        when {
                            // Maps start back into line coordinates. A word that begins in the
                            // previous line moves the start line up and keeps start as an offset
                            // in that line. Otherwise the previous line's length is subtracted.
                            start < lines[lastLineIndex].text.length -> {
                                startLineIndex = lastLineIndex
                            }
                            else -> {
                                start -= lines[lastLineIndex].text.length
                            }
                        }
                        when {
                            // end is an exclusive offset and becomes an inclusive char index.
                            // Example: prev 6 chars, "world" spans 6..11, so 11 <= 11 gives end =
                            // 11 - 7 = 4, the "d".
                            end <= lines[lastLineIndex].text.length + lines[lineIndex].text.length -> {
                                end -= lines[lastLineIndex].text.length + 1
                            }
                            else -> {
                                // A word that runs into the next line has the first two lengths
                                // plus one subtracted, and the end line moves down. Example:
                                // lengths 6 and 5 with a boundary at 14 give char 2 of the next
                                // line.
                                end -= lines[lastLineIndex].text.length + lines[lineIndex].text.length + 1
                                endLineIndex = nextLineIndex
                            }
                        }
                    } else {
                        // No next line, so the window is the previous line plus the tapped line,
                        // and end is always mapped into the tapped line.
                        boundary.setText(lines[lastLineIndex].text + lines[lineIndex].text)
                        start = boundary.first()
                        end = boundary.next()
                        var index = charIndex + lines[lastLineIndex].text.length
                        while (end != BreakIterator.DONE) {
                            if (start <= index && index < end) break
                            start = end
                            end = boundary.next()
                        }
                        when {
                            start < lines[lastLineIndex].text.length -> {
                                startLineIndex = lastLineIndex
                            }
                            else -> {
                                start -= lines[lastLineIndex].text.length
                            }
                        }
                        end -= lines[lastLineIndex].text.length + 1
                    }
                } else {
                    if (nextLineIndex < page.lineSize) {
                        boundary.setText(lines[lineIndex].text + lines[nextLineIndex].text)
                        start = boundary.first()
                        end = boundary.next()
                        var index = charIndex
                        while (end != BreakIterator.DONE) {
                            if (start <= index && index < end) break
                            start = end
                            end = boundary.next()
                        }
                        when {
                            // The word ends within the tapped line, so end - 1 is its last char.
                            // Otherwise end is mapped into the next line.
                            end <= lines[lineIndex].text.length -> {
                                end -= 1
                            }
                            else -> {
                                end -= lines[lineIndex].text.length + 1
                                endLineIndex = nextLineIndex
                            }
                        }
                    } else {
                        // Single-line window: only the exclusive end has to become inclusive.
                        boundary.setText(lines[lineIndex].text)
                        start = boundary.first()
                        end = boundary.next()
                        var index = charIndex
                        while (end != BreakIterator.DONE) {
                            if (start <= index && index < end) break
                            start = end
                            end = boundary.next()
                        }
                        end -= 1
                    }
                }
                // In scroll mode both ends are stored as locations. Later handle drags in
                // selectTextByScroll compare against these.
                if (isScroll) {
                    startLocation =
                        curPage.getLocationByScroll(firstRelativePage, startLineIndex, start)
                    endLocation =
                        curPage.getLocationByScroll(firstRelativePage, endLineIndex, end)
                }
                // Both ends use the anchor's relative page, so the word is selected on the page
                // that was pressed.
                curPage.selectStartMoveIndex(firstRelativePage, startLineIndex, start)
                curPage.selectEndMoveIndex(firstRelativePage, endLineIndex, end)
            }
        } catch (e: Throwable) {
            // 选词失败时忽略
        }


    }


    /**
     * 单击事件
     */
    private fun onSingleTapUp() {


        // While the selection popup is showing, a tap only dismisses the selection. It resumes
        // auto paging if auto paging was running before.
        if (SelectionPopupNew2.isShowSelectPop) {
            cancelSelect()
            if (readView3CallBack?.oldAutoReading == true && readView3CallBack?.isAutoPage == true) {
                readView3CallBack?.autoPage()
            }
            return
        }
        // Records whether auto paging was running (not paused), so the branch above can resume it
        // later.
        readView3CallBack?.apply {
            readView3CallBack?.oldAutoReading = !readView3CallBack!!.autoPagePause
        }
        // The char under the down point and the point itself are wrapped in a ReadViewClickAction
        // and handed to ClickImageAction3.
        val textChar = curPage.getTextCharByPoint(startX, startY)
        val view = ClickImageAction3(context, this)
        val request = ReadViewClickAction(textChar, startX, startY)
        view.handleRequest(request)

    }

    /*单击矩形*/
    fun onSingleTapRect() {
        // The first tap after a selection only clears the flag and triggers no zone action.
        if (isTextSelected) {
            isTextSelected = false
            return
        }
        when {
            // Zones are tested in this order, so where rects touch or overlap the earlier match
            // wins. Example: a top-row tap at half the width matches tcRect before trRect.
            mcRect.contains(startX, startY) -> {
                if (!isAbortAnim) click(AppConfig.clickActionMC())
            }
            bcRect.contains(startX, startY) -> click(AppConfig.clickActionBC())
            blRect.contains(startX, startY) -> click(AppConfig.clickActionBL())
            brRect.contains(startX, startY) -> click(AppConfig.clickActionBR())
            mlRect.contains(startX, startY) -> click(AppConfig.clickActionML())
            mrRect.contains(startX, startY) -> click(AppConfig.clickActionMR())
            tlRect.contains(startX, startY) -> click(AppConfig.clickActionTL())
            tcRect.contains(startX, startY) -> click(AppConfig.clickActionTC())
            trRect.contains(startX, startY) -> click(AppConfig.clickActionTR())
        }
    }

    fun jumpIdeaList(textChar: TextChar) {
        val drawLineEntity = textChar.drawLineEntity
        val idealEntity = textChar.idealEntity
        var isLineIdea = false
        if (drawLineEntity != null) {
            val start = drawLineEntity.location
            val end = drawLineEntity.location + drawLineEntity.content.length
            var ideaMinStart = -1
            var ideaMaxEnd = -1
            idealEntity?.lindIdeaId?.forEach {
                val ideaLine =KooReaderApplication.getIdeaByIdeaId(drawLineEntity.book_id, it)
                ideaLine?.let {
                    if (ideaMinStart == -1) {
                        ideaMinStart = it.location
                    } else {
                        ideaMinStart = ideaMinStart.coerceAtMost(it.location)
                    }
                    if (ideaMaxEnd == -1) {
                        ideaMaxEnd = it.location + it.book_content.length
                    } else {
                        ideaMaxEnd = ideaMaxEnd.coerceAtLeast(it.location + it.book_content.length)
                    }
                }
            }
            isLineIdea = start <= ideaMinStart && end >= ideaMaxEnd
        }
        readView3CallBack?.showIdealList(if (isLineIdea) drawLineEntity else null, idealEntity)
    }

    /**
     * While auto paging, every zone opens the action menu. Codes 0 to 4 map to menu, next page,
     * previous page, next chapter and previous chapter; any other value does nothing.
     */
    private fun click(action: Int) {
        if (readView3CallBack?.isAutoPage == true) {
            readView3CallBack?.showActionMenu()
            return
        }
        when (action) {
            0 -> readView3CallBack?.showActionMenu()
            1 -> moveToNextPage()
            2 -> moveToPrevPage()
            3 -> ReadBook.moveToNextChapter(true)
            4 -> ReadBook.moveToPrevChapter(true, false)
        }
    }


    /**
     * 移动到下一页
     */
    fun moveToNextPage() {
        pageDelegate?.nextPageByAnim(defaultAnimationSpeed)
    }

    /**
     * Auto-scroll direction. startSelectTextByScroll sets it, and both getAutoPageRunnable and
     * selectTextByScroll read it.
     */
    private var next = true

    /**
     * 移动到上一页
     */
    fun moveToPrevPage() {
        pageDelegate?.prevPageByAnim(defaultAnimationSpeed)
    }

    /**
     * 选择本页内容
     */
    fun selectText(x: Float, y: Float) {
        curPage.selectText(x, y, firstRelativePage, firstLineIndex, firstCharIndex) { relativePage, lineIndex, charIndex ->
            when {
                //如果滑动到不是开始选区的那页
                relativePage > firstRelativePage -> {
                    curPage.selectStartMoveIndex(firstRelativePage, firstLineIndex, firstCharIndex)
                    curPage.selectEndMoveIndex(relativePage, lineIndex, charIndex)
                }
                //滑动到开始选区之前的页
                relativePage < firstRelativePage -> {
                    curPage.selectEndMoveIndex(firstRelativePage, firstLineIndex, firstCharIndex)
                    curPage.selectStartMoveIndex(relativePage, lineIndex, charIndex)
                }

                //如果这页的选区位置是结束行在原始行下面
                lineIndex > firstLineIndex -> {
                    curPage.selectStartMoveIndex(firstRelativePage, firstLineIndex, firstCharIndex)
                    curPage.selectEndMoveIndex(relativePage, lineIndex, charIndex)
                }
                //是原始页或者滑动到原始页,这一页的选区在原始页的上面
                lineIndex < firstLineIndex -> {
                    curPage.selectEndMoveIndex(firstRelativePage, firstLineIndex, firstCharIndex)
                    curPage.selectStartMoveIndex(relativePage, lineIndex, charIndex)

                }
                //这一页的选区和起点是同一行,并且字的坐标偏移量要比开始的大
                charIndex > firstCharIndex -> {
                    if (isPrevSelecting) {
                        curPage.selectEndMoveIndex(relativePage, lineIndex, charIndex)
                        curPage.selectStartMoveIndex(
                            firstRelativePage,
                            firstLineIndex,
                            firstCharIndex
                        )
                    } else {
                        curPage.selectStartMoveIndex(
                            firstRelativePage,
                            firstLineIndex,
                            firstCharIndex
                        )
                        curPage.selectEndMoveIndex(relativePage, lineIndex, charIndex)
                    }
                }
                else -> {
                    if (isPrevSelecting) {
                        curPage.selectEndMoveIndex(firstRelativePage, firstLineIndex, firstCharIndex)
                        curPage.selectStartMoveIndex(relativePage, lineIndex, charIndex)
                    } else {
                        curPage.selectStartMoveIndex(relativePage, lineIndex, charIndex)
                        curPage.selectEndMoveIndex(firstRelativePage, firstLineIndex, firstCharIndex)
                    }
                }
            }
        }

    }

    /**
     * Main-looper handler used only for the auto-scroll chain. removeCallbacksAndMessages(null)
     * therefore clears the whole chain at once.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())


    /**
     * Gate for the auto-scroll chain. selectTextByScroll sets it false when the drag leaves the
     * allowed range, and true after a valid update.
     */
    private var isAuto = true
    /**
     * The band test uses the host's touchLastY, not x and y; with no host that value is 0, which
     * falls in the top band. Example: header 60 and touchLastY 300 is below 360, so it scrolls
     * back. A screen height of 2400 scrolls forward above 2100.
     */
    fun startSelectTextByScroll(x: Float, y: Float) {
        parent.requestDisallowInterceptTouchEvent(true)
        selectTextByScroll(x, y)
        if ((readView3CallBack?.touchLastY ?: 0) < curPage.headerHeight + startScrollLimit) {
            next = false
            if (!autoStart) {
                autoStart = true
                mHandler.postDelayed(getAutoPageRunnable(), 10)
            }
        } else if ((readView3CallBack?.touchLastY ?: 0) > ScreenUtils.getScreenHeight(context) - startScrollLimit) {
            next = true
            if (!autoStart) {
                autoStart = true
                mHandler.postDelayed(getAutoPageRunnable(), 10)
            }
        } else {
            autoStart = false
            // Leaving both bands cancels any running chain at once, without waiting for isAuto.
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Scroll mode runs the auto-scroll chain, and so does a cursor drag in any mode.
     */
    fun stopSelectTextByScroll() {
        // In page mode, a chain started by a handle drag is still stopped, because autoStart is
        // checked as well.
        if (isScroll || autoStart) {
            autoStart = false
            mHandler.removeCallbacksAndMessages(null)
        }
    }


    /**
     * Rejects the drag, and stops the chain through isAuto, when index 0 differs from the start.
     * It also rejects when index 1 is 4 or more away from the start (forward) or the end
     * (backward). Otherwise the index-1 offset goes to setCurPage and one edge is moved.
     */
    private fun selectTextByScroll(x: Float, y: Float) {
        curPage.selectText(x, y) { relativePage, lineIndex, charIndex ->
            val location = curPage.getLocationByScroll(relativePage, lineIndex, charIndex)
            if (startLocation[0] != location[0]) {
                isAuto = false
                return@selectText
            }

            if (next && abs(
                    startLocation[1] - location[1]
                ) >= 4
            ) {
                isAuto = false
                return@selectText

            }
            if (!next && abs(
                    endLocation[1] - location[1]
                ) >= 4
            ) {
                isAuto = false
                return@selectText
            }
            readView3CallBack?.setCurPage(location[1] - startLocation[1])

            isAuto = true
            // Inside the range, the previous drag point decides the edge. Moving left pulls the
            // end in; moving right pushes the start forward. No change in index 2 does nothing.
            if (startLocation[2] < location[2] && location[2] < endLocation[2]) {
                //要看看和旧的对比,是以左光标为中顶吧位置改变还是以右光标为中心位置改变,然后对应的更新一下数据
                if (oldLocation != null) {
                    if (oldLocation!![2] > location[2]) {
                        updateSelectEndIndexByScroll(relativePage, lineIndex, charIndex, location)
                    } else if (oldLocation!![2] < location[2]) {
                        updateSelectStartIndexByScroll(relativePage, lineIndex, charIndex, location)
                    }
                }

            } else if (endLocation[2] < location[2]) {
                //右滑了
                updateSelectEndIndexByScroll(relativePage, lineIndex, charIndex, location)
            } else if (startLocation[2] > location[2]) {
                //左滑
                updateSelectStartIndexByScroll(relativePage, lineIndex, charIndex, location)
            }
            // Stored only after an update that was not rejected, so rejected positions never
            // become the comparison point.
            oldLocation = location
        }
    }

    /**
     * 修改选区头部的坐标
     */
    private fun updateSelectStartIndexByScroll(
        relativePage: Int,
        lineIndex: Int,
        charIndex: Int,
        location: IntArray
    ) {
        // The new start location is stored before the page is told, and the page receives the span
        // from start index 2 to end index 2.
        startLocation = location
        curPage.selectStartMoveIndexByScroll(
            relativePage,
            lineIndex,
            charIndex,
            location[2],
            endLocation[2]
        )
    }

    /**
     * 修改选区尾部的坐标
     */
    private fun updateSelectEndIndexByScroll(
        relativePage: Int,
        lineIndex: Int,
        charIndex: Int,
        location: IntArray
    ) {
        // Mirror of the start update: endLocation is replaced, then the page receives the start
        // index 2 and the new end index 2.
        endLocation = location
        curPage.selectEndMoveIndexByScroll(
            relativePage,
            lineIndex,
            charIndex,
            startLocation[2],
            location[2]
        )

    }


    /**
     * 释放资源
     */
    fun onDestroy() {
        // Destroys the delegate first, then clears any selection on the current page.
        pageDelegate?.onDestroy()
        cancelSelect()
    }


    /**
     * Setting a delegate destroys the previous one before storing the new one. It then calls
     * upContent with the default arguments.
     */
    var pageDelegate: PageDelegate? = null
        private set(value) {
            field?.onDestroy()
            field = value
            Log.d("ReadBookActivity", "=======ReadView3=====57=========upContent===")
            upContent()
        }

    /**
     * PREV and NEXT return the factory's result. NEXT also shows the next-page guide in page mode.
     * Any other direction returns false.
     */
    fun fillPage(direction: PageDirection): Boolean {
        return when (direction) {
            PageDirection.PREV -> {
                pageFactory.moveToPrev(true)
            }
            PageDirection.NEXT -> {
                if (!isScroll) {
                    readView3CallBack?.showNextGuide()
                }
                pageFactory.moveToNext(true)
            }
            else -> false
        }
    }

    fun setContent(textPage: TextPage) {
        curPage.setContent(textPage, false, true)
    }

    /**
     * In page mode or during auto paging: 1 refreshes only nextPage, -1 only prevPage, any other
     * value all three. In scroll mode only curPage is refreshed, and resetPageOffset is passed
     * through.
     */
    override fun upContent(
        relativePosition: Int,
        resetPageOffset: Boolean,
        tag: Int
    ) {
        curPage.setContentDescription(pageFactory.curPage.text)
        if (!isScroll || readView3CallBack?.isAutoPage == true) {
            curPage.resetPageOffset()
            when (relativePosition) {
                1 -> nextPage.setContent(pageFactory.nextPage)
                -1 -> prevPage.setContent(pageFactory.prevPage)
                else -> {
                    curPage.setContent(pageFactory.curPage, isCurPage = true)
                    nextPage.setContent(pageFactory.nextPage)
                    prevPage.setContent(pageFactory.prevPage)
                }
            }
        } else {
            curPage.setContent(pageFactory.curPage, resetPageOffset, true)

        }


        // A content refresh also restarts the screen-off timer.
        readView3CallBack?.screenOffTimerStart()
    }

    /**
     * Always returning true sends every gesture to onTouchEvent, so the child pages never handle
     * touches themselves.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    /**
     * Chapter layout style is refreshed before the three page views apply it.
     */
    fun upStyle() {
        ChapterProvider.upStyle()
        curPage.upStyle()
        prevPage.upStyle()
        nextPage.upStyle()
    }

    /**
     * The shared background is built on first use, and the same object is then set on all three
     * pages.
     */
    fun upBg() {
        if (ReadBookConfig.bg == null) {
            ReadBookConfig.upBg()
        }
        curPage.setBg(ReadBookConfig.bg)
        prevPage.setBg(ReadBookConfig.bg)
        nextPage.setBg(ReadBookConfig.bg)
    }

    fun upPageAnim() {
    }

    fun upTime() {
        curPage.upTime()
        prevPage.upTime()
        nextPage.upTime()
    }

    fun upBattery(battery: Int) {
        curPage.upBattery(battery)
        prevPage.upBattery(battery)
        nextPage.upBattery(battery)
    }

    fun upContentTextView() {
        curPage.upContentTextView()
        prevPage.upContentTextView()
        nextPage.upContentTextView()
    }


    /**
     * These getters return null until the host reports that initialisation has finished. Offsets
     * 0, 1 and -1 are relative to the current chapter.
     */
    override val currentChapter: TextChapter? get() {
        return if (readView3CallBack?.isInitFinish != true) null else ReadBook.textChapter(0)
    }

    override val nextChapter: TextChapter? get() {
        return if (readView3CallBack?.isInitFinish != true) null else ReadBook.textChapter(1)
    }

    override val prevChapter: TextChapter? get() {
        return if (readView3CallBack?.isInitFinish != true) null else ReadBook.textChapter(-1)
    }

    /**
     * Example: with 10 chapters, index 8 has a next chapter and index 9 does not. Unlike the
     * getters above, this check does not wait for initialisation.
     */
    override fun hasNextChapter(): Boolean {
        return ReadBook.durChapterIndex < ReadBook.chapterSize - 1
    }

    override fun hasPrevChapter(): Boolean {
        return ReadBook.durChapterIndex > 0
    }


    /**
     * The host side of this view. Every call in this view passes null positions to
     * showTextActionMenu and leaves isClick at its default of false.
     */
    interface CallBack {
        var autoPagePause:Boolean
        val isAutoPage: Boolean
        val autoPageProgress: Int
        var oldAutoReading: Boolean
        val isInitFinish: Boolean
        fun screenOffTimerStart()
        fun autoPage()
        fun autoPageStop()
        fun setCurPage(page: Int)
        fun showTextActionMenu(startPos: FloatArray?, endPos: FloatArray?, lineId: String?, isClick: Boolean = false)
        fun dismissTextActionMenu()
        fun showActionMenu()
        fun showNextGuide()
        fun selectOffset(offset: Int, flag: Int)
        fun setTouchingMode(isTouching: Boolean)
        fun onTouchCancel()
        val touchLastY: Int
        fun showAnnotation(href: String?, startX: Float, startY: Float)
        fun showIdealList(drawLine: EbookLine?, idealEntity: LinkIdealEntity?)
    }


}
