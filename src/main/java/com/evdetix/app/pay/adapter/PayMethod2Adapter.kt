/*
 * Binds one payment-method row per PaymentBean. A first pass formats the amount as a price or as
 * points and marks a shortfall in red. A second pass greys out rows that are not valid. A last
 * pass, keyed on PayMethodType, sets the icon and name and overrides visibility. Because that last
 * pass runs after the others, its settings win. Selection is written back into the bean through
 * setSelect. Taps on the recharge controls and the select icon go to the caller's callbacks, and
 * the adapter never toggles selection itself.
 */
package com.evdetix.app.pay.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.R
import com.evdetix.app.bean.PaymentBean
import com.evdetix.app.pay.PayMethodType
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.toPrice
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.view.ShapeTextView
import java.math.BigDecimal

class PayMethod2Adapter :
    BaseQuickAdapter<PaymentBean, BaseViewHolder>(R.layout.item_pay_method2_layout) {

    //还差多少钱
    var balanceHint: String = ""

    /**
     * Fired with the row's pay type from both the recharge button and the red recharge badge.
     */
    var onGoRechargeListener: ((payMethodType: PayMethodType) -> Unit)? = null

    /**
     * Fired with the adapter position and pay type when the select icon is tapped; the caller
     * decides the new selection.
     */
    var onSelectedListener: ((position: Int,payMethodType: PayMethodType) -> Unit)? = null

    /**
     * Both arguments are nullable; with a null item only the balance tip is updated.
     */
    override fun convert(holder: BaseViewHolder?, item: PaymentBean?) {
        if (holder != null) {
            val ivIcon = holder.getView<View>(R.id.iv_pay_method_icon)
            val tvName = holder.getView<View>(R.id.tv_pay_method_name)
            val ivRecommend = holder.getView<View>(R.id.image_pay_recommend_tag)
            val tvBalance = holder.getView<View>(R.id.tv_pay_balance)
            val textBalanceHint = holder.getView<View>(R.id.tv_pay_balance_hint)
            val tvRecharge = holder.getView<View>(R.id.tv_pay_go_recharge)
            val textRedBalanceCount = holder.getView<View>(R.id.text_right_red_recharge)
            val tvTipYue = holder.getView<TextView>(R.id.text_tip_yue)
            Log.d("zdl", "======还差多少钱==========" + balanceHint)
            if (!isNegativeNumber(balanceHint)) {
                tvTipYue.setText("¥" + balanceHint)
            }
            val llBottomLayout = holder.getView<View>(R.id.ll_bottom_layout)
            val constrainLayout = holder.getView<View>(R.id.constrain_layout)
            val ivSelect = holder.getView<View>(R.id.iv_pay_method_select)

            if (item != null) {
                //积分为1，余额为0
                val isPoint = if (PayMethodType.ANDROID_BALANCE == item.getPayMethodType()) 1 else 0
                // An empty number skips all amount formatting, and a non-empty one must parse as a
                // BigDecimal, or toBigDecimal throws NumberFormatException.
                if (item.getNumber().isNotEmpty()){
                    if (item.isTopic) {
                        val stringBuilder: SpannableStringBuilder = SpannableStringBuilder()
                        stringBuilder.append(item.getNumber().toBigDecimal().toPrice(isPoint))
                        if (!item.isEnough) {
                            //还差多少钱或积分
                            val s = stringBuilder.length
                            stringBuilder.append(" ")
                            stringBuilder.append(mContext.resources.getString(if (isPoint == 0) R.string.public_lack_of_balance else R.string.public_lack_of_point))
                            stringBuilder.setSpan(ForegroundColorSpan(ResUtils.getResColor(R.color.public_color_0xffd0021b)), s, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            UIUtils.visible(tvRecharge, true)
                            UIUtils.visible(ivSelect,false)
                            Log.d("zdl","=========PayMethod2Adapter=====82=========")
                            // This passes false, but setSelect applies it only if the icon is
                            // still VISIBLE after the call above.
                            setSelect(item, false, ivSelect as AppCompatImageView)//不足 也不选中
                        } else {
                            //充足的时候都可选中，且隐藏充值按钮
                            UIUtils.visible(tvRecharge, false)
                            UIUtils.visible(ivSelect,true)
                        }
                        (tvBalance as AppCompatTextView).setText(stringBuilder)
                    } else {
                        //如果不是 添加了topic的才显示还差多少钱 或者积分
                        UIUtils.visible(textBalanceHint, !item.isEnough)
                        (tvBalance as AppCompatTextView).setText(item.getNumber().toBigDecimal().toPrice(isPoint))
                    }
                }

                // Both branches reset the background and colours, which is needed because rows are
                // recycled and would otherwise keep another row's styling.
                if (item.isValid) {
                    //可用 【选中，可再次选中】
                    (constrainLayout as LinearLayout).setBackgroundResource(0)
                    (tvName as AppCompatTextView).setTextColor(ResUtils.getResColor(R.color.public_color_0xff121212))
                    (tvBalance as AppCompatTextView).setTextColor(ResUtils.getResColor(R.color.public_color_0xff969696))
                    (textBalanceHint as AppCompatTextView).setTextColor(ResUtils.getResColor(R.color.public_color_0xffd0021b))
                    Log.d("zdl","=========PayMethod2Adapter=====102======"+item.name+"==="+item.isSelected)
                    // Valid rows restore the selection already stored in the bean.
                    setSelect(item, item.isSelected,ivSelect as AppCompatImageView)
                    ivSelect.setClickable(true)

                } else {
                    //不可用 【不选中，不可再次选中】
                    (constrainLayout as LinearLayout).setBackgroundResource(R.drawable.public_shape_radus6_color_f3f3f3)
                    (tvName as AppCompatTextView).setTextColor(ResUtils.getResColor(R.color.public_color_0xffcccccc))
                    (tvBalance as AppCompatTextView).setTextColor(ResUtils.getResColor(R.color.public_color_0xffcccccc))
                    (textBalanceHint as AppCompatTextView).setTextColor(ResUtils.getResColor(R.color.public_color_0xffcccccc))


                    (ivSelect as AppCompatImageView).setImageResource(R.drawable.icon_pay_method_selected_vaild)
                    ivSelect.setClickable(false)

                    //“不可抵扣时的提示”，数据不为空时展示该文案
                    if (item.notValidTip.length > 0) {
                        textBalanceHint.setText(item.notValidTip)
                        UIUtils.visible(textBalanceHint, true)
                    }
                }
                when (item.getPayMethodType()) {
                    PayMethodType.CASH_BALANCE -> {
                        //余额
                        (ivIcon as AppCompatImageView).setImageResource(R.mipmap.icon_pay_logo)
                        tvName.setText(item.getName())
                        textBalanceHint.setText(mContext.resources.getString(R.string.public_lack_of_balance))
                        textBalanceHint.visibility = View.GONE
                        // forcePay takes precedence over both the zero-balance and the sufficiency
                        // checks.
                        if (item.forcePay) {
                            //强制支付时显示余额，隐藏充值按钮
                            tvBalance.visibility = View.VISIBLE
                            Log.d("zdl", "===========进来了============")
                            (ivRecommend as ImageView).visibility = View.GONE
                            // The icon is set directly rather than through setSelect, so the
                            // bean's selection is not changed.
                            ivSelect.setImageResource(R.mipmap.icon_recharge_un_select)
                            ivSelect.visibility = View.VISIBLE
                            (llBottomLayout as LinearLayout).visibility = View.VISIBLE
                            UIUtils.visible(tvRecharge, false)
                        } else if (item.getNumber().toDoubleOrNull() == 0.0) {
                            //余额为0时
                            textBalanceHint.visibility = View.VISIBLE
                            tvBalance.visibility = View.GONE
                            UIUtils.visible(tvRecharge, true)
                            (ivRecommend as ImageView).visibility = View.VISIBLE
                            ivSelect.visibility = View.INVISIBLE
                        } else {
                            UIUtils.visible(tvRecharge, false)
                            // When the balance is enough the bottom layout is hidden and the icon
                            // is shown. When it is short the icon is INVISIBLE, so it keeps its
                            // space.
                            if (item.isEnough) {
                                llBottomLayout.visibility = View.GONE
                                ivSelect.visibility = View.VISIBLE
                            } else {
                                llBottomLayout.visibility = View.VISIBLE
                                ivSelect.visibility = View.INVISIBLE
                            }
                        }
                    }
                    PayMethodType.WECHAT -> {
                        //微信
                        (ivIcon as AppCompatImageView).setImageResource(R.mipmap.icon_pay_wechat)
                        tvName.setText(item.getName())
                        UIUtils.visible(tvRecharge, false)
                        UIUtils.visible(tvBalance,false)
                    }
                    PayMethodType.ANDROID_BALANCE -> {
                        //积分
                        (ivIcon as AppCompatImageView).setImageResource(R.mipmap.icon_pay_logo)
                        tvName.setText(item.getName())
                        textBalanceHint.setText(mContext.resources.getString(R.string.public_lack_of_point))
                        //不足时显示去充值按钮
                        UIUtils.visible(tvRecharge,!item.isEnough)
                        // Visibility is set before setSelect so its check sees the new state: a
                        // short, unselected points row leaves the bean unchanged.
                        ivSelect.visibility = if (item.isEnough) View.VISIBLE else View.INVISIBLE
                        Log.d("zdl","=========PayMethod2Adapter=====164=========")
                        setSelect(item, item.isSelected,ivSelect)

                    }
                    else -> {}
                }
                //点击充值
                (tvRecharge as ShapeTextView)?.run {
                    setOnClickListener {
                        onGoRechargeListener?.run { invoke(item.payMethodType) }
                    }
                }
                //点击右上角红点充值按钮
                (textRedBalanceCount as TextView)?.run {
                    setOnClickListener {
                        onGoRechargeListener?.run { invoke(item.payMethodType) }
                    }
                }

                //选中
                ivSelect?.run {
                    setOnClickListener {
                        // The position is read when the click happens, not when the row is bound.
                        onSelectedListener?.run { invoke(holder.position,item.payMethodType) }
                    }
                }
            }
        }
    }

    /**
     * Writes selected into the bean and swaps the icon only when the icon is VISIBLE or selected
     * is true. For example, an INVISIBLE icon with false changes nothing.
     */
    private fun setSelect(
        itemData: PaymentBean,
        selected: Boolean,
        imageView: AppCompatImageView
    ) {
        if (imageView.visibility == View.VISIBLE || selected) {
            itemData.isSelected = selected
            Log.d("zdl","======itemData.isSelected========"+itemData.isSelected)
            Log.d("zdl","========itemType====="+itemData.type)
            Log.d("zdl","======itemData.defaultPayment========"+itemData.defaultPayment)
            imageView.setImageResource(if (itemData.isSelected) R.mipmap.cart_icon_checked_2 else R.mipmap.cart_icon_uncheck_2)
        }
    }


    /**
     * Zero also counts here: "0" and "-2" give true, "3.5" gives false, and a string that does not
     * parse gives false.
     */
    fun isNegativeNumber(str: String): Boolean {
        try {
            // 将字符串转换为double类型
            val num = str.toDouble()
            // 判断数字是否小于等于0
            return num <= 0
        } catch (e: NumberFormatException) {
            // 字符串格式不合法
            return false
        }
    }

}
