/*
 * Fetches book data by handing each WebBookRepository call straight to a WebBookService taken from
 * the RetrofitManager singleton, returning its result unchanged. Two helpers build on those calls:
 * getOthers pairs the server's reading data with the device's stored record, and searchBookContent
 * strips the wrapper from a search result. The only state is the service field, set once when the
 * repository is built.
 */
package com.evdetix.app.ebook.data.repository

import com.evdetix.app.ebook.api.WebBookService
import com.evdetix.app.ebook.data.entities.AnnotationEntity
import com.evdetix.app.ebook.data.netdao.ChapterContentEntity
import com.evdetix.app.ebook.data.netdao.ChapterListEntity
import com.evdetix.app.ebook.data.netdao.SearchResultEntity
import com.evdetix.lib_common.bean.PurchaseDetailsBean
import com.evdetix.lib_network.RetrofitManager
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.http.HttpResult
import com.ixleria.android.kooreader.KooReaderApplication
import com.lanvetix.net.bean.BehavioeAndReadWrap
import com.lanvetix.net.bean.EbookBehaviorReadParam
import com.lanvetix.net.req.OpenBookRep
import com.lanvetix.utils.FormatDataHelper

class WebBookRepositoryImpl: WebBookRepository {
    /**
     * Obtained once per instance; the as cast throws ClassCastException if getService hands back
     * another type.
     */
    private val service =
        RetrofitManager.getInstance().getService(WebBookService::class.java) as WebBookService

    override suspend fun getChapterList(productId: String): HttpResult<ChapterListEntity> =
        service.getChapterList(productId)

    override suspend fun getChapterContent(chapterId: String): HttpResult<ChapterContentEntity> =
        service.getChapterContent(chapterId)

    /**
     * The keyword and page are passed to searchInAll as given, and the result is not checked here.
     */
    override suspend fun searchContent(
        productId: String,
        keyword: String,
        page: Int
    ): HttpResult<SearchResultEntity> = service.searchInAll(productId, keyword,page)

    override suspend fun getBehaviorAnaRead(body: EbookBehaviorReadParam): HttpResult<BehavioeAndReadWrap>  = service.getBehaviorAnaRead(body)

    override suspend fun openBook(body: OpenBookRep): HttpResult<Any> = service.openBook(body)

    override suspend fun getAnnotation(
        chapterId: String,
        fileName: String,
        href: String,
        productId: String
    ): HttpResult<AnnotationEntity> = service.getAnnotation(chapterId,fileName, href, productId)

    override suspend fun getCssById(bookId: String): BaseResponse<MutableList<ChapterListEntity.SpineFile>> {
        return service.getCssById(bookId)
    }

    override suspend fun getSerialPopInfo(bookId: String): BaseResponse<PurchaseDetailsBean> {
        return service.getSerialPopInfo(bookId)
    }

    /**
     * The server's reading data of the book (first; null unless the answer's event is "0") and
     * this device's stored reading record (second; null if none).
     */
    suspend fun getOthers(bookId: String): Pair<BehavioeAndReadWrap?, BehavioeAndReadWrap?> {
        // Only the first stored record for the book is used; an empty list leaves local null
        // without calling FormatDataHelper.
        val local = KooReaderApplication.getUserReadBehavior(bookId).firstOrNull()?.let {
            BehavioeAndReadWrap().apply { ebookRead = FormatDataHelper().getNetReadBehavior(it) }
        }
        // The local lookup finishes before this server call; any exception thrown by the call
        // propagates, and no pair is returned.
        val server = getBehaviorAnaRead(EbookBehaviorReadParam().apply {
            type = ""
            this.bookId = bookId
        }).takeIf { it.event == "0" }?.data
        return Pair(server, local)
    }

    /** One page of the matches of keyword in the book's text. */
    suspend fun searchBookContent(productId: String, keyword: String, page: Int): SearchResultEntity? =
        searchContent(productId, keyword, page).data
}
