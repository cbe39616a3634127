/*
 * Wraps an optional callback as a no-argument function; invoking it runs the callback.
 */
package com.evdetix.app.ebook.ui.book.read

class OpenChapterSuccess(
    private val success: (() -> Unit)? = null
) : () -> Unit {
    override fun invoke() {
        success?.invoke()
    }
}
