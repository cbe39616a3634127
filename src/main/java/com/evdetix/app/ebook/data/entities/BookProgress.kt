/*
 * Holds a book's name, author and current chapter position with its time.
 */
package com.evdetix.app.ebook.data.entities

data class BookProgress(
    val name: String,
    val author: String,
    val durChapterIndex: Int,
    val durChapterPos: Int,
    val durChapterTime: Long,
    val durChapterTitle: String?
)
