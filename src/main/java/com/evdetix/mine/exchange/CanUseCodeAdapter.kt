/*
 * Binds each usable code into an item_can_use_code row, filling in the product picture, product
 * name and code text. It registers the copy, give and exchange buttons as child clicks, so the
 * screen's item-child-click listener handles them.
 */
package com.evdetix.mine.exchange

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.mine.R
import com.lxj.androidktx.core.load

class CanUseCodeAdapter : BaseQuickAdapter<CanUseCodeEntity, BaseViewHolder>(R.layout.item_can_use_code) {
    override fun convert(helper: BaseViewHolder?, item: CanUseCodeEntity?) {
        val itemCode = helper?.getView<TextView>(R.id.item_code)
        // The final argument is 6 dp converted to pixels for the current context; the other
        // arguments are zero or false.
        helper?.getView<ImageView>(R.id.item_goods_pic)?.load(
                item?.productPic,
                0, 0, false, false, 0, 0, 0f, 0f,
                ScreenUtils.dp2px(mContext, 6)
        )
        helper?.getView<TextView>(R.id.item_code_title)?.text = item?.productName
        itemCode?.text = item?.code
        helper?.addOnClickListener(R.id.item_copy)
        helper?.addOnClickListener(R.id.item_give)
        helper?.addOnClickListener(R.id.item_exchange)
    }

}
