/*
 * Builds lazy request lambdas. Each function captures its arguments and returns a suspend function
 * that, when invoked, calls the request function of the same name without the Block suffix and
 * yields its BaseResponse. Calling a Block function sends nothing, and each invocation of the
 * returned lambda sends a new request, so invoking it twice sends two. The extension functions
 * compile only with a CommonRepositoryImpl receiver, and their targets carry a 1 suffix.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.entity.AdDetailEntity
import com.evdetix.app.common.data.entity.AdviserListEntity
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

/**
 * The request blocks CommonRepositoryImpl hands to startFlow: each wraps the matching request
 * function of this package, so nothing is sent until the flow runs the block.
 */
internal fun getDeleteDownProductIdBlock(idList: List<String>): suspend () -> BaseResponse<DeleteDownProductIdEntity> = { getDeleteDownProductId(idList) }
/**
 * Arguments are captured when the block is built, so later changes to the caller's String
 * variables don't reach a request that runs afterwards.
 */
internal fun shareParamsBlock(shareParam: String, shareType: String): suspend () -> BaseResponse<ShareParamsEntity> = { shareParams(shareParam, shareType) }
internal fun allShareParamsBlock(type: String): suspend () -> BaseResponse<ShareParamsEntity> = { allShareParams(type) }
/**
 * productType, productId and orderId may be null and are passed through as null. Only positions is
 * required.
 */
internal fun getAdDetailBlock(productType: String?, productId: String?, orderId: String?, positions: String): suspend () -> BaseResponse<List<AdDetailEntity>> =
    { getAdDetail(productType, productId, orderId, positions) }
internal fun getRecommendListBlock(pageType: String, kid: String): suspend () -> BaseResponse<BookRespWrap<RecommendEntity>> = { getRecommendList(pageType, kid) }
/**
 * The body type is Any, so nothing typed can be read from the result beyond the BaseResponse
 * wrapper.
 */
internal fun shareReportBlock(id: String?, type: Int, productType: String?): suspend () -> BaseResponse<Any> = { shareReport(id, type, productType) }
internal fun shareGuideTipBlock(id: String?, type: Int): suspend () -> BaseResponse<ShareGuideTip> = { shareGuideTip(id, type) }
internal fun sharePosterListBlock(productId: String, productType: String): suspend () -> BaseResponse<PostListEntity> = { sharePosterList(productId, productType) }
/**
 * Takes no arguments, so every invocation of the returned lambda sends an identical request.
 */
internal fun shareAdviserListBlock(): suspend () -> BaseResponse<AdviserListEntity> = { shareAdviserList() }
internal fun shareAdviserDetailBlock(productId: String, productType: String): suspend () -> BaseResponse<AdviserListEntity> = { shareAdviserDetail(productId, productType) }
internal fun documentDetailBlock(id: String): suspend () -> BaseResponse<DocumentDetailEntity> = { documentDetail(id) }
internal fun yearEndBlock(): suspend () -> BaseResponse<YearEndShareInfo> = { yearEnd() }
internal fun getGoldenShareBlock(id: String): suspend () -> BaseResponse<GoldenShareEntity> = { getGoldenShare(id) }
internal fun getGoldenDetailsBlock(id: String): suspend () -> BaseResponse<GoldenDetailsEntity> = { getGoldenDetails(id) }
internal fun shareUserLevelBlock(): suspend () -> BaseResponse<UserLevelShareInfo> = { shareUserLevel() }
internal fun shareCheckInBlock(): suspend () -> BaseResponse<CheckInShareInfo> = { shareCheckIn() }
internal fun fetchHasCheckedInBlock(): suspend () -> BaseResponse<SignInStatus> = { fetchHasCheckedIn() }
/**
 * The lambda calls getCouponData1, not a function named getCouponData, and it needs the
 * CommonRepositoryImpl receiver in scope.
 */
internal fun CommonRepositoryImpl.getCouponDataBlock(id: String, operate: String, position: String): suspend () -> BaseResponse<CouponShowEntity> =
    { getCouponData1(id, operate, position) }
internal fun getArticleInfoPageDataBlock(id: String): suspend () -> BaseResponse<List<ArticlePageBean>> = { getArticleInfoPageData(id) }
/**
 * kid, type, page and size are all Strings and are forwarded in this order, so swapping two of
 * them compiles but sends the wrong values. sortType alone is an Int.
 */
internal fun getArticleCommentListBlock(kid: String, type: String, page: String, size: String, sortType: Int): suspend () -> BaseResponse<ListRespWarp<CommentBean>> =
    { getArticleCommentList(kid, type, page, size, sortType) }
internal fun CommonRepositoryImpl.getArticleShareDataBlock(type: String, objId: String): suspend () -> BaseResponse<AllShareEntity> = { getArticleShareData1(type, objId) }
internal fun getArticleDetailBlock(kid: String): suspend () -> BaseResponse<ArticleEntity> = { getArticleDetail(kid) }
/**
 * data is captured by reference, so if the entity is mutable, changes made after building the
 * block but before the flow runs are sent with the request.
 */
internal fun reportProgressBlock(data: ArticleProgressEntity): suspend () -> BaseResponse<Any> = { reportProgress(data) }
internal fun getArticleBoutiqueBlock(id: String): suspend () -> BaseResponse<ArticleBoutiqueEntity> = { getArticleBoutique(id) }
internal fun CommonRepositoryImpl.getCartNumBlock(): suspend () -> BaseResponse<CartTotalPriceEntity> = { getCartNum1() }
/**
 * fromUserId may be null and is forwarded as null, as in getInvolveBlock and getFirstAddListBlock.
 */
internal fun CommonRepositoryImpl.getBookShelfDetailBlock(fromUserId: String?): suspend () -> BaseResponse<BookShelfDetailBean> = { getBookShelfDetail1(fromUserId) }
internal fun CommonRepositoryImpl.getBookShelfShareBlock(shelfId: String): suspend () -> BaseResponse<BookShelfShareInfo> = { getBookShelfShare1(shelfId) }
internal fun changeDisplayBlock(shelfId: String, display: String): suspend () -> BaseResponse<String> = { changeDisplay(shelfId, display) }
/**
 * page is an Int while size is a String, so the two can't be swapped by mistake.
 */
internal fun CommonRepositoryImpl.getBookShelfListBlock(page: Int, size: String, shelfId: String, sortType: String): suspend () -> BaseResponse<ListRespWarp<BookShelfListBean>> =
    { getBookShelfList1(page, size, shelfId, sortType) }
/**
 * episodeId is nullable but productId is not. The String body comes back as it is.
 */
internal fun CommonRepositoryImpl.getCanDownloadBlock(productId: String, episodeId: String?): suspend () -> BaseResponse<String> = { getCanDownload1(productId, episodeId) }
internal fun getInvolveBlock(fromUserId: String?): suspend () -> BaseResponse<InvolveBean> = { getInvolve(fromUserId) }
internal fun getFirstAddListBlock(page: Int, size: String, fromUserId: String?): suspend () -> BaseResponse<FirstAddBean> = { getFirstAddList(page, size, fromUserId) }
/**
 * Arguments go bookId, page, size, which differs from getBookShelfListBlock, where page comes
 * first.
 */
internal fun CommonRepositoryImpl.getBookShelfPersonListBlock(bookId: String, page: Int, size: String): suspend () -> BaseResponse<BookAlsoAddEntity> =
    { getBookShelfPersonList1(bookId, page, size) }
internal fun CommonRepositoryImpl.getBookShelfPersonHeadBlock(bookId: String): suspend () -> BaseResponse<BookShelfPersonHeadEntity> = { getBookShelfPersonHead1(bookId) }
/**
 * value may be null and is forwarded unchanged, as in pageShowConfigItemBlock below.
 */
internal fun getSerialPopInfoBlock(value: String?): suspend () -> BaseResponse<PurchaseDetailsBean> = { getSerialPopInfo(value) }
internal fun pageShowConfigItemBlock(value: String?): suspend () -> BaseResponse<CommissionShareBean> = { pageShowConfigItem(value) }
