/*
 * Binds each RefundType to a recycler row, filling icon, title, tip text and check box from the
 * item; the check box only mirrors the item's isChecked flag, which this adapter never changes.
 */
package com.evdetix.app.order.view.adapter

import androidx.databinding.DataBindingUtil
import com.evdetix.app.order.R
import com.evdetix.app.order.data.bean.RefundType
import com.evdetix.app.order.databinding.OrderItemRefundTypeBinding
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder

class RefundTypeAdapter : BaseRvAdapter<RefundType>() {

    override fun layoutId(): Int {
        return R.layout.order_item_refund_type
    }

    override fun bindData(holder: BaseRvHolder, data: RefundType) {
        val binding: OrderItemRefundTypeBinding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<OrderItemRefundTypeBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        with(binding) {
            // data.icon must be a drawable resource id, since it goes to setImageResource.
            ivIcon.setImageResource(data.icon)
            tvTitle.text = data.text
            cbType.isChecked = data.isChecked
            tvTip.text = data.tip
        }
    }
}
