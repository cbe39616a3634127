/*
 * Renders selectable order-type chips: each row shows a TypeBean's text in an outlined
 * ShapeTextView whose text and stroke colours mark whether it is checked.
 */
package com.evdetix.app.order.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.order.R
import com.evdetix.app.order.data.bean.TypeBean
import com.evdetix.lib_common.view.ShapeTextView

class OrderTypeAdp : BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.item_order_type) {

    override fun convert(viewHolder: BaseViewHolder?, value: TypeBean?) {
        viewHolder?.apply {
            val tvTitle = getView<ShapeTextView>(R.id.text_title)
            tvTitle?.apply {
                // A null item shows an empty label and skips the colour step, so the view keeps
                // whatever colours it last had.
                text = value?.text ?: ""
                value?.let {
                    // Checked chips use the d52034 colour for text and outline, unchecked ones the
                    // 999999 colour; the fill stays transparent in both.
                    if (it.isChecked) {
                        setTextColor(mContext.resources.getColor(R.color.color_d52034))
                        setSolidColor(mContext.resources.getColor(R.color.transparent))
                        setStrokeColor(mContext.resources.getColor(R.color.color_d52034))
                    } else {
                        setTextColor(mContext.resources.getColor(R.color.color_999999))
                        setSolidColor(mContext.resources.getColor(R.color.transparent))
                        setStrokeColor(mContext.resources.getColor(R.color.color_999999))
                    }
                }
            }
        }

    }
}
