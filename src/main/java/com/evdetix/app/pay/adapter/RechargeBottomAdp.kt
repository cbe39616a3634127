/*
 * Binds one recharge option per row in a recharge list, showing its swell text, a "充{price}元"
 * price label, a "推荐" badge for recommended options and a highlighted look for the selected
 * option. The adapter only reads each item's flags; whichever code changes isSelected must refresh
 * the list for the styling to follow.
 */
package com.evdetix.app.pay.adapter

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.R
import com.evdetix.mine.account.AccountResp

/**
 * 描述：充值底部列表Adp
 */
class RechargeBottomAdp : BaseQuickAdapter<AccountResp.RechargeBean, BaseViewHolder>(R.layout.item_recharge2_layout) {
    /**
     * Rows are recycled, so each branch below sets the tip visibility, text colours and background
     * in both cases; leaving one case out would keep styling from an earlier item.
     */
    override fun convert(viewHodel: BaseViewHolder?, item: AccountResp.RechargeBean?) {
        val tvTips: AppCompatTextView? = viewHodel?.getView(R.id.tv_recharge_tips)
        val rvSwellLeft: AppCompatTextView? = viewHodel?.getView(R.id.tv_recharge_swell_left)
        val rvSwellRight: AppCompatTextView? = viewHodel?.getView(R.id.tv_recharge_swell_right)
        val tvSwell: AppCompatTextView? = viewHodel?.getView(R.id.tv_recharge_swell)
        val tvPrice: AppCompatTextView? = viewHodel?.getView(R.id.tv_recharge_price)
        val mRoot: FrameLayout? = viewHodel?.getView(R.id.scl_root)

        tvSwell?.text = item?.swell ?: ""
        tvPrice?.text = "充${item?.price}元"

        // The badge shows only when recommendSelect is exactly the string "1". Null or any other
        // value hides it, and INVISIBLE keeps its space so prices line up across rows.
        if (item?.recommendSelect=="1") {
            tvTips?.text = "推荐"
            tvTips?.visibility = View.VISIBLE
        } else {
            tvTips?.visibility = View.INVISIBLE
        }

        // A null item or a null/false isSelected gets the unselected styling. The selected
        // background is a mipmap and the unselected one is a drawable.
        if (item?.isSelected==true) {
            tvSwell?.setTextColor(mContext.resources.getColor(R.color.public_color_0xffdf6d47))
            rvSwellLeft?.setTextColor(mContext.resources.getColor(R.color.public_color_0xffdf6d47))
            rvSwellRight?.setTextColor(mContext.resources.getColor(R.color.public_color_0xffdf6d47))
            mRoot?.background = ContextCompat.getDrawable(mContext, R.mipmap.recharge_cl_bg_true)
        } else {
            tvSwell?.setTextColor(mContext.resources.getColor(R.color.public_color_0xff121212))
            rvSwellLeft?.setTextColor(mContext.resources.getColor(R.color.public_color_0xff121212))
            rvSwellRight?.setTextColor(mContext.resources.getColor(R.color.public_color_0xff121212))
            mRoot?.background = ContextCompat.getDrawable(mContext, R.drawable.recharge_cl_bg_false)
        }
    }
}
