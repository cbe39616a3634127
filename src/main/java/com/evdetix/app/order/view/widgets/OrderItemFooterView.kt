/*
 * Sets an order footer's tip label and paid price from an OrderDetailEntity. It picks, in this
 * order, a redemption-code label, a label for giveOrderType "3", or the paid amount. A final
 * wxShopSource check then overrides whichever label was chosen.
 */
package com.evdetix.app.order.view.widgets

import android.content.Context
import android.util.AttributeSet

import com.evdetix.app.order.R
import com.evdetix.app.order.data.entity.OrderDetailEntity
import com.evdetix.app.order.databinding.OrderViewItemFooterBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.toCnyPrice
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

class OrderItemFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCustomView<OrderDetailEntity>(context, attrs, defStyleAttr) {

    private val binding: OrderViewItemFooterBinding by CustomViewDataBindingDelegate(OrderViewItemFooterBinding::class.java)

    init {
        // 提前创建绑定
        binding
    }

    override fun initData(t: OrderDetailEntity) {
        binding.run {
            // The size is reset to 16 on every call because the wxShopSource branch below shrinks
            // it to 14.
            tvTip.setTextSize(16F)
            if(t.paymentModeType == "兑换码"){
                tvTip.setText(R.string.order_exchange)
                UIUtils.visible(tvPrice, false)
            } else if (t.giveOrderType == "3") {
                tvTip.setText(R.string.order_friend_give)
                UIUtils.visible(tvPrice, false)
            } else {
                UIUtils.visible(tvPrice, true)
                tvPrice.text = t.paidAmount.toCnyPrice()
                tvTip.setText(R.string.order_real_amount)
            }
            //根据返回参数 状态不展现已支付价格  显示“微信小店订单”
            if (t.wxShopSource == "1"){
                // This runs after the branches above. For example, a redemption-code order with
                // wxShopSource "1" ends up showing the shop label at size 14 with the price
                // hidden.
                binding.tvTip.setTextSize(14F)
                binding.tvTip.setText("微信小店订单")
                UIUtils.visible(tvPrice, false)
            }
        }

    }
}
