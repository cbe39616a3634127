/*
 * Wraps each remote operation of MainKtService in a Flow so callers receive a BaseResponse stream
 * instead of calling the service themselves. Every method follows one path: startFlow gets a
 * block, the block obtains a MainKtService through doActions, and it returns the result of one
 * service call with the caller's arguments passed straight through. The class has no fields, so
 * the methods share no state and may be called in any order. No arguments are checked or converted
 * here, so null or empty values reach the service unchanged.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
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
import com.evdetix.lib_base.ext.startFlow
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
import com.evdetix.lib_network.data.BaseRepository
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import kotlinx.coroutines.flow.Flow

/**
 * To add an endpoint, declare it on MainKtRepository and MainKtService, then repeat the same
 * startFlow and doActions pattern used by every method below.
 */
class MainKtRepositoryImpl : BaseRepository(), MainKtRepository {
    override fun listSimple(
        serialId: String,
        episodeId: String,
        page: String,
        size: String,
        sortType: Int
    ): Flow<BaseResponse<ListRespWarp<CommentBean>>> =
        startFlow {
            // The service is fetched inside the block, not kept in a field, so each run of the
            // block does its own doActions lookup.
            val call = doActions(MainKtService::class.java)
            // Arguments are passed by position, so their order must match the service method. Here
            // page and size are strings and sortType is an Int.
            call.listSimple(serialId, episodeId, page, size, sortType)
        }

    override fun getRecommend(
        pageType: String?,
        kId: String?
    ): Flow<BaseResponse<BookRespWrap<RecommendResp>>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // The payload type matches getGuessList, which also sends page and size.
            call.getRecommend(pageType, kId)
        }

    override fun getSerialDetail(
        serialId: String?,
        fromUserId: String?
    ): Flow<BaseResponse<SerialDetailResp>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // getSerialDetail and serialDetailExtend take the same arguments and return
            // SerialDetailResp but call different service methods.
            call.getSerialDetail(serialId, fromUserId)
        }

    override fun serialDetailExtend(
        serialId: String?,
        fromUserId: String?
    ): Flow<BaseResponse<SerialDetailResp>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            call.serialDetailExtend(serialId, fromUserId)
        }

    override fun add(commentReq: CommentReq): Flow<BaseResponse<CommentAddResponse>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // The whole CommentReq is forwarded as is. The reply is a CommentAddResponse, not a
            // ListRespWarp of comments.
            call.add(commentReq)
        }

    override fun deleteComment(commitId: String?): Flow<BaseResponse<String>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // The commitId value is passed straight through, and the payload comes back as a plain
            // String.
            call.deleteComment(commitId)
        }


    override fun getCollectionLiveData(collectionBean: CollectionBean?): Flow<BaseResponse<Any>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // The repository and service names differ: getCollectionLiveData calls collection.
            // Despite its name, it returns a Flow, not a LiveData.
            call.collection(collectionBean)
        }

    override fun getProductAndPurchasedList(
        searchText: String?,
        type: String?,
        keywordType: String?,
        target: String?
    ): Flow<BaseResponse<List<ProductBean>>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // getProductAndPurchasedList calls the service's getProductList. Its four nullable
            // filters are passed by position.
            call.getProductList(searchText, type, keywordType, target)
        }

    override fun getAudioIsListen(
        episodeId: String?,
        productId: String?
    ): Flow<BaseResponse<IsListenRep>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // The episode and product ids are forwarded unchanged, and the result is read as
            // IsListenRep.
            call.getAudioIsListen(episodeId, productId)
        }

    override fun getEbookAndPersonAndExtendReadList(
        searchText: String?,
        type: String?,
        keywordType: String?,
        page: String?
    ): Flow<BaseResponse<EbookAndPersonAndExtendReadBean>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // The page argument is a nullable String and is passed through without a default.
            call.getEbookAndPersonAndExtendReadList(searchText, type, keywordType, page)
        }

    override fun getReadPermissions(productId: String?): Flow<BaseResponse<ReadPermissionsBean>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // The permission check is keyed only by productId.
            call.getReadPermissions(productId)
        }

    override fun getEbookDetail(serialId: String?): Flow<BaseResponse<EbookDetailResp>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            call.getEbookDetail(serialId)
        }

    override fun getEbookSection(productId: String?, query: String?, type: String?, page: String?):
            Flow<BaseResponse<EbookSectionBean>> = startFlow {
        val call = doActions(MainKtService::class.java)
        // The order of productId, query, type and page must match getEbookSection on the service.
        call.getEbookSection(productId, query, type, page)
    }

    override fun getMessageDetails(orderId: String?): Flow<BaseResponse<GiftRespWrap<GiftBean>>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // Message details are looked up by orderId and come back wrapped as
            // GiftRespWrap<GiftBean>.
            call.getMessageDetails(orderId)
        }

    override fun saveGift(greetings: Greetings?): Flow<BaseResponse<Any>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // The payload is typed Any, so callers can rely only on the BaseResponse envelope, not
            // on the shape of the body.
            call.saveGift(greetings)
        }


    override fun clickRecord(orderId: String): Flow<BaseResponse<Any>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // orderId is non-null here, unlike most ids in this class.
            call.clickRecord(orderId)
        }

    override fun getGuessList(
        pageType: String?,
        id: String?,
        page: String?,
        size: String?
    ): Flow<BaseResponse<BookRespWrap<RecommendResp>>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // getGuessList calls the service's getLike with pageType, id, page and size in that
            // order.
            call.getLike(pageType, id, page, size)
        }

    override fun pageShowConfigItem(pageCode: String): Flow<BaseResponse<PageShowConfigItemBean>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // The config is keyed by pageCode. productAppointInfo below returns the same
            // PageShowConfigItemBean type but is keyed by orderId.
            call.pageShowConfigItem(pageCode)
        }

    override fun productAppointInfo(orderId: String): Flow<BaseResponse<PageShowConfigItemBean>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            call.productAppointInfo(orderId)
        }

    override fun pubClassStudyReport(
        orderId: String,
        productId: String
    ): Flow<BaseResponse<Any>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // pubClassStudyReport and bookClubStudyReport take the same two non-null ids and
            // return Any, but they reach different service methods.
            call.pubClassStudyReport(orderId, productId)
        }

    override fun bookClubStudyReport(
        orderId: String,
        productId: String
    ): Flow<BaseResponse<Any>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            call.bookClubStudyReport(orderId, productId)
        }


    override fun paySuccessDetail(
        orderId: String
    ): Flow<BaseResponse<PayShopBean>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // The payment result for the given orderId is read as PayShopBean.
            call.paySuccessDetail(orderId)
        }

    override fun deleteAddress(id: String?): Flow<BaseResponse<String>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // The deleted address id is forwarded, and the reply is a String payload.
            call.deleteAddress(id)
        }

    override fun getAddressList(): Flow<BaseResponse<List<AddressBean>>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // This call takes no arguments, so the address list depends only on what the service
            // itself sends.
            call.getAddressList()
        }

    override fun parseAddress(bean: ParseAddressBean?): Flow<BaseResponse<AddressDetail>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // The ParseAddressBean is forwarded unchanged, and the service's AddressDetail is
            // returned.
            call.parseAddress(bean)
        }

    override fun addressSubmit(addressReq: AddressReq?): Flow<BaseResponse<AddressBean>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // addressSubmit calls saveAddress and addressUpdate calls updateAddress. Both send an
            // AddressReq and expect an AddressBean back.
            call.saveAddress(addressReq)
        }

    override fun addressUpdate(addressReq: AddressReq?): Flow<BaseResponse<AddressBean>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            call.updateAddress(addressReq)
        }

    override fun getAddressDetail(id: String?): Flow<BaseResponse<AddressDetail>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // getAddressDetail calls the service's getUserAddress.
            call.getUserAddress(id)
        }

    override fun getScanInfo(id: String?, isbn: String?): Flow<BaseResponse<ScanInfoEntity>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // The platform value "Android" is fixed here, so callers supply only id and isbn.
            // Changing it changes what the service receives on every scan lookup.
            call.getScanInfo(id, isbn, "Android")
        }

    override fun getOnlineData(id: String?): Flow<BaseResponse<QrCodeOnlineResp>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // getOnlineData calls getCodeOnlineInfo and returns QrCodeOnlineResp.
            call.getCodeOnlineInfo(id)
        }

    override fun getData(id: String?): Flow<BaseResponse<CaptureBean>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // getData calls getCodeInfo with the same kind of id but returns CaptureBean.
            call.getCodeInfo(id)
        }


    override fun getParticipantList(): Flow<BaseResponse<List<AttendeeBean>>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // Like getAddressList, this call takes no arguments.
            call.getParticipantList()
        }

    override fun insertParticipant(bean: AttendeeBean): Flow<BaseResponse<AttendeeBean>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // insertParticipant returns the AttendeeBean sent back by the service. Update and
            // remove below return Any.
            call.insertParticipant(bean)
        }

    override fun updateParticipant(bean: AttendeeBean): Flow<BaseResponse<Any>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            call.updateParticipant(bean)
        }

    override fun removeParticipant(id: String): Flow<BaseResponse<Any>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // All participant ids and beans are non-null, unlike the nullable address parameters.
            call.removeParticipant(id)
        }

    override fun getParticipantDetail(id: String): Flow<BaseResponse<AttendeeBean>> =
        startFlow {
            val call = doActions(MainKtService::class.java)
            // A single participant is fetched by id and read as AttendeeBean.
            call.getParticipantDetail(id)
        }

}
