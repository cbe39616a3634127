/*
 * Shows an order's courier company and tracking number from a LogisticsInfoEntity. The binding is
 * touched in init, so it exists before initData runs. Each initData call replaces the copy
 * button's listener, so the button copies the number of the entity passed in most recently.
 */
package com.evdetix.app.order.view.widgets

import android.content.Context
import android.util.AttributeSet

import com.evdetix.app.order.data.entity.LogisticsInfoEntity
import com.evdetix.app.order.databinding.OrderViewLogisticsInfoBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.ToastUtils

class LogisticsInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCustomView<LogisticsInfoEntity>(context, attrs, defStyleAttr) {

    private val binding: OrderViewLogisticsInfoBinding by CustomViewDataBindingDelegate(OrderViewLogisticsInfoBinding::class.java)

    init {
        // 提前创建绑定
        binding
    }

    override fun initData(t: LogisticsInfoEntity) {
        binding.htvLogisticsCompany.setContent(t.expressCompany)
        binding.htvLogisticsNum.setContent(t.logisticsNo)
        binding.tvCopy.setOnClickListener {
            // Copies the same logisticsNo shown above, then confirms with a short toast.
            StringUtils.copyContentToClipboard(t.logisticsNo)
            ToastUtils.makeShortText("已成功复制到剪切板")
        }
    }
}
