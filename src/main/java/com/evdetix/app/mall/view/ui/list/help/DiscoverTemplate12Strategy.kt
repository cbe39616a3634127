/*
 * Builds a DiscoverTemplate12 view bound to the whole template data item. Its tag is set to
 * distinctId before data is bound, and its id is set to mType afterwards.
 */
package com.evdetix.app.mall.view.ui.list.help

import android.content.Context
import android.view.View
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.view.ui.list.help.abs.ContentStrategy
import com.evdetix.app.mall.view.weigets.DiscoverTemplate12

class DiscoverTemplate12Strategy : ContentStrategy() {
    override fun doAction(context: Context, data: MallTemplateEntity.Data): View {
        return DiscoverTemplate12(context).apply {
            tag = data.distinctId
            setData(data)
            id = mType
        }
    }
}
