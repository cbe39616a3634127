/*
 * Binds each RecommendResp to an item_search_album3 row: the cover through CornerMarkImageView,
 * the name parsed as HTML, the time and place as text, and a hidden bottom image. Every bind
 * reports an exposure event. A tap on the top area reports a click with the row position and then
 * opens item.jumpTo through IntentManager.schemeJump.
 */
package com.evdetix.app.ui.series

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.R
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.book.bean.RecommendResp
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager

class OfflineListAdp : BaseQuickAdapter<RecommendResp,BaseViewHolder>(R.layout.item_search_album3) {

    override fun convert(helper: BaseViewHolder?, item: RecommendResp?) {
        // Rows with a null item or holder are left unbound.
        if (item == null || helper==null) return
        val cmivBook = helper.getView<CornerMarkImageView>(R.id.cmivBook)
        val tvName = helper.getView<TextView>(R.id.tvName)
        val tvAuthor = helper.getView<TextView>(R.id.tvAuthor)
        val tvSubTitle = helper.getView<TextView>(R.id.tvSubTitle)
        val iv_bottom = helper.getView<ImageView>(R.id.ivBottom)

        // A fresh entity is built on every bind, so recycled views never share state.
        val entity = CornerMarkImageEntity()
        entity.picUrl = item.pic
        entity.productType = item.productType
        entity.subType = item.subType
        cmivBook.setData(entity)
        tvName.text= Html.fromHtml(item.name)//活动名称
        tvAuthor.text= item.stratTimeAndEndTime//活动时间
        tvSubTitle.text= item.offlinePlace//活动地址
        //单个活动曝光
        SensorsManager.newInstance().activityCardExposure(item.kid,item.name)
        helper.addOnClickListener(R.id.clTopLayout)
        // This direct listener replaces any listener set earlier on the same view, so it is the
        // one that handles the tap.
        helper.getView<View>(R.id.clTopLayout).setOnClickListener {
            //单个活动点击
            SensorsManager.newInstance().activityCardClick(item.kid,item.name, helper.layoutPosition.toString())
            IntentManager.schemeJump(mContext, item.jumpTo)
        }
        // INVISIBLE hides the image but keeps its space in the layout.
        iv_bottom.visibility = View.INVISIBLE
    }
}
