/*
 * Declares the reading calls for one book: chapters, chapter text, in-book search, reading
 * behavior, opening the book, annotations, style files and purchase details. All are suspend
 * functions; most return HttpResult, but the last two return BaseResponse, so callers must handle
 * both wrappers.
 */
package com.evdetix.app.ebook.data.repository

import com.evdetix.app.ebook.data.entities.AnnotationEntity
import com.evdetix.app.ebook.data.netdao.ChapterContentEntity
import com.evdetix.app.ebook.data.netdao.ChapterListEntity
import com.evdetix.app.ebook.data.netdao.SearchResultEntity
import com.evdetix.lib_common.bean.PurchaseDetailsBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.http.HttpResult
import com.lanvetix.net.bean.BehavioeAndReadWrap
import com.lanvetix.net.bean.EbookBehaviorReadParam
import com.lanvetix.net.req.OpenBookRep

interface WebBookRepository {
    suspend fun getChapterList(productId: String): HttpResult<ChapterListEntity>
    suspend fun getChapterContent(chapterId: String): HttpResult<ChapterContentEntity>
    suspend fun searchContent(productId: String, keyword: String,page: Int): HttpResult<SearchResultEntity>
    /**
     * 用户行为操作
     */
    suspend fun getBehaviorAnaRead(body: EbookBehaviorReadParam): HttpResult<BehavioeAndReadWrap>

    /**
     * The payload type is left as Any, so callers get no typed data from it.
     */
    suspend fun openBook(body: OpenBookRep): HttpResult<Any>

    /**
     * All four strings are required and none may be null.
     */
    suspend fun getAnnotation(chapterId:String,fileName:String,href:String,productId:String):HttpResult<AnnotationEntity>

    suspend fun getCssById(bookId: String): BaseResponse<MutableList<ChapterListEntity.SpineFile>>
    suspend fun getSerialPopInfo(bookId: String): BaseResponse<PurchaseDetailsBean>
}
