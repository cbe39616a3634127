/*
 * Thin entry point over ChapterProvider2. Every property forwards to it on each read, and
 * getTextChapter converts the chapter, runs ChapterProvider2's layout and rewraps the result.
 */
package com.evdetix.app.ebook.ui.book.read.page.provider

import android.graphics.Typeface
import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.data.entities.BookChapter
import com.evdetix.app.ebook.data.entities.BookChapter2
import com.evdetix.app.ebook.ui.book.read.page.entities.TextChapter
import com.evdetix.app.ebook.ui.book.read.page.entities.TextParagraph

/**
 * Lays chapters of the open book out into pages. The layout itself (CSS, images, underlines and
 * ideas) is done by ChapterProvider2; this keeps the reader's view size and text style in step
 * with it.
 */
object ChapterProvider {
    /**
     * These are read anew on each access, so they follow upViewSize and upStyle with no copy to
     * refresh.
     */
    val typeface: Typeface get() = ChapterProvider2.typeface
    val visibleWidth: Int get() = ChapterProvider2.visibleWidth
    val visibleHeight: Int get() = ChapterProvider2.visibleHeight
    val paddingLeft: Int get() = ChapterProvider2.paddingLeft
    val paddingTop: Int get() = ChapterProvider2.paddingTop

    fun getTextChapter(
        book: Book,
        bookChapter: BookChapter,
        contents: List<TextParagraph>,
        chapterSize: Int
    ): TextChapter {
        // The base paint is set up once, before the first layout.
        if (!ChapterProvider2.isBasePaintInit()) ChapterProvider2.upStyle()
        val chapter = ChapterProvider2.getTextChapter3(book, bookChapter.toChapter2(), contents)
        // The constructor points every page at this new TextChapter and stamps the caller's
        // chapterSize on it.
        return TextChapter(chapter.position, chapter.index, chapter.title, chapter.url,
            chapter.pages, chapterSize)
    }

    /**
     * indexForString is the bare index, with no '#' anchor part.
     */
    private fun BookChapter.toChapter2() = BookChapter2(
        chapterId = chapterId, level = level, url = url, title = title, baseUrl = baseUrl,
        bookId = bookId, bookUrl = bookUrl, index = index, indexForString = index.toString(),
        globalIndex = globalIndex, isLock = isLock, startFragmentId = startFragmentId,
        endFragmentId = endFragmentId, isHideChapter = isHideChapter, fileNames = fileNames
    )

    /**
     * isScroll defaults to false, which is page mode.
     */
    fun upViewSize(width: Int, height: Int, isScroll: Boolean = false) =
        ChapterProvider2.upViewSize(width, height, isScroll)

    fun upStyle() = ChapterProvider2.upStyle()

    fun clearCache() = ChapterProvider2.clearCache()

    /**
     * Clears only the given book's entries. The overload without arguments clears everything.
     */
    fun clearCache(bookId: String) = ChapterProvider2.clearCache(bookId)

    fun replaceSrc(content: String): String = ChapterProvider2.replaceSrc(content)
}
