/*
 * Shows recommended items in a data-bound row layout. The price and sold-count texts are written
 * in code after the bound values have been applied.
 */
package com.evdetix.app.common.ui.adapter

import androidx.databinding.DataBindingUtil

import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.RecommendEntity
import com.evdetix.app.common.databinding.CommonItemRecommendBinding
import com.evdetix.lib_base.ext.toCnyPrice
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder

import kotlin.LazyThreadSafetyMode

class RecommendsAdapter : BaseRvAdapter<RecommendEntity>() {

    override fun layoutId(): Int {
        return R.layout.common_item_recommend
    }
    override fun bindData(holder: BaseRvHolder, data: RecommendEntity) {
        // The binding is attached to the already inflated itemView on each bind. A missing binding
        // for the view throws instead of failing silently later.
        val binding: CommonItemRecommendBinding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<CommonItemRecommendBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        binding.data = data
        // Pending bindings run first so that the two texts set below are written last.
        binding.executePendingBindings()
        binding.tvPrice.text = data.price.toCnyPrice()
        // A null salesVolume is shown as 0.
        binding.tvSoldNum.text = String.format("已售%d", data.salesVolume ?: 0)
    }
}
