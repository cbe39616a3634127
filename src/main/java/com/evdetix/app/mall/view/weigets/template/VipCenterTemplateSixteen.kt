package com.evdetix.app.mall.view.weigets.template

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

class VipCenterTemplateSixteen : ItemDelegate<MallTemplateEntity.Content> {
    override fun getLayoutId(): Int {
        return R.layout.discover_template_sixteen
    }
    override fun bind(holder: ViewHolder, t: MallTemplateEntity.Content, position: Int) {
        // The cast requires the root of the discover_template_sixteen layout to be a LinearLayout.
        val linear = holder.itemView as LinearLayout
        // Clearing first stops a recycled holder from piling new children onto the ones from its
        // last bind.
        linear.removeAllViews()
        t.data?.title?.let {
            if (it.isNotEmpty()) {
                linear.addView(getTitleView(holder.itemView.context,it))
            }
        }
        t.data?.imgList?.let {
            for ((index, item) in it.withIndex()) {
                linear.addView(VerticalImageView(
                    (index + 1).toString(),
                    t.name?:"",
                    t.typeName?:"",
                    holder.itemView.context
                ).apply {
                    setData(item)
                })
            }
        }
    }

    override fun isThisType(item: MallTemplateEntity.Content, position: Int): Boolean {
        return item.type == 1300//样式十六
    }
    /**
     * Builds an 18sp bold title in a fixed color, sized to its text, with a 14dp bottom gap above
     * the images.
     */
    fun getTitleView(contxt:Context,content:String):TextView{
        val tv = TextView(contxt)
        tv.textSize = 18f
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        tv.setTextColor(contxt.resources.getColor(R.color.public_color_0xff121212))
        tv.text = content
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.bottomMargin = ConvertUtils.dp2px(14f)
        tv.layoutParams = lp
        return tv
    }
}
