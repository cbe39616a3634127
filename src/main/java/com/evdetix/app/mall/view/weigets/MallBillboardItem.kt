/*
 * Renders one ranking group: a clickable title plus a row of numbered product cards.
 * setPositionTheme picks the title and goods backgrounds from the group's position. initData fills
 * the title and creates one MallBillboardSubItem per product. The title and each card pass their
 * own jumpTo to IntentManager.schemeJump, using an empty string when it is null.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.MallViewBillBoardItemBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.push.IntentManager

class MallBillboardItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseCustomView<MallTemplateEntity.Item>(context, attrs) {

    private val binding: MallViewBillBoardItemBinding by CustomViewDataBindingDelegate(MallViewBillBoardItemBinding::class.java)


    override fun initData(t: MallTemplateEntity.Item) {
        binding.tvTitle.text = t.title
        binding.llTitle.setOnClickListener {
            IntentManager.schemeJump(context, t.jumpTo?:"")
        }
        // A null productList adds no cards. The index goes to the card so that its rank label
        // starts at 1.
        t.productList?.forEachIndexed { index, product ->
            val item = MallBillboardSubItem(context, index)
            item.setData(product)
            binding.llGoods.addView(item)
            // Each listener captures its own product, so a tap always opens that card's link.
            item.setOnClickListener {
                IntentManager.schemeJump(context, product.jumpTo?:"")
            }
        }
    }

    /**设置子item的样式*/
    fun setPositionTheme(pos: Int) {
        // Positions 1 to 5 get their own pair. Position 0, negatives and 6 or more all use the
        // first-place pair, so a seventh group looks like the first.
        when(pos){
            1 -> {
                binding.llTitle.setBackgroundResource(R.drawable.mall_shape_bill_two_top)
                binding.llGoods.setBackgroundResource(R.drawable.mall_shape_bill_two_bottom)
            }
            2 -> {
                binding.llTitle.setBackgroundResource(R.drawable.mall_shape_bill_three_top)
                binding.llGoods.setBackgroundResource(R.drawable.mall_shape_bill_three_bottom)
            }
            3 -> {
                binding.llTitle.setBackgroundResource(R.drawable.mall_shape_bill_four_top)
                binding.llGoods.setBackgroundResource(R.drawable.mall_shape_bill_four_bottom)
            }
            4 -> {
                binding.llTitle.setBackgroundResource(R.drawable.mall_shape_bill_five_top)
                binding.llGoods.setBackgroundResource(R.drawable.mall_shape_bill_five_bottom)
            }
            5 -> {
                binding.llTitle.setBackgroundResource(R.drawable.mall_shape_bill_six_top)
                binding.llGoods.setBackgroundResource(R.drawable.mall_shape_bill_six_bottom)
            }
            else -> {
                binding.llTitle.setBackgroundResource(R.drawable.mall_shape_bill_one_top)
                binding.llGoods.setBackgroundResource(R.drawable.mall_shape_bill_one_bottom)
            }
        }
    }
}
