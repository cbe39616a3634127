/*
 * Runs the checkout screen for one product or a set of cart items. Order data comes in either from
 * a deep-link URI or from intent extras, and the screen then asks PayViewModel for an order
 * review. When the review arrives, loadDataSuccess caches it in mPayReviewResp and hands it to the
 * goods, detail, VIP, total and pay-method views. Those views call back into the activity through
 * OnPayCallback to read its state. The user can change the VIP package, points, goods coupon,
 * freight coupon, scholarships, participants, address or payment method. Each change re-prices the
 * order: topic orders go through calPrice and other orders reload the whole review. Paying sends
 * submitOrder for topic orders or placeOrder otherwise, then starts WeChat pay or opens the
 * success page.
 */
package com.evdetix.app.pay

import android.app.AlertDialog
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.R
import com.evdetix.app.address.AddressListActivity
import com.evdetix.app.address.AddressSetActivity
import com.evdetix.app.bean.BuyFeaturesType
import com.evdetix.app.bean.CalPriceReq
import com.evdetix.app.bean.OrderReviewReq
import com.evdetix.app.bean.PayReviewResp
import com.evdetix.app.bean.PaymentBean
import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.data.entity.AddressBean
import com.evdetix.app.common.data.entity.CouponsResp
import com.evdetix.app.common.utils.SoftKeyboardStateHelper
import com.evdetix.app.databinding.ActivityPayBinding
import com.evdetix.app.pay.adapter.PayMethod2Adapter
import com.evdetix.app.pay.data.GoodsGroupEntity
import com.evdetix.app.pay.widgets.OnPayCallback
import com.evdetix.app.shopping.cart.view.ui.list.SelectIntegralDialog
import com.evdetix.lib_audio.mannager.AppUseTimeService
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.H5Bean
import com.evdetix.lib_common.bean.MultiButtonBean
import com.evdetix.lib_common.bean.OrderNewReq
import com.evdetix.lib_common.bean.OrderReq
import com.evdetix.lib_common.bean.PaySuccessEvent
import com.evdetix.lib_common.bean.ProductCountReq
import com.evdetix.lib_common.dialog.MultiButtonDialog
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.FastClickUtil
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.XmlManager
import com.evdetix.lib_common.wechat.PayOrderResp
import com.evdetix.lib_common.wechat.WeChatManager
import com.evdetix.lib_network.dialog.LoadingDialog
import com.evdetix.lib_network.utils.NetWorkUtils
import com.evdetix.mine.coupons.CouponsFragment
import com.google.gson.Gson
import com.idlefish.flutterboost.FlutterBoost
import com.jeremyliao.liveeventbus.LiveEventBus

import java.lang.ref.SoftReference
import java.math.BigDecimal

import okhttp3.RequestBody
import com.evdetix.lib_common.view.MultiStateLayout

/**
 * Acts as the callback target for the pay views (OnPayCallback), so those views read flags such as
 * hasVip, hasIntegral and the chosen coupon from this activity rather than holding copies. Coupon
 * picks from the coupon dialogs arrive through itemClick.
 */
class PayActivity : BaseActivity<ActivityPayBinding>(), CouponsFragment.ItemClickCallBack, View.OnClickListener, OnPayCallback {
    // 奖学金相关变量
    private var currentScholarshipAmount: Double = 0.0
    /**
     * Replaced as a whole each time the scholarship dialog confirms. For topic orders these
     * entries are joined into the scholarship id string in paying.
     */
    private var selectedScholarships = mutableListOf<CouponsResp>()
    private var selectScholarshipDialog: SelectScholarshipDialog? = null
    /**
     * The values "2" and "3" turn off the VIP package. They force superVip to "0" in getOrderReq
     * and hide the VIP view in loadDataSuccess.
     */
    var salesMethods : String = "0"

    private fun isWechatPay() = PayMethodType.WECHAT == payMethod

    /**
     * 计算并更新总价（考虑奖学金）
     */
    private fun updateTotalPriceWithScholarship() {
        // If payPrice is missing or cannot be parsed, the base price is treated as 0 instead of
        // letting the exception escape.
        val baseTotalPrice = try {
            mPayReviewResp?.payPrice?.toDouble() ?: 0.0
        } catch (e: Exception) {
            0.0
        }

        // 减去奖学金金额，最低为 0
        val finalPrice = BigDecimal(baseTotalPrice).subtract(BigDecimal(currentScholarshipAmount)).max(BigDecimal.ZERO).toDouble()

        // 转换为整数字符串显示
        val displayPrice = if (finalPrice % 1 == 0.0) {
            finalPrice.toInt().toString()
        } else {
            finalPrice.toString()
        }

        binding.payTotalView.setPriceStyle(displayPrice)
    }

    override fun getViewBinding() = ActivityPayBinding.inflate(layoutInflater)

    /**
     * Fills the order fields from one of two sources. A deep-link URI is read through its query
     * parameters; otherwise the values come from intent extras. The last two checks in this method
     * then apply to both sources.
     */
    private fun getIntentData() {
        if (intent.data != null) {
            // A useType of "1" marks the cart form of the deep link. Any other link is read as a
            // single product identified by kid.
            if (intent.data?.getQueryParameter("useType") != null) {
                if (intent.data?.getQueryParameter("useType").toString() == "1") {
                    // A non-numeric cartPay value leaves mCartPay at its default of 1.
                    intent.data?.getQueryParameter("cartPay")?.toIntOrNull()?.let { mCartPay = it }
                    cartType = intent.data?.getQueryParameter("cartType").toString()
                    mOrderableType = intent.data?.getQueryParameter("goodsType").toString()
                    Log.d("zdl","=====mOrderableType=====311====$mOrderableType")
                    hasVip = StringUtils.isTrue(intent.data?.getQueryParameter("superVip").toString())
                    // Empties the list so that getOrderReq builds a single ProductCountReq from
                    // mId and the source fields.
                    mProductList.clear()
                }
            } else {
                mOrderableType = intent.data?.getQueryParameter("productType")
                Log.d("zdl","=====mOrderableType=====311====$mOrderableType")
                if (intent.data?.getQueryParameter("bookClubType") != null){
                    bookClubType = intent.data?.getQueryParameter("bookClubType")
                }
                if (intent.data?.getQueryParameter("pt") != null){
                    productType2 = intent.data?.getQueryParameter("pt")
                }
                mId = intent.data?.getQueryParameter("kid")
                hasVip = StringUtils.isTrue(intent.data?.getQueryParameter("select_vip"))
                isPresented = StringUtils.isTrue(intent.data?.getQueryParameter("is_presented"))
                salesMethods = intent.data?.getQueryParameter("salesMethods").toString()
            }
            inviterId = intent.data?.getQueryParameter("inviter_id")
            sourcePage = intent.data?.getQueryParameter("sourcePage")
            sourcePageType = intent.data?.getQueryParameter("sourcePageType")
            sourcePageId = intent.data?.getQueryParameter("sourcePageId")
            // productType is read again here for both link forms, so its value is what
            // mOrderableType holds after this branch.
            mOrderableType = intent.data?.getQueryParameter("productType")
            Log.d("zdl","=====mOrderableType=====331====$mOrderableType")
        } else {
            mCartPay = intent.getIntExtra("KEY_CART_PAY_TYPE", 1)
            mOrderableType = intent.getStringExtra("productType")
            productType2 = intent.getStringExtra("productType2")
            Log.d("zdl","=====productType2=====337====${productType2}")
            Log.d("zdl","=====CommonConstant.PRODUCT_TYPE=====337====${intent.getStringExtra("productType")}")
            Log.d("zdl","=====mOrderableType=====338====${mOrderableType}")
            frameVip = intent.getBooleanExtra("frameVip", false)
            mId = intent.getStringExtra("kid")
            inviterId = intent.getStringExtra("inviter_id")
            hasVip = StringUtils.isTrue(intent.getStringExtra("select_vip"))
            isPresented = StringUtils.isTrue(intent.getStringExtra("is_presented"))
            sourcePage = intent.getStringExtra("sourcePage")
            sourcePageType = intent.getStringExtra("sourcePageType")
            sourcePageId = intent.getStringExtra("sourcePageId")
            salesMethods = intent.getStringExtra("salesMethods") ?: "0"

            // Cart checkouts pass their items as a parcelable list. When the extra is absent,
            // mProductList is left as it was.
            intent.getParcelableArrayListExtra<ProductCountReq>("KEY_CART_GOOD_LIST")?.let {
                mProductList = it
            }
            if (intent.getStringExtra("bookClubType")!=null){
                bookClubType = intent.getStringExtra("bookClubType")
            }
        }
        // Prime orders, and users who are already VIP, start with the VIP package deselected
        // whatever the caller requested.
        if (isPrime() || UserManager.newInstance().isCheersVip) {
            hasVip = false
        }
        // An empty type, or one of these productType2 codes, is normalised to "serial", which
        // sends the order down the non-topic path. For example, productType2 "14" turns a "topic"
        // order into "serial".
        if (mOrderableType.isNullOrEmpty() || productType2 == "13" || productType2 == "14"|| productType2=="21" || productType2 == "15"){
            mOrderableType = "serial"
        }
        Log.d("zdl","=====支付数据==366===mOrderableType====${mOrderableType}")
    }

    /**
     * getIntentData has to run before openVipStatus, because openVipStatus draws the views from
     * the hasVip value that getIntentData sets.
     */
    override fun preInit() {
        AppUseTimeService.resetTime(false)
        // Toggles the agreement checkbox. pay2 refuses to continue while the service row is
        // visible and this flag is false.
        binding.imageSelect.setOnClickListener {
            isServiceSelect = !isServiceSelect
            binding.imageSelect.setImageResource(if (isServiceSelect) R.mipmap.icon_left_select_true else R.mipmap.icon_left_select_false)
        }
        binding.textService.setOnClickListener {
            ARouter.getInstance().build("/web/web_view_activity")
                .withString("share", "0")
                .withSerializable("h5_params", H5Bean("https://h5.api.app.example/document/detail/62"))
                .navigation()
        }
        getIntentData()
        openVipStatus()
        // The map lookup can return null, in which case the floating-view flag is not touched.
        CommonApp.lifecycleMap[this]?.mIsFloatCanShow = false
        binding.headerBar.mIvBack?.setOnClickListener {
            onBackActivity()
        }
        binding.payDetailView.onSelectIntegralListener = {
            if (!FastClickUtil.isFastClick()) {
                // The dialog receives the totals from the current review. Its callback re-prices
                // only when the chosen points state differs from hasIntegral.
                selectIntegralDialog = SelectIntegralDialog(
                    mPayReviewResp?.totalPoints, mPayReviewResp?.availablePoints,
                    mPayReviewResp?.pointsDeduction, hasIntegral
                ) { integral ->
                        if (hasIntegral != integral) {
                            hasIntegral = integral
                            Log.d("zdl", "======hasIntegral=======361=====$hasIntegral")

                            calculateTotalPrice(PayCalType.POINT)
                        }
                    }
                selectIntegralDialog?.show(supportFragmentManager, "SelectIntegralDialog")
            }
        }

        // 奖学金选择
        binding.payDetailView.onSelectScholarshipListener = {
            if (!FastClickUtil.isFastClick()) {
                // 当前应付金额加上奖学金金额
                val basePrice = try {
                    mPayReviewResp?.payPrice?.toDouble() ?: 0.0
                } catch (e: Exception) {
                    0.0
                }
                val currentActualPrice = BigDecimal(basePrice).add(BigDecimal(currentScholarshipAmount)).toDouble()

                val selectedIds = arrayListOf<String?>()
                selectedScholarships.forEach {
                    selectedIds.add(it.couponHistoryId)
                }

                // 使用动态的奖学金抵用金限制
                val studyGrantMaxDeduction = mPayReviewResp?.getStudyGrantMaxDeduction()

                selectScholarshipDialog = SelectScholarshipDialog(
                    mId,
                    mOrderableType,
                    mPayReviewResp?.let { getTotalPrice(it) },
                    hasVip || isPrime(),
                    "0",
                    mProductList,
                    3,
                    studyGrantMaxDeduction ?: 0,
                    studyGrantCouponHistoryIdList,
                    "3",
                    object : SelectScholarshipDialog.OnScholarshipSelectedListener {
                        // The selection replaces both the local scholarship list and
                        // studyGrantCouponHistoryIdList. initData then reloads the review, so the
                        // server prices the order with the new ids, which getOrderReq sends.
                        override fun onSelected(selectedScholarships: List<CouponsResp>, scholarshipAmount: Double) {
                            this@PayActivity.selectedScholarships.clear()
                            this@PayActivity.selectedScholarships.addAll(selectedScholarships)
                            studyGrantCouponHistoryIdList.clear()
                            for (item in selectedScholarships)
                            {
                                studyGrantCouponHistoryIdList.add(item.couponHistoryId)
                            }
                            initData()
                        }
                    }
                )
                selectScholarshipDialog?.show(supportFragmentManager, "SelectScholarshipDialog")
            }
        }

        binding.payDetailView.onPayCallback = this
        // Sets isFCoupon to true so that itemClick treats the next pick as a goods coupon rather
        // than a freight coupon.
        binding.payDetailView.onSelectCouponsListener = {
            isFCoupon = true
            Log.d("zdl","==========mProductList.size=========${mProductList.size}")
            Log.d("zdl","==========bookClubType=========${bookClubType}")
            Log.d("zdl","==========productType2=========${productType2}")
            if (mProductList.size==1) {
                // For a single-item order, the item's productType is overwritten with the book
                // club or productType2 code before the dialog is built from mProductList. The
                // dialog therefore filters coupons by that code.
                if (bookClubType == "120"||bookClubType == "12"){
                    mProductList[0].productType=bookClubType
                }else if (productType2 == "13" || productType2 == "14"|| productType2 == "15" || productType2 == "21"){
                    mProductList[0].productType=productType2
                }
            }
            selectCouponsDialog = SelectCouponsDialog(
                mId,
                mOrderableType,
                mPayReviewResp?.let { getTotalPrice(it) },
                hasVip || isPrime(),
                "0",
                mProductList,
                3,
                "",
                if (mPayCoupons == null) null else mPayCoupons?.couponHistoryId
            )
            selectCouponsDialog?.show(supportFragmentManager, "SelectCouponsDialog")
        }
        // The freight coupon picker uses the same dialog class with the "2" flag and the current
        // freight coupon id. It clears isFCoupon so that itemClick updates
        // defaultFreightCouponHistoryId.
        binding.payDetailView.onSelectFreightCouponsListener = {
            Log.d("zdl","=======运费券点击之后的id=====${defaultFreightCouponHistoryId}")
            isFCoupon = false
            if (mProductList.size==1) {
                Log.d("zdl","==========productType2=========${productType2}")
                if (bookClubType == "120" || bookClubType == "12"){
                    mProductList[0].productType=bookClubType
                    Log.d("zdl","==========mProductList[0].productType=========${mProductList[0].productType}")
                }else if (productType2 == "13" || productType2 == "14"|| productType2 == "15" || productType2 == "21"){
                    mProductList[0].productType=productType2
                }
            }
            selectCouponsDialog = SelectCouponsDialog(
                mId,
                mOrderableType,
                mPayReviewResp?.let { getTotalPrice(it) },
                hasVip || isPrime(),
                "0",
                mProductList,
                3,
                "2",
                defaultFreightCouponHistoryId,
            )
            selectCouponsDialog?.show(supportFragmentManager, "SelectFreightCouponsDialog")
        }
        // The gift rule dialog is wired only for gift (presented) orders, and it shows the gift
        // info from the cached review.
        if (isPresented) {
            binding.pgvPayGift.onShowDialogListener = {
                CommonDialogManager().createDescriptionDialog(
                    SoftReference(this@PayActivity),
                    getString(R.string.public_gift_rule), mPayReviewResp?.orderGiftInfoRes?.info,true
                )
            }
        }
        binding.tvPayMessage.setOnClickListener(this)
        payMethodAdapter.onGoRechargeListener = {
            goRecharge(it)
        }
        payMethodAdapter.onSelectedListener = { index, method ->
            selectedPayType(index, method)
        }
        binding.rvPayMethod.layoutManager = LinearLayoutManager(mContext)
        binding.rvPayMethod.itemAnimator = DefaultItemAnimator()
        binding.rvPayMethod.adapter = payMethodAdapter
        binding.payVipView.onPayCallback = this
        binding.payTotalView.onOpenVip2Listener = { selectVip() }
        binding.payVipView.onOpenVipListener = { selectVip() }
        binding.payTotalView.onPayCallback = this
        binding.payTotalView.onPayListener = { pay() }
        binding.payGoodsView.onPayCallback = this
        binding.payGoodsView.onCallService = {
            callService(it)
        }
        // The goods view asks for a re-price with coupons and points switched back on, using the
        // COUPON mode.
        binding.payGoodsView.onCalculateTotalPrice = {
            hasCoupon = true
            hasIntegral = true
            calculateTotalPrice(PayCalType.COUPON)
        }
        SoftKeyboardStateHelper(binding.payRoot).addSoftKeyboardStateListener(keyboardStateListener())

        mViewModel.dataLiveData.observe(this) {
            loadDataSuccess(it)
        }

        // Every error clears the paying flag, then the handling branches on the request tag.
        mViewModel.errorLiveData.observe(this) {
            paying = false
            when (it.tag) {
                "placeOrder", "submitOrder" -> {
                    // Event code 20901 shows the pay hint dialog with the stock and display data
                    // carried by the error. Any other code shows a toast. In both cases the price
                    // is recalculated afterwards.
                    if ("20901" == it.event) {
                        CommonDialogManager().createPayHintDialog(
                            SoftReference(this@PayActivity),
                            it.data.stock, it.data.display
                        )
                    } else {
                        ToastUtils.makeShortText(it.msg)
                    }
                    calculateTotalPrice(PayCalType.COUPON)
                }
                "calPrice" -> {
                    ToastUtils.makeShortText(it.msg)
                }
                "getPayReview" -> {
                    // For review loading, 40001 opens the customer service prompt and 40100 or
                    // 40101 only show a toast, leaving the layout's state as it is. Any other
                    // error switches the layout to the network or general error state, depending
                    // on NetWorkUtils.
                    when (it.event) {
                        "40001" -> callService(it.msg)
                        "40100", "40101" -> ToastUtils.makeShortText(it.msg)
                        else -> {
                            if (NetWorkUtils.isNetError(it.msg)) {
                                binding.multiStateLayout.viewState = MultiStateLayout.STATE_NET_ERROR
                            } else {
                                binding.multiStateLayout.viewState = MultiStateLayout.STATE_ERROR
                            }
                        }
                    }
                }
            }
        }
        binding.multiStateLayout.setClickListener {
            initData()
        }

        // Receives the payment result on the "pay" channel. The result is ignored unless
        // submitOrderSuccess has set hasOrderSuccess in this activity.
        LiveEventBus.get("pay", Boolean::class.java).observe(this) {
            if (!hasOrderSuccess) {
                return@observe
            }
            if (it) {
                FlutterBoost.instance().sendEventToFlutter("refreshUserInfo", HashMap<String, Any>())
                startPaySuccess()
            } else {
                // The leading space is a placeholder that the ImageSpan over range 0..1 replaces
                // with the error icon, followed by a space and the error text.
                val content = SpannableStringBuilder(" ")
                val imageSpan = ImageSpan(mContext, R.mipmap.public_icon_pay_error)
                content.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                content.append(" ").append(getString(R.string.public_pay_error))
                val multiButtonBean = MultiButtonBean(content, getString(R.string.public_ok))
                showMultiButtonDialog(MultiButtonDialog(multiButtonBean),"payFail")

            }
        }
        mViewModel.payOrderLiveData.observe(this) {
            submitOrderSuccess(it)
        }
        // placeOrder results carry an order id and info text. These are kept for the success page
        // before the payment parameters are handled.
        mViewModel.placeOrderLiveData.observe(this) {
            mOrderId = it.orderId
            mPaySuccessInfo = it.info
            submitOrderSuccess(it.paymentParameter)
        }
        // A calPrice result patches payPrice and availablePoints into the cached review instead of
        // replacing it. The price views are then refreshed from the patched copy.
        mViewModel.calPriceLiveData.observe(this) {
            mPayReviewResp?.apply {
                payPrice = it.payPrice
                availablePoints = it.availablePoints
                
                // 重新计算总价（考虑奖学金）
                updateTotalPriceWithScholarship()
                
                Log.d("zdl","=======it.vipSavePrice.saveVipPrice========${this.vipSavePrice?.saveVipPrice}")
                // The VIP saving is hidden if any goods item has productType "12".
                if (this.vipSavePrice!=null&&this.vipSavePrice.saveVipPrice!=null){
                    var showVipSaving = true
                    this.goodsList.forEach { goods->
                        if (goods.productType=="12"){
                            showVipSaving = false
                        }
                    }
                    if (showVipSaving){
                        binding.payTotalView.setVip2Price(this.vipSavePrice.saveVipPrice)
                    }
                }
                if (bookClubType=="12" || bookClubType=="120"){
                    binding.payTotalView.isScribeFreight(false)
                }
                showPayMethod(this.paymentListV2)
                Log.d("zdl","========calPriceResp.availablePoints=====544====${it.availablePoints}")
                // When there are zero available points, the points option is turned off so that
                // later requests stop sending points.
                if (it.availablePoints=="0"){
                    hasIntegral=false
                }
                Log.d("zdl","========hasIntegral=====594====$hasIntegral")
                // A VIP re-price refreshes both the coupon count and the points row. A COUPON
                // re-price refreshes only the points row, and a POINT re-price refreshes neither.
                if (mCurCalType == PayCalType.VIP) {
                    this.couponCount = it.coupon.toInt()
                    binding.payDetailView.setCouponsInfo(it.coupon.toInt())
                    binding.payDetailView.setIntegralInfo(totalPointInt, it.availablePoints, it.availablePoints)
                } else {
                    if (mCurCalType == PayCalType.COUPON) {
                        binding.payDetailView.setIntegralInfo(totalPointInt, it.availablePoints, it.availablePoints)
                    }
                }
            }
        }
        mViewModel.loadingLiveData.observe(this) {
            if (it) mLoadingDialog.show() else mLoadingDialog.dismiss()
        }

        // Removing a participant reloads the review under the loading dialog instead of the
        // multi-state loading view. loadDataSuccess dismisses that dialog.
        binding.participantComponentView.onDeleteIndex = {
            participantIdList.remove(it)
            mManagerLodding.createLoadingDialog(this,false)
            if (isTopic()) {
                mViewModel.getPayReview(OrderReviewReq().apply {
                    goodsId = mId
                    goodsType = mOrderableType
                })
            } else {
                mViewModel.getPayReviewNew(getOrderReq(),false)
            }
        }
    }

    private fun keyboardStateListener() = object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
        override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
        }

        override fun onSoftKeyboardClosed() {
        }
    }

    override fun onResume() {
        super.onResume()

        rechargeId = ""
    }

    private var rechargeId: String = ""

    /**
     * Both balance types open the account screen with request code 10010. onActivityResult answers
     * that code with a re-price, so a top-up updates the totals.
     */
    private fun goRecharge(type: PayMethodType) {
        when (type) {
            PayMethodType.ANDROID_BALANCE -> {
                ARouter.getInstance().build("/mine/account_activity")
                    .withString("from", "pay").withInt("type", 1).navigation(this, 10010)
                mId?.let {
                    // The analytics call falls back to the first goods item's type and name when
                    // the review has none. This relies on goodsGroupList holding at least one
                    // group.
                    mPayReviewResp?.let { reviewResp ->
                        val pt = if (reviewResp.productType.isNullOrEmpty()) {
                            reviewResp.goodsGroupList.first().goodsList?.first()?.productType ?: ""
                        } else {
                            reviewResp.productType
                        }
                        SensorsManager.newInstance().rechargeClickBuriedPoint(
                            it,
                            reviewResp.orderableName.takeIf { orderableName ->
                                !orderableName.isNullOrEmpty()
                            }
                                ?: (reviewResp.goodsGroupList.first().goodsList?.first()?.goodsName
                                    ?: ""),
                            mContext.getString(getOrderTypeName()),
                            pt,
                            mContext.getString(ProductManager.newInstance().getProductNameResId(pt))
                        )
                    }
                }
            }
            PayMethodType.CASH_BALANCE -> {
                ARouter.getInstance().build("/mine/account_activity")
                    .withString("from", "pay")
                    .withString("settlement_price", mPayReviewResp?.payablePrice)
                    .navigation(this, 10010)
            }
            else -> {}
        }
    }

    // 记录强制支付情况下的社区余额数量，需要时使用
    private var balancePrice: String = "0"
    private var isForcePay = false
    private var isServiceSelect : Boolean = true
    /**
     * In forced-combination mode, tapping the cash balance does nothing. Choosing WeChat marks the
     * cash balance as the forced part and shows comboPrice. Choosing any other method clears the
     * forced marks and shows payablePrice.
     */
    private fun selectedPayType(index: Int, type: PayMethodType) {

        // 强制支付的时候，社区余额不能点
        if (isForcePay) {
            // 社区余额没有充值也不能点
            if (type == PayMethodType.CASH_BALANCE) {
                return
            }
            mPayReviewResp?.paymentListV2?.forEach {
                it.isSelected = it.payMethodType == type
            }
            payMethod = type

            if (isForcePay) {
                if (type == PayMethodType.WECHAT) {
                    // 强制支付时选中微信支付，社区余额为强制选中状态
                    payMethodAdapter.data.forEach {
                        if (it?.payMethodType == PayMethodType.CASH_BALANCE) {
                            it?.forcePay = true
                        } else {
                            it?.forcePay = false
                        }
                    }
                    // 微信支付时候重新计算支付费用
                    binding.payTotalView.setForcePrice(mPayReviewResp?.comboPrice ?: "")
                    binding.payTotalView.setPayMethod(balancePrice, true)

                } else {
                    binding.payTotalView.setPayMethod(balancePrice, false)
                    payMethodAdapter.data.forEach {
                        it?.forcePay = false
                    }
                    binding.payTotalView.setForcePrice(mPayReviewResp?.payablePrice ?: "")

                }
            }
        } else {
            mPayReviewResp?.paymentListV2?.forEach {
                it.isSelected = it.payMethodType == type
            }
            payMethod = type
        }
        // Clears the price style before the adapter redraws the new selection.
        binding.payTotalView.setPriceStyle("")
        payMethodAdapter.notifyDataSetChanged()
    }

    override fun isTopic() = "topic" == mOrderableType

    override fun isPresented() = isPresented

    override fun hasVip() = hasVip

    override fun hasIntegral(): Boolean {
        return hasIntegral
    }

    override fun hasCoupon() = hasCoupon

    override fun getCoupon() = mPayCoupons

    override fun setCoupon(coupon: CouponsResp?) {
        mPayCoupons = coupon
    }

    override fun getPayMethod() = payMethod

    /**
     * For topic orders with VIP in effect, either already VIP or VIP selected, the VIP total is
     * used; every other case uses totalPrice. For example, a topic order with vipTotalPrice "80"
     * and totalPrice "100" shows 80 once VIP is on.
     */
    override fun getTotalPrice(data: PayReviewResp): String {
        return if (isTopic()) {
            if (checkVip()) {
                data.vipTotalPrice
            } else {
                data.totalPrice
            }
        } else {
            data.totalPrice
        }
    }

    override fun getInviterId(): String {
        return inviterId ?: ""
    }

    override fun getSourcePage2(): String {
        return sourcePage ?: ""
    }

    override fun getProductList(): ArrayList<ProductCountReq> {
        return mProductList
    }

    override fun getGoodsGroupList(): ArrayList<GoodsGroupEntity> {
        return goodsGroupList
    }

    private fun isPrime() = "prime" == mOrderableType

    /**
     * An order counts as a physical item when buyFeatures contains the ENTITY type. With no review
     * or no features it is not physical.
     */
    private fun isEntity() = mPayReviewResp?.buyFeatures?.contains(BuyFeaturesType.ENTITY.type) ?: false

    /**
     * Topic orders are reviewed by id and type only. All other orders send the full request body
     * from getOrderReq, which includes cart items, coupons, points and participants.
     */
    override fun initData() {
        binding.multiStateLayout.viewState = MultiStateLayout.STATE_LOADING
        if (isTopic()) {
            mViewModel.getPayReview(OrderReviewReq().apply {
                goodsId = mId
                goodsType = mOrderableType
            })
        } else {
            mViewModel.getPayReviewNew(getOrderReq(),false)
        }
    }

    private var isShowTips = false
    private var hasCoupon = true
    private var hasIntegral = true

    /**
     * The main render step. It resets the freight coupon id, takes over sales-method and
     * participant state from the response, and caches the review. It then draws every section and
     * chooses which VIP and freight elements are visible.
     */
    private fun loadDataSuccess(data: PayReviewResp) {
        mManagerLodding.dismiss()
        binding.payTotalView.setPayMethod(balancePrice, false)

        defaultFreightCouponHistoryId = ""
        // The server's default freight coupon is kept only when a freight fee is present and not
        // "0". Otherwise the freight coupon id stays empty.
        data.freightPayRes?.let {
            if (it.freightFee?.isEmpty()==false && it.freightFee?.isNotEmpty()==true && it.freightFee!="0"){
                defaultFreightCouponHistoryId = data.defaultFreightCouponHistoryId
            }
        }

        // Any goods item whose salesMethods is "2" or "3" sets that mode for the whole order and
        // turns off the VIP package.
        data.goodsList.forEach {
            if (it.salesMethods=="3"||it.salesMethods=="2"){
                salesMethods = it.salesMethods
                hasVip = false
            }
        }
        var isTwo = false
        var isT = false
        // Both flags can be set only for single-item orders. isTwo marks the book club codes and
        // isT marks the participant-based codes.
        if (data.goodsList.size==1){
            val productType = data.goodsList[0].productType
            if (productType=="12" || productType=="120"){
                isTwo = true
            }
            if (productType=="13" || productType=="14"|| productType=="15" || productType=="21"){
                isT = true
            }
        }
        // The review is cached before the views below read it through mPayReviewResp, including
        // the non-null assertion for the participant view.
        mPayReviewResp = data
        binding.participantComponentView.visibility = View.GONE
        Log.d("zdl","===PayActivity====904=====mPayReviewResp?.productType=======${mPayReviewResp?.productType}")
        if (isT){
            binding.participantComponentView.visibility = View.VISIBLE
            participantIdList.clear()
            data.orderReviewParticipantResList.forEach {
                participantIdList.add(it.id)
            }
            binding.participantComponentView.setData(mPayReviewResp!!)
            // The server's default scholarship ids are adopted only when the list is non-empty, so
            // an empty default keeps the current selection.
            if (data.defaultStudyGrantCouponHistoryIdList.size>0) {
                studyGrantCouponHistoryIdList = data.defaultStudyGrantCouponHistoryIdList
            }
        }
        //  是否是老用户
        if (!isShowTips && UserManager.newInstance().isOldUser) {
            if (!data.cardTip.isNullOrEmpty()) {
                isShowTips = true
                binding.tvPayHint.text = data.cardTip
                binding.llPayHint.visible(true)  // 使用扩展函数显示布局

                binding.ivTopClose.setOnClickListener {
                    binding.llPayHint.visible(false)  // 使用扩展函数隐藏布局
                }
            }
        }
        binding.payTotalView.visibility = View.VISIBLE
        binding.multiStateLayout.viewState = MultiStateLayout.STATE_CONTENT
        // Computed before payPrice is overwritten further down, using hasVip as it stands now.
        val totalPrice = getTotalPrice(data)
        
        binding.payVipView.setData(data)
        mPayReviewResp?.orderReviewVipGiftRes?.let {
            binding.payVipView.setVipUi(it, mPayReviewResp?.superVip ?: "0")
        }
        if (mPayReviewResp?.availablePoints=="0"){
            hasIntegral = false
        }
        Log.d("zdl","======hasIntegral=======820=====$hasIntegral")
        binding.payGoodsView.setData(data)
        binding.payDetailView.setData(data)
        binding.payDetailView.isScribeFreight(frameVip)
        // For activity orders with no scholarship deduction but some scholarship coupons, the
        // selection is cleared. For example, studyGrantDeduction "0" with studyGrantCouponCount
        // "2" empties the id list.
        if (data.isActivity==true){
            var sgd = 0.0
            if (data.studyGrantDeduction!=null){
                sgd = data.studyGrantDeduction.toDouble()
            }
            var sgcc = 0
            if (data.studyGrantCouponCount!=null){
                sgcc = data.studyGrantCouponCount.toInt()
            }
            if (sgd<=0&&sgcc>0){
                studyGrantCouponHistoryIdList.clear()
            }
        }
        binding.payVipView.setVipPrice(if (isTopic()) data.vipPrice else data.superVipPrice)
        binding.payTotalView.setVipPrice(if (isTopic()) data.vipPrice else data.superVipPrice)
        data.comboPrice?.let {
            payMethodAdapter.balanceHint = data.comboPrice
        }
        showPayMethod(data.paymentListV2)
        binding.payTotalView.isScribeFreight(false)
        //打包VIP，是vip或者不是vip 的但是 vipDeduction,有抵用金
        if (data.vipDeduction != null) {
            if (isPrime()) {
                binding.payVipView.visibility = View.GONE
            } else if (isTopic() && !isTwo) {
                if (checkVip()) {
                    binding.payDetailView.setVipStatusAndPrice(true)
                    binding.payVipView.visibility = View.GONE
                } else {
                    binding.payVipView.visibility = View.VISIBLE
                    binding.payTotalView.isScribeFreight(true)
                }
            } else {
                // 檢查是 VIP
                binding.payVipView.visibility = if (UserManager.newInstance().isCheersVip) View.GONE else View.VISIBLE
                binding.payTotalView.isScribeFreight(!UserManager.newInstance().isCheersVip)
            }
        }

        
        if (salesMethods=="3"||salesMethods=="2"){
            binding.payVipView.visibility = View.GONE
            binding.payTotalView.isScribeFreight(false)
        }
        // Sales-method and single-item special types override the rules above and hide the VIP
        // package.
        if (isTwo||isT){
            binding.payVipView.visibility = View.GONE
            binding.payTotalView.isScribeFreight(false)
        }
        if (data.orderGiftInfoRes!=null) {
            binding.pgvPayGift.setData(data.orderGiftInfoRes)
            binding.pgvPayGift.visible(true)  // 使用扩展函数显示布局
        } else {
            binding.pgvPayGift.visible(false)  // 使用扩展函数隐藏布局
        }
        // After the first load, hasCoupon is false. As a result, getOrderReq sends firstEntry "0"
        // on later reviews.
        hasCoupon = false
        // The cached payPrice is replaced with the list total here. It stays that way until the
        // next calPrice result patches it.
        data.payPrice = totalPrice
        
        binding.payTotalView.bookClubType=bookClubType
        binding.payTotalView.setData(data)

        // A reload would otherwise overwrite the combination price that is shown while WeChat is
        // selected under forced combination.
        if (isForcePay && payMethod == PayMethodType.WECHAT) {
            binding.payTotalView.setForcePrice(data.comboPrice)
        }

        if (!data.info.isNullOrEmpty()) {
            val content = SpannableStringBuilder()
            if (isTopic()) {
                content.append("购买须知").append("\n")
            }
            // Literal backslash-n sequences in the server text are turned into real line breaks.
            content.append(data.info.replace("\\n".toRegex(), "\n"))
            binding.tvPurchaseNotes.text = content
        }
        showAddress(data)
    }

    /**
     * The address card is shown only for physical orders that are not gifts. With no address on
     * file, a tap opens the address form; with an address, it opens the address list. Both use
     * addressRequestCode.
     */
    private fun showAddress(data: PayReviewResp) {
        if (isEntity() && !isPresented) {
            binding.savPayAddress.visibility = View.VISIBLE
            if (data.userAddressDetailRes == null) {
                binding.savPayAddress.hideAddress()
            } else {
                binding.savPayAddress.initData(data.userAddressDetailRes)
            }
            binding.savPayAddress.setOnClickListener {
                if (data.userAddressDetailRes == null) {
                    val intent = Intent(mContext, AddressSetActivity::class.java)
                    intent.putExtra("from", "PayActivity")
                    data.userAddressDetailRes?.let {
                        intent.putExtra("selectedId", it.id)
                    }
                    startActivityForResult(intent, addressRequestCode)
                } else {
                    val intent = Intent(mContext, AddressListActivity::class.java)
                    intent.putExtra("from", "PayActivity")
                    data.userAddressDetailRes?.let {
                        intent.putExtra("selectedId", it.id)
                    }
                    startActivityForResult(intent, addressRequestCode)
                }
            }
        }
    }
    private var hasVip = false
    private var hasOrderSuccess:Boolean = false
    /**
     * Rebuilds the payment list from the server data. It decides forced combination payment,
     * selects the server's default method and drops empty app balances.
     */
    private fun showPayMethod(data: List<PaymentBean>?) {
        val newPaymentBeanList = mutableListOf<PaymentBean>()
        Log.d("zdl","=========hasVip===是否选中======$hasVip")
            isForcePay = false
            data?.forEach { payMethodBean ->
                // 判断是否强制组合支付
                if (payMethodBean.payMethodType == PayMethodType.CASH_BALANCE && !hasVip && isCombinePay) {
                    isForcePay = payMethodBean.number.isNotEmpty() && payMethodBean.number.toDouble() > 0 && !payMethodBean.isEnough
                    balancePrice = payMethodBean.number

                    Log.d("zdl","=========isForcePay==是否是强制选中=====$isForcePay")

                }
                payMethodBean.isTopic = isTopic()
                // The server's default entry sets payMethod, so the selection shown and the method
                // that gets paid start out the same.
                if (payMethodBean.isDefaultPayment) {
                    // 默认选择的，payMethod也同时赋值
                    payMethod = payMethodBean.payMethodType
                    payMethodBean.isSelected = true

                    Log.d("zdl","=========选中的是哪个=====${payMethodBean.payMethodType.name}")
                    Log.d("zdl","=========it.isDefaultPayment==默认选中===${payMethodBean.isDefaultPayment}")
                } else {
                    payMethodBean.isSelected = false
                }
                if (payMethodBean.payMethodType == PayMethodType.ANDROID_BALANCE) {
                    // 如果number为0不显示
                    if (payMethodBean.number.isNotEmpty() && payMethodBean.number.toDouble() > 0) {
                        newPaymentBeanList.add(payMethodBean)
                    }
                } else {
                    newPaymentBeanList.add(payMethodBean)
                }
            }
        // The forced marks are applied unless the default method is the app balance, which is paid
        // without combination.
        if (isForcePay ) {

            if (payMethod != PayMethodType.ANDROID_BALANCE ) {

                newPaymentBeanList.forEach {
                    if (it.payMethodType == PayMethodType.CASH_BALANCE) {
                        it.forcePay = true
                    } else {
                        it.forcePay = false
                    }
                }
                binding.payTotalView.setPayMethod(balancePrice, true)
            } else {
                binding.payTotalView.setPayMethod(balancePrice, false)

            }

        }

        // Hands the adapter a separate list so that later changes to newPaymentBeanList do not
        // touch its data.
        payMethodAdapter.setNewData(newPaymentBeanList.toList())
    }

    override fun onClick(v: View) {
        XmlManager.setViewClickDelayEnabled(SoftReference(v))
        when (v.id) {
            // The first item returned by the input dialog becomes the leave message, which
            // getOrderReq sends.
            R.id.tvPayMessage -> {
                val dialog = CommonDialogManager()
                dialog.setOnItemClickListener { items ->
                    binding.tvPayMessage.text = items[0]
                }
                dialog.createPayInputDialog(SoftReference(this@PayActivity), binding.tvPayMessage.text.toString())
            }
        }
    }

    private var isPresented = false

    /**
     * isChanged is true for user toggles: a selected coupon is dropped and analytics are sent when
     * VIP turns on. pay2 passes false to switch VIP on without those steps. Afterwards hasCoupon
     * follows the new hasVip, and so does hasIntegral unless no points are available.
     */
    private fun openVip(isChanged: Boolean = true) {
        if (isChanged) {
            if (mPayCoupons != null) {
                deselectCoupons()
            }
            if (hasIntegral) {
                selectedIntegral()
            }
        }
        hasVip = !hasVip
        if (isChanged && hasVip) {
            SensorsManager.newInstance().membershipOptinClick(vipType)
        }
        openVipStatus()
        hasCoupon = hasVip
        if (mPayReviewResp?.availablePoints=="0"){
            hasIntegral = false
        }else{
            hasIntegral = hasVip
        }
        Log.d("zdl","======hasIntegral=======1012=====$hasIntegral")
        calculateTotalPrice(PayCalType.VIP)
    }

    /**
     * Keeps the VIP, detail and total views and the agreement row in step with hasVip. The
     * agreement row is visible only while VIP is selected.
     */
    private fun openVipStatus() {
        binding.payVipView.setVipStatus(hasVip)
        binding.payDetailView.setVipStatusAndPrice(hasVip)
        binding.payTotalView.onVipSelect(hasVip)
        binding.llService.visibility = if (hasVip) View.VISIBLE else View.GONE
    }

    private fun selectedIntegral() {
        hasIntegral = !hasIntegral
        Log.d("zdl","======hasIntegral======10933======${hasIntegral}")
    }

    var isVipSelectDialog = true
    /**
     * The first tap that would turn off a selected VIP package shows a retention dialog instead.
     * There, abandoning toggles VIP off and continuing pays. Later taps toggle VIP straight away.
     */
    private fun selectVip() {
        if (isVipSelectDialog && hasVip) {
            isVipSelectDialog = false
            mPayReviewResp?.let {
                BackCouponDialog().createVipPayDialog(SoftReference(this), it, object : BackCouponDialog.DismissDialogCallback {
                    override fun abandonPayment() {
                        openVip()
                    }

                    override fun continuePayment() {
                        pay()
                    }
                })
            }
        } else {
            openVip()
        }
    }

    var vipType = -1

    /**
     * An address marked remote ("1") asks for confirmation before pay2. Otherwise pay2 runs at
     * once.
     */
    fun pay() {
        var adress = mPayReviewResp?.userAddressDetailRes
        var isRemote = adress?.isRemote
        if (isRemote == "1" ){
            CommonDialogManager().createSwitchDialog2(SoftReference(this), 1, "运费提醒",
                "您所在地区为偏远地区，需补交运费后方可发货，下单后请添加‘示例客服（service_demo）’微信支付运费差价。", "暂不下单", "继续下单") {
                pay2()
            }
        }else{
            pay2()
        }
    }

    /**
     * Checks in order before paying: the participant count for participant-based types, then the
     * agreement, then the delivery address, and finally whether to offer VIP.
     */
    private fun pay2() {
        if (productType2 == "13" || productType2 == "14"|| productType2 == "15" || productType2 == "21"){
            var isParticipant = false
            if (mPayReviewResp?.orderReviewParticipantMaxCount?.toInt() == participantIdList.size){
                isParticipant = true
            }

            if (!isParticipant){
                // The shortfall is the maximum minus the chosen count. For example, a maximum of 3
                // with 1 chosen asks for 2 more. A negative value, such as 4 chosen against 3,
                // asks the user to recheck instead.
                var count = mPayReviewResp?.orderReviewParticipantMaxCount?.toInt()?.minus(participantIdList.size)
                count = mPayReviewResp?.orderReviewParticipantMaxCount?.toInt()?.minus(participantIdList.size)
                var des = "还需要补充${count}位到场人信息"
                if ((count ?: 0) < 0) des = "请重新核对到场人信息"
                CommonDialogManager().createDescriptionDialog(SoftReference(this), "请完善到场人信息", des,false)
                return
            }
        }
        if (binding.llService.visibility == View.VISIBLE && frameVip && !isServiceSelect){
            Toast.makeText(this,"请在页面底部勾选【示例会员服务协议】后再进行支付",Toast.LENGTH_SHORT).show()
            return
        }
        if (binding.llService.visibility == View.VISIBLE && hasVip && !isServiceSelect){
            Toast.makeText(this,"请在页面底部勾选【示例会员服务协议】后再进行支付",Toast.LENGTH_SHORT).show()
            return
        }
        if (isEntity() && !isPresented) {
            if (mPayReviewResp?.userAddressDetailRes?.id.isNullOrEmpty()) {
                ToastUtils.makeShortText("请选择收货地址")
                return
            }
        }
        // The VIP offer dialog appears only for non-topic orders by non-VIP users, when the server
        // sets vipPop to "1" and provides a tip. Declining pays as is. Accepting turns VIP on
        // through openVip(false) and then pays.
        if (isTopic() || UserManager.newInstance().isCheersVip || hasVip || mPayReviewResp?.vipPop != "1" || mPayReviewResp?.orderReviewVipTip == null) {
            // 直接支付
            paying()
        } else {
            CommonDialogManager().apply {
                this.setOnNegativeListener {
                    paying()
                }
                this.setOnPositiveListener {
                    openVip(false)
                    paying()
                }
            }.createVipTip2Dialog(
                SoftReference(this),
                mPayReviewResp?.totalPrice ?: "",
                mPayReviewResp?.afterVipTotalPrice ?: "0"
            )
        }
    }

    /**
     * 去支付
     */
    private fun paying() {
        // If WeChat is chosen but not installed, a dialog is shown and the method returns before
        // paying is set.
        if (isWechatPay() && WeChatManager(mContext).checkInstallWechat(SoftReference(this@PayActivity)).not()) {
            showMultiButtonDialog(MultiButtonDialog(MultiButtonBean(getString(R.string.public_uninstall_wechat), getString(R.string.public_ok))),"")
            return
        }
        paying = true
        if (isTopic()) {
            val orderReq = OrderReq().also {
                Log.d("zdl","========PayActivity=======962=====mId=${mId}")
                it.goodsId = mId
            }
            orderReq.isPackageBuySuperVip = (if (hasVip) 1 else 0)
            mPayReviewResp?.let {
                orderReq.totalPrice = it.payPrice
                // Topic orders send the actual number of available points. The non-topic request
                // sends only a 1/0 flag.
                orderReq.points = if (hasIntegral) it.availablePoints.toInt() else 0
                // 如果实付为 0 则需要给定一个默认的
                if (it.payPrice.toDouble() <= 0 && isWechatPay()) {
                    setDefaultPayMethod()
                }
            }
            orderReq.goodsType = mOrderableType
            mPayCoupons?.let {
                orderReq.couponId = it.couponHistoryId
                orderReq.couponType = it.type
            }
            // 奖学金相关（仅在topic订单中使用）
            if (selectedScholarships.isNotEmpty()) {
                // Joins the ids with commas and no trailing comma, so ids a, b and c become
                // "a,b,c".
                val scholarshipIds = StringBuilder()
                for (i in selectedScholarships.indices) {
                    scholarshipIds.append(selectedScholarships[i].couponHistoryId)
                    if (i != selectedScholarships.size - 1) {
                        scholarshipIds.append(",")
                    }
                }
                orderReq.setScholarshipIds(scholarshipIds.toString())
            }
            if (defaultFreightCouponHistoryId.isNotEmpty()) {
                orderReq.freightCouponHistoryId = defaultFreightCouponHistoryId
            }
            Log.d("zdl","====支付参数===start=")
            // WeChat under forced combination is sent as the COMBINE payment type, which covers
            // the balance plus WeChat.
            if (payMethod == PayMethodType.WECHAT && isForcePay) {
                // 组合支付
                orderReq.payment = PayMethodType.COMBINE.type
            } else {
                orderReq.payment = payMethod.type
            }
            Log.d("zdl","====" + "支付参数==1==" + Gson().toJson(orderReq))

            mViewModel.submitOrder(orderReq)
        } else {
            mViewModel.placeOrder(getOrderReq())
        }
        payClickBuriedPoint()
    }

    /**
     * Builds the request body that both the non-topic review and placeOrder use. Calling it with
     * an empty product list also stores the single built product in mProductList, so later calls
     * take the other branch.
     */
    private fun getOrderReq(): RequestBody {
        val orderReq = OrderNewReq().also {
            it.cartPay = mCartPay.toString()
            it.participantIdList = participantIdList
            it.studyGrantCouponHistoryIdList = studyGrantCouponHistoryIdList
            it.cartType = cartType
            it.useType = if (isPresented) {
                "2"
            } else {
                "1"
            }
        }

        orderReq.goodsType = mOrderableType

        orderReq.leaveMessage = (binding.tvPayMessage.text.toString())
        // With no cart items, a single-product entry with count "1" is built from mId, the inviter
        // and the source fields.
        if (mProductList.isEmpty()) {
            val productReq = ProductCountReq()
            productReq.count = "1"
            productReq.productId = mId
            productReq.fromUserId = inviterId
            productReq.sourcePage = sourcePage
            productReq.sourcePageType = sourcePageType
            productReq.sourcePageId = sourcePageId
            if (bookClubType != null && bookClubType=="120"){
                productReq.productType = bookClubType
            }
            Log.d("zdl","===1306====productType2==$productType2")
            if (productType2 == "13" || productType2 == "14"|| productType2 == "15" || productType2 == "21"){
                productReq.productType = productType2
            }
            mProductList = arrayListOf()
            mProductList.add(productReq)
        } else {
            mProductList.forEach {
                if (bookClubType != null && bookClubType == "120") {
                    it.productType = bookClubType
                }
                if (productType2 == "13" || productType2 == "14"|| productType2 == "15" || productType2 == "21") {

                    it.productType = productType2
                }
                // 如果未设置sourcePage等来源信息，则使用intent中的值
                if (TextUtils.isEmpty(it.sourcePage)) {
                    it.sourcePage = sourcePage
                }
                if (TextUtils.isEmpty(it.sourcePageType)) {
                    it.sourcePageType = sourcePageType
                }
                if (TextUtils.isEmpty(it.sourcePageId)) {
                    it.sourcePageId = sourcePageId
                }
            }
        }

        orderReq.itemList = (mProductList)
        orderReq.totalPrice = (mPayReviewResp?.payablePrice)
        orderReq.firstEntry = (if (hasCoupon) "1" else "0")
        Log.d("zdl","======hasIntegral============${hasIntegral}")
        orderReq.points = (if (hasIntegral) 1 else 0)

        if (salesMethods=="3"||salesMethods=="2"){
            orderReq.superVip = "0"
        }else{
            orderReq.superVip = (if (hasVip) 1 else 0).toString()
        }
        // Recorded so that the back-press retention analytics can label the order as VIP package
        // or goods discount.
        mSuperVip = orderReq.superVip
        if (payMethod == PayMethodType.WECHAT && isForcePay) {
            // 组合支付
            orderReq.payment = PayMethodType.COMBINE.type
        } else {
            orderReq.payment = payMethod.type
        }
        mPayCoupons?.let {
            orderReq.couponHistoryId = it.couponHistoryId
        }
        if (defaultFreightCouponHistoryId.isNotEmpty()) {
            orderReq.freightCouponHistoryId = defaultFreightCouponHistoryId
        }

        // An address chosen on the address screen takes precedence over the one in the review.
        if (mAddressBean != null) {
            orderReq.userAddressId = mAddressBean?.id
        } else {
            orderReq.userAddressId = mPayReviewResp?.userAddressDetailRes?.id
        }

        var requestBody = orderReq.create()
        Log.d("zdl","====PayActivity=939==aa=${orderReq}")

        return requestBody
    }

    /**
     * Sends payment-click analytics. Cart orders first overwrite mId with the first item's product
     * id.
     */
    private fun payClickBuriedPoint() {
        if (mProductList.isNotEmpty()) {
            mId = mProductList.first().productId
        }

        mId?.let { gId ->
            mPayReviewResp?.let { reviewResp ->
                val pt = if (reviewResp.productType.isNullOrEmpty()) {
                    reviewResp.goodsGroupList.first().goodsList?.first()?.productType ?: ""
                } else {
                    reviewResp.productType
                }
                SensorsManager.newInstance().payClickBuriedPoint(
                    gId,
                    reviewResp.orderableName.takeIf { orderableName -> !orderableName.isNullOrEmpty() }
                        ?: (reviewResp.goodsGroupList.first().goodsList?.first()?.goodsName ?: ""),
                    mContext.getString(getOrderTypeName()),
                    pt,
                    mContext.getString(ProductManager.newInstance().getProductNameResId(pt)),
                    payMethod.typeName
                )
            }
        }
    }

    /**
     * Picks the first non-WeChat method that has enough balance, unless WeChat is the only method.
     * The return inside run leaves the whole function, so the adapter is redrawn only when no
     * method was picked or there is no list.
     */
    private fun setDefaultPayMethod() {
        mPayReviewResp?.paymentListV2?.run {
            if (this.size == 1 && first().payMethodType == PayMethodType.WECHAT) {
                return
            }

            forEach {
                if (it.payMethodType != PayMethodType.WECHAT && it.isEnough) {
                    payMethod = it.payMethodType
                    return
                }
            }
        }
        payMethodAdapter.notifyDataSetChanged()
    }

    /**
     * Topic orders reuse a single CalPriceReq: the points and coupon fields are reset and then
     * refilled from the current selection. For example, after a coupon is dropped, couponType is
     * "" and couponPrice is "0". Other orders reload the whole review.
     */
    private fun calculateTotalPrice(selectedType: PayCalType) {
        if (isTopic()) {
            this.mCurCalType = selectedType
            if (mCalPriceReq == null) {
                mCalPriceReq = CalPriceReq().also {
                    it.goodsId = mId
                    it.googsType = mOrderableType
                }
            } else {
                mCalPriceReq?.points = "0"
                mCalPriceReq?.couponType = ""
                mCalPriceReq?.couponPrice = "0"
            }

            mCalPriceReq?.run {
                mPayCoupons?.let { 
                    this.couponType = it.type
                    this.couponPrice = it.value
                }
                mPayReviewResp?.let {
                    this.price = getTotalPrice(it)
                    // The VIP price is sent only while the package is selected; otherwise it is
                    // "0".
                    this.superVipPrice = if (hasVip) it.vipPrice else "0"
                    if (hasIntegral) {
                        this.points = it.availablePoints
                    }
                }
            }
            mViewModel.calPrice(mCalPriceReq)
        } else {
            mViewModel.getPayReviewNew(getOrderReq())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            // Results without data, or that were not confirmed, are ignored.
            if (resultCode == RESULT_OK) {
                when (requestCode) {
                    10010 -> {
                        calculateTotalPrice(PayCalType.COUPON)
                    }
                    addressRequestCode -> {
                        (data.getSerializableExtra("addressData") as AddressBean?).apply {
                            mAddressBean = this
                        }.apply {
                            mPayReviewResp?.run {
                                this.userAddressDetailRes = this@apply
                                showAddress(this)
                                binding.payDetailView.setFreight(this)
                            }
                        }
                    }
                    10023 -> {
                        val content = data.getStringExtra("ids")
                        // The ids come as a comma-separated string with empty pieces dropped. For
                        // example, "a,,b" gives [a, b], and a missing or empty string leaves the
                        // list empty before the review reloads.
                        val list: List<String> = content?.split(",") ?: emptyList()
                        participantIdList.clear()
                        list.forEach {
                            if (it.isNotEmpty()==true){
                                participantIdList.add(it)
                            }
                        }
                        initData()
                    }
                }
            }
        }
    }

    private var paying = false
    /**
     * Records the points gained and marks the order as placed. WeChat payments then wait for the
     * "pay" bus result, while every other method goes straight to the success page.
     */
    private fun submitOrderSuccess(data: PayOrderResp) {
        paying = false
        mPointsAdd = data.pointsAdd
        hasOrderSuccess = true
        if (isWechatPay()) {
            WeChatManager(mContext).weChatPay(data)
        } else {
            startPaySuccess()
        }
    }

    private fun checkVip(): Boolean {
        return UserManager.newInstance().isCheersVip || hasVip
    }

    private fun deselectCoupons() {
        hasCoupon = false
        mPayCoupons = null
        mPayReviewResp?.setDefaultCouponHistoryId(null)
        mPayReviewResp?.let { binding.payDetailView.setCouponsInfo(it.couponCount) }
    }

    private var mOrderId: String? = null
    private var mPaySuccessInfo: String? = null

    /**
     * A paid VIP package, or goods that grant VIP, mark the local user as VIP. Posting the events,
     * navigating and finishing happen only when a review is cached.
     */
    private fun startPaySuccess() {
        if (!hasVip) {
            if (mPayReviewResp?.buyFeatures?.contains(BuyFeaturesType.VIP.type) == true) {
                UserManager.newInstance().setCheersVip("1")
            }
        }else{
            UserManager.newInstance().setCheersVip("1")
        }

        mPayReviewResp?.let { reviewResp ->
            if (mId.isNullOrEmpty() && mProductList.isNotEmpty()) {
                mId = mProductList[0].productId
            }
            val pt = if (reviewResp.productType.isNullOrEmpty()) {
                reviewResp.goodsGroupList.first().goodsList?.first()?.productType
            } else {
                reviewResp.productType
            }
            // Notifies other screens and Flutter of the purchase, and tells coupon views to
            // refresh.
            LiveEventBus.get("pay_success", PaySuccessEvent::class.java)
                .post(PaySuccessEvent(pt, mId, mOrderableType))
            val params = HashMap<String, Any>()
            params["productType"] = pt ?: ""
            params["id"] = mId ?: ""
            params["goodsType"] = mOrderableType ?: ""
            FlutterBoost.instance().sendEventToFlutter("payStatusChange", params)
            LiveEventBus.get("coupons", Boolean::class.java).post(true)

            ARouter.getInstance().build("/app/pay_success_activity")
                .withString("orderableType", mOrderableType)
                .withString("isVip", UserManager.newInstance()?.userInfo?.vip ?: "0")
                .withBoolean("payPrime", hasVip || isPrime())
                .withBoolean("showGift", reviewResp.isConfigVipCoupon())
                .withString("kid", mId)
                .withString("points", mPointsAdd)
                .withString("showInfo", mPaySuccessInfo)
                .withBoolean("showLike", isTopic() || mProductList.size == 1)
                .withBoolean("showPresented", isPresented)
                .withString("orderId", mOrderId)
                .navigation(mContext)

            finish()
        }
    }

    private fun getOrderTypeName(): Int {
        return if (mOrderableType == "prime") {
            R.string.public_members
        } else if (mOrderableType == "topic") {
            R.string.public_topic
        } else {
            R.string.public_serial
        }
    }

    private fun callService(msg: String) {
        AlertDialog.Builder(this).setMessage(msg)
            .setPositiveButton("联系客服") { _, _ ->
                IntentManager.schemeJump(this, mPayReviewResp?.customerServiceJumpTo ?: "")
            }.create().show()
    }

    /**
     * If the back handling throws, the screen simply closes.
     */
    override fun onBackPressed() {
        try {
            onBackActivity()
        } catch (e: Exception) {
            finish()
        }
    }

    private var isShowBackDialog = true
    private var goodsGroupList = arrayListOf<GoodsGroupEntity>()
    private var frameVip = false
    /**
     * Fast repeated taps are ignored. Without a review, or for book club orders, the screen closes
     * straight away. Otherwise one retention dialog is offered: the VIP version when frameVip is
     * set, or the coupon version when the review carries coupon data. Later back presses close the
     * screen.
     */
    fun onBackActivity() {
        if (!FastClickUtil.isFastClick()) {
            if (mPayReviewResp == null || bookClubType == "12" || bookClubType == "120") {
                finish()
                return
            }
            val vipString: String? = UserManager.newInstance().userInfo.vip

            if (isShowBackDialog) {
                isShowBackDialog = false
                if (frameVip) {
                    UserManager.newInstance()?.let { userManager ->
                        userManager.userInfo?.let {
                            SensorsManager.newInstance().detainpopShow("会员", vipString ?: "0")
                        }
                    }
                    BackCouponDialog().createPayVipBackDialog(
                        SoftReference(this),
                        mPayReviewResp?.orderReviewVipRetentionRes,
                        object : BackCouponDialog.DismissDialogCallback {
                            override fun abandonPayment() {
                                SensorsManager.newInstance().detainpopClick("会员", vipString ?: "0", 0)
                                finish()
                            }

                            override fun continuePayment() {
                                SensorsManager.newInstance().detainpopClick("会员", vipString ?: "0", 1)
                                pay()
                            }
                        }
                    )
                } else {
                    if (mPayReviewResp?.orderReviewCouponRes == null) {
                        finish()
                    } else {
                        SensorsManager.newInstance().detainpopShow(if (mSuperVip == "1" )  {"打包会员"} else {"商品优惠"}, vipString ?: "0")
                        BackCouponDialog().createBackPayDialog(SoftReference(this), mPayReviewResp, object : BackCouponDialog.DismissDialogCallback {
                            override fun abandonPayment() {
                                SensorsManager.newInstance().detainpopClick(if (mSuperVip == "1") {"打包会员"} else {"商品优惠"}, vipString ?: "0",0)
                                finish()
                            }

                            override fun continuePayment() {
                                SensorsManager.newInstance().detainpopClick(if (mSuperVip == "1") {"打包会员"} else {"商品优惠"}, vipString ?: "0",1)
                                pay()
                            }
                        })
                    }
                }
            } else {
                finish()
            }
        }
    }

    private var mPointsAdd: String? = null
    private val mViewModel: PayViewModel by viewModels()
    private var productType2:String? = null

    private var mId: String? = null
    private var inviterId: String? = null
    private var mOrderableType: String? = null
    /**
     * Created on the first topic re-price and reused for later ones.
     */
    private var mCalPriceReq: CalPriceReq? = null
    private var mPayReviewResp: PayReviewResp? = null
    private var mPayCoupons: CouponsResp? = null
    private var mCartPay = 1
    private var cartType = "-1"
    private var bookClubType: String? = ""
    private var mProductList = arrayListOf<ProductCountReq>()
    /**
     * Stays WeChat until showPayMethod finds a default entry or the user picks another method.
     */
    private var payMethod = PayMethodType.WECHAT


    private var mAddressBean: AddressBean? = null
    private val addressRequestCode = 10022
    private var isShowVipDialog = false
    var mSuperVip: String = "0"
    private var isCombinePay = true

    private var mCurCalType = PayCalType.POINT
    /**
     * The dialog cannot be cancelled and follows loadingLiveData.
     */
    private val mLoadingDialog by lazy {
        LoadingDialog(this).apply {
            setCancelable(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        
        // 清理奖学金相关资源
        selectScholarshipDialog?.let { dialog ->
            if (dialog.isVisible) {
                dialog.dismiss()
            }
        }
    }

    /**
     * A separate loading dialog, used while participant changes reload the review. loadDataSuccess
     * dismisses it.
     */
    private val mManagerLodding by lazy { CommonDialogManager() }

    private var payMethodAdapter = PayMethod2Adapter()

    /**
     * For goods coupons, picking the current coupon again deselects it. A new coupon is selected
     * and turns points off if they were on. For freight coupons, picking the current one clears
     * it, and a new one replaces the id. Both cases re-price and close the dialog if it is
     * attached.
     */
    override fun itemClick(couponsResp: CouponsResp) {

        if (isFCoupon) {
            if (mPayCoupons != null && mPayCoupons?.couponHistoryId == couponsResp.couponHistoryId) {
                deselectCoupons()
            } else {
                this.mPayCoupons = couponsResp
                if (hasIntegral) {
                    selectedIntegral()
                }
                binding.payDetailView.selectedCouponsSuccess(couponsResp)
            }
            calculateTotalPrice(PayCalType.COUPON)
        } else {
            if (defaultFreightCouponHistoryId.isNotEmpty() && defaultFreightCouponHistoryId == couponsResp.couponHistoryId) {
                defaultFreightCouponHistoryId = ""
                mPayReviewResp?.setDefaultCouponHistoryId(null)
                calculateTotalPrice(PayCalType.COUPON)
            } else {
                orderReviewFreightCouponRes = couponsResp
                defaultFreightCouponHistoryId = couponsResp.couponHistoryId
                calculateTotalPrice(PayCalType.COUPON)
            }
        }
        selectCouponsDialog?.let {
            if (it.isAdded)
                it.dismiss()
        }
    }

    private var selectCouponsDialog: SelectCouponsDialog? = null
    private var isFCoupon = true
    private var orderReviewFreightCouponRes: CouponsResp? = null
    /**
     * An empty value means no freight coupon is applied. The value is sent only when non-empty.
     */
    private var defaultFreightCouponHistoryId:String = ""

    private var selectIntegralDialog: SelectIntegralDialog? = null

    /**
     * The ids of the chosen participants. pay2 compares their number with the server maximum, and
     * getOrderReq sends them.
     */
    private val participantIdList = arrayListOf<String>()

    /**
     * Sent with every non-topic review and order. Scholarship selection, the server defaults in
     * loadDataSuccess and the activity-order rule there all change it.
     */
    private var studyGrantCouponHistoryIdList : ArrayList<String> = arrayListOf()

}
