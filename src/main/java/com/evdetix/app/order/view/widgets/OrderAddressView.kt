/*
 * Fills the recipient's name, mobile number and delivery address from an OrderAddressEntity into
 * the address view's binding. Unlike the other widgets here, this view has no init block that
 * touches the binding, so the binding is first accessed inside initData.
 */
package com.evdetix.app.order.view.widgets

import android.content.Context
import android.util.AttributeSet

import com.evdetix.app.order.data.entity.OrderAddressEntity
import com.evdetix.app.order.databinding.OrderViewAddressBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

class OrderAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCustomView<OrderAddressEntity>(context, attrs, defStyleAttr) {

    private val binding: OrderViewAddressBinding by CustomViewDataBindingDelegate(OrderViewAddressBinding::class.java)

    override fun initData(t: OrderAddressEntity) {
        binding.run {
            tvName.text = t.consignee
            tvMobile.text = t.consigneeMobile
            tvAddress.text = t.receivingAddress
        }
    }
}
