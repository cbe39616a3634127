/*
 * Bottom bar of the shopping cart, with a select-all checkbox, the total price, an optional
 * deduction line and the checkout button. initData stores the BalanceData and fills the labels,
 * and the checkout click later reads that stored count. A select-all tap is passed to
 * onCheckAllListener only while the isChcekout latch is open. The tap closes the latch, and only
 * setCheckAll reopens it after working out the checkbox state from the cart groups. So the host is
 * expected to call setCheckAll after it has handled each select-all request.
 */
package com.evdetix.app.shopping.cart.view.weigets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.evdetix.app.shopping.cart.R
import com.evdetix.app.shopping.cart.data.BalanceData
import com.evdetix.app.shopping.cart.data.entity.CartGroupEntity
import com.evdetix.app.shopping.cart.data.entity.CartListEntity
import com.evdetix.app.shopping.cart.databinding.CartViewPriceBinding
import com.evdetix.lib_base.ext.ifNull
import com.evdetix.lib_base.ext.toCnyPrice
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate2
import com.evdetix.lib_base.ui.view.BaseConstraintLayout
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.XmlManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.lang.ref.SoftReference
import java.math.BigDecimal

class CartPriceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseConstraintLayout<BalanceData>(context, attrs, defStyleAttr) {

    private val binding: CartViewPriceBinding by CustomViewDataBindingDelegate2(CartViewPriceBinding::class.java)
    /**
     * Latch for select-all taps. Only one tap is forwarded until setCheckAll sets this back to
     * true, and later taps are dropped.
     */
    private var isChcekout: Boolean = true

    init {
        binding.flCheckAll.clearChildFocus(binding.cbCheckAll)
        binding.flCheckAll.requestFocus()
        binding.flCheckAll.setOnClickListener { v ->
            Log.d("zdl", "======CartPriceView===38===isChcekout=" + isChcekout)
            if(isChcekout){
                isChcekout=false
                XmlManager.setViewClickDelayEnabled(SoftReference<View>(v))
                // The checkbox is not toggled here. The listener gets the inverse of its current
                // state, and the box changes only when setCheckAll or setCheck2All runs.
                val isCheckAll = !binding.cbCheckAll.isChecked
                Log.d("zdl", "======CartPriceView===44===isChcekout=" + isChcekout)
                onCheckAllListener?.invoke(isCheckAll)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.btnBalance.setOnClickListener { v ->
            if (mBalanceData.count > 0) {
                XmlManager.setViewClickDelayEnabled(SoftReference<View>(v))
                onBalanceListener?.invoke()
            } else {
                ToastUtils.makeShortText(context.getString(R.string.public_please_check_product))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Assigned only in initData. It supplies the selected count that the checkout click checks.
     */
    private lateinit var mBalanceData: BalanceData

    fun interface OnShowBottomPreferentialListener {
        fun onShowBottomPreferential()
    }

    /**
     * Called with the requested new select-all state, which is the opposite of what the checkbox
     * currently shows.
     */
    var onCheckAllListener: ((@ParameterName("isCheckAll") Boolean) -> Unit)? = null


    var onBalanceListener: (() -> Unit)? = null
    override fun initData(t: BalanceData) {
        mBalanceData = t
        // Count suffix for the button text. For example, 0 gives "", 5 gives " (5)" and 150 gives
        // " (99+)".
        val strCount = if (t.count == 0) "" else if (t.count > 99) " (99+)" else " (" + t.count + ")"

        // The deduction amount and its info label appear only when the deduction's text form is
        // not empty, "0" or "0.00".
        if (TextUtils.isEmpty(t.totalDeduction.toString()) || t.totalDeduction.toString() == "0" || t.totalDeduction.toString() == "0.00") {
            binding.textReduction.visibility = GONE
            binding.textYiJianInfo.visibility = GONE
        } else {
            binding.textYiJianInfo.visibility = VISIBLE
            binding.textReduction.visibility = VISIBLE
            binding.textReduction.text = t.totalDeduction.toCnyPrice()
        }

        binding.tvPrice.text = t.totalPrice.toCnyPrice()

        // The VIP wording applies only when VIP is checked and the total, with null treated
        // through ifNull, is above zero. Otherwise the button shows the checkout text with the
        // count suffix.
        if (t.isCheckVip && (t.totalPrice.ifNull().compareTo(BigDecimal.ZERO)) > 0) {
            UIUtils.visible(binding.tvVipTip, true)
            binding.tvVipTip.text = String.format("含%s会员费", t.vipPrice.toCnyPrice())
            binding.btnBalance.text = "开通并结算"
        } else {
            UIUtils.visible(binding.tvVipTip, false)
            binding.btnBalance.text = String.format("去结算%s", strCount)
        }
        // The preferential link is shown only while at least one item is selected.
        binding.textBottomPreferential.visibility = if (mBalanceData.count > 0) View.VISIBLE else View.GONE
        binding.tvVipTip.visibility = View.GONE
    }

    //设置全选
    fun setCheckAll(list: List<CartGroupEntity>?) {
        // Only items whose limitStatus is "1" are counted. The box is checked only when every such
        // item is checked. For example, 3 eligible and 3 checked gives checked, while 3 eligible
        // and 2 checked gives unchecked.
        val productEntityList = ArrayList<CartListEntity>()
        val alreadyCheckedList = ArrayList<CartListEntity>()
        list?.forEach {
            it.items?.forEach { cartListEntity ->
                Log.d("zdl", "====CartPriceView=====97=======cartListEntity.isChecked()==" + cartListEntity.isChecked)
                if (((cartListEntity.limitStatus != null) && (cartListEntity.limitStatus!!.isNotEmpty()) && (cartListEntity.limitStatus == "1"))) {
                    productEntityList.add(cartListEntity)
                    if (cartListEntity.isChecked) {
                        alreadyCheckedList.add(cartListEntity)
                    }
                }
            }
        }
        val isCheckAll = true
        Log.d("zdl", "====CartPriceView=====104=======isCheckAll==" + isCheckAll)
        // Reopens the select-all latch so the next tap reaches onCheckAllListener again.
        isChcekout=true

        // With no eligible items the box stays unchecked, rather than counting as checked because
        // 0 equals 0.
        if(productEntityList.size==0){
            binding.cbCheckAll.isChecked = false
        }else{
            binding.cbCheckAll.isChecked = productEntityList.size==alreadyCheckedList.size
        }
    }


    /**
     * Unchecks the box without reopening the select-all latch.
     */
    fun setCheck2All() {
        binding.cbCheckAll.isChecked = false
    }


    /**
     * Each call replaces the click listener on the preferential text with one that calls the given
     * callback.
     */
    fun showBottomPreferential(onShowBottomPreferentialListener: OnShowBottomPreferentialListener) {
        binding.textBottomPreferential.setOnClickListener {
            onShowBottomPreferentialListener.onShowBottomPreferential()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun showUpBottomImage(isBoolean: Boolean) {
        // true shows the down icon and false shows the up icon.
        binding.imageShowSelect.setImageResource(if (isBoolean) R.mipmap.icon_reduction_down else R.mipmap.icon_reduction_up)
    }
}
