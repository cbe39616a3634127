/*
 * Renders tag chips from FlowEntity items and styles each one by its isChecked flag. The setters
 * only store text size, colours, padding and a bold mode in fields that bindData reads on each
 * bind, so they take effect for rows bound after the call. Checked chips get padding, the selected
 * text colour, and the background colour as both fill and click colour. Unchecked chips get zero
 * padding, the plain text colour and transparent fills.
 */
package com.evdetix.app.common.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import androidx.databinding.DataBindingUtil
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.FlowEntity
import com.evdetix.app.common.databinding.ItemFlowLayoutBinding
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder

class FlowAdapter : BaseRvAdapter<FlowEntity>() {
    /**
     * Bold mode: 0 keeps checked chips normal and any other value bolds them, but only 2 bolds
     * unchecked chips. So 1 bolds just the selected chip.
     */
    private var textBold = 0
    private var textColor = 0
    private var selectTextColor = 0
    private var bkgColor = 0
    /**
     * Stored as floats but truncated to whole pixels when applied.
     */
    private var paddingHorizontal = 0f
    private var paddingVertical = 0f
    private var textSize = 0f
    override fun layoutId(): Int {
        return R.layout.item_flow_layout
    }

    override fun bindData(holder: BaseRvHolder, data: FlowEntity) {
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<ItemFlowLayoutBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        binding.data = data
        binding.executePendingBindings()
        holder.itemView.context
        // Pixel units, applied in both states. It stays 0 until setTextSize is called.
        binding.stvFvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        if (data.isChecked) {
            (binding.stvFvTab).setPadding(paddingHorizontal.toInt(), paddingVertical.toInt()
                , paddingHorizontal.toInt(), paddingVertical.toInt())
            if (textBold == 0) {
                binding.stvFvTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            } else {
                binding.stvFvTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            binding.stvFvTab.setTextColor(selectTextColor)
            binding.stvFvTab.setClickColor(bkgColor)
            binding.stvFvTab.setSolidColor(bkgColor)
        } else {
            binding.stvFvTab.setTypeface(null)
            // Reset to zero so that a recycled holder does not keep the padding from an earlier
            // checked bind.
            binding.stvFvTab.setPadding(0, 0, 0, 0)
            if (textBold == 2) {
                binding.stvFvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else {
                binding.stvFvTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            binding.stvFvTab.setTextColor(textColor)
            binding.stvFvTab.setClickColor(Color.TRANSPARENT)
            binding.stvFvTab.setSolidColor(Color.TRANSPARENT)
        }
    }

    fun setTextSize(textSize: Float) {
        this.textSize = textSize
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
    }

    fun setSelectTextColor(selectTextColor: Int) {
        this.selectTextColor = selectTextColor
    }

    fun setBkgColor(bkgColor: Int) {
        this.bkgColor = bkgColor
    }

    fun setPaddingVertical(paddingVertical: Float) {
        this.paddingVertical = paddingVertical
    }

    fun setPaddingHorizontal(paddingHorizontal: Float) {
        this.paddingHorizontal = paddingHorizontal
    }

    fun setBoldStyle(textBold: Int) {
        this.textBold = textBold
    }
}
