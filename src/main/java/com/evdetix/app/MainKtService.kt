/*
 * Declares the app's Retrofit service: each suspend method maps to one HTTP call, and Retrofit
 * builds the request from the annotations and returns the decoded body wrapped in BaseResponse.
 * The methods cover product search, serial and ebook details, QR code lookups, delivery addresses,
 * participants, comments, gifts, recommendations and study reports. Every path begins with a
 * slash, so Retrofit resolves it against the host of the base URL and drops any path segment that
 * base URL carries. Nullable @Query arguments passed as null are left out of the URL rather than
 * sent empty. Callers must invoke these from a coroutine.
 */
package com.evdetix.app

import com.evdetix.app.bean.AddressDetail
import com.evdetix.app.bean.CaptureBean
import com.evdetix.app.bean.IsListenRep
import com.evdetix.app.bean.ParseAddressBean
import com.evdetix.app.bean.QrCodeOnlineResp
import com.evdetix.app.bean.ScanInfoEntity
import com.evdetix.app.common.data.entity.AddressBean
import com.evdetix.app.ebook.vm.EbookDetailResp
import com.evdetix.app.order.data.entity.AttendeeBean
import com.evdetix.app.search.bean.AddressReq
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean
import com.evdetix.app.search.bean.EbookSectionBean
import com.evdetix.app.search.bean.ProductBean
import com.evdetix.app.search.bean.ReadPermissionsBean
import com.evdetix.book.bean.CommentReq
import com.evdetix.book.bean.RecommendResp
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_common.bean.CommentAddResponse
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_common.bean.GiftBean
import com.evdetix.lib_common.bean.GiftRespWrap
import com.evdetix.lib_common.bean.Greetings
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.PageShowConfigItemBean
import com.evdetix.lib_common.bean.PayShopBean
import com.evdetix.lib_common.bean.SerialDetailResp
import com.evdetix.lib_network.data.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MainKtService {

    /**
     * 扫码搜索-精确搜索单品
     */
    @GET("/micro-search-server/v4/search/s")
    suspend fun getProductList(@Query("query") query: String?,
                               @Query("type") type: String?,
                               @Query("keywordType") keywordType: String?,
                               @Query("target") target: String?): BaseResponse<List<ProductBean>>

    /**
     * 系列商品详情
     * @param serialId 系列产品ID
     * @param fromUserId 分享的userId，没有可以为null
     */
    @GET("/micro-product-server/customer/v4/serial/detail")
    suspend fun getSerialDetail(@Query("serialId") serialId: String?,
                                @Query("fromUserId") fromUserId: String?): BaseResponse<SerialDetailResp>

    /**
     * 系列商品详情扩展
     */
    @GET("/micro-product-server/customer/v1/serial/detailExtend")
    suspend fun serialDetailExtend(@Query("serialId") serialId: String?,
                                   @Query("fromUserId") fromUserId: String?): BaseResponse<SerialDetailResp>

    /**
     * 根据id获取二维码上报信息
     * @param serialId 二维码Id
     */
    @GET("/micro-market-server/customer/v1/app/qrcode/detail")
    suspend fun getCodeInfo(@Query("id") serialId: String?): BaseResponse<CaptureBean>

    /**
     * 根据id获取二维码上报信息
     * @param serialId 二维码Id
     */
    @GET("/app/v1/qrcode/online")
    suspend fun getCodeOnlineInfo(@Query("id") serialId: String?): BaseResponse<QrCodeOnlineResp>

    /**
     * 保存收货地址
     * @param addressReq 地址请求类
     */
    @POST("/micro-user-server/customer/v1/userAddress/save")
    suspend fun saveAddress(@Body addressReq: AddressReq?): BaseResponse<AddressBean>

    /**
     * 获取参与人列表
     */
    @GET("/micro-user-server/customer/v1/participant/list")
    suspend fun getParticipantList(): BaseResponse<List<AttendeeBean>>

    /**
     * 获取地址列表
     */
    @GET("/micro-user-server/customer/v1/userAddress/list")
    suspend fun getAddressList(): BaseResponse<List<AddressBean>>

    /**
     * 新建参与人
     * @param bean 参与人信息
     */
    @POST("/micro-user-server/customer/v1/participant/insert")
    suspend fun insertParticipant(@Body bean: AttendeeBean?):BaseResponse<AttendeeBean>

    /**
     * 更新参与人信息
     * @param bean 请求类
     */
    @POST("/micro-user-server/customer/v1/participant/update")
    suspend fun updateParticipant(@Body bean: AttendeeBean?):BaseResponse<Any>

    /**
     * 删除收货地址
     * @param id 地址Id
     */
    @GET("/micro-user-server/customer/v1/userAddress/delete")
    suspend fun deleteAddress(@Query("id")id: String?):BaseResponse<String>

    /**
     * 获取参会人详情
     * @param id 参会人Id
     */
    @GET("/micro-user-server/customer/v1/participant/detail")
    suspend fun getParticipantDetail(@Query("id") id: String?): BaseResponse<AttendeeBean>

    /**
     * 获取视频可不可以播放
     * @param episodeId 节Id
     * @param productId 产品Id
     */
    @GET("/micro-product-server/customer/v1/episode/canlisten")
    suspend fun getAudioIsListen(@Query("episodeId") episodeId: String?,
                                 @Query("productId") productId: String?): BaseResponse<IsListenRep>


    /**
     * 直播小程序的定位路径
     */
    @GET("/micro-market-server/customer/h5/v1/item/getAppletsUrl")
    suspend fun getScanInfo(@Query("id") id: String?,
                            @Query("isbn") isbn: String?,
                            @Query("platformType") platformType: String?): BaseResponse<ScanInfoEntity>

    /**
     * 获取是否推荐
     */
    @GET("/app/v1/recommend/list_top")
    suspend fun getLike(@Query("pageType") pageType: String?,
                        @Query("kid") kid: String?,
                        @Query("page") page: String?,
                        @Query("size") size: String?): BaseResponse<BookRespWrap<RecommendResp>>

    /**
     * Calls the same path as getLike but sends only pageType and kid. Page and size are absent
     * from the request entirely rather than sent empty, so the server applies its own handling for
     * their absence. Both methods decode into the same BookRespWrap of RecommendResp.
     */
    @GET("/app/v1/recommend/list_top")
    suspend fun getRecommend(@Query("pageType") pageType: String?,
                        @Query("kid") kid: String?): BaseResponse<BookRespWrap<RecommendResp>>
    /**
     * 默认是激光评论列表
     */
    @GET("/micro-product-server/customer/v1/comment/list_simple")
    suspend fun listSimple(@Query("serialId") serialId: String?,
                           @Query("episodeId") episodeId: String?,
                           @Query("page") page: String?,
                           @Query("size") size: String?,
                           @Query("sortType") sortType: Int): BaseResponse<ListRespWarp<CommentBean>>

    /**
     * Paged search list whose page is a string, so a caller passes "1", "2" and so on, and a null
     * page drops the parameter. It takes the same query, type and keywordType as getProductList
     * but uses the list path and returns one combined bean rather than a list of products.
     */
    @GET("/micro-search-server/v4/search/list")
    suspend fun getEbookAndPersonAndExtendReadList(@Query("query") query: String?,
                           @Query("type") type: String?,
                           @Query("keywordType") keywordType: String?,
                           @Query("page") page: String?): BaseResponse<EbookAndPersonAndExtendReadBean>

    /**
     * Searches inside one product, keyed by productId, using the same query and type values as the
     * list search. The page argument selects which page of the EbookSectionBean result comes back.
     */
    @GET("/micro-search-server/v4/search/product/outside_detail")
    suspend fun getEbookSection(@Query("productId") productId: String?,
                                         @Query("query") query: String?,
                                         @Query("type") type: String?,
                                         @Query("page") page: String?): BaseResponse<EbookSectionBean>

    /**
     * Looks up an ebook by serialId under the /app/v1 prefix, as getCodeOnlineInfo and the
     * recommend calls do, while most other endpoints here use micro-*-server prefixes. A null
     * serialId sends no id at all.
     */
    @GET("/app/v1/ebook/detail")
    suspend fun getEbookDetail(@Query("serialId") serialId: String?): BaseResponse<EbookDetailResp>

    /**
     * Loads gift details for an order. The payload is wrapped twice, first in BaseResponse and
     * then in GiftRespWrap around GiftBean, so callers unwrap both layers.
     */
    @GET("/micro-order-server/customer/v1/gift/itemDetail")
    suspend fun getMessageDetails(@Query("orderId") orderId: String?): BaseResponse<GiftRespWrap<GiftBean>>

    /**
     * Records a click on a gift by orderId. The data is typed Any, so nothing about its shape is
     * declared here.
     */
    @GET("/micro-order-server/customer/v1/gift/click/record")
    suspend fun clickRecord(@Query("orderId") orderId: String?): BaseResponse<Any>

    /**
     * Reports study progress for a public class episode. It takes the same two ids as
     * getAudioIsListen and bookClubStudyReport, and its data is typed Any.
     */
    @GET("/micro-product-server/customer/v1/pubClass/studyReport")
    suspend fun pubClassStudyReport(@Query("episodeId") episodeId: String?,
                                    @Query("productId") productId: String?): BaseResponse<Any>

    /**
     * Same shape as pubClassStudyReport; the two differ only in the path the ids are reported to.
     */
    @GET("/micro-product-server/customer/v1/bookClub/studyReport")
    suspend fun bookClubStudyReport(@Query("episodeId") episodeId: String?,
                                    @Query("productId") productId: String?): BaseResponse<Any>

    /**
     * 电子书副本阅读权限
     */
    @GET("/micro-product-server/customer/v1/ebook/chapter/canread")
    suspend fun getReadPermissions(@Query("chapterId") chapterId: String?): BaseResponse<ReadPermissionsBean>

    /**
     * 删除评论
     */
    @POST("/micro-product-server/customer/v1/comment/delete")
    suspend fun deleteComment(@Query("commentId") commentId: String?): BaseResponse<String>

    /**
     * 评论
     * @param commentReq
     */
    @POST("/micro-product-server/customer/v2/comment/add")
    suspend fun add(@Body commentReq: CommentReq?): BaseResponse<CommentAddResponse>

    /**
     * Posts a CollectionBean to a single oper path. The URL is the same for every call, so any
     * difference between operations must be carried in the bean itself.
     */
    @POST("/app/v1/collection/oper")
    suspend fun collection(@Body collectionBean: CollectionBean?): BaseResponse<Any>

    /**
     * 支付返回详情
     *
     */
    @GET("/micro-order-server/customer/v2/order/paySuccess/detail")
    suspend fun paySuccessDetail(@Query("orderId") orderId: String?): BaseResponse<PayShopBean>


    /**
     * The Kotlin parameter is named pageType but goes out under the key pageCode.
     * productAppointInfo below decodes into the same PageShowConfigItemBean type.
     */
    @GET("/micro-third-server/pageShowConfigItem/getValue")
    suspend fun pageShowConfigItem(@Query("pageCode") pageType: String?): BaseResponse<PageShowConfigItemBean>

    /**
     * 预约课程详情页面
     *
     */
    @GET("/micro-product-server/customer/v1/productAppoint/info")
    suspend fun productAppointInfo(@Query("orderId") orderId: String?): BaseResponse<PageShowConfigItemBean>

    /**
     * 提交赠言请求(保存)
     */
    @POST("/micro-order-server/customer/v1/gift/save")
    suspend fun saveGift(@Body greetings: Greetings?): BaseResponse<Any>

    /**
     * 解析地址
     */
    @POST("/micro-user-server/customer/v1/userAddress/parse")
    suspend fun parseAddress(@Body addressBean: ParseAddressBean?): BaseResponse<AddressDetail>

    /**
     * 读取地址信息
     */
    @GET("/micro-user-server/customer/v1/userAddress/detail")
    suspend fun getUserAddress(@Query("id") id: String?): BaseResponse<AddressDetail>

    /**
     * 删除参会人信息
     */
    @GET("/micro-user-server/customer/v1/participant/remove")
    suspend fun removeParticipant(@Query("id") id: String?): BaseResponse<Any>

    /**
     * 更新地址
     */
    @POST("/micro-user-server/customer/v1/userAddress/update")
    suspend fun updateAddress(@Body addressReq: AddressReq?): BaseResponse<AddressBean>

}
