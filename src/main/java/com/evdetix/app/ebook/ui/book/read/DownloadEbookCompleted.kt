/*
 * Finishes an ebook download by saving the book as an album record and as a download-list ebook
 * entry in the GreenDao store. It then posts "ebook_end" across processes and sets the view
 * model's status to DownloadSuccess. If the downloaded book is the one ReadBook has open, it shows
 * a toast. The class is itself a function of one String, so it can be handed over wherever a
 * callback taking the downloaded book's URL is expected.
 */
package com.evdetix.app.ebook.ui.book.read

import com.evdetix.app.ebook.api.controller.DownloadStatus
import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.lib_common.BaseApplication
import com.evdetix.lib_common.bean.AlbumBean
import com.evdetix.lib_common.db.GreenDaoManager
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus

class DownloadEbookCompleted(
    private val book: Book,
    private val model: ReadBookViewModel
) : (String) -> Unit {
    /**
     * bookUrl comes from the caller and is stored as the last addOrUpdateEBook argument, next to
     * but separate from book.bookUrl.
     */
    override fun invoke(bookUrl: String) {
        val listDataBean = AlbumBean().apply {
            epubUrl =
                book.originUrl
            albumId = StringUtils.saveSerialId(book.bookId)
            currentTime = System.currentTimeMillis()
            subTitle = book.subTitle
            userId = UserManager.newInstance().userId
            albumName = book.name
            coverUrl = book.coverUrl
            productType = "6"
            subType = ""
            author = book.bookAuthor
        }
        // The album record is inserted before the ebook download entry, and both go through the
        // instance built from the application context.
        GreenDaoManager.getInstance(BaseApplication.sContext).insertAlbum(listDataBean)
        // 将下载的电子书数据添加到下载列表数据库
        GreenDaoManager.getInstance(BaseApplication.sContext).addOrUpdateEBook(
            book.bookId,
            book.name,
            book.coverUrl,
            "2",
            book.bookUrl,
            bookUrl
        )
        // Listeners are notified before the view model's status changes, so they may run before
        // the UI reflects success.
        LiveEventBus.get("ebook_end").postAcrossProcess("ebook_end")
        model.setDownStatus(DownloadStatus.DownloadSuccess())

        //当前打开的是这本书时提示已缓存
        if (book.bookId == ReadBook.book?.bookId) {
            // Shown only when the downloaded book's id equals the id of the book currently open in
            // ReadBook.
            ToastUtils.makeShortText("本书已缓存，可以离线阅读")
        }

    }
}
