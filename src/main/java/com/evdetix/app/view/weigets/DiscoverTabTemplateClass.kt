/*
 * Delegate for the class template row: it matches items of type CLASS and hands the whole content
 * item to the row's root view. That root must be a DiscoverTabTemplateClassView, because with any
 * other root the cast in bind throws.
 */
package com.evdetix.app.view.weigets

import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

class DiscoverTabTemplateClass : ItemDelegate<DiscoverTemplateEntity.Content> {
    override fun isThisType(item: DiscoverTemplateEntity.Content, position: Int): Boolean {
        return item.type == MainTemplateType.CLASS.type
    }

    override fun getLayoutId(): Int {
        return R.layout.discover_tab_template_class
    }


    override fun bind(holder: ViewHolder, t: DiscoverTemplateEntity.Content, position: Int) {
        val discoverTabTemplateClassView = holder.itemView as DiscoverTabTemplateClassView
        discoverTabTemplateClassView.setData(t)
    }


}
