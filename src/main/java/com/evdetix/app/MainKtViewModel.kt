/*
 * Connects screens to MainKtRepository for comments, recommendations, serial and ebook details,
 * gifts, scan results, shipping addresses and participants. Each request method passes a
 * repository flow to launchFlowBase with a FlowCallback. The callback then pushes the result into
 * a lazily created MutableLiveData that screens observe. Several LiveData fields are fed by more
 * than one request, so an observer cannot tell which call produced a value unless it tracks what
 * it last triggered. Most success handlers drop null replies, but some post null through, and the
 * three scan requests turn a null reply into a null on their shared error channel.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.bean.AddressDetail
import com.evdetix.app.bean.CaptureBean
import com.evdetix.app.bean.IsListenRep
import com.evdetix.app.bean.ParseAddressBean
import com.evdetix.app.bean.QrCodeOnlineResp
import com.evdetix.app.bean.ScanInfoEntity
import com.evdetix.app.common.data.entity.AddressBean
import com.evdetix.app.ebook.vm.EbookDetailResp
import com.evdetix.app.order.data.entity.AttendeeBean
import com.evdetix.app.repository.MainKtRepository
import com.evdetix.app.search.bean.AddressReq
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean
import com.evdetix.app.search.bean.EbookSectionBean
import com.evdetix.app.search.bean.ProductBean
import com.evdetix.app.search.bean.ReadPermissionsBean
import com.evdetix.book.bean.CommentReq
import com.evdetix.book.bean.RecommendResp
import com.evdetix.lib_base.state.BaseViewModel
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
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel
import com.idlefish.flutterboost.FlutterBoost
import com.jeremyliao.liveeventbus.LiveEventBus
import javax.inject.Inject

/**
 * The repository is injected, and the class keeps no state of its own beyond the LiveData fields.
 * Each field is built by its lazy delegate the first time a screen reads it or a callback posts to
 * it.
 */
class MainKtViewModel @Inject constructor(
    private val repository: MainKtRepository
) : BaseViewModel() {

    /**
     * The page and size strings and the sortType are passed to the repository unchanged. A null
     * reply is skipped, so observers keep the previously posted comment list.
     */
    fun listSimple(serialId: String, episodeId: String, page: String, size: String, sortType: Int) {
        launchFlowBase(
            repository.listSimple(serialId, episodeId, page, size, sortType),
            object : FlowCallback<ListRespWarp<CommentBean>> {
                override fun success(obj: ListRespWarp<CommentBean>?, msg: String?) {
                    if (obj != null) {
                        mCommentListLiveData.postValue(obj)
                    }
                }
            }
        )
    }

    /**
     * Results go to mRecommendLiveData. getGuessList posts the same wrapper type to a separate
     * field.
     */
    fun getRecommend(pageType: String?, kId: String?) {
        launchFlowBase(
            repository.getRecommend(pageType, kId),
            object : FlowCallback<BookRespWrap<RecommendResp>> {
                override fun success(obj: BookRespWrap<RecommendResp>?, msg: String?) {
                    if (obj != null) {
                        mRecommendLiveData.postValue(obj)
                    }
                }
            }
        )
    }

    /**
     * This is the first step of a two-request chain. The detail reply is not published itself; it
     * is handed to serialDetailExtend, and only the extended reply reaches mSerialDetailLiveData.
     * If this first reply is null, the second request is never made and observers get nothing.
     */
    fun getSerialDetail(serialId: String?, fromUserId: String?) {
        launchFlowBase(
            repository.getSerialDetail(serialId, fromUserId),
            object : FlowCallback<SerialDetailResp> {
                override fun success(obj: SerialDetailResp?, msg: String?) {
                    if (obj != null) {
                        serialDetailExtend(serialId, fromUserId, obj)
                    }
                }
            }
        )
    }

    /**
     * This can also be called directly with a null value. In that case the extended reply is
     * published with its own total untouched.
     */
    fun serialDetailExtend(serialId: String?, fromUserId: String?, value: SerialDetailResp?) {
        launchFlowBase(repository.serialDetailExtend(serialId, fromUserId),
            object : FlowCallback<SerialDetailResp> {
                override fun success(obj: SerialDetailResp?, msg: String?) {
                    if (obj != null) {
                        // The extended reply is published as is, except that total is overwritten
                        // with the first reply's total. For example, if the first reply's total is
                        // 30, the posted object carries 30 whatever the extension returned.
                        value?.let { obj.total = it.total }
                        mSerialDetailLiveData.postValue(obj)
                    }
                }
            })
    }


    /**
     * The reply is posted even when null. Then Flutter pages get the "RefreshCommentList" event
     * with an empty argument map, and native listeners get "replySubmit" on the "replyChange"
     * LiveEventBus channel. None of these fire when the request fails.
     */
    fun add(commentReq: CommentReq) {
        launchFlowBase(
            repository.add(commentReq),
            object : FlowCallback<CommentAddResponse> {
                override fun success(obj: CommentAddResponse?, msg: String?) {
                    mSubmitCommentLiveDataNew.postValue(obj)
                    FlutterBoost.instance().sendEventToFlutter("RefreshCommentList", HashMap<String, Any>())
                    LiveEventBus.get("replyChange", String::class.java).post("replySubmit")
                }
            }
        )
    }

    /**
     * Deletion sends the same Flutter refresh event as add. It posts nothing on the "replyChange"
     * LiveEventBus channel, so native listeners of that channel are not told about deletions.
     */
    fun deleteComment(commitId: String?) {
        launchFlowBase(
            repository.deleteComment(commitId),
            object : FlowCallback<String> {
                override fun success(obj: String?, msg: String?) {
                    mDeleteCommentLiveData.postValue(obj)
                    FlutterBoost.instance().sendEventToFlutter("RefreshCommentList", HashMap<String, Any>())
                }
            }
        )
    }

    /**
     * No result reaches any LiveData here. The reply is ignored, so callers only learn of a
     * failure through FlowCallback's default error handling.
     */
    fun getCollectionLiveData(collectionBean: CollectionBean?) {
        launchFlowBase(
            repository.getCollectionLiveData(collectionBean),
            object : FlowCallback<Any> {
                override fun success(obj: Any?, msg: String?) {
                    //无需处理返回结果
                }
            }
        )
    }

    val mProductAndPurchasedListLiveData: MutableLiveData<List<ProductBean>> by lazy {
        MutableLiveData()
    }

    /**
     * All four filters are optional strings forwarded unchanged. A null list is dropped rather
     * than posted as empty.
     */
    fun getProductAndPurchasedList(
        searchText: String?,
        type: String?,
        keywordType: String?,
        target: String?
    ) {
        launchFlowBase(
            repository.getProductAndPurchasedList(searchText, type, keywordType, target),
            object : FlowCallback<List<ProductBean>> {
                override fun success(obj: List<ProductBean>?, msg: String?) {
                    if (obj != null) {
                        mProductAndPurchasedListLiveData.postValue(obj)
                    }
                }
            }
        )
    }

    val mIsListenLiveData: MutableLiveData<IsListenRep> by lazy {
        MutableLiveData()
    }

    //获取音频的视听权限
    fun getAudioIsListen(episodeId: String?, productId: String?) {
        // A null reply is dropped, so a screen waiting on mIsListenLiveData gets no signal when
        // the server returns an empty body.
        launchFlowBase(repository.getAudioIsListen(episodeId, productId),
            object : FlowCallback<IsListenRep> {
                override fun success(obj: IsListenRep?, msg: String?) {
                    if (obj != null) {
                        mIsListenLiveData.postValue(obj)
                    }
                }
            })
    }

    val mEbookAndPersonLiveData: MutableLiveData<EbookAndPersonAndExtendReadBean> by lazy {
        MutableLiveData()
    }

    /**
     * Here page is the fourth argument, whereas getProductAndPurchasedList takes target in that
     * position.
     */
    fun getEbookAndPersonAndExtendReadList(
        searchText: String?,
        type: String?,
        keywordType: String?,
        page: String?
    ) {
        launchFlowBase(
            repository.getEbookAndPersonAndExtendReadList(searchText, type, keywordType, page),
            object : FlowCallback<EbookAndPersonAndExtendReadBean> {
                override fun success(obj: EbookAndPersonAndExtendReadBean?, msg: String?) {
                    if (obj != null) {
                        mEbookAndPersonLiveData.postValue(obj)
                    }
                }
            }
        )
    }

    val mReadPermissionsMutableLiveData: MutableLiveData<ReadPermissionsBean> by lazy {
        MutableLiveData()
    }
    /**
     * Only getReadPermissions posts to this field, so it carries read-permission failures alone.
     */
    val mErrorMutableLiveData: MutableLiveData<ApiErrorModel> by lazy {
        MutableLiveData()
    }

    //电子书阅读权限接口
    fun getReadPermissions(productId: String?) {
        launchFlowBase(
            repository.getReadPermissions(productId),
            object : FlowCallback<ReadPermissionsBean> {
                override fun success(obj: ReadPermissionsBean?, msg: String?) {
                    if (obj != null) {
                        mReadPermissionsMutableLiveData.postValue(obj)
                    }
                }

                // super.error runs first, so the base handling still happens before the screen
                // gets the error model.
                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                    mErrorMutableLiveData.postValue(errorModel)
                }
            }
        )
    }

    val mDetailLiveData: MutableLiveData<EbookDetailResp> by lazy {
        MutableLiveData()
    }

    //电子书详情接口
    fun getEbookDetail(serialId: String?) {
        launchFlowBase(
            repository.getEbookDetail(serialId),
            object : FlowCallback<EbookDetailResp> {
                override fun success(obj: EbookDetailResp?, msg: String?) {
                    if (obj != null) {
                        mDetailLiveData.postValue(obj)
                    }
                }

                override fun error(errorModel: ApiErrorModel) {
                    // Failures from the ebook detail request go to mEBookSectionListErrorLiveData,
                    // the same field getEbookSection uses. An observer of that field therefore
                    // sees errors from both requests.
                    super.error(errorModel)
                    mEBookSectionListErrorLiveData.postValue(errorModel)
                }
            }
        )
    }

    /**
     * This field is fed by the error handlers of both getEbookDetail and getEbookSection.
     */
    val mEBookSectionListErrorLiveData: MutableLiveData<ApiErrorModel> by lazy {
        MutableLiveData()
    }
    val mEbookSectionLiveData: MutableLiveData<EbookSectionBean> by lazy {
        MutableLiveData()
    }

    /**
     * The section query, type and page are forwarded as strings, and null replies are skipped.
     */
    fun getEbookSection(productId: String?, query: String?, type: String?, page: String?) {
        launchFlowBase(repository.getEbookSection(productId, query, type, page),
            object : FlowCallback<EbookSectionBean> {
                override fun success(obj: EbookSectionBean?, msg: String?) {
                    if (obj != null) {
                        mEbookSectionLiveData.postValue(obj)
                    }
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                    mEBookSectionListErrorLiveData.postValue(errorModel)
                }
            })
    }

    val mRecommendLiveData: MutableLiveData<BookRespWrap<RecommendResp>> by lazy {
        MutableLiveData()
    }
    val mSerialDetailLiveData: MutableLiveData<SerialDetailResp> by lazy {
        MutableLiveData()
    }
    val mCommentListLiveData: MutableLiveData<ListRespWarp<CommentBean>> by lazy {
        MutableLiveData()

    }
    val mSubmitCommentLiveDataNew: MutableLiveData<CommentAddResponse> by lazy {
        MutableLiveData<CommentAddResponse>()
    }
    val mDeleteCommentLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    /**
     * paySuccessDetail posts here, null replies included.
     */
    val mPaySuccessDetailLiveData: MutableLiveData<PayShopBean> by lazy {
        MutableLiveData<PayShopBean>()
    }
    /**
     * This field is shared by pageShowConfigItem and productAppointInfo, so the last reply to
     * arrive wins.
     */
    val mPageShowConfigItemBean: MutableLiveData<PageShowConfigItemBean> by lazy {
        MutableLiveData<PageShowConfigItemBean>()
    }
    /**
     * This field is shared by saveGift and clickRecord. postValue delivers only the latest pending
     * value to the main thread, so two quick replies can collapse into one notification.
     */
    val mSaveGiftLiveData: MutableLiveData<Any> by lazy {
        MutableLiveData<Any>()
    }
    val mMessageDetailLiveData: MutableLiveData<GiftRespWrap<GiftBean>> by lazy {
        MutableLiveData<GiftRespWrap<GiftBean>>()
    }
    val mGuessListLiveData: MutableLiveData<BookRespWrap<RecommendResp>> by lazy {
        MutableLiveData<BookRespWrap<RecommendResp>>()
    }
    /**
     * This field receives failures from getGuessList and getMessageDetails.
     */
    val mGuessListErrorLiveData: MutableLiveData<ApiErrorModel> by lazy {
        MutableLiveData<ApiErrorModel>()
    }

    /**
     * loadingLiveData is assigned with setValue, which LiveData accepts only on the main thread,
     * so this method has to be called from that thread.
     */
    fun getMessageDetails(orderId: String?) {
        loadingLiveData.value = true
        launchFlowBase(repository.getMessageDetails(orderId),
            object : FlowCallback<GiftRespWrap<GiftBean>> {
                override fun success(obj: GiftRespWrap<GiftBean>?, msg: String?) {
                    // Loading is cleared before the null check, so an empty reply still ends the
                    // loading state.
                    loadingLiveData.value = false
                    if (obj != null) {
                        mMessageDetailLiveData.postValue(obj)
                    }
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                    // The error goes to the guess-list error field before loading is cleared, so
                    // observers of both fields are notified in that order.
                    mGuessListErrorLiveData.postValue(errorModel)
                    loadingLiveData.value = false
                }
            })
    }


    /**
     * Non-null replies are posted to mSaveGiftLiveData as untyped values.
     */
    fun saveGift(greetings: Greetings?) {
        launchFlowBase(
            repository.saveGift(greetings),
            object : FlowCallback<Any> {
                override fun success(obj: Any?, msg: String?) {
                    if (obj != null) {
                        mSaveGiftLiveData.postValue(obj)
                    }
                }
            }
        )
    }

    /**
     * This shares mSaveGiftLiveData with saveGift, so an observer cannot tell a click record from
     * a saved gift by the field alone.
     */
    fun clickRecord(orderId: String) {
        launchFlowBase(
            repository.clickRecord(orderId),
            object : FlowCallback<Any> {
                override fun success(obj: Any?, msg: String?) {
                    if (obj != null) {
                        mSaveGiftLiveData.postValue(obj)
                    }
                }
            }
        )
    }

    /**
     * Unlike getRecommend, a null reply is posted as well, so observers of mGuessListLiveData must
     * accept null.
     */
    fun getGuessList(pageType: String?, id: String?, page: String?, size: String?) {
        launchFlowBase(repository.getGuessList(pageType, id, page, size),
            object : FlowCallback<BookRespWrap<RecommendResp>> {
                override fun success(obj: BookRespWrap<RecommendResp>?, msg: String?) {
                    mGuessListLiveData.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                    mGuessListErrorLiveData.postValue(errorModel)
                }
            })
    }

    val mAddressListLiveData: MutableLiveData<List<AddressBean>> by lazy {
        MutableLiveData()
    }
    val mAddressListErrorLiveData: MutableLiveData<ApiErrorModel> by lazy {
        MutableLiveData()
    }
    val mDeleteAddressLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }
    val mDeleteAddressErrorLiveData: MutableLiveData<ApiErrorModel> by lazy {
        MutableLiveData()
    }
    /**
     * This field is filled by both addressSubmit and addressUpdate.
     */
    val mAddressAddOrUpdateLiveData: MutableLiveData<AddressBean> by lazy {
        MutableLiveData()
    }
    /**
     * This field receives failures from both addressSubmit and addressUpdate.
     */
    val mAddressErrorLiveData: MutableLiveData<ApiErrorModel> by lazy {
        MutableLiveData()
    }
    val mParseAddressErrorLiveData: MutableLiveData<ApiErrorModel> by lazy {
        MutableLiveData()
    }
    val mAddressDetailLiveData: MutableLiveData<AddressDetail> by lazy {
        MutableLiveData()
    }
    val mDialogLiveData: MutableLiveData<CaptureBean> by lazy {
        MutableLiveData<CaptureBean>()
    }

    /**
     * There are three outcomes. A non-null reply goes to mDialogLiveData, an empty reply posts
     * null to mScanErrorLiveData, and a failure posts its error model to that same field. The
     * error override does not call super.error, so the base handling is skipped.
     */
    fun getData(id: String?) {
        launchFlowBase(
            repository.getData(id),
            object : FlowCallback<CaptureBean> {
                override fun success(obj: CaptureBean?, msg: String?) {
                    if (obj != null) {
                        mDialogLiveData.postValue(obj)
                    } else {
                        mScanErrorLiveData.postValue(null)
                    }
                }

                override fun error(errorModel: ApiErrorModel) {
                    mScanErrorLiveData.postValue(errorModel)
                }
            }
        )
    }

    val mCodeOnlineLiveData: MutableLiveData<QrCodeOnlineResp> by lazy {
        MutableLiveData<QrCodeOnlineResp>()
    }

    /**
     * This follows the same pattern as getData, but a non-null reply goes to mCodeOnlineLiveData
     * and failures still land on mScanErrorLiveData.
     */
    fun getOnlineData(id: String?) {
        launchFlowBase(
            repository.getOnlineData(id),
            object : FlowCallback<QrCodeOnlineResp> {
                override fun success(obj: QrCodeOnlineResp?, msg: String?) {
                    if (obj != null) {
                        mCodeOnlineLiveData.postValue(obj)
                    } else {
                        mScanErrorLiveData.postValue(null)
                    }
                }

                override fun error(errorModel: ApiErrorModel) {
                    mScanErrorLiveData.postValue(errorModel)
                }
            }
        )
    }

    val mScanInfoLiveData: MutableLiveData<ScanInfoEntity> by lazy {
        MutableLiveData<ScanInfoEntity>()
    }
    /**
     * This field is shared by getData, getOnlineData and getScanInfo. A null value means the
     * request succeeded with an empty body, while a non-null value is an actual failure.
     */
    val mScanErrorLiveData: MutableLiveData<ApiErrorModel> by lazy {
        MutableLiveData<ApiErrorModel>()
    }

    /**
     * The id and isbn are sent together in one lookup. Null and failure handling is the same as in
     * getData.
     */
    fun getScanInfo(id: String?, isbn: String?) {
        launchFlowBase(repository.getScanInfo(id, isbn),
            object : FlowCallback<ScanInfoEntity> {
                override fun success(obj: ScanInfoEntity?, msg: String?) {
                    if (obj != null) {
                        mScanInfoLiveData.postValue(obj)
                    } else {
                        mScanErrorLiveData.postValue(null)
                    }
                }

                override fun error(errorModel: ApiErrorModel) {
                    mScanErrorLiveData.postValue(errorModel)
                }
            })
    }

    /**
     * The reply is posted even when null. Failures go only to mDeleteAddressErrorLiveData because
     * super.error is not called.
     */
    fun deleteAddress(id: String?) {
        launchFlowBase(repository.deleteAddress(id),
            object : FlowCallback<String> {
                override fun success(obj: String?, msg: String?) {
                    mDeleteAddressLiveData.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    mDeleteAddressErrorLiveData.postValue(errorModel)
                }
            })
    }

    /**
     * The address list is posted even when null. There is no error override, so failures reach
     * only FlowCallback's default handling.
     */
    fun getAddressList() {
        launchFlowBase(repository.getAddressList(),
            object : FlowCallback<List<AddressBean>> {
                override fun success(obj: List<AddressBean>?, msg: String?) {
                    mAddressListLiveData.postValue(obj)
                }
            })
    }

    val mParseAddressLiveData: MutableLiveData<AddressDetail> by lazy {
        MutableLiveData<AddressDetail>()
    }

    /**
     * Parsing results go to mParseAddressLiveData, kept apart from mAddressDetailLiveData (filled
     * by getAddressDetail) even though both carry AddressDetail.
     */
    fun parseAddress(bean: ParseAddressBean?) {
        launchFlowBase(repository.parseAddress(bean),
            object : FlowCallback<AddressDetail> {
                override fun success(obj: AddressDetail?, msg: String?) {
                    mParseAddressLiveData.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    mParseAddressErrorLiveData.postValue(errorModel)
                }
            })
    }

    /**
     * Create and update share both result and error fields. A screen that uses both requests must
     * remember which one it started.
     */
    fun addressSubmit(addressReq: AddressReq?) {
        launchFlowBase(repository.addressSubmit(addressReq),
            object : FlowCallback<AddressBean> {
                override fun success(obj: AddressBean?, msg: String?) {
                    mAddressAddOrUpdateLiveData.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    mAddressErrorLiveData.postValue(errorModel)
                }
            })
    }

    /**
     * This mirrors addressSubmit but calls the repository's update request. Null replies are also
     * posted.
     */
    fun addressUpdate(addressReq: AddressReq?) {
        launchFlowBase(repository.addressUpdate(addressReq),
            object : FlowCallback<AddressBean> {
                override fun success(obj: AddressBean?, msg: String?) {
                    mAddressAddOrUpdateLiveData.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    mAddressErrorLiveData.postValue(errorModel)
                }
            })
    }

    /**
     * There is no error override, and a null reply is posted to mAddressDetailLiveData.
     */
    fun getAddressDetail(id: String?) {
        launchFlowBase(repository.getAddressDetail(id),
            object : FlowCallback<AddressDetail> {
                override fun success(obj: AddressDetail?, msg: String?) {
                    mAddressDetailLiveData.postValue(obj)
                }
            })
    }

    //支付完成解析
    fun paySuccessDetail(orderId: String) {
        // The order's payment details are posted even when null.
        launchFlowBase(repository.paySuccessDetail(orderId),
            object : FlowCallback<PayShopBean> {
                override fun success(obj: PayShopBean?, msg: String?) {
                    mPaySuccessDetailLiveData.postValue(obj)
                }
            })
    }

    //页面展示配置项
    fun pageShowConfigItem(value: String) {
        // The reply lands in the field shared with productAppointInfo.
        launchFlowBase(repository.pageShowConfigItem(value),
            object : FlowCallback<PageShowConfigItemBean> {
                override fun success(obj: PageShowConfigItemBean?, msg: String?) {
                    mPageShowConfigItemBean.postValue(obj)
                }
            })
    }

    //活动预约信息
    fun productAppointInfo(value: String) {
        // The reply type is PageShowConfigItemBean, so it overwrites whatever pageShowConfigItem
        // last posted.
        launchFlowBase(repository.productAppointInfo(value),
            object : FlowCallback<PageShowConfigItemBean> {
                override fun success(obj: PageShowConfigItemBean?, msg: String?) {
                    mPageShowConfigItemBean.postValue(obj)
                }
            })
    }


    //课程学习统计上报
    fun pubClassStudyReport(episodeId: String, productId: String) {
        // The report result is ignored; only FlowCallback's default error handling applies.
        launchFlowBase(repository.pubClassStudyReport(episodeId, productId),
            object : FlowCallback<Any> {
                override fun success(obj: Any?, msg: String?) {
                    //无需处理返回结果
                }
            })
    }

    /**
     * 共读课程学习进度上传
     * episodeId:当前期id
     * productId：共读id
     */
    fun bookClubStudyReport(episodeId: String, productId: String) {
        // As with pubClassStudyReport, nothing is published on success.
        launchFlowBase(repository.bookClubStudyReport(episodeId, productId),
            object : FlowCallback<Any> {
                override fun success(obj: Any?, msg: String?) {
                    //无需处理返回结果
                }
            })
    }

    val mParticipantListLiveData: MutableLiveData<List<AttendeeBean>> by lazy {
        MutableLiveData()
    }

    //获取参与者列表
    fun getParticipantList() {
        // Null lists are dropped. removeParticipant also calls this method to refresh the list
        // after a removal.
        launchFlowBase(
            repository.getParticipantList(),
            object : FlowCallback<List<AttendeeBean>> {
                override fun success(obj: List<AttendeeBean>?, msg: String?) {
                    if (obj != null) {
                        mParticipantListLiveData.postValue(obj)
                    }
                }
            }
        )
    }

    val mParticipantDetailLiveData: MutableLiveData<AttendeeBean> by lazy {
        MutableLiveData()
    }

    //获取参与者详情
    fun getParticipantDetail(id: String) {
        // The detail is posted only when non-null, so a missing participant leaves the previous
        // value in place.
        launchFlowBase(
            repository.getParticipantDetail(id),
            object : FlowCallback<AttendeeBean> {
                override fun success(obj: AttendeeBean?, msg: String?) {
                    if (obj != null) {
                        mParticipantDetailLiveData.postValue(obj)
                    }
                }
            }
        )
    }


    val mInsertParticipantLiveData: MutableLiveData<AttendeeBean> by lazy {
        MutableLiveData()
    }

    /**
     * 添加参与者
     */
    fun insertParticipant(bean: AttendeeBean) {
        // The participant object returned by the server is posted, not the bean that was passed
        // in.
        launchFlowBase(
            repository.insertParticipant(bean),
            object : FlowCallback<AttendeeBean> {
                override fun success(obj: AttendeeBean?, msg: String?) {
                    if (obj != null) {
                        mInsertParticipantLiveData.postValue(obj)
                    }
                }
            }
        )
    }

    val mUpdateParticipantLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /*
    修改参与者
     */
    fun updateParticipant(bean: AttendeeBean) {
        // The server reply itself is never published. Each non-null success posts the current time
        // in milliseconds as a string, so observers get a fresh value per success and should treat
        // it only as a signal.
        launchFlowBase(
            repository.updateParticipant(bean),
            object : FlowCallback<Any> {
                override fun success(obj: Any?, msg: String?) {
                    if (obj != null) {
                        mUpdateParticipantLiveData.postValue(System.currentTimeMillis().toString())
                    }
                }
            }
        )
    }

    val mRemoveParticipantLiveData: MutableLiveData<Any> by lazy {
        MutableLiveData()
    }

    /**
     * Success triggers getParticipantList whatever the reply holds, so the refreshed list arrives
     * on mParticipantListLiveData. A failed removal triggers no refresh.
     */
    fun removeParticipant(id: String) {
        launchFlowBase(
            repository.removeParticipant(id),
            object : FlowCallback<Any> {
                override fun success(obj: Any?, msg: String?) {
                    getParticipantList()
                }
            }
        )
    }

}
