/*
 * Reuses the DiscoverTemplate10 view class, but sets type to 11 before binding the whole template
 * data item. It sets distinctId as the tag and mType as the id.
 */
package com.evdetix.app.mall.view.ui.list.help

import android.content.Context
import android.view.View
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.view.ui.list.help.abs.ContentStrategy
import com.evdetix.app.mall.view.weigets.DiscoverTemplate10

class DiscoverTemplate11Strategy : ContentStrategy() {
    override fun doAction(context: Context, data: MallTemplateEntity.Data): View {
        return DiscoverTemplate10(context).apply {
            tag = data.distinctId
            // Set before setData, so the value is already in place when the data is bound.
            type = 11
            setData(data)
            id = mType
        }
    }
}
