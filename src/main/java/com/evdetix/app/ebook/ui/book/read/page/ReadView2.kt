package com.evdetix.app.ebook.ui.book.read.page

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import androidx.core.view.isVisible

import com.evdetix.app.ebook.data.entities.LinkIdealEntity
import com.evdetix.app.ebook.databinding.ViewBookReadviewBinding
import com.evdetix.app.ebook.help.AppConfig
import com.evdetix.app.ebook.help.ReadBookConfig
import com.evdetix.app.ebook.lib.theme.ThemeStore
import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.app.ebook.ui.book.read.ReadBookActivity
import com.evdetix.app.ebook.ui.book.read.page.action.ReadViewClickAction
import com.evdetix.app.ebook.ui.book.read.page.action.click.ClickImageAction2
import com.evdetix.app.ebook.ui.book.read.page.api.DataSource
import com.evdetix.app.ebook.ui.book.read.page.delegate.PageDelegate
import com.evdetix.app.ebook.ui.book.read.page.entities.PageDirection
import com.evdetix.app.ebook.ui.book.read.page.entities.TextChapter
import com.evdetix.app.ebook.ui.book.read.page.entities.TextChar
import com.evdetix.app.ebook.ui.book.read.page.entities.TextPage
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider
import com.evdetix.app.ebook.ui.book.read.page.provider.TextPageFactory
import com.evdetix.app.ebook.ui.view.IdeaListPopupNew
import com.evdetix.app.ebook.ui.view.SelectionPopupNew2
import com.evdetix.app.ebook.utils.getActivity
import com.evdetix.app.ebook.utils.invisible
import com.evdetix.app.ebook.utils.visible
import com.evdetix.lib_common.utils.ScreenUtils
import com.ixleria.android.kooreader.KooReaderApplication
import com.lanvetix.GreenDao.EbookLine

import java.text.BreakIterator
import java.util.Locale
import kotlin.math.abs

/**
 * The hosting context must implement CallBack, and the page views and pageFactory are built while
 * the class is constructed.
 */
class ReadView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), DataSource {
    /**
     * Casts the context on every access, so a context that does not implement CallBack throws
     * ClassCastException at the first touch or callback.
     */
    val callBack: CallBack
        get() = context as CallBack
    /**
     * Inflated with attachToRoot set to true, so the layout becomes a child of this view and
     * flReadView, the cursors and textMenuPosition can be reached through binding.
     */
    private val binding = ViewBookReadviewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Passes this view as its data source, so page building reads currentChapter, nextChapter and
     * prevChapter from the getters below.
     */
    var pageFactory = TextPageFactory(this)
    /**
     * Picks the scroll-based selection path over the page-based one, and in upContent whether
     * curPage alone receives content.
     */
    var isScroll =true
    /**
     * The three page views are added next, cur, prev in init, so prevPage draws on top;
     * onSizeChanged parks it one full width to the left.
     */
    var prevPage: PageView2 = PageView2(context)
    var curPage: PageView2 = PageView2(context)
    var nextPage: PageView2 = PageView2(context)
    /**
     * Speed passed to nextPageByAnim and prevPageByAnim for tap-driven page turns.
     */
    val defaultAnimationSpeed = 280

    /**
     * The setter destroys the old delegate before replacing it and then reloads content, so the
     * new delegate never sees stale pages.
     */
    var pageDelegate: PageDelegate? = null
        private set (value){
            field?.onDestroy()
            field = value
            Log.d("ReadBookActivity","=======ReadView2=====57=========upContent===")
            upContent()
        }
    /**
     * Milliseconds, because it is handed to postDelayed.
     */
    private val longPressTimeout = 600 //longPress delay
    /**
     * True from a handled ACTION_DOWN until the matching ACTION_UP; an up that finds it false
     * returns without any tap handling.
     */
    private var pressDown = false       //longPress checking
    /**
     * Set when a down cancels an existing selection, so the up that follows is not treated as a
     * tap.
     */
    private var pressOnTextSelected = false //长按状态未取消时，点击取消长按状态

    /**
     * Fires after longPressTimeout unless a move past the slop or the up removes it; it stops the
     * parent from stealing the rest of the gesture, mirrors the flag into the application-wide
     * field, then selects the word.
     */
    private val longPressRunnable = Runnable {
        parent.requestDisallowInterceptTouchEvent(true)
        longPressed = true
        KooReaderApplication.longPressed = longPressed
        onLongPress()
    }
    /**
     * Both arrays hold the three ints returned by getLocationByScroll for the selection ends:
     * index 0 must match for a drag to count, index 1 is compared within 4 and its difference goes
     * to setCurPage, index 2 orders positions.
     */
    private var startLocation = intArrayOf(0, 0, 0)
    private var endLocation = intArrayOf(0, 0, 0)
    /**
     * Location seen on the previous accepted drag step, used to tell whether the finger moves
     * backward or forward inside the selection.
     */
    private var oldLocation: IntArray? = null
    /**
     * True while autoPageRunnable is scheduled, so the edge checks do not post it twice.
     */
    private var autoStart = false
    /**
     * Height in pixels of the band below the header and above the screen bottom where a selection
     * drag starts auto scrolling.
     */
    private val startScrollLimit = 300

    /**
     * Holds the scaled touch slop itself, which ACTION_MOVE compares against the X and the Y
     * distance separately.
     */
    val slopSquare: Int by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * 长按
     */
    private var longPressed = false//是否触发长按
    /**
     * Set when a down lands on a visible cursor's hit rect; moves then drag that end through the
     * scroll path, and the up shows the menu or clears.
     */
    var isTouching = false  //touching a selection cursor
    private var isMove = false
    /**
     * Not changed here; selectText reads it only when the drag stays on the anchor's line.
     */
    var isPrevSelecting = false //first char or last char
    /**
     * Set by a successful long press; the next down cancels the selection, and onSingleTapRect
     * consumes the flag without acting.
     */
    var isTextSelected = false  //selected text
    /**
     * startX/startY hold the down point, touchX/touchY the latest point and lastX/lastY the one
     * before it; setStartPoint sets all three pairs, setTouchPoint shifts them.
     */
    var lastX = 0f
    var lastY = 0f
    var startX = 0f
    var startY = 0f
    var touchX = 0f
    var touchY = 0f
    /**
     * Anchor of the selection, the character the long press hit; selectText keeps this end fixed
     * while the other end follows the finger.
     */
    var firstRelativePage = 0 //first select char page
    var firstLineIndex = 0    //first select char line
    var firstCharIndex = 0    //first select char char
    /**
     * A copy of the long-press anchor that clearSelectFlag leaves alone, so resetFirstInfo with
     * isFirstPage can restore it.
     */
    private var oldRelativePage = 0 //old select char page
    private var oldLineIndex = 0    //old select char line
    private var oldCharIndex = 0    //old select char char

    var mShowedGuide = false
    /**
     * 点击区域
     */
    private val tlRect = RectF() //左上
    private val tcRect = RectF() //中上
    private val trRect = RectF() //右上
    private val mlRect = RectF() //左中
    private val mcRect = RectF() //中间
    private val mrRect = RectF() //右边
    private val blRect = RectF() //左下
    private val bcRect = RectF() //中下
    private val brRect = RectF() //右下
    /**
     * 长按选字光标
     */
    private val cursorLeftRect = RectF()
    private val cursorRightRect = RectF()

    /**
     * 断句
     */
    private val boundary: BreakIterator by lazy {
        BreakIterator.getWordInstance(Locale.getDefault())
    }

    /**
     * While true, taps in the middle zone are ignored.
     */
    var isAbortAnim = false

    /**
     * Later children draw above earlier ones, so this add order leaves prevPage on top of curPage
     * and nextPage.
     */
    init {
        binding.flReadView.addView(nextPage)
        binding.flReadView.addView(curPage)
        binding.flReadView.addView(prevPage)
        binding.cursorLeft.setColorFilter(ThemeStore.accentColor(context))
        binding.cursorRight.setColorFilter(ThemeStore.accentColor(context))
        // In the layout editor, background loading and config-dependent setup are skipped.
        if (!isInEditMode) {
            upBg()
            setWillNotDraw(false)
            upPageAnim()
        }
        // Width and height are still 0 here, so every zone collapses until onSizeChanged runs
        // setRect9x again.
        setRect9x()
    }

    /**
     * 设置九宫格点击区域
     */
    fun setRect9x() {
        // Inset of 200 px when full-screen gestures are on, used for the left edge and also
        // subtracted from width and height for the right and bottom edges; with 1080x2000 it gives
        // r=880 and b=1800, so tlRect spans x 200 to 356.4 and y 0 to 660.
        val l = if (AppConfig.fullScreenGesturesSupport) 200F else 0F
        val t = 0F
        val r = width - 0F - l
        val b = height - 0F - l

        tlRect.set(
            l,
            t,
            width * 0.33F,
            height * 0.33F
        )
        tcRect.set(
            width * 0.33F,
            t,
            width * 0.66F,
            height * 0.33F
        )
        trRect.set(
            width * 0.36F,
            t,
            r,
            height * 0.33F
        )
        mlRect.set(
            l,
            height * 0.33F,
            width * 0.33F,
            height * 0.66F
        )
        mcRect.set(
            width * 0.33F,
            height * 0.33F,
            width * 0.66F,
            height * 0.66F
        )
        mrRect.set(
            width * 0.66F,
            height * 0.33F,
            r,
            height * 0.66F
        )
        blRect.set(
            l,
            height * 0.66F,
            width * 0.33F,
            b
        )
        bcRect.set(
            width * 0.33F,
            height * 0.66F,
            width * 0.66F,
            b
        )
        brRect.set(
            width * 0.66F,
            height * 0.66F,
            r,
            b
        )
    }

    /**
     * Recomputes the zones, moves prevPage fully off-screen to the left and gives the delegate the
     * new size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setRect9x()
        prevPage.x = -w.toFloat()
        pageDelegate?.setViewSize(w, h)
    }

    /**
     * Claims every event, so the page views and cursors never receive touches and all input
     * arrives at onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    /**
     * The delegate draws after the children, so its page-turn frames cover the static page views.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        pageDelegate?.onDraw(canvas)
    }

    /**
     * 计算滚动
     */
    override fun computeScroll() {
        pageDelegate?.scroll()
    }

    /**
     * 更新选择起点光标和菜单位置
     */
    fun upSelectedStart(x: Float, y: Float, top: Float) {
        binding.cursorLeft.run {
            this.x = x - width
            this.y = y
            visible(true)
        }
        binding.textMenuPosition.run {
            this.x = x
            this.y = top
        }
    }

    fun upSelectedEnd(x: Float, y: Float) {
        // The right cursor's left edge sits at x, mirroring the left cursor.
        binding.cursorRight.run {
            this.x = x
            this.y = y
            visible(true)
        }
    }

    /**
     * Hides only the two cursor views; the characters' selected state on the page is left as it
     * is.
     */
    fun onCancelSelect() {
        binding.cursorLeft.invisible()
        binding.cursorRight.invisible()
    }


    /**
     * Returns, in this order, the menu anchor x and y and the right cursor x and y.
     */
    fun getPosition():ArrayList<Float>{  //上次按下的点 当前手指的点
        return arrayListOf<Float>(binding.textMenuPosition.x,binding.textMenuPosition.y,binding.cursorRight.x,binding.cursorRight.y)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every touch restarts the screen-off timer.
        callBack.screenOffTimerStart()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Cursor hits are checked before anything else, so grabbing a handle keeps the
                // selection instead of cancelling it.
                if (binding.cursorLeft.isVisible && cursorLeftRect.contains(event.x, event.y)) {
                    isTouching = true
                    callBack.dismissTextActionMenu()
                    return true
                }
                if (binding.cursorRight.isVisible && cursorRightRect.contains(event.x, event.y)) {
                    isTouching = true
                    callBack.dismissTextActionMenu()
                    return true
                }
                // A press while text is selected clears the selection at once and marks the press
                // so the up is not handled as a tap.
                if (isTextSelected) {
                    cancelSelect()
                    isTextSelected = false
                    pressOnTextSelected = true
                } else {
                    pressOnTextSelected = false
                }
                longPressed = false
                KooReaderApplication.longPressed = longPressed
                // Arms the long press; a move past the slop or the up removes it.
                postDelayed(longPressRunnable,longPressTimeout.toLong())//0.6秒后长按
                pressDown = true
                isMove = false
                // The delegate receives the down so a swipe can start from this point.
                pageDelegate?.onTouch(event)
                pageDelegate?.onDown()
                setStartPoint(event.x, event.y) //记录长按起点
            }

            MotionEvent.ACTION_MOVE -> {
                // A cursor drag always uses the scroll-based selection, whatever isScroll holds.
                if (isTouching) {
                    startSelectTextByScroll(event.x, event.y)
                    return true
                }
                // Once movement passes the slop, it counts as moving until the next down; with a
                // slop of 24, a 30 px horizontal move qualifies.
                if (!isMove) {
                    isMove =
                        (abs(startX - event.x) > slopSquare || abs(startY - event.y) > slopSquare)
                }
                if (isMove) {
                    // Movement cancels a pending long press so a shaky press does not select text.
                    longPressed = false  //预防抖动 取消长按
                    removeCallbacks(longPressRunnable)
                    // After a long press the drag extends the selection instead of turning the
                    // page.
                    if (isTextSelected) {
                        if (isScroll){
                            startSelectTextByScroll(event.x, event.y)
                        }else{
                            selectText(event.x, event.y)
                        }
                    } else {
                        cancelSelect()
                        pageDelegate?.onTouch(event) //翻页的滑动
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Records where the cursors ended up so the next down can hit-test them.
                binding.cursorLeft.run {
                    cursorLeftRect.set(x, y, x + width, y + height)
                }
                binding.cursorRight.run {
                    cursorRightRect.set(x, y, x + width, y + height)
                }
                curPage.cancelSearchStatus()
                // Ends a cursor drag by showing the menu if anything is still selected, else
                // clearing it, then resets the anchor and stops auto scrolling.
                if (isTouching) {
                    if (hasSelected()) {
                        Log.d("ReadView2","=ReadView2==========325==========")
                        callBack.showTextActionMenu(null, null, null)
                    } else {
                        cancelSelect()
                    }
                    clearSelectFlag()
                    stopSelectTextByScroll()
                    isTouching = false
                } else {
                    callBack.onTouchCancel()
                    removeCallbacks(longPressRunnable)
                    // An up without a handled down is swallowed.
                    if (!pressDown) return true
                    pressDown = false
                    // A tap needs no movement, no long press and no selection cancelled by this
                    // press; a cancel event never counts as a tap.
                    if (!isMove && !longPressed && !pressOnTextSelected) {
                        //响应点击事件
                        if (event.action == MotionEvent.ACTION_CANCEL) return true
                        onSingleTapUp()
                    } else {
                        // After a long press, with or without a drag, show the menu for a
                        // non-empty selection or clear an empty one.
                        if (isTextSelected) {
                            if (hasSelected()) {
                                Log.d("ReadView2","=ReadView2==========351==========")
                                callBack.showTextActionMenu(null, null, null)
                            } else {
                                cancelSelect()
                            }
                        } else if (isMove) {
                            pageDelegate?.onTouch(event)
                        }
                        pressOnTextSelected = false
                        stopSelectTextByScroll()
                        callBack.setTouchingMode(false)
                    }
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
     * 设置开始点的坐标值
     */
    fun setStartPoint(x: Float, y: Float, invalidate: Boolean = true) {
        startX = x
        startY = y
        lastX = startX
        lastY = startY
        touchX = startX
        touchY = startY
        if (invalidate) invalidate()
    }


    /**
     * 设置触摸点的坐标值
     */
    fun setTouchPoint(x: Float, y: Float, invalidate: Boolean = true) {
        lastX = touchX
        lastY = touchY
        touchX = x
        touchY = y
        if (invalidate) invalidate()
        pageDelegate?.onScroll()
    }

    /**
     * 取消选择
     */
    fun cancelSelect(isSinglePage: Boolean = false) {
        curPage.cancelSelect(isSinglePage)
    }

    fun cancelSearchStatus() {
        curPage.cancelSearchStatus()
    }

    fun clearSelectFlag(){
        curPage.clearSelectFlag()
        selectOffset = 0
        firstRelativePage = 0
        firstLineIndex = 0
        firstCharIndex = 0
    }

    /**
     * False when the current page has no lines or its first line has no characters.
     */
    fun selectStartAndFirst() = curPage.textPage.textLines.firstOrNull()?.textChars?.firstOrNull()?.selected ?: false

    fun selectEndAndLast() = curPage.textPage.textLines.lastOrNull()?.textChars?.lastOrNull()?.selected ?: false

    fun onlySelectFirst() = curPage.isOnlySelectFirst

    fun onlySelectLast() = curPage.isOnlySelectLast

    /**
     * Scroll mode trusts the flag kept by curPage; otherwise it scans every character of the
     * current page and returns at the first selected one.
     */
    fun hasSelected():Boolean{
        if (isScroll){
            return curPage.hasSelectedByScroll
        }
        for (line in curPage.textPage.textLines) {
            for (char in line.textChars!!) {
                if (char.selected) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Picks a new anchor when the selection crosses a page: isFirstPage restores the long-press
     * anchor; isStart without isReverse, or isReverse alone, uses the last char of the previous or
     * next page's last line; the other cases use the page start.
     */
    fun resetFirstInfo(isFirstPage: Boolean, isStart: Boolean, isReverse: Boolean){
        when{
            isFirstPage -> {
                firstRelativePage = oldRelativePage
                firstLineIndex = oldLineIndex
                firstCharIndex = oldCharIndex
            }
            isStart -> when{
                isReverse -> {
                    firstRelativePage = 0
                    firstLineIndex = 0
                    firstCharIndex = 0
                }
                else -> {
                    firstRelativePage = 0
                    firstLineIndex = prevPage.textPage.textLines.lastIndex
                    // last() requires the previous page to have at least one line.
                    firstCharIndex = prevPage.textPage.textLines.last().textChars!!.lastIndex
                }
            }
            isReverse -> {
                firstRelativePage = 0
                firstLineIndex = nextPage.textPage.textLines.lastIndex
                firstCharIndex = nextPage.textPage.textLines.last().textChars!!.lastIndex
            }
            else -> {
                firstRelativePage = 0
                firstLineIndex = 0
                firstCharIndex = 0
            }
        }
    }

    fun resetPageInfo(isFirstPage: Boolean, isStart: Boolean, isReverse: Boolean){
        // The neighbour page handed over is the previous page when isStart is set, else the next
        // page.
        curPage.resetFirstInfo(isFirstPage, isStart, isReverse, if (isStart) prevPage.textPage else nextPage.textPage)
    }

    /**
     * Puts one end at the anchor on relative page 0, then lets curPage stretch the selection to
     * the page end (isStart) or the page start.
     */
    fun selectOldChar(isStart: Boolean){
        when {
            isStart -> {
                curPage.selectStartMoveIndex(0, firstLineIndex, firstCharIndex)
                curPage.selectToEnd()
            }
            else -> {
                curPage.selectEndMoveIndex(0, firstLineIndex, firstCharIndex)
                curPage.selectToStart()
            }
        }
    }

    /**
     * 长按选词
     */
    private fun onLongPress() {
        cancelSelect()
        if (callBack.isAutoPage) return
        runCatching {
            curPage.selectText(startX, startY) { relativePage, lineIndex, charIndex ->
                val textPage = if (isScroll) curPage.relativePage(relativePage) else curPage.textPage
                curPage.setOldIndex(arrayOf(relativePage, lineIndex, charIndex))
                isTextSelected = true
                firstRelativePage = relativePage
                firstLineIndex = lineIndex
                firstCharIndex = charIndex

                oldRelativePage = relativePage
                oldLineIndex = lineIndex
                oldCharIndex = charIndex

                val startLineIndex: Int
                val startCharIndex: Int
                val endLineIndex: Int
                val endCharIndex: Int

                // Finds the word under the press with the BreakIterator over the hit line joined
                // to its neighbours, then maps the word's start and exclusive end back to line and
                // char indexes; the first two branches need lineIndex of at least 2.
                when {
                    //前后都有行
                    lineIndex - 1 > 0 && lineIndex + 1 < textPage.lineSize -> {
                        val currentText =
                            textPage.textLines[lineIndex - 1].text +
                                    textPage.textLines[lineIndex].text +
                                    textPage.textLines[lineIndex + 1].text
                        boundary.setText(currentText)
                        var start = boundary.first()
                        var end = boundary.next()
                        // Position of the hit in the joined text; a previous line of length 10 and
                        // charIndex 3 give 13.
                        val currentPosition =
                            textPage.textLines[lineIndex - 1].text.length + charIndex
                        // Walks the word segments until one contains the hit; start and end then
                        // bound that word, with end exclusive.
                        while (end != BreakIterator.DONE) {
                            //符合条件
                            if (currentPosition in start until end) {
                                break
                            }
                            start = end
                            end = boundary.next()
                        }
                        if (start < textPage.textLines[lineIndex - 1].text.length) {
                            startLineIndex = lineIndex - 1
                            startCharIndex = start
                        } else {
                            startLineIndex = lineIndex
                            startCharIndex = start -
                                    textPage.textLines[lineIndex - 1].text.length
                        }
                        // An exclusive end past the previous and current lines lands in the next
                        // line; lengths 10 and 12 with end 25 give next-line char 25-10-12-1=2.
                        if (end > textPage.textLines[lineIndex - 1].text.length +
                                    textPage.textLines[lineIndex].text.length) {
                            endLineIndex = lineIndex + 1
                            endCharIndex = end -
                                    textPage.textLines[lineIndex - 1].text.length -
                                    textPage.textLines[lineIndex].text.length - 1
                        } else {
                            endLineIndex = lineIndex
                            endCharIndex = end -
                                    textPage.textLines[lineIndex - 1].text.length - 1
                        }
                    }
                    //有前一行，当前行是本页最后一行
                    lineIndex - 1 > 0 -> {
                        val currentText =
                            textPage.textLines[lineIndex - 1].text +
                                    textPage.textLines[lineIndex].text
                        boundary.setText(currentText)
                        var start = boundary.first()
                        var end = boundary.next()
                        val currentPosition =
                            textPage.textLines[lineIndex - 1].text.length + charIndex
                        while (end != BreakIterator.DONE) {
                            //符合条件
                            if (currentPosition in start until end) {
                                break
                            }
                            start = end
                            end = boundary.next()
                        }
                        when {
                            start < textPage.textLines[lineIndex - 1].text.length -> {
                                startLineIndex = lineIndex - 1
                                startCharIndex = start
                                endLineIndex = lineIndex
                                endCharIndex = end -
                                        textPage.textLines[lineIndex - 1].text.length - 1
                            }
                            else -> {
                                startLineIndex = lineIndex
                                startCharIndex = start -
                                        textPage.textLines[lineIndex - 1].text.length
                                endLineIndex = lineIndex
                                endCharIndex = end -
                                        textPage.textLines[lineIndex - 1].text.length - 1
                            }
                        }
                    }
                    //没有前一行，当前行不是本页最后一行
                    lineIndex + 1 < textPage.lineSize -> {
                        val currentText =
                            textPage.textLines[lineIndex].text +
                                    textPage.textLines[lineIndex + 1].text
                        boundary.setText(currentText)
                        var start = boundary.first()
                        var end = boundary.next()
                        // 符合条件
                        while (end != BreakIterator.DONE) {
                            if (charIndex in start until end) {
                                break
                            }
                            start = end
                            end = boundary.next()
                        }
                        when {
                            // With a current line of length 12, an end of 15 spills into the next
                            // line as char 15-12-1=2.
                            end > textPage.textLines[lineIndex].text.length -> {
                                startLineIndex = lineIndex
                                startCharIndex = start
                                endLineIndex = lineIndex + 1
                                endCharIndex = end -
                                        textPage.textLines[lineIndex].text.length - 1
                            }
                            else -> {
                                startLineIndex = lineIndex
                                startCharIndex = start
                                endLineIndex = lineIndex
                                endCharIndex = end - 1
                            }
                        }
                    }
                    /**
                     *没有前一行，当前行是本页最后一行
                     */
                    else -> {
                        boundary.setText(textPage.textLines[lineIndex].text)
                        var start = boundary.first()
                        var end = boundary.next()
                        // 符合条件
                        while (end != BreakIterator.DONE) {
                            if (charIndex in start until end) {
                                break
                            }
                            start = end
                            end = boundary.next()
                        }
                        startLineIndex = lineIndex
                        startCharIndex = start
                        endLineIndex = lineIndex
                        endCharIndex = end - 1
                    }
                }

                // Scroll mode records both word ends as locations, which the drag logic compares
                // against later.
                if (isScroll){
                    startLocation = curPage.getLocationByScroll(firstRelativePage, startLineIndex, startCharIndex)
                    endLocation = curPage.getLocationByScroll(firstRelativePage, endLineIndex, endCharIndex)
                }
                // Both ends are applied on the anchor's relative page.
                curPage.selectStartMoveIndex(
                    firstRelativePage,
                    startLineIndex,
                    startCharIndex
                )
                curPage.selectEndMoveIndex(
                    firstRelativePage,
                    endLineIndex,
                    endCharIndex
                )
            }
        }
    }

    /**
     * With the selection popup showing, a tap only dismisses the selection and restarts auto
     * paging when it was running before; otherwise it records whether auto paging is active and
     * passes the tapped character and point to the click action chain.
     */
    private fun onSingleTapUp() {
        if (SelectionPopupNew2.isShowSelectPop) {
            cancelSelect()
            when {
                callBack.oldAutoReading && callBack.isAutoPage -> callBack.autoPage()
            }
            return
        }
        callBack.oldAutoReading = !callBack.autoPagePause
        val textChar = curPage.getTextCharByPoint(startX, startY)
        ClickImageAction2(context, this).handleRequest(
                ReadViewClickAction(
                        textChar,
                        startX,
                        startY
                )
        )
    }

    /**
     * 按九宫格区域响应点击
     */
    fun onSingleTapRect() {
        if (isTextSelected) {
            isTextSelected = false
            return
        }
        when {
            mcRect.contains(startX, startY) -> if (!isAbortAnim) {
                click(AppConfig.clickActionMC())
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

    /**
     * Works out the union span of every idea linked to the character and reports the drawn line as
     * whole when its span covers that union; a line at 100 with length 20 and ideas at 105+5 and
     * 110+8 gives 105 to 118, which is inside 100 to 120.
     */
    fun jumpIdeaList(textChar: TextChar) {
        val drawLineEntity = textChar.drawLineEntity
        val linkIdealEntity = textChar.idealEntity

        var whole = false
        drawLineEntity?.let {
            val lineStart = drawLineEntity.location
            val lineEnd = lineStart + drawLineEntity.content.length

            var ideaStart = -1
            var ideaEnd = -1
            linkIdealEntity?.lindIdeaId?.let { list ->
                if (list.isNotEmpty()) {
                    for (id in list) {
                        val ebj = KooReaderApplication.getIdeaByIdeaId(drawLineEntity.book_id, id)
                        // Ideas that cannot be found are skipped; if none is found both bounds
                        // stay -1, and whole holds only when lineStart is -1 or less.
                        ebj?.let { obj ->
                            if (ideaStart != -1) {
                                ideaStart = ideaStart.coerceAtMost(obj.location)
                            } else {
                                ideaStart = obj.location
                            }
                            if (ideaEnd != -1) {
                                ideaEnd = ideaEnd.coerceAtLeast(obj.location + obj.book_content.length)
                            } else {
                                ideaEnd = obj.location + obj.book_content.length
                            }
                        }
                    }
                }
            }
            whole = lineStart <= ideaStart && lineEnd >= ideaEnd
        }
        //跳转详情
        callBack.showIdealList(if (whole) drawLineEntity else null, linkIdealEntity)
    }

    /**
     * Covers the whole page, from the first line's textStartIndex for the length of the page text,
     * and opens the idea list popup on the hosting activity; a page with no lines throws here.
     */
    fun jumpWholePageIdeaList(textPage: TextPage){
        val textPage = textPage
        val startLocation: Int
        val endLocation: Int
        startLocation = textPage.textLines[0].textStartIndex
        endLocation = startLocation + textPage.text.length

        // The Intent only carries the extras bundle handed to initBundle and is never started.
        val intent = Intent()
        intent.putExtra("is_whole_page", 0)
        intent.putExtra("bookId", ReadBook.book?.bookId)
        intent.putExtra("chapter", textPage.chapterIndexWithoutAnchor)
        intent.putExtra("start", startLocation)
        intent.putExtra("end", endLocation)
        val ilpn = IdeaListPopupNew(getActivity(this) as ReadBookActivity?)
        ilpn.setPanelInfo((getActivity(this) as ReadBookActivity?)?.binding?.rootView, null)
        ilpn.initBundle(intent.extras)
        ilpn.show_()
    }

    /**
     * During auto paging any zone opens the menu; otherwise 0 opens the menu, 1 and 2 turn the
     * page, 3 and 4 change chapter, and any other code does nothing.
     */
    private fun click(action: Int) {
        if (callBack.isAutoPage) {
            callBack.showActionMenu()
            return
        }
        when (action) {
            0 -> callBack.showActionMenu()
            1 -> moveToNextPage()
            2 -> moveToPrevPage()
            3 -> ReadBook.moveToNextChapter(true)
            4 -> ReadBook.moveToPrevChapter(true, false)
        }
    }

    fun moveToNextPage() {
        pageDelegate?.nextPageByAnim(defaultAnimationSpeed)
    }

    fun moveToPrevPage() {
        pageDelegate?.prevPageByAnim(defaultAnimationSpeed)
    }

    /**
     * Running total of the pixels auto-scrolled during a drag, reset by clearSelectFlag.
     */
    private var selectOffset: Int = 0
    /**
     * True when the finger is in the bottom band; content then moves by -20 per tick, and by +20
     * near the top.
     */
    private var next: Boolean = true
    /**
     * Cleared by selectTextByScroll when a drag point is rejected; the runnable then stops posting
     * itself.
     */
    private var isAuto = true

    /**
     * Page-mode drag: compares the hit with the anchor by relative page, then line, then char, so
     * the anchor becomes the start when the hit is later and the end when it is earlier.
     */
    fun selectText(x: Float, y: Float) {
        curPage.selectText(
            x,
            y,
            firstRelativePage,
            firstLineIndex,
            firstCharIndex
        ) { relativePage, lineIndex, charIndex ->
            when {
                relativePage > firstRelativePage -> {
                    curPage.selectStartMoveIndex(
                        firstRelativePage,
                        firstLineIndex,
                        firstCharIndex
                    )
                    curPage.selectEndMoveIndex(
                        relativePage,
                        lineIndex,
                        charIndex
                    )
                }
                relativePage < firstRelativePage -> {
                    curPage.selectEndMoveIndex(
                        firstRelativePage,
                        firstLineIndex,
                        firstCharIndex
                    )
                    curPage.selectStartMoveIndex(
                        relativePage,
                        lineIndex,
                        charIndex
                    )
                }
                lineIndex > firstLineIndex -> {
                    curPage.selectStartMoveIndex(
                        firstRelativePage,
                        firstLineIndex,
                        firstCharIndex
                    )
                    curPage.selectEndMoveIndex(
                        relativePage,
                        lineIndex,
                        charIndex
                    )
                }
                lineIndex < firstLineIndex -> {
                    curPage.selectEndMoveIndex(
                        firstRelativePage,
                        firstLineIndex,
                        firstCharIndex
                    )
                    curPage.selectStartMoveIndex(
                        relativePage,
                        lineIndex,
                        charIndex
                    )
                }
                // On the anchor's line both branches set the same two ends and differ only in the
                // order of the calls.
                charIndex > firstCharIndex -> {
                    if (isPrevSelecting) {
                        curPage.selectEndMoveIndex(
                            relativePage,
                            lineIndex,
                            charIndex
                        )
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
                        curPage.selectEndMoveIndex(
                            relativePage,
                            lineIndex,
                            charIndex
                        )
                    }
                }
                else -> {
                    // A hit at or before the anchor char makes the hit the start and the anchor
                    // the end.
                    if (isPrevSelecting) {
                        curPage.selectEndMoveIndex(
                            firstRelativePage,
                            firstLineIndex,
                            firstCharIndex
                        )
                        curPage.selectStartMoveIndex(
                            relativePage,
                            lineIndex,
                            charIndex
                        )
                    } else {
                        curPage.selectStartMoveIndex(
                            relativePage,
                            lineIndex,
                            charIndex
                        )
                        curPage.selectEndMoveIndex(
                            firstRelativePage,
                            firstLineIndex,
                            firstCharIndex
                        )
                    }
                }
            }
        }
    }

    /**
     * Updates the selection and then starts, keeps or stops auto scrolling by the last touch Y;
     * with a 100 px header and a 2400 px screen, y below 400 scrolls back, y above 2100 scrolls
     * forward and anything between stops.
     */
    fun startSelectTextByScroll(x: Float, y: Float) {
        parent.requestDisallowInterceptTouchEvent(true)
        selectTextByScroll(x, y)
        if (callBack.touchLastY <  curPage.headerHeight + startScrollLimit) {
            next = false
            if (!autoStart){
                autoStart = true
                // The 10 ms delay sets the tick rate; autoStart keeps a second copy from being
                // posted while one runs.
                mHandler.postDelayed(autoPageRunnable, 10)
            }
        } else if (callBack.touchLastY > ScreenUtils.getScreenHeight(context) - startScrollLimit) {
            next = true
            if (!autoStart){
                autoStart = true
                mHandler.postDelayed(autoPageRunnable, 10)
            }
        } else {
            autoStart = false
            // Removes every pending post on mHandler, whatever its runnable.
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Runs the auto-scroll ticks on the main looper, next to the touch handling.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * The getter builds a new Runnable on every access, so a posted instance can only be removed
     * with removeCallbacksAndMessages(null), not removeCallbacks.
     */
    private val autoPageRunnable: Runnable
        get() {
            return Runnable {
                if (isAuto) {
                    // Each tick scrolls curPage 20 px, adds the step to selectOffset, reports it
                    // with flag 1 (forward) or 2 (back), and posts the next tick.
                    val offset = if (next) -20 else 20
                    curPage.scroll(offset)
                    selectOffset += offset
                    callBack.selectOffset(offset, if (next) 1 else 2)
                    mHandler.postDelayed(autoPageRunnable, 10)
                } else {
                    autoStart = false
                }
            }

        }

    fun stopSelectTextByScroll() {
        // Returns early only when the view is not in scroll mode and nothing is scheduled.
        if (!isScroll && !autoStart) return
        autoStart = false
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Turns the hit into a location and accepts it only when index 0 matches the start and index 1
     * lies within 4 of the start (moving forward) or the end (moving back); it then tells the host
     * the page difference and re-enables auto scrolling.
     */
    private fun selectTextByScroll(x: Float, y: Float) {
        curPage.selectText(x, y) { relativePage, lineIndex, charIndex ->
            val location = curPage.getLocationByScroll(relativePage, lineIndex, charIndex)
            if (startLocation[0] != location[0]) {
                isAuto = false
            } else if (next && abs(startLocation[1] - location[1]) < 4 ||
                !next && abs(endLocation[1] - location[1]) < 4
            ) {
                callBack.setCurPage(location[1] - startLocation[1])
                isAuto = true
                when {
                    // Inside the selection the drag direction against the last accepted location
                    // decides which end shrinks; equal positions change nothing.
                    startLocation[2] < location[2] && location[2] < endLocation[2] -> {
                        oldLocation?.let { oldLocation ->
                            when {
                                //moving backward, shrink the end
                                oldLocation[2] > location[2] -> {
                                    updateSelectEndIndexByScroll(
                                        relativePage, lineIndex, charIndex, location
                                    )
                                }
                                //moving forward, shrink the start
                                oldLocation[2] < location[2] -> {
                                    updateSelectStartIndexByScroll(
                                        relativePage, lineIndex, charIndex, location
                                    )
                                }
                            }
                        }
                    }
                    //behind the end
                    endLocation[2] < location[2] -> {
                        updateSelectEndIndexByScroll(relativePage, lineIndex, charIndex, location)
                    }
                    //before the start
                    startLocation[2] > location[2] -> {
                        updateSelectStartIndexByScroll(relativePage, lineIndex, charIndex, location)
                    }
                }
                // Updated only for accepted points, so a rejected point never changes the
                // direction test.
                oldLocation = location
            } else {
                isAuto = false
            }
        }
    }

    /**
     * Stores the new start first, so curPage receives the new start position with the current end
     * position.
     */
    private fun updateSelectStartIndexByScroll(
        relativePage: Int, lineIndex: Int, charIndex: Int,
        location: IntArray
    ) {
        startLocation = location
        curPage.selectStartMoveIndexByScroll(
            relativePage, lineIndex, charIndex,
            location[2], endLocation[2]
        )
    }

    /**
     * Stores the new end first and passes the current start with it, mirroring the start update.
     */
    private fun updateSelectEndIndexByScroll(
        relativePage: Int, lineIndex: Int, charIndex: Int,
        location: IntArray
    ) {
        endLocation = location
        curPage.selectEndMoveIndexByScroll(
            relativePage, lineIndex, charIndex,
            startLocation[2], location[2]
        )
    }

    /**
     * Destroys the delegate and then clears any selection on curPage.
     */
    fun onDestroy() {
        pageDelegate?.onDestroy()
        cancelSelect()
    }

    /**
     * Returns whatever pageFactory reports for PREV or NEXT, where the next-page guide is shown
     * only outside scroll mode; any other direction returns false without moving.
     */
    fun fillPage(direction: PageDirection): Boolean {
        return when (direction) {
            PageDirection.PREV -> pageFactory.moveToPrev(true)
            PageDirection.NEXT -> {
                if (!isScroll) callBack.showNextGuide()
                pageFactory.moveToNext(true)
            }
            else -> false
        }
    }

    /**
     * Replaces only the current page, keeping its scroll offset and resetting its page state.
     */
    fun setContent(textPage: TextPage) {
        curPage.setContent(textPage,resetPageOffset = false,resetPage = true)
    }

    /**
     * 加载章节内容
     */
    override fun upContent(relativePosition: Int, resetPageOffset: Boolean, tag:Int) {
        // The current page's text is set as the content description, so accessibility services
        // read the visible page.
        curPage.contentDescription = pageFactory.curPage.text
        if (isScroll && !callBack.isAutoPage) {
            curPage.setContent(
                pageFactory.curPage,
                resetPageOffset = resetPageOffset,
                resetPage = true
            )
        } else {
            curPage.resetPageOffset()
            when (relativePosition) {
                -1 -> {
                    prevPage.setContent(
                        pageFactory.prevPage
                    )
                }
                1 -> {
                    nextPage.setContent(
                        pageFactory.nextPage
                    )
                }
                else -> {
                    curPage.setContent(
                        pageFactory.curPage,
                        resetPage = true
                    )
                    nextPage.setContent(
                        pageFactory.nextPage
                    )
                    prevPage.setContent(
                        pageFactory.prevPage
                    )
                }
            }
        }
        callBack.screenOffTimerStart()
    }

    /**
     * 更新样式
     */
    fun upStyle() {
        // ChapterProvider is updated first, then each page view.
        ChapterProvider.upStyle()
        curPage.upStyle()
        prevPage.upStyle()
        nextPage.upStyle()
    }

    /**
     * 更新背景
     */
    fun upBg() {
        // The background is loaded only on first use, and all three views get the same object.
        if (ReadBookConfig.bg == null) {
            ReadBookConfig.upBg()
        }
        curPage.setBg(ReadBookConfig.bg)
        prevPage.setBg(ReadBookConfig.bg)
        nextPage.setBg(ReadBookConfig.bg)
    }

    /**
     * 更新时间
     */
    fun upTime() {
        curPage.upTime()
        prevPage.upTime()
        nextPage.upTime()
    }

    /**
     * 更新电池
     */
    fun upBattery(battery: Int) {
        curPage.upBattery(battery)
        prevPage.upBattery(battery)
        nextPage.upBattery(battery)
    }

    /**
     * 更新正文视图
     */
    fun upContentTextView() {
        curPage.upContentTextView()
        prevPage.upContentTextView()
        nextPage.upContentTextView()
    }

    /**
     * All three chapter getters return null until the host reports its setup is finished; 0, 1 and
     * -1 are offsets from the current chapter.
     */
    override val currentChapter: TextChapter?
        get() = if (callBack.isInitFinish) ReadBook.textChapter(0) else null

    override val nextChapter: TextChapter?
        get() = if (callBack.isInitFinish) ReadBook.textChapter(1) else null

    override val prevChapter: TextChapter?
        get() = if (callBack.isInitFinish) ReadBook.textChapter(-1) else null

    /**
     * With 10 chapters, a next chapter exists while durChapterIndex is 8 or less.
     */
    override fun hasNextChapter(): Boolean {
        return ReadBook.durChapterIndex < ReadBook.chapterSize - 1
    }

    override fun hasPrevChapter(): Boolean {
        return ReadBook.durChapterIndex > 0
    }

    /**
     * 翻页动画
     */
    fun upPageAnim() {
    }

    /**
     * Implemented by the hosting context, since callBack casts context to this type.
     */
    interface CallBack {
        fun autoPage()
        fun autoPageStop()
        fun dismissTextActionMenu()
        var autoPagePause: Boolean
        var oldAutoReading: Boolean
        val autoPageProgress: Int
        val touchLastY: Int
        fun screenOffTimerStart()
        fun setCurPage(page: Int)
        fun selectOffset(offset: Int, flag: Int)
        fun setTouchingMode(isTouching: Boolean)
        /**
         * isClick defaults to false; this view always passes three nulls.
         */
        fun showTextActionMenu(startPos: FloatArray?, endPos: FloatArray?, lineId: String?, isClick: Boolean = false)
        fun onTouchCancel()
        val isInitFinish: Boolean
        val isAutoPage: Boolean
        fun showActionMenu()
        fun showNextGuide()
        fun showIdealList(drawLine: EbookLine?, idealEntity: LinkIdealEntity?)
        fun showAnnotation(href: String, startX: Float, startY: Float)
    }
}
