/*
 * Draws a refund progress timeline in which each row is one step with its text, an optional tip, a
 * dot and connector lines above and below. Position decides which connectors exist, so the line
 * starts at the first row and ends at the last. The step's state decides the colours, icon and
 * text weight.
 */
package com.evdetix.app.order.view.adapter

import android.graphics.Typeface
import androidx.databinding.DataBindingUtil
import com.evdetix.app.order.R
import com.evdetix.app.order.data.bean.RefundDetailData
import com.evdetix.app.order.databinding.OrderItemRefundFlowBinding
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import com.evdetix.lib_base.utils.ResUtils

class RefundFlowAdapter : BaseRvAdapter<RefundDetailData>() {

    override fun layoutId(): Int = R.layout.order_item_refund_flow

    override fun bindData(holder: BaseRvHolder, data: RefundDetailData) {
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            requireNotNull(
                DataBindingUtil.bind<OrderItemRefundFlowBinding>(holder.itemView)
            ) { "cannot find the layout file" }
        }

        binding.tvFlow.text = data.doText
        // Only the last row's tip uses the d0021b colour, and earlier tips use 969696; the data
        // list is asserted non-null here.
        binding.tvTip.setTextColor(
            if (holder.absoluteAdapterPosition == this.getData()!!.size - 1)
                ResUtils.getResColor(R.color.public_color_0xffd0021b)
            else
                ResUtils.getResColor(R.color.public_color_0xff969696)
        )

        // An empty tip hides the tip view; the old text is left in place because it is not shown.
        val isShowTip = data.doTip.isNotEmpty()
        binding.tvTip.visible(isShowTip)
        if (isShowTip)
            binding.tvTip.text = data.doTip

        val absoluteAdapterPosition = holder.absoluteAdapterPosition
        // Falls back to 1 when the adapter has no list, which makes position 0 count as both the
        // first and the last row.
        val size = this.getData()?.size ?: 1

        // With 3 rows, row 0 has only a bottom line, row 2 only a top line and row 1 both. A
        // single row hits the first branch and shows neither line.
        when (absoluteAdapterPosition) {
            0 -> {
                binding.viewTop.visible(false)
                binding.viewBottom.visible(absoluteAdapterPosition != size - 1)
            }
            size - 1 -> {
                binding.viewTop.visible(absoluteAdapterPosition > 0)
                binding.viewBottom.visible(false)
            }
            else -> {
                binding.viewTop.visible(true)
                binding.viewBottom.visible(true)
            }
        }

        // Done steps get d0021b connectors, the dot icon and regular 14sp text. The Doing step
        // gets d0021b above, cccccc below, the square icon and bold 16sp text. Any other state is
        // drawn with cccccc connectors, the grey square icon and 969696 text.
        when (data.state) {
            RefundDetailData.DoState.DONE -> {
                binding.viewTop.setBackgroundResource(R.color.public_color_0xffd0021b)
                binding.viewBottom.setBackgroundResource(R.color.public_color_0xffd0021b)
                binding.ivDot.setImageResource(R.drawable.order_icon_refund_dot)
                binding.tvFlow.textSize = 14f
                binding.tvFlow.setTypeface(Typeface.DEFAULT)
                binding.tvFlow.setTextColor(ResUtils.getResColor(R.color.public_color_0xff121212))
            }
            RefundDetailData.DoState.Doing -> {
                binding.viewTop.setBackgroundResource(R.color.public_color_0xffd0021b)
                binding.viewBottom.setBackgroundResource(R.color.public_color_0xffcccccc)
                binding.ivDot.setImageResource(R.drawable.order_icon_refund_square)
                binding.tvFlow.textSize = 16f
                binding.tvFlow.setTypeface(Typeface.DEFAULT_BOLD)
                binding.tvFlow.setTextColor(ResUtils.getResColor(R.color.public_color_0xff121212))
            }
            else -> {
                binding.viewTop.setBackgroundResource(R.color.public_color_0xffcccccc)
                binding.viewBottom.setBackgroundResource(R.color.public_color_0xffcccccc)
                binding.ivDot.setImageResource(R.drawable.order_icon_refund_square_grey)
                binding.tvFlow.textSize = 14f
                binding.tvFlow.setTypeface(Typeface.DEFAULT)
                binding.tvFlow.setTextColor(ResUtils.getResColor(R.color.public_color_0xff969696))
            }
        }
    }

}
