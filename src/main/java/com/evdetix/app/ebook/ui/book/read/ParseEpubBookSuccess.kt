/*
 * Hands the parsed book's URL to the optional success callback, when given.
 */
package com.evdetix.app.ebook.ui.book.read

suspend fun parseEpubBookSuccess(
    success: ((bookUrl: String) -> Unit)?,
    bookUrl: String,
) {
    success?.invoke(bookUrl)
}
