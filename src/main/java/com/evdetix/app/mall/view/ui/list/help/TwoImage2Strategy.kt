/*
 * Shows imgList in a MallMultipleVerticalImgView, passing it a mutable copy of the list, and sends
 * each tapped image's jumpTo to IntentUtils.jumpTo.
 */
package com.evdetix.app.mall.view.ui.list.help

import android.content.Context
import android.view.View

import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.view.ui.list.help.abs.ContentStrategy
import com.evdetix.app.mall.view.ui.list.help.utils.IntentUtils
import com.evdetix.app.mall.view.weigets.MallMultipleVerticalImgView

class TwoImage2Strategy : ContentStrategy(){
    override fun doAction(context: Context, data: MallTemplateEntity.Data): View {
        // A null imgList is replaced by an empty list, so setData always receives a list.
        val list = data.imgList ?: emptyList<MallTemplateEntity.ImageList>()

        var mLlAll  = MallMultipleVerticalImgView(context)
        mLlAll.setData(list.toMutableList())
        mLlAll.mOnItemClickAction = { _,it ->
            IntentUtils.jumpTo(context,it.jumpTo ?: "")
        }

        return  mLlAll
    }
}
