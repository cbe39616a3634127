package com.evdetix.app.ebook.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.evdetix.app.ebook.data.appDb
import com.evdetix.app.ebook.data.repository.WebBookRepositoryImpl
import com.evdetix.app.ebook.help.BookHelp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Caches an online book's chapters ahead of reading, as CacheBook sends them: "start" (bookId,
 * chapters start..end), "remove" (bookUrl: that book's caching ends) and "stop".
 */
class CacheBookService : Service() {

    private val scope = MainScope()
    private val webBook by lazy { WebBookRepositoryImpl() }
    /** The caching jobs of each book, by bookUrl. */
    private val jobs = HashMap<String, MutableSet<Job>>()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "start" -> start(intent.getStringExtra("bookId") ?: "", intent.getIntExtra("start", 0), intent.getIntExtra("end", 0))
            "remove" -> synchronized(jobs) { jobs.remove(intent.getStringExtra("bookUrl")) }?.forEach { it.cancel() }
            "stop" -> stopSelf()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /** Fetches each chapter start..end not cached yet and keeps its files where the reader finds them. */
    private fun start(bookId: String, start: Int, end: Int) {
        scope.launch(Dispatchers.IO) {
            val book = appDb.bookDao.getBook(bookId) ?: return@launch
            val job = coroutineContext.job
            synchronized(jobs) { jobs.getOrPut(book.bookUrl) { mutableSetOf() }.add(job) }
            try {
                val chapters = appDb.bookChapterDao.getChapterList(book.bookId, start, end)
                chapters.filter { !it.isHideChapter && BookHelp.getContent(book, it) == null }.forEach { chapter ->
                    val result = kotlin.runCatching { webBook.getChapterContent(chapter.chapterId) }.getOrNull()
                    if (result?.event == "0") BookHelp.saveWebContent(book, chapters, result.data?.files.orEmpty())
                }
            } finally {
                synchronized(jobs) {
                    jobs[book.bookUrl]?.let { if (it.remove(job) && it.isEmpty()) jobs.remove(book.bookUrl) }
                }
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
