/*
 * Shows mall template products in recommend item rows. Each row is sized for either a horizontal
 * strip or a vertical list, and the choice is made once when the adapter is constructed.
 */
package com.evdetix.app.mall.view.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.MallViewRecommendItemBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import kotlin.LazyThreadSafetyMode
import androidx.databinding.DataBindingUtil

/**
 * isHorizontal defaults to true and cannot change afterwards, so every row of one adapter gets the
 * same sizing.
 */
class MallRecommendAdapter(private val isHorizontal : Boolean = true): BaseRvAdapter<MallTemplateEntity.Product>() {

    override fun layoutId(): Int {
        return R.layout.mall_view_recommend_item
    }

    override fun bindData(holder: BaseRvHolder, data: MallTemplateEntity.Product) {
        val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<MallViewRecommendItemBinding>(holder.itemView) ?: throw IllegalArgumentException("cannot find the layout file")
        }

        // Horizontal rows are a fixed 106dp wide, converted to pixels by UIUtils.getDp, and wrap
        // their height. Vertical rows match the parent's width. The layout params are replaced on
        // every bind, so a recycled row always takes this adapter's size.
        if (isHorizontal) {
            holder.itemView.layoutParams = ConstraintLayout.LayoutParams(UIUtils.getDp(106), ConstraintLayout.LayoutParams.WRAP_CONTENT)
        } else {
            holder.itemView.layoutParams =
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }
        binding.setData(data)
        binding.executePendingBindings()

    }
}
