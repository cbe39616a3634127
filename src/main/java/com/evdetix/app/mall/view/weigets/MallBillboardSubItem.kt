/*
 * Draws one ranked product card: the cover with a small rank mark, and the product name.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.MallViewBillBoardSubItemBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

/**
 * 排行-商品
 */
class MallBillboardSubItem @JvmOverloads constructor(context: Context,private val position:Int=0, attrs: AttributeSet? = null) : BaseCustomView<MallTemplateEntity.Product>(context, attrs) {
    private val binding: MallViewBillBoardSubItemBinding by CustomViewDataBindingDelegate(MallViewBillBoardSubItemBinding::class.java)
    override fun initData(t: MallTemplateEntity.Product) {
        binding.ivCover.setData(CornerMarkImageEntity().apply {
            rankingStyle = CornerMarkImageEntity.RankingStyle.SMAll
            // The rank is one-based: position 0, which is also the default, shows 1, and position
            // 4 shows 5.
            ranking = (position + 1).toString()
            picUrl = t.pic
            // Only first place gets the distinct mark color; every other rank shares one color.
            rankingColorResId = if (position == 0) R.color.public_color_0xffe18b0b else R.color.public_color_0xff9f1414
            hasBorder = false
        })
        binding.tvName.text = t.name
    }
}
