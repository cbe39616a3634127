/*
 * Renders one payment-method row from a PaymentBean: it picks the icon, name, balance text and
 * hint for each PayMethodType, then styles the row as enabled or disabled from isValid. Taps on
 * the recharge label and on the selector report the bound bean's payMethodType to host callbacks.
 * initData must run before any tap, because the click handlers read the lateinit data. setSelect
 * writes the selection back into the bean, so the bean and the check icon change together while
 * the view is visible.
 */
package com.evdetix.app.pay.widgets

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.evdetix.app.R
import com.evdetix.app.bean.PaymentBean
import com.evdetix.app.databinding.ViewPayMethodBinding
import com.evdetix.app.pay.PayMethodType
import com.evdetix.lib_base.ext.toPrice
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.math.BigDecimal

class PayMethodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<PaymentBean>(context, attrs, defStyleAttr) {
    private val binding: ViewPayMethodBinding by CustomViewDataBindingDelegate(ViewPayMethodBinding::class.java)
    /**
     * Accessing this before the first initData throws UninitializedPropertyAccessException, which
     * includes a click that arrives too early.
     */
    private lateinit var data: PaymentBean
    var onGoRechargeListener: ((PayMethodType) -> Unit)? = null
    var onSelectedListener: ((PayMethodType) -> Unit)? = null

    init {
        binding.tvPayGoRecharge.setOnClickListener {
            onGoRechargeListener?.invoke(data.payMethodType)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.ivPayMethodSelect.setOnClickListener {
            onSelectedListener?.invoke(data.payMethodType)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initData(t: PaymentBean) {
        this.data = t
        binding.apply {
            // showType 1 formats the balance as points, 0 as cash
            setBalance(t.isTopic, t.number, if (PayMethodType.ANDROID_BALANCE == t.payMethodType) 1 else 0)
            imagePayRecommendTag.visibility = View.GONE
            tvPayGoRecharge.visibility = View.GONE
            llBottomLayout.visibility = View.GONE
            tvPayBalance.visibility = View.VISIBLE
            when (t.payMethodType) {
                PayMethodType.CASH_BALANCE -> {
                    ivPayMethodIcon.setImageResource(R.mipmap.icon_pay_logo)
                    tvPayMethodName.text = t.name
                    tvPayBalanceHint.text = resources.getString(R.string.public_lack_of_balance)
                    // Only a cash balance that parses to exactly zero, such as "0" or "0.00",
                    // swaps the balance for the recommend tag and hint. An unparseable string
                    // gives null, which is not 0.0, so it shows llBottomLayout instead.
                    if (t.number.toDoubleOrNull() == 0.0) {
                        imagePayRecommendTag.visibility = View.VISIBLE
                        tvPayBalance.visibility = View.GONE
                        tvPayBalanceHint.visibility = View.VISIBLE
                    } else {
                        llBottomLayout.visibility = View.VISIBLE
                    }
                }
                PayMethodType.ANDROID_BALANCE -> {
                    ivPayMethodIcon.setImageResource(R.mipmap.icon_pay_logo)
                    tvPayMethodName.text = t.name
                    tvPayBalanceHint.text = resources.getString(R.string.public_lack_of_point)
                    // An unparseable points value counts as 0 and hides constrainLayout. With a
                    // positive value, the hint shows only when the balance is not enough.
                    if ((t.number.toDoubleOrNull() ?: 0.0) > 0.0) {
                        constrainLayout.visibility = View.VISIBLE
                        tvPayBalanceHint.visible(!t.isEnough)
                    } else {
                        constrainLayout.visibility = View.GONE
                    }
                }
                // WeChat has no balance, so its text is hidden. Types not listed keep only the
                // reset state set above.
                PayMethodType.WECHAT -> {
                    ivPayMethodIcon.setImageResource(R.mipmap.icon_pay_wechat)
                    tvPayMethodName.text = t.name
                    tvPayBalance.visible(false)
                }
                else -> {
                }
            }
            Log.d("PayMethodView","============t.isValidp======="+t.isValid)
            // For a valid row, the check icon is restored from the bean's isSelected. The selector
            // shows when the balance is enough and the recharge label when it is not, so exactly
            // one of them is visible.
            if (t.isValid) {
                root.setBackgroundResource(0)
                tvPayMethodName.setTextColor(ResUtils.getResColor(R.color.public_color_0xff121212))
                tvPayBalance.setTextColor(ResUtils.getResColor(R.color.public_color_0xff969696))
                tvPayBalanceHint.setTextColor(ResUtils.getResColor(R.color.public_color_0xffd0021b))
                setSelect(t.isSelected)
                ivPayMethodSelect.setClickable(true)
                ivPayMethodSelect.visible(t.isEnough)
                tvPayGoRecharge.visible(!t.isEnough)
            } else {
                // An invalid row gets grey styling and a selector that does not respond to clicks.
                // The hint is replaced only when notValidTip is non-empty; otherwise it keeps the
                // text set by the type branch.
                root.setBackgroundResource(R.drawable.public_shape_radus6_color_f3f3f3)
                tvPayMethodName.setTextColor(ResUtils.getResColor(R.color.public_color_0xffcccccc))
                tvPayBalance.setTextColor(ResUtils.getResColor(R.color.public_color_0xffcccccc))
                tvPayBalanceHint.setTextColor(ResUtils.getResColor(R.color.public_color_0xffcccccc))
                ivPayMethodSelect.setImageResource(R.drawable.icon_pay_method_selected_vaild)
                ivPayMethodSelect.setClickable(false)
                tvPayGoRecharge.visible(false)
                Log.d("PayMethodView","============t.notValidTip======="+t.notValidTip)
                if(t.notValidTip.length>0){
                    tvPayBalanceHint.text = t.notValidTip
                    tvPayBalanceHint.visible(true)
                }
            }
        }
    }

    /**
     * An empty balance returns early and leaves the previous text in place. Non-empty values go
     * through BigDecimal, which throws NumberFormatException on a non-numeric string. Non-topic
     * rows show plain price text. Topic rows add an inline red shortage message, switch to the
     * recharge label and clear the selection when the balance is not enough.
     */
    private fun setBalance(isTopic: Boolean = false, balance: String, showType: Int) {
        if (balance.isEmpty()) return
        if (!isTopic) {
            binding.tvPayBalanceHint.visible(!data.isEnough)
            binding.tvPayBalance.text = BigDecimal(balance).toPrice(showType)
        } else {
            val builder = SpannableStringBuilder()
            builder.append(BigDecimal(balance).toPrice(showType))
            if (!data.isEnough) {
                // start marks where the space and the message begin, so only that suffix turns
                // red; for a 5-character price, the span covers index 5 to the end.
                val start = builder.length
                builder.append(" ")
                builder.append(
                    resources.getString(
                        if (showType == 0) R.string.public_lack_of_balance else R.string.public_lack_of_point
                    )
                )
                builder.setSpan(
                    ForegroundColorSpan(ResUtils.getResColor(R.color.public_color_0xffd0021b)),
                    start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvPayGoRecharge.visible(true)
                binding.ivPayMethodSelect.visible(false)
                setSelect(false)
            } else {
                binding.tvPayGoRecharge.visible(false)
                binding.ivPayMethodSelect.visible(true)
            }
            binding.tvPayBalance.text = builder
        }
    }

    /**
     * Does nothing unless the view is visible, so a hidden row changes neither the bean's
     * isSelected nor its icon.
     */
    private fun setSelect(isSelect: Boolean) {
        if (visibility == View.VISIBLE) {
            data.isSelected = isSelect
            binding.ivPayMethodSelect.setImageResource(
                if (data.isSelected) R.mipmap.cart_icon_checked_2 else R.mipmap.cart_icon_uncheck_2
            )
        }
    }
}
