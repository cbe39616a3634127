/*
 * Renders an order's info block: payment time, creation time, order number and payment mode, plus
 * a RecyclerView of payment modes and a button that copies the order number. Each initData call
 * rebuilds the list's layout manager and adapter and reapplies every text from the given
 * OrderDetailEntity.
 */
package com.evdetix.app.order.view.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager

import com.evdetix.app.order.data.entity.OrderDetailEntity
import com.evdetix.app.order.databinding.OrderViewOrderInfoBinding
import com.evdetix.app.order.view.adapter.PaymentModelAdapter
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.ToastUtils

class OrderInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCustomView<OrderDetailEntity>(context, attrs, defStyleAttr) {

    private val binding: OrderViewOrderInfoBinding by CustomViewDataBindingDelegate(OrderViewOrderInfoBinding::class.java)

    init {
        // 提前创建绑定
        binding
    }

    override fun initData(t: OrderDetailEntity) {

        // The list is hidden first, so a null or empty paymentModeList leaves it hidden. Only a
        // non-empty list makes it visible.
        binding.rvPaymentModel.visibility = GONE
        binding.rvPaymentModel.layoutManager = LinearLayoutManager(context)
        // A null paymentModeList gives a null adapter. An empty list still gets an adapter, but
        // the list stays hidden.
        binding.rvPaymentModel.adapter = t.paymentModeList?.let {
            if(it.size > 0) {
                binding.rvPaymentModel.visibility = VISIBLE
            }
            PaymentModelAdapter(it)

        }

        binding.run {
            htvPaidTime.setContent(t.paymentTime)
            htvCreateAt.setContent(t.createAt)
            htvOrderNum.setContent(t.orderNumber)
            htvPaidType.setContent(t.paymentMode)
            if (t.giveOrderType == "3") {
                htvCreateAt.setTitle("领取时间:")
                UIUtils.visible(htvPaidTime, false)
            }
            tvCopy.setOnClickListener {
                StringUtils.copyContentToClipboard(t.orderNumber)
                ToastUtils.makeShortText("已成功复制到剪切板")
            }
        }


    }
}
