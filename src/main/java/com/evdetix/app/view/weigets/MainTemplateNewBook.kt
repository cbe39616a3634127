/*
 * Adapter delegate for entries whose type equals the new-book template type. It renders them with
 * DiscoverTabTemplateClassView, which gets its mType before setData runs.
 */
package com.evdetix.app.view.weigets

import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

/**
 * 发现-新书推荐
 */
class MainTemplateNewBook : ItemDelegate<DiscoverTemplateEntity.Content> {
    override fun getLayoutId(): Int {
        return R.layout.discover_tab_template_class
    }

    override fun bind(holder: ViewHolder, t:   DiscoverTemplateEntity.Content, position: Int) {
        with(holder.itemView as DiscoverTabTemplateClassView){
            // A null type falls back to the new-book value. isThisType only admits entries that
            // already match it.
            mType = t.type ?: MainTemplateType.NEW_BOOK.type
            setData(t)
        }
    }

    override fun isThisType(item:   DiscoverTemplateEntity.Content, position: Int): Boolean {
        return item.type == MainTemplateType.NEW_BOOK.type
    }
}
