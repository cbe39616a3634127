package com.evdetix.app.ebook.help

/**
 * Turns a chapter's text into the paragraphs the reader shows and searches. One processor per
 * book (name and origin).
 */
class ContentProcessor private constructor(val bookName: String, val bookOrigin: String) {

    companion object {
        private val processors = hashMapOf<String, ContentProcessor>()

        @Synchronized
        fun get(bookName: String, bookOrigin: String): ContentProcessor =
            processors.getOrPut(bookName + bookOrigin) { ContentProcessor(bookName, bookOrigin) }
    }

    // trimmed, non-empty lines
    fun getContent(content: String): List<String> =
        content.split("\n").map { it.trim() }.filter { it.isNotEmpty() }
}
