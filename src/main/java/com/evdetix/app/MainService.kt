/*
 * Declares the app's Retrofit HTTP API, where each method maps to one GET or POST endpoint. @Query
 * arguments become URL parameters, and @Body arguments are serialised by the creating Retrofit
 * instance's converter. Every call returns an RxJava Observable of HttpResult wrapping the typed
 * payload, and the request is issued when that Observable is subscribed. The methods share no
 * state and need no call order. Paths span several server roots, such as /app,
 * /micro-product-server, /micro-search-server, /micro-order-server and /micro-user-server, all
 * resolved against the Retrofit instance's base URL. Four methods also send a one-day
 * Cache-Control request header.
 */
package com.evdetix.app

import com.evdetix.app.bean.AddressDetail
import com.evdetix.app.bean.AdvertisementBean
import com.evdetix.app.bean.CalPriceReq
import com.evdetix.app.bean.CalPriceResp
import com.evdetix.app.bean.CaptureBean
import com.evdetix.app.bean.DialogWrap
import com.evdetix.app.bean.HomeBannerResp
import com.evdetix.app.bean.HomeResp
import com.evdetix.app.bean.HomeTopicBean
import com.evdetix.app.bean.IsListenRep
import com.evdetix.app.bean.MineNewResp
import com.evdetix.app.bean.OriginalBookBean
import com.evdetix.app.bean.ParseAddressBean
import com.evdetix.app.bean.PayReviewResp
import com.evdetix.app.bean.PunchActivitBean
import com.evdetix.app.bean.QrCodeOnlineResp
import com.evdetix.app.bean.ReadingClubBean
import com.evdetix.app.bean.RequestVerifyBean
import com.evdetix.app.bean.ScanInfoEntity
import com.evdetix.app.bean.UserBoughtResp
import com.evdetix.app.bean.UserBoughtTabResp
import com.evdetix.app.bean.VerifyBean
import com.evdetix.app.bean.VideoCheckBean
import com.evdetix.app.common.data.entity.AddressBean
import com.evdetix.app.common.data.entity.ConfigEntity
import com.evdetix.app.common.data.entity.SignInStatus
import com.evdetix.app.common.data.entity.VideoCollectionDetail
import com.evdetix.app.ebook.vm.EbookDetailResp
import com.evdetix.app.fragment.discovers.DiscoverConfigResp
import com.evdetix.app.fragment.discovers.DiscoverPubResp
import com.evdetix.app.fragment.discovers.DiscoverWrap
import com.evdetix.app.fragment.discovers.RankingResp
import com.evdetix.app.live.bean.LivePendantBean
import com.evdetix.app.live.bean.LiveShareBean
import com.evdetix.app.order.data.entity.AttendeeBean
import com.evdetix.app.search.bean.AddressReq
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean
import com.evdetix.app.search.bean.EbookSectionBean
import com.evdetix.app.search.bean.HotSearchBean
import com.evdetix.app.search.bean.HotSearchBeanV2
import com.evdetix.app.search.bean.ProductBean
import com.evdetix.app.search.bean.ReadPermissionsBean
import com.evdetix.app.search.bean.TagBean
import com.evdetix.app.startup.RefreshTokenReq
import com.evdetix.book.bean.CommentReq
import com.evdetix.book.bean.RecommendResp
import com.evdetix.book.bean.SerialResp
import com.evdetix.lib_common.bean.BookClubDetailBean
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_common.bean.CommentAddResponse
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.LiveDataBean
import com.evdetix.lib_common.bean.PurchaseDetailsBean
import com.evdetix.lib_common.bean.ReserveReq
import com.evdetix.lib_common.bean.SerialDetailResp
import com.evdetix.lib_common.bean.SignInEntity
import com.evdetix.lib_network.http.HttpResult

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

@JvmSuppressWildcards
interface MainService {
    /**
     * getHomeGift and getGift hit different paths but decode into the same HomeBannerResp, as does
     * registerGiftReceive at the end of the interface; none of the three takes parameters.
     */
    @GET("/app/v1/home/gift")
    fun getHomeGift(): Observable<HttpResult<HomeBannerResp>>
    @GET("/app/v1/home/register_gift")
    fun getGift(): Observable<HttpResult<HomeBannerResp>>
    /**
     * The Cache-Control header is added to the request, and max-age=86400 seconds lets an HTTP
     * cache in the client, if one is installed, answer with a stored response up to one day old
     * instead of going to the network; page and size are strings, so callers format the numbers
     * themselves.
     */
    @Headers("Cache-Control:public ,max-age=86400")
    @GET("/app/v2/home/list")
    fun getHomeList(
        @Query("page") page: String,
        @Query("size") size: String
    ): Observable<HttpResult<ListRespWarp<HomeResp>>>

    @GET("/app/v1/banner/list_home")
    @Headers("Cache-Control:public ,max-age=86400")
    fun getHomeBanner(): Observable<HttpResult<ListRespWarp<HomeBannerResp>>>
    /**
     * The Kotlin argument serialId is sent as the id query parameter, and because it is nullable
     * and Retrofit drops null query values, a null serialId produces a request with no id
     * parameter at all.
     */
    @GET("/app/v1/qrcode/online")
    fun getCodeOnlineInfo(@Query("id") serialId: String?): Observable<HttpResult<QrCodeOnlineResp>>

    /**
     * Paged by page and size and filtered by both serialId and episodeId; all four are required
     * strings and always appear in the URL.
     */
    @GET("/app/v1/comment/list")
    fun getCommentList(
        @Query("serialId") serialId: String,
        @Query("episodeId") episodeId: String,
        @Query("page") page: String,
        @Query("size") size: String
    ): Observable<HttpResult<ListRespWarp<CommentBean>>>

    /**
     * kid and pageType are both required; the reply comes in BookRespWrap rather than the
     * ListRespWarp used by most list endpoints here.
     */
    @GET("/micro-product-server/customer/v1/recommend/list_top")
    fun getRecommendList(
        @Query("pageType") pageType: String,
        @Query("kid") kid: String
    ): Observable<HttpResult<BookRespWrap<RecommendResp>>>

    @GET("/micro-product-server/customer/v1/serial/list_category")
    fun getSerialCategory(
        @Query("categoryId") categoryId: String,
        @Query("productType") productType: String,
        @Query("pageSource") pageSource: String,
        @Query("page") page: String,
        @Query("size") size: String
    ): Observable<HttpResult<ListRespWarp<SerialResp>>>

    /**
     * A null serialId leaves the parameter out of the URL instead of sending the text null.
     */
    @GET("/app/v1/ebook/detail")
    fun getEbookDetail(@Query("serialId") serialId: String?): Observable<HttpResult<EbookDetailResp>>

    /**
     * Decodes a bare List inside HttpResult with no paging wrapper, unlike
     * getHotSearchBookFromMall, which reads a single HotSearchBeanV2 from the product server.
     */
    @GET("/app/v1/search/hot_book_list")
    fun getHotSearchBook(): Observable<HttpResult<List<HotSearchBean>>>

    @GET("/micro-product-server/customer/v2/product/paperbooks/hot")
    fun getHotSearchBookFromMall(): Observable<HttpResult<HotSearchBeanV2>>

    /**
     * Sends the same one-day request Cache-Control, so within that day a cached listing can be
     * returned in place of a fresh one when the client has a cache; all six query strings,
     * including keywords and uncompleted, are required.
     */
    @Headers("Cache-Control:public ,max-age=86400")
    @GET("/micro-order-server/customer/v2/order/listBought")
    fun getBoughtList(
        @Query("orderType") orderType: String,
        @Query("productType") productType: String,
        @Query("uncompleted") uncompleted: String,
        @Query("keywords") keywords: String,
        @Query("page") page: String,
        @Query("size") size: String
    ): Observable<HttpResult<ListRespWarp<UserBoughtResp>>>

    /**
     * Also carries the one-day Cache-Control, and since it has no parameters every call maps to
     * the same cached URL.
     */
    @Headers("Cache-Control:public ,max-age=86400")
    @GET("/micro-order-server/customer/v1/order/infoBought")
    fun getUserBoughtTabInfo(): Observable<HttpResult<ListRespWarp<UserBoughtTabResp>>>

    /**
     * Shares its result type with getEbookAndPersonAndExtendReadList, so one decoder shape serves
     * both this /app path and the search-server path.
     */
    @GET("/app/v1/search/type_list")
    fun getSearchList(
        @Query("isOrdered") isOrdered: String,
        @Query("page") page: String,
        @Query("searchText") searchText: String,
        @Query("type") type: String
    ): Observable<HttpResult<EbookAndPersonAndExtendReadBean>>

    /**
     * Only target is nullable and is dropped from the URL when null; query, type and keywordType
     * are always sent, and the result is an unpaged list.
     */
    @GET("/micro-search-server/v4/search/s")
    fun getProductList(
        @Query("query") query: String,
        @Query("type") type: String,
        @Query("keywordType") keywordType: String,
        @Query("target") target: String?
    ): Observable<HttpResult<List<ProductBean>>>

    /**
     * Paged by page alone, with no size parameter sent, so the page length is whatever the server
     * returns.
     */
    @GET("/micro-search-server/v4/search/list")
    fun getEbookAndPersonAndExtendReadList(
        @Query("query") query: String,
        @Query("type") type: String,
        @Query("keywordType") keywordType: String,
        @Query("page") page: String
    ): Observable<HttpResult<EbookAndPersonAndExtendReadBean>>

    /**
     * The Kotlin argument searchText travels under the wire name query, matching the other
     * search-server calls; target is omitted when null.
     */
    @GET("/micro-search-server/v4/search/linkedTabs")
    fun getSearchTag(
        @Query("query") searchText: String,
        @Query("target") target: String?
    ): Observable<HttpResult<List<TagBean>>>

    /**
     * Takes a kid like getRankingList and getRecommendList, and decodes into DiscoverWrap rather
     * than ListRespWarp.
     */
    @GET("/micro-market-server/customer/v1/discover/list_pub")
    fun getDiscoverModuleList(
        @Query("kid") kid: String
    ): Observable<HttpResult<DiscoverWrap<DiscoverPubResp>>>

    @GET("/micro-market-server/customer/v1/discover/config")
    fun getDiscoverConfigs(
        @Query("page") page: String,
        @Query("size") size: String
    ): Observable<HttpResult<ListRespWarp<DiscoverConfigResp>>>

    @GET("/micro-market-server/customer/v1/discover/list_ranking")
    fun getRankingList(@Query("kid") kid: String): Observable<HttpResult<DiscoverWrap<RankingResp>>>

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * instead of the host root; the two give the same URL only when the base URL has no path
     * beyond the host. It returns one RankingResp rather than a wrapped list.
     */
    @GET("app/v1/discover/change_list_ranking")
    fun changeRankingList(
        @Query("productType") productType: String,
        @Query("rankingId") rankingId: String,
        @Query("type") type: String
    ): Observable<HttpResult<RankingResp>>

    @GET("/app/v1/ad/detail")
    fun getAdvertisement(): Observable<HttpResult<AdvertisementBean>>

    @GET("/app/v1/message/info")
    fun getMessageInfo(): Observable<HttpResult<MineNewResp>>

    @GET("/micro-app-server/customer/v1/config")
    fun getConfigInfo(): Observable<HttpResult<ConfigEntity>>

    @GET("/micro-product-server/customer/v1/bookClub/listPage")
    fun bookClublistPage(): Observable<HttpResult<ReadingClubBean>>

    /**
     * getBookClubDetail and getBookClubBookPage send identical productId, recordJson and
     * fromUserId queries but decode different types; recordJson goes in the query string, so
     * Retrofit URL-encodes its characters.
     */
    @GET("/micro-product-server/customer/v1/bookClub/detail")
    fun getBookClubDetail(
        @Query("productId") productId: String,
        @Query("recordJson") recordJson: String,
        @Query("fromUserId") fromUserId: String
    ): Observable<HttpResult<SerialDetailResp>>

    @GET("/micro-product-server/customer/v1/bookClub/bookPage")
    fun getBookClubBookPage(
        @Query("productId") productId: String,
        @Query("recordJson") recordJson: String,
        @Query("fromUserId") fromUserId: String
    ): Observable<HttpResult<OriginalBookBean>>

    /**
     * Decodes a bare list of the nested SerialDetailResp.NoticeList type.
     */
    @GET("/micro-product-server/customer/v1/bookClub/noticeList")
    fun bookClubNoticeList(@Query("productId") productId: String): Observable<HttpResult<List<SerialDetailResp.NoticeList>>>

    /**
     * HttpResult<Any> leaves the data untyped, so the converter accepts whatever shape the server
     * returns.
     */
    @GET("/micro-product-server/customer/v1/bookClub/bookPage/review")
    fun bookPagereview(@Query("productId") productId: String): Observable<HttpResult<Any>>

    @GET("/micro-product-server/customer/v2/compilation/detail")
    fun requestVideoCollection(@Query("id") id: String): Observable<HttpResult<VideoCollectionDetail>>

    /**
     * All three ids are nullable and each is left out of the URL when null, so callers may send
     * any subset of them.
     */
    @GET("/micro-product-server/customer/v2/serial/episode/detail")
    fun requestVideoDetail(
        @Query("compilationId") compilationId: String?,
        @Query("episodeId") episodeId: String?,
        @Query("serialId") serialId: String?
    ): Observable<HttpResult<EpisodeResp>>

    @GET("/micro-product-server/customer/v1/serial/popInfo")
    fun getSerialPopInfo(@Query("productId") productId: String): Observable<HttpResult<PurchaseDetailsBean>>

    /**
     * serialId goes out as productId; episodeId defaults to an empty string, which Retrofit still
     * sends as an empty episodeId parameter, because only null removes a query parameter.
     */
    @GET("/micro-product-server/customer/v1/bookClub/episodePlay")
    fun bookClubEpisodePlay(
        @Query("productId") serialId: String,
        @Query("episodeId") episodeId: String = ""
    ): Observable<HttpResult<BookClubDetailBean>>

    @GET("/micro-market-server/customer/v1/dialog/detail")
    fun getDialogDetail(@Query("position") position: String): Observable<HttpResult<DialogWrap>>

    @GET("/micro-product-server/customer/v1/episode/canlisten")
    fun getAudioIsListen(
        @Query("episodeId") episodeId: String,
        @Query("productId") productId: String
    ): Observable<HttpResult<IsListenRep>>

    /**
     * The argument named serialId is sent as id.
     */
    @GET("/micro-market-server/customer/v1/app/qrcode/detail")
    fun getCodeInfo(@Query("id") serialId: String): Observable<HttpResult<CaptureBean>>

    @GET("/micro-market-server/customer/h5/v1/item/getAppletsUrl")
    fun getScanInfo(
        @Query("id") id: String,
        @Query("isbn") isbn: String,
        @Query("platformType") platformType: String
    ): Observable<HttpResult<ScanInfoEntity>>

    @POST("/app/v1/home/report_register_gift")
    fun reportGift(): Observable<HttpResult<Any>>

    @GET("/micro-market-server/customer/h5/v1/activity/punch")
    fun activityPunch(@Query("timeCode") timeCode: String): Observable<HttpResult<PunchActivitBean>>

    @GET("/micro-market-server/customer/h5/v1/activity/video_detail_punch")
    fun videoDetailPunch(@Query("timeCode") timeCode: String): Observable<HttpResult<VideoCheckBean>>

    @GET("/micro-product-server/customer/v1/ebook/chapter/canread")
    fun getReadPermissions(@Query("chapterId") chapterId: String): Observable<HttpResult<ReadPermissionsBean>>

    /**
     * Another path without a leading slash, resolved relative to the base URL's path. Every query
     * but serialId has a default, and two Kotlin names differ from their wire names: isListen is
     * sent as size and queryType as page. For example, getVideoList("42") requests
     * app/v2/serial/list_episode?serialId=42&episodeId=&hasComment=0&size=-1&page=1.
     */
    @GET("app/v2/serial/list_episode")
    fun getVideoList(
        @Query("serialId") serialId: String,
        @Query("episodeId") episodeId: String = "",
        @Query("hasComment") hasComment: String = "0",
        @Query("size") isListen: String = "-1",
        @Query("page") queryType: String = "1"
    ): Observable<HttpResult<ListRespWarp<EpisodeResp>>>

    @GET("/micro-product-server/customer/v1/product/getHomeTopicList")
    fun getHomeTopicList(): Observable<HttpResult<HomeTopicBean>>

    /**
     * The body argument is named deviceToken but carries a RefreshTokenReq serialised by the
     * converter; the reply's data is a plain String.
     */
    @POST("/app/v1/user/refresh_token")
    fun refreshToken(
        @Body deviceToken: RefreshTokenReq
    ): Observable<HttpResult<String>>

    @POST("/app/v1/command/analysis")
    fun getVerifyResult(@Body requestVerifyBean: RequestVerifyBean): Observable<HttpResult<VerifyBean>>

    /**
     * All four queries are required, and paging is by page alone.
     */
    @GET("/micro-search-server/v4/search/product/outside_detail")
    fun getEbookSection(
        @Query("productId") productId: String,
        @Query("query") query: String,
        @Query("type") type: String,
        @Query("page") page: String
    ): Observable<HttpResult<EbookSectionBean>>

    @GET("/app/v1/live/share")
    fun getLiveShareInfo(@Query("liveId") liveId: String): Observable<HttpResult<LiveShareBean>>

    @GET("/app/v2/live/detail")
    fun getLiveDetailInfo(@Query("liveId") liveId: String): Observable<HttpResult<LiveDataBean>>

    @GET("/app/v1/live/detail_product")
    fun getLivePendantInfo(@Query("liveId") liveId: String): Observable<HttpResult<LivePendantBean>>

    /**
     * Returns a ListRespWarp of plain strings keyed by liveId, while the neighbouring live calls
     * decode into dedicated beans.
     */
    @GET("/app/v1/live/doc")
    fun getLiveDocInfo(@Query("liveId") liveId: String): Observable<HttpResult<ListRespWarp<String>>>

    @POST("/app/v2/live/reserve")
    fun liveReserve(@Body reserveReq: ReserveReq): Observable<HttpResult<String>>

    @GET("/micro-user-server/customer/v1/userAddress/detail")
    fun getUserAddress(@Query("id") id: String): Observable<HttpResult<AddressDetail>>

    /**
     * Returns the same AddressDetail type as getUserAddress, so a parsed address and a stored one
     * decode into the same bean.
     */
    @POST("/micro-user-server/customer/v1/userAddress/parse")
    fun parseAddress(@Body addressBean: ParseAddressBean): Observable<HttpResult<AddressDetail>>

    /**
     * 保存新增地址
     */
    @POST("/micro-user-server/customer/v1/userAddress/save")
    fun addressDetail(@Body addressReq: AddressReq): Observable<HttpResult<String>>

    /**
     * 更新保存
     */
    @POST("/micro-user-server/customer/v1/userAddress/update")
    fun updateAddress(@Body addressReq: AddressReq?): Observable<HttpResult<String>>

    /**
     * 参会人信息列表
     */
    @GET("/micro-user-server/customer/v1/participant/list")
    fun getParticipantList(): Observable<HttpResult<List<AttendeeBean>>>

    /**
     * 地址列表
     */
    @GET("/micro-user-server/customer/v1/userAddress/list")
    fun getAddressList(): Observable<HttpResult<MutableList<AddressBean>>>

    /**
     * 地址删除
     */
    @GET("/micro-user-server/customer/v1/userAddress/delete")
    fun deleteAddress(@Query("id") id: String): Observable<HttpResult<String>>

    /**
     * 获取购买页信息
     */
    @GET("/order/api/app/v1/order/review")
    fun getPayReview(
        @Query("goodsId") goodsId: String,
        @Query("goodsType") goodsType: String
    ): Observable<HttpResult<PayReviewResp>>

    /**
     * Takes a ready-made okhttp3 RequestBody, which Retrofit sends unchanged without its
     * converter, so the caller sets the content type and encoding. The GET getPayReview under
     * /order/api instead sends goodsId and goodsType as query strings, and both decode into
     * PayReviewResp.
     */
    @POST("/micro-order-server/customer/v5/order/review")
    fun getPayReviewNew(
        @Body data: RequestBody
    ): Observable<HttpResult<PayReviewResp>>

    /**
     * Lives under the /order/api root shared with getPayReview rather than under
     * /micro-order-server.
     */
    @POST("/order/api/app/v1/order/calPrice")
    fun calPrice(@Body calPriceReq: CalPriceReq): Observable<HttpResult<CalPriceResp>>

    @POST("/micro-market-server/customer/v1/signIn/today")
    fun fetchHasCheckedIn(): Observable<HttpResult<SignInStatus>>

    @POST("/micro-product-server/customer/v2/comment/add")
    fun commentAdd(@Body commentReq: CommentReq): Observable<HttpResult<CommentAddResponse>>

    @GET("/micro-market-server/customer/v1/signIn/info")
    fun getSignInfo(): Observable<HttpResult<SignInEntity>>

    @GET("/micro-market-server/customer/v2/registerGift/receive")
    fun registerGiftReceive(): Observable<HttpResult<HomeBannerResp>>
}
