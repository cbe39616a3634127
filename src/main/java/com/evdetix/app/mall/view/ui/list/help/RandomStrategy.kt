/*
 * Builds a MallRandomView from a mutable copy of the item's imgList, or an empty list when it is
 * null. It sets mType as the id and distinctId as the tag. A tapped entry jumps to that entry's
 * own jumpTo target.
 */
package com.evdetix.app.mall.view.ui.list.help

import android.content.Context
import android.view.View
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.view.ui.list.help.abs.ContentStrategy
import com.evdetix.app.mall.view.ui.list.help.utils.IntentUtils
import com.evdetix.app.mall.view.weigets.MallRandomView

class RandomStrategy : ContentStrategy() {
    override fun doAction(context: Context, data: MallTemplateEntity.Data): View {
        return MallRandomView(context).apply {
            // toMutableList gives the view its own list, separate from the entity's imgList.
            setData(data.imgList?.toMutableList() ?: mutableListOf())
            id = mType
            tag = data.distinctId
            mOnItemClickAction = { _, item ->
                IntentUtils.jumpTo(context, item.jumpTo ?: "")
            }
        }
    }
}
