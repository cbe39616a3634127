/*
 * A payment summary view that shows a quote's payable total, its order discount and a membership
 * fee row, all taken from a PayReviewResp. initData stores the quote in data, which setPriceStyle
 * and setVip2Price read later, so it has to run before either of them. The price format follows
 * onPayCallback's pay method. The hint's visibility follows isCombinePay or
 * onPayCallback.hasVip(). Taps go back to the host through onPayListener and onOpenVip2Listener.
 */
package com.evdetix.app.pay.widgets

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.evdetix.app.R
import com.evdetix.app.bean.PayReviewResp
import com.evdetix.app.databinding.ViewPayTotalBinding
import com.evdetix.app.pay.PayMethodType
import com.evdetix.lib_base.ext.StringExt.toDoubleIfNull
import com.evdetix.lib_base.ext.toPrice
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import java.math.BigDecimal

class PayTotalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<PayReviewResp>(context, attrs, defStyleAttr) {
    var onPayCallback: OnPayCallback? = null
    var onPayListener: (() -> Unit)? = null
    var onOpenVip2Listener: (() -> Unit)? = null
    private lateinit var data: PayReviewResp//报价单数据
    private val binding: ViewPayTotalBinding by CustomViewDataBindingDelegate(ViewPayTotalBinding::class.java)
    var bookClubType: String? = null
    /**
     * Set by setPayMethod. When true, setPriceStyle shows tvPayVipHint no matter what hasVip
     * returns.
     */
    var isCombinePay = false

    init {
        binding.stvPay.setOnClickListener {
            onPayListener?.invoke()
        }
    }

    override fun initData(t: PayReviewResp) {
        data = t
        setPriceStyle(t.payablePrice)
        // The member row is touched only when saveSumPriceExPoint is present; otherwise
        // layoutVipView keeps its current visibility.
        if (t.vipSavePrice != null && t.vipSavePrice!!.saveSumPriceExPoint!=null) {
            var isDisplayVip = true
            // A single club or activity item anywhere in goodsList is enough to hide the member
            // row.
            for (mPayGoodsBeanList in t.goodsList) {
                if (mPayGoodsBeanList.isCLUB || mPayGoodsBeanList.isActivity) {//一起购的书，邮费不要显示会员
                    isDisplayVip = false
                }
            }
            if(isDisplayVip){
                // setPriceStyle has already run above, so setVip2Price has to repeat the
                // bookClubType and isActivity checks itself.
                setVip2Price(t.vipSavePrice!!.saveSumPriceExPoint)
            }else{
                binding.layoutVipView.visibility = View.GONE
            }
        }
    }

    fun setForcePrice(price1: String) {
        setPriceStyle(price1)
    }

    fun setPriceStyle(price: String) {
        if (price.isNotEmpty()) {
            // A non-numeric price throws NumberFormatException here, and nothing in this method
            // catches it.
            val p = BigDecimal(price)
            // toPrice gets 1 when the pay method is ANDROID_BALANCE and 0 otherwise, including
            // when onPayCallback is null.
            val text = p.toPrice(if (onPayCallback?.payMethod == PayMethodType.ANDROID_BALANCE) 1 else 0)
            if (text.contains("¥")) {
                val span = SpannableString(text);
                val span2 = RelativeSizeSpan(0.7f);//0.7f表示默认字体大小的70%，也就是相对原先的字体大小进行缩小
                // Only index 0 is shrunk, so this relies on the ¥ being the first character of the
                // formatted text.
                span.setSpan(span2, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvPayTotalPrice.text = span;
            } else {
                binding.tvPayTotalPrice.text = text
            }
        } else {
            // An empty price means the text already shown is formatted again. A leading public_cny
            // string loses its first character; any other text loses its last character.
            val text = binding.tvPayTotalPrice.text
            if (text.isNotEmpty()) {
                val newText: String = if (text.startsWith(context.getString(R.string.public_cny))) {
                    text.subSequence(1, text.length).toString()
                } else {
                    text.subSequence(0, text.length - 1).toString()
                }
                setPriceStyle(newText)
            }

        }
        Log.d("pay_debug", "===========payTotalView========90=====tvPayVipHint===isCombinePay=${isCombinePay}")
        if (isCombinePay) {
            binding.tvPayVipHint.visible(true)
        } else {
            Log.d("pay_debug", "===========payTotalView========92=====tvPayVipHint===hasVip=${onPayCallback?.hasVip()}")
            // A null onPayCallback counts as no VIP, so the hint is hidden.
            binding.tvPayVipHint.visible(onPayCallback?.hasVip() == true)
        }
        //订单优惠
        if (data.totalDiscount.toDoubleIfNull(0.0) > 0) {
            binding.tvPayDiscounts.text = String.format("￥%s", data.totalDiscount)
            binding.LlPayDiscounts.visible(true)
        } else {
            binding.LlPayDiscounts.visible(false)
        }

        // Set again on every call, replacing the earlier listener.
        binding.imageVipSelect.setOnClickListener {
            onOpenVip2Listener?.invoke()
        }
        // These checks run after the hint and discount logic. For bookClubType 12 or 120, or for
        // an activity quote, they hide the member row whatever was shown before.
        if (bookClubType != null && (bookClubType == "12" || bookClubType == "120")) {
            binding.layoutVipView.visibility = View.GONE
        }
        if (data.isActivity) {
            binding.layoutVipView.visibility = View.GONE
        }

    }

    fun setVip2Price(vipPrice: String) {
        Log.d("pay_debug", "===PayTotalView===setVip2Price=========110======$vipPrice")
        if (vipPrice.isNotEmpty()) {
            try {
                // The text is set even when the row ends up hidden by the checks below.
                binding.textVipPrice.text = "¥${vipPrice}"
                if (bookClubType != null && (bookClubType == "12" || bookClubType == "120")) {
                    binding.layoutVipView.visibility = View.GONE
                } else if (data.isActivity) {
                    binding.layoutVipView.visibility = View.GONE
                } else {
                    binding.layoutVipView.visible(true)
                }
            } catch (e: NumberFormatException) {

            }
        }
    }

    //点击vip  的   选择回显
    fun onVipSelect(hasVip: Boolean) {
        binding.imageVipSelect.setImageResource(if (hasVip) R.mipmap.icon_vip_selected2 else R.mipmap.icon_vip_unselected2)
    }

    //是否是订阅杂志的运费
    fun isScribeFreight(frameVip: Boolean) {
        Log.d("pay_debug", "=======isScribeFreight==========frameVip===$frameVip")
        // Unlike setVip2Price, this sets visibility directly, without the bookClubType or
        // isActivity checks.
        binding.layoutVipView.visibility = if (frameVip) View.VISIBLE else View.GONE
    }

    fun setVipPrice(vipPrice: String) {
        // Only the text changes here; whether the hint shows is decided in setPriceStyle.
        binding.tvPayVipHint.text = "含会员费¥${vipPrice}"
    }

    //设置支付方式
    fun setPayMethod(vipPrice: String, isBoolean: Boolean) {
        // The flag takes effect at the next setPriceStyle call, which decides whether the hint
        // shows.
        isCombinePay = isBoolean
        Log.d("pay_debug","===========payTotalView===setPayMethod=====121=====tvPayVipHint===显示=")
        binding.tvPayVipHint.text = "余额抵扣¥${vipPrice}"
    }
}
