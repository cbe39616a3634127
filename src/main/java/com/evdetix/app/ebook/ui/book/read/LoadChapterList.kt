/*
 * Builds a book's chapters from its epub file and copies ids, word counts and page counts from
 * cached or server chapters. It then replaces the stored chapters, updates the book and publishes
 * the lists to ReadBook before loading content. ReadBook gets both the full list and one made
 * unique by chapter index.
 */
package com.evdetix.app.ebook.ui.book.read

import android.app.Application

import com.evdetix.app.ebook.data.appDb
import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.model.localBook.EpubFile
import com.evdetix.app.ebook.model.localBook.LocalBook
import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.lib_network.utils.NetWorkUtils

//加载章节列表
suspend fun loadChapterList(book: Book,model: ReadBookViewModel) {
    //设置数据
    //通过epub文件获取所有章节
    val bookChapterList = LocalBook.getChapterList(book)
    //通过数据库获取已缓存章节
    var cacheChapterList = appDb.bookChapterDao.getChapterList(book.bookId)

    //数据库中没有缓存章节且网络可用时，请求后端的章节列表
        if (cacheChapterList.isEmpty()){
            val context = model.getApplication<Application>()
            if (NetWorkUtils.isNetworkAvailable(context)) {
                // The server is asked only when no chapters are cached and the network is up. A
                // null body leaves the list empty.
                val body = model.webBookRepo.getChapterList(book.bookId).data
                cacheChapterList = body?.toDatabaseType(book) ?: arrayListOf()
            }
        }

    // Metadata is copied by position only when the lengths match. For example, 12 cached and 12
    // epub chapters pair up one to one, while 12 against 11 copies nothing.
    if (cacheChapterList.size == bookChapterList.size) {
        var durIndex = 0
        cacheChapterList.forEach {
            bookChapterList[durIndex].chapterId = it.chapterId
            bookChapterList[durIndex].wordSize = it.wordSize
            bookChapterList[durIndex].pageSize = it.pageSize
            durIndex++
        }
    }

    // 保存数据
    // 先清空章节列表，再重新保存
    appDb.bookChapterDao.delByBook(book.bookId)
    // Rows were cleared just before, so chapters no longer in the epub do not linger.
    appDb.bookChapterDao.insert(*bookChapterList.toTypedArray())
    EpubFile.upBookInfo(book)
    appDb.bookDao.update(book)

    // 章节列表去重后用于阅读
    val finalChapterList = bookChapterList.distinctBy { chapter -> chapter.index }

    // With indexes 0,1,1,2, chapterSize is 3 and chapterRealSize is 4.
    ReadBook.chapterSize = finalChapterList.size
    ReadBook.chapterRealSize = bookChapterList.size
    ReadBook.allRealChapters = bookChapterList
    ReadBook.allChapters = finalChapterList
    // An empty epub list still clears the stored chapters before the failure message is shown.
    if (bookChapterList.isNullOrEmpty()) {
        ReadBook.upMsg("加载电子书失败")
    } else {
        ReadBook.upMsg(null)
        ReadBook.resetData(book)
        model.loadContent()
    }
}
