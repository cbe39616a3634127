/*
 * Lays out imgList as a vertical column of horizontal rows, each holding up to three images,
 * inside a container with 16 dp side margins and 1 dp top and bottom margins. Rows are kept in
 * viewLists so their tap handlers can be attached once the layout is built.
 */
package com.evdetix.app.mall.view.ui.list.help

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.view.ui.list.help.abs.ContentStrategy
import com.evdetix.app.mall.view.ui.list.help.utils.IntentUtils
import com.evdetix.app.mall.view.weigets.MallMultipleHorizontalImgView
import com.evdetix.lib_base.ext.UIUtils

class SixImageStrategy : ContentStrategy(){
    override fun doAction(context: Context, data: MallTemplateEntity.Data): View {
        val list = data.imgList ?: emptyList<MallTemplateEntity.ImageList>()
        val viewLists  = mutableListOf<MallMultipleHorizontalImgView>()

        val mLlAll : LinearLayout  = LinearLayout(context)
        mLlAll.orientation = LinearLayout.VERTICAL
        var mAllPar = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        mAllPar.topMargin = UIUtils.getDp(1)
        mAllPar.bottomMargin = UIUtils.getDp(1)
        mAllPar.leftMargin = UIUtils.getDp(16)
        mAllPar.rightMargin = UIUtils.getDp(16)
        mLlAll.layoutParams = mAllPar

        // 如果数不能被3整除则 +1
        val maxCount = if (list.size % 3 == 0) list.size/3 else (list.size /3 + 1)
        for (index in 0 until maxCount){
            // Each row takes positions index*3 up to, but not including, min(index*3 + 3, size),
            // so with 7 images the last row holds only position 6.
            val listDetail = list.subList(index*3,
                Math.min(index*3 + 3, list.size))
            val itemView = MallMultipleHorizontalImgView(context)
            viewLists.add(itemView)
            itemView.setData(listDetail)
            mLlAll.addView(itemView)
        }


        mLlAll.tag = data.distinctId
        mLlAll.id = mType



        viewLists.forEachIndexed { _, view->
            view.mOnItemClickAction = {_,data->
                IntentUtils.jumpTo(context,data.jumpTo?:"")
            }
        }




        return  mLlAll
    }
}
