package com.evdetix.app.ebook.help

import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.data.entities.BookChapter
import com.evdetix.app.ebook.data.netdao.ChapterContentEntity
import com.evdetix.app.ebook.model.localBook.LocalBook
import com.evdetix.app.ebook.utils.MD5Utils
import splitties.init.appCtx
import java.io.File

/**
 * Per-book cache folder under the app's files dir: the copied epub ("index.epubx") and one text
 * file per chapter (BookChapter.getFileName()).
 */
object BookHelp {
    private const val cacheFolderName = "book_cache"
    private val fileNameRegex = Regex("[\\\\/:*?\"<>|.]")

    private val downloadDir: File
        get() = appCtx.getExternalFilesDir(null) ?: appCtx.filesDir

    // first 9 chars of the name plus the 16-char md5 of the epub address
    private fun folderName(name: String?, url: String?): String {
        val n = (name ?: "").replace(fileNameRegex, "")
        return n.substring(0, minOf(9, n.length)) + MD5Utils.md5Encode16(url ?: "")
    }

    private fun bookFolder(book: Book): File {
        return File(File(downloadDir, cacheFolderName), folderName(book.name, book.originUrl))
    }

    fun clearCache(book: Book) {
        bookFolder(book).deleteRecursively()
    }

    fun deleteEpubFile(name: String?, url: String?) {
        File(File(downloadDir, cacheFolderName), folderName(name, url)).deleteRecursively()
    }

    /**
     * The book's epub copied into its cache folder; the copy is made once from bookUrl.
     */
    fun getEpubFile(book: Book): File {
        val file = File(bookFolder(book), "index.epubx")
        if (!file.exists()) {
            val source = File(book.bookUrl)
            if (source.exists()) {
                source.copyTo(file, true)
            }
        }
        return file
    }

    fun saveText(book: Book, bookChapter: BookChapter, content: List<String>) {
        val file = File(bookFolder(book), bookChapter.getFileName())
        file.parentFile?.mkdirs()
        file.writeText(content.joinToString("\n"))
    }

    /**
     * Keeps the chapter files the server sent (ebook/chapter/content): each of chapters gets the
     * files named as its own file.
     */
    fun saveWebContent(book: Book, chapters: List<BookChapter>, files: List<ChapterContentEntity.FileContent>) {
        chapters.forEach { chapter ->
            val own = files.filter { it.fileName == chapter.fileNames }.toMutableList()
            if (own.isNotEmpty()) saveText(book, chapter, LocalBook.getContentWeb(book, own, chapter))
        }
    }

    /**
     * The chapter's cached text, or null while it is not cached yet.
     */
    fun getContent(book: Book, bookChapter: BookChapter): String? {
        val file = File(bookFolder(book), bookChapter.getFileName())
        return if (file.exists()) file.readText() else null
    }

    fun getChapterContent(book: Book, bookChapter: BookChapter): String {
        return getContent(book, bookChapter) ?: ""
    }
}
