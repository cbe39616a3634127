/*
 * Binds each RefundReason to a row of a recycler list, showing its text and check state and
 * bolding the title of the checked row.
 */
package com.evdetix.app.order.view.adapter

import android.graphics.Typeface
import androidx.databinding.DataBindingUtil
import com.evdetix.app.order.R
import com.evdetix.app.order.data.bean.RefundReason
import com.evdetix.app.order.databinding.OrderItemRefundReasonBinding
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder

class RefundReasonAdapter : BaseRvAdapter<RefundReason>() {

    override fun layoutId(): Int {
        return R.layout.order_item_refund_reason
    }

    override fun bindData(holder: BaseRvHolder, data: RefundReason) {
        // Resolved on first use inside the with block; a row view without a data-binding layout
        // throws IllegalArgumentException.
        val binding: OrderItemRefundReasonBinding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<OrderItemRefundReasonBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        with(binding) {
            tvTitle.text = data.text
            cbType.isChecked = data.isChecked
            // Both branches set the typeface because recycled rows keep the previous row's style.
            if (data.isChecked) {
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                tvTitle.setTypeface(Typeface.DEFAULT)
            }
        }
    }
}
