/*
 * Binds each goods row: layout expressions fill the data fields, then the cover gets its image and
 * type marks and the price area is set by hand. All price views are first made visible, then
 * hidden according to the free flag, the salesMethods value and empty prices, so a recycled row
 * never keeps the visibility left by its previous item.
 */
package com.evdetix.app.mall.view.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evdetix.app.common.data.entity.AllGoodsEntity
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.mall.R
import com.evdetix.app.mall.databinding.ItemAllGoods2Binding
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import com.evdetix.lib_common.utils.StringUtils
import kotlin.LazyThreadSafetyMode

/**
 * desc : 全部商品ListAdapter
 */
class AllGoodsAdapter : BaseRvAdapter<AllGoodsEntity.Data>() {
    override fun layoutId(): Int = R.layout.item_all_goods2

    override fun bindData(holder: BaseRvHolder, data: AllGoodsEntity.Data) {
        // Resolved in every bind call; a null binding throws IllegalArgumentException with the
        // message below.
        val binding: ItemAllGoods2Binding by lazy(LazyThreadSafetyMode.NONE) {
            requireNotNull(DataBindingUtil.bind<ItemAllGoods2Binding>(holder.itemView)) {
                "cannot find the layout file"
            }
        }
        binding.data = data
        // Applies layout expressions now, so the manual view changes below come after them instead
        // of being replaced by a later pending pass.
        binding.executePendingBindings()
        binding.ivAllGoodsCover.setData(CornerMarkImageEntity().apply {
            picUrl = data.pic
            productType = data.productType
            subType = data.subType
        })
        binding.ivVipPrice.visibility = View.VISIBLE
        binding.tvVipPrice.visibility = View.VISIBLE
        binding.tvPrice.visibility = View.VISIBLE
        binding.tvLine.visibility = View.VISIBLE
        // Free items show only the badge. ivProductFree is nullable in the binding, so the safe
        // call skips it when the view is absent.
        if (StringUtils.isTrue(data.free)) {
            binding.ivProductFree?.visibility = View.VISIBLE
            binding.ivVipPrice.visibility = View.GONE
            binding.tvVipPrice.visibility = View.GONE
            binding.tvLine.visibility = View.GONE
            binding.tvPrice.visibility = View.GONE
        } else {
            binding.tvVipPrice.text = "￥${data.vipPrice}"
            // With "2", only the tab_5 icon stays. With "3", tvVipPrice shows price rather than
            // vipPrice. Any other value strikes through linePrice; for example, method "1" with
            // vipPrice 39 and linePrice 59 shows the tab_4 icon, ￥39 and a struck ￥59.
            if (data.salesMethods == "2") {
                //vip专享，隐藏售价
                binding.tvVipPrice.visibility = View.GONE
                binding.tvPrice.visibility = View.GONE
                binding.tvLine.visibility = View.GONE
                binding.ivVipPrice.setImageResource(R.mipmap.icon_vip_tab_5)
            } else if (data.salesMethods == "3") {
                //超级vip专享，隐藏会员价
                binding.tvVipPrice.text = "￥${data.price}"
                binding.tvVipPrice.visibility = View.VISIBLE
                binding.ivVipPrice.setImageResource(R.mipmap.icon_vip_tab_5)
                binding.tvPrice.visibility = View.GONE
                binding.tvLine.visibility = View.GONE
            } else {
                binding.ivVipPrice.setImageResource(R.mipmap.icon_vip_tab_4)
                binding.tvPrice.paint.isAntiAlias = true
                binding.tvPrice.paint.flags = binding.tvPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvPrice.text = "￥${data.linePrice}"
            }
            binding.ivProductFree?.visibility = View.GONE
            // A null linePrice becomes a null string, which isEmpty treats as empty, so the struck
            // price hides. The vipPrice check below does the same and also hides tvVipPrice, even
            // when the "3" branch filled it with price.
            if (TextUtils.isEmpty(data.linePrice?.toString())) {
                binding.tvPrice.visibility = View.GONE
            }
            if (TextUtils.isEmpty(data.vipPrice?.toString())) {
                binding.ivVipPrice.visibility = View.GONE
                binding.tvVipPrice.visibility = View.GONE
                binding.tvLine.visibility = View.GONE
            }
        }
    }
}
