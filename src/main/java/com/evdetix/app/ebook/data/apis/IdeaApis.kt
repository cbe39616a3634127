/*
 * Declares Retrofit suspend calls for ebook notes: paged listing and keyword search across books,
 * plus a per-product detail list and detail search, each result wrapped in BaseResponse.
 */
package com.evdetix.app.ebook.data.apis

import com.evdetix.app.ebook.data.entities.search.Content
import com.evdetix.app.ebook.data.entities.search.NoteDetailList
import com.evdetix.app.ebook.data.entities.search.NoteList
import com.evdetix.app.ebook.data.entities.search.NoteSearchData
import com.evdetix.lib_network.data.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface IdeaApis {

    /**
     * Paths start with a slash, so Retrofit resolves them from the host root and ignores any path
     * in the base URL.
     */
    @GET("/micro-product-server/customer/v1/ebookNote/list")
    suspend fun list(
        @Query("page") page: Int,
        @Query("size") size:Int=10
    ):BaseResponse<NoteList>

    /**
     * When the caller omits noteType, -1 is still sent as its query value.
     */
    @GET("/micro-product-server/customer/v1/ebookNote/detailList")
    suspend fun detailList(
        @Query("productId") productId:String,
        @Query("noteType") noteType: Int=-1
    ):BaseResponse<NoteDetailList>

    @GET("/micro-product-server/customer/v1/ebookNote/search")
    suspend fun search(
        @Query("searchWord") searchWord:String,
        @Query("page") page: Int,
        @Query("size") size:Int=10
    ):BaseResponse<NoteSearchData>

    @GET("/micro-product-server/customer/v1/ebookNote/detailSearch")
    suspend fun detailSearch(
        @Query("productId") productId:String,
        @Query("searchWord") searchWord:String
    ):BaseResponse<List<Content>>
}
