/*
 * Binds book goods into a quick-adapter row, using the vertical search layout when isSearch is
 * true and the horizontal layout otherwise. convert fills the name, author, cover and price texts,
 * then sets what is visible in two passes. The first pass picks icons and visibility from
 * salesMethods. The second pass, driven by vipPrice, runs afterwards and overrides some of those
 * choices.
 */
package com.evdetix.app.common.ui.adapter

import android.graphics.Paint
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.AllGoodsEntity
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.lib_base.ext.isEmptyOrZero
import com.evdetix.lib_base.ext.toCnyPrice
import com.evdetix.lib_base.ext.visible

class PaperBookAdapter(private val isSearch: Boolean = false) :
    BaseQuickAdapter<AllGoodsEntity.Data, BaseViewHolder>(
        if (isSearch) R.layout.item_paper_books else {
            R.layout.item_paper_books_horizontal
        }
    ) {
    override fun convert(helper: BaseViewHolder?, data: AllGoodsEntity.Data?) {
        helper?.getView<ConstraintLayout>(R.id.sclRoot)

        val ivBook = helper?.getView<CornerMarkImageView>(R.id.cmivBook)
        val tvGoodName = helper?.getView<TextView>(R.id.tvGoodName)
        val tvSubTitle = helper?.getView<TextView>(R.id.tvSubTitle)
        val ivVipPrice = helper?.getView<ImageView>(R.id.ivVipPrice)
        val tvVipPrice = helper?.getView<TextView>(R.id.tvVipPrice)
        val tvLine = helper?.getView<TextView>(R.id.tvLine)
        val tvPrice = helper?.getView<TextView>(R.id.tvPrice)

        val tvSoldNum = helper?.getView<TextView>(R.id.tvSoldNum)

        tvGoodName?.text = Html.fromHtml(data?.name)

        tvSubTitle?.text = Html.fromHtml(data?.author)

        // Search rows take the cover tag from productTypeName and the price from intro parsed as a
        // decimal, so a non-numeric intro gives a null price. Their sold count is filled but
        // hidden. Other rows use productType, linePrice and a visible salesVolume count.
        if (isSearch) {
            ivBook?.setData(CornerMarkImageEntity(data?.pic).apply {
                productTypeName = data?.productTypeName
            })
            tvPrice?.text = (data?.intro ?: "").toBigDecimalOrNull().toCnyPrice()
            tvSoldNum?.text = String.format("已售%s", data?.duty)
            tvSoldNum?.visible(false)
        } else {
            ivBook?.setData(CornerMarkImageEntity(data?.pic).apply {
                productType = data?.productType
            })
            tvPrice?.text = data?.linePrice.toCnyPrice()
            tvSoldNum?.text = String.format("已售%d", data?.salesVolume)
            tvSoldNum?.visible(true)
        }

        tvVipPrice?.text = data?.vipPrice.toCnyPrice()

        // With salesMethods "2" only the tab-5 icon shows. With "3" the VIP price text also shows.
        // Any other value uses the tab-4 icon and shows both prices, and tvLine appears only in
        // search rows.
        when {
            data?.salesMethods == "2" -> {
                ivVipPrice?.visibility = View.VISIBLE
                ivVipPrice?.setImageResource(R.mipmap.icon_vip_tab_5)
                tvVipPrice?.visible(false)
                tvLine?.visible(false)
                tvPrice?.visible(false)
            }
            data?.salesMethods == "3" -> {
                ivVipPrice?.visibility = View.VISIBLE
                ivVipPrice?.setImageResource(R.mipmap.icon_vip_tab_5)
                tvVipPrice?.visible(true)
                tvLine?.visible(false)
                tvPrice?.visible(false)
            }
            else -> {
                ivVipPrice?.setImageResource(R.mipmap.icon_vip_tab_4)
                tvVipPrice?.visible(true)
                tvLine?.visible(isSearch)
                tvPrice?.visible(true)
            }
        }

        // This runs after the salesMethods branch, so it wins. For example, salesMethods "3" with
        // an empty or zero vipPrice ends with the VIP text hidden. Strike-through is cleared
        // explicitly because rows are recycled and may still carry it from an earlier item.
        if (data?.vipPrice?.isEmptyOrZero() == true) {
            ivVipPrice?.visible(true)
            tvVipPrice?.visible(false)
            tvLine?.visible(false)
            tvPrice?.paint?.isStrikeThruText = false
        } else {
            //中划线
            tvPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tvPrice?.paint?.isAntiAlias = true// 抗锯齿
        }

    }
}
