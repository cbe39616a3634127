/*
 * Runs ReadBook's content conversion and calls the optional success callback once it completes.
 */
package com.evdetix.app.ebook.ui.book.read

import com.evdetix.app.ebook.service.help.ReadBook

//转换书籍正文
suspend fun conversionData(
    success: (() -> Unit)?
) {
    ReadBook.conversionData {
        success?.invoke()
    }
}
