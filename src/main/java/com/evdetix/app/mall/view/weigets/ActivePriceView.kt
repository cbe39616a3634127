/*
 * Fills a product row from an ActiveEntity with a cover image, sale price, VIP price,
 * struck-through line price and discount badges, all through a data binding owned by the view.
 * initData restores the default VIP styling and hides both badges at the start of each bind, so a
 * reused view does not keep an earlier item's state. setTimer is separate and only rewrites the
 * countdown text, so callers can tick it without rebinding.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.ActiveEntity
import com.evdetix.app.mall.databinding.GoodsViewSelectSeriesBinding
import com.evdetix.lib_base.ext.ifNull
import com.evdetix.lib_base.ext.isEmpty
import com.evdetix.lib_base.ext.isEmptyOrZero
import com.evdetix.lib_base.ext.nullToString
import com.evdetix.lib_base.ext.toCnyPrice
import com.evdetix.lib_base.ext.toCnyPriceWithStyle
import com.evdetix.lib_base.ext.toDayString
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils
import java.math.BigDecimal

class ActivePriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseCustomView<ActiveEntity>(context, attrs) {

    private val binding by CustomViewDataBindingDelegate<GoodsViewSelectSeriesBinding>(
        GoodsViewSelectSeriesBinding::class.java)

    /**
     * Strike-through on the line price is set once here rather than on every bind.
     */
    init {
        binding.tvLinePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun initData(t: ActiveEntity) {
        with(binding) {
            tvVipPrice.setTextColor(ResUtils.getResColor(R.color.public_color_0xff451100))
            vipMark.visibility = View.VISIBLE
            // When priceDiscount or vipPriceDiscount is null its badge is hidden.
            tvSaleDiscount.visible(false)
            tvVipDiscount.visible(false)
            t.priceDiscount?.apply {
                // Badges appear only for productType "10" with a strictly positive discount; a
                // zero discount on that type hides the badge.
                if (t.productType == "10" && this > BigDecimal.ZERO) {
                    tvSaleDiscount.visible(true)
                    tvSaleDiscount.text = String.format(ResUtils.getString(R.string.goods_discount),  nullToString(1))
                } else
                    tvSaleDiscount.visible(false)
            }
            t.vipPriceDiscount?.apply {
                if (t.productType == "10" && this > BigDecimal.ZERO) {
                    tvVipDiscount.visible(true)
                    tvVipDiscount.text = String.format(ResUtils.getString(R.string.goods_discount),  nullToString(1))
                } else
                    tvVipDiscount.visible(false)
            }
            val price = t.price.ifNull()
            val vipPrice = t.vipPrice.ifNull()
            val showPrice = t.showPrice.ifNull()
            // A price is shown only when it is non-negative and passes the isEmpty check;
            // otherwise its view is hidden.
            if (price >= BigDecimal.ZERO && !price.isEmpty()) {
                tvPrice.visible(true)
                tvPrice.text = price.toCnyPriceWithStyle()
            } else
                tvPrice.visible(false)
            if (vipPrice >= BigDecimal.ZERO && !vipPrice.isEmpty()) {
                tvVipPrice.visible(true)
                tvVipPrice.text = vipPrice.toCnyPrice()
            } else
                tvVipPrice.visible(false)
            if (showPrice > BigDecimal.ZERO && !showPrice.isEmptyOrZero()) {
                // The line price needs a value above zero, and is visible only when it exceeds the
                // sale price: showPrice 99 with price 79 shows it, while 79 against 79 hides it.
                tvLinePrice.visible(showPrice > price)
                tvLinePrice.text = showPrice.toCnyPrice()
            } else
                tvLinePrice.visible(false)
            // With no picture URL the cover is hidden; otherwise the corner-mark entity also
            // carries productType and subType.
            if (t.productPic.isNullOrEmpty()) {
                ivCover.visible(false)
            } else {
                ivCover.visible(true)
                ivCover.setData(CornerMarkImageEntity().apply {
                    picUrl = t.productPic
                    productType = t.productType
                    subType = t.subType
                })
            }
            // Runs last so it overrides the earlier results: it shows the sale price even if the
            // checks above hid it, and hides the VIP price and mark.
            if (t.isActivity()){
                tvVipPrice.setTextColor(ResUtils.getResColor(R.color.public_color_0xffd10821))
                tvPrice.visibility = View.VISIBLE
                vipMark.visibility = View.GONE
                tvVipPrice.visibility = View.GONE
                tvPrice.text = price.toCnyPriceWithStyle()
            }

        }
    }

    /**
     * A positive value shows the remaining-time text from toDayString; zero or a negative value
     * clears it.
     */
    fun setTimer(timer: Long) {
        if (timer > 0)
            binding.tvActiveTime.text = String.format("还剩\n%s", timer.toDayString())
        else
            binding.tvActiveTime.text = ""
    }
}
