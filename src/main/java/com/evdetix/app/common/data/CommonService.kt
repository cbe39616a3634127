/*
 * Declares the Retrofit endpoints the app calls for comments, recommendations, sharing posters,
 * cart, articles, downloads and bookshelf data. Each method is a suspend call that resolves to a
 * BaseResponse wrapper around its entity type. GET methods put their arguments into @Query keys.
 * POST methods serialize the @Body object or list as the request body. Paths with a leading slash
 * resolve against the host root. getVideoList, getArticleDetail and getArticleInfoPageData have no
 * leading slash, so they resolve relative to the base URL's path. Four methods share the allShare
 * path, differing only in which query keys they send and which type they parse.
 */
package com.evdetix.app.common.data

import com.evdetix.app.common.data.body.AddCartBody
import com.evdetix.app.common.data.database.dao.AppUseTime
import com.evdetix.app.common.data.entity.AdDetailEntity
import com.evdetix.app.common.data.entity.AddCartEntity
import com.evdetix.app.common.data.entity.AdviserListEntity
import com.evdetix.app.common.data.entity.AdviserShareEntity
import com.evdetix.app.common.data.entity.AllShareEntity
import com.evdetix.app.common.data.entity.ArticleBoutiqueEntity
import com.evdetix.app.common.data.entity.ArticleEntity
import com.evdetix.app.common.data.entity.ArticlePageBean
import com.evdetix.app.common.data.entity.ArticleProgressEntity
import com.evdetix.app.common.data.entity.BookAlsoAddEntity
import com.evdetix.app.common.data.entity.BookShelfDetailBean
import com.evdetix.app.common.data.entity.BookShelfListBean
import com.evdetix.app.common.data.entity.BookShelfPersonHeadEntity
import com.evdetix.app.common.data.entity.BookShelfShareInfo
import com.evdetix.app.common.data.entity.CartOptionCallEntity
import com.evdetix.app.common.data.entity.CartOptionEntity
import com.evdetix.app.common.data.entity.CartTotalPriceEntity
import com.evdetix.app.common.data.entity.CheckInShareInfo
import com.evdetix.app.common.data.entity.CommissionShareBean
import com.evdetix.app.common.data.entity.ConfigEntity
import com.evdetix.app.common.data.entity.CouponShowEntity
import com.evdetix.app.common.data.entity.DeleteDownProductIdEntity
import com.evdetix.app.common.data.entity.DocumentDetailEntity
import com.evdetix.app.common.data.entity.FirstAddBean
import com.evdetix.app.common.data.entity.GoldenDetailsEntity
import com.evdetix.app.common.data.entity.GoldenShareEntity
import com.evdetix.app.common.data.entity.InvolveBean
import com.evdetix.app.common.data.entity.PostListEntity
import com.evdetix.app.common.data.entity.RecommendEntity
import com.evdetix.app.common.data.entity.ShareGuideTip
import com.evdetix.app.common.data.entity.ShareParamsEntity
import com.evdetix.app.common.data.entity.SignInStatus
import com.evdetix.app.common.data.entity.UserJumpType
import com.evdetix.app.common.data.entity.UserLevelShareInfo
import com.evdetix.app.common.data.entity.YearEndShareInfo
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.PurchaseDetailsBean
import com.evdetix.lib_common.bean.VideoCollectionList
import com.evdetix.lib_network.data.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommonService {
    /**
     * Every argument except sortType is passed as a String and sent unchanged, so the caller
     * formats page and size. The result is a paged ListRespWarp of CommentBean for the given kid
     * and type.
     */
    @GET("/micro-product-server/customer/v1/comment/list_simple")
    suspend fun articleListSimple(@Query("kid")kid:String, @Query("type")type:String,
                                  @Query("page")page:String, @Query("size")size:String,
                                  @Query("sortType")sortType:Int):BaseResponse<ListRespWarp<CommentBean>>
    /**
     * 上报应用使用时间
     * * @param data List<AppUseTime>
     * @return BaseResponse<Any>
     */
    @POST("/micro-statistic-server/customer/api/app/v1/statistic/report")
    suspend fun reportAppTime(@Body data:List<AppUseTime>): BaseResponse<Any>

    /**
     * 批量删除已下载的产品的ID
     * * @param ids List<String>
     * @return BaseResponse<DeleteDownProductIdEntity>
     */
    @POST("/micro-order-server/customer/v1/getDeleteDwonProductId")
    suspend fun getDeleteDownProductId(@Body ids:List<String>): BaseResponse<DeleteDownProductIdEntity>

    /**
     * 获取首页推荐和分类数据
     * * @param pageType String
     * * @param kid String
     * @return BaseResponse<BookRespWrap<RecommendEntity>>
     */
    @GET("/app/v1/recommend/list_top")
    suspend fun getRecommendList(@Query("pageType")pageType:String,@Query("kid")kid:String):BaseResponse<BookRespWrap<RecommendEntity>>

    /**
     * 获取合辑优惠券数据
     * * @param compilationId String
     * @param episodeId String
     * @param serialId String
     * @return BaseResponse<CouponShowEntity>
     */
    @GET("/micro-product-server/customer/v1/user/coupon/tip")
    suspend fun getCouponData(@Query("id") compilationId:String, @Query("operate") episodeId:String, @Query("position") serialId: String): BaseResponse<CouponShowEntity>

    /**
     * 获取配置信息
     * * @return BaseResponse<ConfigEntity>
     */
    @GET("/micro-app-server/customer/v1/config")
    suspend fun getConfigInfo(): BaseResponse<ConfigEntity>

    /**
     * 获取分销层文章海报json
     * * @return BaseResponse<AdviserShareEntity>
     */
    @GET("/micro-user-server/customer/v1/userDistributior/sharePosters")
    suspend fun adviserShareInfo(): BaseResponse<AdviserShareEntity>

    /**
     * 获取twins分享海报
     * * @return BaseResponse<GoldenShareEntity>
     */
    @GET("/micro-product-server/customer/v1/twins/sharePoster")
    suspend fun getGoldenShare(@Query("id") productId: String): BaseResponse<GoldenShareEntity>

    /**
     * 获取twins详情
     * * @return BaseResponse<GoldenDetailsEntity>
     */
    @GET("/micro-product-server/customer/v1/twins/twinsInfo")
    suspend fun getGoldenDetails(@Query("id") productId: String): BaseResponse<GoldenDetailsEntity>

    /**
     * 获取产品或合辑视频产品列表
     * * @param serialId String
     * * @param episodeId String
     * * @param hasComment String
     * * @param isListen String
     * * @param queryType String
     * @return BaseResponse<ListRespWarp<EpisodeResp>>
     */
    @GET("app/v2/serial/list_episode")
    suspend fun getVideoList(@Query("serialId") serialId:String, @Query("episodeId") episodeId:String="",
                             @Query("hasComment") hasComment:String="0",@Query("size") isListen:String = "-1",
                             @Query("page") queryType:String="1"):BaseResponse<ListRespWarp<EpisodeResp>>

    /**
     * 购买合辑获取直播视频列表
     * * @param compilationId String
     * @param episodeId String
     * @param direction String
     * @return BaseResponse<VideoCollectionList>
     */
    @GET("/micro-product-server/customer/v1/compilation/detailList")
    suspend fun requestVideoCollectionList(@Query("compilationsId") compilationId:String, @Query("episodeId")
    episodeId:String, @Query("direction") direction:String):BaseResponse<VideoCollectionList>

    /**
     * 修改书架显示状态
     * * @param shelfId String
     * * @param display String
     * @return BaseResponse<String>
     */
    @GET("/micro-product-server/customer/v1/edit/bookShelf/displayStatus")
    suspend fun changeDisplay(@Query("shelfId") shelfId:String, @Query("display")
    display:String):BaseResponse<String>

    /**
     * 获取产品详情海报
     * * @return BaseResponse<AdviserListEntity>
     */
    @GET("/micro-product-server/customer/v1/share/detailedPoster")
    suspend fun shareAdviserDetail(@Query("productId") productId: String, @Query("productType") productType: String): BaseResponse<AdviserListEntity>

    /**
     * 获取分享海报信息列表
     * * @return BaseResponse<AdviserListEntity>
     */
    @GET("/micro-product-server/customer/v1/shareAdviser/infoList")
    suspend fun shareAdviserInfo(): BaseResponse<AdviserListEntity>

    /**
     * 获取每天签到状态
     * * @return BaseResponse<SignInStatus>
     */
    @POST("/micro-market-server/customer/v1/signIn/today")
    suspend fun fetchHasCheckedIn(): BaseResponse<SignInStatus>


    /**
     * 签到分享
     * * @return BaseResponse<CheckInShareInfo>
     */
    @POST("/micro-market-server/customer/v1/signIn/share")
    suspend fun shareCheckIn(): BaseResponse<CheckInShareInfo>

    /**
     * 一年年末总结
     * * @return BaseResponse<YearEndShareInfo>
     */
    @GET("/micro-statistic-server/customer/yearEnd/poster")
    suspend fun yearEnd(): BaseResponse<YearEndShareInfo>

    /**
     * 用户登级
     * * @return BaseResponse<UserLevelShareInfo>
     */
    @GET("/micro-user-server/customer/v1/share/gradePoster")
    suspend fun shareUserLevel(): BaseResponse<UserLevelShareInfo>

    /**
     * 获取分享提示语
     * @param id String
     * @param type Int?
     * * @return BaseResponse<ShareGuideTip>
     */
    @GET("/micro-market-server/customer/v1/shareGuideTip")
    suspend fun shareGuideTip(@Query("id") id: String?,@Query("type") type:Int?): BaseResponse<ShareGuideTip>

    /**
     * 分享上报
     * @param id String
     * @param type Int?
     * @param productType String
     * * @return BaseResponse<Any>
     */
    @GET("/micro-market-server/customer/v1/shareReport")
    suspend fun shareReport(@Query("id") id: String?,@Query("type") type:Int?,@Query("productType") productType:String?): BaseResponse<Any>

    /**
     * 获取分享参数
     * @param shareParam String
     * @param shareType String
     * @return BaseResponse<ShareParamsEntity>
     */
    @GET("/micro-product-server/customer/v1/product/app/share")
    suspend fun shareParams(@Query("shareParam")shareParam: String,@Query("shareType") shareType:String): BaseResponse<ShareParamsEntity>
    /**
     * 获取分享数据
     * @param type String
     * @return BaseResponse<AllShareEntity>
     */
    @GET("/micro-product-server/customer/v1/product/share/allShare")
    suspend fun allShare(@Query("type")type: String?,@Query("url") url:String?, @Query("objId")objId: String?, @Query("objSubId")objSubId: String?): BaseResponse<AllShareEntity>

    /**
     * 获取分享数据
     * @param type String
     * @return BaseResponse<AllShareEntity>
     */
    @GET("/micro-product-server/customer/v1/product/share/allShare")
    suspend fun allShare(@Query("type")type: String,@Query("url") url:String): BaseResponse<AllShareEntity>

    /**
     * 获取文章分享数据
     * @param type String
     * @param objId String
     * @return BaseResponse<AllShareEntity>
     */
    @GET("/micro-product-server/customer/v1/product/share/allShare")
    suspend fun getArticleShareData(@Query("type")type: String, @Query("objId")objId: String): BaseResponse<AllShareEntity>

    /**
     * 弹层调用配置
     * * @param pageType String
     * * @return BaseResponse<CommissionShareBean>
     */
    @GET("/micro-third-server/pageShowConfigItem/getValue")
    suspend fun pageShowConfigItem(@Query("pageCode") pageType:String?): BaseResponse<CommissionShareBean>


    /**
     * 获取分享参数
     * @param type String
     * @return BaseResponse<ShareParamsEntity>
     */
    @GET("/micro-product-server/customer/v1/product/share/allShare")
    suspend fun allShareParams(@Query("type")type: String): BaseResponse<ShareParamsEntity>

    /**
     * 获取合辑视频详情
     * * @param compilationId String
     * @param episodeId String
     * @param serialId String
     * @return BaseResponse<EpisodeResp>
     */
    @GET("/micro-product-server/customer/v2/serial/episode/detail")
    suspend fun requestVideoDetail(@Query("compilationId") compilationId:String, @Query("episodeId") episodeId:String,
                                   @Query("serialId") serialId: String):BaseResponse<EpisodeResp>

    /**
     * 获取广告详情
     * * @param productType String
     * @param productId String
     * @param orderId String
     * @param positions String
     * @return BaseResponse<List<AdDetailEntity>>
     */
    @GET("/micro-market-server/customer/v1/advertising/detail")
    suspend fun getAdDetail(@Query("productType") productType: String?,@Query("productId") productId: String?,@Query("orderId") orderId: String?,
                            @Query("positions") positions: String): BaseResponse<List<AdDetailEntity>>

    /**
     * 添加到购物车
     * @return BaseResponse<AddCartEntity>
     */
    @POST("/micro-order-server/customer/v1/cart/add")
    suspend fun addToCart(@Body body: AddCartBody): BaseResponse<AddCartEntity>

    /**
     * 加入购物车（去重）
     * @return BaseResponse<CartOptionCallEntity>
     */
    @POST("/micro-order-server/customer/v1/cart/distinckAdd")
    suspend fun shoppingCartAdd(@Body data: CartOptionEntity): BaseResponse<CartOptionCallEntity>

    /**
     * 获取分享海报列表
     * * @param productId String
     * @param productType String
     * @return BaseResponse<PostListEntity>
     */
    @GET("/micro-product-server/customer/v1/sharePoster/getList")
    suspend fun sharePosterList(@Query("productId") productId: String,@Query("productType") productType: String): BaseResponse<PostListEntity>

    /**
     * 获取文章详情
     * * @param id String
     * @return BaseResponse<ArticleEntity>
     */
    @GET("micro-product-server/customer/v1/article/info")
    suspend fun getArticleDetail(@Query("id")id:String):BaseResponse<ArticleEntity>

    /**
     * 获取文章分页数据
     * * @param id String
     * @return BaseResponse<List<ArticlePageBean>>
     */
    @GET("micro-product-server/customer/v1/article/infoPage")
    suspend fun getArticleInfoPageData(@Query("id")id:String):BaseResponse<List<ArticlePageBean>>
    /**
     * 获取精品文章
     * * @param id String
     * @return BaseResponse<ArticleBoutiqueEntity>
     */
    @GET("/micro-product-server/customer/v1/article/boutique")
    suspend fun getArticleBoutique(@Query("id")id:String):BaseResponse<ArticleBoutiqueEntity>

    /**
     * 上报课程的进度
     * * @param data ArticleProgressEntity
     * @return BaseResponse<Any>
     */
    @POST("/micro-product-server/customer/v1/article/reportProgress")
    suspend fun reportProgress(@Body data: ArticleProgressEntity): BaseResponse<Any>

    /**
     * 购物车页面用户可用总金额
     * * @return BaseResponse<CartTotalPriceEntity>
     */
    @GET("/micro-order-server/customer/v3/cart/totalPrice")
    suspend fun getTotalPrice(@Query("cartType") cartType: Int = -1): BaseResponse<CartTotalPriceEntity>

    /**
     * 查询是否可下载
     * * @return BaseResponse<String>
     */
    @GET("/micro-product-server/customer/v1/product/canDownload")
    suspend fun getCanDownload(@Query("productId") productId: String,@Query("episodeId") episodeId: String?): BaseResponse<String>

    /**
     * 获取连载弹窗信息
     * * @return BaseResponse<PurchaseDetailsBean>
     */
    @GET("/micro-product-server/customer/v1/serial/popInfo")
    suspend fun getSerialPopInfo(@Query("productId") productId: String?): BaseResponse<PurchaseDetailsBean>

    /**
     * 获取用户跳转类型
     * * @return BaseResponse<UserJumpType>
     */
    @GET("/micro-user-server/customer/v1/judgeUser/jump")
    suspend fun getUserJump(): BaseResponse<UserJumpType>

    /**
     * 获取书架列表
     * @return BaseResponse<InvolveBean>
     */
    @GET("/micro-product-server/customer/v1/bookShelf/category")
    suspend fun getInvolve(@Query("fromUserId") fromUserId: String?): BaseResponse<InvolveBean>

    /**
     * 关于书架的
     * @return BaseResponse<BookShelfDetailBean>
     */
    @GET("/micro-product-server/customer/v1/bookShelf/detail")
    suspend fun getBookShelfDetail(@Query("fromUserId") fromUserId: String?): BaseResponse<BookShelfDetailBean>

    /**
     * 当前用户的货架所有信息
     * @return BaseResponse<BookShelfListBean>
     */
    @GET("/micro-product-server/customer/v1/bookShelf/bookList")
    suspend fun getBookShelfList(@Query("page") page: Int,@Query("size") size: String, @Query("shelfId") shelfId: String, @Query("sortType") sortType: String): BaseResponse<ListRespWarp<BookShelfListBean>>

    /**
     * 获取书架所有的相关用户的标题
     * @return BaseResponse<BookShelfPersonHeadEntity>
     */
    @GET("/micro-product-server/customer/v1/addBook/bookShelf/head")
    suspend fun getBookShelfPersonHead(@Query("bookId") bookId: String): BaseResponse<BookShelfPersonHeadEntity>

    /**
     * 获取书架所有的相关用户的列表
     * @return BaseResponse<BookAlsoAddEntity>
     */
    @GET("/micro-product-server/customer/v1/addBook/bookShelf/userList")
    suspend fun getBookShelfPersonList(@Query("bookId") bookId: String,@Query("page") page: Int,@Query("size") size: String): BaseResponse<BookAlsoAddEntity>

    /**
     * 获取书架当前空间的海报
     * @return BaseResponse<BookShelfShareInfo>
     */
    @GET("/micro-product-server/customer/v1/bookShelf/share")
    suspend fun getBookShelfShare(@Query("shelfId") shelfId: String): BaseResponse<BookShelfShareInfo>

    /*
* 查询文稿
* */
    @GET("/h5/v1/document/detail")
    suspend fun documentDetail(@Query("id")  id : String):BaseResponse<DocumentDetailEntity>


    /**
     * 首次加入货架的列表
     * @return BaseResponse<FirstAddBean>
     */
    @GET("/micro-product-server/customer/v1/bookShelf/my/first/list")
    suspend fun getFirstAddList(@Query("page")page:Int,@Query("size") size:String,@Query("fromUserId")fromUserId:String?): BaseResponse<FirstAddBean>

}
