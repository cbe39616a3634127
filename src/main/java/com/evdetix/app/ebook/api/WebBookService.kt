/*
 * Retrofit interface for the reader's network calls, where each suspend function performs one
 * request and returns its decoded wrapper. Two wrapper types are used: HttpResult for the chapter,
 * search, behaviour, open and annotation calls, and BaseResponse for the css and serial pop-up
 * calls.
 */
package com.evdetix.app.ebook.api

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Reader endpoints. Purchase details use the book module's path; behaviour/read and open use the
 * paths of lanvetix EBookService; the chapter, search, annotation and css paths are this app's
 * ebook paths under micro-product-server.
 */
interface WebBookService {

    /**
     * A leading slash makes each path resolve from the host root of the base URL and replaces any
     * path that the base URL carries.
     */
    @GET("/micro-product-server/customer/v1/ebook/chapter/list")
    suspend fun getChapterList(@Query("productId") productId: String): HttpResult<ChapterListEntity>

    @GET("/micro-product-server/customer/v1/ebook/chapter/content")
    suspend fun getChapterContent(@Query("chapterId") chapterId: String): HttpResult<ChapterContentEntity>

    /**
     * Retrofit URL-encodes keyword as a query value, and page is sent exactly as the caller passes
     * it.
     */
    @GET("/micro-product-server/customer/v1/ebook/search")
    suspend fun searchInAll(
        @Query("productId") productId: String,
        @Query("keyword") keyword: String,
        @Query("page") page: Int
    ): HttpResult<SearchResultEntity>

    @POST("/app/v1/ebook/behavior_read")
    suspend fun getBehaviorAnaRead(@Body body: EbookBehaviorReadParam): HttpResult<BehavioeAndReadWrap>

    @POST("/app/v1/ebook/open")
    suspend fun openBook(@Body body: OpenBookRep): HttpResult<Any>

    /**
     * All four query values are required non-null strings that together pick out one annotation by
     * chapter, file name and href within the product.
     */
    @GET("/micro-product-server/customer/v1/ebook/annotation")
    suspend fun getAnnotation(
        @Query("chapterId") chapterId: String,
        @Query("fileName") fileName: String,
        @Query("href") href: String,
        @Query("productId") productId: String
    ): HttpResult<AnnotationEntity>

    /**
     * Keyed by bookId where the other calls use productId or chapterId, and returns a mutable list
     * of spine files.
     */
    @GET("/micro-product-server/customer/v1/ebook/css")
    suspend fun getCssById(@Query("bookId") bookId: String): BaseResponse<MutableList<ChapterListEntity.SpineFile>>

    @GET("/micro-product-server/customer/v1/serial/popInfo")
    suspend fun getSerialPopInfo(@Query("productId") productId: String): BaseResponse<PurchaseDetailsBean>
}
