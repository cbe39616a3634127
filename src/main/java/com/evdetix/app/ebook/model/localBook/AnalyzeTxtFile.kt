/*
 * Reads a txt book line by line and opens a new chapter at each line that matches titleRegex. The
 * local flush numbers each chapter by its position, saves its html through BookHelp.saveText and
 * adds it to the list. Text that comes before the first heading becomes a chapter titled with the
 * book name.
 */
package com.evdetix.app.ebook.model.localBook

import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.data.entities.BookChapter
import com.evdetix.app.ebook.help.BookHelp
import org.jsoup.nodes.Entities
import java.io.File

/**
 * Splits a local txt book into chapters at heading lines ("第…章", "Chapter n") and caches each
 * chapter's lines as html paragraphs, the form the reader lays out.
 */
class AnalyzeTxtFile {

    private val titleRegex = Regex("^\\s*(第[0-9零一二三四五六七八九十百千万两]+[章节回卷集部篇].{0,30}|Chapter\\s+\\d+.{0,30})$")

    fun analyze(book: Book): ArrayList<BookChapter> {
        // When bookUrl is not an existing file, the copy in the cache folder named by originName
        // is used.
        val file = File(book.bookUrl).takeIf { it.isFile } ?: File(LocalBook.cacheFolder, book.originName)
        val chapters = ArrayList<BookChapter>()
        var title = book.name
        var lines = ArrayList<String>()
        fun flush() {
            // After the first chapter, a heading with no body lines is dropped and the next
            // heading takes its place; the first flush always runs, so an empty file still gives
            // one chapter.
            if (lines.isEmpty() && chapters.isNotEmpty()) return
            val i = chapters.size
            val chapter = BookChapter(
                chapterId = i.toString(), url = i.toString(), title = title, bookId = book.bookId,
                bookUrl = book.bookUrl, index = i, globalIndex = i, fileNames = i.toString()
            )
            BookHelp.saveText(book, chapter, listOf("<h3>${Entities.escape(title)}</h3>") +
                    lines.map { "<p>${Entities.escape(it)}</p>" })
            chapters.add(chapter)
        }
        file.forEachLine { line ->
            if (titleRegex.matches(line)) {
                // No flush happens for a first heading with nothing before it, so the book gets no
                // empty prologue chapter.
                if (lines.isNotEmpty() || chapters.isNotEmpty()) flush()
                title = line.trim()
                lines = ArrayList()
            } else if (line.isNotBlank()) {
                lines.add(line.trim())
            }
        }
        flush()
        return chapters
    }
}
