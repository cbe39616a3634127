package com.evdetix.app.ebook.help

import androidx.lifecycle.LiveData
import com.evdetix.app.ebook.data.appDb
import com.evdetix.app.ebook.data.entities.BookChapter
import com.evdetix.app.ebook.service.help.ReadBook

object DefaultData {

    // the open book's table of contents, or null with no book open
    val bookChapter: LiveData<List<BookChapter>>?
        get() = ReadBook.book?.let { appDb.bookChapterDao.observeByBook(it.bookId) }
}
