/*
 * Binds discover-tab rows of the INTENSIVE type by passing the whole item to the row's root view,
 * which must be a DiscoverTabTemplateTestView. That view's change action reports the position, the
 * last product's id and the item type to mOnChangeCallback.
 */
package com.evdetix.app.view.weigets

import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

/**
 * 导读测试
 */
class DiscoverTabTemplateIntensive(var mOnChangeCallback: OnChangeCallback?) :
    ItemDelegate<DiscoverTemplateEntity.Content> {

    override fun getLayoutId(): Int {
        return R.layout.discover_tab_template_test
    }

    override fun isThisType(item: DiscoverTemplateEntity.Content, position: Int): Boolean {
        return item.type == MainTemplateType.INTENSIVE.type
    }

    override fun bindWithPayloads(
        holder: ViewHolder,
        item: DiscoverTemplateEntity.Content,
        position: Int,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(holder, item, position, payloads)
    }

    override fun bind(
        holder: ViewHolder,
        t: DiscoverTemplateEntity.Content,
        position: Int
    ) {
        // If the layout's root view is not this class, the cast throws ClassCastException.
        val discoverTemplateTest = holder.itemView as DiscoverTabTemplateTestView
        // A null type falls back to INTENSIVE for the view, but the callback below still sends
        // t.type.toString(), which gives "null" in that case.
        discoverTemplateTest.type = t.type ?: MainTemplateType.INTENSIVE.type
        discoverTemplateTest.mOnClickChangeAction = {
            mOnChangeCallback?.onChange(
                position,
                t.homeShowItemRes?.list?.lastOrNull()?.id ?: ""
                , t.type.toString()
            )
        }

        discoverTemplateTest.setData(t)
    }
}
