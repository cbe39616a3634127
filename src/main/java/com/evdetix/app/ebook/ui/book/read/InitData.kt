/*
 * Picks the book to open from the launching Intent. It first resets letter spacing and copies the
 * inBookshelf flag into ReadBook, with true as the default. Then it looks up the id extra in the
 * book table and passes the book it finds to model.initBook. If the extra is absent or unknown,
 * the last read book is used instead; when there is none, nothing is initialised.
 */
package com.evdetix.app.ebook.ui.book.read

import android.content.Intent
import android.util.Log

import com.evdetix.app.ebook.data.appDb
import com.evdetix.app.ebook.help.ReadBookConfig
import com.evdetix.app.ebook.service.help.ReadBook
import com.lanvetix.base.ConfigKey.AppConfig

//初始化数据
suspend fun initData(intent: Intent, model: ReadBookViewModel) {
    // Letter spacing is forced to zero on every open, overriding any earlier setting.
    ReadBookConfig.letterSpacing = 0f
    ReadBook.inBookshelf = intent.getBooleanExtra("inBookshelf", true)
    val bookPath = intent.getStringExtra(AppConfig.spBookId)
    when {
        bookPath != null -> {
            val book = appDb.bookDao.getBook(bookPath)
            if (book != null) {
                Log.d("电子书缓存流程","===ReadBookViewModel==101====initBook=======101=======")
                model.initBook(book)
            } else {
                // An id that is not in the table falls back to the same last-read lookup as a
                // missing id.
                val lastReadBook = appDb.bookDao.getLastReadBook()
                if (lastReadBook != null) {
                    Log.d("电子书缓存流程","===ReadBookViewModel==105====initBook=======107=======")
                    model.initBook(lastReadBook)
                }
            }
        }
        else -> {
            val lastReadBook = appDb.bookDao.getLastReadBook()
            if (lastReadBook != null) {
                Log.d("电子书缓存流程","===ReadBookViewModel==105====initBook=======107=======")
                model.initBook(lastReadBook)
            }
        }
    }
}
