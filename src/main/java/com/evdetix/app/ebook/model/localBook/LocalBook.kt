/*
 * Routes local-book operations by format: EPUB books go to EpubFile, and other books go to
 * AnalyzeTxtFile for chapters or get empty content. It also strips scripts and styles from chapter
 * HTML. Deletion removes the book's cached files and, on request, the source file.
 */
package com.evdetix.app.ebook.model.localBook

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.data.entities.BookChapter
import com.evdetix.app.ebook.data.netdao.ChapterContentEntity
import com.evdetix.app.ebook.help.BookHelp
import com.evdetix.app.ebook.ui.book.read.page.entities.TextParagraph
import com.evdetix.app.ebook.utils.FileUtils
import com.evdetix.app.ebook.utils.HtmlFormatter
import com.evdetix.app.ebook.utils.isContentScheme
import org.jsoup.Jsoup
import splitties.init.appCtx
import java.io.File

object LocalBook {
    private const val folderName = "bookTxt"

    /**
     * Resolved on first access, preferring the app's external files dir, then the external cache,
     * then the internal cache, and creating the bookTxt subfolder there.
     */
    val cacheFolder: File by lazy {
        val rootFile = appCtx.getExternalFilesDir(null) ?: appCtx.externalCacheDir ?: appCtx.cacheDir
        FileUtils.createFolderIfNotExist(rootFile, folderName)
    }

    fun getChapterList(book: Book): ArrayList<BookChapter> {
        return if (book.isEpub()) {
            EpubFile.getChapterList(book)
        } else {
            AnalyzeTxtFile().analyze(book)
        }
    }

    /**
     * Always delegates to EpubFile, whatever the book's format, as parseContent also does.
     */
    fun getCssStyle(book: Book): String {
        return EpubFile.getCssStyle(book)
    }

    /**
     * Non-EPUB books get an empty string here, never null.
     */
    fun getContent(book: Book, chapter: BookChapter): String? {
        return if (book.isEpub()) {
            EpubFile.getContent(book,chapter)
        } else {
            ""
        }
    }

    fun getContentWeb(book: Book, fileContent: MutableList<ChapterContentEntity.FileContent>, chapter: BookChapter): MutableList<String> {
        return EpubFile.getContentWeb(book,fileContent)
    }

    fun parseContent(book: Book, html: String): MutableList<TextParagraph> {
        return EpubFile.parseContent(book, html)
    }

    /**
     * A null or empty input returns null. Only the body's children are kept, so head content is
     * dropped, and script and style elements are removed before formatting.
     */
    fun outerHtml(html: String?): String? {
        if (html == null || html.isEmpty()) {
            return null
        }
        val elements = Jsoup.parse(html).body().children()
        elements.select("script").remove()
        elements.select("style").remove()
        return HtmlFormatter.formatKeepImg(elements.outerHtml())
    }

    /**
     * runCatching swallows any exception, so a failing step silently skips the steps after it.
     * Cached copies are removed before the original file.
     */
    fun deleteBook(book: Book, deleteOriginal: Boolean) {
        kotlin.runCatching {
            if (book.isLocalTxt()) {
                FileUtils.getFile(cacheFolder, book.originName).delete()
            }
            if (book.isEpub()) {
                val epub = BookHelp.getEpubFile(book)
                // The EPUB's whole parent folder is deleted recursively, not just the file.
                epub.parentFile?.let {
                    if (it.exists()) {
                        FileUtils.delete(it, true)
                    }
                }
            }
            if (deleteOriginal) {
                // Content-scheme urls are deleted through DocumentFile, and any other url is
                // treated as a file path.
                if (book.bookUrl.isContentScheme()) {
                    val uri = Uri.parse(book.bookUrl)
                    DocumentFile.fromSingleUri(appCtx, uri)?.delete()
                } else {
                    FileUtils.deleteFile(book.bookUrl)
                }
            }
        }
    }
}
