/*
 * Shows content of type 1210 as a vertical grid of up to ten images with titles. Each cell opens
 * its own jumpTo scheme on tap and reports the card name to SensorsManager.
 */
package com.evdetix.app.mall.view.weigets.template

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.vertical
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder
import android.widget.ImageView
import android.widget.TextView

class DiscoverTemplateTwo : ItemDelegate<MallTemplateEntity.Content> {
    override fun getLayoutId(): Int {
        return R.layout.discover_template_two
    }

    override fun isThisType(item: MallTemplateEntity.Content, position: Int): Boolean {
        return item.type == 1210
    }

    override fun bind(holder: ViewHolder, t: MallTemplateEntity.Content, position: Int) {
        // The item view itself is cast, so the discover_template_two layout must have a
        // RecyclerView as its root.
        val recyclerView = holder.itemView as RecyclerView
        val images = t.data?.imgList.orEmpty()
        recyclerView.vertical(5)
        // The list is capped at ten entries, so 13 images show the first 10. A null imgList yields
        // an empty grid. Cells use a 8dp corner radius.
        recyclerView.bindData(if (images.size > 10) images.take(10) else images, R.layout.adapter_discover_template2) { holder2, t2, position ->
            holder2.getView<ImageView>(R.id.image)
                .load(t2.url, roundRadius = ConvertUtils.dp2px(8f))
            holder2.getView<TextView>(R.id.text).text = t2.title
            holder2.itemView.click {
                IntentManager.schemeJump(
                    it.context,
                    t2.jumpTo ?: ""
                )
                // The card's name is reported, not the tapped image's, so every cell sends the
                // same value.
                SensorsManager.newInstance().foundPageClickPoint(t.name)
            }
        }
    }
}
