/*
 * Shows the order's redeemCodeSendMobile in the mobile text view whenever an OrderDetailEntity is
 * bound. Nothing else from the entity is read.
 */
package com.evdetix.app.order.view.widgets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.order.data.entity.OrderDetailEntity
import com.evdetix.app.order.databinding.OrderViewMobileBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

/**
 * 订单详情中填写手机号/已发送到手机
 */
class OrderMobileView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr:Int=0)
    : BaseCustomView<OrderDetailEntity>(context, attrs, defStyleAttr){

    private val binding: OrderViewMobileBinding by CustomViewDataBindingDelegate(OrderViewMobileBinding::class.java)

    /**
     * Each bind overwrites the previous text.
     */
    override fun initData(t: OrderDetailEntity) {
        binding.tvMobile.text=t.redeemCodeSendMobile
    }
}
