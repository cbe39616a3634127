/*
 * Hosts a product detail screen, a paper-book detail fragment, and the bottom bar for buying,
 * adding to cart, customer service and sharing. It reads the product id and source-tracking values
 * from the deep-link query or intent extras in preInit, then initData creates the fragment from
 * them. The fragment reports the loaded detail, series list and timer back through callbacks. The
 * buy and cart handlers check login and limits from that data. They then either route straight to
 * payment or the cart API, or open a selection dialog over the series list. A separate flow uses
 * coupon responses to start a login-only countdown that shows a coupon popup once.
 */
package com.evdetix.app.mall.view.ui.details

import android.os.CountDownTimer
import android.util.Log
import android.view.ViewGroup
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.data.body.AddCartBody
import com.evdetix.app.common.data.entity.ShareParamsEntity
import com.evdetix.app.common.data.manager.ConfigManager
import com.evdetix.app.common.data.manager.SensorsSourcePageManager
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.common.ui.dialog.ShareDialog
import com.evdetix.app.common.ui.popupwindows.CouponPopupWindow
import com.evdetix.app.common.ui.weigets.poster.MultiPosterView
import com.evdetix.app.common.utils.share.UMShareParams
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy
import com.evdetix.app.common.utils.share.strategy.impl.WXMinStrategy
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.ActiveEntity
import com.evdetix.app.mall.data.entity.PaperBookDetailResp
import com.evdetix.app.mall.databinding.GoodsActivityDetailsBinding
import com.evdetix.app.mall.view.dialog.SelectGoodsDialog
import com.evdetix.app.mall.view.ui.details.kinds.PaperBookDetailsFragment
import com.evdetix.app.mall.view.weigets.BottomControllerView
import com.evdetix.lib_audio.mannager.AppUseTimeService
import com.evdetix.lib_base.ext.inTransaction
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_base.utils.StatusBarUtil
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.H5Bean
import com.evdetix.lib_common.bean.PaySuccessEvent
import com.evdetix.lib_common.bean.ProductCountReq
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.DataUtils
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoodsDetailsActivity : Hilt_GoodsDetailsActivity<GoodsActivityDetailsBinding>(),
    PaperBookDetailsFragment.OnOperatorCallback,
    BottomControllerView.OnBuyCallback,
    SelectGoodsDialog.Callback, ShareDialog.Callback, CouponPopupWindow.OnListener {
    /**
     * Null until the fragment calls fetchDetails; most buy, share and tracking paths check it and
     * otherwise show a toast or do nothing.
     */
    private var mDetailData: PaperBookDetailResp? = null
    private var mSelectGoodsDialog: SelectGoodsDialog? = null
    /**
     * Last value pushed by onTimerChange; it is given to each SelectGoodsDialog created later so
     * the dialog starts from the current time.
     */
    private var mActiveTimer: Long = 0

    private val viewModel: GoodsDetailsViewModel by viewModels()
    private val commonViewModel: CommonViewModel by viewModels()
    /**
     * Filled by fetchSeriesList; an empty list makes the group buy and cart paths ask the fragment
     * to reload instead of opening the dialog.
     */
    private val mSeriesList = ArrayList<ActiveEntity>()
    private var serialId: String? = null // 商品id每次点推荐都会变
    private var sourceModule: String? = null//	板块编码

    private var recordJson: String? = null
    private var inviterId: String? = null
    private var showLayout: String? = null

    private var mShareEntity: ShareParamsEntity? = null
    private var couponPopupWindow: CouponPopupWindow? = null

    private var countDownTimer: CountDownTimer? = null
    /**
     * Remaining countdown in milliseconds, updated on every tick. Because onStop cancels without
     * resetting it, a later restart resumes from where it stopped. For example, a stop at 4000
     * left means the next run lasts 4 s; only onFinish restores 10000.
     */
    private var countDownTime = 10000L
    /**
     * Set once the countdown finishes. After that, initAndStartCountDownTimer and the coupon
     * observer ignore further coupon responses for the life of this activity.
     */
    private var isAlreadyShowCoupon = false

    /**
     * Built lazily from the fields, so serialId and the source values must be set before first
     * access, which preInit does ahead of initData. Later changes to serialId do not reach the
     * fragment's arguments; onRefreshData passes the new id through requestNetwork instead.
     */
    private val mDetailFragment: PaperBookDetailsFragment by lazy {
        PaperBookDetailsFragment.newInstance(
            serialId,
            sourcePage,
            sourceModule = sourceModule,
            recordJson = recordJson,
            inviterId = inviterId,
            showLayout = showLayout
        )
    }

    /**
     * "0" means purchase is blocked in the no-group onBuyNow. Since this is also the default, that
     * path refuses to buy until fetchDetails stores the real value.
     */
    var limitStatus = "0"

    override fun getViewBinding(): GoodsActivityDetailsBinding {
        return GoodsActivityDetailsBinding.inflate(layoutInflater)
    }

    override fun setContentAfter() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        StatusBarUtil.setLightMode(this, true)
    }

    override fun onResume() {
        super.onResume()
        AppUseTimeService.resetTime(false)
        if (UserManager.newInstance().isLogin) {
            // Asks for coupon data of kind "1"; the reply reaches the mCouponLiveData observer,
            // which may start the countdown.
            commonViewModel.getCouponData(serialId, "1", "1")
        }
        // The cart count is refreshed only when the bottom bar reports a physical good.
        if (binding.controllerView.hasEntityGood) {
            onGetCartNumber()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping the screen cancels the timer but keeps countDownTime, so coming back resumes
        // the remaining time rather than restarting at 10 s.
        cancelCountDownAndDismissPop()
    }

    private fun initAndStartCountDownTimer() {
        if (!UserManager.newInstance().isLogin) return
        if (isAlreadyShowCoupon) return
        // Cancelling before replacing prevents two timers from running when several coupon
        // responses arrive.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countDownTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDownTime = millisUntilFinished
            }

            override fun onFinish() {
                isAlreadyShowCoupon = true
                countDownTime = 10000L
                // isAlreadyShowCoupon is already set here, so an empty productType means the popup
                // is never shown on this screen.
                if (mDetailData?.productType.isNullOrEmpty()) {
                    return
                }
                couponPopupWindow?.showPopup("商品详情页", mDetailData?.name ?: "",
                    ProductManager.newInstance()
                        .getProductName(mDetailData?.productType), serialId, true)
                // Requests coupon data of kind "2" after showing; the observer will not act on it
                // because isAlreadyShowCoupon is now true.
                commonViewModel.getCouponData(serialId, "2", "1")
            }

        }
        countDownTimer?.start()
    }

    private fun cancelCountDownAndDismissPop() {
        countDownTimer?.cancel()
        countDownTimer = null
        couponPopupWindow?.dismissPopup()
    }

    override fun preInit() {
        // Deep links take the product id from the "kid" query key, while intent launches use the
        // "serialId" extra. The other keys are the same in both branches.
        if (intent.data != null) {
            serialId = intent.data?.getQueryParameter("kid")
            sourcePage = intent.data?.getQueryParameter("sourcePage")
            sourceModule = intent.data?.getQueryParameter("source_module")
            recordJson = intent.data?.getQueryParameter("recordJson")
            inviterId = intent.data?.getQueryParameter("inviter_id")
            showLayout = intent.data?.getQueryParameter("showLayout")
            sourcePageType = intent.data?.getQueryParameter("sourcePageType")
            sourcePageId = intent.data?.getQueryParameter("sourcePageId")
        } else {
            serialId = intent.getStringExtra("serialId")
            sourcePage = intent.getStringExtra("sourcePage")
            sourceModule = intent.getStringExtra("source_module")
            recordJson = intent.getStringExtra("recordJson")
            inviterId = intent.getStringExtra("inviter_id")
            showLayout = intent.getStringExtra("showLayout")
            sourcePageType = intent.getStringExtra("sourcePageType")
            sourcePageId = intent.getStringExtra("sourcePageId")
        }
        val customLifecycle = CommonApp.lifecycleMap[this]
        customLifecycle?.setBottomSpace(this, 58)
        serialId?.let {
            // Requested only when an id arrived; a missing id skips this call.
            commonViewModel.getSerialPopInfo(it)
        }
    }

    override fun initListener() {
        // After a successful payment event the cart badge is refreshed.
        LiveEventBus.get("pay_success", PaySuccessEvent::class.java)
            .observe(this) { onGetCartNumber() }
        binding.controllerView.mOnBuyClickListener = this
        viewModel.mCartCountLiveData.observe(this) { res ->
            binding.controllerView.setCartNum(res?.productCount ?: "0")
        }
        viewModel.mAddToCartLiveData.observe(this) {
            ToastUtils.makeShortText("添加成功")
            onGetCartNumber()
            LiveEventBus.get<Boolean>("key_live_bus_add_cart_successful").post(true)
        }

        commonViewModel.mShareParamsLiveData.observe(this) {
            mShareEntity = it
        }

        commonViewModel.mCouponLiveData.observe(this) {
            // Only operate "1" with status "1" qualifies, and only until the popup has been shown
            // once.
            if (it.operate == "1" && it.status == "1" && !isAlreadyShowCoupon) {
                // Each qualifying response before the popup is shown builds a new popup. The timer
                // reads couponPopupWindow only when it finishes, so it shows the latest one.
                couponPopupWindow = CouponPopupWindow(
                    this,
                    it.couponId, it.couponName, it.couponInfo, it.tip
                )
                couponPopupWindow?.listener = this
                initAndStartCountDownTimer()
            }
        }
    }

    override fun initData() {
        supportFragmentManager.inTransaction {
            replace(R.id.flContainer, mDetailFragment, "PaperBookDetailsFragment")
        }
        // Asks for share params with the id known at launch; fetchDetails asks again once the real
        // id is known.
        getShareQRCode()
    }

    /**
     * 从详情页获取数据
     */
    override fun fetchDetails(detail: PaperBookDetailResp) {
        // The loaded detail's id replaces the launch id, so later cart, buy and share calls use
        // the id of the product actually shown.
        serialId = detail.serialId
        limitStatus = detail.limitStatus ?: "0"

        getShareQRCode()
        mDetailData = detail
        binding.controllerView.setData(detail)
        // The open selection dialog is updated only while it is attached to the fragment manager.
        if (mSelectGoodsDialog != null && mSelectGoodsDialog!!.isAdded)
            mSelectGoodsDialog?.setDetails(detail)
    }

    /**
     * 从详情页获取当前系列商品列表数据
     */
    override fun fetchSeriesList(list: List<ActiveEntity>) {
        mSeriesList.clear()
        mSeriesList.addAll(list)
        for (item in mSeriesList) {
            // Only the first entry matching the current id is marked; the other entries keep
            // whatever isChecked value they arrived with.
            if (item.productId == serialId) {
                item.isChecked = true
                break
            }
        }
    }

    /**
     * 从详情页获取商品列表数据完成
     */
    override fun fetchAllComplete() {//SelectGoodsDialog 关闭进度条并显示列表数据
        mSelectGoodsDialog?.loadingFinish()
    }

    /**
     * 点击添加购物车的回调
     */
    override fun onAddCart(hasGroup: Boolean, entityGood: Boolean) {
        // Not logged in sends the user to login and stops here.
        if (!isLogin()) return
        mDetailData?.let {
            if (!hasGroup) {//无组合商品
                onAddCart()
            } else {
                // With no series loaded yet, the user gets a toast and the fragment is asked to
                // fetch the list. The method returns before the tracking call below, so the click
                // is not recorded.
                if (mSeriesList.isEmpty()) {
                    ToastUtils.makeShortText("请稍后再试")
                    mDetailFragment.getSeriesList()
                    return
                }
                // 0:添加购物车  1:立即购买
                mSelectGoodsDialog = SelectGoodsDialog.newInstance(0, mSeriesList, mActiveTimer, this)
                mSelectGoodsDialog?.show(supportFragmentManager, "SelectGoodsDialog")
            }
            // Runs for both the direct add and the dialog path.
            SensorsManager.newInstance().addToCartPoint(serialId, it.name, "4", it.productType,
                ProductManager.newInstance().getProductName(it.productType))
        } ?: ToastUtils.makeShortText("请稍后再试")
    }

    /**
     * 点击立即购买的回调
     */
    override fun onBuyNow(hasGroup: Boolean, entityGood: Boolean) {
        if (!isLogin()) return
        // When detail has not loaded, this returns silently with no toast, unlike onAddCart.
        if (mDetailData != null) {
            // A server-provided error message takes priority over the limit check and is shown
            // as-is.
            if (!mDetailData?.buyNowErrorMsg.isNullOrEmpty()) {
                ToastUtils.makeShortText(mDetailData?.buyNowErrorMsg)
                return
            }
            // Checks the detail's own limitStatus here; the no-group onBuyNow below repeats the
            // check against the limitStatus field.
            if ("0" == mDetailData?.limitStatus) {
                ToastUtils.makeShortText("当前商品已限购，您无法购买!")
                return
            }
            if (!hasGroup) {//无组合商品
                Log.d("zdl", "===GoodsDetailsActivity=====onBuyNow=======337============")
                onBuyNow()
            } else {
                if (mSeriesList.isEmpty()) {
                    ToastUtils.makeShortText("请稍后再试")
                    mDetailFragment.getSeriesList()
                    return
                }
                // 0:添加购物车  1:立即购买
                mSelectGoodsDialog = SelectGoodsDialog.newInstance(1, mSeriesList, mActiveTimer, this)
                mSelectGoodsDialog?.show(supportFragmentManager, "SelectGoodsDialog")
            }

            SensorsManager.newInstance()
                .buyClickBuriedPoint(
                    serialId,
                    mDetailData?.name,
                    DataUtils.orderableTypeToString("4"),
                    mDetailData?.productType,
                    ProductManager.newInstance().getProductName(mDetailData?.productType),
                    mContext.getString(R.string.public_source_detail_good))
        }
    }

    /**
     * 无组合商品时点击立即购买的回调
     */
    override fun onBuyNow() {
        Log.d("zdl",
            "===GoodsDetailsActivity=====onBuyNow=======368===========limitStatus=$limitStatus")
        // limitStatus stays "0" until fetchDetails runs, so buying is blocked before the detail
        // arrives.
        if (limitStatus == "0") {
            ToastUtils.makeShortText("当前商品已限购，您无法购买!")
            return
        }
        // A single-entry list holding the current id, the inviter and the source page is handed to
        // the payment page as its cart list.
        val list: ArrayList<ProductCountReq> = ArrayList()
        list.add(ProductCountReq("1", serialId, inviterId, sourcePage))
        ARouter.getInstance().build("/app/pay_activity")
            .withInt("KEY_CART_PAY_TYPE", 1)
            .withString("productType", "entity")
            .withString("inviter_id", inviterId)
            .withString("kid", serialId)
            .withString("sourcePage", sourcePage) // 页面来源
            .withString("sourcePageType", sourcePageType)
            .withString("sourcePageId", sourcePageId)
            .withParcelableArrayList("KEY_CART_GOOD_LIST", list)
            .withString("salesMethods", mDetailData?.salesMethods ?: "0")
            .navigation(this)
    }

    override fun onAddCart() {
        // cartLimit "0" blocks adding to the cart; any other value, including null, goes ahead
        // with the request.
        if (mDetailData?.cartLimit == "0") {
            ToastUtils.makeShortText("定制商品暂不支持加入购物车")
        } else {
            viewModel.addToCart(AddCartBody(
                serialId, //产品id
                null, //数量
                "0", //是否立即购买：0->加入购物车；1->立即购买
                "1", //创建订单类型
                inviterId,
                sourcePage,
                sourcePageType,
                sourcePageId))
        }
    }

    override fun onCallService(entityGood: Boolean) {
        mDetailData?.let {
            // Tracking is sent only after the jump, and neither happens before the detail has
            // loaded.
            IntentManager.schemeJump(this, it.customerServiceJumpTo)
            SensorsManager.newInstance()
                .callServicePoint(serialId, it.name, "4", it.productType,
                    ProductManager.newInstance().getProductName(it.productType),
                    mContext.getString(R.string.public_source_detail_good))
        }
    }

    override fun onCallCart() {
        if (!isLogin()) return
        ARouter.getInstance()
            .build("/cart/list")
            .navigation(this)
    }

    override fun onGetCartNumber() {
        if (UserManager.newInstance().isLogin) {
            viewModel.getCartNum()
        }
    }

    /**
     * The time is kept for dialogs created later and forwarded to one that is already showing.
     */
    override fun onTimerChange(time: Long) {
        this.mActiveTimer = time
        if (mSelectGoodsDialog != null && mSelectGoodsDialog!!.isAdded)
            mSelectGoodsDialog?.setTimer(time)
    }

    override fun onRefreshData(serialId: String) {
        // The fragment reloads for the chosen series item, and its fetchDetails callback will then
        // overwrite serialId with the loaded detail's id.
        this.serialId = serialId
        mDetailFragment.requestNetwork(serialId)
    }

    /**
     * 是否有登录
     */
    private fun isLogin(): Boolean {
        // Returns false after starting the login jump, so callers only need to return.
        if (UserManager.newInstance().isLogin)
            return true
        JumpToLogin.jumpToLogin()
        return false
    }

    override fun generatorBill(success: (ViewGroup) -> Unit) {
        val view = MultiPosterView(this@GoodsDetailsActivity)
        // Kotlin's toString on a null value gives "null", so before the detail loads the poster is
        // asked for the id and type "null".
        view.show(mDetailData?.serialId.toString(),
            mDetailData?.productType.toString(), onSuccess = success)
    }

    /**
     * @param type 2、4 使用链接分享，其余使用微信小程序分享
     */
    override fun getUMParam(type: Int, success: (UMShareParams) -> Unit) {
        // The share values are built inside the config callback. success is called only when
        // detail is loaded; otherwise the user sees a toast and success is never called.
        ConfigManager.newInstance { config ->
            mDetailData?.let { data ->
                val umShareParams = UMShareParams()
                if (type == 2 || type == 4) {
                    val urlStrategy = UrlStrategy()
                    urlStrategy.url = data.shareUrlH5
                    umShareParams.strategy = urlStrategy
                    umShareParams.thumbUrl = data.sharePic
                    umShareParams.description =
                        if (data.shareDesc.isNotEmpty()) data.shareDesc
                        else "成为湛庐超级会员，图书全年5折封顶"
                    umShareParams.title = data.name
                } else {
                    val wxMinStrategy = WXMinStrategy()
                    // The mini-program path prefers the share params from getShareQRCode, then the
                    // detail's jump link, then an empty string.
                    val minJumtoUrl = mShareEntity?.minAppJumpto
                        ?: data.serialJumpTo ?: ""// 序列化商品跳转链接
                    wxMinStrategy.path = minJumtoUrl
                    wxMinStrategy.userName = config?.wxappCustomerServiceKey
                    wxMinStrategy.thumbUrl = data.sharePic
                    // The first detail picture, when present, replaces sharePic as the
                    // mini-program thumbnail.
                    data.productActualPropertyRes?.detailMutiPics?.let { pics ->
                        if (pics.isNotEmpty()) {
                            wxMinStrategy.thumbUrl = pics[0]
                        }
                    }
                    wxMinStrategy.url = data.shareUrlH5

                    umShareParams.strategy = wxMinStrategy
                    umShareParams.description = data.shareDesc ?: ""
                    umShareParams.title = data.name + " | 成为湛庐超级会员, 图书全年5折封顶"
                }
                success(umShareParams)
            } ?: ToastUtils.makeShortText("数据加载中，请稍后")

        }
    }

    override fun joinReadAdvise() {
        ARouter.getInstance().build("/web/web_view_activity")
            .withString("share", "0")
            .withSerializable("h5_params",
                H5Bean("https://h5.publisher.example/readAdvisor/detail"))
            .navigation()
    }

    override fun onBackPressedListener() {
        // The event is posted before finishing so listeners on "key_image_finish" can react as
        // this screen closes.
        LiveEventBus.get<Boolean>("key_image_finish").post(true)
        finish()
    }

    fun contentDetailOperateBuriedPoint(operationType: String) {
        // Tracking is sent only when both the detail and an id are present; a missing productType
        // is sent as "0".
        mDetailData?.let {
            serialId?.let { id ->
                SensorsSourcePageManager.contentDetailOperateBuriedPoint(
                    id,
                    it.name,
                    mDetailData?.productType ?: "0",
                    ResUtils.getString(ProductManager.newInstance()
                        .getProductNameResId(mDetailData?.productType)),
                    sourcePage,
                    sourceModule,
                    operationType
                )
            }
        }
    }

    private fun getShareQRCode() {
        // A null id is sent as an empty string. The reply arrives through mShareParamsLiveData
        // into mShareEntity, which getUMParam reads for the mini-program path.
        commonViewModel.getShareParams(serialId.orEmpty(), "1")
    }
}
