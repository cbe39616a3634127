/*
 * Shows ranking entries as list rows and numbers each row from its holder position. The cover gets
 * an exterior ranking mark along with the type and bought marks. Top padding depends on the row's
 * position, and the number of intro lines depends on the product type.
 */
package com.evdetix.app.mall.view.adapter

import androidx.databinding.DataBindingUtil
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.RankingListEntity
import com.evdetix.app.mall.databinding.RankingItemListBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import com.evdetix.lib_common.manager.ProductManager
import kotlin.LazyThreadSafetyMode

class RankingListAdapter : BaseRvAdapter<RankingListEntity.RankingItemData>() {


    override fun layoutId(): Int {
        return R.layout.ranking_item_list
    }

    override fun bindData(holder: BaseRvHolder, data: RankingListEntity.RankingItemData) {
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<RankingItemListBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }

        binding.setData(data)
        binding.executePendingBindings()
        // Horizontal padding is 16dp and bottom padding is 0. The row at position 0 gets 26dp of
        // top padding and every other row gets 10dp, which adds extra space above the first entry.
        binding.clRankingItem.setPadding(
            UIUtils.getDp(16),
            UIUtils.getDp(if (holder.mPosition == 0) 26 else 10),
            UIUtils.getDp(16),
            0
        )
        // Ranks start at 1: position 0 shows "1" and position 4 shows "5".
        val rankingNo = holder.mPosition + 1
        binding.ivSpecialOfferListImg.setData(CornerMarkImageEntity().apply {
            picUrl = data.pic
            ranking = rankingNo.toString()
            rankingStyle = CornerMarkImageEntity.RankingStyle.EXTERIOR
            productType = data.productType
            subType = data.subType
            // showBought is false only when free equals "1". For any other value, including null,
            // the bought mark is allowed.
            showBought = data.free != "1"
            bought = data.isBought()
        })
        binding.tvSpecialOfferListHint.text = data.intro
        // Storytelling books and courses get up to two intro lines; all other types get one.
        // maxLines is set in both branches, so a recycled row never keeps the previous item's
        // limit.
        if (ProductManager.isStorytellingBookOrCourse(data.productType)) {
            binding.tvSpecialOfferListHint.maxLines = 2
        } else {
            binding.tvSpecialOfferListHint.maxLines = 1
        }
        binding.tvSpecialOfferListAuthor.text = data.author
    }
}
