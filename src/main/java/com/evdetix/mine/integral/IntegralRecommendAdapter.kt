/*
 * Binds each recommended product into a row whose layout id is given by the caller. Each row gets
 * a cover image with corner-mark settings, a name, a subtitle, a styled price pair and a
 * points-deduction hint.
 */
package com.evdetix.mine.integral

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.book.utils.PriceUtil
import com.evdetix.lib_base.ext.dp
import com.evdetix.mine.R
import com.lxj.androidktx.widget.ShapeTextView

/**
 *积分列表推荐适配器
 */
class IntegralRecommendAdapter(val layoutId: Int): BaseQuickAdapter<RecommendListData, BaseViewHolder>(layoutId) {
    /**
     * Every access goes through a safe call, so a null helper leaves the row unbound.
     */
    override fun convert(helper: BaseViewHolder?, item: RecommendListData?) {
        val ivDiscoverTemplateCover = helper?.getView<CornerMarkImageView>(R.id.ivDiscoverTemplateCover)
        // The cover entity gets the item's picture, the BIG ranking style and four equal 2dp
        // values. The product type and subtype are then set on it after construction.
        val data = CornerMarkImageEntity(
            item?.pic,
            false,
            null,
            0,
            CornerMarkImageEntity.RankingStyle.BIG,
            true,
            null,
            arrayListOf(2.dp.toFloat(), 2.dp.toFloat(), 2.dp.toFloat(), 2.dp.toFloat())
        ).apply {
            productType = item?.productType
            subType = item?.subType
        }
        ivDiscoverTemplateCover?.setData(data)
        helper?.getView<TextView>(R.id.tvName)?.text = item?.productName
        helper?.getView<TextView>(R.id.tvSubTitle)?.text = item?.subTile
        // The vip price is passed first and the regular price second, each with a ￥ prefix.
        helper?.getView<TextView>(R.id.tvPrice)?.text =
            PriceUtil.setPriceStyle("￥${item?.vipPrice}", "￥${item?.price}")
        helper?.getView<ShapeTextView>(R.id.stvIntegralHint)?.text = item?.pointsDeduction
    }
}
