/*
 * Binds book-type content items to a DiscoverTabTemplateBookView. bind passes the item to the view
 * and installs a change action that forwards the row position, the id of the item's last list
 * entry and the item type to the optional callback.
 */
package com.evdetix.app.view.weigets

import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

class DiscoverTabTemplateBook(var mOnChangeCallback: OnChangeCallback?)
    : ItemDelegate<DiscoverTemplateEntity.Content> {

    override fun isThisType(item: DiscoverTemplateEntity.Content, position: Int): Boolean {
        return item.type == MainTemplateType.BOOK.type
    }

    override fun getLayoutId(): Int {
        return R.layout.discover_tab_template_book
    }

    override fun bind(holder: ViewHolder, t: DiscoverTemplateEntity.Content, position: Int) {
        val view = holder.itemView as DiscoverTabTemplateBookView
        // Captures the position and item from this bind. With no callback, the action does
        // nothing. When the list is null or empty, an empty id is passed.
        view.mOnClickChangeAction = {
            mOnChangeCallback?.onChange(position, t.homeShowItemRes?.list?.lastOrNull()?.id ?: "",
                t.type.toString())
        }

        view.setData(t)
    }

}
