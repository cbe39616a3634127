/*
 * Renders each dated group of goods as one list row. Row 0 shows the "本期" heading and hides the
 * date. Row 1 shows the "往期" heading. Later rows show no heading, so the past section is titled
 * only once. Every row after the first shows a month and day taken from dateStr. Each row holds
 * its own vertical RecyclerView that lists the row's goods, and tapping a goods item opens the
 * scheme link it carries.
 */
package com.evdetix.app.heavy

import android.graphics.Paint
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.R
import com.evdetix.app.bean.HeavyDateListBean
import com.evdetix.app.bean.HeavyGoodsBean
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.lib_base.ext.visible
import com.ixleria.android.util.DateUtil
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.vertical
import com.lxj.easyadapter.ViewHolder
import com.evdetix.lib_common.push.IntentManager

import java.util.Date

/**
 * type only decides whether goods covers get a border, and layoutId becomes the row layout handed
 * to the base adapter.
 */
class HeavyAdapter(var type: Int, var layoutId: Int) :
    BaseQuickAdapter<HeavyDateListBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder?, item: HeavyDateListBean?) {
        if (helper == null) {
            return
        }
        val title = helper.getView<TextView>(R.id.tvTitle)
        // Headings depend on layoutPosition, not on the data, so which heading a row gets comes
        // from its position in the list.
        when (helper.layoutPosition) {
            0 -> {
                title.visible(true)
                title.text = "本期"
            }
            1 -> {
                title.visible(true)
                title.text = "往期"
            }
            else -> {
                title.visible(false)
            }
        }
        val group = helper.getView<Group>(R.id.groupDate)
        if (helper.layoutPosition == 0) {
            group.visible(false)
        } else {
            group.visible(true)
            val tvMonth = helper.getView<TextView>(R.id.tvMonth)
            // A 4px stroke with FILL_AND_STROKE makes the month text look bolder than the font
            // weight alone.
            tvMonth.paint.strokeWidth = 4f
            tvMonth.paint.style = Paint.Style.FILL_AND_STROKE
            // dateStr must be a numeric epoch-millisecond string, because toLong throws on
            // anything else before DateUtil is reached.
            tvMonth.text = DateUtil.formatDatetimeOnlyMonth(item?.dateStr?.let { Date(it.toLong()) })
            val tvDay = helper.getView<TextView>(R.id.tvDay)
            tvDay.text = DateUtil.formatDatetimeOnlyDay(item?.dateStr?.let { Date(it.toLong()) })
        }
        val ry = helper.getView<RecyclerView>(R.id.ryGoods)
        ry.vertical()
        // When contents is null, the nested list is not rebound for this row.
        item?.contents?.let { list ->
            ry.bindData(list, R.layout.item_heavy_goods) { holder: ViewHolder, t: HeavyGoodsBean, _ ->
                holder.getView<TextView>(R.id.tvName).text = t.name ?: ""
                holder.getView<TextView>(R.id.tvSubName).text = t.subtitle ?: ""
                holder.getView<TextView>(R.id.tvAuthor).text = t.personName ?: ""
                holder.getView<TextView>(R.id.tvDesc).text = t.desc ?: ""
                holder.getView<CornerMarkImageView>(R.id.ivDiscoverTemplateCover).setData(
                    CornerMarkImageEntity(
                        t.pic, hasBorder = type != 2
                    ).apply {
                        productType = t.productType
                        subType = t.productSubType
                    }
                )
                holder.itemView.click {
                    // A missing jumpTo is passed as an empty scheme string rather than skipping
                    // the jump.
                    IntentManager.schemeJump(ry.context, t.jumpTo ?: "")
                }
            }
        }
    }
}
