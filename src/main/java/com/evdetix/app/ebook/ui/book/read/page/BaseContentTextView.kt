/*
 * Renders one TextPage, or two stacked ones in scroll mode, and maps touches to character
 * positions on them. In scroll mode, pageOffset shifts both pages, and scroll turns pages through
 * the subclass's turnPage. Every draw, touch lookup and reported location therefore adds
 * relativeOffset for its page. Selection is held as two triples compared in lexicographic order;
 * upSelectChars copies that range into each char's selected or isSearch flag, and the other
 * methods read those flags back. Underlines and bookmarks are built from the flagged chars or the
 * visible page and stored through KooReaderApplication; the affected chars then get drawLineEntity
 * so the next draw shows them.
 */
package com.evdetix.app.ebook.ui.book.read.page

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.evdetix.app.ebook.data.entities.TextCharInfo
import com.evdetix.app.ebook.data.livedata.CreateLineIdeaBean
import com.evdetix.app.ebook.help.ReadBookConfig
import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.app.ebook.ui.book.read.page.entities.TextChar
import com.evdetix.app.ebook.ui.book.read.page.entities.TextLine
import com.evdetix.app.ebook.ui.book.read.page.entities.TextPage
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider2
import com.evdetix.lib_common.utils.UserManager
import com.ixleria.android.kooreader.KooReaderApplication
import com.ixleria.android.util.DateUtil
import com.lanvetix.GreenDao.EbookLine
import com.lanvetix.GreenDao.ShuQianBook
import java.util.UUID

/**
 * The body text view shared by ContentTextView, ContentTextView2 and ContentTextView3: draws the
 * lines of a TextPage (and, in scroll mode, the page after it) with the layout paints, keeps the
 * selection as (relative page, line, char) and writes underlines and bookmarks. The subclasses
 * only differ in the callback they report to.
 */
abstract class BaseContentTextView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Only the two selectText overloads check this flag; the move and index methods select
     * regardless.
     */
    var selectAble = true
    /**
     * Replaced only through setContent; it is relative page 0 in every selection triple.
     */
    var textPage: TextPage = TextPage()
        private set
    /**
     * Scroll shift of textPage in px. After each scroll it lies between minus the page height and
     * 0; at minus the height, textPage has left the view and the next page starts at the top.
     */
    private var pageOffset = 0
    /**
     * Invoked with each page passed to setContent, before the redraw is requested.
     */
    private var upView: ((TextPage) -> Unit)? = null
    /**
     * Both ends are inclusive (relative page, line, char) triples; page 0 is textPage and page 1
     * is the page after it.
     */
    private val selectStart = intArrayOf(0, 0, 0)
    private val selectEnd = intArrayOf(0, 0, 0)
    /**
     * Anchor used by resetFirstInfo, where null entries count as 0. setOldIndex stores the
     * caller's array itself, so later writes by the caller show up here.
     */
    private var oldIndex: Array<Int?> = arrayOf(0, 0, 0)
    private val selectedPaint by lazy(ContentTextViewSelectedPaint(context))
    private val drawLinePaint by lazy(ContentTextViewDrawLinePaint(context))
    private val dashLinePaint by lazy(ContentTextViewDashLinePaint(context))

    /**
     * Decides whether pageOffset and the second page take part in drawing, hit-testing and
     * selection.
     */
    protected abstract val scrollMode: Boolean
    /**
     * The move methods subtract this from touch y, and the index methods add it back to the y they
     * report, so callbacks get the frame of the original touch.
     */
    protected abstract val topHeight: Int
    protected abstract fun onSelectedStart(x: Float, y: Float, top: Float)
    protected abstract fun onSelectedEnd(x: Float, y: Float)
    protected abstract fun onSelectCancelled()

    /** The page after textPage in scroll mode; null where there is none to show. */
    protected open fun pageAfter(): TextPage? = null

    /** Turns to the next (or previous) page in scroll mode; false when there is none. */
    protected open fun turnPage(next: Boolean): Boolean = false

    fun setUpView(upView: (TextPage) -> Unit) {
        this.upView = upView
    }

    fun setContent(textPage: TextPage) {
        this.textPage = textPage
        upView?.invoke(textPage)
        invalidate()
    }

    fun upVisibleRect() {
        // Passes this view's size to ChapterProvider, whose visibleHeight is also the fallback
        // page height used here.
        ChapterProvider.upViewSize(width, height, scrollMode)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Zero sizes, as seen before the first layout, are not passed on.
        if (w > 0 && h > 0) ChapterProvider.upViewSize(w, h, scrollMode)
    }

    fun resetPageOffset() {
        pageOffset = 0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until ChapterProvider2's paints exist, because drawPage reads them.
        if (!ChapterProvider2.isBasePaintInit()) return
        drawPage(canvas, textPage, 0f)
        if (scrollMode) {
            // The second page is drawn one pageHeight below the first, and drawPage shifts both by
            // pageOffset.
            val next = pageAfter() ?: return
            drawPage(canvas, next, pageHeight(textPage).toFloat())
        }
    }

    /**
     * Outside scroll mode every page sits at 0. Example: pageOffset -300 with a 1000px page gives
     * -300 for page 0 and 700 for page 1.
     */
    private fun relativeOffset(relativePos: Int): Float = when {
        !scrollMode -> 0f
        relativePos == 0 -> pageOffset.toFloat()
        else -> (pageOffset + pageHeight(textPage)).toFloat()
    }

    /**
     * A page with no measured height counts as one visible screen.
     */
    private fun pageHeight(page: TextPage): Int =
        if (page.height > 0) page.height.toInt() else ChapterProvider.visibleHeight

    private fun drawPage(canvas: Canvas, page: TextPage, top: Float) {
        val offset = if (scrollMode) pageOffset + top else 0f
        val textColor = ReadBookConfig.textColor
        for (line in page.textLines) {
            val paint = if (line.isTitle) ChapterProvider2.titlePaint else ChapterProvider2.contentPaint
            paint.color = textColor
            val base = line.lineBase + offset
            for (char in line.textChars) {
                // The highlight is painted before the glyph so the text stays on top of it.
                if (char.selected || char.isSearch) {
                    canvas.drawRect(char.start, line.lineTop + offset, char.end, line.lineBottom + offset, selectedPaint)
                }
                // Image chars get no text here, only their highlight and underline.
                if (!char.isImage) canvas.drawText(char.charData, char.start, base, paint)
                char.drawLineEntity?.let {
                    // Underline type 2 is dashed and any other type is solid; both run along the
                    // line's bottom.
                    val linePaint: Paint = if (it.type == 2) dashLinePaint else drawLinePaint
                    canvas.drawLine(char.start, line.lineBottom + offset, char.end, line.lineBottom + offset, linePaint)
                }
            }
        }
    }

    /** Scroll mode: moves the text by offset px, turning pages when a page edge passes. */
    fun scroll(offset: Int): Int {
        if (!scrollMode) return 0
        // Example with 1000px pages: offset 0 plus 30 gives 30. A successful backward turn then
        // subtracts the height of textPage as it is after the turn; with no earlier page, the
        // offset snaps to 0.
        pageOffset += offset
        if (pageOffset > 0) {
            if (turnPage(false)) pageOffset -= pageHeight(textPage) else pageOffset = 0
        } else {
            val h = pageHeight(textPage)
            if (pageOffset < -h) {
                // pageAfter is checked first, so turnPage(true) runs only when a next page exists.
                // Example: -980 plus -40 gives -1020, and a turn makes it -20; with no next page
                // the offset stays at -1000.
                if (pageAfter() != null && turnPage(true)) pageOffset += h else pageOffset = -h
            }
        }
        invalidate()
        // The new offset, which callers can keep to follow the scroll.
        return pageOffset
    }

    /**
     * Any position other than 0 means the page after; null when there is none.
     */
    fun relativePage(relativePos: Int): TextPage? = if (relativePos == 0) textPage else pageAfter()

    /**
     * This order gives the relative page numbers stored in the selection triples.
     */
    private fun pages(): List<TextPage> = listOfNotNull(textPage, if (scrollMode) pageAfter() else null)

    /** The page that fills most of the view: in scroll mode the next one once half has passed. */
    val visiblePage: TextPage?
        get() = if (scrollMode && -pageOffset > pageHeight(textPage) / 2) pageAfter() ?: textPage else textPage

    /** Finds the (relative page, line, char) under x/y, y in view coordinates. */
    private fun findChar(x: Float, y: Float, found: (Int, Int, Int) -> Unit) {
        // Only the first line that isTouch accepts and that has chars is used; if no line matches,
        // found is never called.
        for ((pageIndex, page) in pages().withIndex()) {
            val relOffset = relativeOffset(pageIndex)
            for ((lineIndex, line) in page.textLines.withIndex()) {
                if (!line.isTouch(y, relOffset) || line.textChars.isEmpty()) continue
                var charIndex = line.textChars.indexOfFirst { it.isTouch(x) }
                // A touch beside the line clamps: left of the first char picks 0, anything else
                // the last char.
                if (charIndex < 0) charIndex = if (x <= line.textChars.first().start) 0 else line.textChars.lastIndex
                found(pageIndex, lineIndex, charIndex)
                return
            }
        }
    }

    fun selectText(x: Float, y: Float, select: (relativePage: Int, lineIndex: Int, charIndex: Int) -> Unit) {
        if (!selectAble) return
        // x and y are used as given, unlike the move methods, which subtract topHeight.
        findChar(x, y, select)
    }

    fun selectText(
        x: Float, y: Float, firstPage: Int, firstLine: Int, firstChar: Int,
        select: (relativePage: Int, lineIndex: Int, charIndex: Int) -> Unit
    ) {
        if (!selectAble) return
        findChar(x, y, select)
    }

    fun selectStartMove(x: Float, y: Float) {
        findChar(x, y - topHeight) { p, l, c -> selectStartMoveIndex(p, l, c) }
    }

    fun selectEndMove(x: Float, y: Float) {
        findChar(x, y - topHeight) { p, l, c -> selectEndMoveIndex(p, l, c) }
    }

    fun selectStartMoveIndex(relativePage: Int, lineIndex: Int, charIndex: Int, isSearch: Boolean = false) {
        // A missing page or line returns early and leaves both triples unchanged.
        val line = relativePage(relativePage)?.textLines?.getOrNull(lineIndex) ?: return
        selectStart[0] = relativePage; selectStart[1] = lineIndex; selectStart[2] = charIndex
        val offset = relativeOffset(relativePage)
        // Reports the char's left edge and its line's bottom and top, each plus the page offset
        // and topHeight.
        onSelectedStart(line.getTextChar(charIndex).start, line.lineBottom + offset + topHeight, line.lineTop + offset + topHeight)
        upSelectChars(isSearch)
    }

    fun selectEndMoveIndex(relativePage: Int, lineIndex: Int, charIndex: Int, isSearch: Boolean = false) {
        val line = relativePage(relativePage)?.textLines?.getOrNull(lineIndex) ?: return
        selectEnd[0] = relativePage; selectEnd[1] = lineIndex; selectEnd[2] = charIndex
        // The end handle uses the char's right edge and the line bottom.
        onSelectedEnd(line.getTextChar(charIndex).end, line.lineBottom + relativeOffset(relativePage) + topHeight)
        upSelectChars(isSearch)
    }

    /**
     * Same as selectStartMoveIndex with the search flag off.
     */
    fun selectStartMoveIndexByScroll(relativePage: Int, lineIndex: Int, charIndex: Int, startIndex: Int, endIndex: Int) =
        selectStartMoveIndex(relativePage, lineIndex, charIndex)

    fun selectEndMoveIndexByScroll(relativePage: Int, lineIndex: Int, charIndex: Int, startIndex: Int, endIndex: Int) =
        selectEndMoveIndex(relativePage, lineIndex, charIndex)

    /**
     * Negative when a comes before (p, l, c), zero when equal. Example: a = (0,2,5) against
     * (0,3,0) gives 2 - 3 = -1.
     */
    private fun compare(a: IntArray, p: Int, l: Int, c: Int): Int =
        if (a[0] != p) a[0] - p else if (a[1] != l) a[1] - l else a[2] - c

    private fun upSelectChars(isSearch: Boolean) {
        for ((p, page) in pages().withIndex()) {
            for ((l, line) in page.textLines.withIndex()) {
                for ((c, char) in line.textChars.withIndex()) {
                    // Example: start (0,2,5) and end (1,0,3) include char (0,3,0), since it
                    // compares as -1 against start and +1 against end. A start that lies after end
                    // marks nothing.
                    val inRange = compare(selectStart, p, l, c) <= 0 && compare(selectEnd, p, l, c) >= 0
                    // Every char gets the flag of the chosen kind rewritten, so earlier marks of
                    // that kind outside the new range are cleared; the other flag is untouched.
                    if (isSearch) char.isSearch = inRange else char.selected = inRange
                }
            }
        }
        invalidate()
    }

    /**
     * Only the selected flag is cleared, so search marks stay; all = false limits the clearing to
     * textPage.
     */
    private fun clearChars(all: Boolean) {
        (if (all) pages() else listOf(textPage)).forEach { page ->
            page.textLines.forEach { line -> line.textChars.forEach { it.selected = false } }
        }
        invalidate()
    }

    fun cancelSelect() {
        // Clears both pages first, then tells the subclass the selection is gone.
        clearChars(true)
        onSelectCancelled()
    }

    fun cancelSelectSingPage() {
        clearChars(false)
        onSelectCancelled()
    }

    fun cancelSearchStatus() {
        // Clears search marks on every shown page without touching selected marks.
        pages().forEach { page -> page.textLines.forEach { line -> line.textChars.forEach { it.isSearch = false } } }
        invalidate()
    }

    fun clearSelectFlags() {
        // Both ends return to the first char of textPage; char flags stay until upSelectChars or a
        // clear runs.
        selectStart.fill(0)
        selectEnd.fill(0)
    }

    /**
     * A selection that crossed into another page starts again on it: from the remembered anchor on
     * the first page, otherwise from the page's first (isStart) or last char.
     */
    fun resetFirstInfo(isFirstPage: Boolean, isStart: Boolean, isReverse: Boolean, textPage: TextPage) {
        // On the first page both ends collapse onto the stored anchor.
        if (isFirstPage) {
            selectStart[0] = oldIndex[0] ?: 0; selectStart[1] = oldIndex[1] ?: 0; selectStart[2] = oldIndex[2] ?: 0
            selectEnd[0] = selectStart[0]; selectEnd[1] = selectStart[1]; selectEnd[2] = selectStart[2]
        } else if (isStart != isReverse) {
            // The start moves to the first char of textPage and the end is kept.
            selectStart.fill(0)
        } else {
            // The end moves to the last char of textPage's last line; an empty page gives (0,0,0).
            selectEnd[0] = 0
            selectEnd[1] = (this.textPage.textLines.size - 1).coerceAtLeast(0)
            selectEnd[2] = (this.textPage.textLines.lastOrNull()?.textChars?.size ?: 1) - 1
        }
    }

    fun setOldIndex(selectIndex: Array<Int?>) {
        oldIndex = selectIndex
    }

    fun getCharByPoint(x: Float, y: Float): TextCharInfo {
        var info = TextCharInfo()
        // Stays an empty TextCharInfo when the point hits no line; indexes from findChar are in
        // range, so the get calls succeed.
        findChar(x, y) { p, l, c ->
            val page = relativePage(p)
            info = TextCharInfo(page?.textLines?.get(l)?.textChars?.get(c), page)
        }
        return info
    }

    /**
     * Pairs each selected char with its line, page 0 before page 1, in reading order.
     */
    private fun selectedChars(): List<Pair<TextLine, TextChar>> = pages().flatMap { page ->
        page.textLines.flatMap { line -> line.textChars.filter { it.selected }.map { line to it } }
    }

    /** [0] is the selected text. */
    val selectedAllTextObj: Array<String>
        get() = arrayOf(selectedChars().joinToString("") { it.second.charData })

    fun hasSelectedByScroll(): Boolean = selectedChars().isNotEmpty()

    /** The id of the underline that covers the whole selection, or "" when there is none. */
    val singleLineId: String
        get() {
            // Null ids take part, so "" comes back when nothing is selected, when part of the
            // selection has no underline, or when two underlines are mixed.
            val ids = selectedChars().map { it.second.drawLineEntity?.line_id }.distinct()
            return ids.singleOrNull() ?: ""
        }

    /**
     * Where chars startPos until endPos of the chapter sit on the visible page: for the first and
     * the last char, floatArrayOf(lineTop, lineBottom, start, end).
     */
    fun getLineLoc(chapterIndex: String, startPos: Int, endPos: Int, success: (visible: FloatArray, invisible: FloatArray) -> Unit) {
        // Works only on visiblePage, and only when its chapter string matches; otherwise success
        // is never called.
        val page = visiblePage?.takeIf { it.chapterIndexForString == chapterIndex } ?: return
        // visiblePage is either textPage or the page after it, which picks offset 0 or 1.
        val offset = relativeOffset(if (page === textPage) 0 else 1)
        var first: FloatArray? = null
        var last: FloatArray? = null
        for (line in page.textLines) for (char in line.textChars) {
            // startPos is inclusive and endPos exclusive: 10 until 13 covers chars 10, 11 and 12.
            if (char.indexInChapter in startPos until endPos) {
                val loc = floatArrayOf(line.lineTop + offset, line.lineBottom + offset, char.start, char.end)
                if (first == null) first = loc
                last = loc
            }
        }
        // With a single matching char, first and last are the same array; with none, there is no
        // call.
        if (first != null && last != null) success(first!!, last!!)
    }

    /**
     * Returns 0 when the page or line does not exist.
     */
    fun getLocation(pageIndex: Int, lineIndex: Int, charIndex: Int): Int =
        relativePage(pageIndex)?.textLines?.getOrNull(lineIndex)?.getTextChar(charIndex)?.indexInChapter ?: 0

    /** (chapter index, page index, char index in chapter). */
    fun getLocationByScroll(pageIndex: Int, lineIndex: Int, charIndex: Int): IntArray {
        val page = relativePage(pageIndex) ?: return intArrayOf(0, 0, 0)
        // The char index comes from getLocation, so a missing line yields 0 there too.
        return intArrayOf(page.chapterIndex, page.index, getLocation(pageIndex, lineIndex, charIndex))
    }

    /**
     * An empty string when no book is open.
     */
    private fun bookId(): String = ReadBook.book?.bookId ?: ""

    fun createBM(): ShuQianBook = createBMByPage(visiblePage ?: textPage)

    /**
     * Only builds the bookmark, with a fresh random id and the page's first 100 chars of text;
     * nothing here saves it.
     */
    fun createBMByPage(textPage: TextPage): ShuQianBook = ShuQianBook().apply {
        book_id = bookId()
        bookmark_id = UUID.randomUUID().toString()
        content = textPage.text.take(100)
        chapter = textPage.chapterIndexForString
        chapter_name = textPage.title
        location = textPage.firstCharIndex
        creater = UserManager.newInstance().userId
        create_time = DateUtil.currentDatetime()
        upSerSuccess = 1
    }

    /** Underlines the selected chars; the new line is saved and marked for upload. */
    fun createLine(createLineIdeaBean: CreateLineIdeaBean): EbookLine {
        // Collected before any change, so location and content come from the current selection.
        val chars = selectedChars()
        val page = visiblePage ?: textPage
        val line = EbookLine().apply {
            line_id = UUID.randomUUID().toString()
            book_id = bookId()
            chapter = page.chapterIndexForString
            chapter_name = page.title
            // Uses the first selected char's index in the chapter, or the page's first char when
            // nothing is selected.
            location = chars.firstOrNull()?.second?.indexInChapter ?: page.firstCharIndex
            // An empty content in the bean falls back to the selected text, joined in order.
            content = createLineIdeaBean.content.ifEmpty { chars.joinToString("") { it.second.charData } }
            type = createLineIdeaBean.type
            color = createLineIdeaBean.color
            creater = UserManager.newInstance().userId
            create_time = DateUtil.currentDatetime()
            upSerSuccess = 1
        }
        // Stored before the chars are tagged, so what is drawn matches a saved line.
        KooReaderApplication.insertOrReplaceLine(line)
        chars.forEach { it.second.drawLineEntity = line }
        invalidate()
        return line
    }

    /** Writes an idea on the selection (or on the whole page) with its underline. */
    fun createIdea(createLineIdeaBean: CreateLineIdeaBean) {
        val page = visiblePage ?: textPage
        val line = createLine(createLineIdeaBean)
        // If no idea is built, the line saved above stays and nothing is uploaded.
        val idea = KooReaderApplication.createMyEmptyIdeaByLine(line, page.chapterIndexForString) ?: return
        idea.idea_content = createLineIdeaBean.idea_content
        idea.permission = createLineIdeaBean.permission
        idea.is_whole_page = createLineIdeaBean.is_whole_page
        idea.upSerSuccess = 1
        KooReaderApplication.insertOrReplaceIdea(idea)
        // Uploads ideas for the line's book and chapter.
        KooReaderApplication.uploadIdeaData(line.book_id, line.chapter)
    }

    /** Returns the id of the line created or updated. */
    fun createOrUpdateLine(line_id: String?, idea_id: String?, content: String?, styleId: Int, status: Int): String {
        // A null line_id, or one not found for this book, takes the create branch.
        val line = line_id?.let { KooReaderApplication.getMyLineByLineId(bookId(), it) }
        if (line == null) {
            // styleId becomes type and status becomes color, the same as in the update branch; a
            // null content counts as empty, so the selected text is used.
            return createLine(CreateLineIdeaBean(type = styleId, color = status, content = content ?: "")).line_id
        }
        line.type = styleId
        line.color = status
        updateLine(line)
        return line.line_id
    }

    fun updateLine(ebookLine: EbookLine, delete: Boolean = false) {
        // The stored line changes first, then the chars on screen.
        if (delete) KooReaderApplication.deleteLine(ebookLine) else KooReaderApplication.updateLine(ebookLine)
        pages().forEach { page ->
            page.textLines.forEach { line ->
                line.textChars.forEach {
                    // Chars are matched by line id only, across the shown pages; a delete removes
                    // their underline.
                    if (it.drawLineEntity?.line_id == ebookLine.line_id) it.drawLineEntity = if (delete) null else ebookLine
                }
            }
        }
        invalidate()
    }

    fun uploadLineData() {
        // The upload covers the chapter of textPage, not of the visible page.
        KooReaderApplication.uploadLineData(bookId(), textPage.chapterIndexForString)
    }

    /** Puts the updated line on the chars it covers; null when it is not on these pages. */
    fun mergeAndUpdateLine(ebookLine: EbookLine): EbookLine? {
        var found = false
        // The range is end-exclusive: location 120 with content length 5 covers chars 120 to 124;
        // a null content covers nothing.
        val end = ebookLine.location + (ebookLine.content?.length ?: 0)
        pages().forEach { page ->
            if (page.chapterIndexForString != ebookLine.chapter) return@forEach
            page.textLines.forEach { line ->
                line.textChars.forEach {
                    if (it.indexInChapter >= ebookLine.location && it.indexInChapter < end) {
                        it.drawLineEntity = ebookLine
                        found = true
                    }
                }
            }
        }
        invalidate()
        // The view is invalidated even when no char matched.
        return if (found) ebookLine else null
    }
}
