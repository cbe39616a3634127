/*
 * Declares the data-access contract for the account area of the app. It covers playback history,
 * collections, payments, coupons, messages, redeem codes and the book shelf. Every operation
 * returns a Flow wrapping a BaseResponse, and the type parameter names the payload a caller
 * unwraps. Paging values are Strings in some methods and Ints in others, so each call must match
 * its own signature.
 */
package com.evdetix.mine.repository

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
import com.evdetix.mine.account.detail.data.entity.AccountDetailEntity
import com.evdetix.mine.bookshelf.BookShelfDetailEntity
import com.evdetix.mine.bookshelf.ImportBoughtEntity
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
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * No member has a body or default, and there is no state, so all behaviour comes from the
 * implementing class.
 */
interface MineKtRepository {
    /**
     * Page and size are nullable Strings, so the type system does no numeric checking; a value
     * such as "abc" compiles.
     */
    fun getAudioList(
    serialId: String?,
    page: String?,
    size: String?
  ): Flow<BaseResponse<ListRespWarp<EpisodeResp>>>

    fun collection(collectionBean: CollectionBean?): Flow<BaseResponse<Any>>

    /**
     * Takes a prebuilt RequestBody, so the caller chooses the encoding and content type; the
     * contract fixes neither.
     */
    fun placeOrder(data: RequestBody?): Flow<BaseResponse<PlaceOrderResp>>

    fun cashTransferBalance(data: RequestBody?): Flow<BaseResponse<BaseBean>>

    /**
     * Both parameters are non-null, unlike most here, so a caller holding a nullable price must
     * resolve it before calling.
     */
    fun getRechargeInfo(
    type: String,
    settlementPrice: String
  ): Flow<BaseResponse<AccountResp>>

    /**
     * This method and getYZRecharges differ only in payload type, AccountResp versus
     * YZAccountResp, so the caller picks by which model it parses.
     */
    fun getRecharges(): Flow<BaseResponse<AccountResp>>

    fun getYZRecharges(): Flow<BaseResponse<YZAccountResp>>

    fun orderPayStatus(id: String): Flow<BaseResponse<OrderPaystatusBean>>

    fun getIntegralDetail(): Flow<BaseResponse<IntegralResp>>

    /**
     * Page is a non-null Int here and in the next two methods, while most other lists take String
     * pages.
     */
    fun getIntegralList(page: Int): Flow<BaseResponse<IntegralListResp>>

    fun getBalanceDetailList(page: Int): Flow<BaseResponse<AccountDetailEntity>>

    fun getPointDetailList(page: Int): Flow<BaseResponse<AccountDetailEntity>>

    fun getCollectionTab(keyword: String?): Flow<BaseResponse<ListRespWarp<CollectInfoResp>>>

    /**
     * Five nullable Strings in a row, so swapping keyword and keywordType still compiles; named
     * arguments avoid a silent mix-up.
     */
    fun getCollectionList(keyword: String?, productType: String?, keywordType: String?, page: String?, size: String?): Flow<BaseResponse<ListRespWarp<CollectListResp>>>

    fun getCheckFeedbackData(page: String?): Flow<BaseResponse<CheckFeedbackBean>>

    fun getQuestionData(): Flow<BaseResponse<NeedHelpBean>>

    fun getQuestionDetailData(feedbackId: String?): Flow<BaseResponse<FeedbackDetailBean>>

    fun getListenedRecordData(): Flow<BaseResponse<ListRespWarp<EpisodeResp>>>

    fun getCouponsList(
        status: String?,
        page: String?,
        size: String?,
        pageType: String?,
        numFold: String?
    ): Flow<BaseResponse<ListRespWarp<CouponsResp>>>

    /**
     * Eight same-typed nullable parameters carry the same transposition risk, for example passing
     * price where goodsId belongs.
     */
    fun getPayCouponList(
        goodsId: String?,
        goodsType: String?,
        price: String?,
        status: String?,
        vip: String?,
        page: String?,
        size: String?,
        pageType: String?
    ): Flow<BaseResponse<ListRespWarp<CouponsResp>>>

    /**
     * Returns a bare ArrayList rather than ListRespWarp, so no paging wrapper comes back with the
     * coupons.
     */
    fun getPayCouponListNew(selectCouponsReq: RequestBody?): Flow<BaseResponse<ArrayList<CouponsResp>>>

    fun getInviteRecordList(
    page: String?,
    size: String?
  ): Flow<BaseResponse<ListRespWarp<RecordResp>>>

    fun getInviteVip(): Flow<BaseResponse<InviteFriendsResp>>

    fun getAddressList(): Flow<BaseResponse<List<AddressBean>>>

    /**
     * A null array and an empty array are distinct inputs; the contract leaves both cases to the
     * implementation.
     */
    fun getImportBatch(bookIdList: Array<String>?): Flow<BaseResponse<String>>

    fun getImportBoughtList(
        tab: String?,
        page: String?
    ): Flow<BaseResponse<ListRespWarp<ImportBoughtEntity>>>

    fun readMessage(type: String?, kid: String?): Flow<BaseResponse<String>>

    fun deleteMessage(type: String?, kid: String?): Flow<BaseResponse<String>>

    /**
     * Overload of the two-argument form. A call written as deleteMessage(type, null) resolves to
     * the two-argument version, not this one.
     */
    fun deleteMessage(type: String?): Flow<BaseResponse<String>>

    fun bindWeChat(chatReq: BindWeChatReq): Flow<BaseResponse<BindWeChatResp>>

    fun unbindWeChat(): Flow<BaseResponse<Any>>

    fun studyGrantTotal(total: String?): Flow<BaseResponse<Map<String, String>>>

    /**
     * The list and the single part are separate nullable arguments, so either, both or neither may
     * be sent.
     */
    fun submitFeedbackData(
    files: List<MultipartBody.Part>?,
    file: MultipartBody.Part?
  ): Flow<BaseResponse<Any>>

    fun upLoadModifyData(
    nickName: String?,
    files: List<MultipartBody.Part>?
  ): Flow<BaseResponse<String>>

    /**
     * The positions argument is non-null, so the caller must supply a value.
     */
    fun advertisingDetail(positions: String): Flow<BaseResponse<List<AdDetailEntity>>>

    fun logout(): Flow<BaseResponse<Any>>

    fun cancelLogout(): Flow<BaseResponse<Any>>

    fun getShelfBookDetail(
    bookId: String?,
    shelfId: String?
  ): Flow<BaseResponse<BookShelfDetailEntity>>

    fun getMessageList(): Flow<BaseResponse<ListRespWarp<MessageCenterResp>>>

    fun getMessageListType(
    type: String?,
    page: String?,
    size: String?
  ): Flow<BaseResponse<ListRespWarp<MessageListResp>>>

    fun getShelfBookStatus(
    bookId: String?,
    shelfId: String?,
    status: String?
  ): Flow<BaseResponse<String>>

    fun checkRedeem(code: String?): Flow<BaseResponse<ExchangeCheckResp>>

    fun getMyRedeem(): Flow<BaseResponse<List<CanUseCodeEntity>>>

    fun getRedeemGoods(codeId: String?): Flow<BaseResponse<ExchangeGoodsResp>>

    fun useRedeemCode(codeId: String?, addressId: String?): Flow<BaseResponse<Any>>

    /**
     * Paging and tab are nullable Ints, so null is allowed where the implementation may need a
     * default.
     */
    fun getIntegralRecommendList(
    page: Int?,
    size: Int?,
    tab: Int?
  ): Flow<BaseResponse<RecommendData>>

    /**
     * The display and isAll flags are Int? rather than Boolean, so any integer compiles, not only
     * flag-like values.
     */
    fun bookDisplay(display: Int?, idList: List<String>?, isAll: Int?): Flow<BaseResponse<Any>>

    fun bookList(
    shelfId: String?,
    page: Int?,
    size: Int?
  ): Flow<BaseResponse<ListRespWarp<BookShelfListBean>>>

    /**
     * Takes no arguments and returns a single RankingData, not a paged list.
     */
    fun getRankingList(): Flow<BaseResponse<RankingData>>
}
