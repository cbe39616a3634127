/*
 * Declares the mine module's HTTP calls as suspend functions that Retrofit turns into requests,
 * each decoding its reply into BaseResponse of the named type. Paths that start with a slash
 * resolve from the host root, while those without one (points detail, redeem goods, profile
 * update, feedback, FAQ) resolve against the base URL's path. Retrofit skips any @Query argument
 * passed as null, so nullable parameters may be left out of the query string. The two
 * deleteMessage overloads differ only by kid: with kid the call goes to message/delete, and
 * without it the call goes to delete_top.
 */
package com.evdetix.mine

import com.evdetix.app.common.data.entity.AdDetailEntity
import com.evdetix.app.common.data.entity.AddressBean
import com.evdetix.app.common.data.entity.BookShelfListBean
import com.evdetix.app.common.data.entity.CouponsResp
import com.evdetix.lib_common.bean.BaseBean
import com.evdetix.lib_common.bean.BindWeChatResp
import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.PlaceOrderResp
import com.evdetix.lib_common.wechat.BindWeChatReq
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.mine.account.AccountResp
import com.evdetix.mine.account.OrderPaystatusBean
import com.evdetix.mine.account.YZAccountResp
import com.evdetix.mine.bookshelf.BookShelfDetailEntity
import com.evdetix.mine.bookshelf.ImportBoughtEntity
import com.evdetix.mine.bookshelf.PrivateBookEntity
import com.evdetix.mine.bookshelf.RankingData
import com.evdetix.mine.checkfeedback.CheckFeedbackBean
import com.evdetix.mine.collection.CollectInfoResp
import com.evdetix.mine.collection.CollectListResp
import com.evdetix.mine.exchange.CanUseCodeEntity
import com.evdetix.mine.exchange.ExchangeCheckResp
import com.evdetix.mine.exchange.list.ExchangeGoodsResp
import com.evdetix.mine.feedbackdetail.FeedbackDetailBean
import com.evdetix.mine.integral.IntegralListResp
import com.evdetix.mine.integral.IntegralResp
import com.evdetix.mine.integral.RecommendData
import com.evdetix.mine.message.MessageCenterResp
import com.evdetix.mine.message.MessageListResp
import com.evdetix.mine.needhelp.NeedHelpBean
import com.evdetix.mine.vip.invite.InviteFriendsResp
import com.evdetix.mine.vip.record.RecordResp

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * mine 模块 协程网络请求服务
 */
interface MineKtService {

    /**
     * 书架用户排行榜
     */
   @GET("/micro-product-server/customer/v1/bookShelf/user/ranking/list")
    suspend fun getRankingList(): BaseResponse<RankingData>
    /**
     * 收藏列表
     */
     @GET("/micro-product-server/customer/v1/collection/list")
    suspend fun getCollectionList(
         @Query("keyword") keyword: String?,
         @Query("productType") productType: String?,
         @Query("keywordType") keywordType: String?,
         @Query("page") page: String?,
         @Query("size") size: String?): BaseResponse<ListRespWarp<CollectListResp>>
    /**
     * 书架书籍显示设置
     */
    @POST("/micro-product-server/customer/v1/edit/bookShelf/bookDisplay")
    suspend fun bookDisplay(@Body bean: PrivateBookEntity?): BaseResponse<Any>


    /**
     * 查找已收藏信息
     */
    @GET("/app/v1/collection/info")
    suspend fun getCollectionInfo(@Query("keyword") keyword: String?): BaseResponse<ListRespWarp<CollectInfoResp>>

    /**
     * 取消/收藏
     */
    @POST("/app/v1/collection/oper")
    suspend fun collection(@Body collectionBean: CollectionBean?): BaseResponse<Any>

    /**
     * 播放历史列表
     */
    @GET("/micro-product-server/customer/v2/episode/history")
    suspend fun getPlayHistoryList(
        @Query("page") page: String?,
        @Query("size") size: String?): BaseResponse<ListRespWarp<EpisodeResp>>

    /**
     * 删除消息
     */
    @POST("/micro-message-server/customer/v1/message/delete")
    suspend fun deleteMessage(
        @Query("type") type: String?,
        @Query("kid") kid: String?): BaseResponse<String>

    /**
     * 已读消息
     */
    @POST("/micro-message-server/customer/v1/message/read")
    suspend fun readMessage(
        @Query("type") type: String?,
        @Query("kid") kid: String?): BaseResponse<String>

    /**
     * 删除顶部栏
     */
    @POST("/micro-message-server/customer/v1/message/delete_top")
    suspend fun deleteMessage(
        @Query("type") type: String?): BaseResponse<String>

    /**
     * 查询消息列表
     */
    @GET("/micro-message-server/customer/v1/message/list_type")
    suspend fun getMessageListType(
        @Query("type") type: String?,
        @Query("page") page: String?,
        @Query("size") size: String?): BaseResponse<ListRespWarp<MessageListResp>>
    /**
     * 查询消息顶部栏
     */
    @GET("/micro-message-server/customer/v1/message/list_top")
    suspend fun  getMessageList(): BaseResponse<ListRespWarp<MessageCenterResp>>
    /**
     * 积分明细列表
     */
    @GET("micro-user-server/customer/v1/user/pointDetail")
    suspend fun getIntegralList(
        @Query("page") page: Int?,
        @Query("size") size: Int?): BaseResponse<IntegralListResp>
    /**
     *  商品推荐列表
     */
    @GET("/micro-product-server/customer/v1/pointsRecommend/productList")
    suspend fun  getIntegralRecommendList(
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("tab") tab: Int?): BaseResponse<RecommendData>
    /**
     * 获取用户积分详情
     */
    @GET("/micro-user-server/customer/v1/detailPoint")
    suspend fun getIntegralDetail(): BaseResponse<IntegralResp>
    /**
     * 书架书籍列表
     */
    @GET("/micro-product-server/customer/v1/edit/bookShelf/bookList")
    suspend fun bookList(@Query("shelfId") shelfId: String?,
                         @Query("page") page: Int?,
                         @Query("size") size: Int?,
                         @Query("type") type: Int?): BaseResponse<ListRespWarp<BookShelfListBean>>

    /**
     * Fetches the detail of one book within one shelf by sending bookId and shelfId as query
     * parameters. The reply decodes into BookShelfDetailEntity. A null id drops that parameter
     * from the URL rather than sending an empty value. getShelfBookStatus takes the same pair plus
     * status, and hits bookStatus, which returns only a string.
     */
    @GET("/micro-product-server/customer/v1/bookShelf/bookDetail")
    suspend fun getShelfBookDetail(
        @Query("bookId") bookId: String?,
        @Query("shelfId") shelfId: String?
    ): BaseResponse<BookShelfDetailEntity>

    /**
     * 查询书架书籍状态
     */
    @GET("/micro-product-server/customer/v1/bookShelf/bookStatus")
    suspend  fun getShelfBookStatus(@Query("bookId") bookId: String?,
                                    @Query("shelfId") shelfId: String?,
                                    @Query("status") status: String?): BaseResponse<String>
    /**
     * 取消账户
     */
    @GET("/micro-user-server/customer/v1/remove/cancelUser")
    suspend fun getCancelLogout(): BaseResponse<Any>

    /**
     * 注销用户
     */
    @GET("/micro-user-server/customer/v1/cancelUser")
    suspend fun getLogout(): BaseResponse<Any>

    /**
     * 导入书籍-已购买
     */
    @GET("/micro-product-server/customer/v1/bookShelf/import/boughtList")
    suspend fun getImportBoughtList(
        @Query("tab") tab: String?,
        @Query("page") page: String?,
        @Query("size") size: String?
    ): BaseResponse<ListRespWarp<ImportBoughtEntity>>

    /**
     * 批量导入书籍
     */
    @POST("/micro-product-server/customer/v1/bookShelf/import/batch")
    suspend fun getImportBatch(@Body data: RequestBody?):BaseResponse<String>

    /**
     * 查询充值信息
     */
    @GET("/micro-account-server/customer/v1/user/rechargeInfo")
    suspend fun getRechargeInfo(@Query("type") type: String?,
                                @Query("settlementPrice") settlementPrice: String?): BaseResponse<AccountResp>
    /**
     *我的收件地址地址
     */
    @GET("/micro-user-server/customer/v1/userAddress/list")
    suspend fun getAddressList(): BaseResponse<List<AddressBean>>
    /**
     * 查询兑换码
     */
    @GET("/micro-market-server/customer/v1/redeem/myredeem")
    suspend fun getMyRedeem(): BaseResponse<List<CanUseCodeEntity>>

    /**
     * 查询兑换商品
     */
    @GET("micro-market-server/customer/v1/redeem/productInfo")
    suspend fun getRedeemGoodList(@Query("redeemCodeId") codeId: String?): BaseResponse<ExchangeGoodsResp>

    /**
     * 兑换
     */
    @GET("/micro-market-server/customer/v1/redeem/use")
    suspend fun useRedeemCode(@Query("redeemCodeId") codeId: String?,@Query("addressId")addressId: String?): BaseResponse<Any>
    /**
     * 检查兑换码
     */
    @GET("/micro-market-server/customer/v1/redeem/check")
    suspend fun checkRedeemCode( @Query("redeemCode") code: String?): BaseResponse<ExchangeCheckResp>

    /**
     * 绑定微信
     */
    @POST("/app/v1/user/bind_wechat")
    suspend fun bindingWeChat(@Body chatReq: BindWeChatReq?): BaseResponse<BindWeChatResp>

    /**
     *解绑微信
     */
    @POST("/app/v1/user/unbind_wechat")
    suspend fun unbindWeChat(): BaseResponse<Any>
    /**
     *积分分成转换余额
     */
    @POST("/micro-account-server/customer/v1/account/cashTransferBalance")
    suspend fun cashTransferBalance(@Body data: RequestBody?): BaseResponse<BaseBean>
    /**
     * 查询充值信息列表
     */
    @GET("/app/v1/user/recharge_info")
    suspend fun getRecharges(): BaseResponse<AccountResp>

    /**
     * Requests the recharge_vip path with no parameters and decodes the reply as YZAccountResp.
     * getRecharges, by contrast, reads recharge_info into AccountResp, so the two are not
     * interchangeable despite their similar names. Like every method here, it suspends and must be
     * called from a coroutine.
     */
    @GET("/app/v1/user/recharge_vip")
    suspend fun getYZRecharges(): BaseResponse<YZAccountResp>
    /**
     * 上传头像/更改昵称
     */

    @Multipart
    @POST("app/v1/user/update_info")
    suspend fun upLoadModifyData(
        @Query("nickname") nickname: String?,
        @Part files: List<MultipartBody.Part>?
    ): BaseResponse<String>

    /**
     * 提交图片和内容
     */
    @Multipart
    @POST("app/v1/feedback/add")
    suspend fun submitFeedbackData(
        @Part file: List<MultipartBody.Part>?,
        @Part reqInfo: MultipartBody.Part?
    ): BaseResponse<Any>

    /**
     * 获取问题列表
     */
    @GET("app/v1/faq/list")
    suspend fun getQuestionData(): BaseResponse<NeedHelpBean>

    /**
     * 获取反馈详情
     */
    @GET("app/v1/feedback/detail")
    suspend fun getQuestionDetailData(@Query("feedbackId") feedbackId: String?): BaseResponse<FeedbackDetailBean>
    /**
     * 查询可用优惠券
     */
    @GET("/order/api/app/v1/order/coupon/list")
    suspend fun getCouponList(@Query("goodsId") goodsId: String?,
                              @Query("goodsType") goodsType: String?,
                              @Query("price") price: String?,
                              @Query("status") status: String?,
                              @Query("isPackageVip") isPackageVip: String?,
                              @Query("page") page: String?,
                              @Query("size") size: String?,
                              @Query("pageType") pageType: String?,):BaseResponse<ListRespWarp<CouponsResp>>


    /**
     * 订单进来查询可用优惠券
     */
    @POST("/micro-order-server/customer/v2/order/couponList")
    suspend fun getCouponListNew(@Body data: RequestBody?):BaseResponse<ArrayList<CouponsResp>>

    /**
     * 查询专辑详情单集列表
     */
    @GET("/app/v1/serial/list_episode")
    suspend fun getEpisodeList(@Query("serialId") serialId: String?,
                               @Query("page") page: String?,
                               @Query("size") size: String?):BaseResponse<ListRespWarp<EpisodeResp>>

    /**
     * 用户优惠券列表
     */
    @GET("/micro-market-server/customer/v2/user/coupon/list")
    suspend fun getCouponsList(
        @Query("status") status: String?,
        @Query("page") page: String?,
        @Query("size") size: String?,
        @Query("pageType") pageType: String?,
        @Query("numFold") numFold: String? = "1",
    ):BaseResponse<ListRespWarp<CouponsResp>>
    /**
     * 邀请记录列表
     */
    @GET("/app/v1/user/list_invite_vip")
    suspend fun getInviteRecordList(@Query("page") page: String?,
                                    @Query("size") size: String?): BaseResponse<ListRespWarp<RecordResp>>
    /**
     * 查询学习补贴总额
     */
    @GET("/micro-market-server/customer/v1/coupon/studyGrantTotal")
    suspend fun studyGrantTotal(): BaseResponse<Map<String, String>>

    /**
     * 邀请好友信息
     */
    @GET("/app/v1/user/invite_vip")
    suspend fun getInviteVip():BaseResponse<InviteFriendsResp>

    /**
     * 查询广告详情
     */
    @GET("/micro-market-server/customer/v1/advertising/detail")
    suspend fun advertisingDetail( @Query("positions") positions: String?
    ):BaseResponse<List<AdDetailEntity>>

    /**
     * 我的反馈列表
     */
    @GET("app/v1/feedback/list")
    suspend fun getCheckFeedbackData(
        @Query("page") page: String?
    ): BaseResponse<CheckFeedbackBean>

    /**
     * 查询订单支付状态
     */
    @GET("/micro-order-server/customer/v1/order/paystatus")
    suspend fun orderPayStatus(@Query("id") id: String?): BaseResponse<OrderPaystatusBean>
    /**
     * 下单
     */
    @POST("/micro-order-server/customer/v2/order/placeOrder")
    suspend fun placeOrder(@Body data: RequestBody?): BaseResponse<PlaceOrderResp>

}
