/*
 * Holds LiveData fields for share parameters, ads, recommendations, coupons, cart, bookshelf,
 * check-in and subscription discount data, and each public method fills one of them by handing a
 * repository flow to the inherited launchFlowBase together with an anonymous FlowCallback. Control
 * runs from a UI call, through the repository request, into the callback's success branch, which
 * writes the result into its LiveData, or into its error branch. Error branches differ by method:
 * some post the message to the inherited errorLiveData, some store the whole ApiErrorModel in
 * apiErrorLiveData, some defer to the default FlowCallback.error and a few discard the failure.
 * The state that carries over between calls is the shareGuideTip retry counter, the check-in
 * StateLiveData loading state and the purchase details kept on PurchaseDetails. Many callbacks
 * deliver with postValue, while some assign value directly, which LiveData accepts only on the
 * main thread.
 */
package com.evdetix.app.common.data.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.evdetix.app.common.data.entity.AdDetailEntity
import com.evdetix.app.common.data.entity.AdviserListEntity
import com.evdetix.app.common.data.entity.AdviserShareEntity
import com.evdetix.app.common.data.entity.AllShareEntity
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
import com.evdetix.app.common.data.repository.CommonRepository
import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.PurchaseDetailsBean
import com.evdetix.lib_common.utils.PurchaseDetails
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel
import com.lxj.androidktx.livedata.StateLiveData

import javax.inject.Inject

/**
 * Every request goes through the injected CommonRepository; the ViewModel adds no caching, so each
 * method call starts a new request and its result replaces whatever the matching LiveData held.
 */
class CommonViewModel @Inject constructor(private val repository: CommonRepository) : BaseViewModel() {
    //获取当前的余额和折扣
    val purchaseDetailsLiveData = MutableLiveData<PurchaseDetailsBean>()


    // 分享参数
    val mShareParamsLiveData = MutableLiveData<ShareParamsEntity>()
    /**
     * Written only by pageShowConfigItem, which turns a missing result or missing background
     * picture into an empty string, so observers of this field never receive null from it.
     */
    val mShareStringBgLiveData = MutableLiveData<String>()//分享背景图

    // 聚合分享参数
    val mAllShareParamsLiveData = MutableLiveData<ShareParamsEntity>()

    //  推荐广告数据
    val mAdDetailLiveData = MutableLiveData<MutableList<AdDetailEntity>>()

    /**
     * Filled by getRecommendList with the wrapped result as received, including null.
     */
    val mRecommendsLiveData = MutableLiveData<BookRespWrap<RecommendEntity>>()

    /**
     * Counts failed shareGuideTip attempts for this ViewModel instance; the shown code only
     * increments it, so the three-retry budget is shared by every shareGuideTip call made on the
     * same instance.
     */
    private var shareGuidTipRetry = 0
    /**
     * Written only on success, so a request that keeps failing leaves the previous tip in place.
     */
    val mShareGuideTipLiveData = MutableLiveData<ShareGuideTip>()

    // 聚合分享参数
    val mAllShareLiveData: MutableLiveData<AllShareEntity> by lazy { MutableLiveData<AllShareEntity>() }
    /**
     * Kept apart from mAllShareLiveData so results of all2Share and allShare reach different
     * observers even when both requests are in flight at once.
     */
    val mAllShare2LiveData: MutableLiveData<AllShareEntity> by lazy { MutableLiveData<AllShareEntity>() }

    //获取优惠券可用数量
    val mCouponLiveData: MutableLiveData<CouponShowEntity> by lazy { MutableLiveData<CouponShowEntity>() }

    //获取购物车数量
    val mCartNumLiveData: MutableLiveData<CartTotalPriceEntity> by lazy { MutableLiveData<CartTotalPriceEntity>() }

    //添加购物车成功
    val mAddCartLiveData: MutableLiveData<CartOptionCallEntity> by lazy { MutableLiveData<CartOptionCallEntity>() }

    //添加购物车失败通知书城刷新页面提示文案
    val mAddCartErrorLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    //获取书架童话列表
    val mBookShelfListLiveData: MutableLiveData<ListRespWarp<BookShelfListBean>> by lazy { MutableLiveData<ListRespWarp<BookShelfListBean>>() }

    //获取书架首页预览
    val mBookShelfDetailLiveData: MutableLiveData<BookShelfDetailBean> by lazy { MutableLiveData<BookShelfDetailBean>() }

    //获取书架分享参数
    val mBookShelfShareLiveDate: MutableLiveData<BookShelfShareInfo> by lazy { MutableLiveData<BookShelfShareInfo>() }

    //获取书籍是否有下载权限
    val mCanDownloadLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    //获取首读榜和人气榜列表
    val mFirstAddBeanLiveData: MutableLiveData<FirstAddBean> by lazy { MutableLiveData<FirstAddBean>() }

    //获取他人参与列表
    val mInvolveLiveData: MutableLiveData<InvolveBean> by lazy { MutableLiveData<InvolveBean>() }

    //获取书籍被多少人添加
    val mBookShelfPersonListLiveData: MutableLiveData<BookAlsoAddEntity> by lazy { MutableLiveData<BookAlsoAddEntity>() }

    //获取多少人添加
    val mBookShelfPersonHeadLiveData: MutableLiveData<BookShelfPersonHeadEntity> by lazy { MutableLiveData<BookShelfPersonHeadEntity>() }

    //获取被删除的下载书籍
    val mDeleteDownProductIdLiveData: MutableLiveData<DeleteDownProductIdEntity> by lazy { MutableLiveData<DeleteDownProductIdEntity>() }

    //获取分享海报
    val sharePosterList = MutableLiveData<PostListEntity>()

    //获取全部顾问列表
    val shareAdviserList = MutableLiveData<AdviserListEntity>()

    //获取被隐藏的个人列表
    val adviserShareList = MutableLiveData<AdviserShareEntity>()

    //获取个人列表
    val shareAdviserDetail = MutableLiveData<AdviserListEntity>()

    //获取读书会协议
    val getReadingClubAgreementName = MutableLiveData<String>()

    //黄金V分享
    val goldenShareEntity = MutableLiveData<GoldenShareEntity>()

    //黄金V福利
    val goldenDetailsEntity = MutableLiveData<GoldenDetailsEntity>()

    //我的等级信息
    val userLevelShareInfo = MutableLiveData<UserLevelShareInfo>()

    //签到分享信息
    val checkInShareInfo = StateLiveData<CheckInShareInfo>()

    //今日是否签到
    val hasCheckedIn = MutableLiveData<SignInStatus>()

    //年终书单
    val shareYearEndDetail = MutableLiveData<YearEndShareInfo>()


    /**
     * 删除下载书籍
     */
    fun getDeleteDownProductId(idList: List<String>) {
        // The id list is passed on unchanged, with no check here for an empty list; there is no
        // error override, so failures go to the default FlowCallback handling.
        launchFlowBase(
            repository.getDeleteDownProductId(idList),
            object : FlowCallback<DeleteDownProductIdEntity> {
                override fun success(obj: DeleteDownProductIdEntity?, msg: String?) {
                    // Assigning value instead of using postValue requires this callback to run on
                    // the main thread; a null result is stored as null, so observers must accept
                    // null.
                    mDeleteDownProductIdLiveData.value = obj
                }
            }, false
        )
    }

    /**
     * Results go to mShareParamsLiveData, while getAllShareParams writes the same entity type to a
     * separate LiveData, so screens observing one never receive the other's parameters.
     */
    fun getShareParams(shareParam: String, shareType: String) {
        launchFlowBase(
            repository.shareParams(shareParam, shareType),
            object : FlowCallback<ShareParamsEntity> {
                override fun success(obj: ShareParamsEntity?, msg: String?) {
                    mShareParamsLiveData.value = obj
                }
            }, false
        )
    }

    /**
     * Failures take the default FlowCallback handling, since only success is overridden.
     */
    fun getAllShareParams(type:String){
        launchFlowBase(
            repository.allShareParams(type),
            object : FlowCallback<ShareParamsEntity> {
                override fun success(obj: ShareParamsEntity?, msg: String?) {
                    mAllShareParamsLiveData.value = obj
                }
            }, false)
    }

    /**
     * The positions are joined with commas before the request, so getAdDetail(null, "12", null,
     * "top", "bottom") sends "top,bottom", and a call with no positions sends an empty string. The
     * three optional ids default to null and are passed to the repository as null.
     */
    fun getAdDetail(
        productType: String? = null,
        productId: String? = null,
        orderId: String? = null,
        vararg positions: String
    ) {
        launchFlowBase(
            repository.getAdDetail(productType, productId, orderId, positions.joinToString(",")),
            object : FlowCallback<List<AdDetailEntity>> {
                override fun success(obj: List<AdDetailEntity>?, msg: String?) {
                    // The cast to a nullable MutableList lets a null result through as null; it
                    // changes only the static type, so the stored list is the same object the
                    // repository produced.
                    mAdDetailLiveData.value = obj as MutableList<AdDetailEntity>?
                }

                // This empty override replaces the default handling, so a failed ad request leaves
                // mAdDetailLiveData at its previous value and nothing is done with the error here.
                override fun error(errorModel: ApiErrorModel) {
                }
            }, false
        )

    }

    /**
     * pageType and serialId are passed through as given; the wrapped result, including null,
     * replaces the previous value on the main thread because value is assigned directly.
     */
    fun getRecommendList(
        pageType: String, // 页面类型
        serialId: String, // 商品Id
    ) {
        launchFlowBase(
            repository.getRecommendList(pageType, serialId),
            object : FlowCallback<BookRespWrap<RecommendEntity>> {
                override fun success(obj: BookRespWrap<RecommendEntity>?, msg: String?) {
                    mRecommendsLiveData.value = obj
                }
            }, false
        )
    }

    /**
     * 分享上报
     */
    fun shareReport(id: String?, type: Int = 1) {
        // Delegates with productType set to null. In the other overload the default for type sits
        // before the required productType, so a caller of that overload must either pass type or
        // name productType to keep the default of 1.
        shareReport(id, type, null)
    }

    /**
     * Both callbacks are empty: the server's answer is ignored and a failure neither updates any
     * LiveData nor reaches the default error handling.
     */
    fun shareReport(id: String?, type: Int = 1, productType: String?) {
        launchFlowBase(
            repository.shareReport(id, type, productType),
            object : FlowCallback<Any> {
                override fun success(obj: Any?, msg: String?) {}
                override fun error(errorModel: ApiErrorModel) {
                }
            },
            false
        )
    }

    /**
     * 分享福利文案，失败时最多重试 3 次
     */
    fun shareGuideTip(id: String, type: Int = 1) {
        // Each failure calls this method again with the same id and type, which starts a fresh
        // request through launchFlowBase rather than resuming the old one.
        launchFlowBase(
            repository.shareGuideTip(id, type),
            object : FlowCallback<ShareGuideTip> {
                override fun success(obj: ShareGuideTip?, msg: String?) {
                    mShareGuideTipLiveData.value = obj
                }

                // Trace from a fresh counter: the first failure raises it from 0 to 1 and retries,
                // the next two raise it to 2 and 3 and retry, and the fourth failure hits the
                // guard and stops, so at most four attempts are made in total.
                override fun error(errorModel: ApiErrorModel) {
                    // The guard runs before the increment, so the counter never goes past 3 and no
                    // further retry is started once it is reached.
                    if (shareGuidTipRetry >= 3) return
                    shareGuidTipRetry += 1
                    shareGuideTip(id, type)
                }
            },
            false
        )
    }

    /**
     * 通用聚合获取全部分享参数
     */
    fun allShare(type: String?, url: String? = null, objId: String? = null, objSubId: String? = null) {
        // All four parameters, including a null type, are forwarded unchanged; url, objId and
        // objSubId default to null.
        launchFlowBase(
            repository.allShare(type, url, objId, objSubId),
            object : FlowCallback<AllShareEntity> {
                override fun success(obj: AllShareEntity?, msg: String?) {
                    // postValue delivers on the main thread later, so if two allShare results
                    // arrive before that dispatch, observers see only the last one.
                    mAllShareLiveData.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    // Only the message text is posted to the shared errorLiveData, so an observer
                    // there cannot tell which of the many methods using it failed.
                    errorLiveData.postValue(errorModel.message)
                }
            }, false
        )
    }

    /**
     * 聚合分享（objId 固定为 100001）
     */
    fun all2Share(type: String?, url: String? = null, objId: String? = null, objSubId: String? = null) {
        // The repository always receives "100001" as the object id here, while type, url and
        // objSubId are forwarded as given.
        launchFlowBase(
            repository.allShare(type, url, "100001", objSubId),
            object : FlowCallback<AllShareEntity> {
                override fun success(obj: AllShareEntity?, msg: String?) {
                    // Posting to mAllShare2LiveData instead of mAllShareLiveData keeps this result
                    // out of allShare's observers.
                    mAllShare2LiveData.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorLiveData.postValue(errorModel.message)
                }
            }, false
        )
    }

    /**
     * 获取分享海报
     */

    fun sharePosterList(productId: String, productType: String) {
        // The two-argument overload requests posters for one product and fills sharePosterList;
        // the no-argument overload below fills a different field.
        launchFlowBase(
            repository.sharePosterList(productId, productType),
            object : FlowCallback<PostListEntity> {
                override fun success(obj: PostListEntity?, msg: String?) {
                    sharePosterList.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorLiveData.postValue(errorModel.message)
                }
            }, false
        )
    }

    /**
     * Despite sharing its name with the poster request, this overload calls
     * repository.shareAdviserList and delivers into shareAdviserList.
     */
    fun sharePosterList() {
        launchFlowBase(
            repository.shareAdviserList(),
            object : FlowCallback<AdviserListEntity> {
                override fun success(obj: AdviserListEntity?, msg: String?) {
                    shareAdviserList.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorLiveData.postValue(errorModel.message)
                }
            }, false
        )
    }


    /**
     * Calls repository.adviserShareList and delivers the result into adviserShareList.
     */
    fun posterShareList() {
        launchFlowBase(
            repository.adviserShareList(),
            object : FlowCallback<AdviserShareEntity> {
                override fun success(obj: AdviserShareEntity?, msg: String?) {
                    adviserShareList.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorLiveData.postValue(errorModel.message)
                }
            }, false
        )
    }

    /**
     * Calls repository.shareAdviserDetail with the product id and type and delivers into
     * shareAdviserDetail, which holds the same entity type as shareAdviserList but is a separate
     * LiveData.
     */
    fun sharePosterDetail(productId: String, productType: String) {
        launchFlowBase(
            repository.shareAdviserDetail(productId, productType),
            object : FlowCallback<AdviserListEntity> {
                override fun success(obj: AdviserListEntity?, msg: String?) {
                    shareAdviserDetail.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorLiveData.postValue(errorModel.message)
                }
            }, false
        )
    }

    /**
     *读书会协议
     */
    fun getReadingClubAgreementName(id: String) {
        // Fetches the whole document for the id but keeps only its title for observers.
        launchFlowBase(
            repository.documentDetail(id),
            object : FlowCallback<DocumentDetailEntity> {
                override fun success(obj: DocumentDetailEntity?, msg: String?) {
                    // A null result posts null, because obj?.title evaluates to null without
                    // throwing.
                    getReadingClubAgreementName.postValue(obj?.title)
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorLiveData.postValue(errorModel.message)
                }
            }, false
        )
    }

    /**
     * 黄金V分享
     */
    fun getGoldenShare(id: String) {
        launchFlowBase(
            repository.getGoldenShare(id),
            object : FlowCallback<GoldenShareEntity> {
                override fun success(obj: GoldenShareEntity?, msg: String?) {
                    goldenShareEntity.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorLiveData.postValue(errorModel.message)
                }
            }, false
        )
    }

    /**
     * Posts to goldenDetailsEntity, separate from goldenShareEntity filled by getGoldenShare;
     * errors use the shared errorLiveData like the share methods above.
     */
    fun getGoldenDetails(id: String) {
        launchFlowBase(
            repository.getGoldenDetails(id),
            object : FlowCallback<GoldenDetailsEntity> {
                override fun success(obj: GoldenDetailsEntity?, msg: String?) {
                    goldenDetailsEntity.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorLiveData.postValue(errorModel.message)
                }
            }, false
        )
    }

    /**
     * 我的等级进行分享
     */
    fun fetchUserLevelShareInfo() {
        launchFlowBase(
            repository.shareUserLevel(),
            object : FlowCallback<UserLevelShareInfo> {
                override fun success(obj: UserLevelShareInfo?, msg: String?) {
                    userLevelShareInfo.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorLiveData.postValue(errorModel.message)
                }
            }, false
        )
    }

    /**
     * 签到日历分享
     */
    fun fetchCheckInShareInfo() {
        // While a request is marked as loading, further calls return at once, so repeated taps
        // start only one request.
        if (checkInShareInfo.isLoading()) return
        // The loading state is set before the request starts, so a second call made right after
        // this one is caught by the guard above.
        checkInShareInfo.postLoading()
        launchFlowBase(
            repository.shareCheckIn(),
            object : FlowCallback<CheckInShareInfo> {
                override fun success(obj: CheckInShareInfo?, msg: String?) {
                    // Stores the result and moves the state out of loading, so a later call can
                    // fetch again.
                    checkInShareInfo.postValueAndSuccess(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    // Clearing the loading state on failure as well is what lets the user retry;
                    // the message also goes to the shared errorLiveData for general error display.
                    checkInShareInfo.postError(errorModel.message)
                    errorLiveData.postValue(errorModel.message)
                }
            }, false
        )
    }

    /**
     * 查询是否已签到
     */
    fun fetchHasCheckedIn() {
        // The status is posted as received, null included, and each call makes a new request
        // because there is no loading guard here.
        launchFlowBase(
            repository.fetchHasCheckedIn(),
            object : FlowCallback<SignInStatus> {
                override fun success(obj: SignInStatus?, msg: String?) {
                    hasCheckedIn.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorLiveData.postValue(errorModel.message)
                }
            }, false
        )
    }


    /**
     * 年终书单
     */
    fun yearEnd() {
        launchFlowBase(repository.yearEnd(), object : FlowCallback<YearEndShareInfo> {
            override fun success(obj: YearEndShareInfo?, msg: String?) {
                shareYearEndDetail.postValue(obj)
            }

            override fun error(errorModel: ApiErrorModel) {
                errorLiveData.postValue(errorModel.message)
            }
        }, false)
    }

    /**
     * 查询优惠券可用数量，可用积分
     */
    fun getCouponData(id: String?, operate: String, position: String) {
        // A null id is sent as an empty string, so the repository always receives a non-null id;
        // operate and position are forwarded as given.
        launchFlowBase(
            repository.getCouponData(
                id ?: "", operate,
                position
            ),
            object : FlowCallback<CouponShowEntity> {
                override fun success(obj: CouponShowEntity?, msg: String?) {
                    // A null result is skipped, so mCouponLiveData keeps its previous value and
                    // observers only ever receive non-null coupon data from here.
                    obj?.let { mCouponLiveData.postValue(it) }
                }

                override fun error(errorModel: ApiErrorModel) {
                    // Only delegates to the default handling, which gives the same behaviour as
                    // not overriding error.
                    super.error(errorModel)
                }
            }, false
        )
    }

    /**
     * 获取购物车商品数量
     */
    fun getCartNum() {
        // Only success is overridden, and a null result is skipped, so a failed or empty answer
        // leaves the last cart count shown.
        launchFlowBase(
            repository.getCartNum(),
            object : FlowCallback<CartTotalPriceEntity> {
                override fun success(obj: CartTotalPriceEntity?, msg: String?) {
                    obj?.let { mCartNumLiveData.postValue(it) }
                }
            }, false
        )
    }

    /**
     * 商品加入购物车
     */
    fun addCart(data: CartOptionEntity) {
        launchFlowBase(
            repository.addCart(data),
            object : FlowCallback<CartOptionCallEntity> {
                override fun success(obj: CartOptionCallEntity?, msg: String?) {
                    // A null result is not posted, so observers of mAddCartLiveData are only told
                    // about a successful add that returned data.
                    obj?.let { mAddCartLiveData.postValue(it) }
                }
                override fun error(errorModel: ApiErrorModel) {
                    // The default handling runs first for every failure; the status check below
                    // only adds a message for one case.
                    super.error(errorModel)
                    // Only status 40003 has its message forwarded to mAddCartErrorLiveData; any
                    // other status is left to the default handling alone.
                    if (errorModel.status == 40003)
                        // Assigned with value, so this error callback must run on the main thread.
                        mAddCartErrorLiveData.value = errorModel.message
                }
            }, false
        )
    }

    /**
     * 获取书架童话列表
     */
    fun getBookShelfList(page: Int, shelfId: String, size: String, sortType: String) {
        // page, shelfId, size and sortType are forwarded unchanged, so paging state is kept by the
        // caller, not here.
        launchFlowBase(
            repository.getBookShelfList(
                page,
                shelfId,
                size,
                sortType
            ),
            object : FlowCallback<ListRespWarp<BookShelfListBean>> {
                override fun success(obj: ListRespWarp<BookShelfListBean>?, msg: String?) {
                    // Null pages are skipped, so observers only receive a wrapper that actually
                    // came back.
                    obj?.let { mBookShelfListLiveData.postValue(it) }
                }
                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                }
            }, false
        )
    }

    /**
     * 获取书架首页预览
     */
    fun getBookShelfDetail(fromUserId: String?) {
        // A null fromUserId is forwarded as null to the repository; the preview is posted only
        // when non-null.
        launchFlowBase(
            repository.getBookShelfDetail(
                fromUserId
            ),
            object : FlowCallback<BookShelfDetailBean> {
                override fun success(obj: BookShelfDetailBean?, msg: String?) {
                    obj?.let { mBookShelfDetailLiveData.postValue(it) }
                }
                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                }
            }, false
        )
    }

    /**
     * 获取书架分享参数
     */
    fun getBookShelfShare(shelfId: String) {
        // The share info is posted only when non-null; failures go to the default handling.
        launchFlowBase(
            repository.getBookShelfShare(
                shelfId
            ),
            object : FlowCallback<BookShelfShareInfo> {
                override fun success(obj: BookShelfShareInfo?, msg: String?) {
                    obj?.let { mBookShelfShareLiveDate.postValue(it) }
                }
                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                }
            }, false
        )
    }

    /**
     * 修改书架展示状态
     */
    fun changeDisplay(shelfId: String, display: String) {
        // The display change is sent without updating any LiveData; success is ignored and
        // failures take the default handling.
        launchFlowBase(
            repository.changeDisplay(
                shelfId, display
            ),
            object : FlowCallback<String> {
                override fun success(obj: String?, msg: String?) {
                }
            }, false
        )
    }

    /**
     * 判断书籍是否有下载权限
     */
    fun getCanDownload(productId: String, episodeId: String?=null) {
        // episodeId defaults to null; the returned string is posted only when non-null, so a null
        // answer does not clear a previous value.
        launchFlowBase(
            repository.getCanDownload(
                productId, episodeId
            ),
            object : FlowCallback<String> {
                override fun success(obj: String?, msg: String?) {
                    obj?.let { mCanDownloadLiveData.postValue(it) }
                }
                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                }
            }, false
        )
    }

    /**
     * 获取首读榜、点赞榜列表
     */
    fun getFirstAddList(page: Int, size: String, fromUserId: String?) {
        // page, size and a possibly null fromUserId go to the repository; a null result is not
        // posted.
        launchFlowBase(
            repository.getFirstAddList(page, size, fromUserId),
            object : FlowCallback<FirstAddBean> {
                override fun success(obj: FirstAddBean?, msg: String?) {
                    obj?.let { mFirstAddBeanLiveData.postValue(it) }
                }
                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                }
            }, false
        )
    }

    /**
     * 获取他人参与列表
     */
    fun getInvolve(fromUserId: String?) {
        // A null fromUserId is forwarded as is; only a non-null result reaches mInvolveLiveData.
        launchFlowBase(
            repository.getInvolve(fromUserId),
            object : FlowCallback<InvolveBean> {
                override fun success(obj: InvolveBean?, msg: String?) {
                    obj?.let { mInvolveLiveData.postValue(it) }
                }
                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                }
            }, false
        )
    }

    /**
     * 获取书籍被多少人添加
     */
    fun getBookShelfPersonList(bookId: String, page: Int, size: String = "20") {
        // size is a string and defaults to "20"; unlike the bookshelf methods above, a null result
        // is posted here as null.
        launchFlowBase(
            repository.getBookShelfPersonList(bookId, page, size),
            object : FlowCallback<BookAlsoAddEntity> {
                override fun success(obj: BookAlsoAddEntity?, msg: String?) {
                    mBookShelfPersonListLiveData.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                }
            }, false
        )
    }

    fun getBookShelfPersonHead(bookId: String) {
        // The result, null included, is posted to mBookShelfPersonHeadLiveData; failures take the
        // default handling.
        launchFlowBase(
            repository.getBookShelfPersonHead(bookId),
            object : FlowCallback<BookShelfPersonHeadEntity> {
                override fun success(obj: BookShelfPersonHeadEntity?, msg: String?) {
                    mBookShelfPersonHeadLiveData.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                }
            }, false
        )
    }

    //获取当前订阅的折扣
    fun getSerialPopInfo(bookId:String){
        // Only updates the purchase details kept on PurchaseDetails and does not touch
        // purchaseDetailsLiveData, so code observing that field is not notified by this method.
        launchFlowBase(repository.getSerialPopInfo(bookId),object :FlowCallback<PurchaseDetailsBean>{
            override fun success(obj: PurchaseDetailsBean?, msg: String?) {
                Log.d("CommonVM","========getSerialPopInfo=====580========")
                // The property is reached through PurchaseDetails rather than this instance, so
                // any code reading it elsewhere sees this value; a null result overwrites what was
                // stored before.
                PurchaseDetails.purchaseDetailsBean=obj
            }
            override fun error(errorModel: ApiErrorModel) {
                // The whole ApiErrorModel goes to apiErrorLiveData rather than only its message,
                // and value requires the main thread.
                apiErrorLiveData.value = errorModel
            }
        },false)
    }


    /**
     * Lets a caller receive the purchase details directly from getSerialPopInfo2 without observing
     * a LiveData; the value passed may be null.
     */
    interface DataClick{
        fun getData(value: PurchaseDetailsBean?)
    }
    //获取当前订阅的折扣
    fun getSerialPopInfo2(bookId:String,dataClick: DataClick?){
        // Uses the same repository request as getSerialPopInfo, but also notifies
        // purchaseDetailsLiveData and the optional DataClick.
        launchFlowBase(repository.getSerialPopInfo(bookId),object :FlowCallback<PurchaseDetailsBean>{
            override fun success(obj: PurchaseDetailsBean?, msg: String?) {
                // postValue dispatches later on the main thread, so the DataClick call below runs
                // before observers of purchaseDetailsLiveData are notified.
                purchaseDetailsLiveData.postValue(obj)
                // Stored before dataClick is called, so the callback can already read the new
                // value from PurchaseDetails.
                PurchaseDetails.purchaseDetailsBean=obj
                // A null dataClick is skipped by the safe call, so callers that only observe the
                // LiveData can pass null.
                dataClick?.getData(obj)
                Log.d("CommonVM","========getSerialPopInfo2=====594========")
            }
            override fun error(errorModel: ApiErrorModel) {
                apiErrorLiveData.value = errorModel
            }
        },false)
    }

    //获取分享背景图
    fun pageShowConfigItem(value: String) {
        // The value string is forwarded as the config key; the only field used from the
        // CommissionShareBean is backgroundPic.
        launchFlowBase(
            repository.pageShowConfigItem(value),
            object : FlowCallback<CommissionShareBean> {
                override fun success(obj: CommissionShareBean?, msg: String?) {
                    Log.d("CommonVM","========obj=====656========${obj}")
                    // Both a null result and a null backgroundPic become an empty string, so
                    // observers of mShareStringBgLiveData can treat an empty string as "no
                    // background".
                    mShareStringBgLiveData.value = obj?.backgroundPic ?: ""
                }
                override fun error(errorModel: ApiErrorModel) {
                    // Failures store the full ApiErrorModel, as in getSerialPopInfo, and leave the
                    // previous background value in place.
                    apiErrorLiveData.value=errorModel
                }

            }, false
        )
    }

}
