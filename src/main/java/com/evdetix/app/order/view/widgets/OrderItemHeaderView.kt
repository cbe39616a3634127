/*
 * Fills an order header with its creation time, its status and, for some orders, a last-gift date.
 * The status text uses orderStatusName and falls back to a lookup by orderStatus code in
 * DataFactory only when the name is null. The last-gift line is hidden first and shown only when
 * its condition holds.
 */
package com.evdetix.app.order.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.evdetix.app.common.data.DataFactory
import com.evdetix.app.order.data.entity.OrderDetailEntity
import com.evdetix.app.order.databinding.OrderViewItemHeaderBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

import java.text.SimpleDateFormat
import java.util.Date

class OrderItemHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCustomView<OrderDetailEntity>(context, attrs, defStyleAttr) {

    private val binding: OrderViewItemHeaderBinding by CustomViewDataBindingDelegate(OrderViewItemHeaderBinding::class.java)

    override fun initData(t: OrderDetailEntity) {
        binding.tvDate.text = t.createAt
        binding.tvStatus.text = t.orderStatusName ?: DataFactory.instance.getOrderStatusByCode(t.orderStatus)
        binding.textUpTime.visibility = View.GONE
        // 订单状态为 15 且为赠送订单或微信小店订单，并有上次赠送时间时才显示
        if (t.orderStatus == 15
                && (t.giveOrderType == "2" || t.wxShopSource == "1")
                && t.lastGiftTime?.isNotEmpty() == true
        ) {
            binding.textUpTime.visibility = View.VISIBLE
            // lastGiftTime is parsed as epoch milliseconds, and a non-numeric string makes toLong
            // throw NumberFormatException.
            binding.textUpTime.text = "上次赠送：" + formatTimestamp(t.lastGiftTime.toLong())
        }
    }

    fun formatTimestamp(timestamp: Long): String {
        // The format uses the default locale and time zone and drops the time of day.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val date = Date(timestamp)
        return format.format(date)
    }

}
