/*
 * Sends start, remove and stop intents to CacheBookService, keeps a capped log, and loads chapter
 * content for the reader. download skips hidden chapters to the first visible one on the IO
 * dispatcher, marks the covered indices in a shared in-progress set and requests content. It
 * applies results to ReadBook only while the reader still shows the same book.
 */
package com.evdetix.app.ebook.service.help

import android.content.Context
import android.content.Intent

import com.evdetix.app.common.help.coroutine.Coroutine
import com.evdetix.app.ebook.data.appDb
import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.data.entities.BookChapter
import com.evdetix.app.ebook.data.entities.BookProgress
import com.evdetix.app.ebook.data.netdao.ChapterContentEntity
import com.evdetix.app.ebook.data.repository.WebBookRepositoryImpl
import com.evdetix.app.ebook.service.CacheBookService
import com.evdetix.app.ebook.utils.msg
import com.evdetix.lib_base.help.AppHelper
import com.evdetix.lib_network.http.HttpResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object CacheBook {

    private val logs = arrayListOf<String>()
    /**
     * Chapter indices with a content request in flight; every access locks the set itself.
     */
    private val onDownloadSet = HashSet<Int>()

    fun addLog(log: String?) {
        log ?: return
        synchronized(this) {
            // Drops the oldest entry first, so at most 1001 entries are kept.
            if (logs.size > 1000) {
                logs.removeAt(0)
            }
            logs.add(log)
        }
    }

    fun start(context: Context, bookId: String, start: Int, end: Int) {
        val intent = Intent(context, CacheBookService::class.java)
        intent.action = "start"
        intent.putExtra("bookId", bookId)
        intent.putExtra("start", start)
        intent.putExtra("end", end)
        context.startService(intent)
    }

    fun remove(context: Context, bookUrl: String) {
        val intent = Intent(context, CacheBookService::class.java)
        intent.action = "remove"
        intent.putExtra("bookUrl", bookUrl)
        context.startService(intent)
    }

    fun stop(context: Context) {
        val intent = Intent(context, CacheBookService::class.java)
        intent.action = "stop"
        context.startService(intent)
    }

    /**
     * Locks only the launch; the coroutine body runs later, so onDownloadSet has its own lock.
     */
    @Synchronized
    fun download(
        scope: CoroutineScope,
        webBook: WebBookRepositoryImpl?,
        book: Book,
        chapter: com.evdetix.app.ebook.data.entities.BookChapter,
        resetPageOffset: Boolean = false,
        callback: ((List<ChapterContentEntity.FileContent>?, List<BookChapter>, BookChapter) -> Unit)? = null
    ) {
        // Chapters this request covers; passed to the callback and cleared from onDownloadSet
        // afterwards.
        val list = arrayListOf<BookChapter>()
        //第一个非隐藏章节，下载完成后交给回调
        var plusChapter: BookChapter? = chapter
        Coroutine.async(
            scope,
            Dispatchers.IO
        ) {
            // Backward walk: while the chapter is hidden, prepend it and load the one before.
            // Example: hidden 3 and 2 with visible 1 leave list [2, 3] and plusChapter at 1.
            if ((plusChapter?.index ?: 0) > 0) {
                while (plusChapter?.isHideChapter == true) {
                    val i = plusChapter?.index ?: 0
                    if (i <= 0) {
                        break
                    } else {
                        list.add(0, plusChapter!!)//头部插入，保持原来的顺序不变
                    }
                    plusChapter = appDb.bookChapterDao.getChapter(book.bookId, i - 1)
                }
            }
            if (plusChapter?.index == 0) {
                // A hidden chapter 0 restarts the list, which the forward walk then refills in order.
                if (plusChapter?.isHideChapter == true) list.clear()
                while (plusChapter?.isHideChapter == true) {
                    val i = plusChapter?.index ?: 0
                    // Stops at the reader's chapter count, leaving that hidden chapter to be
                    // fetched.
                    if (i >= ReadBook.chapterSize) {
                        break
                    } else {
                        list.add(plusChapter!!)//尾部追加，保持原来的顺序不变
                    }
                    plusChapter = appDb.bookChapterDao.getChapter(book.bookId, i + 1)
                }
            }
            // Example: starting at hidden 1, with hidden 0 and visible 2, the list becomes [0, 1,
            // 2] and chapter 2 is fetched.
            plusChapter?.let { plus ->
                list.add(plus)
                //已在缓存中则不再请求
                synchronized(onDownloadSet) {
                    // An index already in flight ends early with an event "0" result, which
                    // success handling does not treat as a failure.
                    if (onDownloadSet.contains(plus.index)) {
                        return@async HttpResult<ChapterContentEntity>().apply { event = "0" }
                    }
                    //加入正在缓存
                    list.forEach {
                        onDownloadSet.add(it.index)
                    }
                }
                // With a null webBook the result is null, which success handling treats as a
                // failure.
                webBook?.getChapterContent(plus.chapterId)
            }
        }.onSuccess {
            // Released before the book check, so indices free up even after the reader switches
            // books.
            synchronized(onDownloadSet) {
                list.forEach {
                    onDownloadSet.remove(it.index)
                }
            }
            if (ReadBook.book?.bookId == book.bookId //判断是不是本书
            ) {
                if (it?.getEvent() != "0") {//请求失败
                    // Event 29002 installs a new zeroed BookProgress and clears its loading entry
                    // before the error is thrown.
                    if (it?.getEvent() == "29002") {
                        val bookProgress = BookProgress(book.name, book.author, 0, 0, 0L, null)
                        ReadBook.removeLoading(bookProgress.durChapterIndex)
                        ReadBook.progress = bookProgress
                    }
                    throw RuntimeException("服务器错误: ${it?.getMessage()}")
                }
                val text = it!!.getData()
                val textResultList = mutableListOf<ChapterContentEntity.FileContent>()
                val files = text?.files ?: arrayListOf()
                textResultList.addAll(files)
                // Only non-empty files reach the callback, with the covered chapters and the
                // chapter actually fetched.
                if (files.isNotEmpty() && callback != null) {
                    callback.invoke(textResultList, list, plusChapter!!)
                } else {
                    ReadBook.removeLoading(chapter.index)
                    ReadBook.callBack?.hideLoading()
                }
            }
        }.onCancel {
            synchronized(onDownloadSet) {
                list.forEach {
                    onDownloadSet.remove(it.index)
                }
            }
        }.onError {
            synchronized(onDownloadSet) {
                list.forEach {
                    onDownloadSet.remove(it.index)
                }
            }
            if (ReadBook.book?.bookUrl == book.bookUrl) {
                // Debug builds show the exception message, others a fixed generic one, as the
                // chapter's result.
                val bm = if (AppHelper.isDebug) {
                    it.msg
                } else {
                    "加载失败，请稍后再试"
                }
                ReadBook.contentLoadFinish(book, chapter, bm, resetPageOffset = resetPageOffset)
            }
        }.onFinally {
            // Runs after each outcome, clearing loading for the requested chapter even when
            // another chapter was fetched.
            ReadBook.removeLoading(chapter.index)
            ReadBook.callBack?.hideLoading()
        }
    }
}
