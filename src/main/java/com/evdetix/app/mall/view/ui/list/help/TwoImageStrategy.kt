/*
 * Puts imgList into a single MallMultipleHorizontalNoMarginImgView, using an empty list when it is
 * null, and sends the tapped image's jumpTo to IntentUtils.jumpTo.
 */
package com.evdetix.app.mall.view.ui.list.help

import android.content.Context
import android.view.View

import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.view.ui.list.help.abs.ContentStrategy
import com.evdetix.app.mall.view.ui.list.help.utils.IntentUtils
import com.evdetix.app.mall.view.weigets.MallMultipleHorizontalNoMarginImgView

/*一行两张图*/
class TwoImageStrategy : ContentStrategy(){
    override fun doAction(context: Context, data: MallTemplateEntity.Data): View {
        var mLlAll  = MallMultipleHorizontalNoMarginImgView(context)

        mLlAll.setData(data.imgList ?: emptyList<MallTemplateEntity.ImageList>())

        mLlAll.mOnItemClickAction = {_,it->
            IntentUtils.jumpTo(context,it.jumpTo ?: "")
        }

        // The id comes from mType and the tag from the entry's distinctId, as in the other
        // strategies that set both.
        mLlAll.id = mType
        mLlAll.tag = data.distinctId

        return  mLlAll
    }
}
