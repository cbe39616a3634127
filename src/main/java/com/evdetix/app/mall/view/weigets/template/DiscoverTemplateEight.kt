/*
 * Adapter delegate for content of type 4003 that shows an optional title and a vertical stack of
 * DiscoverGoldenView rows, one per entry in the item's textList.
 */
package com.evdetix.app.mall.view.weigets.template

import android.widget.LinearLayout
import android.widget.TextView
import com.evdetix.app.ebook.utils.gone
import com.evdetix.app.ebook.utils.visible
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

class DiscoverTemplateEight : ItemDelegate<MallTemplateEntity.Content> {
    override fun getLayoutId(): Int = R.layout.discover_template_eight

    override fun isThisType(item: MallTemplateEntity.Content, position: Int): Boolean = 4003 == item.type

    override fun bind(holder: ViewHolder, data: MallTemplateEntity.Content, position: Int) {
        holder.getView<TextView>(R.id.tvTitle).apply {
            // Only an empty title hides the view; a null title or null data leaves it visible with
            // null text.
            if (data.data?.title?.isEmpty() == true) {
                gone()
            } else {
                visible()
                text = data.data?.title
            }
        }
        holder.getView<LinearLayout>(R.id.llContentView).apply {
            // Holders are reused for other positions, so old rows are cleared first; otherwise
            // rows from earlier bindings would pile up.
            removeAllViews()
            data.data?.let {
                it.textList?.forEach {
                    val item = DiscoverGoldenView(holder.itemView.context)
                    // Each row gets the content's name as its click type, or an empty string when
                    // name is null.
                    item.clickType = data.name ?: ""
                    item.setData(it)
                    addView(item)
                }
            }
        }
    }
}
