/*
 * Shows each product of a paper-book detail response in a goods_item_makeup row through data
 * binding. The base adapter takes the row layout from layoutId and calls bindData once for each
 * row.
 */
package com.evdetix.app.mall.view.adapter

import androidx.databinding.DataBindingUtil
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.PaperBookDetailResp
import com.evdetix.app.mall.databinding.GoodsItemMakeupBinding
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import kotlin.LazyThreadSafetyMode

class MakeupAdapter : BaseRvAdapter<PaperBookDetailResp.Products>() {
    override fun layoutId(): Int {
        return R.layout.goods_item_makeup
    }

    override fun bindData(holder: BaseRvHolder, data: PaperBookDetailResp.Products) {
        // The binding is created lazily but first read on the next line. If DataBindingUtil
        // returns null, the code throws IllegalArgumentException.
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<GoodsItemMakeupBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        // executePendingBindings writes the new data into the views right away, not on the next
        // frame, so a recycled row does not briefly show its previous item.
        binding.setData(data)
        binding.executePendingBindings()

    }
}
