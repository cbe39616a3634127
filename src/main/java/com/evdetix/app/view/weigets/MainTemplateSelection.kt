/*
 * Adapter delegate for entries of the selection template type only. It passes the whole entry to
 * MainTemplateSelectionView through setData.
 */
package com.evdetix.app.view.weigets

import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

/**
 * 发现-精选
 */
class MainTemplateSelection : ItemDelegate<DiscoverTemplateEntity.Content> {
    override fun getLayoutId(): Int {
        return R.layout.main_template_selection
    }

    override fun bind(holder: ViewHolder, t:   DiscoverTemplateEntity.Content, position: Int) {
        // The layout's root view must be MainTemplateSelectionView, or this cast throws.
        with(holder.itemView as MainTemplateSelectionView){
            setData(t)
        }
    }

    override fun isThisType(item:   DiscoverTemplateEntity.Content, position: Int): Boolean {
        return item.type == MainTemplateType.SELECTION.type
    }
}
