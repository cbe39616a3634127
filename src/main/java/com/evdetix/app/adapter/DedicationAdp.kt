/*
 * Shows each string as a chip and highlights the one equal to seleckTip with a distinct fill and
 * stroke, while the others get the same grey for both; changing seleckTip redraws nothing until
 * the adapter is notified.
 */
package com.evdetix.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.R
import com.evdetix.lib_common.view.ShapeTextView

class DedicationAdp : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dedication) {
    var seleckTip: String = ""

    override fun convert(viewHodel: BaseViewHolder?, value: String?) {
        val textMessage = viewHodel?.getView<ShapeTextView>(R.id.text_message)
        textMessage?.let {
            if(seleckTip == value){
                it.setSolidColor(mContext.resources.getColor(R.color.public_color_fdf8f1))
                it.setStrokeColor(mContext.resources.getColor(R.color.public_color_da8b15))
            }else{
                it.setSolidColor(mContext.resources.getColor(R.color.public_color_f9f9f9))
                it.setStrokeColor(mContext.resources.getColor(R.color.public_color_f9f9f9))
            }
            // A null value shows empty text.
            it.text = value.orEmpty()
        }
    }

}
