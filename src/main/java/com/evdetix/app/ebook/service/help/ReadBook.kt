/*
 * Holds one reader session for the whole process: the open Book and its chapter lists, a
 * three-slot window of laid-out chapters (previous, current, next) around durChapterIndex, and the
 * position durChapterPos inside the current chapter. Loads run on the IO dispatcher of the scope
 * the CallBack supplies. loadContent reads stored text, or downloads it for an online book, and
 * contentLoadFinish lays it out and puts it in the slot that matches its offset from
 * durChapterIndex before asking the CallBack to redraw. Chapter moves shift the slots instead of
 * reloading them, then fetch only the new neighbour, and page and chapter moves persist the
 * position through saveRead. The remaining calls send reading behaviour and sync parameters to the
 * application and remap chapter references kept by the old reader.
 */
package com.evdetix.app.ebook.service.help

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.ebook.data.appDb
import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.data.entities.BookChapter
import com.evdetix.app.ebook.data.entities.BookProgress
import com.evdetix.app.ebook.data.entities.deserialize.CssDeserializer
import com.evdetix.app.ebook.data.repository.WebBookRepositoryImpl
import com.google.gson.GsonBuilder
import com.evdetix.app.ebook.help.BookHelp
import com.evdetix.app.ebook.model.localBook.LocalBook
import com.evdetix.app.ebook.ui.book.read.page.entities.TextChapter
import com.evdetix.app.ebook.ui.book.read.page.entities.TextPage
import com.evdetix.app.ebook.ui.book.read.page.entities.css.Style
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider
import com.ixleria.android.kooreader.KooReaderApplication
import com.lanvetix.GreenDao.EbookLine
import com.lanvetix.GreenDao.IdeaBook
import com.lanvetix.GreenDao.ShuQianBook
import com.lanvetix.net.bean.MySyncParam
import com.lanvetix.net.bean.OtherSyncParam
import com.lanvetix.net.resp.ReadBehaviorResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The reader's state: the open book, its chapters, the laid-out previous, current and next
 * chapters, and the reading position. Content is loaded here and handed to [callBack].
 */
object ReadBook {
    var book: Book? = null
    var callBack: CallBack? = null
    /**
     * The accessors are renamed because a Boolean property named isBuy would get a JVM getter
     * isBuy(), which would clash with the isBuy() function below.
     */
    @get:JvmName("getIsBuy")
    @set:JvmName("setIsBuy")
    var isBuy = false
    var inBookshelf = false
    /**
     * Upper bound for chapter moves and the progress setter, and the divisor in getProgress; at 0,
     * getProgress returns 0 and moveToNextChapter refuses to move.
     */
    var chapterSize = 0
    var chapterRealSize = 0
    /** Chapters as shown (sub-chapters included); allRealChapters are the file chapters. */
    var allChapters: List<BookChapter>? = null
    var allRealChapters: List<BookChapter>? = null
    /**
     * durChapterPos is a character position in the current chapter, turned into a page through
     * getPageIndexByCharIndex and set from pages through getReadLength.
     */
    var durChapterIndex = 0
    var durChapterPos = 0
    var prevTextChapter: TextChapter? = null
    var curTextChapter: TextChapter? = null
    var nextTextChapter: TextChapter? = null
    var curPageTitle: String = ""
    var chapterChanged = false
    var cssStyle: Style? = null
    /**
     * postValue lets resetData update the title from any thread.
     */
    val titleDate = MutableLiveData<String>()
    var msg: String? = null
    /** When the pre-download of the current chapter ends, [preDownloadSucces] runs once on the main thread. */
    var preDownloadJob: Job? = null
        set(value) {
            field = value
            // The handler is attached to each job that is assigned. A failed or cancelled job
            // (non-null cause) leaves preDownloadSucces in place, and the callback is cleared
            // before it runs, so it fires at most once.
            value?.invokeOnCompletion { cause ->
                val success = preDownloadSucces ?: return@invokeOnCompletion
                if (cause == null) callBack?.getScope()?.launch(Dispatchers.Main) { preDownloadSucces = null; success() }
            }
        }
    var preDownloadSucces: (() -> Unit)? = null
    private var readStartTime = 0L
    /**
     * Indexes with a load in flight. It is guarded by its own monitor because IO coroutines remove
     * entries while callers add them.
     */
    private val loadingChapters = arrayListOf<Int>()

    /** Setting a synced position moves the reader there. */
    var progress: BookProgress? = null
        set(value) {
            field = value
            value ?: return
            // A synced index at or past chapterSize is ignored, though the value is still stored.
            // Clearing the slots first makes loadContent lay out the new current chapter and both
            // neighbours from scratch.
            if (value.durChapterIndex < chapterSize) {
                durChapterIndex = value.durChapterIndex
                durChapterPos = value.durChapterPos
                clearTextChapter()
                loadContent(resetPageOffset = true)
            }
        }

    fun isBuy(): Boolean = isBuy

    fun isLocalBook(): Boolean = book?.isLocalBook() == true

    /**
     * Starts a session on book at its saved position. The slots and the cached stylesheet are
     * dropped so that chapters are laid out afresh and the CSS is read again. Load marks are
     * cleared so that no index stays blocked by a load from the previous book.
     */
    fun resetData(book: Book) {
        this.book = book
        titleDate.postValue(book.name)
        durChapterIndex = book.durChapterIndex
        durChapterPos = book.durChapterPos
        chapterChanged = true
        clearTextChapter()
        cssStyle = null
        callBack?.upView()
        synchronized(loadingChapters) { loadingChapters.clear() }
    }

    /**
     * Unlike resetData, this leaves cssStyle, msg and the load marks untouched.
     */
    fun clearData() {
        book = null
        allChapters = null
        allRealChapters = null
        chapterSize = 0
        chapterRealSize = 0
        durChapterIndex = 0
        durChapterPos = 0
        clearTextChapter()
    }

    fun upWebBook() {
        book?.let { callBack?.upView() }
    }

    /**
     * The view is redrawn only when the message changes, so the same repeated error does not
     * redraw each time.
     */
    fun upMsg(msg: String?) {
        if (this.msg != msg) {
            this.msg = msg
            callBack?.upContent()
        }
    }

    /**
     * Renamed on the JVM because the msg property already has a setter with this signature.
     */
    @JvmName("updateMsg")
    fun setMsg(msg: String?) {
        this.msg = msg
    }

    fun setReadStartTime(time: Long) {
        readStartTime = time
    }

    fun clearTextChapter() {
        prevTextChapter = null
        curTextChapter = null
        nextTextChapter = null
    }

    /**
     * chapterOnDur is the offset from the current chapter: -1, 0 or 1. Any other value gives null.
     */
    fun textChapter(chapterOnDur: Int = 0): TextChapter? = when (chapterOnDur) {
        0 -> curTextChapter
        1 -> nextTextChapter
        -1 -> prevTextChapter
        else -> null
    }

    /**
     * Falls back to durChapterPos itself when no current chapter is laid out.
     */
    fun durPageIndex(): Int = curTextChapter?.getPageIndexByCharIndex(durChapterPos) ?: durChapterPos

    fun getChapter(index: Int): BookChapter? = allChapters?.getOrNull(index)

    fun getChapterName(index: Int): String = getChapter(index)?.title ?: ""

    /** The title of the nearest chapter at or before [index] that is not hidden. */
    fun getPrevChapterName(index: Int): String {
        val chapters = allChapters ?: return ""
        // Clamping to lastIndex lets an index past the end start from the last chapter. A negative
        // index skips the loop and gives an empty string.
        for (i in minOf(index, chapters.lastIndex) downTo 0) {
            val chapter = chapters[i]
            if (!chapter.isHideChapter) return chapter.title
        }
        return ""
    }

    /**
     * True when BookHelp returns text for the current chapter. False with no book or an
     * out-of-range index.
     */
    fun hasChapterContent(): Boolean {
        val book = book ?: return false
        val chapter = getChapter(durChapterIndex) ?: return false
        return BookHelp.getContent(book, chapter) != null
    }

    /** Reading progress in the book, in percent. */
    fun getProgress(textPage: TextPage): Double {
        if (chapterSize == 0) return 0.0
        // coerceAtLeast(1) keeps an empty page list from dividing by zero.
        val pageSize = textPage.pageSize.coerceAtLeast(1)
        // Finished chapters plus the read fraction of this one, over chapterSize. Example: chapter
        // 3 of 10, page index 4 of 10 pages gives (3 + 5/10) / 10 = 0.35, which becomes 35.0.
        // Scaling by 10000, truncating to Int and dividing by 100.0 cuts the percent to two
        // decimals rather than rounding it, so 0.123456 gives 12.34.
        val progress = (durChapterIndex + (textPage.index + 1).toDouble() / pageSize) / chapterSize
        return (progress * 10000).toInt() / 100.0
    }

    /**
     * Slides the window forward: the laid-out next chapter becomes current and the old current
     * becomes previous, so only the new next chapter needs loading. If no next chapter was ready,
     * the current one is loaded, and its redraw waits for that load.
     */
    fun moveToNextChapter(upContent: Boolean): Boolean {
        // chapterSize - 1 is the last index, so at the last chapter, or with chapterSize 0,
        // nothing moves.
        if (durChapterIndex >= chapterSize - 1) return false
        durChapterIndex++
        durChapterPos = 0
        prevTextChapter = curTextChapter
        curTextChapter = nextTextChapter
        nextTextChapter = null
        if (curTextChapter == null) {
            loadContent(durChapterIndex, upContent, resetPageOffset = false)
        } else if (upContent) {
            callBack?.upContent(resetPageOffset = false)
        }
        // loadContent ignores an index past the end and an index that is already loading.
        loadContent(durChapterIndex + 1, upContent, false)
        saveRead()
        callBack?.upView()
        curPageChanged()
        return true
    }

    /**
     * Mirror of moveToNextChapter. With toLast, the position becomes the read length at the
     * previous chapter's last page, so the reader lands there and not at the chapter's start.
     * Without a laid-out previous chapter, it falls back to 0.
     */
    fun moveToPrevChapter(upContent: Boolean, toLast: Boolean = true): Boolean {
        if (durChapterIndex <= 0) return false
        durChapterIndex--
        durChapterPos = if (toLast) prevTextChapter?.getReadLength(prevTextChapter!!.lastIndex) ?: 0 else 0
        nextTextChapter = curTextChapter
        curTextChapter = prevTextChapter
        prevTextChapter = null
        if (curTextChapter == null) {
            loadContent(durChapterIndex, upContent, resetPageOffset = false)
        } else if (upContent) {
            callBack?.upContent(resetPageOffset = false)
        }
        loadContent(durChapterIndex - 1, upContent, false)
        saveRead()
        callBack?.upView()
        curPageChanged()
        return true
    }

    /**
     * index is a page index. It is stored as the character position getReadLength gives for that
     * page, or as the raw index when nothing is laid out. success runs after the CallBack has
     * redrawn.
     */
    fun skipToPage(index: Int, success: (() -> Unit)? = null) {
        durChapterPos = curTextChapter?.getReadLength(index) ?: index
        callBack?.upContent {
            success?.invoke()
        }
        curPageChanged()
        saveRead()
    }

    /**
     * Same conversion as skipToPage, but the CallBack is not asked to redraw.
     */
    fun setPageIndex(index: Int) {
        durChapterPos = curTextChapter?.getReadLength(index) ?: index
        saveRead()
        curPageChanged()
    }

    private fun curPageChanged() {
        callBack?.pageChanged()
    }

    /**
     * Reuses filled slots: a laid-out current chapter is redrawn rather than reloaded, and only
     * missing neighbours are requested.
     */
    fun loadOrUpContent() {
        if (curTextChapter == null) {
            loadContent(durChapterIndex)
        } else {
            callBack?.upContent()
        }
        if (nextTextChapter == null) loadContent(durChapterIndex + 1)
        if (prevTextChapter == null) loadContent(durChapterIndex - 1)
    }

    /** Loads the current chapter and its neighbours; [success] runs once the current one is in. */
    fun loadContent(resetPageOffset: Boolean, success: (() -> Unit)? = null) {
        loadContent(durChapterIndex, resetPageOffset = resetPageOffset) {
            success?.invoke()
        }
        // Each load runs in its own coroutine, so they may finish in any order. contentLoadFinish
        // places each one by chapter index, not by arrival order.
        loadContent(durChapterIndex + 1, resetPageOffset = resetPageOffset)
        loadContent(durChapterIndex - 1, resetPageOffset = resetPageOffset)
    }

    /**
     * Loads one chapter by index. An out-of-range index (including -1 and chapterSize) finds no
     * chapter and returns. An index already marked as loading also returns, so repeated requests
     * start only one load. Without a CallBack scope, nothing is launched.
     */
    fun loadContent(
        index: Int,
        upContent: Boolean = true,
        resetPageOffset: Boolean = false,
        success: (() -> Unit)? = null
    ) {
        val book = book ?: return
        val chapter = getChapter(index) ?: return
        if (!addLoading(index)) return
        val scope = callBack?.getScope() ?: return
        scope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                // The stylesheet is read once per session, because resetData sets cssStyle back to
                // null for the next book.
                if (cssStyle == null) cssStyle = loadCssStyle(book)
                val content = BookHelp.getContent(book, chapter)
                if (content == null) {
                    // An online book's chapter is fetched; CacheBook ends its loading mark.
                    if (book.isLocalBook()) removeLoading(index) else download(scope, book, chapter, upContent, resetPageOffset, success)
                    return@launch
                }
                contentLoadFinish(book, chapter, content, upContent, resetPageOffset, success)
            }.onFailure {
                upMsg("LoadContentError:${it.localizedMessage}")
            }
            // Reached after both success and failure, so the index can be requested again.
            removeLoading(index)
        }
    }

    /** Fetches the chapter, keeps its files and lays out the chapters they hold. */
    private fun download(
        scope: CoroutineScope,
        book: Book,
        chapter: BookChapter,
        upContent: Boolean,
        resetPageOffset: Boolean,
        success: (() -> Unit)?
    ) {
        // One download may deliver several chapters. Each one with text is laid out, but success
        // is passed only with the requested chapter, so it runs once.
        CacheBook.download(scope, WebBookRepositoryImpl(), book, chapter, resetPageOffset) { files, chapters, _ ->
            scope.launch(Dispatchers.IO) {
                BookHelp.saveWebContent(book, chapters, files.orEmpty())
                chapters.forEach { c ->
                    val content = BookHelp.getContent(book, c) ?: return@forEach
                    contentLoadFinish(book, c, content, upContent, resetPageOffset, success.takeIf { c == chapter })
                }
            }
        }
    }

    /** The book's stylesheet, stored as JSON in the book_css table. */
    private fun loadCssStyle(book: Book): Style? {
        val json = appDb.bookCssDao.getStyleById(book.bookId)?.style ?: return null
        // Registering CssDeserializer makes Gson read Style through it instead of by reflection. A
        // book with no row has no stylesheet (null).
        return GsonBuilder().registerTypeAdapter(Style::class.java, CssDeserializer()).create()
            .fromJson(json, Style::class.java)
    }

    /**
     * Returns false if the index is already loading. Otherwise it records the index and returns
     * true, because ArrayList.add always returns true.
     */
    private fun addLoading(index: Int): Boolean = synchronized(loadingChapters) {
        if (loadingChapters.contains(index)) false else loadingChapters.add(index)
    }

    fun removeLoading(index: Int) {
        synchronized(loadingChapters) { loadingChapters.remove(index) }
    }

    /** Lays the chapter out into pages and puts it in the slot it belongs to. */
    suspend fun contentLoadFinish(
        book: Book,
        chapter: BookChapter,
        content: String,
        upContent: Boolean = true,
        resetPageOffset: Boolean,
        success: (() -> Unit)? = null
    ) {
        val paragraphs = LocalBook.parseContent(book, content)
        val textChapter = ChapterProvider.getTextChapter(book, chapter, paragraphs, chapterSize)
        textChapter.chapter = chapter
        // The slot is chosen from durChapterIndex when the load finishes, not when it was
        // requested. Example: chapter 5 finishing after the reader moved from 5 to 6 lands in
        // prevTextChapter. If the reader moved two or more chapters away, no branch matches and
        // the result is dropped.
        when (chapter.index - durChapterIndex) {
            0 -> {
                curTextChapter = textChapter
                if (upContent) callBack?.upContent(resetPageOffset = resetPageOffset)
                callBack?.upView()
                curPageChanged()
                // The CallBack's contentLoadFinish runs on the main thread. success is invoked
                // afterwards, back on the calling coroutine's dispatcher.
                withContext(Dispatchers.Main) { callBack?.contentLoadFinish() }
                success?.invoke()
            }
            -1 -> {
                prevTextChapter = textChapter
                if (upContent) callBack?.upContent(-1, resetPageOffset)
            }
            1 -> {
                nextTextChapter = textChapter
                if (upContent) callBack?.upContent(1, resetPageOffset)
            }
        }
    }

    /** Re-lays out the loaded chapters, e.g. after a simplified/traditional switch. */
    suspend fun conversionData(success: () -> Unit) {
        // Emptying all three slots makes loadContent lay out the current chapter and both
        // neighbours again. success runs once the current chapter is in.
        clearTextChapter()
        withContext(Dispatchers.Main) { loadContent(resetPageOffset = false) { success() } }
    }

    /**
     * Passes the book name, chapter title and current page text to ReadAloud.play. It does nothing
     * without a book or a laid-out current chapter, and a page index past the pages sends empty
     * text.
     */
    fun readAloud() {
        val book = book ?: return
        val textChapter = curTextChapter ?: return
        callBack?.getScope()?.launch {
            ReadAloud.play(KooReaderApplication.getAppContext(), book.name, textChapter.title,
                textChapter.page(durPageIndex())?.text ?: "")
        }
    }

    /** Saves the position in the Room book row. */
    fun saveRead() {
        val book = book ?: return
        // The position is read when the IO coroutine runs, not when saveRead is called, so a quick
        // later move may be the one that gets saved. durChapterTitle changes only when the index
        // has a chapter.
        callBack?.getScope()?.launch(Dispatchers.IO) {
            book.durChapterIndex = durChapterIndex
            book.durChapterPos = durChapterPos
            book.durChapterTime = System.currentTimeMillis()
            getChapter(durChapterIndex)?.let { book.durChapterTitle = it.title }
            appDb.bookDao.update(book)
        }
    }

    /** Writes the reading session to the local behaviour table and uploads pending rows. */
    fun uploadProgress() {
        val book = book ?: return
        val page = curTextChapter?.page(durPageIndex())
        KooReaderApplication.getAppContext().saveReadBehavior(
            book.bookId, durChapterIndex, getChapterName(durChapterIndex), durChapterPos,
            page?.let { getProgress(it).toString() } ?: "0",
            page?.text?.let { it.substring(0, it.length / 4) } ?: "",
            ((System.currentTimeMillis() - readStartTime) / 1000).toString()
        )
        KooReaderApplication.uploadData()
    }

    fun syncMyData() {
        val book = book ?: return
        KooReaderApplication.getAppContext().syncMyData(MySyncParam().apply { bookId = book.bookId })
    }

    fun syncOtherData() {
        val book = book ?: return
        KooReaderApplication.getAppContext().syncOtherData(OtherSyncParam().apply {
            bookId = book.bookId
            // The chapter is sent as its index in text, with curPageTitle as its name.
            chapterSrc = durChapterIndex.toString()
            chapterName = curPageTitle
        })
    }

    /**
     * Rows written by the old reader keep the chapter as its file path; this turns it into the
     * chapter index the new reader uses. Numeric chapters are left as they are.
     */
    private fun compatChapter(chapter: String?): String? {
        if (chapter == null || chapter.toIntOrNull() != null) return chapter
        // A match may be exact or differ by a leading path on either side: "OEBPS/c3.html" matches
        // url "c3.html", and "c3.html" matches url "Text/c3.html". The first match wins, and with
        // none, or with no chapter list, the value comes back unchanged.
        val found = allChapters?.firstOrNull {
            it.url == chapter || it.url.endsWith("/$chapter") || chapter.endsWith("/${it.url}")
        }
        return found?.index?.toString() ?: chapter
    }

    /**
     * Each compat function rewrites the chapter field in place and returns the same object.
     */
    fun compatBookMark(bookMark: ShuQianBook): ShuQianBook =
        bookMark.apply { chapter = compatChapter(chapter) }

    fun compatLine(line: EbookLine): EbookLine = line.apply { chapter = compatChapter(chapter) }

    fun compatIdea(idea: IdeaBook): IdeaBook = idea.apply { chapter = compatChapter(chapter) }

    fun compatReadBehavior(behavior: ReadBehaviorResp): ReadBehaviorResp =
        behavior.apply { chapter = compatChapter(chapter) }

    /**
     * Finds [keyword] in the pages and returns the page index, the line index, the char index in
     * that line, how many lines the match runs over (0 or 1) and the char index where it ends on
     * the next line.
     */
    fun searchResultPositions2(pages: List<TextPage>, keyword: String): Array<Int> {
        pages.forEachIndexed { pageIndex, page ->
            var length = 0
            // Only the first match on the first page containing the keyword is reported. Its page
            // offset is mapped to a line by adding up the lengths of the lines before it.
            val start = page.text.indexOf(keyword)
            if (start < 0) return@forEachIndexed
            page.textLines.forEachIndexed { lineIndex, line ->
                val lineLength = line.text.length
                if (start < length + lineLength) {
                    val charIndex = start - length
                    // over counts the match characters that run past this line. Example: line
                    // length 10, charIndex 8 and keyword length 4 give over 2, so the result is 1
                    // extra line ending at index 1 (characters 0 and 1 of the next line). A match
                    // spanning three lines is still reported as one extra line.
                    val over = charIndex + keyword.length - lineLength
                    return if (over > 0) arrayOf(pageIndex, lineIndex, charIndex, 1, over - 1)
                    else arrayOf(pageIndex, lineIndex, charIndex, 0, 0)
                }
                length += lineLength
            }
        }
        // When no page contains the keyword, all five values are 0, the same as a match at the
        // very start of the first page.
        return arrayOf(0, 0, 0, 0, 0)
    }

    /**
     * The view side of the session. getScope supplies the scope for every load and save, so
     * without a CallBack nothing is loaded or saved.
     */
    interface CallBack {
        fun getScope(): CoroutineScope
        fun loadChapterList(book: Book)
        /**
         * relativePosition is the slot offset used by textChapter: -1, 0 or 1.
         */
        fun upContent(
            relativePosition: Int = 0,
            resetPageOffset: Boolean = true,
            success: (() -> Unit)? = null
        )
        fun upView()
        fun pageChanged()
        fun contentLoadFinish()
        fun upPageAnim()
        fun showLoading()
        fun hideLoading()
    }
}
