/*
 * A list adapter delegate for content items of type 2201 that fills a LinearLayout item view with
 * an optional bold title and one VerticalGoodsView per product. Each bind clears the layout first,
 * so a recycled holder keeps no rows from an earlier item. Each product row receives the item's
 * showTag, name and typeName plus its position as the element number used in click events.
 */
package com.evdetix.app.mall.view.weigets.template

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

/**
 * 模板--纵向商品列表
 */
class VipCenterTemplateFifteen : ItemDelegate<MallTemplateEntity.Content> {
    override fun bind(holder: ViewHolder, t: MallTemplateEntity.Content, position: Int) {
        val conentView = holder.itemView as LinearLayout
        conentView.removeAllViews()

        t.data?.title?.let {
            // The title view is added only when the title is non-null and non-empty.
            if (it.isNotEmpty()){
                conentView.addView(getTitleView(holder.itemView.context,it))
            }
        }
        // Only the first itemList entry's products are shown. An empty itemList shows no products.
        val list = t.data?.itemList?.firstOrNull()?.productList
        //防止显示空布局
        if (list.isNullOrEmpty()){
            return
        }
        list.let {
            for (i in 0 until it.size) {
                val item = it[i]
                // The element number is 1-based, so the third product gets "3"; a missing showTag
                // falls back to "0", which hides the product type label.
                val verticalGoodsView = VerticalGoodsView(
                    t.data?.showTag ?: "0",
                    t.name ?: "",
                    t.typeName ?: "",
                    (i + 1).toString(),
                    holder.itemView.context
                )
                verticalGoodsView.setData(item)
                conentView.addView(verticalGoodsView)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.discover_template_fifteen

    override fun isThisType(item: MallTemplateEntity.Content, position: Int): Boolean =
        item.type == 2201

    /**
     * 获取标题view
     */
    fun getTitleView(contxt: Context, content: String): TextView {
        val tvTitle = TextView(contxt)
        // The title is 18sp bold with a 14dp bottom margin above the product rows.
        tvTitle.textSize = 18f
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        tvTitle.setTextColor(contxt.resources.getColor(R.color.public_color_0xff121212))
        tvTitle.text = content
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = ConvertUtils.dp2px(14f)
        tvTitle.layoutParams = layoutParams
        return tvTitle
    }
}
