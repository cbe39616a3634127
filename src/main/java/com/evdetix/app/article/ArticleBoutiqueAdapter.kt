/*
 * Binds boutique article items into list rows, each with a corner-mark cover, name, prices, member
 * badge, state label and selection icon. convert asks stateNum, isShowPrice and byTypeSetCheckIcon
 * how to style each row, and all of them read the item's string flags. Selection lives in each
 * item's isChecked, and a tap on the icon is passed out through OnCLickSelectListener. Several
 * steps write to the same view one after another, so the last step that matches decides what is
 * shown.
 */
package com.evdetix.app.article

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.R
import com.evdetix.app.common.data.entity.ArticleBoutiqueEntity
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.lib_base.ext.UIUtils
import com.lxj.androidktx.core.load
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * isVip is read by isShowPrice on every bind, so a change to it only affects rows bound after the
 * change.
 */
class ArticleBoutiqueAdapter(var isVip: String, val listener: OnCLickSelectListener) :
    BaseQuickAdapter<ArticleBoutiqueEntity.ArticleBoutiqueListBean,BaseViewHolder>(R.layout.item_article_boutique){

    override fun convert(
        helper: BaseViewHolder?,
        item: ArticleBoutiqueEntity.ArticleBoutiqueListBean?
    ) {
        // The holder is force-unwrapped here, and the item is force-unwrapped later, so a null for
        // either throws during binding.
        val goodsContent = helper!!.getView<CornerMarkImageView>(R.id.cmi_goods_content)
        val data = CornerMarkImageEntity().apply {
            picUrl = item?.pic ?: ""
            productType = item?.productType ?: ""
            subType = item?.subType ?: ""
            // Only the exact string "1" counts as free, and any other value is treated as paid.
            free = item?.free == "1"
        }
        goodsContent.setData(data)
        val ivSelect =  helper!!.getView<ImageView>(R.id.iv_select)
        val tvGoodsName =  helper!!.getView<TextView>(R.id.tv_goods_name)
        val tvGoodsPrice =  helper!!.getView<TextView>(R.id.tv_goods_price)
        val tvMemberPrice =  helper!!.getView<TextView>(R.id.tvMemberPrice)

        val icMember =  helper!!.getView<ImageView>(R.id.icMember)

        val llMember =  helper!!.getView<LinearLayout>(R.id.llMember)
        val tvGoodsState =  helper!!.getView<TextView>(R.id.tv_goods_state)
        val viewCheckFalse =  helper!!.getView<View>(R.id.view_check_false)
        // byTypeSetCheckIcon gives a disabled icon to bought, delisted, limit-blocked and free
        // items, whatever their isChecked says.
        ivSelect.load(byTypeSetCheckIcon(item!!))
        ivSelect.setOnClickListener {
            // Only the position is reported, since the adapter never changes isChecked itself. The
            // icon changes only after the item is updated and the row is bound again.
            listener.onClickSelect(helper!!.layoutPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Throws if limitStatus is null. When it is empty, the overlay is shown. Only "1" hides
        // it.
        if (item?.limitStatus!!.isNotEmpty()) {
            viewCheckFalse.visibility =
                if (item?.limitStatus!!.isNotEmpty() && item?.limitStatus == "1") {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        } else {
            viewCheckFalse.visibility = View.VISIBLE
        }


        tvGoodsName.text = item?.name ?: ""
        tvGoodsPrice.text = "￥${item?.price}"
        tvMemberPrice.text = "￥${item?.vipPrice}"
        // The salesMethods block at the end of the method can override the visibility chosen here.
        if (isShowPrice(item!!)) {
            UIUtils.visible(tvGoodsPrice, true)
        } else {
            UIUtils.visible(tvGoodsPrice, false)
        }
        if (item?.free != "1") {
            UIUtils.visible(llMember, true)
        } else {
            UIUtils.visible(llMember, false)
        }
        // 判断商品状态
        val stateNum = stateNum(item)
        // The label starts hidden and is shown only by states 1 to 3 or by a non-empty limitNum.
        UIUtils.visible(tvGoodsState, false)
        when (stateNum) {
            1 -> {
                UIUtils.visible(tvGoodsState, true)
                tvGoodsState.text = "已购"
                tvGoodsState.setTextColor(mContext.resources.getColor(R.color.color_cccccc))
                tvGoodsState.setBackgroundResource(R.color.white)
            }
            2 -> {
                UIUtils.visible(tvGoodsState, true)
                tvGoodsState.text = "已下架"
                tvGoodsState.setBackgroundResource(R.drawable.public_shape_radius6_color_f3f3f3)
                tvGoodsState.setTextColor(mContext.resources.getColor(R.color.color_cccccc))
            }
            3 -> {
                UIUtils.visible(tvGoodsState, true)
                tvGoodsState.setBackgroundResource(R.color.white)
                tvGoodsState.text = "已限购"
                tvGoodsState.setTextColor(mContext.resources.getColor(R.color.color_cb0a27))
            }
        }
        // This block runs after the state switch, so a non-empty limitNum replaces that label and
        // its styling. A null limitNum throws at the force-unwrap, and a non-numeric one throws
        // from toInt.
        val limitNum = item?.limitNum
        if (limitNum!!.isNotEmpty()) {
            UIUtils.visible(tvGoodsState, true)
            // The elvis operator binds tighter than the comparison, so this reads as (limitNum as
            // Int, or 0) > 0. For limitNum "5", an empty unit and productType "10", the label is
            // 限购5本; with any other productType it is 限购5个; for "0" it is 已限购.
            if (item?.limitNum?.toInt() ?: 0 > 0) {
                val str = if (item.unit.isNotEmpty()) {
                    item.unit
                } else {
                    if (item?.productType == "10") "本" else "个"
                }
                tvGoodsState.text = "限购${item?.limitNum}${str}"
            } else {
                tvGoodsState.text = "已限购"
            }
            tvGoodsState.setBackgroundResource(R.color.white)
            tvGoodsState.setTextColor(mContext.resources.getColor(R.color.color_cb0a27))
        }
        // This block runs last: "2" hides both prices, "3" keeps only the sale price, and any
        // other value shows both prices with the other member icon.
        if (item?.salesMethods.equals("2")) {
            tvMemberPrice.visibility = View.GONE
            tvGoodsPrice.visibility = View.GONE
            icMember.setImageResource(R.mipmap.icon_vip_tab_5)
        } else if (item?.salesMethods.equals("3")) {
            tvMemberPrice.visibility = View.GONE
            tvGoodsPrice.visibility = View.VISIBLE
            icMember.setImageResource(R.mipmap.icon_vip_tab_5)
        } else {
            tvMemberPrice.visibility = View.VISIBLE
            tvGoodsPrice.visibility = View.VISIBLE
            icMember.setImageResource(R.mipmap.icon_vip_tab_4)
        }

    }

    /**
     * 显示售价(删除线部分)
     *
     * **/
    fun isShowPrice(entity: ArticleBoutiqueEntity.ArticleBoutiqueListBean): Boolean {
        // For example, free "0" with isVip "0" shows the price, while isVip "1" or free "1" hides
        // it.
        if (entity.free != "1" && isVip != "1") {
            return true
        }
        return false
    }

    /**
     * 判断当前自定义态
     *
     * 1：已购；2：已下架；3：已限购
     *
     * */
    fun stateNum(entity: ArticleBoutiqueEntity.ArticleBoutiqueListBean): Int {
        // Later checks overwrite earlier ones, so 3 beats 2 beats 1. A free item reaches 1 unless
        // its status is "2" or limitStatus is "0".
        var stateNum = 0
        if (entity.status == "1" || entity.free == "1") {
            stateNum = 1
        }
        if (entity.status == "2") {
            stateNum = 2
        }
        if (entity.limitStatus == "0") {
            stateNum = 3
        }
        return stateNum
    }

    /**
     * 默认按钮样式
     * @param entity 数据源
     * */
    fun byTypeSetCheckIcon(entity: ArticleBoutiqueEntity.ArticleBoutiqueListBean): Int {
        // The icon starts from the selection state, and each later check can replace it with the
        // disabled icon.
        var checkIcon = if (entity.isChecked) {
            R.mipmap.icon_article_select
        } else {
            R.mipmap.icon_article_unselect
        }
        // A limitStatus of "0", a status of "1" or "2", or a free item each set the disabled icon,
        // and the checks only ever set that icon, so it cannot be undone here.
        if (entity.limitStatus.isNotEmpty() && entity.limitStatus == "0") {
            checkIcon = R.mipmap.cart_icon_uncheck_false
        }
        if (entity.status == "1" || entity.free == "1") {
            checkIcon = R.mipmap.cart_icon_uncheck_false
        }
        if (entity.status == "2" || entity.free == "1") {
            checkIcon = R.mipmap.cart_icon_uncheck_false
        }
        return checkIcon
    }

    /**
     * The host implements this; the position it receives is the holder's layout position at the
     * moment of the click.
     */
    interface OnCLickSelectListener {
        fun onClickSelect(position: Int)
    }
}
