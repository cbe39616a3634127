package com.evdetix.app.ebook.ui.book.read.page.provider

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.help.BookHelp
import java.io.File
import java.util.zip.ZipFile

/**
 * Images of a book's chapters: read from the book's epub (the entry whose path ends with src),
 * decoded once and kept in a small cache keyed by book and src.
 */
object ImageProvider {

    private val cache = LruCache<String, Bitmap>(32)

    fun getImage(book: Book, chapterIndex: Int, src: String): Bitmap? = getImage2(book, chapterIndex, src)

    @Synchronized
    fun getImage2(book: Book, chapterIndex: Int, src: String): Bitmap? {
        val key = book.bookId + "|" + src
        cache.get(key)?.let { return it }
        val name = src.substringBefore('#').replace("../", "").trimStart('/')
        if (name.isEmpty()) return null
        val file = BookHelp.getEpubFile(book).takeIf { it.exists() } ?: File(book.bookUrl)
        if (!file.isFile) return null
        val bitmap = try {
            ZipFile(file).use { zip ->
                val entry = zip.entries().asSequence().firstOrNull { !it.isDirectory && it.name.endsWith(name) }
                entry?.let { zip.getInputStream(it).use { input -> BitmapFactory.decodeStream(input) } }
            }
        } catch (e: Exception) {
            null
        } ?: return null
        cache.put(key, bitmap)
        return bitmap
    }
}
