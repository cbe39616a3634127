/*
 * Turns each request the common data layer offers into a Flow of BaseResponse by handing a block
 * to startFlow. allShare, adviserShareList and addCart build that block inline: the lambda gets
 * the CommonService proxy through doActions and calls one endpoint. Every other method gets its
 * block from a matching helper named after it with a Block suffix, and passes its arguments
 * straight through. The class holds no fields, so calls share no state and need no order.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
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
import com.evdetix.lib_base.ext.startFlow
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.PurchaseDetailsBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

import kotlinx.coroutines.flow.Flow

/**
 * Every member is an override, so changing a signature here means changing it in CommonRepository
 * too.
 */
class CommonRepositoryImpl : CommonRepository {

    /**
     * Kotlin evaluates getDeleteDownProductIdBlock(idList) before startFlow receives it, so the
     * helper runs as soon as this method is called. The same holds for every Block call below.
     */
    override fun getDeleteDownProductId(idList: List<String>): Flow<BaseResponse<DeleteDownProductIdEntity>> =
        startFlow(getDeleteDownProductIdBlock(idList))

    override fun shareParams(shareParam: String, shareType: String): Flow<BaseResponse<ShareParamsEntity>> =
        startFlow(shareParamsBlock(shareParam, shareType))

    override fun allShareParams(type: String): Flow<BaseResponse<ShareParamsEntity>> =
        startFlow(allShareParamsBlock(type))


    /**
     * productType, productId and orderId may be null and reach the helper unchanged, with no
     * defaulting here. Only positions is required.
     */
    override fun getAdDetail(
        productType: String?,
        productId: String?,
        orderId: String?,
        positions: String
    ): Flow<BaseResponse<List<AdDetailEntity>>> =
        startFlow(getAdDetailBlock(productType, productId, orderId, positions))

    override fun getRecommendList(pageType: String, kid: String): Flow<BaseResponse<BookRespWrap<RecommendEntity>>> =
        startFlow(getRecommendListBlock(pageType, kid))

    /**
     * The body type is Any, so nothing here fixes a payload shape, and callers can rely only on
     * the BaseResponse wrapper.
     */
    override fun shareReport(id: String?, type: Int, productType: String?): Flow<BaseResponse<Any>> =
        startFlow(shareReportBlock(id, type, productType))

    override fun shareGuideTip(id: String?, type: Int): Flow<BaseResponse<ShareGuideTip>> =
        startFlow(shareGuideTipBlock(id, type))

    /**
     * All four nullable arguments go to CommonService.allShare in the same order. Because
     * doActions sits inside the lambda, the service lookup repeats each time the lambda runs.
     */
    override fun allShare(
        type: String?,
        url: String?,
        objId: String?,
        objSubId: String?
    ): Flow<BaseResponse<AllShareEntity>> = startFlow {
        doActions(CommonService::class.java).allShare(type, url, objId, objSubId)
    }

    override fun sharePosterList(productId: String, productType: String): Flow<BaseResponse<PostListEntity>> =
        startFlow(sharePosterListBlock(productId, productType))

    override fun shareAdviserList(): Flow<BaseResponse<AdviserListEntity>> =
        startFlow(shareAdviserListBlock())

    /**
     * This calls adviserShareInfo and yields AdviserShareEntity. shareAdviserList above returns
     * AdviserListEntity through its helper instead, so the two are not interchangeable.
     */
    override fun adviserShareList(): Flow<BaseResponse<AdviserShareEntity>> = startFlow {
        doActions(CommonService::class.java).adviserShareInfo()
    }

    override fun shareAdviserDetail(productId: String, productType: String): Flow<BaseResponse<AdviserListEntity>> =
        startFlow(shareAdviserDetailBlock(productId, productType))

    override fun documentDetail(id: String): Flow<BaseResponse<DocumentDetailEntity>> =
        startFlow(documentDetailBlock(id))

    override fun yearEnd(): Flow<BaseResponse<YearEndShareInfo>> =
        startFlow(yearEndBlock())

    override fun getGoldenShare(id: String): Flow<BaseResponse<GoldenShareEntity>> =
        startFlow(getGoldenShareBlock(id))

    override fun getGoldenDetails(id: String): Flow<BaseResponse<GoldenDetailsEntity>> =
        startFlow(getGoldenDetailsBlock(id))

    override fun shareUserLevel(): Flow<BaseResponse<UserLevelShareInfo>> =
        startFlow(shareUserLevelBlock())

    override fun shareCheckIn(): Flow<BaseResponse<CheckInShareInfo>> =
        startFlow(shareCheckInBlock())

    override fun fetchHasCheckedIn(): Flow<BaseResponse<SignInStatus>> =
        startFlow(fetchHasCheckedInBlock())

    /**
     * All three parameters are Strings passed positionally, so swapping them still compiles.
     */
    override fun getCouponData(
        id: String,
        operate: String,
        position: String
    ): Flow<BaseResponse<CouponShowEntity>> =
        startFlow(getCouponDataBlock(id, operate, position))

    override fun getArticleInfoPageData(id: String): Flow<BaseResponse<List<ArticlePageBean>>> =
        startFlow(getArticleInfoPageDataBlock(id))

    override fun getArticleCommentList(
        kid: String,
        type: String,
        page: String,
        size: String,
        sortType: Int
    ): Flow<BaseResponse<ListRespWarp<CommentBean>>> =
        startFlow(getArticleCommentListBlock(kid, type, page, size, sortType))

    override fun getArticleShareData(type: String, objId: String): Flow<BaseResponse<AllShareEntity>> =
        startFlow(getArticleShareDataBlock(type, objId))

    override fun getArticleDetail(kid: String): Flow<BaseResponse<ArticleEntity>> =
        startFlow(getArticleDetailBlock(kid))

    override fun reportProgress(data: ArticleProgressEntity): Flow<BaseResponse<Any>> =
        startFlow(reportProgressBlock(data))

    override fun getArticleBoutique(id: String): Flow<BaseResponse<ArticleBoutiqueEntity>> =
        startFlow(getArticleBoutiqueBlock(id))

    override fun getCartNum(): Flow<BaseResponse<CartTotalPriceEntity>> =
        startFlow(getCartNumBlock())

    /**
     * The CartOptionEntity goes straight to shoppingCartAdd. The reply is typed
     * CartOptionCallEntity, not the CartTotalPriceEntity that getCartNum returns.
     */
    override fun addCart(data: CartOptionEntity): Flow<BaseResponse<CartOptionCallEntity>> =
        startFlow { doActions(CommonService::class.java).shoppingCartAdd(data) }

    /**
     * fromUserId may be null. getInvolve and getFirstAddList forward the same nullable id
     * unchanged as well.
     */
    override fun getBookShelfDetail(fromUserId: String?): Flow<BaseResponse<BookShelfDetailBean>> =
        startFlow(getBookShelfDetailBlock(fromUserId))

    override fun getBookShelfShare(shelfId: String): Flow<BaseResponse<BookShelfShareInfo>> =
        startFlow(getBookShelfShareBlock(shelfId))

    override fun changeDisplay(shelfId: String, display: String): Flow<BaseResponse<String>> =
        startFlow(changeDisplayBlock(shelfId, display))

    /**
     * The helper receives page, size, shelfId, sortType, which is not the order of this method's
     * parameters. Since shelfId, size and sortType are all Strings, the compiler cannot catch a
     * swap, so edits to either signature must keep them matched by meaning. For example,
     * getBookShelfList(1, "s1", "20", "time") calls getBookShelfListBlock(1, "20", "s1", "time").
     */
    override fun getBookShelfList(
        page: Int,
        shelfId: String,
        size: String,
        sortType: String
    ): Flow<BaseResponse<ListRespWarp<BookShelfListBean>>> =
        startFlow(getBookShelfListBlock(page, size, shelfId, sortType))
    /**
     * productId is required, while episodeId may be null and is forwarded as given. The response
     * body is a plain String.
     */
    override fun getCanDownload(productId: String, episodeId: String?): Flow<BaseResponse<String>> =
        startFlow(getCanDownloadBlock(productId, episodeId))

    override fun getInvolve(fromUserId: String?): Flow<BaseResponse<InvolveBean>> =
        startFlow(getInvolveBlock(fromUserId))

    /**
     * page is an Int while size stays a String, the same split used by getBookShelfList and
     * getBookShelfPersonList.
     */
    override fun getFirstAddList(page: Int, size: String, fromUserId: String?): Flow<BaseResponse<FirstAddBean>> =
        startFlow(getFirstAddListBlock(page, size, fromUserId))

    override fun getBookShelfPersonList(bookId: String, page: Int, size: String): Flow<BaseResponse<BookAlsoAddEntity>> =
        startFlow(getBookShelfPersonListBlock(bookId, page, size))

    override fun getBookShelfPersonHead(bookId: String): Flow<BaseResponse<BookShelfPersonHeadEntity>> =
        startFlow(getBookShelfPersonHeadBlock(bookId))

    /**
     * value may be null here and in pageShowConfigItem, and in both it is forwarded unchanged to
     * the helper.
     */
    override fun getSerialPopInfo(value: String?): Flow<BaseResponse<PurchaseDetailsBean>> =
        startFlow(getSerialPopInfoBlock(value))

    override fun pageShowConfigItem(value: String?): Flow<BaseResponse<CommissionShareBean>> =
        startFlow(pageShowConfigItemBlock(value))
}
