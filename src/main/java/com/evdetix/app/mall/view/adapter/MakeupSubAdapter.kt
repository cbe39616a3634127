/*
 * Shows each product of a paper-book detail response in a goods_item_makeup_sub row. It then gives
 * the cover view a corner-mark entity built from the same product, so the cover can show the
 * picture, product type, subtype and bought state.
 */
package com.evdetix.app.mall.view.adapter

import androidx.databinding.DataBindingUtil
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.PaperBookDetailResp
import com.evdetix.app.mall.databinding.GoodsItemMakeupSubBinding
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import kotlin.LazyThreadSafetyMode

class MakeupSubAdapter : BaseRvAdapter<PaperBookDetailResp.Products>() {
    override fun layoutId(): Int {
        return R.layout.goods_item_makeup_sub
    }

    override fun bindData(holder: BaseRvHolder, data: PaperBookDetailResp.Products) {
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<GoodsItemMakeupSubBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        binding.setData(data)
        binding.executePendingBindings()
        // A new CornerMarkImageEntity is built on every bind. It carries only the picture, type,
        // subtype and bought flag, so showBought and ranking are never set here.
        binding.ivCover.setData(CornerMarkImageEntity().apply {
            picUrl = data.productPic
            productType = data.productType
            subType = data.subType
            bought = data.isBought
        })


    }
}
