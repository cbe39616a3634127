/*
 * Wraps a whole template entry in a TitleThreeImageView, tags it with distinctId, gives it mType
 * as its id, and routes image taps to the tapped item's jumpTo.
 */
package com.evdetix.app.mall.view.ui.list.help

import android.content.Context
import android.view.View

import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.view.ui.list.help.abs.ContentStrategy
import com.evdetix.app.mall.view.ui.list.help.utils.IntentUtils
import com.evdetix.app.mall.view.weigets.TitleThreeImageView

class TitleImageStrategy : ContentStrategy(){
    override fun doAction(context: Context, data: MallTemplateEntity.Data): View {

        val mLlAll  =  TitleThreeImageView(context)
        mLlAll.tag = data.distinctId
        // The tap handler is set before setData, and a null jumpTo becomes an empty string.
        mLlAll.mOnItemClickAction = { _,it ->
            IntentUtils.jumpTo(context,it.jumpTo?:"")
        }
        mLlAll.setData(data)

        mLlAll.id = mType
        return  mLlAll
    }

}
