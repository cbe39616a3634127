package com.evdetix.app.ebook.data.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A book opened in the reader. bookUrl is the epub path (decrypted local copy) or the online
 * address; origin is "loc_book" or "web_book".
 */
@Entity(tableName = "books")
data class Book(
    @PrimaryKey
    var bookId: String = "",
    var bookUrl: String = "",
    var origin: String = "",
    var originName: String = "",
    var originUrl: String = "",
    var name: String = "",
    var author: String = "",
    var bookAuthor: String = "",
    var subTitle: String = "",
    var coverUrl: String? = null,
    var shareUrl: String = "",
    var shareTitle: String = "",
    var shareCover: String = "",
    var shareDesc: String = "",
    var group: Long = 0,
    var totalChapterNum: Int = 0,
    var durChapterTitle: String? = null,
    var durChapterIndex: Int = 0,
    var durChapterPos: Int = 0,
    var durChapterTime: Long = System.currentTimeMillis(),
    // -1 follows the reader's global page animation
    var pageAnim: Int = -1,
    var imageStyle: String? = null
) {

    /** Words in the book, from the chapter list answer (not stored). */
    @Ignore
    var wordSize: Int = 0

    fun isLocalBook(): Boolean = origin == "loc_book"

    fun isLocalTxt(): Boolean = isLocalBook() && originName.endsWith(".txt", true)

    fun isEpub(): Boolean = originName.endsWith(".epub", true)
}
