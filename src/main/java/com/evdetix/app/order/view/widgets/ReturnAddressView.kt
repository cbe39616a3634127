/*
 * Shows a return address, contact and phone number from a ReturnInfoEntity, and lets the user copy
 * them. initData writes the three labelled lines. The copy button later reads those same TextViews
 * back, so copying before initData runs copies whatever text the layout already holds.
 */
package com.evdetix.app.order.view.widgets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.order.data.entity.ReturnInfoEntity
import com.evdetix.app.order.databinding.OrderViewReturnAddressBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ReturnAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : BaseCustomView<ReturnInfoEntity>(context, attrs) {

    private val binding by CustomViewDataBindingDelegate(OrderViewReturnAddressBinding::class.java)

    init {
        // Joins the three lines with newlines in address, contact, phone order, keeping their
        // label prefixes. It copies the result to the clipboard, shows a toast and records the
        // click for analytics.
        binding.tvCopy.setOnClickListener {
            val sb = StringBuilder()
                    .append(binding.tvAddress.text).append("\n")
                    .append(binding.tvLinkName.text).append("\n")
                    .append(binding.tvMobild.text)
            StringUtils.copyContentToClipboard(sb)
            ToastUtils.makeShortText("复制成功")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initData(t: ReturnInfoEntity) {
        binding.tvAddress.text = String.format("地址：%s", t.addressDetail)
        binding.tvLinkName.text = String.format("联系人：%s", t.contacts)
        binding.tvMobild.text = String.format("手机号：%s", t.mobile)

    }
}
