/*
 * Shows one purchasable book item: its name, its cover with a corner mark, the sale, member and
 * struck-through list prices, and a presale or promotion timer line. initData stores the item and
 * fills every field. It then reapplies the last member-price choice through selectVip, which
 * decides whether the sale price or the struck-through list price is shown. selectVip reads the
 * stored item, so it must run only after initData.
 */
package com.evdetix.book.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.book.R
import com.evdetix.book.databinding.BookSelectGoodsPriceBinding
import com.evdetix.book.details.BookPayListBean
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.toCnyPrice
import com.evdetix.lib_base.ext.toCnyPriceWithStyle
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.utils.UserManager

class BookSelectGoodsPriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseCustomView<BookPayListBean>(context, attrs) {

    private val binding by CustomViewDataBindingDelegate(BookSelectGoodsPriceBinding::class.java)

    /**
     * Set by initData; selectVip throws if it is called before this is assigned.
     */
    private lateinit var data: BookPayListBean

    /**
     * Kept across initData calls, so a new item keeps the current member-price choice; it stays
     * false until selectVip is called.
     */
    private var mSelectVip: Boolean = false

    init {
        binding.tvLinePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun initData(t: BookPayListBean) {
        data = t
        binding.tvName.text = t.name
        binding.ivCover.setData(CornerMarkImageEntity().apply {
            picUrl = t.pic
            productType = t.productType
            subType = t.subType
        })
        binding.tvSaleDiscount.text = t.excutePrice.toCnyPriceWithStyle()
        binding.tvVipPrice.text = t.vipPrice.toCnyPrice()
        binding.tvLinePrice.text = t.showPrice.toCnyPrice()
        selectVip(mSelectVip)
        // The presale text takes priority over the promotion countdown, and each uses its own text
        // color; with neither, the line is hidden.
        if (!t.presell.isNullOrEmpty()) {
            UIUtils.visible(binding.tvActiveTime, true)
            binding.tvActiveTime.text = t.presell
            binding.tvActiveTime.setTextColor(ResUtils.getResColor(R.color.public_color_0xff969696))
        } else {
            if (!t.promotionPriceLeftTime.isNullOrEmpty()) {
                UIUtils.visible(binding.tvActiveTime, true)
                binding.tvActiveTime.text = t.promotionPriceLeftTime
                binding.tvActiveTime.setTextColor(ResUtils.getResColor(R.color.public_color_0xfff73737))
            } else {
                UIUtils.visible(binding.tvActiveTime, false)
            }
        }
    }

    fun selectVip(isSelectVip: Boolean) {
        this.mSelectVip = isSelectVip
        //true 就是要用vip价
        if (UserManager.newInstance().isCheersVip || mSelectVip) {
            UIUtils.visible(binding.tvSaleDiscount, false)
            val showPrice = data.showPrice
            // A null list price does not count as cheaper, so the line stays shown. Example: a
            // list price of 50 with a member price of 40 shows the struck line; 30 with 40 hides
            // it.
            if (showPrice != null && showPrice < data.vipPrice) {
                UIUtils.visible(binding.tvLinePrice, false)//是否显示划线的价格
            } else {
                UIUtils.visible(binding.tvLinePrice, true)//是否显示划线的价格
            }
        } else {
            UIUtils.visible(binding.tvSaleDiscount, true)
            UIUtils.visible(binding.tvLinePrice, false)//是否显示划线的价格
        }
    }

}
