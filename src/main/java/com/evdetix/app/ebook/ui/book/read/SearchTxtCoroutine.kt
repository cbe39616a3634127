/*
 * Finds a search hit's chapter index by chapter id, then by title, and passes the hit to the
 * reader to jump there.
 */
package com.evdetix.app.ebook.ui.book.read

import com.evdetix.app.ebook.data.appDb
import com.evdetix.app.ebook.data.netdao.SearchResultEntity

suspend fun searchTxtChapter(data: SearchResultEntity.Result, activity: ReadBookActivity) {
    if (data.chapterId.isNullOrEmpty() && data.title.isNullOrEmpty()) {
        activity.skipToSearch(data)
        return
    }
    var chapterIndexById: Int? =
        appDb.bookChapterDao.getChapterIndexById(data.productId ?: "", data.chapterId ?: "0")
    if (chapterIndexById == null) {
        chapterIndexById = appDb.bookChapterDao.getChapterIndexById(
            data.productId ?: "",
            data.title ?: ""
        )
    }
    // If neither lookup matches, the hit opens at chapter index 0.
    data.chapterIndex = chapterIndexById ?: 0
    activity.skipToSearch(data)
}
