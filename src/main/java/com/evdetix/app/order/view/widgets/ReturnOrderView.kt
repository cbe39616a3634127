/*
 * Renders a return-shipment form with two required-field labels and exposes the courier company
 * and tracking number the user types. The labels are set once, through setData(Unit) in init. The
 * getters read the edit fields' current text on each call.
 */
package com.evdetix.app.order.view.widgets

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import com.evdetix.app.order.databinding.OrderViewReturnGoodOrderBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

class ReturnOrderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : BaseCustomView<Unit>(context, attrs) {
    private val binding by CustomViewDataBindingDelegate(OrderViewReturnGoodOrderBinding::class.java)

    init {
        // inflate the layout before the first data bind
        binding
        // setData is called with Unit here because nothing outside supplies data to this view.
        setData(Unit)
    }

    override fun initData(t: Unit) {
        val companyTitle = "快递公司*:"
        val companyTitleSpannable = SpannableStringBuilder(companyTitle)
        // The span from index 4 to 5 (end exclusive) covers only the asterisk, so just the
        // required marker is coloured. The same range is applied to the order-number label below.
        companyTitleSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#FFD0011C")), 4, 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvCompany.text = companyTitleSpannable

        val orderNumberTitle = "快递单号*:"
        val orderNumberTitleSpannable = SpannableStringBuilder(orderNumberTitle)
        orderNumberTitleSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#FFD0011C")), 4, 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvOrderNo.text = orderNumberTitleSpannable
    }

    /**
     * Returns the raw text with no trimming, and an empty string when nothing has been entered.
     */
    fun getCompany(): String = binding.etCompany.text.toString()

    fun getOrderNumber(): String = binding.etOrderNo.text.toString()

}
