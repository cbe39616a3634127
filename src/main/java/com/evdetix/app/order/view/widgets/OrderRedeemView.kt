/*
 * Shows an order's redeem code and lets the user copy it. initData stores the code in mRedeemCode
 * and displays it. The copy listener is set once in init and reads that field when tapped.
 */
package com.evdetix.app.order.view.widgets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.order.data.entity.OrderDetailEntity
import com.evdetix.app.order.databinding.OrderViewRedeemCodeBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.ToastUtils

/**
 * 订单兑换码视图
 */
class OrderRedeemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseCustomView<OrderDetailEntity>(context, attrs) {

    private val binding: OrderViewRedeemCodeBinding by CustomViewDataBindingDelegate(OrderViewRedeemCodeBinding::class.java)
    /**
     * Null until initData runs; until then, or for an order without a code, a copy tap does
     * nothing.
     */
    private var mRedeemCode: String? = null

    init {

        binding.tvCopy.setOnClickListener {
            mRedeemCode?.let { it1 ->
                StringUtils.copyContentToClipboard(it1)
                // The toast is shown only after a code was actually copied.
                ToastUtils.makeShortText("已成功复制到剪切板")
            }

        }

    }

    override fun initData(t: OrderDetailEntity) {
        this.mRedeemCode = t.redeemCode
        binding.htvRedeemCode.setContent(mRedeemCode)
    }

}
