/*
 * Builds a full-width banner view for one template data item, with a 5dp margin above and below.
 * The view shows the item's imgList, or an empty list when it is null. A tapped image is handed to
 * IntentUtils.jumpTo. The view's id is set to mType and its tag to the item's distinctId.
 */
package com.evdetix.app.mall.view.ui.list.help

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.view.ui.list.help.abs.ContentStrategy
import com.evdetix.app.mall.view.ui.list.help.utils.IntentUtils
import com.evdetix.app.mall.view.weigets.MallBannerView
import com.evdetix.lib_base.ext.UIUtils

class BannerStrategy :
    ContentStrategy() {
    override fun doAction(context: Context, data: MallTemplateEntity.Data): View {
        val list = data.imgList ?: listOf()
        return MallBannerView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = UIUtils.getDp(5)
                bottomMargin = UIUtils.getDp(5)
            }
            setData(list)
            mOnItemClickAction = {
                IntentUtils.jumpTo(context, it)
            }

            id = mType
            tag = data.distinctId
        }
    }
}
