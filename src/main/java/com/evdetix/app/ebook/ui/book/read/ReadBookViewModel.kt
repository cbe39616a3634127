/*
 * Drives the reader screen for one ebook. It loads the book from the database by its URL, fills
 * the shared ReadBook state with deduplicated and full chapter lists, fetches or parses a missing
 * table of contents, and waits for the current chapter's content before opening it. After the
 * first successful load it merges the reading position and layout settings returned by the web
 * repository with the local ones, and it reports a read event for each open. It also downloads and
 * re-parses EPUB files, searches text in stored chapters or through the server, rewrites stored
 * chapter text through a ContentProcessor, fetches annotations and runs a reading timer. Most work
 * runs in execute blocks or coroutines off the main thread, and results come back through
 * callbacks, ReadBook fields and LiveData.
 */
package com.evdetix.app.ebook.ui.book.read

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evdetix.app.common.help.coroutine.Coroutine
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.api.controller.DownloadStatus
import com.evdetix.app.ebook.base.BaseViewModel
import com.evdetix.app.ebook.data.appDb
import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.data.entities.BookChapter
import com.evdetix.app.ebook.data.entities.BookProgress
import com.evdetix.app.ebook.data.netdao.SearchResultEntity
import com.evdetix.app.ebook.data.repository.WebBookRepositoryImpl
import com.evdetix.app.ebook.help.AppConfig
import com.evdetix.app.ebook.help.BookHelp
import com.evdetix.app.ebook.help.ContentProcessor
import com.evdetix.app.ebook.help.SettingHelp
import com.evdetix.app.ebook.model.localBook.EpubFile
import com.evdetix.app.ebook.service.BaseReadAloudService
import com.evdetix.app.ebook.service.help.ReadAloud
import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.app.ebook.utils.nullToInt
import com.evdetix.app.ebook.utils.nullToLong
import com.evdetix.lib_common.burying_point.BuryingPointManager
import com.evdetix.lib_common.download.OkDownloadUtil
import com.evdetix.lib_common.utils.FileUtils
import com.evdetix.lib_network.exception.HttpException
import com.evdetix.lib_network.utils.NetWorkUtils
import com.ixleria.android.kooreader.KooReaderApplication
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.lanvetix.net.req.OpenBookRep

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import razerdp.basepopup.BasePopupSDK

/**
 * 主要是对于部分数据的处理 ,包括 上传行为数据，解析epub链接文本数据，简体繁体转换等
 */

class ReadBookViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set to true inside initBook once the chapter lists are read. reportEbookRead does nothing
     * until it is true, and initData resets it to false for each new open.
     */
    var isInitFinish: Boolean = false //章节列表异步线程是否加载完毕，主要是用于阅读统计计数器
    var vipPrdouctFreeJumpTo :String =""
    var isInitialized = false // 是否是打开了电子书
    var searchContentQuery = ""//搜索内容

    /**
     * Limits syncBookProgress to one run per view model, on the first completed loadContent rather
     * than on every later load.
     */
    private var isSyncProgress = false //是否同步行为数据
    val mSearchResultLiveData = MutableLiveData<SearchResultEntity>()
    private val webBookRepo: WebBookRepositoryImpl = WebBookRepositoryImpl()
    var isSearch = false//是否正在搜索内容
    /**
     * Reused buffer for local search. It is cleared at the start of each local search and filled
     * chapter by chapter before being wrapped in the result entity.
     */
    private val mLocalSearchResult: MutableList<SearchResultEntity.Result> = ArrayList()
    /**
     * Handle of the running search. searchText cancels it before starting a new one, and onCleared
     * cancels it on teardown.
     */
    private var mSearchHandler: Coroutine<SearchResultEntity?>? = null

    val mTimerLiveData = MutableLiveData<Long>()
    private var mTimerHandler: Job? = null
    /**
     * Stored by initData and invoked on the main thread from loadContent each time content
     * finishes loading through that path.
     */
    private var initialized: (() -> Unit)? = null  //数据初始化完成后的回调，主要针对电子书
    private var contentProcessor: ContentProcessor? = null
    /**
     * Zero-based running index across all chapters of one local search. searchText resets it and
     * searchChapterLocal increments it for each hit.
     */
    private var searchResultCounts = 0
    private var epubUploadTime: String? = null  //本地缓存标记时间
    /**
     * Written by the download listener: a fraction while downloading, and DownloadError on an
     * empty URL or a failure. It is read through getDownStatus.
     */
    private var downStatus: DownloadStatus = DownloadStatus.DownloadDie() // 下载实体电子书进度
    private var salesMethods = "0" // 用于获取实体电子书价格类型
    private var dencryptNum = 0  //解密实体电子书的次数
    private var eventId : String?= null //电子书每次打开生成的一个 id，上报阅读数据的时候需要


    override fun onCleared() {
        super.onCleared()
        // Read-aloud is stopped only when the service reports itself paused; the search is
        // cancelled in every case.
        if (BaseReadAloudService.pause) {
            ReadAloud.stop(context)
        }
        mSearchHandler?.cancel()
    }

    /**
     *打开电子书的时候，先执行初始数据数据化的任务
     */
    fun initData(intent: Intent, success: (() -> Unit)? = null) {
        Log.d("电子书缓存流程", "===ReadBookViewModel==92====initData=======92=======")
        // Resets the init flag and keeps success for loadContent to call later. When no book
        // matches the bookUrl extra, the block returns early, initBook never runs and success is
        // never called.
        isInitFinish = false
        initialized=success
        execute {
            ReadBook.loadOrUpContent()
            val book = appDb.bookDao.getBook(intent.getStringExtra("bookUrl") ?: "") ?: return@execute
            initBook(book)
        }.onFinally {
        }
    }

    /**
     * 开启计算阅读总时长计时
     */
    fun startReadTime(duration: Long) {
        // Cancels the previous timer job first, so repeated calls do not leave two timers running
        // side by side.
        cancelReadTime()
        mTimerHandler = viewModelScope.launch { StartReadTimeTask(duration, this@ReadBookViewModel)() } // one a second
    }

    /**
     * 停止计算阅读总时长计时
     */
    fun cancelReadTime() {
        mTimerHandler?.cancel()
    }

    /**
     * 解析实体电子书，并且提取相应文本内容加载到页面上，
     */
    fun parseEpubBook(epubAt: String?, book: Book?, success: ((String) -> Unit)?) {
        Log.d("电子书缓存流程", "===ReadBookViewModel==139====下载完成进行解析，防止下次进来太慢==============")
        // Shows the loading state, then parses on an IO scope created here instead of
        // viewModelScope, so onCleared does not cancel the parse.
        ReadBook.callBack?.showLoading()
        CoroutineScope(Dispatchers.IO).launch {
            EpubFile.parseEpubBook(context, epubAt, book,
                FileUtils.getEBookName(book?.originUrl), success)
        }
    }

    /**
     * 下载实体电子书并解析
     */
    fun downloadEbook() {
        Log.d("电子书缓存流程", "===ReadBookViewModel==177====downloadEbook=====204=========")
        // Uses the book already open in ReadBook, and does nothing when there is none. An empty
        // originUrl marks the download as failed without starting it.
        val book = ReadBook.book
        book?.let {
            FileDownloader.setup(context)
            if (TextUtils.isEmpty(book.originUrl)) {
                downStatus = DownloadStatus.DownloadError()
                return
            }
            // The file is saved in the cache ebook directory under a name derived from bookUrl.
            // The same path is rebuilt in completed to delete the file after loading.
            OkDownloadUtil.downloadEpubFile(
                book.originUrl,
                FileUtils.getFileCacheEBookDirPath(context),
                FileUtils.getEBookName(book.bookUrl), object : FileDownloadListener() {
                    override fun pending(
                        baseDownloadTask: BaseDownloadTask,
                        i: Int,
                        i2: Int,
                    ) {

                    }

                    override fun progress(baseDownloadTask: BaseDownloadTask?, i: Int, i2: Int) {
                        // Stores the fraction of bytes received so far: 512 of 2048 gives 0.25.
                        downStatus = DownloadStatus.DownloadProgress(i * 1.0 / i2)
                    }

                    override fun paused(baseDownloadTask: BaseDownloadTask?, i: Int, i2: Int) {

                    }

                    override fun completed(task: BaseDownloadTask?) {
                        // Parses with the stored epubUploadTime. On success, ReadBook is reset to
                        // this book, marked as changed and reloaded from the first page offset.
                        // The downloaded EPUB is deleted only after that load finishes.
                        parseEpubBook(epubUploadTime, book) {
                            ReadBook.resetData(book)
                            ReadBook.chapterChanged = true
                            ReadBook.loadContent(resetPageOffset = true) {
                                val url = FileUtils.getFileCacheEBookDirPath(context) +
                                        File.separator + FileUtils.getEBookName(book.bookUrl)
                                File(url).delete()
                            }
                        }
                    }

                    override fun error(baseDownloadTask: BaseDownloadTask?, throwable: Throwable?) {
                        // Only this callback and an empty URL set DownloadError; pending, paused
                        // and warn leave the status unchanged.
                        downStatus = DownloadStatus.DownloadError()
                    }

                    override fun warn(task: BaseDownloadTask?) {
                    }
                })
        }

    }

    /**
     * 用于删除缓存的相关文件及样式，并重新下载或加载电子书
     */
    fun deleteAndUpdateEbook(epubAt: String) {
        // Works only on the open book. Its stored CSS style is removed first, so the next parse or
        // load starts without a cached style.
        ReadBook.book?.let { book ->
            val mBookCss = appDb.bookCssDao.getStyleById(book.bookId)
            mBookCss?.let {
                appDb.bookCssDao.deleteStyle(it)
            }
            // Books with origin loc_book lose both the extracted copy in the cache directory and
            // the file at bookUrl, then are downloaded again. Other books have their chapter cache
            // and EPUB data cleared, epubAt is recorded for the book, and content is reloaded.
            if (book.origin == "loc_book") {
                val html = File(FileUtils.getFileCacheEBookDirPath(context))
                val epubFile = File(book.bookUrl)
                if (html.exists()) {
                    val filePlugin =
                        File(html.absolutePath + File.separator +
                                FileUtils.getEBookName(book.bookUrl)
                        )
                    if (filePlugin.exists())
                        filePlugin.delete()
                }
                if (epubFile.exists()) {
                    epubFile.delete()
                }
                downloadEbook()
            } else {
                BookHelp.clearCache(book)
                EpubFile.clearBook(book)
                KooReaderApplication.saveDownLoadBook(book.bookId, epubAt)
                loadContent()
            }

        }
    }

    /**
     * 初始化当前电子书的章节数据
     */
    private fun initBook(book: Book) {
        Log.d("电子书缓存流程", "===ReadBookViewModel==316====initBook==============")
        syncSetting()
        // Tells the server the book was opened, but only when a network is available. This runs in
        // its own background block, and initBook does not wait for it.
        execute {
            if (NetWorkUtils.isNetworkAvailable(BasePopupSDK.getApplication() as Context)) {
                webBookRepo.openBook(OpenBookRep(book.bookId))
            }
        }
        Log.d("电子书缓存流程", "===ReadBookViewModel==325=========initBook=========")
        ReadBook.upWebBook()
        contentProcessor = ContentProcessor.get(book.name, book.origin)
        Log.d(
            "电子书缓存流程",
            "===ReadBookViewModel==329=========initBook=========" + (ReadBook.book?.bookId != book.bookId)
        )
        // Opening a different book than the one ReadBook holds resets all shared reading state.
        // Reopening the same book keeps that state and moves to the saved chapter only when the
        // index differs.
        if (ReadBook.book?.bookId != book.bookId) {
            ReadBook.resetData(book)
            isInitFinish = true
            val chapterLists = appDb.bookChapterDao.getChapterList(book.bookId)
            // allChapters and chapterSize hold the chapters deduplicated by index, while
            // allRealChapters and chapterRealSize keep every row. For example, indexes 0, 1, 1, 2
            // give a size of 3 and a real size of 4.
            val list = chapterLists.distinctBy {
                it.index
            }
            ReadBook.allRealChapters = chapterLists
            ReadBook.allChapters = list
            ReadBook.chapterSize = list.size
            ReadBook.chapterRealSize = chapterLists.size
            // An empty table of contents in the database means the chapter list must still be
            // imported or fetched. loadChapterList then leads to loadContent once chapters exist.
            if (ReadBook.chapterSize == 0) {
                Log.d("电子书缓存流程", "===ReadBookViewModel==345==================")
                loadChapterList(book)
            } else {
                Log.d("电子书缓存流程", "===ReadBookViewModel==348==================")
                // Clamps a saved position past the end: with 3 chapters, a durChapterIndex of 5
                // becomes 2. Only this branch clamps.
                if (ReadBook.durChapterIndex > ReadBook.chapterSize - 1) {
                    ReadBook.durChapterIndex = ReadBook.chapterSize - 1
                }
                loadContent()
            }
        } else {
            Log.d("电子书缓存流程", "===ReadBookViewModel==355==================")
            ReadBook.book = book
            // The position is copied from the stored book only when the chapter differs. The
            // cached text chapter is then cleared so the new chapter is laid out again.
            if (ReadBook.durChapterIndex != book.durChapterIndex) {
                ReadBook.durChapterIndex = book.durChapterIndex
                ReadBook.durChapterPos = book.durChapterPos
                ReadBook.clearTextChapter()
            }
            ReadBook.titleDate.postValue(book.name)
            isInitFinish = true
            val chapterLists = appDb.bookChapterDao.getChapterList(book.bookId)
            val list = chapterLists.distinctBy {
                it.index
            }
            ReadBook.allRealChapters = chapterLists
            ReadBook.allChapters = list
            ReadBook.chapterSize = list.size
            ReadBook.chapterRealSize = chapterLists.size
            if (ReadBook.chapterSize == 0) {
                Log.d("电子书缓存流程", "===ReadBookViewModel==364====book.isLocalBook()==============")
                loadChapterList(book)
            } else {
                Log.d("电子书缓存流程", "===ReadBookViewModel==380==================")
                loadContent()
            }
        }
        Log.d("电子书缓存流程", "===ReadBookViewModel==385==================")
        // Runs after isInitFinish is set, so this call creates a fresh eventId and resets the
        // app's useTime to 0.
        reportEbookRead(true)
        Log.d("电子书缓存流程", "===ReadBookViewModel==387==================")
        syncOtherData()
        Log.d("电子书缓存流程", "===ReadBookViewModel==388==================")
        syncMyData()
        Log.d("电子书缓存流程", "===ReadBookViewModel==391==================")
    }

    /**
     * 上传电子书的阅读行为数据
     *initEventId 用于标记 唯一id
     */
    fun reportEbookRead(initEventId: Boolean = false) {
        // Does nothing until init has finished. A call with initEventId false reuses the eventId
        // from an earlier call with true, which the non-null assertion requires.
        if (isInitFinish) {
            if (initEventId) {
                eventId = System.currentTimeMillis().toString()
                KooReaderApplication.getAppContext().useTime = 0
            }

            ReadBook.book?.let {
                BuryingPointManager.ebookRead(
                    eventId!!,
                    it.bookId,
                    it.name
                )
            }
        }
    }

    /**
     * 用于和服务器同步诸如阅读类型，排版等设置,对上次阅读的定位
     */
    private fun syncBookProgress(
        book: Book,
        alertSync: Boolean = AppConfig.syncBookProgress,
        alertSyncCallBack: ((BookProgress?) -> Unit)? = null,
    ) {
        // Nothing is fetched unless alertSync is set; by default it follows
        // AppConfig.syncBookProgress.
        if (alertSync) {
            execute {
                webBookRepo.getOthers(book.bookId)
            }.onSuccess {
                // Layout comes from second, falling back to first. For the position, first wins
                // only when second's chapter is lower, or when the chapters match and second's
                // offset in the chapter is lower. So first at chapter 3, offset 100 beats second
                // at chapter 3, offset 50, and ties go to second.
                val behaviorData = it.second?.ebookBehavior ?: it.first?.ebookBehavior //排版设置没有异同之分，同个用户同个手机拿后台最新的
                //云端本地 ，电子书当前阅读位置取阅读较远的位置。
                val compareReadBehavior =
                    if (it.second?.ebookRead?.chapter.nullToInt() < it.first?.ebookRead?.chapter.nullToInt()
                        || it.second?.ebookRead?.chapter.nullToInt() == it.first?.ebookRead?.chapter.nullToInt() && it.second?.ebookRead?.locationInChapterContent.nullToInt() < it.first?.ebookRead?.locationInChapterContent.nullToInt()
                    ) it.first?.ebookRead else it.second?.ebookRead
                // Line spacing is applied only when it is non-empty. The other fields are
                // converted directly, and the page animation is refreshed afterwards.
                behaviorData?.let { behavior ->
                    if (!TextUtils.isEmpty(behavior.lineSpacing)) SettingHelp.getInstance().lineSpacingValue =
                        behavior.lineSpacing.toInt()
                    SettingHelp.getInstance().pageSpaceValue = behavior.pageSpacing.toInt()
                    // Font size and color mode arrive one higher than the local values: a fontSize
                    // of 5 is stored as 4.
                    SettingHelp.getInstance().fontSizeValue = behavior.fontSize.toInt() - 1
                    SettingHelp.getInstance().pageModeValue = behavior.pagingMode.toInt()
                    SettingHelp.getInstance().colorModeValue = behavior.colorMode.toInt() - 1
                    ReadBook.callBack?.upPageAnim()
                }
                var ebookRead = compareReadBehavior //云端本地 ，电子书当前阅读位置取阅读较远的位置。
                // The chosen position passes through compatReadBehavior and is saved locally for
                // the open book before it is checked against locked chapters.
                ebookRead?.let { readBehaviorResp ->
                    ebookRead = ReadBook.compatReadBehavior(readBehaviorResp)
                    ReadBook.book?.run {
                        KooReaderApplication.getAppContext().saveReadBehavior(
                            this.bookId,
                            ebookRead?.chapter.nullToInt(),
                            ebookRead?.chapterName,
                            ebookRead?.locationInChapterContent.nullToInt(),
                            ebookRead?.readProgress,
                            ebookRead?.paragraphCharStartContent,
                            ebookRead?.totalTime
                        )
                    }
                    // If the book is not bought and the target chapter is locked, the reader goes
                    // to chapter 0, offset 0, and that position is applied directly without the
                    // callback.
                    var isBuyJumpTo = false
                    getShowChapter(ebookRead?.chapter.nullToInt())?.let { chapter ->
                        if (!ReadBook.isBuy() && chapter.isLock != 0) {
                            isBuyJumpTo = true
                            ebookRead?.chapter = "0"
                            ebookRead?.locationInChapterContent = "0"
                        }
                    }
                    BookProgress(
                        book.name,
                        book.author,
                        ebookRead?.chapter.nullToInt(),
                        ebookRead?.locationInChapterContent.nullToInt(),
                        ebookRead?.openTime.nullToLong(),
                        ebookRead?.chapterName,
                    ).let { progress ->
                        ReadBook.removeLoading(progress.durChapterIndex)
                        // Otherwise, a remote position at or before the book's own goes to
                        // alertSyncCallBack, and only a position further ahead is set on
                        // ReadBook.progress. With the book at chapter 5, offset 200, a remote
                        // chapter 5, offset 200 calls the callback, while chapter 6 is applied.
                        if (isBuyJumpTo) {
                            ReadBook.progress = progress
                        } else {
                            if (progress.durChapterIndex < book.durChapterIndex) {
                                alertSyncCallBack?.invoke(progress)
                            } else if (progress.durChapterIndex == book.durChapterIndex &&
                                progress.durChapterPos <= book.durChapterPos
                            ) {
                                alertSyncCallBack?.invoke(progress)
                            } else {
                                ReadBook.progress = progress
                            }
                        }

                    }
                }

            }.onError {

            }

        }
    }

    /**
     * 获取指定位置或其之前最近的非隐藏章节
     */
    fun getShowChapter(chapterIndex: Int): BookChapter? {
        // Walks back from chapterIndex to the nearest non-hidden chapter: if 4 is hidden and 3 is
        // shown, asking for 4 returns chapter 3. A negative index, no open book or a missing
        // chapter row ends the walk with null.
        if (chapterIndex < 0) return null
        ReadBook.book?.bookId?.let {
            appDb.bookChapterDao.getChapter(
                it,
                chapterIndex
            )?.let { chapter ->
                return if (chapter.isHideChapter) getShowChapter(chapterIndex - 1) else chapter
            }
        }
        return null
    }

    /*
     *预缓存
     */
    private fun preLoad(success: (()-> Unit)? = null) {
        val book = ReadBook.book
        // Without an open book the callback runs at once. Otherwise it is handed to
        // ReadBook.preDownloadSucces, and this method does not call it.
        if (book == null) {
            success?.invoke()
            return
        }
        viewModelScope.launch {
            ReadBook.preDownloadSucces = success
            // Polls on IO every 300 ms until the current text chapter's content is available, and
            // stops at once when there is no current text chapter. The job is kept in
            // ReadBook.preDownloadJob, and ensureActive lets cancelling it end the loop.
            ReadBook.preDownloadJob = launch(Dispatchers.IO) {
                while (true) {
                    ensureActive()
                    val con =
                        BookHelp.getContent(book, ReadBook.curTextChapter?.chapter ?: break)
                    //判断当前章节的图片、css等资源文件是否完成,等加载完毕,在加载前后章节节点
                    if (con == null) {
                        delay(300)
                        continue
                    }
                    break
                }

            }
        }

    }

    /**
     * 加载每章内容
     */
    private fun loadContent() {
        // The load is passed to preLoad as its completion step. When it finishes, the book counts
        // as initialized, the opener callback runs, and the first time only, remote progress is
        // synced.
        preLoad{
            ReadBook.loadContent(resetPageOffset = true) {
                // The book is open: the opener's step (e.g. the jump to a chosen chapter) runs on the main thread, as it touches views.
                isInitialized = true
                viewModelScope.launch(Dispatchers.Main) { initialized?.invoke() }
                if (!isSyncProgress) {
                    isSyncProgress = true
                    ReadBook.book?.let {
                        // The callback reloads from the first page offset when the remote position
                        // is not ahead of the book's own.
                        syncBookProgress(it, alertSyncCallBack = {
                            ReadBook.loadContent(resetPageOffset = true)
                        })
                    }
                }
            }
        }
    }

    private fun syncSetting() {
        SettingHelp.getInstance().lineSpacingValue = SettingHelp.getInstance().lineSpacingValue
        SettingHelp.getInstance().paragraphSpacingValue =
            SettingHelp.getInstance().paragraphSpacingValue
        SettingHelp.getInstance().pageSpaceValue = SettingHelp.getInstance().pageSpaceValue
        SettingHelp.getInstance().fontSizeValue = SettingHelp.getInstance().fontSizeValue
        SettingHelp.getInstance().pageModeValue = SettingHelp.getInstance().pageModeValue
        SettingHelp.getInstance().colorModeValue = SettingHelp.getInstance().colorModeValue
    }

    /**
     * 加载目录：本地书解析epub，网络书请求章节列表
     */
    fun loadChapterList(
        book: Book,
        changeDruChapterIndex: ((chapterList: List<BookChapter>) -> Unit)? = null,
    ) {
        Log.d("电子书缓存流程", "===ReadBookViewModel==506====book.isLocalBook()==============" + book.isLocalBook())
        // Local books get their chapters from the EPUB and load content once the import finishes;
        // other books request the list from the server.
        if (book.isLocalBook()) {
            execute {
                EpubFile.importBookToChapter(context, book) { loadContent() }
            }.onError {
            }
        } else {
            execute { webBookRepo.getChapterList(book.bookId) }
                .onSuccess {
                    val chapterListEntity = it.data
                    // Only event "0" with data counts as success. Any other reply, or a failed
                    // request, shows the load-TOC error message.
                    if (it.event == "0" && chapterListEntity != null) {
                        // Author, subtitle and word count are copied and saved even when the
                        // returned chapter list turns out to be empty.
                        book.bookAuthor = chapterListEntity.creator ?: ""
                        book.subTitle = chapterListEntity.subtitle ?: ""
                        book.author = chapterListEntity.creator ?: ""
                        book.wordSize = chapterListEntity.wordNum ?: 0
                        appDb.bookDao.update(book)
                        val chapterList = chapterListEntity.toDatabaseType(book)
                        if (chapterList.isNotEmpty()) {
                            // Without changeDruChapterIndex, the chapters are stored and become
                            // the reading state, deduplicated by index as in initBook, and content
                            // loads. With it, the new list goes only to that callback and nothing
                            // is inserted.
                            if (changeDruChapterIndex == null) {
                                appDb.bookChapterDao.insert(
                                    *chapterList.toTypedArray()
                                )
                                appDb.bookDao.update(book)
                                val list = chapterList.distinctBy {
                                    it.index
                                }
                                ReadBook.chapterSize = list.size
                                ReadBook.chapterRealSize = chapterList.size
                                ReadBook.allChapters = list
                                ReadBook.allRealChapters = chapterList
                                book.totalChapterNum = list.size
                                ReadBook.upMsg(null)
                                ReadBook.resetData(book)
                                loadContent()
                            } else {
                                changeDruChapterIndex.invoke(chapterList)
                            }
                        } else {
                            // An empty list leaves the loading view showing.
                            ReadBook.callBack?.showLoading()
                        }
                    } else {
                        ReadBook.upMsg(context.getString(R.string.error_load_toc))
                    }
                }.onError {
                    ReadBook.upMsg(context.getString(R.string.error_load_toc))
                }
        }
    }

    fun searchText(
        keyword: String?,
        page: Int = 1,
        isLocalBook: Boolean = false,
    ) {
        // Empty keywords return before anything is cancelled, so a search already running keeps
        // going.
        if (keyword.isNullOrEmpty()) {
            return
        }
        mSearchHandler?.cancel()
        mSearchHandler = null
        val bookId = ReadBook.book?.bookId

        if (bookId.isNullOrEmpty()) {
            return
        }
        searchContentQuery = keyword
        // The counter is reset for each search, so result indexes restart at 0.
        searchResultCounts = 0
        mSearchHandler = execute {
            // Local search scans every stored chapter of the book; remote search passes page to
            // the server.
            if (isLocalBook) {
                mLocalSearchResult.clear()
                val chapterList = appDb.bookChapterDao.getChapterList(bookId)
                chapterList.forEach { chapter ->
                    mLocalSearchResult.addAll(searchChapterLocal(keyword, chapter))
                }
                val searchEntity = SearchResultEntity(list = mLocalSearchResult)
                searchEntity.isLocalBook = true
                searchEntity.currentPage = page
                return@execute searchEntity
            } else {
                return@execute webBookRepo.searchBookContent(
                    bookId,
                    keyword,
                    page
                )
            }
        }.onSuccess {
            mSearchResultLiveData.value = it
        }.onError {
            // A failed search still publishes an empty entity carrying the page and the local
            // flag, so observers get a reply on failure too.
            val searchEntity = SearchResultEntity()
            searchEntity.isLocalBook = isLocalBook
            searchEntity.currentPage = page
            mSearchResultLiveData.value = searchEntity
        }
    }

    /**
     * 在单个章节的正文中查找关键字，生成搜索结果
     */
    private suspend fun searchChapterLocal(
        query: String,
        chapter: BookChapter?,
    ): List<SearchResultEntity.Result> {
        val searchResultsWithinChapter: MutableList<SearchResultEntity.Result> = ArrayList()
        chapter ?: return searchResultsWithinChapter
        val book = ReadBook.book ?: return searchResultsWithinChapter
        // A chapter with no stored content yields no results.
        val chapterContent = BookHelp.getContent(book, chapter) ?: return searchResultsWithinChapter
        var contents: List<String>? = null
        // Processing runs on IO, and without a processor the raw chapter text is searched.
        // Positions are offsets into the processed text joined without separators.
        withContext(Dispatchers.IO) {
            //按内容处理规则处理章节正文
            contents = contentProcessor?.getContent(chapterContent)
        }
        val content = contents?.joinToString("") ?: chapterContent
        val positions = searchPosition(content, query)
        // indexWithinChapter starts at 1 for each chapter, while searchResultCounts continues
        // across chapters. Two hits in chapter A and one in B give A the indexes 0 and 1 (1 and 2
        // within A), and B the index 2 (1 within B).
        var indexWithinChapter = 1
        positions.forEach { position ->
            val result = constructText(content, position, query)
            // constructText returns the hit's offset inside the snippet at [0] and the snippet
            // itself at [1].
            val searchResult = SearchResultEntity.Result(
                chapter.chapterId,
                result[1] as String,
                null,
                "",
                arrayListOf(query),
                book.bookId,
                chapter.title,
                false
            )
            searchResult.index = searchResultCounts
            searchResult.indexWithinChapter = indexWithinChapter
            searchResult.realKeyword = query
            searchResult.newPosition = result[0] as Int
            searchResult.isLocalBook = true
            searchResult.chapterIndex = chapter.index
            indexWithinChapter++
            searchResultCounts++
            searchResultsWithinChapter.add(searchResult)
        }
        return searchResultsWithinChapter
    }

    private fun searchPosition(content: String, query: String): List<Int> {
        val list: ArrayList<Int> = arrayListOf()
        // Finds every start offset, overlapping ones included, because the search resumes one
        // character after each hit: "aa" in "aaa" gives 0 and 1. searchText rejects empty keywords
        // before this runs.
        var index = 0
        while (index >= 0) {
            index = content.indexOf(query, index)
            if (index >= 0) {
                list.add(index)
                index++
            }
        }
        return list
    }

    private fun constructText(content: String, position: Int, query: String): Array<Any> {
        // Takes up to 20 characters on either side of the hit, clipped to the text. For a
        // 100-character text and a 3-character query at 5, start clips from -15 to 0 and end is
        // 28, so the hit sits at 5 in the snippet. At 90, start is 70, end clips from 113 to 100,
        // and the hit sits at 20.
        var start = position - 20
        var end = position + query.length + 20
        if (start < 0) {
            start = 0
        }
        if (end > content.length) {
            end = content.length
        }
        val newPosition = position - start
        var text = content.substring(start, end)
        return arrayOf(newPosition, text)
    }

    fun syncOtherData() {
    }

    private fun syncMyData() {
        ReadBook.syncMyData()
    }

    /**
     * 转化繁体、简体
     */
    fun conversionData(
        success: (() -> Unit)? = null,
    ) {
        launch {
            // Loads the chapter list first. Then, on IO, each chapter's stored text is rewritten
            // through a ContentProcessor built for the open book, so later reads get the processed
            // text.
            val list = Coroutine.async {
                appDb.bookChapterDao.getChapterList()
            }.await()

            launch {
                val convertData = async(Dispatchers.IO) {
                    val book = ReadBook.book ?: return@async
                    val processor = ContentProcessor.get(book.name, book.origin)
                    list.forEach {
                        ensureActive()
                        // Volumes, hidden chapters, untitled chapters and chapters with no stored
                        // text are skipped. ensureActive lets cancellation stop the work between
                        // chapters.
                        if (it.isVolume || it.isHideChapter || it.title.isNullOrEmpty()) {
                            return@forEach
                        }
                        val content = BookHelp.getChapterContent(book, it)
                        if (TextUtils.isEmpty(content)) {
                            return@forEach
                        }
                        BookHelp.saveText(book, it, processor.getContent(content))
                    }
                }
                // success runs after every chapter has been processed. It also runs when there is
                // no open book, because the async block then returns at once.
                convertData.await()
                success?.invoke()
            }
        }
    }

    fun openChapter(
        index: Int,
        durChapterPos: Int = 0,
        upContent: Boolean = true,
        success: (() -> Unit)? = null,
    ) {
        // The cached text chapter is cleared even when the position is unchanged, so the content
        // is always loaded again. Passing upContent false skips the immediate redraw.
        ReadBook.clearTextChapter()
        if (upContent) {
            ReadBook.callBack?.upContent()
        }
        // The condition comes down to the index or the position differing. When both match,
        // nothing changes here, but the reading is still saved and reloaded.
        if (index != ReadBook.durChapterIndex ||
            index == ReadBook.durChapterIndex && durChapterPos != ReadBook.durChapterPos
        ) {
            ReadBook.durChapterIndex = index
            ReadBook.durChapterPos = durChapterPos
        }
        ReadBook.saveRead()
        ReadBook.loadContent(resetPageOffset = true) { success?.invoke() }
    }

    /**
     * Kept for the parseEpubBook call that downloadEbook makes after a download completes.
     */
    fun setEpubUploadTime(epubUpload_time: String?) {
        epubUploadTime = epubUpload_time
    }

    fun getEpubUploadTime(): String? {
        return epubUploadTime
    }

    fun getDownStatus(): DownloadStatus {
        return downStatus
    }

    fun setDownStatus(downStatus: DownloadStatus) {
        this.downStatus = downStatus
    }

    fun getSalesMethods(): String {
        return salesMethods
    }

    fun setSalesMethods(salesMethods: String) {
        this.salesMethods = salesMethods
    }

    fun showAnnotation(href: String, success: ((annotation: String) -> Unit)? = null) {
        // Starts from the current chapter and walks back past hidden chapters, stopping at index
        // 0.
        var durChapterIndex = ReadBook.durChapterIndex
        var chapter = ReadBook.allChapters?.firstOrNull { it.index == durChapterIndex }
        // 当前章节为隐藏章节时向前查找可显示的章节
        while (chapter?.isHideChapter == true && durChapterIndex > 0) {
            durChapterIndex--
            chapter = ReadBook.allChapters?.firstOrNull { it.index == durChapterIndex }
        }
        // Reached only when everything from the start up to the current chapter is hidden. With
        // chapters 0 to 2 hidden and the reader at 2, the walk back stops at 0 and this loop moves
        // on to chapter 3.
        while (chapter?.isHideChapter == true) {
            durChapterIndex++
            chapter = ReadBook.allChapters?.firstOrNull { it.index == durChapterIndex }
        }
        // Without a chapter or an open book, empty ids are sent.
        val chapterId = chapter?.chapterId ?: ""
        val fileNames = chapter?.fileNames ?: ""
        val bookId = ReadBook.book?.bookId ?: ""
        execute {
            val response = webBookRepo.getAnnotation(
                chapterId,
                fileNames,
                href, bookId)
            // Event "0" yields the annotation text. Other events become an HttpException, so
            // success is not called and the error is dropped.
            if (response.event == "0") {
                response.data.content
            } else {
                throw HttpException(response.message ?: "服务器错误")
            }
        }.onSuccess {

            success?.invoke(it)
        }.onError {

        }

    }

}
