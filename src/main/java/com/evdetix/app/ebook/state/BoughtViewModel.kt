/*
 * Opens an e-book in ReadBookActivity for a logged-in user, unless a stored update check says the
 * reader must be updated first. The public openReadBookActivity overloads each turn their
 * arguments into a ReaderInfo plus optional position data and funnel into the seven-argument
 * overload. That overload builds a BookInfoData and passes it to queryOrInsertBook.
 * queryOrInsertBook inserts or updates the Book row, choosing a local decrypted copy or the online
 * path, then starts the reader. If any step fails, the row is deleted and the whole step is
 * retried once.
 */
package com.evdetix.app.ebook.state

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.Html
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.evdetix.app.ebook.base.BaseViewModel
import com.evdetix.app.ebook.data.appDb
import com.evdetix.app.ebook.data.custom_bean.BookInfoData
import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.data.netdao.SearchResultEntity
import com.evdetix.app.ebook.ui.book.read.ReadBookActivity
import com.evdetix.lib_base.help.AppManager
import com.evdetix.lib_common.bean.ReaderInfo
import com.evdetix.lib_common.bean.VersionResp
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.OSUtils
import com.evdetix.lib_common.utils.SharedPreferencesUtils
import com.evdetix.lib_common.utils.UserManager
import com.ixleria.android.kooreader.KooReaderApplication
import com.ixleria.kooreader.Paths
import com.ixleria.kooreader.decrypt.Decrypt
import com.ixleria.kooreader.decrypt.FileUtils
import com.lxj.androidktx.core.toJson
import com.orhanobut.logger.Logger
import com.lanvetix.base.ConfigKey.AppConfig
import java.io.Serializable

/**
 * ViewModel that holds the update signal and the per-book retry markers between calls;
 * queryOrInsertBook reads and changes the markers from its callbacks.
 */
class BoughtViewModelKt(application: Application) : BaseViewModel(application) {

    /**
     * Set instead of opening the book when the stored VersionResp requires a reader update;
     * observers decide what to show.
     */
    val readerUpdateData = MutableLiveData<VersionResp>()

    // Book ids whose failed open has already been retried once after removing the stored row.
    private val retriedBookIds = mutableSetOf<String>()

    /**
     * Opens with no total, search selection or jumpTo, so the reader gets only the book extras.
     */
    fun openReadBookActivity(activity: AppCompatActivity, bookId: String, isBuy: Boolean, readerInfo: ReaderInfo) {
        openReadBookActivity(activity, bookId, isBuy, null, null, null, readerInfo)
    }

    /**
     * An empty or null chapterId leaves the selection null; otherwise a Result is built with the
     * chapter id as its first argument and the book as productId.
     */
    fun openReadBookActivity(activity: AppCompatActivity, bookId: String, isBuy: Boolean, readerInfo: ReaderInfo, chapterId: String?) {
        var data: SearchResultEntity.Result? = null
        if (!chapterId.isNullOrEmpty()) {
            data = SearchResultEntity.Result(chapterId, productId = bookId)
        }
        openReadBookActivity(activity, bookId, isBuy, null, data, null, readerInfo)
    }

    /**
     * location is read only when chapterIndex is non-empty; with an empty chapterIndex both values
     * are dropped and no selection is sent.
     */
    fun openReadBookActivity(activity: AppCompatActivity, bookId: String, isBuy: Boolean, readerInfo: ReaderInfo, chapterIndex: String, location: String) {
        var data: SearchResultEntity.Result? = null
        if (!chapterIndex.isNullOrEmpty()) {
            data = SearchResultEntity.Result(productId = bookId)
            try {
                // A non-numeric index such as "abc" falls back to chapter 0 instead of throwing.
                data.chapterIndex = chapterIndex.toInt()
            } catch (e: Exception) {
                data.chapterIndex = 0
            }

            // For example "12" gives 12, while "" or "x" gives 0.
            data.indexWithinChapter = location.toIntOrNull() ?: 0
        }
        openReadBookActivity(activity, bookId, isBuy, null, data, null, readerInfo)
    }

    /**
     * Passes jumpTo through as a string extra, with no total or selection.
     */
    fun openReadBookActivity(activity: Activity, bookId: String, isBuy: Boolean, jumpTo: String, readerInfo: ReaderInfo) {
        openReadBookActivity(activity, bookId, isBuy, null, null, jumpTo, readerInfo)
    }

    /**
     * Builds a minimal ReaderInfo from cover, name and epub URL; other fields keep ReaderInfo's
     * defaults.
     */
    fun openReadBookActivity(activity: Activity, bookId: String, isBuy: Boolean, pic: String, name: String, epubUrl: String) {
        val readerInfo = ReaderInfo().apply {
            this.pic = pic
            // Html.fromHtml strips markup from the title, for example "<b>Title</b>" becomes
            // "Title".
            this.name = Html.fromHtml(name).toString()
            this.epub = epubUrl
        }
        openReadBookActivity(activity, bookId, isBuy, null, null, null, readerInfo)
    }

    /**
     * Each overload ends here; the update check comes before the login check, so a pending update
     * blocks opening even for a logged-in user.
     */
    fun openReadBookActivity(activity: Activity, bookId: String, isBuy: Boolean, total: String?, selectionData: SearchResultEntity.Result?, jumpTo: String?, readerInfo: ReaderInfo) {
        val versionResp = SharedPreferencesUtils.get(context, "app_update_key", VersionResp::class.java)
        // A missing stored VersionResp skips the check and goes straight to the login test.
        if (versionResp != null && OSUtils.checkReaderUpdate(context, versionResp)) {
            readerUpdateData.value = versionResp
        } else {
            if (UserManager.newInstance().isLogin) {
                Log.d("BoughtViewModelKt", "=====readerInfo.epub====137============" + readerInfo)
                Log.d("BoughtViewModelKt", "=====readerInfo.epub====137============" + readerInfo.epub)
                // Expected local path of the encrypted download: the e-book cache directory joined
                // with the name getEBookName derives from the epub URL.
                val localUrl = com.evdetix.lib_common.utils.FileUtils.getFileCacheEBookDirPath(context) + com.evdetix.lib_common.utils.FileUtils.getEBookName(readerInfo.epub)
                // The substring keeps the slash, so "a/b/book.epub" gives "/book.epub"; a URL with
                // no slash gives "undefined.epub".
                val fileName = if (readerInfo.epub.lastIndexOf("/") == -1) "undefined.epub" else readerInfo.epub.substring(readerInfo.epub.lastIndexOf("/"))
                // Arguments are positional, so their order must match BookInfoData's constructor
                // exactly.
                val data = BookInfoData(bookId, Html.fromHtml(readerInfo.name).toString(), readerInfo.subTitle, readerInfo.bookAuthor, localUrl, readerInfo.epub, readerInfo.pic, fileName, readerInfo.shareUrl, readerInfo.shareTitle, readerInfo.shareDesc, readerInfo.sharePic, readerInfo.epubAt, isBuy, total, selectionData, jumpTo, readerInfo.salesMethods, readerInfo.vipPrdouctFreeJumpTo)
                Log.d("zdl", "====BoughtViewModelKt=======readerInfo=========start===========")
                Logger.d(data.toJson())
                Log.d("zdl", "====BoughtViewModelKt=======readerInfo=========end===========")
                queryOrInsertBook(activity, data)
            } else {
                // Not logged in: nothing is opened and the user is sent to login.
                JumpToLogin.jumpToLogin()
            }
        }
    }

    /**
     * Writes the book row in execute, then starts the reader from onSuccess; onError deletes the
     * row and calls this method again at most once in a row per book.
     */
    private fun queryOrInsertBook(activity: Activity, bookInfoData: BookInfoData) {
        // Every nullable field is turned into "", so the code below never sees null; a null bookId
        // becomes "" and is used as the database key.
        val bookId = if (bookInfoData.bookId == null) "" else bookInfoData.bookId!!
        val bookName = if (bookInfoData.bookName == null) "" else bookInfoData.bookName!!
        val localUrl = if (bookInfoData.localUrl == null) "" else bookInfoData.localUrl!!
        val bookCover = if (bookInfoData.bookCover == null) "" else bookInfoData.bookCover!!
        val originUrl = if (bookInfoData.originUrl == null) "" else bookInfoData.originUrl!!
        val fileName = if (bookInfoData.fileName == null) "" else bookInfoData.fileName!!
        val shareUrl = if (bookInfoData.shareUrl == null) "" else bookInfoData.shareUrl!!
        val shareTitle = if (bookInfoData.shareTitle == null) "" else bookInfoData.shareTitle!!
        val shareCover = if (bookInfoData.shareCover == null) "" else bookInfoData.shareCover!!
        val shareDesc = if (bookInfoData.shareDesc == null) "" else bookInfoData.shareDesc!!
        val shareSubTitle = if (bookInfoData.subTitle == null) "" else bookInfoData.subTitle!!
        val bookAuthor = if (bookInfoData.author == null) "" else bookInfoData.author!!
        // Resolved before execute, so the temp directory is read once per attempt and shared by
        // both branches.
        val tempDirectory = Paths.systemInfo(this.context).tempDirectory()
        Log.i("zdl", "====BoughtViewModelKt======start=======192==tempDirectory==$tempDirectory")

        execute {
            // An existing row means the book was opened before and is updated; no row means a new
            // one is built.
            var book = appDb.bookDao.getBook(bookId)
            if (book == null) {
                book = Book()
                // A missing local file marks the book online and stores localUrl as bookUrl even
                // though the file is absent.
                if (!FileUtils.isExists(localUrl)) {// 在线
                    book.origin = "web_book"
                    book.bookUrl = localUrl
                } else {
                    book.origin = "loc_book"
                    // A decrypted copy already in the temp directory is reused; decryption runs
                    // only when it is missing, and its returned path replaces bookPath.
                    var bookPath = FileUtils.getEncryptEpubPath(tempDirectory, bookId)
                    if (!FileUtils.isExists(bookPath)) {
                        Logger.d("zdl", "====BoughtViewModelKt======201==========开始解密=")
                        bookPath = Decrypt.dencryptEpub(localUrl, FileUtils.getEncryptEpubPath(tempDirectory, bookId))
                        Logger.d("zdl", "====BoughtViewModelKt======206==========解密完成=")
                    }
                    Logger.d("zdl", "====BoughtViewModelKt======208==========bookPath=" + bookPath + "=")
                    book.bookUrl = bookPath
                }

                Logger.d("zdl", "====BoughtViewModelKt======214==========localUrl=" + localUrl + "=")
                // On insert every field is written, including empty strings.
                book.originName = fileName
                book.bookId = bookId
                book.name = bookName
                book.originUrl = originUrl
                book.coverUrl = bookCover
                book.shareUrl = shareUrl
                book.shareTitle = shareTitle
                book.shareCover = shareCover
                book.shareDesc = shareDesc
                book.subTitle = shareSubTitle
                book.bookAuthor = bookAuthor

                appDb.bookDao.insert(book)

                Logger.d("zdl", "====BoughtViewModelKt======saveDownLoadBook======book==222====");

                // The download record with the upload time is made only for new rows, not on
                // update.
                KooReaderApplication.saveDownLoadBook(bookId, bookInfoData.epubUploadTime)
            } else {//从书架进来的 走更新
                book.bookId = bookId
                book.coverUrl = bookCover
                book.shareUrl = shareUrl
                book.shareTitle = shareTitle
                book.shareCover = shareCover
                book.shareDesc = shareDesc
                book.originUrl = originUrl
                book.originName = fileName
                // Subtitle and author keep their stored values when the new ones are empty, but
                // cover and share fields are overwritten even with "".
                if (shareSubTitle.isNotEmpty()) {
                    book.subTitle = shareSubTitle
                }
                if (bookAuthor.isNotEmpty()) {
                    book.bookAuthor = bookAuthor
                }
                // Same local-or-online choice as the insert branch, so a file deleted since the
                // last open switches the row to online.
                if (!FileUtils.isExists(localUrl)) {// 在线
                    book.origin = "web_book"
                    book.bookUrl = localUrl
                    Log.d("zdldianzishu", "==BoughtViewModelKt==queryOrInsertBook==localUrl不存在, origin=web(在线模式)")
                } else {
                    book.origin = "loc_book"
                    var bookPath = FileUtils.getEncryptEpubPath(tempDirectory, bookId)
                    if (!FileUtils.isExists(bookPath)) {
                        Logger.d("zdl", "====BoughtViewModelKt=========251==开始解密====");
                        bookPath = Decrypt.dencryptEpub(localUrl, FileUtils.getEncryptEpubPath(tempDirectory, bookId))
                        Logger.d("zdl", "====BoughtViewModelKt=========255==解密完成====");
                    }
                    book.bookUrl = bookPath
                }
                Logger.d("zdl", "====BoughtViewModelKt===saveDownLoadBook==book====262===book.bookUrl==" + book.bookUrl);
                appDb.bookDao.update(book)
            }

            // This book is handed to onSuccess as it.
            return@execute book
        }.onSuccess {
            // Clears the marker so a later failure of this book gets its own retry.
            retriedBookIds.remove(bookId)
            Log.i("zdl", "=BoughtViewModelKt====book=======256===start======")
            Logger.d(it.toJson())

            val intent = Intent(activity, ReadBookActivity::class.java)
            intent.putExtra("bookUrl", it.bookUrl)
            // Always true, since the row now exists in the database.
            intent.putExtra("inBookshelf", true)
            intent.putExtra(AppConfig.spBookId, it.bookId)
            // total, selection and jumpTo are added only when present, so the reader gets no extra
            // for a missing value.
            if (bookInfoData.total != null) {
                intent.putExtra("total", bookInfoData.total)
            }
            if (bookInfoData.selectionData != null) {
                intent.putExtra("searchData", bookInfoData.selectionData as Serializable)
            }
            if (bookInfoData.jumpTo != null) {
                intent.putExtra("jumpTo", bookInfoData.jumpTo)
            }
            intent.putExtra("epubUploadTime", bookInfoData.epubUploadTime)
            intent.putExtra("isBuy", bookInfoData.isBuy)
            intent.putExtra("salesMethods", bookInfoData.salesMethods)
            intent.putExtra("vipPrdouctFreeJumpTo", bookInfoData.vipPrdouctFreeJumpTo)
            // Finishing before startActivity closes only the older readers, not the new one.
            if (AppManager.instance().hasActivity(ReadBookActivity::class.java)) {//已打开的的阅读器,直接关闭,只保留最后一个阅读器
                AppManager.instance().finishActivity(ReadBookActivity::class.java)
            }
            activity.startActivity(intent)
        }.onError {
            // 出现异常,将数据库中数据删除后重新创建
            it.printStackTrace()
            // With the row removed, getBook returns null on the retry, so the insert branch
            // rebuilds the book. The retry happens once per open.
            if (retriedBookIds.add(bookId)) {
                // Deleting first makes getBook return null on the retry, so the row is rebuilt
                // through the insert branch.
                appDb.bookDao.deleteById(bookId)
                queryOrInsertBook(activity, bookInfoData)
            } else {
                // Second failure in a row: the marker is dropped so the next open starts fresh
                // with one retry, and the error is only logged, with no reader started.
                retriedBookIds.remove(bookId)
                Log.e("BoughtViewModelKt", "open book failed, bookId=$bookId", it)
            }
        }
    }


}
