/*
 * Draws special offer rows for a multi-item adapter. Each bind sets the row's data, builds the
 * cover corner mark, turns the price strings into BigDecimal for the price view, and styles the
 * status label. The status code sits in the delegate rather than in each item, so every row bound
 * after setStatus shows the same status.
 */
package com.evdetix.app.mall.view.adapter

import androidx.databinding.DataBindingUtil
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.ActiveEntity
import com.evdetix.app.mall.data.entity.SpecialOfferEntity
import com.evdetix.app.mall.databinding.SpecialofferItemListBinding
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import com.evdetix.lib_base.ui.adapter.ItemViewDelegate
import com.evdetix.lib_base.utils.ResUtils
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode

class SpecialDelegate : ItemViewDelegate<SpecialOfferEntity.SpecialOfferItemData> {

    //  0 即将开始 1 疯狂抢购 2 已结束
    private var mStatus: String = "0"

    /**
     * Only stores the code. Rows that are already bound keep their old label until they are bound
     * again.
     */
    fun setStatus(status: String) {
        mStatus = status
    }

    override val itemViewLayoutId: Int get() {
        return R.layout.specialoffer_item_list
    }

    override fun convert(holder: BaseRvHolder, data: SpecialOfferEntity.SpecialOfferItemData, position: Int) {
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<SpecialofferItemListBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        binding.setData(data)
        binding.executePendingBindings()

        binding.ivSpecialOfferListImg.setData(CornerMarkImageEntity().apply {
            picUrl = data.productPic
            bought = data.isBuy
            productType = data.productType
            subType = data.subType
            showBought = data.free != "1"


        })
        // Each price string becomes a BigDecimal, and a null string stays null. linePrice is also
        // treated as absent when it is an empty string.
        binding.apvPrice.setData(ActiveEntity(
                vipPrice = data.offerVipPrice?.let { BigDecimal(it) },
                showPrice = if (data.linePrice.isNullOrEmpty()) null else data.linePrice?.let { BigDecimal(it) },
                price = data.offerSalesPrice?.let { BigDecimal(it) }
        ))
        binding.stvStatus.apply {
            // "0" draws an outlined label in the red color, "1" a filled red label with white
            // text, and "2" grey colors. Any other code leaves the label with whatever text and
            // colors it last had.
            when (mStatus) {
                "0" -> {
                    text = ResUtils.getString(R.string.public_about_to_begin)
                    setTextColor(ResUtils.getResColor(R.color.public_color_0xffe64444))
                    setSolidAndClickColor(R.color.public_transparent)
                    setStrokeColor(ResUtils.getResColor(R.color.public_color_0xffe64444))
                }
                "1" -> {
                    text = ResUtils.getString(R.string.public_panic_buying)
                    setTextColor(ResUtils.getResColor(R.color.public_white))
                    setSolidAndClickColor(R.color.public_color_0xffe64444)
                    setStrokeColor(ResUtils.getResColor(R.color.public_color_0xffe64444))
                }
                "2" -> {
                    text = ResUtils.getString(R.string.public_complete)
                    setTextColor(ResUtils.getResColor(R.color.public_color_0xffd2d2d2))
                    setSolidAndClickColor(R.color.public_color_0xff969696)
                    setStrokeColor(ResUtils.getResColor(R.color.public_color_0xff969696))
                }
            }
        }

    }

    /**
     * Returns true for every item, so this delegate draws every row of any adapter it is added to.
     */
    override fun isForViewType(item: SpecialOfferEntity.SpecialOfferItemData, position: Int): Boolean {
        return true
    }
}
