package com.evdetix.app.order.view.widgets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.common.data.DataFactory
import com.evdetix.app.common.ui.weigets.HorizontalTitleView
import com.evdetix.app.order.data.entity.OrderDetailEntity
import com.evdetix.app.order.databinding.OrderViewAmountInfoBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.isEmptyOrZero
import com.evdetix.lib_base.ext.toIntIfNull
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import java.math.BigDecimal

/**
 * 订单费用信息
 */
class OrderPriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomView<OrderDetailEntity>(context, attrs, defStyleAttr) {

    private val binding: OrderViewAmountInfoBinding by CustomViewDataBindingDelegate(OrderViewAmountInfoBinding::class.java)


    override fun initData(t: OrderDetailEntity) {
        binding.htvGoodPrice.setContent("¥${t.productPrice}")
        //商品运费
        UIUtils.visible(binding.htvFreightFeeCoupon, false)
        // The freight coupon row is hidden before this check, so it shows only for physical goods
        // that have a deduction.
        if (DataFactory.getInstance().isEntityGood(t.orderableType)) {
            binding.htvFreightFee.setTitle("运费")
            binding.htvFreightFee.setContent("¥${t.freightFee}")
            UIUtils.visible(binding.htvFreightFee, true)
            // Only the exact string "0" counts as no freight deduction.
            if (!t.freightDeduction.isNullOrEmpty() && t.freightDeduction != "0") {
                binding.htvFreightFeeCoupon.setContent("-¥${t.freightDeduction}")
                binding.htvFreightFeeCoupon.setTitle("运费券")
                UIUtils.visible(binding.htvFreightFeeCoupon, true)
            }

        } else {
            // Freight for other goods has no minus sign and is hidden when null or zero.
            visibleAndSetContent(
                binding.htvFreightFee,
                t.freightFee,
                t.moneyUnitType,
                false
            )
        }
        //vip折扣
        visibleAndSetContent(
            binding.htvDeductionVip,
            t.superVipPriceDiscount,
            t.moneyUnitType
        )
        //积分抵扣
        visibleAndSetContent(
            binding.htvDeductionScore,
            t.pointAmount,
            t.moneyUnitType
        )
        //优惠券抵扣
        visibleAndSetContent(
            binding.htvDeductionCoupon,
            t.couponAmount,
            t.moneyUnitType
        )
        // Only couponType "3" and "1" retitle the coupon row; other values keep its current title.
        when {
            t.couponType == "3" -> {
               binding.htvDeductionCoupon.setTitle("奖学金")
            }
            t.couponType == "1" -> {
                binding.htvDeductionCoupon.setTitle("优惠券")
            }
            else -> {

            }
        }
        binding.tvPrice.text = "¥${t.paidAmount}"

        // A givePoints of null falls back to 0 and hides the points row.
        if (t.givePoints.toIntIfNull(0) == 0) {
            UIUtils.visible(binding.htvScore, false)
        } else {
            UIUtils.visible(binding.htvScore, true)
            binding.htvScore.setContent("${t.givePoints}积分")
        }
    }


    /**
     * Hides the row for a null or zero price, otherwise shows "-¥price", or "¥price" when
     * isSubPrice is false.
     */
    private fun visibleAndSetContent(
        textView: HorizontalTitleView,
        price: BigDecimal?,
        unitType: Int?,
        isSubPrice: Boolean = true
    ) {
        if (price == null || price.isEmptyOrZero()) {
            UIUtils.visible(textView, false)
        } else {
            UIUtils.visible(textView, true)
            textView.setContent("${if (isSubPrice) "-" else ""}¥$price")
        }
    }

    /**
     * This also hides negative values and uses a 点 suffix, so 5 shows as "-5点" and -2 hides the
     * row.
     */
    private fun visibleAndSetContentByPoint(
        textView: HorizontalTitleView,
        price: BigDecimal?,
        isSubPrice: Boolean = true
    ) {
        if (price == null || price <= BigDecimal.ZERO || price.isEmptyOrZero()) {
            UIUtils.visible(textView, false)
        } else {
            UIUtils.visible(textView, true)
            textView.setContent("${if (isSubPrice) "-" else ""}${price}点")
        }
    }

}
