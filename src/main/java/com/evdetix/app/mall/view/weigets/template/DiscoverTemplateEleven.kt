/*
 * Adapter delegate for content of type 4004 that reuses the type-ten layout and drives it as a
 * DiscoverTemplate10 set to type 11.
 */
package com.evdetix.app.mall.view.weigets.template

import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.view.weigets.DiscoverTemplate10
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

class DiscoverTemplateEleven : ItemDelegate<MallTemplateEntity.Content> {
    override fun getLayoutId(): Int = R.layout.discover_template_ten

    override fun isThisType(item: MallTemplateEntity.Content, position: Int): Boolean {
        return 4004 == item.type
    }

    override fun bind(holder: ViewHolder, t: MallTemplateEntity.Content, position: Int) {
        // The cast requires the layout's root view to be a DiscoverTemplate10. Null data skips
        // setData, but clickType and type are still set.
        with(holder.itemView as DiscoverTemplate10) {
            clickType = t.name
            type = 11
            t.data?.let { setData(it) }
        }
    }
}
