/*
 * Turns the personal-area screens' actions into network requests and exposes their results as
 * LiveData. Each public method takes a flow from the injected MineKtRepository and hands it to the
 * base class's launchFlowBase together with an anonymous FlowCallback. That callback's success
 * posts the payload, or parts of it, into a matching LiveData field. Errors go through the base
 * handler, into a dedicated error LiveData, or both. Views observe the fields rather than reading
 * return values, so the LiveData objects are the only shared state, and several of them are fed by
 * more than one method. No method depends on another having run first.
 */
package com.evdetix.mine

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.evdetix.app.common.data.entity.AdDetailEntity
import com.evdetix.app.common.data.entity.AddressBean
import com.evdetix.app.common.data.entity.BookShelfListBean
import com.evdetix.app.common.data.entity.CouponsResp
import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_common.bean.ActivityLineResp
import com.evdetix.lib_common.bean.BaseBean
import com.evdetix.lib_common.bean.BindWeChatResp
import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.PlaceOrderResp
import com.evdetix.lib_common.wechat.BindWeChatReq
import com.evdetix.lib_common.wechat.PayOrderResp
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel
import com.evdetix.mine.account.AccountResp
import com.evdetix.mine.account.OrderPaystatusBean
import com.evdetix.mine.account.YZAccountResp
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
import com.evdetix.mine.repository.MineKtRepository
import com.evdetix.mine.vip.invite.InviteFriendsResp
import com.evdetix.mine.vip.record.RecordResp

import java.util.ArrayList

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Built through constructor injection with a MineKtRepository. Every request method delegates to
 * that repository and keeps no per-call state outside the LiveData fields declared below.
 */
class MineKtViewModel @Inject constructor(private val repository: MineKtRepository):BaseViewModel() {
    /**
     * Most fields use by lazy, so each MutableLiveData is created on first access, whether that
     * comes from an observer or a posting callback. The default lazy is synchronized, so a
     * background callback and the main thread always get the same instance. This field receives
     * the "total" entry of the map returned by studyGrantTotal.
     */
    val totalValue by lazy { MutableLiveData<String>() } //充值总余额
    /**
     * Receives the whole map from studyGrantTotal rather than a single value, so observers pick
     * out whichever keys they need.
     */
    val countValue by lazy { MutableLiveData<Map<String, String>>() } //选择充值数量
    /**
     * Receives the "jumpTo" entry of the studyGrantTotal map. If the key is absent, Map.get
     * returns null and null is what gets posted.
     */
    val jumpToCLUB by lazy { MutableLiveData<String>() } //是否跳转播客还是微信俱乐部

    val mAccountLiveData by lazy {  MutableLiveData<PayOrderResp>() }//微信支付宝充值
    /**
     * Filled by placeOrder. A null reply is posted as-is, so observers must handle a null order
     * result.
     */
    val mPlaceOrderLiveData by lazy {  MutableLiveData<PlaceOrderResp>() }//下单
    /**
     * The only signal of a placeOrder failure, because placeOrder's error override does not call
     * super.error and skips the base handling.
     */
    val mPlaceOrderErrorLiveData by lazy {  MutableLiveData<ApiErrorModel>() }//下单
    val mYZDataLiveData by lazy { MutableLiveData<YZAccountResp>() } //有赞充值
    /**
     * Filled by getRechargeInfo only when the reply is non-null. A null success therefore leaves
     * this field unchanged and no observer fires.
     */
    val mRechargeInfoData by lazy { MutableLiveData<AccountResp>() } //充值信息
    /**
     * Failure channel for getRechargeInfo, posted after super.error has run.
     */
    val mRechargeInfoErrorData by lazy { MutableLiveData<ApiErrorModel>() } //充值信息
    /**
     * Filled by getRecharges with the same AccountResp type as mRechargeInfoData but from a
     * different request. Keep the two separate so a recharge-list screen does not react to a
     * selected-amount reply.
     */
    val mRechargesData by lazy { MutableLiveData<AccountResp>() } //充值信包含bookSetting和充值金额
    /**
     * Filled by cashTransferBalance with the BaseBean reply.
     */
    val mCashTransferBalanceLiveData by lazy { MutableLiveData<BaseBean>() } //现金转余额
    val mCashTransferBalanceErrorLiveData by lazy { MutableLiveData<ApiErrorModel>() } //转余额错误信息

    /**
     * Filled by getAudioList with one page of episodes. Later pages replace earlier ones here, so
     * paging screens must append the items themselves.
     */
    val mAudioListLiveData by lazy { MutableLiveData<ListRespWarp<EpisodeResp>>() } //获取课程列表
    val mAudioListErrorLiveData by lazy { MutableLiveData<ApiErrorModel>() }

    /**
     * Typed Any because the logout reply is passed through untyped. Observers should treat a
     * delivery as the success signal rather than inspect the value.
     */
    val mLogoutLiveData by lazy { MutableLiveData<Any>() } //注销登陆接口返回
    val mCancelLogoutLiveData by lazy { MutableLiveData<Any>() } //取消注销登陆接口返回

    /**
     * Filled by bindWeChat on success.
     */
    val mBindWeChatLiveData by lazy { MutableLiveData<BindWeChatResp>() } //绑定微信成功
    val mUnBindWeChatLiveData by lazy { MutableLiveData<Any>() } //取消微信成功
    /**
     * Shared failure channel for bindWeChat and unBindWeChat. The posted ApiErrorModel does not
     * say which call failed, so a screen using both must track which one it started.
     */
    val mBindOrUnBindWeChatLiveData by lazy { MutableLiveData<ApiErrorModel>() } //绑定取消微信失败

    /**
     * Filled by getShelfBookStatus with the server's string reply.
     */
    val mShelfBookStatusLiveData by lazy { MutableLiveData<String>() } //移除收藏
    /**
     * Filled by getImportBoughtList. Failures of that call reach only super.error, so this field
     * never signals an error.
     */
    val mImportBoughtListLiveData by lazy { MutableLiveData<ListRespWarp<ImportBoughtEntity>>() } //添加课程列表
    val mImportBatchLiveData by lazy { MutableLiveData<String>() } //添加课程
    /**
     * Failure channel for getImportBatch, posted after super.error.
     */
    val mImportBatchErrorLiveData by lazy { MutableLiveData<ApiErrorModel>() } //添加课程错误

    /**
     * Filled by getShelfBookDetail. Failures go only to the base handler and leave this field
     * untouched.
     */
    val mShelfBookDetailLiveData by lazy { MutableLiveData<BookShelfDetailEntity>() } //书架二级页面详情

    val mCheckFeedbackLiveData by lazy { MutableLiveData<CheckFeedbackBean>() } //查看反馈
    val mCheckFeedbackErrorLiveData by lazy { MutableLiveData<ApiErrorModel>() } //查看反馈错误

    /**
     * Filled by getCollectionTab. Failures of that call update no field.
     */
    val mCollectionTabLiveData by lazy { MutableLiveData<ListRespWarp<CollectInfoResp>>() } //收藏栏目tab
    val mCollectionListLiveData by lazy { MutableLiveData<ListRespWarp<CollectListResp>>() } //收藏列表
    /**
     * Filled by collection with the untyped reply.
     */
    val mCollectionLiveData by lazy { MutableLiveData<Any>() } //收藏&取消收藏
    /**
     * Shared by collection and getCollectionList, so one observer sees failures from both the
     * toggle and the list load.
     */
    val mCollectionErrorLiveData by lazy { MutableLiveData<ApiErrorModel>() } //收藏取消收藏失败

    /**
     * Shared by getCouponsList and getPayCouponList. Whichever reply lands last is the one
     * observers see, and the value does not say which call produced it.
     */
    val mPayCouponListLiveData by lazy { MutableLiveData<ListRespWarp<CouponsResp>>() } //可用优惠券列表
    /**
     * Filled by getPayCouponListNew with a plain ArrayList rather than the paged wrapper used by
     * mPayCouponListLiveData.
     */
    val mCouponListLiveData by lazy { MutableLiveData<ArrayList<CouponsResp>>() } //优惠券合并列表
    /**
     * Error channel shared by getPayCouponListNew, getCouponsList and getPayCouponList, each
     * posting after super.error.
     */
    val mCouponErrorLiveData by lazy { MutableLiveData<ApiErrorModel>() } //优惠券可用列表错误

    /**
     * getAddressList posts null here on failure. Observers must read null as a failed load,
     * distinct from an empty list.
     */
    val mAddressListLiveData by lazy { MutableLiveData<List<AddressBean>>() } //地址列表
    val mRedeemGoodsLiveData by lazy { MutableLiveData<ExchangeGoodsResp>() } //可兑换商品列表
    val mUseRedeemLiveData by lazy { MutableLiveData<Any>() } //使用兑换码成功返回
    val mUseRedeemCodeErrorLiveData by lazy { MutableLiveData<ApiErrorModel>() } //使用兑换码错误返回
    /**
     * Shared failure channel for getMyRedeem, checkRedeem and getRedeemGoods, none of which call
     * super.error first. useRedeemCode reports to its own field instead.
     */
    val mExchangeErrorLiveData by lazy { MutableLiveData<ApiErrorModel>() } //兑换全局错误
    val mMyRedeemLiveData by lazy { MutableLiveData<List<CanUseCodeEntity>>() } //我的兑换
    /**
     * Filled by checkRedeem with the result of validating a single code.
     */
    val mCheckRedeemLiveData by lazy { MutableLiveData<ExchangeCheckResp>() } //校验兑换码

    val mSubmitFeedbackLiveData by lazy { MutableLiveData<Any>() } //反馈返回
    /**
     * The only failure signal for submitFeedbackData, since its error override skips super.error.
     */
    val mSubmitFeedbackErrorLiveData by lazy { MutableLiveData<ApiErrorModel>() } //反馈返回错误信息

    /**
     * Filled by getQuestionDetailData. Failures go only to the base handler.
     */
    val mQuestionDetailLiveData by lazy { MutableLiveData<FeedbackDetailBean>() } //问题详情
    /**
     * Filled by getIntegralDetail, with failures posted to the field below after super.error.
     */
    val mIntegralDetailLiveData by lazy { MutableLiveData<IntegralResp>() } //连续签到天数信息
    val mIntegralDetailErrorLiveData by lazy { MutableLiveData<ApiErrorModel>() } //签到信息错误

    val mMessageListLiveData by lazy { MutableLiveData<ListRespWarp<MessageCenterResp>>() } //消息中心列表
    val mMessageListErrorLiveData by lazy { MutableLiveData<ApiErrorModel>() } //消息中心列表错误
    /**
     * Fed by both deleteMessage overloads, so the observer cannot tell a single delete from the
     * one-argument delete by value alone.
     */
    val mDeleteMessageLiveData by lazy { MutableLiveData<String>() } //删除单个或所以的消息
    val mReadMessageLiveData by lazy { MutableLiveData<String>() } //已读信息
    /**
     * Filled by getMessageListType with one page of messages for a type.
     */
    val mMessageListTypeLiveData by lazy { MutableLiveData<ListRespWarp<MessageListResp>>() } //消息列表类型
    /**
     * Shared failure channel for getMessageListType, readMessage and both deleteMessage overloads.
     */
    val mMessageErrorLiveData by lazy { MutableLiveData<ApiErrorModel>() } //消息列表类型失败

    /**
     * Filled by upLoadModifyData with the server's string reply.
     */
    val mUpLoadModifyLiveData by lazy { MutableLiveData<String>() } //修改个人头像，名字
    /**
     * Filled by getQuestionData. Failures update nothing here.
     */
    val mQuestionLiveData by lazy { MutableLiveData<NeedHelpBean>() } //需要帮助列表

    /**
     * Filled by getListenedRecordData, which takes no paging arguments.
     */
    val mListenedRecordLiveData by lazy { MutableLiveData<ListRespWarp<EpisodeResp>>() } //听课记录
    val mListenedRecordErrorLiveData by lazy { MutableLiveData<ApiErrorModel>() } //听课错误
    val mInviteVipLiveData by lazy { MutableLiveData<InviteFriendsResp>() } //邀请好友
    val mInviteVipErrorLiveData by lazy { MutableLiveData<ApiErrorModel>() } //邀请好友
    /**
     * Filled by getInviteRecordList, one page per call, with later pages replacing earlier ones.
     */
    val mInviteRecordListLiveData by lazy { MutableLiveData<ListRespWarp<RecordResp>>() } //邀请好友记录
    val mInviteRecordListErrorLiveData by lazy { MutableLiveData<ApiErrorModel>() } //邀请好友记录错误

    val mIntegralListLiveData by lazy { MutableLiveData<IntegralListResp>() } //积分明细
    val mIntegralListErrorLiveData by lazy { MutableLiveData<ApiErrorModel>() } //积分明细错误
    /**
     * Filled by getRankingList. Failures of that call post no error field.
     */
    val mRankingLiveData by lazy { MutableLiveData<RankingData>() } //积分排行榜
    val mIntegralRecommendLiveData by lazy { MutableLiveData<RecommendData>() } //积分推荐
    /**
     * Filled by bookDisplay with the untyped reply.
     */
    val mBookDisplayLiveData by lazy { MutableLiveData<Any>() } //书籍显示设置
    /**
     * Filled by bookList with one page of shelf books.
     */
    val mBookListLiveData by lazy { MutableLiveData<ListRespWarp<BookShelfListBean>>() } //书架二级页面书列表
    val mBookListErrorLiveData by lazy { MutableLiveData<ApiErrorModel>() } //列表
    val orderPayStatusLiveData by lazy { MutableLiveData<OrderPaystatusBean>() } //订单支付状态

    /**
     * Unlike the lazy fields above, these three are created eagerly at construction. Each is fed
     * by the same repository.advertisingDetail request, through advertisingDetail,
     * advertisingDetail2 and advertisingDetail3 respectively, so one screen can load several ad
     * positions at once without the replies overwriting each other.
     */
    val mAdDetailLiveData = MutableLiveData<List<AdDetailEntity>>()
    val mAdDetailLive2Data = MutableLiveData<List<AdDetailEntity>>()
    val mAdDetailLive3Data = MutableLiveData<List<AdDetailEntity>>()

    val mActivityLiveData :MutableLiveData<ActivityLineResp>? =null


    /**
     * Queries the payment status of the order with this id. Success logs the message under the
     * devlog tag and then posts the bean, null included, to orderPayStatusLiveData.
     */
    fun orderPayStatus(id: String) {
        launchFlowBase(repository.orderPayStatus(id),object:FlowCallback<OrderPaystatusBean>{
            // Overriding completed and start only to call super leaves the base behaviour as it
            // is. A per-request hook can be added inside these overrides without affecting other
            // methods, and the same pattern repeats in the methods below.
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: OrderPaystatusBean?, msg: String?) {
                Log.d("devlog", "=======orderPayStatus===========" + msg)
                // postValue hands the value to the main thread, so it is callable from whatever
                // thread the callback runs on. If several posts land before the main thread runs,
                // observers see only the last one.
                orderPayStatusLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mCashTransferBalanceErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * Loads one page of books on a shelf, forwarding shelfId, page and size unchanged as nullable
     * values. Its callback overrides neither start nor completed, so only the base versions run.
     */
    fun bookList(shelfId:String?,page:Int?,size:Int?) {
        launchFlowBase(repository.bookList(shelfId, page, size),object:FlowCallback<ListRespWarp<BookShelfListBean>>{
            override fun success(obj: ListRespWarp<BookShelfListBean>?, msg: String?) {
                mBookListLiveData.postValue(obj)
            }

            // super.error is not called, so failures reach only mBookListErrorLiveData and none of
            // the base error handling runs.
            override fun error(errorModel: ApiErrorModel) {
                mBookListErrorLiveData.postValue(errorModel)
            }

        })
    }

    /**
     * Sends a display setting for a list of book ids plus an isAll flag. All three values are
     * forwarded unchanged and may be null. Failures go only to the base handler, so observers of
     * mBookDisplayLiveData simply see nothing.
     */
    fun bookDisplay(display:Int?,idList:List<String>?,isAll:Int?) {
        launchFlowBase(repository.bookDisplay(display, idList, isAll),object:FlowCallback<Any>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: Any?, msg: String?) {
                mBookDisplayLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
            }
        })
    }

    /**
     * Fetches one page of recommendations for a tab. A failure is left to super.error without
     * updating any field.
     */
    fun getIntegralRecommendList(page:Int?,size:Int?,tab:Int?) {
        launchFlowBase(repository.getIntegralRecommendList(page, size, tab),object:FlowCallback<RecommendData>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: RecommendData?, msg: String?) {
                mIntegralRecommendLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
            }
        })
    }

    /**
     * Fetches the ranking with no arguments and posts the RankingData reply, null included.
     */
    fun getRankingList() {
        launchFlowBase(repository.getRankingList(),object:FlowCallback<RankingData>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: RankingData?, msg: String?) {
                mRankingLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
            }
        })
    }

    /**
     * Requests one page of points history. Here page is a non-null Int, unlike the nullable
     * parameters of most other list calls.
     */
    fun getIntegralList(page:Int) {
        launchFlowBase(repository.getIntegralList(page),object:FlowCallback<IntegralListResp>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: IntegralListResp?, msg: String?) {
                mIntegralListLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mIntegralListErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * Requests one page of invite records. Page and size are Strings here and are forwarded
     * without parsing.
     */
    fun getInviteRecordList(page:String?,size:String?) {
        launchFlowBase(repository.getInviteRecordList(page, size),object:FlowCallback<ListRespWarp<RecordResp>>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: ListRespWarp<RecordResp>?, msg: String?) {
                mInviteRecordListLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mInviteRecordListErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * Fetches invite-friends data with no arguments. Failures are posted to
     * mInviteVipErrorLiveData after super.error.
     */
    fun getInviteVip() {
        launchFlowBase(repository.getInviteVip(),object:FlowCallback<InviteFriendsResp>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: InviteFriendsResp?, msg: String?) {
                mInviteVipLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mInviteVipErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * Fetches the listening record in one call, with no page or size. Success posts the whole
     * wrapper.
     */
    fun getListenedRecordData() {
        launchFlowBase(repository.getListenedRecordData(),object:FlowCallback<ListRespWarp<EpisodeResp>>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: ListRespWarp<EpisodeResp>?, msg: String?) {
                mListenedRecordLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mListenedRecordErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * Loads the help-question data. Failures are handled only by the base class.
     */
    fun getQuestionData() {
        launchFlowBase(repository.getQuestionData(),object:FlowCallback<NeedHelpBean>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: NeedHelpBean?, msg: String?) {
                mQuestionLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
            }
        })
    }

    /**
     * Sends a nickname and optional multipart files in one request. Either may be null and is
     * passed to the repository as-is. Failures reach only super.error, so the screen gets no error
     * value from this class.
     */
    fun upLoadModifyData(nickName :String? ,files:List<MultipartBody.Part>?) {
        launchFlowBase(repository.upLoadModifyData(nickName, files),object:FlowCallback<String>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: String?, msg: String?) {
                mUpLoadModifyLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
            }
        })
    }

    /**
     * Loads one page of messages of the given type. Type, page and size are all forwarded as
     * nullable Strings.
     */
    fun getMessageListType(type :String? ,page: String?, size: String?) {
        launchFlowBase(repository.getMessageListType(type,page, size),object:FlowCallback<ListRespWarp<MessageListResp>>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: ListRespWarp<MessageListResp>?, msg: String?) {
                mMessageListTypeLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mMessageErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * Marks a message as read, identified by type and kid. The reply string goes to
     * mReadMessageLiveData and failures to the shared message error field.
     */
    fun readMessage(type :String? ,kid:String?) {
        launchFlowBase(repository.readMessage(type, kid),object:FlowCallback<String>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: String?, msg: String?) {
                mReadMessageLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mMessageErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * The two-argument overload passes a kid so the repository can target one message. The
     * one-argument overload below calls repository.deleteMessage(type) with no kid. Both post to
     * the same success and error fields.
     */
    fun deleteMessage(type :String? ,kid:String?) {
        launchFlowBase(repository.deleteMessage(type, kid),object:FlowCallback<String>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: String?, msg: String?) {
                mDeleteMessageLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mMessageErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * One-argument delete that forwards only the type to the repository.
     */
    fun deleteMessage(type :String?) {
        launchFlowBase(repository.deleteMessage(type),object:FlowCallback<String>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: String?, msg: String?) {
                mDeleteMessageLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mMessageErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * Loads the message-centre overview with no arguments. It has its own error field, separate
     * from the per-type message calls.
     */
    fun getMessageList() {
        launchFlowBase(repository.getMessageList(),object:FlowCallback<ListRespWarp<MessageCenterResp>>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: ListRespWarp<MessageCenterResp>?, msg: String?) {
                mMessageListLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mMessageListErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * Loads sign-in and points detail. Failures are posted to mIntegralDetailErrorLiveData after
     * super.error.
     */
    fun getIntegralDetail() {
        launchFlowBase(repository.getIntegralDetail(),object:FlowCallback<IntegralResp>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: IntegralResp?, msg: String?) {
                mIntegralDetailLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mIntegralDetailErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * Loads one feedback item by feedbackId. Failures are handled only by super.error.
     */
    fun getQuestionDetailData(feedbackId:String?) {
        launchFlowBase(repository.getQuestionDetailData(feedbackId),object:FlowCallback<FeedbackDetailBean>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: FeedbackDetailBean?, msg: String?) {
                mQuestionDetailLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
            }
        })
    }

    /**
     * Submits feedback as a list of multipart parts plus one separate part. Both are nullable and
     * forwarded unchanged, and the untyped reply is posted on success.
     */
    fun submitFeedbackData(files: List<MultipartBody.Part>?,file: MultipartBody.Part?) {
        launchFlowBase(repository.submitFeedbackData(files,file),object:FlowCallback<Any>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: Any?, msg: String?) {
                mSubmitFeedbackLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                mSubmitFeedbackErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * Loads the user's redeem codes.
     */
    fun getMyRedeem() {
        launchFlowBase(repository.getMyRedeem(),object:FlowCallback<List<CanUseCodeEntity>>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: List<CanUseCodeEntity>?, msg: String?) {
                mMyRedeemLiveData.postValue(obj)
            }

            // No super.error call, so the shared exchange error field is the only failure signal.
            // The same holds in checkRedeem and getRedeemGoods.
            override fun error(errorModel: ApiErrorModel) {
                mExchangeErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * Validates a code, forwarded as given, and posts the ExchangeCheckResp.
     */
    fun checkRedeem(code :String?) {
        launchFlowBase(repository.checkRedeem(code),object:FlowCallback<ExchangeCheckResp>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: ExchangeCheckResp?, msg: String?) {
                mCheckRedeemLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                mExchangeErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * 获取地址列表
     */
    fun getAddressList() {
        // Loads the address list. On failure it first runs super.error and then posts null, which
        // clears any list observers were showing.
        launchFlowBase(repository.getAddressList(),object:FlowCallback<List<AddressBean>>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: List<AddressBean>?, msg: String?) {
                mAddressListLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                // Posting null, rather than leaving the old value, lets an observer waiting for
                // this request react to the failure through the same field.
                mAddressListLiveData.postValue(null)
            }
        })
    }

    /**
     * 获取可以兑换的商品列表
     */
    fun getRedeemGoods(codeId :String?) {
        // Loads goods redeemable with the given codeId. Failures post to the shared exchange error
        // field without base handling.
        launchFlowBase(repository.getRedeemGoods(codeId),object:FlowCallback<ExchangeGoodsResp>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: ExchangeGoodsResp?, msg: String?) {
                mRedeemGoodsLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                mExchangeErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * 获取使用兑换码
     */
    fun useRedeemCode(codeId :String?,addressId :String?) {
        // Redeems codeId for delivery to addressId. Success posts the untyped reply. Failures go
        // only to mUseRedeemCodeErrorLiveData, without super.error.
        launchFlowBase(repository.useRedeemCode(codeId, addressId),object:FlowCallback<Any>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: Any?, msg: String?) {
                mUseRedeemLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                mUseRedeemCodeErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * 获取可用优惠券列表，合并设置不可用的状态
     */
    fun getPayCouponListNew(selectCouponsReq: RequestBody?) {
        // The caller builds the request body. The reply is a plain ArrayList of coupons posted to
        // mCouponListLiveData, separate from the paged coupon field.
        launchFlowBase(repository.getPayCouponListNew(selectCouponsReq),object:FlowCallback<ArrayList<CouponsResp>>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: ArrayList<CouponsResp>?, msg: String?) {
                mCouponListLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mCouponErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * 获取优惠券列表
     */
    fun getCouponsList(status :String?,page: String?, size: String?,pageType:String?,numFold:String?) {
        // Forwards five String filters unchanged and posts the paged reply into
        // mPayCouponListLiveData, the same field getPayCouponList uses.
        launchFlowBase(repository.getCouponsList(status,page, size,pageType,numFold),object:FlowCallback<ListRespWarp<CouponsResp>>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: ListRespWarp<CouponsResp>?, msg: String?) {
                mPayCouponListLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mCouponErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * 首页充值余额
     */
    fun studyGrantTotal(total:String?) {
        // Fetches a String map for the given total and fans it out to three fields.
        launchFlowBase(repository.studyGrantTotal(total),object:FlowCallback<Map<String,String>>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: Map<String, String>?, msg: String?) {
                // A null reply skips all three posts, so nothing changes. For a reply
                // {total=12.50, jumpTo=A}, totalValue gets "12.50", countValue gets the whole map
                // and jumpToCLUB gets "A".
                obj?.let {
                    // The three postValue calls each set their field's value on the main thread in
                    // turn. An observer of totalValue therefore runs before countValue and
                    // jumpToCLUB hold the new values, so it must not read them expecting fresh
                    // data.
                    totalValue.postValue(it.get("total"))
                    countValue.postValue(obj)
                    jumpToCLUB.postValue(it.get("jumpTo"))

                }
            }
            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mCouponErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * 获取优惠券列表
     */
    fun getPayCouponList(goodsId :String?,goodsType:String?,price:String?,status :String?,vip :String?,page: String?, size: String?,pageType:String?) {
        // Forwards eight coupon filters unchanged, all nullable Strings. The paged reply lands in
        // mPayCouponListLiveData alongside getCouponsList results.
        launchFlowBase(repository.getPayCouponList(goodsId,goodsType,price,status,vip,page, size,pageType),object:FlowCallback<ListRespWarp<CouponsResp>>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: ListRespWarp<CouponsResp>?, msg: String?) {
                mPayCouponListLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mCouponErrorLiveData.postValue(errorModel)
            }
        })
    }


    /**
     * 收藏or取消收藏作品
     */
    fun collection(collectionBean:CollectionBean?) {
        // Forwards the CollectionBean whole. Success posts the untyped reply. Failures go to
        // super.error and then to the error field shared with getCollectionList.
        launchFlowBase(repository.collection(collectionBean),object:FlowCallback<Any>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: Any?, msg: String?) {
                mCollectionLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mCollectionErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * 获取收藏栏目列表
     */
    fun getCollectionList(keyword : String? , productType :String? ,keywordType :String? , page : String? , size :String?) {
        // Loads one page of collected items filtered by keyword, product type and keyword type,
        // all forwarded unchanged.
        launchFlowBase(repository.getCollectionList(keyword,productType,keywordType, page, size),object:FlowCallback<ListRespWarp<CollectListResp>>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: ListRespWarp<CollectListResp>?, msg: String?) {
                mCollectionListLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mCollectionErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * 获取收藏栏目tab
     */
    fun getCollectionTab(keyword : String? ) {
        // Loads the collection tabs for a keyword. Failures reach only super.error and post no
        // error value.
        launchFlowBase(repository.getCollectionTab(keyword),object:FlowCallback<ListRespWarp<CollectInfoResp>>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: ListRespWarp<CollectInfoResp>?, msg: String?) {
                mCollectionTabLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
            }
        })
    }

    /**
     * 获取余额及充值金额列表
     */
    fun getRecharges() {
        // Loads the balance and recharge amounts. Any reply, including null, is posted to
        // mRechargesData, and failures are handled only by the base class.
        launchFlowBase(repository.getRecharges(),object:FlowCallback<AccountResp>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: AccountResp?, msg: String?) {
                mRechargesData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
            }
        })
    }

    /**
     * 选择充值数量
     */
    fun getRechargeInfo(type :String , settlementPrice :String)  {
        // Both arguments are non-null Strings here, unlike most methods in this class, so callers
        // must supply values before calling.
        launchFlowBase(repository.getRechargeInfo(type, settlementPrice),object:FlowCallback<AccountResp>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: AccountResp?, msg: String?) {
                // obj?.let means a null success posts nothing, so observers keep the previous
                // AccountResp instead of receiving null.
                obj?.let {
                    mRechargeInfoData.postValue(it)
                }
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mRechargeInfoErrorData.postValue(errorModel)
            }
        })
    }

    /**
     * 根据位置数组和位置id获取详情
     */
    fun advertisingDetail(positions : String ) {
        // Requests ad details for the given positions string and posts them to mAdDetailLiveData.
        // Failures post nothing.
        launchFlowBase(repository.advertisingDetail(positions),object:FlowCallback<List<AdDetailEntity>>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: List<AdDetailEntity>?, msg: String?) {
                mAdDetailLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
            }
        })
    }
    /**
     * Same request as advertisingDetail, but the reply goes to mAdDetailLive2Data so it does not
     * replace the first set.
     */
    fun advertisingDetail2(positions : String ) {
        launchFlowBase(repository.advertisingDetail(positions),object:FlowCallback<List<AdDetailEntity>>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: List<AdDetailEntity>?, msg: String?) {
                mAdDetailLive2Data.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
            }
        })
    }

    /**
     * Same request again, posting to mAdDetailLive3Data, the third independent slot.
     */
    fun advertisingDetail3(positions : String ) {
        launchFlowBase(repository.advertisingDetail(positions),object:FlowCallback<List<AdDetailEntity>>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: List<AdDetailEntity>?, msg: String?) {
                mAdDetailLive3Data.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
            }
        })
    }

    /**
     * Places an order from a caller-built request body. Failures skip super.error and reach only
     * mPlaceOrderErrorLiveData.
     */
    fun placeOrder(orderReq: RequestBody?) {
        launchFlowBase(repository.placeOrder(orderReq),object:FlowCallback<PlaceOrderResp>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: PlaceOrderResp?, msg: String?) {
                mPlaceOrderLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                mPlaceOrderErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * Sends a caller-built body to move cash into balance. Success posts the BaseBean. Failures
     * run super.error and then post to mCashTransferBalanceErrorLiveData.
     */
    fun cashTransferBalance(priceReq :RequestBody?) {
        launchFlowBase(repository.cashTransferBalance(priceReq),object:FlowCallback<BaseBean>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: BaseBean?, msg: String?) {
                mCashTransferBalanceLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mCashTransferBalanceErrorLiveData.postValue(errorModel)
            }
        })
    }




    /**
     * 获取有赞充值信息
     */
    fun getYZRecharges() {
        // Fetches the recharge data into mYZDataLiveData. Failures are left to the base handler.
        launchFlowBase(repository.getYZRecharges(),object:FlowCallback<YZAccountResp>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: YZAccountResp?, msg: String?) {
                mYZDataLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
            }
        })
    }


    /**
     * 获取专辑课程列表
     */
    fun getAudioList(serialId :String? ,page : String?, size : String?) {
        // Loads one page of episodes for serialId, with page and size forwarded as Strings.
        launchFlowBase(repository.getAudioList(serialId, page, size),object:FlowCallback<ListRespWarp<EpisodeResp>>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: ListRespWarp<EpisodeResp>?, msg: String?) {
                mAudioListLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mAudioListErrorLiveData.postValue(errorModel)
            }
        })
    }

    /**
     * 注销登陆
     */
    fun logout() {
        // Requests account logout and posts the untyped reply. Failures go only to the base
        // handler.
        launchFlowBase(repository.logout(),object:FlowCallback<Any>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: Any?, msg: String?) {
                mLogoutLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
            }
        })
    }
    /**
     * 取消注销登陆
     */
    fun cancelLogout() {
        // Reverses a pending logout request. It has its own success field, so logout and its
        // cancellation do not share observers.
        launchFlowBase(repository.cancelLogout(),object:FlowCallback<Any>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: Any?, msg: String?) {
                mCancelLogoutLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
            }
        })
    }

     /**
     * 绑定微信openId
     */
    fun bindWeChat(chatReq: BindWeChatReq) {
        // Sends the caller's BindWeChatReq unchanged. Success posts the BindWeChatResp, and
        // failures post to the error field shared with unBindWeChat.
        launchFlowBase(repository.bindWeChat(chatReq),object:FlowCallback<BindWeChatResp>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: BindWeChatResp?, msg: String?) {
                mBindWeChatLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mBindOrUnBindWeChatLiveData.postValue(errorModel)
            }
        })
    }


     /**
     * 解绑微信
     */
    fun unBindWeChat() {
        // Calls repository.unbindWeChat with no arguments and posts the untyped reply on success.
        launchFlowBase(repository.unbindWeChat(),object:FlowCallback<Any>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: Any?, msg: String?) {
               mUnBindWeChatLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mBindOrUnBindWeChatLiveData.postValue(errorModel)
            }
        })
    }
    /**
     * 书架书籍详情
     */
    fun getShelfBookDetail(bookId:String?,shelfId:String?) {
        // Loads details for one book on one shelf, with both ids forwarded as nullable Strings.
        launchFlowBase(repository.getShelfBookDetail(bookId, shelfId),object:FlowCallback<BookShelfDetailEntity>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: BookShelfDetailEntity?, msg: String?) {
                mShelfBookDetailLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
            }
        })
    }

    /**
     * 查看收藏
     */
    fun getShelfBookStatus(bookId: String?, shelfId: String?, status: String?) {
        // Forwards bookId, shelfId and status to the repository and posts its string reply.
        // Failures go only to the base handler.
        launchFlowBase(
            repository.getShelfBookStatus(bookId, shelfId, status),
            object : FlowCallback<String> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: String?, msg: String?) {
                    mShelfBookStatusLiveData.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                }
            })
    }

    /**
     * 查看获取添加课程列表
     */
    fun getImportBoughtList(tab: String?, page: String?) {
        // Loads one page of importable purchased items for a tab. Failures post no error field.
        launchFlowBase(
            repository.getImportBoughtList(tab, page),
            object : FlowCallback<ListRespWarp<ImportBoughtEntity>> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: ListRespWarp<ImportBoughtEntity>?, msg: String?) {
                    mImportBoughtListLiveData.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                }
            })
    }

    /**
     * 批量添加课程
     */
    fun getImportBatch(bookIdList: Array<String>?) {
        // Forwards the array of book ids, possibly null, in one batch request. The string reply
        // goes to mImportBatchLiveData, and failures go to super.error and
        // mImportBatchErrorLiveData.
        launchFlowBase(
            repository.getImportBatch(bookIdList),
            object : FlowCallback<String> {
                override fun completed() {
                    super.completed()
                }

                override fun start() {
                    super.start()
                }

                override fun success(obj: String?, msg: String?) {
                    mImportBatchLiveData.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                    mImportBatchErrorLiveData.postValue(errorModel)
                }
            })
    }

    /**
     * 查看反馈
     */
    fun getCheckFeedbackData(page:String?) {
        // Loads one page of submitted feedback. Failures run super.error and then post to
        // mCheckFeedbackErrorLiveData.
        launchFlowBase(repository.getCheckFeedbackData(page),object:FlowCallback<CheckFeedbackBean>{
            override fun completed() {
                super.completed()
            }

            override fun start() {
                super.start()
            }

            override fun success(obj: CheckFeedbackBean?, msg: String?) {
                mCheckFeedbackLiveData.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                mCheckFeedbackErrorLiveData.postValue(errorModel)
            }
        })
    }


}
