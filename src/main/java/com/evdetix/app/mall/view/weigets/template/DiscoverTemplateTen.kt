/*
 * Shows a type 2400 block by giving the block's name and whole data object to the
 * DiscoverTemplate10 view. That view must be the row's root, or the cast throws.
 */
package com.evdetix.app.mall.view.weigets.template

import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.view.weigets.DiscoverTemplate10
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

class DiscoverTemplateTen : ItemDelegate<MallTemplateEntity.Content> {
    override fun getLayoutId(): Int =R.layout.discover_template_ten

    override fun isThisType(item: MallTemplateEntity.Content, position: Int): Boolean {
        return item.type==2400
    }

    override fun bind(holder: ViewHolder, t: MallTemplateEntity.Content, position: Int) {
        (holder.itemView as DiscoverTemplate10).run {
            // clickType is set even when name is null. setData runs only for non-null data, so a
            // null data leaves the view's content as it was.
            clickType=t.name
            t.data?.let {
                setData(it)
            }
        }
    }

}
