/*
 * Declares the mall's HTTP endpoints as Retrofit suspend functions, so each call must run inside a
 * coroutine and returns the server reply wrapped in BaseResponse. Every method except collection
 * is a GET whose arguments become query-string parameters. collection is a POST whose
 * CollectionBean is serialized as the request body by the Retrofit instance's converter. Passing
 * null for a nullable @Query parameter drops that parameter from the URL. Paths starting with a
 * slash resolve from the base URL's host root, while the template-detail path has no slash and
 * resolves against the base URL's own path.
 */
package com.evdetix.app.mall.data

import com.evdetix.app.common.data.entity.AllGoodsEntity
import com.evdetix.app.mall.data.entity.BookRankingListEntity
import com.evdetix.app.mall.data.entity.DetailInfoResp
import com.evdetix.app.mall.data.entity.GoodsTabEntity
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.data.entity.PaperBookDetailResp
import com.evdetix.app.mall.data.entity.RankingConfigEntity
import com.evdetix.app.mall.data.entity.RankingListEntity
import com.evdetix.app.mall.data.entity.RecommendResp
import com.evdetix.app.mall.data.entity.SeriesListEntity
import com.evdetix.app.mall.data.entity.SpecialOfferEntity
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_network.data.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MallService {
    @GET("/micro-product-server/customer/v1/productGroup/detail")
    suspend fun getSeriesList(@Query("productId") productId: String): BaseResponse<SeriesListEntity>

    /**
     * 商品信息
     * @param serialId 商品ID
     */
    @GET("/app/v1/serial/detail_info")
    suspend fun getSerialDetailInfo(@Query("serialId") serialId: String): BaseResponse<DetailInfoResp>

    /**
     * 推荐产品
     */
    @GET("/app/v1/recommend/list_top")
    suspend fun getRecommendList(
        @Query("pageType") pageType: String,
        @Query("kid") kid: String
    ): BaseResponse<BookRespWrap<RecommendResp>>

    /**
     * 商品分类
     */
    @GET("/micro-product-server/customer/v2/category/list")
    suspend fun getGoodsCategory(@Query("type") type: String?): BaseResponse<GoodsTabEntity>

    /**
     * 分类下商品列表
     * @param categoryId 分类ID
     * @param productType 产品类型
     * @param orderBy  排序
     */
    @GET("/micro-product-server/customer/v1/serial/list_category")
    suspend fun getSerialListCategory(
        @Query("categoryId") categoryId: String,
        @Query("productType") productType: String,
        @Query("pageSource") pageSource: String,
        @Query("page") page: String,
        @Query("size") size: String,
        @Query("orderBy") orderBy: Int?
    ): BaseResponse<AllGoodsEntity>

    /**
     * Typed BaseResponse<Any>, so the payload has no declared shape. Callers can rely only on the
     * wrapper itself, not on a typed result.
     */
    @POST("/app/v1/collection/oper")
    suspend fun collection(@Body body: CollectionBean): BaseResponse<Any>

    /**
     * 纸质书详情
     * @param serialId 串ID
     */
    @GET("/micro-product-server/customer/v4/serial/detail")
    suspend fun getPaperBookDetail(
        @Query("serialId") serialId: String,
        @Query("recordJson") recordJson: String,
        @Query("fromUserId") fromUserId: String
    ): BaseResponse<PaperBookDetailResp>

    /**
     * 排行榜配置
     */
    @GET("/micro-product-server/customer/v1/product/ranking/config")
    suspend fun getRankingConfig(): BaseResponse<RankingConfigEntity>

    /**
     * 排行榜列表
     */
    @GET("/micro-product-server/customer/v1/product/ranking")
    suspend fun getRankingList(
        @Query("productType") productType: Int,
        @Query("page") page: Int,
        @Query("size") size: Int = 10,
    ): BaseResponse<RankingListEntity>


    /**
     * page and keywordType may be null, and Retrofit then leaves them out of the query string
     * instead of sending an empty value. query and type are always sent.
     */
    @GET("/micro-search-server/v4/search/list")
    suspend fun getSearchResult(
        @Query("query") query: String,
        @Query("type") type: String,
        @Query("page") page: Int?,
        @Query("keywordType") keywordType: String?,
    ): BaseResponse<AllGoodsEntity>

    /**
     * @param templateId 模板id
     */
    @GET("micro-template-server/customer/v2/template/detail")
    suspend fun getMallTemplate(
        @Query("positionType") templateId: String?
    ): BaseResponse<MallTemplateEntity>

    /**
     * Takes the same three parameters and parses into the same PaperBookDetailResp as
     * getPaperBookDetail, but calls a different path, so both results can feed the same model.
     */
    @GET("/micro-product-server/customer/v1/serial/detailExtend")
    suspend fun serialDetailExtend(
        @Query("serialId") serialId: String,
        @Query("recordJson") recordJson: String,
        @Query("fromUserId") fromUserId: String
    ): BaseResponse<PaperBookDetailResp>

    /**
     * Takes no arguments, so every call requests the same fixed URL.
     */
    @GET("/micro-product-server/customer/v1/bookShelf/book/ranking/list")
    suspend fun getBookRankingList(): BaseResponse<BookRankingListEntity>

    /**
     * Callers that omit size request pages of 10, as with getRankingList. The Kotlin default is
     * filled in before Retrofit sees the call, so size=10 is still sent explicitly.
     */
    @GET("/micro-product-server/customer/v1/specialOffer/detail")
    suspend fun getSpecialOffer(
        @Query("specialOfferId") specialOfferId: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 10
    ): BaseResponse<SpecialOfferEntity>

    /**
     * 检查商品赠送限制
     */
    @GET("/micro-product-server/customer/v1/serial/giftCheckLimit")
    suspend fun giftCheckLimit(@Query("productId") productId: String): BaseResponse<Any>
}
