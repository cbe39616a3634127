/*
 * When content loading finishes, marks the view model initialised and runs its callback. It then
 * starts one progress sync for the open book, unless a search is active.
 */
package com.evdetix.app.ebook.ui.book.read

import com.evdetix.app.ebook.service.help.ReadBook

class LoadContentComplete(
    private val model: ReadBookViewModel
) :
    () -> Unit {
    override fun invoke() {
        model.isInitialized = true
        model.initialized?.invoke()
        if (!model.isSearch() && !model.isSyncProgress) {
            model.isSyncProgress = true
            ReadBook.book?.let {
                model.syncBookProgress(it)
            }
        }
    }
}
