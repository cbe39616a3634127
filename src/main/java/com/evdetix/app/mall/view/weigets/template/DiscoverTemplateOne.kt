/*
 * Shows a content block of type 100 as a horizontal strip of cards, one per entry in data.imgList,
 * each with a title and an optional image. The layout's root must be a RecyclerView, or the cast
 * in bind throws. Tapping a card follows its jumpTo scheme and records a click under the block's
 * name.
 */
package com.evdetix.app.mall.view.weigets.template

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.horizontal
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.visible
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

/**
 * 作用:横向滑动
 */
class DiscoverTemplateOne  : ItemDelegate<MallTemplateEntity.Content> {
    override fun getLayoutId(): Int {
        return R.layout.discover_template_one
    }

    override fun isThisType(item: MallTemplateEntity.Content, position: Int): Boolean {
        // Only type 100 is claimed here; the other delegates claim other type codes.
        return item.type==100
    }

    override fun bind(holder: ViewHolder, t: MallTemplateEntity.Content, position: Int) {
        (holder.itemView as RecyclerView).horizontal().bindData(t.data?.imgList ?: arrayListOf(),
                R.layout.adapter_discover_template1){ holder1, imgItem, pos ->
            with(holder1){
                getView<TextView>(R.id.text).text=imgItem.title
                val radiusImg = getView<ImageView>(R.id.icon)
                // A null or empty url hides the image instead of loading it, and visible() shows
                // it again for cards that have one, so a reused card does not keep an earlier
                // card's image.
                if (!imgItem.url.isNullOrEmpty()){
                    radiusImg.visible()
                    radiusImg.load(imgItem.url)
                }else{
                    radiusImg.gone()
                }
                //第一个item左边距多一点
                itemView.margin(if (pos==0) ConvertUtils.dp2px(12f) else ConvertUtils.dp2px(4f))
                // A null jumpTo is passed on as an empty string. The click is recorded under the
                // outer block's name, not the card's title.
                itemView.click {
                    //点击指定跳转
                    IntentManager.schemeJump(it.context, imgItem.jumpTo ?: "")
                    //埋点
                    SensorsManager.newInstance().foundPageClickPoint(t.name)
                }
            }
        }
    }
}
