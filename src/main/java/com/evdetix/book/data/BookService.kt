/*
 * Declares Retrofit endpoints for serials, episodes, homework, comments and replies, topics, live
 * and recommend lists, persons, cart and reminders. Each method is a suspend function, so it is
 * called from a coroutine and returns the parsed BaseResponse wrapper, with paged results nested
 * in ListRespWarp or BookRespWrap. A nullable query argument passed as null is dropped from the
 * URL by Retrofit, so the server sees it as absent rather than empty. listSimple and
 * articleListSimple hit the same comment list path; the latter is keyed by kid and sends type "3"
 * unless overridden. No call depends on state from another, so order is left to callers.
 */
package com.evdetix.book.data

import com.evdetix.app.common.data.body.AddCartBody
import com.evdetix.app.common.data.entity.AddCartEntity
import com.evdetix.app.common.data.entity.CartTotalPriceEntity
import com.evdetix.app.common.data.entity.SerialCategoryType
import com.evdetix.book.allteachers.AllTeacherBean
import com.evdetix.book.allteachers.CategoryBean
import com.evdetix.book.bean.CommentReq
import com.evdetix.book.bean.DetailInfoResp
import com.evdetix.book.bean.EpisodeHomeworkWarp
import com.evdetix.book.bean.LiveResp
import com.evdetix.book.bean.RecommendResp
import com.evdetix.book.bean.SendReplyRep
import com.evdetix.book.bean.SerialResp
import com.evdetix.book.intensive.remind.RemindEntity
import com.evdetix.book.persondetail.PersonDetailHeadBean
import com.evdetix.book.productline.HeaderBean
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_common.bean.CommentAddResponse
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.PurchaseDetailsBean
import com.evdetix.lib_common.bean.ReplyResp
import com.evdetix.lib_common.bean.SerialDetailResp
import com.evdetix.lib_common.bean.TopicBean
import com.evdetix.lib_network.data.BaseResponse

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface BookService {

    /**
     * Paths without a leading slash, like this one and the category and person list paths, resolve
     * under the base URL's path, while paths starting with a slash replace that path on the same
     * host.
     */
    @GET("app/v1/serial/list_front")
    suspend fun getBannerList(
        @Query("productType") productType: String
    ): BaseResponse<HeaderBean>

    /**
     * Each element of the file list becomes its own multipart part, and reqInfo is sent beside
     * them; Retrofit skips a null part value.
     */
    @Multipart
    @POST("/app/v1/homework/add_answer")
    suspend fun submitHomework(
        @Part file: List<MultipartBody.Part>?,
        @Part reqInfo: MultipartBody.Part?
    ): BaseResponse<CommentBean>

    //产品线相关
    @GET("app/v1/serial/list")
    suspend fun getProductLineList(
        @Query("productType") productType: String?,
        @Query("orderby") orderby: String?,
        @Query("listened") listened: String?,
        @Query("page") page: String?
    ): BaseResponse<ListRespWarp<SerialResp>>

    @GET("/app/v1/recommend/list_top")
    suspend fun getRecommendList(
        @Query("pageType") pageType: String?,
        @Query("kid") kid: String?
    ):
            BaseResponse<BookRespWrap<RecommendResp>>

    /**
     * Unlike getRecommendList, pageType and kid are non-null here, so both are always sent.
     */
    @GET("/app/v1/topic/list_top")
    suspend fun getTopic(
        @Query("pageType") pageType: String,
        @Query("kid") kid: String
    ):
            BaseResponse<BookRespWrap<TopicBean>>

    /**
     * Same query pair as the recommend and topic calls, but the result comes wrapped in
     * ListRespWarp, not BookRespWrap.
     */
    @GET("/app/v1/live/list_top")
    suspend fun getLiveList(
        @Query("pageType") pageType: String?,
        @Query("kid") kid: String?
    ):
            BaseResponse<ListRespWarp<LiveResp>>


    /**
     * The CollectionBean goes out as the request body through the configured converter; with data
     * typed Any, callers can rely only on the wrapper's status fields.
     */
    @POST("/app/v1/collection/oper")
    suspend fun collection(@Body body: CollectionBean): BaseResponse<Any>

    /**
     * 加入购物车
     */
    @POST("/micro-order-server/customer/v1/cart/add")
    suspend fun addToCart(@Body body:AddCartBody): BaseResponse<AddCartEntity>

    /**
     * 通用-获取购物车信息-商品数量与价格
     */
    @GET("/micro-order-server/customer/v3/cart/totalPrice")
    suspend fun getTotalPrice(@Query("cartType") cartType:String): BaseResponse<CartTotalPriceEntity>

    /**
     * Every filter is optional; any passed as null is left off the query, so one method serves
     * several kinds of episode query.
     */
    @GET("/micro-product-server/customer/v2/serial/list_episode")
    suspend fun getEpisodeList(
        @Query("episodeId") episodeId: String?,
        @Query("isListen") isListen: String?,
        @Query("queryType") queryType: String?,
        @Query("serialId") serialId: String?,
        @Query("sortType") sortType: String?,
        @Query("tagId") tagId: String?
    ): BaseResponse<ListRespWarp<EpisodeResp>>

    /**
     * Same query set as getEpisodeList on a different path, returning entries wrapped as
     * EpisodeHomeworkWarp.
     */
    @GET("/app/v2/serial/list_intensive")
    suspend fun getIntensiveEpisodeList(
        @Query("episodeId") episodeId: String?,
        @Query("isListen") isListen: String?,
        @Query("queryType") queryType: String?,
        @Query("serialId") serialId: String?,
        @Query("sortType") sortType: String?,
        @Query("tagId") tagId: String?
    ): BaseResponse<ListRespWarp<EpisodeHomeworkWarp>>

    /**
     * The Kotlin parameter homeworkContentId is sent under the query name homeworkAnswerId.
     */
    @GET("/micro-product-server/customer/v1/homework/detailAnswer")
    suspend fun getHomeworkDetailContent(
        @Query("homeworkAnswerId") homeworkContentId: String?,
        @Query("serialId") serialId: String?,
        @Query("episodeId") episodeId: String?
    ): BaseResponse<CommentBean>

    /**
     * Callers that omit size send 10; passing null explicitly drops size from the query instead.
     */
    @GET("/micro-product-server/customer/v1/product/practiseList")
    suspend fun getPractiseList(
        @Query("serialId") serialId: String?,
        @Query("episodeId") episodeId: String?,
        @Query("sortType") sortType: Int,
        @Query("page") page: Int,
        @Query("size") size: Int? = 10
    ): BaseResponse<ListRespWarp<CommentBean>>

    /**
     * SendReplyRep is serialized as the body; the response carries a CommentAddResponse.
     */
    @POST("/micro-product-server/customer/v2/comment/add_reply")
    suspend fun addReply(
        @Body sendReplyRep: SendReplyRep
    ): BaseResponse<CommentAddResponse>

    /**
     * kid and page are required, and size defaults to 10 as in the other paged comment calls.
     */
    @GET("/micro-product-server/customer/v1/comment/list_reply_simple")
    suspend fun getCommentReplayList(
        @Query("kid") kid: String,
        @Query("page") page: Int,
        @Query("size") size: Int? = 10
    ): BaseResponse<ListRespWarp<ReplyResp>>

    /**
     * 商品分类列表
     * @param categoryId  品类id
     * @param productType  产品线
     * @param pageSource  来源页面
     */
    @GET("/micro-product-server/customer/v1/serial/list_category")
    suspend fun getSerialCategory(
        @Query("categoryId") categoryId: String?, @Query("productType") productType: String?,
        @Query("page") page: Int, @Query("size") size: Int? = 10,
        @Query("pageSource") pageSource: String? = SerialCategoryType.CLASSIFY.type
    ): BaseResponse<ListRespWarp<SerialResp>>

    /**
     * 简单评论列表（最新或最热）
     */
    @GET("/micro-product-server/customer/v1/comment/list_simple")
    suspend fun listSimple(
        @Query("serialId") serialId: String?, @Query("episodeId") episodeId: String?,
        @Query("sortType") sortType: Int,
        @Query("page") page: Int,
        @Query("size") size: Int? = 10
    ): BaseResponse<ListRespWarp<CommentBean>>
    /**
     * 回复 正文 评论列表
     */

    @GET("/micro-product-server/customer/v1/comment/list_simple")
    suspend fun articleListSimple(
        @Query("kid") kid: String?,
        @Query("sortType") sortType: Int,
        @Query("page") page: Int,
        @Query("type") type: String? = "3",
        @Query("size") size: Int? = 10
    ): BaseResponse<ListRespWarp<CommentBean>>


    /**
     * Every argument except size is non-null, so all four are always sent; omitting size sends 10.
     */
    @GET("/app/v1/topic/list")
    suspend fun getTopicList(
        @Query("kid") kid: String,
        @Query("pageType") pageType: String,
        @Query("productType") productType: String,
        @Query("page") page: Int,
        @Query("size") size: Int? = 10
    ): BaseResponse<ListRespWarp<TopicBean>>

    /**
     * 新增评论
     */
    @POST("/micro-product-server/customer/v2/comment/add")
    suspend fun commentAdd(@Body commentReq: CommentReq): BaseResponse<CommentAddResponse>

    /**
     * Returns the same SerialDetailResp as getSerialDetail; a null fromUserId is left off the
     * query.
     */
    @GET("/micro-product-server/customer/v1/serial/detailExtend")
    suspend fun serialDetailExtend(
        @Query("serialId") serialId: String?, @Query("fromUserId") fromUserId: String?
    ): BaseResponse<SerialDetailResp>

    /**
     * 产品详情页信息
     * @param serialId
     */
    @GET("/app/v1/serial/detail_info")
    suspend fun getSerialDetailInfo(@Query("serialId") serialId: String?): BaseResponse<DetailInfoResp>

    /**
     * 与 serialDetailExtend 两个接口同一个实体
     */
    @GET("/micro-product-server/customer/v4/serial/detail")
    suspend fun getSerialDetail(
        @Query("serialId") serialId: String?, @Query("fromUserId") fromUserId: String?
    ): BaseResponse<SerialDetailResp>

    /**
     * Keyed by productId rather than serialId, returning PurchaseDetailsBean.
     */
    @GET("/micro-product-server/customer/v1/serial/popInfo")
    suspend fun getSerialPopInfo(
        @Query("productId") productId: String?
    ): BaseResponse<PurchaseDetailsBean>

    @GET("/micro-product-server/customer/v1/person/detail")
    suspend fun getPersonDetail(
        @Query("personId") personId: String?
    ): BaseResponse<PersonDetailHeadBean>

    /**
     * The id travels in the query string, not a body, even though this is a POST.
     */
    @POST("/micro-product-server/customer/v1/comment/delete")
    suspend fun deleteComment(@Query("commentId") commentId: String?): BaseResponse<String>

    /**
     * Same shape as deleteComment, keyed by commentContentId.
     */
    @POST("/micro-product-server/customer/v1/comment/delete_reply")
    suspend fun deleteReply(@Query("commentContentId") commentContentId: String?): BaseResponse<String>


    @GET("/micro-product-server/customer/v2/comment/detail")
    suspend fun getCommentDetail(
        @Query("kid") kid: String?
    ): BaseResponse<CommentBean>

    /**
     * Takes no arguments and uses a path without a leading slash.
     */
    @GET("app/v2/category/list")
    suspend fun getCategoryList(): BaseResponse<CategoryBean>

    // 老师列表
    @GET("app/v1/person/list")
    suspend fun getTeacherList(
        @Query("roleId") roleId: String?, @Query("categoryId") categoryId: String?,
        @Query("page") page: Int
    ): BaseResponse<AllTeacherBean>

    /**
     * Same role, category and page filters as getTeacherList plus keywords, on a separate path; a
     * null keywords value is dropped.
     */
    @GET("/micro-product-server/customer/v1/person/list")
    suspend fun getTeacherSearchList(
        @Query("roleId") roleId: String?, @Query("categoryId") categoryId: String?,
        @Query("keywords") keywords: String?, @Query("page") page: Int
    ): BaseResponse<AllTeacherBean>

    /**
     * Sends productId and status as query parameters on a GET and returns the resulting
     * RemindEntity.
     */
    @GET("/micro-product-server/customer/v1/product/notice")
    suspend fun updateRemindState(@Query("productId") productId:String?,@Query("status") status:String?):BaseResponse<RemindEntity>
}
