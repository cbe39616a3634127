/*
 * Shows a fixed, non-scrolling list of two refund options, lets the user pick one, and reports the
 * chosen option's id. The list is built once in init and handed to the adapter. The click callback
 * clears every item's checked flag before checking the clicked item. getSelectId then reads the
 * checked item back from the adapter's data.
 */
package com.evdetix.app.order.view.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.order.R
import com.evdetix.app.order.data.bean.RefundType
import com.evdetix.app.order.databinding.OrderViewRefundTypeBinding
import com.evdetix.app.order.view.adapter.RefundTypeAdapter
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

class RefundTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : BaseCustomView<Unit>(context, attrs) {
    companion object {
        private const val TYPE_ONLY_REFUND = 1
        private const val TYPE_REFUND_GOOD = 2
    }

    private val mAdapter: RefundTypeAdapter = RefundTypeAdapter()
    private val mRefundTypes: List<RefundType>
    private val binding by CustomViewDataBindingDelegate(OrderViewRefundTypeBinding::class.java)

    init {
        mRefundTypes = listOf(
                RefundType(TYPE_ONLY_REFUND, R.mipmap.order_icon_refund_only_price, "仅退款",
                        "没收到货，或与客服协商同意不用退货只退款"),
                RefundType(TYPE_REFUND_GOOD, R.mipmap.order_icon_refund_good_price, "退货退款",
                        "已收到货，需要退还收到的货物"))
        // Clearing all flags first keeps at most one item checked, and the full notify redraws
        // both rows.
        mAdapter.setOnItemClickListener { _, item ->
            mAdapter.getData()?.forEach { refundType -> refundType.isChecked = false}
            item.isChecked = true
            mAdapter.notifyDataSetChanged()
        }

        binding.rvType.let {
            // Vertical scrolling is turned off, so the two rows never scroll inside the list
            // itself.
            it.layoutManager = object : LinearLayoutManager(getContext()) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            it.adapter = mAdapter
            mAdapter.setData(mRefundTypes)
        }
    }

    override fun initData(t: Unit) {

    }

    /**
     * Returns the first checked item's id, or -1 when nothing is checked or the adapter has no
     * data. For example, after tapping the second row this returns 2.
     */
    fun getSelectId(): Int = mAdapter.getData()
            ?.filter { it.isChecked }
            ?.map { refundType -> refundType.id }
            ?.firstOrNull() ?: -1
}
