/*
 * Shows a table-of-contents load error via ReadBook, using the throwable's localized message.
 */
package com.evdetix.app.ebook.ui.book.read

import com.evdetix.app.ebook.service.help.ReadBook

//加载章节列表出错
suspend fun reportLoadChapterListError(e: Throwable) {
    ReadBook.upMsg("LoadTocError:${e.localizedMessage}")
}
