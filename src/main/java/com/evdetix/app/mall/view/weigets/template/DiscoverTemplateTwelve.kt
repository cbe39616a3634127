/*
 * Binds content of type 4005 by passing the card name and data to the DiscoverTemplate12 view that
 * forms the layout's root.
 */
package com.evdetix.app.mall.view.weigets.template

import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.view.weigets.DiscoverTemplate12
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

class DiscoverTemplateTwelve : ItemDelegate<MallTemplateEntity.Content> {
    override fun getLayoutId(): Int {
        return R.layout.discover_template_twelve
    }

    override fun isThisType(item: MallTemplateEntity.Content, position: Int): Boolean {
        return item.type == 4005
    }

    override fun bind(holder: ViewHolder, t: MallTemplateEntity.Content, position: Int) {
        // The cast needs discover_template_twelve to have a DiscoverTemplate12 root, or it throws
        // ClassCastException.
        val discoverTemplate12 = holder.itemView as DiscoverTemplate12
        discoverTemplate12.clickType = t.name
        // clickType is always set, but with null data setData is skipped and the view keeps what
        // it showed before.
        t.data?.let { discoverTemplate12.setData(it) }
    }
}
