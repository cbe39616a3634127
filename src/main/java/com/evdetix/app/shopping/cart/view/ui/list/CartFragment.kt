/*
 * Shows the shopping cart screen: grouped cart items in one list, with an ad header, an
 * empty-state header and a recommendation footer, plus a bottom price bar and slide-in panels for
 * the discount breakdown, coupon choice and points deduction. preInit builds the extra views and
 * the list, initListener wires clicks, bus events and ViewModel observers, and initData starts the
 * first requests. Cart requests go through CartViewModel, and its LiveData results flow back into
 * the adapter and the price views. Each item update or deletion triggers a fresh total-price
 * request. The mCheckVip flag is shared by the list and total-price requests and decides the VIP
 * parameter they send, while showAnim uses isBottomView to drop new panel animations while one is
 * running.
 */
package com.evdetix.app.shopping.cart.view.ui.list

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.evdetix.app.common.data.entity.AdDetailType
import com.evdetix.app.common.data.entity.CouponsResp
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.common.ui.weigets.AdView
import com.evdetix.app.common.ui.weigets.RecommendListView
import com.evdetix.app.common.utils.SoftKeyboardStateHelper
import com.evdetix.app.shopping.cart.R
import com.evdetix.app.shopping.cart.data.BalanceData
import com.evdetix.app.shopping.cart.data.body.UpdateCartBody
import com.evdetix.app.shopping.cart.data.entity.CartListEntity
import com.evdetix.app.shopping.cart.data.livebus.KeyBordData
import com.evdetix.app.shopping.cart.databinding.CartFragmentListBinding
import com.evdetix.app.shopping.cart.view.adapter.CartGroupAdapter
import com.evdetix.app.shopping.cart.view.adapter.Coupons2Adapter
import com.evdetix.app.shopping.cart.view.weigets.CartControlView
import com.evdetix.app.shopping.cart.view.weigets.CartPriceView
import com.evdetix.app.shopping.cart.view.weigets.EmptyView
import com.evdetix.app.shopping.cart.view.weigets.SuperVipTipView
import com.evdetix.app.shopping.cart.view.weigets.SwipeMenuLayout
import com.evdetix.lib_base.ext.toCnyPrice
import com.evdetix.lib_base.ext.toIntIfNull
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.MultiButtonBean
import com.evdetix.lib_common.bean.PaySuccessEvent
import com.evdetix.lib_common.bean.ProductCountReq
import com.evdetix.lib_common.dialog.MultiButtonDialog
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.DataUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.view.RefreshHeaderView
import com.evdetix.lib_common.view.wheel.LinearItemDecoration
import com.evdetix.lib_network.dialog.LoadingDialog
import com.jeremyliao.liveeventbus.LiveEventBus

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.SoftReference
import java.math.BigDecimal
import com.evdetix.lib_common.view.MultiStateLayout

    /**
* 购物车
* 1、添加到购物车成功后刷新
* 2、支付成功后刷新购物车
*/

    @AndroidEntryPoint
    class CartFragment : Hilt_CartFragment(), SuperVipTipView.CallBack, CartControlView.OnChangeListener {



        /**
         * Set to false when any showAnim animation starts and back to true when it ends. showAnim
         * only starts an animation while this is true, so a tap made during a running animation
         * has no visible effect.
         */
        private var isBottomView = true


        companion object {
            fun newInstance() =
                CartFragment()
        }

        /**
         * Binding for the fragment's layout, obtained through the delegate rather than inflated by
         * hand.
         */
        private val binding: CartFragmentListBinding by FragmentDataBindingDelegate(CartFragmentListBinding::class.java, this)

        /**
         * Scoped to this fragment through viewModels(), so it lives as long as the fragment and
         * survives configuration changes with it.
         */
        private val viewModel: CartViewModel by viewModels()

        /**
         * Also fragment-scoped; it only serves the ad header and the recommendation footer.
         */
        private val commonViewModel: CommonViewModel by viewModels()

        /**
         * Created when the fragment is constructed and given this fragment. It holds the cart
         * groups, the header views registered under int keys and the recommendation footer, so the
         * add/remove helpers below all go through it.
         */
        private val mAdapter = CartGroupAdapter(this@CartFragment)

        /**
         * The first loadingLiveData emission is skipped so the dialog is not shown on entry; after
         * that emission the flag is false for the rest of the fragment's life.
         */
        private var mFirstEnter = true //首次进入时不显示加载框

        /**
         * Coupon result from the latest total-price response. It is only replaced when a response
         * carries a non-null couponRes, and it is what the coupon panel shows when the coupon row
         * is tapped.
         */
        var couponResp: CouponsResp? = null

        /**
         * Freight coupon result, kept the same way as couponResp and shown by the freight coupon
         * row's click handler.
         */
        var freightCouponResp: CouponsResp? = null

        /**
         * List adapter for the coupon panel. The click handlers clear it and add exactly one
         * coupon result before sliding the panel in.
         */
        var coupons2Adapter = Coupons2Adapter()

        /**
         * True when the user ticked the super-VIP option. The list and total-price requests send
         * "1" or "0" from it, unless the user is already a VIP, in which case they send "".
         */
        private var mCheckVip = false //是否勾选超级会员

        /**
         * Taken from each cart list response. The button in callService jumps to it, and an empty
         * string is used when it is null.
         */
        private var mServiceScheme: String? = null //联系客服地址

        /**
         * 1、初始化
         */
        override fun preInit() {

            // The ad, empty and recommendation views are built in code because they are not part
            // of the layout; they are inserted into the adapter as headers and footer instead.
            binding.apply {
                // Ad header: full width, height wraps its content, with a 4dp top margin and 10dp
                // side margins.
                mAdView = AdView(requireContext()).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = UIUtils.getDp(4)
                        leftMargin = UIUtils.getDp(10)
                        rightMargin = UIUtils.getDp(10)
                    }
                }
                // Tells the ad view which page it belongs to, using the cart page title string.
                mAdView.belongPage = getString(R.string.public_shopping_cart)
                // Empty-state view with a fixed 300dp height, so the recommendation footer below
                // it stays in a stable place.
                mEmptyView = EmptyView(requireContext()).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        UIUtils.getDp(300)
                    ).apply {
                        leftMargin = UIUtils.getDp(10)
                        rightMargin = UIUtils.getDp(10)
                    }
                }
                // Recommendation footer with 7dp side margins and 10dp/14dp top and bottom
                // margins.
                mRecommendView = RecommendListView(requireContext()).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = UIUtils.getDp(10)
                        leftMargin = UIUtils.getDp(7)
                        rightMargin = UIUtils.getDp(7)
                        bottomMargin = UIUtils.getDp(14)
                    }
                }
                // All three extra views are added before any data arrives. The cart observer
                // removes the empty header once groups exist, and the ad and recommendation
                // observers remove their views when results are empty or null.
                addAdView()//购物车广告
                addEmptyView()

                addRecommendView()//推荐
                // Stays in the loading state until the first cart list emission sets content or
                // errorLiveData sets the error state.
                layState.setViewState(MultiStateLayout.STATE_LOADING)
                // Items are separated by a 10dp colored divider. Turning off change animations
                // stops the default cross-fade when items are refreshed in place after a count or
                // check change.
                rvList.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    setHasFixedSize(true)
                    addItemDecoration(
                        LinearItemDecoration(
                            this@CartFragment.requireContext(),
                            LinearLayoutManager.VERTICAL,
                            UIUtils.getDp(10),
                            ResUtils.getResColor(R.color.public_color_0xfff3f3f3)
                        )
                    )
                    (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
                    adapter = mAdapter
                }
                // Pull-to-refresh reloads with the current VIP choice; the refresh spinner is
                // stopped in the cart list observer.
                layRefresh.apply {
                    setRefreshHeader(RefreshHeaderView(context, Color.GRAY))
                    setOnRefreshListener {
                        getCartList(mCheckVip)
                    }
                }
                // Vertical list inside the coupon panel, backed by coupons2Adapter.
                includeCoupons.recyclerView.layoutManager= LinearLayoutManager(getContext())
                includeCoupons.recyclerView.adapter=coupons2Adapter
            }

        }

        /**
         * Everything here is bound with this fragment as lifecycle owner, so observers and bus
         * listeners stop when the fragment is destroyed.
         */
        override fun initListener() {

            binding.apply {

                // Back arrow finishes the hosting activity, not just this fragment.
                ivLeft.setOnClickListener {
                    lifecycleActivity?.finish()
                }
                // Coupon text opens the coupons screen through its router path.
                textCocup.setOnClickListener {
                    ARouter.getInstance().build("/mine/coupons_activity").navigation(context)
                }
                // 1、支付成功
                LiveEventBus.get("pay_success", PaySuccessEvent::class.java)
                    .observe(this@CartFragment) {
                        // After a payment the open panels are closed first, then the cart is
                        // reloaded with the current VIP choice.
                        dialogClose()
                        getCartList(mCheckVip)
                    }

                // 2、添加购物车成功
                LiveEventBus.get("key_live_bus_add_cart_successful", Boolean::class.java)
                    .observe(this@CartFragment) {
                        // Another screen posts this event after adding to the cart, so the list
                        // here is reloaded.
                        getCartList(mCheckVip)
                    }
                // 3、错误界面的事件
                layState.setClickListener {
                    // Tapping the error view retries the cart list request.
                    getCartList(mCheckVip)
                }

                // Only keyboard closing is acted on: a KeyBordData(true) is posted on the bus for
                // other views to react to.
                SoftKeyboardStateHelper(binding.keyBordView).addSoftKeyboardStateListener(object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
                    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                    }

                    override fun onSoftKeyboardClosed() {
                        LiveEventBus.get<KeyBordData>("key_live_bus_key_bord_hide").post(KeyBordData(true))
                    }
                })

                // Check-all toggle. Open panels are closed first. Only items whose checked state
                // differs from the target and whose limitStatus is "1" are flipped locally and
                // sent in one update. For example, checking all across two unchecked items with
                // limitStatus "1" and "0" sends only the first.
                priceView.onCheckAllListener = setOnCheckAllListener@{ isCheckAll ->

                    if (flBootom.visibility == View.VISIBLE) {
                        dialogClose()
                    }
                    Log.d("zdl", "======CartFragment===267===isCheckAll=$isCheckAll")
                    // With no cart data there is nothing to change, so the toggle is ignored.
                    if (mAdapter.isNullOrEmpty()) return@setOnCheckAllListener
                    Log.d("zdl", "======CartFragment===270===isCheckAll=$isCheckAll")
                    val changeList = ArrayList<CartListEntity>()
                    // Each entry is (group index, item index, item), so the update result can be
                    // mapped back to adapter positions.
                    val changePos = ArrayList<Triple<Int, Int, CartListEntity>>()
                    mAdapter.getData()?.forEachIndexed { pos, entity ->
                        entity.items?.forEachIndexed { index, cartListEntity ->
                            if (cartListEntity.isChecked != isCheckAll && cartListEntity.limitStatus=="1"&& cartListEntity.limitStatus == "1") {
                                // The local state is changed before the request; the server's
                                // reply later replaces the item through mUpdateCartLiveData.
                                cartListEntity.setChecked(isCheckAll)
                                changeList.add(cartListEntity)
                                changePos.add(Triple(pos, index, cartListEntity))
                            }
                        }
                    }

                    Log.d("zdl", "======CartFragment===285===changeList.size=" + changeList.size )
                    // When no item needed changing, priceView.setCheck2All is called and no
                    // request is sent.
                    if (changeList.size == 0) {
                        binding.priceView.setCheck2All()
                        return@setOnCheckAllListener
                    }
                    val body = UpdateCartBody(changeList)
                    viewModel.updateCart(body, changePos)
                }

                vipTipView.mCallback = this@CartFragment

                // 3、结算
                priceView.onBalanceListener = setOnBalanceListener@{
                    val list = ArrayList<CartListEntity>()
                    mAdapter.getData()?.forEach {
                        it.items?.filter { item ->
                            item.isChecked
                        }?.let { list.addAll(it) }
                    }
                    if (list.isEmpty()) return@setOnBalanceListener
                    val listId = ArrayList<String>()
                    val listProductName = ArrayList<String>()
                    val listType = ArrayList<String>()
                    val listTypeText = ArrayList<String>()
                    val listProduct = ArrayList<ProductCountReq>()
                    list.forEach {
                        // Only items with limitStatus "1" go into the order and the tracking
                        // lists; other checked items are left out.
                        if(it.limitStatus == "1") {
                            listId.add(it.id.orEmpty())
                            listProductName.add(it.productName.orEmpty())
                            listType.add("10")
                            listTypeText.add(ProductManager.newInstance().getProductName("10"))
                            // Each product is sent as its count, its id and an empty third value;
                            // a null count is sent as "0".
                            listProduct.add(ProductCountReq((it.productCount ?: 0).toString(),it.productId.orEmpty(),""))
                        }
                    }

                    // Opens the pay screen with pay type 0, product type "entity", the VIP choice
                    // as "1" or "0", and the product list.
                    ARouter.getInstance()
                        .build("/app/pay_activity")
                        .withInt("KEY_CART_PAY_TYPE", 0)
                        .withString("productType", "entity")
                        .withString("select_vip",if(!mCheckVip) "0" else "1")
                        .withParcelableArrayList("KEY_CART_GOOD_LIST", listProduct)
                        .navigation(requireContext())


                    // Tracking event for the buy click: ids, names and types are each joined with
                    // commas, and every type entry is the fixed "10".
                    SensorsManager.newInstance().buyClickBuriedPoint(listId.joinToString(","),
                        listProductName.joinToString(","),
                        DataUtils.orderableTypeToString("4"),
                        listType.joinToString(","),
                        listTypeText.joinToString(","),
                        ResUtils.getString(R.string.public_source_balance))

                }

                // Total-price observer. It fills the price bar, the VIP tip and every row of the
                // breakdown panel from one response. Each row is first reset and then filled,
                // because the same views are reused on every emission.
                viewModel.mTotalPriceLiveData.observe(this@CartFragment) {
                    val count = it.count.toIntIfNull(0)
                    priceView.setData(BalanceData().apply {
                        isCheckVip = mCheckVip
                        // A negative payable price is shown as zero, for example -3.50 becomes 0.
                        // A null payablePrice fails the comparison with zero and is passed through
                        // as null.
                        totalPrice = if((it.payablePrice ?: BigDecimal.ZERO) < BigDecimal.ZERO) BigDecimal.ZERO else it.payablePrice
                        totalDeduction = it.totalDeduction
                        this.count = count
                        vipPrice = it.vipSavePrice?.primePrice
                    })
                    // The check-all state is recomputed from the adapter's current data on every
                    // price update.
                    priceView.setCheckAll(mAdapter.getData())
                    vipTipView.setData(it)
                    vipTipView.setDredgeStatus(mCheckVip)

                    // Goods total before discounts; the membership fee row below is only visible
                    // while the VIP option is ticked.
                    includePreferential.textProductAmount.text = "¥" + it.totalPrice
                    if (mCheckVip) {
                        includePreferential.llVipView.visibility = View.VISIBLE
                        includePreferential.textMembershipFee.text="¥" + it.vipPrice?.toString()
                    }else{
                        includePreferential.llVipView.visibility = View.GONE
                    }

                    //运费
                    includePreferential.llFreight.visibility = View.VISIBLE
                    // The freight row is always shown, and text is built from the fee's string
                    // form.
                    includePreferential.textFreight.text = "¥" + it.freightFee?.toString()
                    includePreferential.textInfo.text=it.infoSimple.orEmpty()

                    // A struck-through single freight fee only appears when the freight fee reads
                    // "0" and singleFreightFee is non-null and neither "0" nor "-1". For example,
                    // a fee of "0" with a single fee of 8 shows a crossed-out ¥8.
                    if(it.freightFee.toString()!="0"){
                        includePreferential.textScribeFreight.visibility =View.GONE
                    }else{
                        if(it.singleFreightFee!=null && it.singleFreightFee.toString() != "0" && it.singleFreightFee.toString() != "-1"){
                            includePreferential.textScribeFreight.visibility =View.VISIBLE
                            includePreferential.textScribeFreight.text ="¥" + it.singleFreightFee?.toString()
                            // Assigning flags replaces every paint flag with the strike-through
                            // flag alone, which is why anti-aliasing is switched back on right
                            // after.
                            includePreferential.textScribeFreight.paint.flags =(Paint.STRIKE_THRU_TEXT_FLAG) //中划线

                            includePreferential.textScribeFreight.paint.isAntiAlias = true //设置画笔抗锯齿
                        }else{
                            includePreferential.textScribeFreight.visibility =View.GONE
                        }
                    }

                    //运费券
                    if(it.freightFee!=null && it.freightFee.toString()!=null){
                        // The freight coupon row is hidden first and only shown when the fee's
                        // string is non-empty and not "0".
                        val totalFreightFee =it.freightFee.toString()
                        includePreferential.llFreightCoupon.visibility =View.GONE
                        if (totalFreightFee.isNotEmpty() && totalFreightFee != "0") {
                            includePreferential.llFreightCoupon.visibility =View.VISIBLE
                        }
                        // Reset to the grey 12sp placeholder text with no arrow or info. The
                        // freight coupon click handler checks for this placeholder to decide
                        // whether to open the panel.
                        includePreferential.textFreightCoupon.text ="暂无可用"
                        includePreferential.textFreightCoupon.textSize =12f
                        includePreferential.textFreightCoupon.setTextColor(
                            ContextCompat.getColor(
                                includePreferential.textFreightCoupon.context,
                                R.color.public_color_0xff999999
                            )
                        )
                        includePreferential.textFreightCoupon.paint.setFakeBoldText(false)
                        includePreferential.imageFreightCouponRight.visibility= View.GONE
                        includePreferential.textFreightCocupInfo.visibility=View.GONE
                        val bean =it.freightCouponRes
                        // With a freight coupon present, the row shows the deduction in red bold
                        // 16sp, reveals the arrow and info, and stores the coupon for the panel.
                        if(bean!=null){
                            includePreferential.textFreightCoupon.setTextColor(
                                ContextCompat.getColor(
                                    includePreferential.textFreightCoupon.context,
                                    R.color.public_color_ffd00219
                                )
                            )
                            includePreferential.textFreightCoupon.paint.setFakeBoldText(true)
                            includePreferential.textFreightCoupon.text= "-¥" + it.freightDeduction?.toString()
                            includePreferential.textFreightCoupon.textSize =16f
                            includePreferential.imageFreightCouponRight.visibility=View.VISIBLE
                            includePreferential.textFreightCocupInfo.visibility=View.VISIBLE
                            freightCouponResp=bean
                        }
                    }

                    //折扣
                    if (it.vipDeduction != null && it.vipDeduction.toString() != "0") {
                        // The member discount row is shown only when vipDeduction is non-null and
                        // its string is not "0".
                        includePreferential.llVipShow.visibility =View.VISIBLE
                        includePreferential.textMemberDiscount.text ="-¥" +it.vipDeduction?.toString()
                    }else{
                        includePreferential.llVipShow.visibility =View.GONE
                    }

                    //优惠券
                    includePreferential.imageCouponRight.visibility= View.GONE
                    // The coupon row follows the same reset-then-fill pattern as the freight
                    // coupon. The coupon click handler ignores taps while the placeholder text is
                    // shown.
                    includePreferential.textCocupInfo.visibility=View.GONE
                    includePreferential.textCoupon.text ="暂无可用"
                    includePreferential.textCoupon.textSize =12f
                    includePreferential.textCoupon.setTextColor(
                        ContextCompat.getColor(
                            includePreferential.textCoupon.context,
                            R.color.public_color_0xff999999
                        )
                    )
                    includePreferential.textCoupon.paint.setFakeBoldText(false)
                    val bean =it.couponRes
                    if (bean!=null){
                        couponResp=bean
                        includePreferential.textCoupon.setTextColor(
                            ContextCompat.getColor(
                                includePreferential.textCoupon.context, R.color.public_color_ffd00219
                            )
                        )
                        includePreferential.textCoupon.paint.setFakeBoldText(true)
                        includePreferential.textCoupon.text= "-¥" + it.couponDeduction?.toString()
                        includePreferential.textCoupon.textSize =16f
                        includePreferential.imageCouponRight.visibility= View.VISIBLE
                        includePreferential.textCocupInfo.visibility=View.VISIBLE
                    }

                    //积分
                    includePreferential.imageIntegralRight.visibility= View.GONE
                    // The points row is reset to the placeholder, which the points tips click
                    // handler uses to keep its panel closed.
                    includePreferential.textIntegralTips.text = "暂无可用"
                    includePreferential.textIntegralTips.textSize =12f
                    includePreferential.textIntegralTips.setTextColor(
                        ContextCompat.getColor(
                            includePreferential.textIntegralTips.context,
                            R.color.public_color_0xff999999
                        )
                    )
                    includePreferential.textIntegralTips.paint.setFakeBoldText(false)
                    // A null totalPoints counts as 0. Below 100 points the text gives the
                    // 100-point threshold; otherwise it gives the deduction amount. For example,
                    // 250 points and a 2.5 deduction give the "可抵用¥2.5" form, while 80 points give
                    // the threshold form.
                    val pointsCount = it.totalPoints?.toInt() ?: 0
                    val pointsInfo = StringBuilder().apply {
                        append("共")
                        append(pointsCount)
                        append("积分，")

                        val mWalletsCanDeduction = pointsCount

                        if ( mWalletsCanDeduction< 100) {
                            append("满100积分可抵用")
                        } else {
                            append("可抵用")
                            append("¥")
                            append(it.pointsDeduction)
                        }
                    }
                    includePreferential.textAvailablePoints.text = pointsInfo.toString()
                    // Only a non-null deduction whose string is not "0" makes the row red and
                    // tappable, and it also fills the points panel's total and deduction lines.
                    if (it.pointsDeduction != null && it.pointsDeduction.toString() != "0") {
                        includePreferential.imageIntegralRight.visibility = View.VISIBLE
                        includePreferential.textIntegralTips.setTextColor(
                            ContextCompat.getColor(
                                includePreferential.textCoupon.context,
                                R.color.public_color_ffd00219
                            )
                        )
                        includePreferential.textIntegralTips.paint.setFakeBoldText(true)
                        includePreferential.textIntegralTips.textSize =16f
                        includePreferential.textIntegralTips.text = "-¥" + it.pointsDeduction?.toString()
                        includeIntegral.tvIntegralDialogTotal.text=String.format("当前共%s积分",it.totalPoints)
                        context?.let { context ->
                            includeIntegral.tvIntegralDialogDeduction.text=getDeductionInfo(it.availablePoints,it.pointsDeduction.toString(),context)
                        }
                    }

                    //合计
                    includePreferential.textTotal.text = it.payablePrice?.toCnyPrice().toString()

                }
                // 5、购物车列表
                viewModel.mCartListLiveData.observe(this@CartFragment) {
                    // Cart list observer. It stops the refresh spinner, stores the service link
                    // and switches to content before anything else, so these happen for empty
                    // results too.
                    binding.layRefresh.finishRefresh()
                    val groups = it?.groups
                    mServiceScheme = it?.customerServiceJumpTo
                    binding.layState.setViewState(MultiStateLayout.STATE_CONTENT)
                    // Null or empty groups show the empty header and clear the adapter. No price
                    // request is made here, because getCartList already sent one.
                    if (groups.isNullOrEmpty()) {
                        addEmptyView()
                        mAdapter.clear()
                        return@observe
                    }
                    removeEmptyView()
                    val changeList = ArrayList<CartListEntity>()
                    val changePos = ArrayList<Triple<Int, Int, CartListEntity>>()
                    // Each item gets the response's joinWhitelist value. A non-whitelisted item
                    // whose count exceeds canBuyQuantity, with nulls read as 1, is clamped to
                    // canBuyQuantity and queued. For example, a count of 5 with canBuyQuantity 3
                    // becomes 3.
                    groups.forEachIndexed { pos, entity ->
                        entity.items?.forEachIndexed { index, cartListEntity ->
                            cartListEntity.joinWhitelist = it.joinWhitelist
                            if (!cartListEntity.isWhitelist && (cartListEntity.productCount ?: 1) > (cartListEntity.canBuyQuantity ?: 1)) {
                                cartListEntity.productCount = cartListEntity.canBuyQuantity ?: 1
                                changeList.add(cartListEntity)
                                changePos.add(Triple(pos, index, cartListEntity))
                            }
                        }
                    }
                    mAdapter.apply {
                        // The adapter is told VIP pricing applies if the option is ticked or the
                        // user already is a VIP.
                        setCheckVip(mCheckVip || UserManager.newInstance().isCheersVip())
                        setData(groups)
                        notifyDataSetChanged()
                        binding.priceView.setCheckAll(getData())
                    }
                    // All clamped items go to the server in one update, after the list has been
                    // shown with the clamped counts.
                    if(changeList.isNotEmpty()){
                        val updateCartBody = UpdateCartBody(changeList)
                        viewModel.updateCart(updateCartBody,changePos)
                    }
                }

                // 6、更新购物车数据
                viewModel.mUpdateCartLiveData.observe(this@CartFragment) {
                    // Update result: each returned item replaces its match in the adapter, the
                    // list is redrawn, and totals are requested again because counts or checks
                    // changed.
                    it?.forEach { bean ->
                        mAdapter.refreshData(bean)
                    }
                    mAdapter.notifyDataSetChanged()

                    getTotalPrice(mCheckVip)
                }
                // On an update error the list is redrawn and the message is shown in the
                // customer-service dialog.
                viewModel.mUpdateCartErrorLiveData.observe(this@CartFragment) {
                    mAdapter.notifyDataSetChanged()
                    callService(it)
                }
                // This second error stream only shows a long toast.
                viewModel.mUpdateCartErrorLive2Data.observe(this@CartFragment) {
                    ToastUtils.showLong(it)
                }
                // 7、删除购物车
                viewModel.mDelCartLiveData.observe(this@CartFragment) {
                    // The deleted item arrives as (group index, item index). Its productId is
                    // posted on the bus before removePos, because after removal the lookup would
                    // no longer find it.
                    LiveEventBus.get("delete_product", String::class.java).post(mAdapter.getData()?.get(it.first)?.items?.get(it.second)?.productId)
                    // The group's count is lowered by one unless it is already zero or the group
                    // is missing.
                    var count = mAdapter.getData()?.get(it.first)?.count ?: 0
                    if (count != 0) {
                        if (mAdapter.getData()?.get(it.first) != null) {
                            mAdapter.getData()?.get(it.first)!!.count = count - 1
                        }
                    }
                    // After removal the empty header is shown if no data is left, and totals are
                    // requested again.
                    mAdapter.removePos(it)
                    mAdapter.notifyDataSetChanged()
                    if (mAdapter.isNullOrEmpty()) {
                        addEmptyView()
                    }
                    getTotalPrice(mCheckVip)
                }

                // One dialog instance is shown and dismissed for every loading change after the
                // first.
                val loadingDialog = LoadingDialog(requireContext())
                // 8、查询中
                viewModel.loadingLiveData.observe(this@CartFragment) {
                    if (!mFirstEnter) {
                        if (it) loadingDialog.show() else loadingDialog.dismiss()
                    }
                    mFirstEnter = false
                }

                // 9、错误处理
                viewModel.errorLiveData.observe(this@CartFragment) {
                    // Any ViewModel error switches the whole screen to the error view, whose tap
                    // retries the cart list.
                    binding.layState.setViewState(MultiStateLayout.STATE_ERROR)
                }
                // 10、广告
                commonViewModel.mAdDetailLiveData.observe(this@CartFragment) {
                    // An empty or null ad list removes the header; otherwise the header is filled
                    // and added under its key.
                    if (it.isNullOrEmpty()) {
                        removeAdView()
                    } else {
                        mAdView.setData(it)
                        addAdView()
                    }
                }
                // 11、猜你喜欢
                commonViewModel.mRecommendsLiveData.observe(this@CartFragment) {
                    // Only a null result removes the recommendation footer; any non-null list is
                    // shown.
                    if (it == null) {
                        removeRecommendView()
                    } else {
                        mRecommendView.setData(it)
                        addRecommendView()
                    }
                }
                // An empty listener makes the breakdown panel consume its own taps.
                includePreferential.llCenterPreferential.setOnClickListener { }

                // The price bar's toggle opens the breakdown when the backdrop is hidden and
                // closes everything when it is shown.
                priceView.showBottomPreferential(object: CartPriceView.OnShowBottomPreferentialListener{
                    override fun onShowBottomPreferential() {
                        isVisitionOneView(binding.flBootom.visibility != View.VISIBLE)
                    }
                })

                // Coupon row: ignored while it shows the placeholder. Otherwise the panel title is
                // set, the panel list is replaced with the stored coupon result and the panel
                // slides in from the right. Nothing opens if couponResp is null.
                includePreferential.llCoupon.setOnClickListener {
                    //领券
                    if(binding.includePreferential.textCoupon.text =="暂无可用"){
                        return@setOnClickListener
                    }
                    binding.includeCoupons.textSelectCoupon.text="选择优惠券"
                    couponResp?.let { bean ->
                        coupons2Adapter.getData().clear()
                        coupons2Adapter.addData(bean)
                        showAnim(binding.includeCoupons.flCoupons, true, 1)
                    }
                }

                // Freight coupon row: same flow as the coupon row, but it trims the text before
                // comparing and uses the stored freight coupon.
                includePreferential.llFreightCoupon.setOnClickListener {
                    //领券
                    val mCouponType=binding.includePreferential.textFreightCoupon.text
                    if(mCouponType.trim()=="暂无可用"){
                        return@setOnClickListener
                    }
                    binding.includeCoupons.textSelectCoupon.text="运费券选择"
                    freightCouponResp?.let { bean ->
                        coupons2Adapter.getData().clear()
                        coupons2Adapter.addData(bean)
                        showAnim(binding.includeCoupons.flCoupons, true, 1)
                    }

                }

                // Shows the points rule dialog, using pointInfo from the latest total-price value,
                // or "" if none has arrived yet.
                includePreferential.textIntegral.setOnClickListener { //积分说明
                    CommonDialogManager().createDescription2Dialog(SoftReference(lifecycleActivity),context?.getString(R.string.public_integral_rule),viewModel.mTotalPriceLiveData.value?.pointInfo.orEmpty())
                }

                // The points panel opens only when a deduction is shown, that is, when the text is
                // not the placeholder.
                includePreferential.textIntegralTips.setOnClickListener { //积分抵扣
                    if (includePreferential.textIntegralTips.text != "暂无可用") {
                        showAnim(binding.includeIntegral.layoutIntegralView, true, 1)
                    }
                }
                // 商品优惠
                includePreferential.tvClonePreferential.setOnClickListener {
                    // Slides the breakdown out to the bottom; the true flag also hides the
                    // backdrop when the animation ends.
                    showAnim(binding.includePreferential.llCenterPreferential, false, 2, true)
                }
                binding.includeCoupons.ivLeftClone.setOnClickListener {
                    // Back arrow in a sub-panel slides just that panel out to the right, leaving
                    // the breakdown open.
                    showAnim(binding.includeCoupons.flCoupons, false, 3)
                }

                binding.includeIntegral.ivLeftClone.setOnClickListener {
                    showAnim(binding.includeIntegral.layoutIntegralView, false, 3)
                }
                // 优惠券
                binding.includeCoupons.tvClonePreferential.setOnClickListener {
                    // The close buttons in the sub-panels close every panel and the backdrop at
                    // once.
                    dialogClose()

                }
                binding.includeIntegral.tvClonePreferential.setOnClickListener {
                    dialogClose()
                }

                binding.flBootom.setOnClickListener {
                    // Tapping the dimmed backdrop closes all panels.
                    dialogClose()
                }

            }
        }

        /**
         * 2、加载数据
         * 发起网络请求
         */
        override fun initData() {

            // 购物车数据
            getCartList(mCheckVip)
            // 广告数据
            getAd()
        }

        /**
         * Over-limit callback, deferred with post until the current event finishes. With a
         * positive limitNum, the unit is "本" for product type "10", otherwise "个", or the item's
         * own unit when set. The user is told by toast, or by the service dialog when the count is
         * 10, and the update is sent. A limitNum of zero or less does nothing; a null or empty one
         * only opens the service dialog.
         */
        override fun onCallService(pos: Int, index: Int, entity: CartListEntity) {
            binding.keyBordView.post {
                val limitNum = entity.limitNum
                if (!limitNum.isNullOrEmpty() ) {
                    if(limitNum.toInt() > 0 ) {
                        var unit = if(entity.productType == "10") "本" else "个"
                        if(!TextUtils.isEmpty(entity.unit)){
                            unit = entity.unit.orEmpty()
                        }
                        if (entity.productCount!=10) com.evdetix.lib_common.utils.ToastUtils.makeShortText("当前商品限购${entity.limitNum}${unit},已为您调整") else callService(
                            entity.canBuyLimitMessage.orEmpty()
                        )
                        viewModel.updateCart(UpdateCartBody(listOf(entity)), listOf(Triple(pos,index,entity)))
                    }
                }else{
                    callService(entity.canBuyLimitMessage.orEmpty())
                }
            }
        }

        /**
         * For a count other than 10, an update is sent only when limitNum is set; at a count of
         * 10, the service dialog is shown instead and nothing is sent.
         */
        override fun onAddCallService(pos: Int, index: Int, entity: CartListEntity) {

            binding.keyBordView.post {

                if (entity.productCount!=10){
                    if(!entity.limitNum.isNullOrEmpty()) {
                        viewModel.updateCart(
                            UpdateCartBody(listOf(entity)),
                            listOf(Triple(pos,index,entity))
                        )
                    }
                }else{
                    callService(entity.canBuyLimitMessage.orEmpty())
                }
            }
        }

        /**
         * Sends a single-item update with its position, so the result can refresh that row.
         */
        override fun onChangeNum(pos: Int, index: Int, entity: CartListEntity) {
            viewModel.updateCart(UpdateCartBody(listOf(entity)), listOf(Triple(pos,index,entity)))
        }

        /**
         * Confirms before deleting. Confirm deletes by id, or "" when the id is null, and passes
         * the position back for the delete observer. Cancel closes the swipe menu that is
         * currently open.
         */
        override fun onChange2Num(pos: Int, index: Int, entity: CartListEntity) {
            val bean = MultiButtonBean("是否删除此商品?", this@CartFragment.getString(R.string.public_ok)).setButtonNumber(2).setNegativeInfo(this@CartFragment.getString(
                R.string.public_cancel))
            val dialog = MultiButtonDialog(bean)
            dialog.setOnPositiveListener {
                viewModel.delCart(listOf(entity.id ?: ""), Pair(pos, index))
            }

            dialog.setOnNegativeListener {
                SwipeMenuLayout.getViewCache()?.smoothClose()
            }

            this@CartFragment.showMultiButtonDialog(dialog, "AddressListActivity")
        }

        /**
         * 获取广告位
         */
        private fun getAd() {
            // Requests the ads for the cart position and the recommendations for the same type,
            // with an empty second argument.
            commonViewModel.getAdDetail(positions = *arrayOf(AdDetailType.CART.type))
            commonViewModel.getRecommendList(AdDetailType.CART.type, "")
        }

        /**
         * 购物车列表
         */
        private fun getCartList(isCheckVip: Boolean = false) {
            // Stores the VIP choice first so the observers read the new value. Then the list and
            // the totals are requested back to back; their results arrive separately through
            // different LiveData.
            mCheckVip = isCheckVip
            // Parameter mapping: an existing VIP sends "", otherwise a ticked option sends "1" and
            // an unticked one sends "0".
            viewModel.getCartList(if (UserManager.newInstance().isCheersVip()) "" else if (isCheckVip) "1" else "0")
            getTotalPrice(isCheckVip)
        }

        /**
         * VIP tip callback; getCartList also stores the flag, so both the list and the totals are
         * reloaded with the new choice.
         */
        override fun onOpenVip(isChecked: Boolean) {
            mCheckVip = isChecked
            getCartList(isChecked)
        }

        private fun getTotalPrice(isCheckVip: Boolean = false) {
            // Same mapping as getCartList, used alone after updates and deletions that only change
            // totals.
            viewModel.getTotalPrice(if (UserManager.newInstance().isCheersVip()) "" else if (isCheckVip) "1" else "0")
        }

        /**
         * 联系客服
         */
        private fun callService(msg: String) {
            // Dialog with the message and one button that jumps to the stored service link. It
            // uses requireContext, so it needs the fragment to be attached.
            AlertDialog.Builder(requireContext())
		            // 设置对话框的内容
		            .setMessage(msg)
		            // 设置对话框按钮的监听
		            .setPositiveButton("联系客服", DialogInterface.OnClickListener { dialog, which ->
                        IntentManager.schemeJump(requireActivity(), mServiceScheme ?: "")
                    })
		            .create()
		            .show()
        }

        override fun layoutId(): Int = R.layout.cart_fragment_list

        /**
	     * 以下为广告、空白、推荐布局逻辑
	     */
        private lateinit var mAdView: AdView

        /**
         * lateinit views are assigned in preInit, which has to run before any add or remove helper
         * below touches them.
         */
        private lateinit var mEmptyView: EmptyView

        private lateinit var mRecommendView: RecommendListView

        private fun addAdView() {
            // The ad header is registered under its own int key, and removeAdView uses the same
            // key. Every helper here redraws the whole list after the change.
            mAdapter.addHeaderView(-100000, mAdView)
            mAdapter.notifyDataSetChanged()
        }

        private fun addEmptyView() {
            // The empty header has a separate key, so it can be added and removed without touching
            // the ad header.
            mAdapter.addHeaderView(-99998, mEmptyView)
            mAdapter.notifyDataSetChanged()
        }

        private fun removeAdView() {
            mAdapter.removeHeaderView(-100000)
            mAdapter.notifyDataSetChanged()
        }

        private fun removeEmptyView() {
            mAdapter.removeHeaderView(-99998)
            mAdapter.notifyDataSetChanged()
        }

        private fun addRecommendView() {
            // The footer is added and removed by instance, not by key.
            mAdapter.addFooterView(mRecommendView)
            mAdapter.notifyDataSetChanged()
        }

        private fun removeRecommendView() {
            mAdapter.removeFooterView(mRecommendView)
            mAdapter.notifyDataSetChanged()
        }



        /**
         * True shows the backdrop and slides the breakdown up from the bottom (valueInt 0 falls to
         * the default); false closes every panel.
         */
        fun isVisitionOneView(boolean: Boolean) {
            if (boolean) {
                binding.flBootom.visibility = View.VISIBLE
                showAnim(binding.includePreferential.llCenterPreferential, true, 0)
            } else {
                dialogClose()
            }

        }

        /**
         * Closes the panels and returns true when the backdrop is visible, so the caller can tell
         * whether this call handled the action.
         */
        fun isShowView():Boolean{
            if(binding.flBootom.visibility == View.VISIBLE){
                dialogClose()
                return true
            }
            return false
        }

        /**
         * The sub-panels are hidden at once without animation, then the breakdown slides out and
         * the backdrop is hidden when it ends. If another animation is still running, the
         * slide-out is skipped and the backdrop stays.
         */
        fun dialogClose(){
            binding.includeIntegral.layoutIntegralView.visibility=View.GONE
            binding.includeCoupons.flCoupons.visibility=View.GONE
            showAnim(binding.includePreferential.llCenterPreferential, false, 2, true)
        }

        /**
         * The amount part starts at the length recorded before it is appended, and only that part
         * gets the color span, with both ends exclusive. A null availablePoints is formatted as
         * the text "null".
         */
        private fun getDeductionInfo(availablePoints:String?,pointsDeduction:String,context: Context): SpannableStringBuilder {
            val sb = SpannableStringBuilder()
            sb.append(String.format("使用%s积分，抵扣",availablePoints))
            val length =sb.length
            sb.append(String.format("￥%s",pointsDeduction))
            sb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context,R.color.public_color_0xffd0021b)),
                length,
                sb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return sb
        }

        /*
 * 显示隐藏动画
 * */
        fun showAnim(view: LinearLayout, isOutOff: Boolean, valueInt: Int, isBgBoolean: Boolean = false) {
            // valueInt picks the animation: 1 slides in from the right, 2 out to the bottom, 3 out
            // to the right, and any other value in from the bottom. isOutOff true means the view
            // is being shown.
            var showAnim: Int = when (valueInt) {
                1 -> {
                    R.anim.slide_in_from_right
                }
                2 -> {
                    R.anim.slide_out_to_bottom
                }
                3 -> {
                    R.anim.slide_out_to_right
                }
                else -> {
                    R.anim.slide_in_from_bottom
                }
            }

            val animation =
                AnimationUtils.loadAnimation(view.context, showAnim)
            animation.setAnimationListener(object :
                Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                // At the end a hiding view becomes GONE and, if asked, the backdrop too. The lock
                // is then released and the arrow updated.
                override fun onAnimationEnd(animation: Animation?) {
                    if (!isOutOff) {
                        view.visibility = View.GONE
                    }
                    if (isBgBoolean) {
                        binding.flBootom.visibility = View.GONE
                    }
                    isBottomView = true
                    Log.d("zdl", "===========onAnimationEnd=========")
                    isShowDialog()
                }

                // The lock is taken at the start. A view being shown is made visible here, so it
                // is visible while it slides in.
                override fun onAnimationStart(animation: Animation?) {
                    isBottomView = false
                    if (isOutOff) {
                        view.visibility = View.VISIBLE
                        isShowDialog()
                    }
                    Log.d("zdl", "===========onAnimationStart=========")
                }
            })
            // While locked the animation is never started, so its listener never runs and the view
            // keeps its current visibility.
            if (isBottomView) {
                view.startAnimation(animation)
            }
        }

        /**
         * The price bar's arrow image follows whether the backdrop is visible.
         */
        fun isShowDialog() {
            binding.priceView.showUpBottomImage(binding.flBootom.visibility == View.VISIBLE)
        }
    }
