/*
 * Builds a billboard view from the item's itemList, or an empty list when it is null. It is tagged
 * with distinctId, falling back to an empty string, and given mType as its id.
 */
package com.evdetix.app.mall.view.ui.list.help

import android.content.Context
import android.view.View
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.view.ui.list.help.abs.ContentStrategy
import com.evdetix.app.mall.view.weigets.MallBillBoardView

class BillboardStrategy :
    ContentStrategy() {
    override fun doAction(context: Context, data: MallTemplateEntity.Data): View {

        return MallBillBoardView(context).apply {
            setData(data.itemList ?: listOf())
            tag = data.distinctId ?: ""
            id = mType
        }
    }
}
