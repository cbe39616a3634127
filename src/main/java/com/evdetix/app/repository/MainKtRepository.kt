/*
 * Declares the data calls used across the main screens: collections, ebook details and sections,
 * recommendations, gifts, search, participants, addresses, comments, serial details, page configs
 * and study reports. Each method returns a Flow of BaseResponse wrapping its typed payload, and
 * callers collect that Flow to get the result. How each Flow is produced, how often it emits and
 * how errors surface are left to implementations.
 */
package com.evdetix.app.repository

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

import kotlinx.coroutines.flow.Flow

/**
 * Every call returns a Flow of BaseResponse. Any marks calls whose payload type is left open and
 * may be null.
 */
interface MainKtRepository {
    fun getCollectionLiveData(collectionBean: CollectionBean?): Flow<BaseResponse<Any>>

    fun getEbookDetail(serialId: String?): Flow<BaseResponse<EbookDetailResp>>

    /**
     * Page and size travel as nullable strings, so any number formatting is left to the caller.
     */
    fun getGuessList(
        pageType: String?,
        id: String?,
        page: String?,
        size: String?
    ): Flow<BaseResponse<BookRespWrap<RecommendResp>>>

    /**
     * Shares the BookRespWrap<RecommendResp> payload with getGuessList but takes no paging
     * arguments.
     */
    fun getRecommend(pageType: String?, kId: String?): Flow<BaseResponse<BookRespWrap<RecommendResp>>>

    fun getReadPermissions(productId: String?): Flow<BaseResponse<ReadPermissionsBean>>

    fun saveGift(greetings: Greetings?): Flow<BaseResponse<Any>>

    fun getMessageDetails(orderId: String?): Flow<BaseResponse<GiftRespWrap<GiftBean>>>

    /**
     * Takes the same search arguments as getEbookAndPersonAndExtendReadList except the last, which
     * is target here and page there. The result is a plain list with no wrapper.
     */
    fun getProductAndPurchasedList(
        searchText: String?,
        type: String?,
        keywordType: String?,
        target: String?
    ): Flow<BaseResponse<List<ProductBean>>>

    fun getEbookAndPersonAndExtendReadList(
        searchText: String?,
        type: String?,
        keywordType: String?,
        page: String?
    ): Flow<BaseResponse<EbookAndPersonAndExtendReadBean>>

    /**
     * The participant calls take non-null ids and beans, unlike most other calls here, which
     * accept nulls.
     */
    fun getParticipantDetail(id: String): Flow<BaseResponse<AttendeeBean>>

    /**
     * Update returns Any, while insertParticipant returns the stored AttendeeBean.
     */
    fun updateParticipant(bean: AttendeeBean): Flow<BaseResponse<Any>>

    fun insertParticipant(bean: AttendeeBean): Flow<BaseResponse<AttendeeBean>>

    fun removeParticipant(id: String): Flow<BaseResponse<Any>>

    /**
     * Takes no arguments, and the list is not paged.
     */
    fun getParticipantList(): Flow<BaseResponse<List<AttendeeBean>>>

    fun getEbookSection(
        productId: String?,
        query: String?,
        type: String?,
        page: String?
    ): Flow<BaseResponse<EbookSectionBean>>

    fun getAudioIsListen(
        episodeId: String?,
        productId: String?,
    ): Flow<BaseResponse<IsListenRep>>

    fun getOnlineData(id: String?): Flow<BaseResponse<QrCodeOnlineResp>>

    fun paySuccessDetail(orderId: String): Flow<BaseResponse<PayShopBean>>

    fun getScanInfo(id: String?, isbn: String?): Flow<BaseResponse<ScanInfoEntity>>

    fun getAddressList(): Flow<BaseResponse<List<AddressBean>>>

    fun getAddressDetail(id: String?): Flow<BaseResponse<AddressDetail>>

    /**
     * Shares the AddressDetail payload type with getAddressDetail.
     */
    fun parseAddress(bean: ParseAddressBean?): Flow<BaseResponse<AddressDetail>>

    /**
     * Submit and update both take an AddressReq and return an AddressBean, the same type as the
     * entries in getAddressList.
     */
    fun addressSubmit(addressReq: AddressReq?): Flow<BaseResponse<AddressBean>>

    fun addressUpdate(addressReq: AddressReq?): Flow<BaseResponse<AddressBean>>

    /**
     * Deletions here and in deleteComment carry a String payload, not Any.
     */
    fun deleteAddress(id: String?): Flow<BaseResponse<String>>

    fun clickRecord(orderId: String): Flow<BaseResponse<Any>>

    /**
     * Has the same signature as pubClassStudyReport: a non-null orderId and productId with an
     * untyped payload.
     */
    fun bookClubStudyReport(orderId: String, productId: String): Flow<BaseResponse<Any>>
    fun getData(id: String?): Flow<BaseResponse<CaptureBean>>

    /**
     * Keyed by orderId, while pageShowConfigItem is keyed by pageCode. Both yield a
     * PageShowConfigItemBean.
     */
    fun productAppointInfo(orderId: String): Flow<BaseResponse<PageShowConfigItemBean>>

    fun pageShowConfigItem(pageCode: String): Flow<BaseResponse<PageShowConfigItemBean>>

    /**
     * sortType is the only Int parameter in this interface, and every argument here is non-null.
     */
    fun listSimple(
        serialId: String,
        episodeId: String,
        page: String,
        size: String,
        sortType: Int,
    ): Flow<BaseResponse<ListRespWarp<CommentBean>>>

    /**
     * Returns a CommentAddResponse, while deleteComment takes the comment id as a nullable String.
     */
    fun add(commentReq: CommentReq): Flow<BaseResponse<CommentAddResponse>>

    fun deleteComment(commitId: String?): Flow<BaseResponse<String>>

    /**
     * Takes the same arguments and returns the same SerialDetailResp payload as getSerialDetail.
     */
    fun serialDetailExtend(serialId: String?, fromUserId: String?): Flow<BaseResponse<SerialDetailResp>>
    fun getSerialDetail(serialId: String?, fromUserId: String?): Flow<BaseResponse<SerialDetailResp>>

    fun pubClassStudyReport(orderId: String, productId: String): Flow<BaseResponse<Any>>

}
