/*
 * Builds a vertical stack of recommended-goods rows, one MallRecommendGoodsView per itemList
 * entry, with taps on items and titles sending a jump target to IntentUtils.jumpTo.
 */
package com.evdetix.app.mall.view.ui.list.help

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.view.ui.list.help.abs.ContentStrategy
import com.evdetix.app.mall.view.ui.list.help.utils.IntentUtils
import com.evdetix.app.mall.view.weigets.MallRecommendGoodsView

/*推荐商品*/
class RecommendGoodsStrategy : ContentStrategy(){
    /**
     * Returns a match-parent, wrap-content vertical LinearLayout. A null or empty itemList gives a
     * layout with no children, and each row's tag holds its entry's distinctId.
     */
    override fun doAction(context: Context, data: MallTemplateEntity.Data): View {
        val mLlAll : LinearLayout = LinearLayout(context)
        mLlAll.orientation = LinearLayout.VERTICAL
        var mAllPar  = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        mLlAll.layoutParams = mAllPar


        data.itemList?.forEachIndexed { index, detail ->
            val mGoodsView :  MallRecommendGoodsView = MallRecommendGoodsView(context)
            mGoodsView.setData(detail)
            // only the first view carries the template type as its id
            if (index == 0)
                mGoodsView.id = mType
            mGoodsView.tag = detail.distinctId
            mLlAll.addView(mGoodsView)

            // Item taps use the tapped product's jumpTo, and title taps below use the row entry's
            // jumpTo. A null target becomes an empty string.
            mGoodsView.mOnItemClickAction = { product ->
                IntentUtils.jumpTo(context,product.jumpTo?:"")
            }

            mGoodsView.mOnTitleClickAction = {
                IntentUtils.jumpTo(context,detail.jumpTo?:"")
            }
        }

        return mLlAll

    }


}
