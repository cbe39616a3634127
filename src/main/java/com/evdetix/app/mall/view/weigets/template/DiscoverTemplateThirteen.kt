/*
 * Shows a type 4006 block by giving the block's name and whole data object to the
 * DiscoverTemplate13 view. That view must be the row's root, or the cast throws.
 */
package com.evdetix.app.mall.view.weigets.template

import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.view.weigets.DiscoverTemplate13
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

class DiscoverTemplateThirteen : ItemDelegate<MallTemplateEntity.Content> {
    override fun getLayoutId(): Int =R.layout.discover_template_thirteen


    override fun isThisType(item: MallTemplateEntity.Content, position: Int): Boolean {
        return item.type==4006
    }

    override fun bind(holder: ViewHolder, t: MallTemplateEntity.Content, position: Int) {
        (holder.itemView as DiscoverTemplate13).run {
            // The name is assigned before the data, even when it is null. setData is skipped for
            // null data, so the view keeps its current content.
            clickType=t.name
            t.data?.let {
                setData(it)
            }
        }
    }

}
