package com.evdetix.app.ebook.help

import com.evdetix.app.ebook.data.appDb

object DatabaseHelp {

    /**
     * Removes every stored book with its chapters, groups and styles (on sign-out). Must not run
     * on the main thread.
     */
    fun deleteAllBook() {
        appDb.clearAllTables()
    }
}
