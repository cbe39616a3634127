/*
 * Bridges the book screens to BookRepository. Each public method hands a repository request to
 * launchFlowBase together with a FlowCallback, and that callback publishes the result into one
 * MutableLiveData field the screen observes. A failure either posts its message to errorLiveData
 * or posts the whole ApiErrorModel to apiErrorLiveData, usually stamped with a tag naming the
 * request, and a few methods post to both. Adding or deleting comments and replies also notifies
 * other parts of the app through a FlutterBoost event, and all but deleteComment also post on a
 * LiveEventBus channel. The serial detail chains two requests and publishes only after the second
 * succeeds, and purchase pop-up info is also kept in a shared holder.
 */
package com.evdetix.book.data

import androidx.lifecycle.MutableLiveData

import com.evdetix.app.common.data.body.AddCartBody
import com.evdetix.app.common.data.entity.AddCartEntity
import com.evdetix.app.common.data.entity.CartTotalPriceEntity
import com.evdetix.book.allteachers.AllTeacherBean
import com.evdetix.book.allteachers.CategoryBean
import com.evdetix.book.bean.CommentReq
import com.evdetix.book.bean.DetailInfoResp
import com.evdetix.book.bean.EpisodeHomeworkWarp
import com.evdetix.book.bean.LiveResp
import com.evdetix.book.bean.RecommendResp
import com.evdetix.book.bean.SendReplyRep
import com.evdetix.book.bean.SerialResp
import com.evdetix.book.data.repository.BookRepository
import com.evdetix.book.intensive.remind.RemindEntity
import com.evdetix.book.persondetail.PersonDetailHeadBean
import com.evdetix.book.productline.HeaderBean
import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_common.bean.CommentAddResponse
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.PurchaseDetailsBean
import com.evdetix.lib_common.bean.ReplyResp
import com.evdetix.lib_common.bean.SerialDetailResp
import com.evdetix.lib_common.bean.TopicBean
import com.evdetix.lib_common.utils.PurchaseDetails
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel
import com.idlefish.flutterboost.FlutterBoost
import com.jeremyliao.liveeventbus.LiveEventBus

import javax.inject.Inject

import okhttp3.MultipartBody

/**
 * The single BookRepository received through constructor injection serves every request in this
 * class; launchFlowBase, FlowCallback, errorLiveData and apiErrorLiveData are used here without
 * being declared in this class.
 */
class BookViewModel @Inject constructor(private val repository: BookRepository):
    BaseViewModel() {
    companion object {
        /**
         * Number of the first page: curPage starts at this value and isRefresh compares against
         * it.
         */
        private const val INIT_PAGE: Int = 1
    }

    /**
     * Within this class each LiveData field below is set only from a request's success callback,
     * so it holds the latest successful response (possibly null); a failed request leaves its
     * previous value in place.
     */
    val teacherListLiveData = MutableLiveData<AllTeacherBean>()
    /**
     * Kept apart from teacherListLiveData so search results never overwrite the browse list, and
     * the reverse.
     */
    val teacherSearchListLiveData = MutableLiveData<AllTeacherBean>()
    val categoryLiveData = MutableLiveData<CategoryBean>()
    val serialCategoryLiveData = MutableLiveData<ListRespWarp<SerialResp>>()
    /**
     * Fed by both listSimple and articleListSimple, so if both are in flight the response that
     * arrives last is what observers see.
     */
    val commentListLiveData = MutableLiveData<ListRespWarp<CommentBean>>()
    /**
     * Practice entries use the same CommentBean list shape as comments but get their own LiveData,
     * so loading one never replaces the other.
     */
    val practiseListLiveData = MutableLiveData<ListRespWarp<CommentBean>>()
    val addCommentLiveData = MutableLiveData<CommentAddResponse>()
    /**
     * Holds the String the server returns for a deleted comment, not the id that was passed in.
     */
    val deleteCommentLiveData = MutableLiveData<String>()
    val commentDetailLiveData = MutableLiveData<CommentBean>()
    val commentReplayListLiveData = MutableLiveData<ListRespWarp<ReplyResp>>()
    val addReplyLiveData = MutableLiveData<CommentAddResponse>()
    val deleteReplyLiveData = MutableLiveData<String>()
    val cartTotalPriceLiveData = MutableLiveData<CartTotalPriceEntity>()
    val addCartLiveData = MutableLiveData<AddCartEntity>()
    /**
     * Typed Any because the collection response is passed through unchanged; observers can only
     * react to its arrival, not read fields from it without casting.
     */
    val collectionLiveData = MutableLiveData<Any>()
    val topicLiveData = MutableLiveData<BookRespWrap<TopicBean>>()
    val topicListLiveData = MutableLiveData<ListRespWarp<TopicBean>>()
    val recommendListLiveData = MutableLiveData<BookRespWrap<RecommendResp>>()
    val liveListLiveData = MutableLiveData<ListRespWarp<LiveResp>>()
    val productLineListLiveData = MutableLiveData<ListRespWarp<SerialResp>>()
    val bannerLiveData = MutableLiveData<HeaderBean>()
    /**
     * Set only at the end of the two-step chain getSerialDetail then serialDetailExtend, never by
     * the first request alone.
     */
    val serialDetailLiveData = MutableLiveData<SerialDetailResp>()
    val personDetailLiveData = MutableLiveData<PersonDetailHeadBean>()
    val serialDetailInfoLiveData = MutableLiveData<DetailInfoResp>()
    val remindStateLiveData = MutableLiveData<RemindEntity>()
    val intensiveEpisodeListLiveData = MutableLiveData<ListRespWarp<EpisodeHomeworkWarp>>()
    val episodeListLiveData = MutableLiveData<ListRespWarp<EpisodeResp>>()
    val submitHomeworkLiveData = MutableLiveData<CommentBean>()
    val homeworkDetailContentLiveData = MutableLiveData<CommentBean>()
    /**
     * Written together with PurchaseDetails.purchaseDetailsBean in getSerialPopInfo, so both hold
     * the same object after a success.
     */
    val purchaseDetailsLiveData = MutableLiveData<PurchaseDetailsBean>()
    /**
     * Current page, starting at INIT_PAGE (1); isRefresh reads it.
     */
    private var curPage = INIT_PAGE

    /**
     * True exactly when curPage equals INIT_PAGE, for example curPage 1 gives true and curPage 2
     * gives false.
     */
    val isRefresh: Boolean
        get() = curPage == INIT_PAGE


    /**
     * The page number goes to the repository unchanged; a failure only posts the message text to
     * errorLiveData, so apiErrorLiveData observers get nothing from this request.
     */
    fun getTeacherList(roleId: String, categoryId: String, page: Int) {
        launchFlowBase(repository.getTeacherList(roleId, categoryId, page),
            object : FlowCallback<AllTeacherBean> {
                // These start and completed overrides only call super, so they keep the
                // FlowCallback default behaviour; methods such as getProductLineList that omit
                // them behave the same way.
                override fun completed() {
                    super.completed()

                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: AllTeacherBean?, msg: String?) {
                    // Assigning value, rather than calling postValue, is valid only on the main
                    // thread, so this callback, and every other callback in this class that sets
                    // value, must run there.
                    teacherListLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorLiveData.value = errorModel.message
                }
            })
    }

    /**
     * Takes no parameters; the whole category set comes back in one CategoryBean.
     */
    fun getCategoryList() {
        launchFlowBase(repository.getCategoryList(),
            object : FlowCallback<CategoryBean> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: CategoryBean?, msg: String?) {
                    categoryLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    // The tag is set before posting so an apiErrorLiveData observer can tell a
                    // category failure from the other tagged errors.
                    errorModel.tag = "allCategory"
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * A null categoryId is passed through unchanged; the keyword search has its own LiveData and
     * reports errors only as a message.
     */
    fun getTeacherSearchList(roleId: String, categoryId: String?, keywords: String, page: Int) {
        launchFlowBase(repository.getTeacherSearchList(roleId, categoryId, keywords, page),
            object : FlowCallback<AllTeacherBean> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: AllTeacherBean?, msg: String?) {
                    teacherSearchListLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorLiveData.value = errorModel.message
                }
            })
    }

    /**
     * Loads serials for a category and product type page by page; categoryId may be null and goes
     * to the repository unchanged.
     */
    fun getSerialCategory(categoryId: String?, productType: String, page: Int) {
        launchFlowBase(repository.getSerialCategory(categoryId, productType, page),
            object : FlowCallback<ListRespWarp<SerialResp>> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: ListRespWarp<SerialResp>?, msg: String?) {
                    serialCategoryLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorLiveData.value = errorModel.message
                }
            })
    }

    /**
     * Both episodeId and size are nullable and forwarded unchanged; sortType and page are
     * forwarded as given.
     */
    fun listSimple(serialId: String, episodeId: String?, sortType: Int, page: Int, size: Int?) {
        launchFlowBase(repository.listSimple(serialId, episodeId, sortType, page, size),
            object : FlowCallback<ListRespWarp<CommentBean>> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: ListRespWarp<CommentBean>?, msg: String?) {
                    commentListLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    // articleListSimple uses the same "commentList" tag and LiveData, so a tag
                    // check alone cannot show which of the two lists failed.
                    errorModel.tag = "commentList"
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * Unlike listSimple, episodeId is required here, and results go to practiseListLiveData under
     * the "practiseList" tag.
     */
    fun getPractiseList(serialId: String, episodeId: String, sortType: Int, page: Int) {
        launchFlowBase(repository.getPractiseList(serialId, episodeId, sortType, page),
            object : FlowCallback<ListRespWarp<CommentBean>> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: ListRespWarp<CommentBean>?, msg: String?) {
                    practiseListLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorModel.tag = "practiseList"
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * Loads comments for the item identified by kid into the same commentListLiveData as
     * listSimple, so a screen should trigger only one of the two at a time.
     */
    fun articleListSimple(kid: String, sortType: Int, page: Int) {
        launchFlowBase(repository.articleListSimple(kid, sortType, page),
            object : FlowCallback<ListRespWarp<CommentBean>> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: ListRespWarp<CommentBean>?, msg: String?) {
                    commentListLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorModel.tag = "commentList"
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * On success the result is published first, then Flutter pages and LiveEventBus listeners are
     * told the comment list changed.
     */
    fun addComment(commentReq: CommentReq) {
        launchFlowBase(repository.addComment(commentReq),
            object : FlowCallback<CommentAddResponse> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: CommentAddResponse?, msg: String?) {
                    addCommentLiveData.value = obj
                    // Sends "RefreshCommentList" with an empty map; the event carries no comment
                    // data, so Flutter receivers have to reload the list themselves.
                    FlutterBoost
                        .instance()
                        .sendEventToFlutter("RefreshCommentList", HashMap<String,Any>())
                    // Posts "replySubmit" on the "replyChange" channel, the same value addReply
                    // posts, so listeners cannot tell a new comment from a new reply.
                    LiveEventBus.get("replyChange", String::class.java).post("replySubmit")
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorModel.tag = "submitComment"
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * On success this sends only the Flutter refresh event; unlike deleteReply it posts nothing on
     * the "replyChange" channel.
     */
    fun deleteComment(commentId: String) {
        launchFlowBase(repository.deleteComment(commentId),
            object : FlowCallback<String> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: String?, msg: String?) {
                    deleteCommentLiveData.value = obj
                    FlutterBoost
                        .instance()
                        .sendEventToFlutter("RefreshCommentList", HashMap<String,Any>())
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorModel.tag = "deleteComment"
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * Loads one comment by kid into commentDetailLiveData; failures are tagged "getCommentDetail".
     */
    fun getCommentDetail(kid: String) {
        launchFlowBase(repository.getCommentDetail(kid),
            object : FlowCallback<CommentBean> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: CommentBean?, msg: String?) {
                    commentDetailLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorModel.tag = "getCommentDetail"
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * Loads one page of replies under the comment kid; each page replaces the previous LiveData
     * value, so any merging into a longer list is left to the observer.
     */
    fun getCommentReplayList(kid: String, page: Int) {
        launchFlowBase(repository.getCommentReplayList(kid, page),
            object : FlowCallback<ListRespWarp<ReplyResp>> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: ListRespWarp<ReplyResp>?, msg: String?) {
                    commentReplayListLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorModel.tag = "getCommentReplayList"
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * Success follows the same order as addComment: publish the result, send the Flutter refresh
     * event, then post "replySubmit" on "replyChange".
     */
    fun addReply(sendReplyRep: SendReplyRep) {
        launchFlowBase(repository.addReply(sendReplyRep),
            object : FlowCallback<CommentAddResponse> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: CommentAddResponse?, msg: String?) {
                    addReplyLiveData.value = obj
                    FlutterBoost
                        .instance()
                        .sendEventToFlutter("RefreshCommentList", HashMap<String,Any>())
                    LiveEventBus.get("replyChange", String::class.java).post("replySubmit")
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorModel.tag = "sendReply"
                    apiErrorLiveData.value = errorModel
                }
            })
    }


    /**
     * commentContentId identifies the reply to remove; success publishes the server's String,
     * sends the Flutter refresh event and posts "replyDelete".
     */
    fun deleteReply(commentContentId: String) {
        launchFlowBase(repository.deleteReply(commentContentId),
            object : FlowCallback<String> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: String?, msg: String?) {
                    deleteReplyLiveData.value = obj
                    FlutterBoost
                        .instance()
                        .sendEventToFlutter("RefreshCommentList", HashMap<String, Any>())
                    // "replyDelete" is the only delete signal on the "replyChange" channel, since
                    // deleteComment does not post there.
                    LiveEventBus.get("replyChange", String::class.java).post("replyDelete")
                }


                override fun error(errorModel: ApiErrorModel) {
                    errorModel.tag = "deleteReply"
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * Fetches the cart total for the given cartType into cartTotalPriceLiveData.
     */
    fun getTotalPrice(cartType: String) {
        launchFlowBase(repository.getTotalPrice(cartType),
            object : FlowCallback<CartTotalPriceEntity> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: CartTotalPriceEntity?, msg: String?) {
                    cartTotalPriceLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    // Posts the model without setting a tag, so it carries whatever tag it already
                    // had when it reached apiErrorLiveData.
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * Sends the AddCartBody as given; failures are tagged "addToCart".
     */
    fun addToCart(body: AddCartBody) {
            launchFlowBase(repository.addToCart(body),
                object : FlowCallback<AddCartEntity> {
                    override fun completed() {
                        super.completed()
                    }

                    override fun start() {
                        super.start()
                    }

                    override fun success(obj: AddCartEntity?, msg: String?) {
                        addCartLiveData.value = obj
                    }

                    override fun error(errorModel: ApiErrorModel) {
                        errorModel.tag = "addToCart"
                        apiErrorLiveData.value = errorModel
                    }
                })
        }

    /**
     * The CollectionBean request body is forwarded as given; success publishes the raw response to
     * collectionLiveData.
     */
    fun collection(body: CollectionBean) {
        launchFlowBase(repository.collection(body),
            object : FlowCallback<Any> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: Any?, msg: String?) {
                    collectionLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorModel.tag = "collection"
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * Note that pageType comes before kid here, while getTopicList takes kid first; callers must
     * match each order.
     */
    fun getTopic(pageType: String, kid: String) {
        launchFlowBase(repository.getTopic(pageType, kid),
            object : FlowCallback<BookRespWrap<TopicBean>> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: BookRespWrap<TopicBean>?, msg: String?) {
                    topicLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorModel.tag = "topic"
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * Loads a page of topics for kid, pageType and productType; failures are tagged "topicList",
     * separate from getTopic's "topic".
     */
    fun getTopicList(kid: String, pageType: String, productType: String, page: Int) {
        launchFlowBase(repository.getTopicList(kid, pageType, productType, page),
            object : FlowCallback<ListRespWarp<TopicBean>> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: ListRespWarp<TopicBean>?, msg: String?) {
                    topicListLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorModel.tag = "topicList"
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * Publishes the wrapped recommendation response; failures are tagged "recommend".
     */
    fun getRecommendList(pageType: String, kid: String) {
        launchFlowBase(repository.getRecommendList(pageType, kid),
            object : FlowCallback<BookRespWrap<RecommendResp>> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: BookRespWrap<RecommendResp>?, msg: String?) {
                    recommendListLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorModel.tag = "recommend"
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * Loads related live sessions; failures use the tag "getRelatedLiveList", which differs from
     * the method name.
     */
    fun getLiveList(pageType: String, kid: String) {
        launchFlowBase(repository.getLiveList(pageType, kid),
            object : FlowCallback<ListRespWarp<LiveResp>> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: ListRespWarp<LiveResp>?, msg: String?) {
                    liveListLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorModel.tag = "getRelatedLiveList"
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * page is a String here, unlike the Int pages elsewhere, and goes to the repository unchanged;
     * this callback leaves out start and completed.
     */
    fun getProductLineList(productType: String, orderby: String, listened: String, page: String) {
        launchFlowBase(repository.getProductLineList(productType, orderby, listened, page),
            object : FlowCallback<ListRespWarp<SerialResp>> {

                override fun success(obj: ListRespWarp<SerialResp>?, msg: String?) {
                    productLineListLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    // Only the message text is posted, so no tag reaches apiErrorLiveData for this
                    // list.
                    errorLiveData.value = errorModel.message
                }
            })
    }

    /**
     * Loads the header banners for a productType; errors reach errorLiveData only as message text.
     */
    fun getBannerList(productType: String) {
        launchFlowBase(repository.getBannerList(productType),
            object : FlowCallback<HeaderBean> {

                override fun success(obj: HeaderBean?, msg: String?) {
                    bannerLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorLiveData.value = errorModel.message
                }
            })
    }

    /**
     * First of two steps: the detail is not published here but passed to serialDetailExtend with
     * the same serialId and fromUserId.
     */
    fun getSerialDetail(serialId: String, fromUserId: String?) {
        launchFlowBase(repository.getSerialDetail(serialId, fromUserId),
                object : FlowCallback<SerialDetailResp> {

                    override fun success(obj: SerialDetailResp?, msg: String?) {
                        // obj may be null; it is still handed on, and serialDetailExtend will then
                        // publish null if its own request succeeds.
                        serialDetailExtend(serialId,fromUserId,obj)
                    }

                    // Posts to both error channels: the message to errorLiveData first, then the
                    // model tagged "serialDetail" to apiErrorLiveData.
                    override fun error(errorModel: ApiErrorModel) {
                        errorLiveData.value = errorModel.message
                        errorModel.tag = "serialDetail"
                        apiErrorLiveData.value = errorModel
                    }
                })
    }

    // Requests the detail again and copies its share info onto the given detail before publishing it
    fun serialDetailExtend(serialId: String, fromUserId: String?,value: SerialDetailResp?){
        // The second request uses the same serialId and fromUserId; value is captured by the
        // callback and only changed after this request succeeds.
        launchFlowBase(repository.serialDetailExtend(serialId, fromUserId),
                object : FlowCallback<SerialDetailResp> {

                    override fun success(obj: SerialDetailResp?, msg: String?) {
                        // If value is null nothing is copied; if obj is null, productShareInfo on
                        // value is set to null, so the published detail then has no share info.
                        value?.productShareInfo = obj?.productShareInfo
                        // Publishing only here means a failure in this second request leaves
                        // serialDetailLiveData unchanged even though the first request succeeded.
                        serialDetailLiveData.value = value
                    }

                    override fun error(errorModel: ApiErrorModel) {
                        // Only the message is posted, with no tagged model, so an apiErrorLiveData
                        // observer waiting on "serialDetail" never sees this failure.
                        errorLiveData.value = errorModel.message
                    }
                })
    }

    /**
     * Loads the person header for personId into personDetailLiveData; failures reach errorLiveData
     * as message text only.
     */
    fun getPersonDetail(personId:String){
        launchFlowBase(repository.getPersonDetail(personId),
                object : FlowCallback<PersonDetailHeadBean> {

                    override fun success(obj: PersonDetailHeadBean?, msg: String?) {
                        personDetailLiveData.value = obj
                    }

                    override fun error(errorModel: ApiErrorModel) {
                        errorLiveData.value = errorModel.message
                    }
                })
    }

    /**
     * Loads extra detail info for a serial; failures are tagged "detailInfo".
     */
    fun getSerialDetailInfo(serialId: String) {
        launchFlowBase(repository.getSerialDetailInfo(serialId),
            object : FlowCallback<DetailInfoResp> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: DetailInfoResp?, msg: String?) {
                    serialDetailInfoLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    // updateRemindState reuses the "detailInfo" tag, so a tag check alone cannot
                    // separate a detail-info failure from a remind-state failure.
                    errorModel.tag = "detailInfo"
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * Sends productId and status unchanged and publishes the returned RemindEntity to
     * remindStateLiveData.
     */
    fun updateRemindState(productId: String, status: String) {
        launchFlowBase(repository.updateRemindState(productId, status),
            object : FlowCallback<RemindEntity> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: RemindEntity?, msg: String?) {
                    remindStateLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorModel.tag = "detailInfo"
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * Takes the same six arguments as getEpisodeList, forwarded in the same order, but the
     * response type and LiveData differ, and failures use the tag "episodeList".
     */
    fun getIntensiveEpisodeList(
        episodeId: String?, isListen: String, queryType: String?,
        serialId: String, sortType: String, tagId: String?
    ) {
        launchFlowBase(repository.getIntensiveEpisodeList(episodeId, isListen, queryType, serialId, sortType, tagId),
            object : FlowCallback<ListRespWarp<EpisodeHomeworkWarp>> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: ListRespWarp<EpisodeHomeworkWarp>?, msg: String?) {
                    intensiveEpisodeListLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorModel.tag = "episodeList"
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * episodeId, queryType and tagId may be null and are forwarded unchanged; failures use the tag
     * "audioList", not "episodeList".
     */
    fun getEpisodeList(
        episodeId: String?, isListen: String, queryType: String?,
        serialId: String, sortType: String, tagId: String?
    ) {
        launchFlowBase(repository.getEpisodeList(episodeId, isListen, queryType, serialId, sortType, tagId),
            object : FlowCallback<ListRespWarp<EpisodeResp>> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: ListRespWarp<EpisodeResp>?, msg: String?) {
                    episodeListLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorModel.tag = "audioList"
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * Both the file parts and reqInfo may be null and go to the repository as given; success
     * publishes the returned CommentBean.
     */
    fun submitHomework(file: List<MultipartBody.Part>?, reqInfo: MultipartBody.Part?) {
        launchFlowBase(repository.submitHomework(file, reqInfo),
            object : FlowCallback<CommentBean> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: CommentBean?, msg: String?) {
                    submitHomeworkLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    // Posted without setting a tag, so observers cannot pick this failure out by
                    // tag.
                    apiErrorLiveData.value = errorModel
                }
            })
    }

    /**
     * Loads one homework entry by homeworkContentId together with its serialId and episodeId.
     */
    fun getHomeworkDetailContent(homeworkContentId: String, serialId: String, episodeId: String) {
        launchFlowBase(repository.getHomeworkDetailContent(homeworkContentId, serialId, episodeId),
            object : FlowCallback<CommentBean> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: CommentBean?, msg: String?) {
                    homeworkDetailContentLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    // On failure the tagged model goes to apiErrorLiveData and then the message
                    // goes to errorLiveData, so observers of both channels each get one
                    // notification.
                    errorModel.tag = "homeworkDetailsContent"
                    apiErrorLiveData.value = errorModel
                    errorLiveData.value = errorModel.message
                }
            })
    }

    /**
     * The single String argument goes to the repository unchanged.
     */
    fun getSerialPopInfo(value: String) {
        launchFlowBase(repository.getSerialPopInfo(value),
            object : FlowCallback<PurchaseDetailsBean> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: PurchaseDetailsBean?, msg: String?) {
                    // The LiveData is set first, so observers notified synchronously on the main
                    // thread run before PurchaseDetails.purchaseDetailsBean is updated on the next
                    // line.
                    purchaseDetailsLiveData.value = obj
                    // Stores the same object (null included) in PurchaseDetails, where code
                    // without a reference to this ViewModel can read the latest value.
                    PurchaseDetails.purchaseDetailsBean = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    // Posted without setting a tag, and the PurchaseDetails value is left as it
                    // was when the request fails.
                    apiErrorLiveData.value = errorModel
                }
            })
    }
}
