package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.entity.AdDetailEntity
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
import com.evdetix.app.common.data.entity.UserLevelShareInfo
import com.evdetix.app.common.data.entity.YearEndShareInfo
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.PurchaseDetailsBean
import com.evdetix.lib_network.data.BaseResponse
import kotlinx.coroutines.flow.Flow

/**
 * Contract for the shared network calls. Every method returns a Flow of BaseResponse, so results
 * arrive only by collecting the Flow and the payload is always wrapped. Enum-like codes are passed
 * as raw values, and their types are not uniform. Coupon operate and position, and ad positions,
 * are Strings holding numeric codes. Comment sortType is an Int, while bookshelf sortType is a
 * nullable String. Paging uses a String page for comments but an Int page for the bookshelf and
 * person lists. Match each method's own signature rather than reusing a value prepared for a
 * neighbouring call. allShare takes objId and objSubId as non-null Strings, so a value must be
 * supplied even for share types whose description does not require them. Parameters declared
 * String? may be null at this boundary, as may the elements of idList; this interface does not say
 * what an implementation sends in their place.
 */
interface CommonRepository {
    /**
     *  是否当前已经签到
     * */
    fun fetchHasCheckedIn(): Flow<BaseResponse<SignInStatus>>

    /**
     * 用户等级信息分享
     */
    fun shareUserLevel(): Flow<BaseResponse<UserLevelShareInfo>>

    /**
     * 获取签到分享信息
     */
    fun shareCheckIn(): Flow<BaseResponse<CheckInShareInfo>>

    /**
     * 获取年度回顾信息
     */
    fun yearEnd(): Flow<BaseResponse<YearEndShareInfo>>

    /**
     * 获取分享参数（新）
     * @param type 分享类型（USER_LEVLE:用户等级分享，HOMEPAGE:惊喜免费享，IOS加白专用）
     * */
    fun allShareParams(type: String): Flow<BaseResponse<ShareParamsEntity>>

    /**
     * 获取分享参数（旧）
     * @param shareParam 分享业务标识 get_score-签到   promote_exhibition_hall-推广大使展馆页面  promote_pro_bmg_list-推广大使会员指南 promote_share_detail-推广大使分享详情 promote_list-推广大使列表
     * @param shareType 分享类型（USER_LEVLE:用户等级分享，HOMEPAGE:惊喜免费享，IOS加白专用）
     * */
    fun shareParams(shareParam: String, shareType: String): Flow<BaseResponse<ShareParamsEntity>>

    /**
     * 获取通用分享参数（推广大使改版）
     * @param type 分享类型：MAKER-制作人，DRAW-抽签，EXPOSITION-展览，COMMUNITY-社群，MEMBER-会员指南 ，LEVEL_DOWN-等级分享相关
     * @param url 分享跳转页面的链接，coupon产品类型时，在专用优惠券中使用
     * @param objId 分享机会id（type为LEVEL_UP时，必传，root关联getLevelReward接口）
     * @param objSubId 分享机会的具体条目id(type为LEVEL_UP时，必传，root关联getLevelReward接口)
     */
    fun allShare(
        type: String?,
        url: String?,
        objId: String?,
        objSubId: String?
    ): Flow<BaseResponse<AllShareEntity>>

    /**
     * 	获取文档详情
     * @param id 文档id
     * */
    fun documentDetail(id: String): Flow<BaseResponse<DocumentDetailEntity>>

    /**
     * 分享优惠券幕布显示分享信息
     * @param id 优惠券模板id
     * @param operate 优惠券操作类型 (SUCCESS(0),成功领取，EARLY(1)，即将开始，END(2)，领取完毕，REPEAT(3)，重复领取，ERROR(4)，领取失败)
     * @param position 分享文字类型 (0X,主标题 1Y容器标题 2YY容器文字)
     */
    fun getCouponData(
        id: String,
        operate: String,
        position: String
    ): Flow<BaseResponse<CouponShowEntity>>

    /**
     * 广告查询
     * @param productType    产品类型
     * @param productId    产品id
     * @param orderId    父订单id
     * @param positions    广告位 (VIDEO(0),视频广告位，COLUMN(1)，专栏广告位，GOLDEN(2),图文详情)
     */
    fun getAdDetail(
        productType: String?,
        productId: String?,
        orderId: String?,
        positions: String
    ): Flow<BaseResponse<List<AdDetailEntity>>>

    /**
     * @请求将名家进展
     */
    fun getArticleBoutique(id: String): Flow<BaseResponse<ArticleBoutiqueEntity>>

    /**
     * @请求将名家直播宣传页
     */
    fun getArticleInfoPageData(id: String): Flow<BaseResponse<List<ArticlePageBean>>>

    /**
     * @请求将名家列表
     * @param page 当前页数
     * @param size 每页的大小
     * @param sortType (名家评论以即可对应的sortType, 好评时必传): (OLD(0),老前辈, NEW(1),新会员, PRICE_SCORE(2),性价比, DEEP(3),深度)
     */
    fun getArticleCommentList(
        kid: String,
        type: String,
        page: String,
        size: String,
        sortType: Int
    ): Flow<BaseResponse<ListRespWarp<CommentBean>>>

    /**
     * @获取推荐
     */
    fun getRecommendList(pageType: String, kid: String): Flow<BaseResponse<BookRespWrap<RecommendEntity>>>

    /**
     * @上报阅读进度
     */
    fun reportProgress(data: ArticleProgressEntity): Flow<BaseResponse<Any>>

    /**
     * @请求将名家进展
     */
    fun getArticleDetail(kid: String): Flow<BaseResponse<ArticleEntity>>

    /**
     * @检测是否可以下载
     */
    fun getCanDownload(
        productId: String,
        episodeId: String?
    ): Flow<BaseResponse<String>>

    /**
     * @获取C端文章分享
     */
    fun getArticleShareData(
        type: String,
        objId: String
    ): Flow<BaseResponse<AllShareEntity>>

    /**
     * @获取购物车数量
     */
    fun getCartNum(): Flow<BaseResponse<CartTotalPriceEntity>>

    /**
     * 加入购物车
     */
    fun addCart(data: CartOptionEntity): Flow<BaseResponse<CartOptionCallEntity>>

    /**
     * 查看系列弹出是否购买
     */
    fun getSerialPopInfo(
        value: String?
    ): Flow<BaseResponse<PurchaseDetailsBean>>

    /**
     * @获取金句详情
     */
    fun getGoldenDetails(id: String): Flow<BaseResponse<GoldenDetailsEntity>>

    /**
     * @获取金句分享
     */
    fun getGoldenShare(id: String): Flow<BaseResponse<GoldenShareEntity>>

    /**
     * 获取书架列表
     * @param sortType 排序类型：TIME_SORT_TYPE(0, "时间"),VALID_SORT_TYPE(1, "有效期"),AUTHOR_SORT_TYPE(2, "作者");
     * */
    fun getBookShelfList(
        page: Int,
        shelfId: String,
        size: String,
        sortType: String
    ): Flow<BaseResponse<ListRespWarp<BookShelfListBean>>>

    /**
     * 修改书籍收集显示
     * @param display 消息盒子展示类型：IMMOBILIZATION(0, "固定"),FOLD(1, "折叠"),NORMAL(2, "常规");
     * */
    fun changeDisplay(
        shelfId: String,
        display: String,
    ): Flow<BaseResponse<String>>

    /**
     * 获取书架投资顾问
     * */
    fun getBookShelfPersonHead(bookId: String): Flow<BaseResponse<BookShelfPersonHeadEntity>>

    /**
     * 获取投资顾问列表
     * @param page 当前页
     * @param size 请求的大小
     * */
    fun getBookShelfPersonList(bookId: String, page: Int, size: String): Flow<BaseResponse<BookAlsoAddEntity>>

    /**
     * 获取书籍详情
     * @param fromUserId 用户id
     * */
    fun getBookShelfDetail(fromUserId: String?): Flow<BaseResponse<BookShelfDetailBean>>

    /**
     * 收藏参与者
     * @param fromUserId 用户id
     * */
    fun getInvolve(fromUserId : String?): Flow<BaseResponse<InvolveBean>>

    /**
     * 首次添加人员列表
     * @param page 当前页
     * @param size 请求的大小
     * @param fromUserId 用户uid
     * */
    fun getFirstAddList(page: Int, size: String, fromUserId : String?): Flow<BaseResponse<FirstAddBean>>

    /**
     * 收藏显示分享信息
     * */
    fun getBookShelfShare(shelfId: String): Flow<BaseResponse<BookShelfShareInfo>>

    /**
     * 获取我的推广大使skuId
     * */
    fun pageShowConfigItem(value : String?): Flow<BaseResponse<CommissionShareBean>>

    /**
     * 是否已经参与
     * */
    fun adviserShareList(): Flow<BaseResponse<AdviserShareEntity>>

    /**
     * 获取广告详情
     * */
   fun shareAdviserDetail(
        productId: String,
        productType: String
    ): Flow<BaseResponse<AdviserListEntity>>

    /********************************* 推广大使改版后接口*********************************/

    /**
     * 获取分享列表
     */
    fun shareAdviserList(): Flow<BaseResponse<AdviserListEntity>>

    /**
     * 获取推广大使列表
     * @param productId 产品id
     * @param productType referenceContentType 参考的产品类型（key:referenceContentType）
     */
    fun sharePosterList(
        productId: String,
        productType: String
    ): Flow<BaseResponse<PostListEntity>>

    /**
     * uv上报
     * @param id 产品id
     * @param type 类型
     * @param productType 产品类型
     */
    fun shareReport(
        id : String?,
        type: Int,
        productType: String?
    ): Flow<BaseResponse<Any>>

    /**
     * 获取分享提示语
     * @param id 产品id
     * @param type 商品类型：LIVE 直播 、 COLUMN 专栏课、 GOLDEN 名家直播
     */
    fun shareGuideTip(
        id : String?,
        type: Int
    ): Flow<BaseResponse<ShareGuideTip>>

    /**
     * 改造删除
     * @param idList 被删除的商品id
     */
    fun getDeleteDownProductId(idList: List<String>): Flow<BaseResponse<DeleteDownProductIdEntity>>

}
