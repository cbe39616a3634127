/*
 * Renders discover-page items of the TEST type, picked by isThisType. The holder's itemView is
 * cast to DiscoverTabTemplateTestView, so the layout root must be that view or the cast throws. A
 * full bind sets the change action and the data. A bind with payloads only calls refresh.
 */
package com.evdetix.app.view.weigets

import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

/**
 * 发现页的测试模板
 */
class DiscoverTabTemplateTest(onChangeCallback: OnChangeCallback?) :
    ItemDelegate<DiscoverTemplateEntity.Content> {

    var mOnChangeCallback: OnChangeCallback? = onChangeCallback

    override fun bind(holder: ViewHolder, t: DiscoverTemplateEntity.Content, position: Int) {
        (holder.itemView as DiscoverTabTemplateTestView).apply {
            // This passes the same values as the STAR template: the position, the last product id
            // or an empty string, and the type as a string.
            mOnClickChangeAction = {
                mOnChangeCallback?.onChange(
                    position,
                    t.homeShowItemRes?.list?.lastOrNull()?.id ?: "",
                    "${t.type}"
                )
            }
            setData(t)
        }
    }

    override fun bindWithPayloads(
        holder: ViewHolder,
        t: DiscoverTemplateEntity.Content,
        position: Int,
        payloads: List<Any>
    ) {
        // With empty payloads this does a full bind, which also replaces the change action
        // captured with the old position.
        if (payloads.isEmpty()) {
            bind(holder, t, position)
        } else {
            // 有 payload 时只做局部刷新
            (holder.itemView as DiscoverTabTemplateTestView).refresh()
        }
    }

    override fun isThisType(item: DiscoverTemplateEntity.Content, position: Int): Boolean =
        item.type == MainTemplateType.TEST.type

    override fun getLayoutId(): Int = R.layout.discover_tab_template_test

}
