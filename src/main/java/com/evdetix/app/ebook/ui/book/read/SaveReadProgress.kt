/*
 * Delegates saving the current reading position to ReadBook.saveRead, nothing else.
 */
package com.evdetix.app.ebook.ui.book.read

import com.evdetix.app.ebook.service.help.ReadBook

//保存阅读进度
suspend fun saveReadProgress() {
    ReadBook.saveRead()
}
