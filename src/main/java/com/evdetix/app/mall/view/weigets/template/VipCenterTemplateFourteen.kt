/*
 * Renders a vip center list row whose content type is 1100 as an optional heading above a
 * horizontally scrolling strip of image cards. The list adapter calls isThisType to pick this
 * delegate for a content entry and getLayoutId to inflate the row. bind then fills the heading and
 * binds imgList to the inner RecyclerView. Each card shows its first text entry, loads a rounded
 * image, and on tap logs a click with its 1-based position before opening the card's jumpTo
 * scheme.
 */
package com.evdetix.app.mall.view.weigets.template

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.ebook.utils.gone
import com.evdetix.app.ebook.utils.visible
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.horizontal
import com.lxj.androidktx.core.load
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

 class VipCenterTemplateFourteen : ItemDelegate<MallTemplateEntity.Content>{
     override fun bind(holder: ViewHolder, t: MallTemplateEntity.Content, position: Int) {
         val title = holder.getView<TextView>(R.id.title)
         val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
         // The heading is hidden both when data is null and when the title is an empty string.
         if (t.data?.title.isNullOrEmpty()) {
             title.gone()
         } else {
             title.visible()
             t.data?.title?.let {
                 holder.setText(R.id.title, it)
             }
         }
         // A null data or imgList binds an empty list, so cards left over from a recycled row are
         // cleared.
         recyclerView.horizontal().bindData(t.data?.imgList ?: arrayListOf<MallTemplateEntity.ImageList>(),
             R.layout.item_template_fourteen) {holder, item, index ->
                 item.textList?.firstOrNull()?.content?.let { holder.setText(R.id.tvTitle,it) }
                 // The caption is hidden only for an empty string; a null textList or content
                 // leaves it visible.
                 if(item.textList?.firstOrNull()?.content?.isEmpty() == true){
                     holder.getView<TextView>(R.id.tvTitle).gone()
                 }else{
                     holder.getView<TextView>(R.id.tvTitle).visible()
                 }
                 item.url?.let {
                     holder.getView<ImageView>(R.id.ivImage).load(it, roundRadius = ConvertUtils.dp2px(4f))
                 }
                 holder.itemView.setOnClickListener {
                     SensorsManager.newInstance()
                         .activityPageClickPoint("会员中心页", t.name, t.typeName, (index + 1).toString())
                     // A null jumpTo is passed on as an empty string.
                     IntentManager.schemeJump(it.context, item.jumpTo ?: "")
                 }
             }
     }
     override fun getLayoutId(): Int {
        return R.layout.discover_template_fourteen
     }
     override fun isThisType(item: MallTemplateEntity.Content, position: Int): Boolean {
        return item.type == 1100
     }

 }
