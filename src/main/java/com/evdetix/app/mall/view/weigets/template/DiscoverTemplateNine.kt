/*
 * Binds a type 1026 discovery card by setting its title and filling the content area with a
 * SixImageView built from the card data, with the card name as its clickType.
 */
package com.evdetix.app.mall.view.weigets.template

import android.view.ViewGroup

import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

class DiscoverTemplateNine : ItemDelegate<MallTemplateEntity.Content> {
    override fun getLayoutId(): Int {
        return R.layout.discover_template_nine
    }

    override fun isThisType(item: MallTemplateEntity.Content, position: Int): Boolean {
        return item.type == 1026
    }

    override fun bind(holder: ViewHolder, data: MallTemplateEntity.Content, position: Int) {
        data.data?.title?.let { holder.setText(R.id.tvTitle, it) }//标题部

        data.data?.let { templateData ->
            holder.getView<ViewGroup>(R.id.llContentView).apply {
                // Old children are removed first, so a recycled row does not stack a new
                // SixImageView on top of earlier ones.
                removeAllViews()
            }.let { contentView ->
                SixImageView(holder.itemView.context).apply {
                    clickType = data.name ?: ""//内容部
                    setData(templateData)
                }.let { sixImageView -> contentView.addView(sixImageView) }
            }
        }
    }
}
