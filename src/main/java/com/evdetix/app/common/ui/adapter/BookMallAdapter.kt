package com.evdetix.app.common.ui.adapter

import androidx.databinding.DataBindingUtil
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.AllGoodsEntity
import com.evdetix.app.common.databinding.MallItemGoodsBinding
import com.evdetix.lib_base.ext.toCnyPrice
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import com.evdetix.lib_base.utils.ResUtils
import java.math.BigDecimal

class BookMallAdapter(private val isSearch:Boolean = false) : BaseRvAdapter<AllGoodsEntity.Data>() {

    var isDarkBkg = false

    override fun layoutId(): Int {
        return R.layout.mall_item_goods
    }

    override fun bindData(holder: BaseRvHolder, data: AllGoodsEntity.Data) {
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<MallItemGoodsBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        binding.data = data
        binding.executePendingBindings()
        // The colour is only applied when true; false leaves whatever colour the view already has.
        if (isDarkBkg){
            binding.cvBkg.setCardBackgroundColor(ResUtils.getResColor(R.color.public_color_0xfff3f3f3))
        }
        // Search rows read the price from intro and the sold count from duty (formatted with %s).
        // Other rows use price and salesVolume (%d). A null or non-numeric intro leaves the price
        // text empty.
        if (isSearch){
            binding.tvPrice.text = data.intro?.toBigDecimalOrNull()?.toCnyPrice() ?: ""
            binding.tvSoldNum.text = String.format("已售%s", data.duty)
        }else{
            binding.tvPrice.text = data.price.toCnyPrice()
            binding.tvSoldNum.text = String.format("已售%d", data.salesVolume)
        }
    }

    /**
     * Same as assigning isDarkBkg; rows pick it up only when they are next bound.
     */
    fun isDarkBkg(isDarkBkg:Boolean){
        this.isDarkBkg = isDarkBkg
    }

}
