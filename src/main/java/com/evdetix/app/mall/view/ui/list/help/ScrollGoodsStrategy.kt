/*
 * Builds a vertical stack of scrolling-goods rows, one MallScrollGoodsView per itemList entry,
 * with item and title taps sending the clicked object's jumpTo to IntentUtils.jumpTo.
 */
package com.evdetix.app.mall.view.ui.list.help

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.view.ui.list.help.abs.ContentStrategy
import com.evdetix.app.mall.view.ui.list.help.utils.IntentUtils
import com.evdetix.app.mall.view.weigets.MallScrollGoodsView

class ScrollGoodsStrategy : ContentStrategy(){

    /**
     * A null or empty itemList yields an empty match-parent, wrap-content container. Otherwise
     * rows keep itemList order, and each is tagged with its entry's distinctId.
     */
    override fun doAction(context: Context, data: MallTemplateEntity.Data): View {
        val mLlAll : LinearLayout = LinearLayout(context)
        mLlAll.orientation = LinearLayout.VERTICAL
        var mAllPar  = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        mLlAll.layoutParams = mAllPar


        data.itemList?.forEachIndexed { index, item ->
            val view = MallScrollGoodsView(context)
            // only the first view carries the template type as its id
            if (index == 0)
                view.id = mType
            view.tag = item.distinctId
            view.setData(item)
            // Both handlers pass a null jumpTo on as an empty string.
            view.mOnItemClickAction = {
                IntentUtils.jumpTo(context,it.jumpTo?:"")
            }
            view.mOnTitleClickAction = {
                IntentUtils.jumpTo(context,it.jumpTo?:"")
            }
            mLlAll.addView(view)
        }

        return  mLlAll
    }

}
