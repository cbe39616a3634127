/*
 * Asks ReadBook's callback to show loading; does nothing when no callback is set.
 */
package com.evdetix.app.ebook.ui.book.read

import com.evdetix.app.ebook.service.help.ReadBook

//显示加载loading
suspend fun showLoadingState() {
    ReadBook.callBack?.showLoading()
}
