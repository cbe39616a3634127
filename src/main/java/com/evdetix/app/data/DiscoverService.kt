/*
 * Declares the Retrofit endpoints behind the discover, classroom, bookshop, home and
 * live-reservation screens as suspend functions, so each call runs inside a coroutine and returns
 * the decoded body wrapped in BaseResponse. Paths are split by prefix across four servers:
 * micro-app-server for templates and change requests, micro-product-server for product lists and
 * reminders, micro-live-server for live reservations, and micro-third-server for page
 * configuration. Template, change and product calls share DiscoverTemplateEntity and its nested
 * Content and Product types. The interface holds no state, and Retrofit generates its
 * implementation.
 */
package com.evdetix.app.data

import com.evdetix.app.bean.ExclusiveBean
import com.evdetix.app.bean.GoodCourseBean
import com.evdetix.app.bean.HeavyBean
import com.evdetix.app.bean.HeavyGoodsBean
import com.evdetix.app.bean.HomeResp
import com.evdetix.app.bean.RequestRecommendBean
import com.evdetix.app.bean.SpecialBean
import com.evdetix.app.bean.TreasureBean
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.app.live.bean.LiveDetailsBean
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface DiscoverService {
    /**
     * 发现->推荐
     */
    @GET("/micro-app-server/customer/v2/discover/recommend/top")
    @Headers("Cache-Control:public ,max-age=86400")
    suspend fun getDiscoverRecommend(): BaseResponse<DiscoverTemplateEntity>

    /**
     * 发现->推荐
     */
    @GET("/micro-app-server/customer/v2/discover/recommend/bottom")
    @Headers("Cache-Control:public ,max-age=86400")
    suspend fun getDiscoverRecommend2(): BaseResponse<DiscoverTemplateEntity>

    /**
     * 发现->推荐
     * 换一组
     */
    @GET("/micro-app-server/customer/v1/discover/recommend/change")
    suspend fun getDiscoverRecommendChange(@Query("tid") tid: String?, @Query("type") type: String)
        : BaseResponse<DiscoverTemplateEntity.Content>

    /**
     * 发现->直播、预课
     */
    @GET("/micro-app-server/customer/v1/neworpre/second/page")
    suspend fun getOnlineList(@Query("productType") type: String)
        : BaseResponse<DiscoverTemplateEntity.Product>

    /**
     * 首页->精选
     */
    @GET("/micro-app-server/customer/v1/home/cheersSelectedList")
    suspend fun getHomeList(@Query("page") page: Int, @Query("size") size: Int = 10)
        : BaseResponse<ListRespWarp<HomeResp>>

    /**
     * 发现课堂模板->首页
     */
    @GET("/micro-app-server/customer/v1/new/classroom")
    @Headers("Cache-Control:public ,max-age=86400")
    suspend fun getClassroom(): BaseResponse<DiscoverTemplateEntity>

    /**
     * 发现课堂模板->换一换
     */
    @GET("/micro-app-server/customer/v1/new/classroom/change")
    suspend fun getClassroomChange(@Query("recomId") tid: String?): BaseResponse<DiscoverTemplateEntity.Content>

    /**
     * 发现->课堂->新数据
     */
    @Headers("Cache-Control:public ,max-age=86400")
    @POST("/micro-app-server/customer/v1/classroom/recommend")
    suspend fun getClassroomRecommend(@Body data: RequestRecommendBean): BaseResponse<DiscoverTemplateEntity>

    /**
     * 发现->书店->首页
     */
    @GET("/micro-app-server/customer/v1/new/bookShop")
    @Headers("Cache-Control:public ,max-age=86400")
    suspend fun getBookShop(): BaseResponse<DiscoverTemplateEntity>

    /**
     * 发现->书店->换一换
     */
    @GET("/micro-app-server/customer/v1/new/bookShop/change")
    suspend fun getBookShopChange(@Query("recomId") tid: String?): BaseResponse<DiscoverTemplateEntity.Content>

    /**
     * 发现->书店->新数据
     */
    @Headers("Cache-Control:public ,max-age=86400")
    @POST("/micro-app-server/customer/v1/bookshop/recommend")
    suspend fun getBookShopRecommend(@Body data: RequestRecommendBean): BaseResponse<DiscoverTemplateEntity>

    /**
     * 书店分页->金钥匙
     */
    @GET("/micro-app-server/customer/v1/new/bookShop/treasure")
    suspend fun getTreasureList(@Query("page") page: Int, @Query("size") size: Int = 10): BaseResponse<TreasureBean>

    /**
     * 书店分页->订阅领读
     */
    @GET("/micro-app-server/customer/v1/new/leadRead")
    suspend fun getLeadReadList(): BaseResponse<List<HeavyGoodsBean>>

    /**
     * 书店分页->定制专场
     */
    @GET("/micro-app-server/customer/v1/new/bookShop/diy")
    suspend fun getExclusiveList(@Query("page") page: Int, @Query("size") size: Int = 10): BaseResponse<ExclusiveBean>

    /**
     * 书店分页->重磅首次
     */
    @GET("/micro-app-server/customer/v1/new/bookShop/release")
    suspend fun getHeavyFirstList(@Query("page") page: Int, @Query("size") size: Int = 10): BaseResponse<HeavyBean>

    /**
     * 书店分页->重磅新作列表
     */
    @GET("/micro-product-server/customer/v1/blockbuster/list")
    suspend fun getHeavyNewList(@Query("page") page: Int, @Query("size") size: Int = 10): BaseResponse<HeavyBean>

    /**
     * 发现->必读好货列表
     */
    @GET("/micro-product-server/customer/v1/requiredGoodCourse/list")
    suspend fun getGoodCourseList(@Query("page") page: Int, @Query("size") size: Int = 10): BaseResponse<GoodCourseBean>

    /**
     * 发现->特色专场
     */
    @GET("/micro-product-server/customer/v1/product/getHomeSTopicList")
    suspend fun getSpecialList(
        @Query("page") page: Int, @Query("sortType") sortType: Int, @Query("size") size: Int = 10
    ): BaseResponse<ListRespWarp<SpecialBean>>

    /***
     * 添加提醒
     */
    @GET("/micro-product-server/customer/v1/product/reserve")
    suspend fun getProductReserve(
        @Query("id") id: String, @Query("type") type: String
    ): BaseResponse<DiscoverTemplateEntity.Product>

    /**
     * 发现首页
     */
    @GET("/micro-app-server/customer/v1/new/homeShow")
    @Headers("Cache-Control:public ,max-age=86400")
    suspend fun getHomeShow(): BaseResponse<DiscoverTemplateEntity>

    /**
     * 预约直播详情
     */
    @GET("/micro-live-server/customer/v1/liveReservationDate/detail")
    suspend fun getLiveDetails(@Query("id") tid: String): BaseResponse<LiveDetailsBean>

    /**
     * 预约直播
     */
    @GET("/micro-live-server/customer/v1/liveReservationDate/reservation")
    suspend fun liveReservation(@Query("id") tid: String): BaseResponse<Any>

    /**
     * Sends the pageType argument as the pageCode query parameter. The response is a plain String
     * inside BaseResponse rather than a template entity. It is the only endpoint here under the
     * micro-third-server prefix, and its request carries no Cache-Control header.
     */
    @GET("/micro-third-server/pageShowConfigItem/getValue")
    suspend fun pageShowConfigItem(@Query("pageCode") pageType: String): BaseResponse<String>


}
