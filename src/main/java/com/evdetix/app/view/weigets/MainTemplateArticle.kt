/*
 * Adapter delegate for article-type entries: it binds each one into a MainTemplateArticleView and
 * forwards that view's change taps to the optional callback.
 */
package com.evdetix.app.view.weigets

import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

class MainTemplateArticle(var mOnChangeCallback: OnChangeCallback?) : ItemDelegate<DiscoverTemplateEntity.Content> {

    override fun bind(holder: ViewHolder, t: DiscoverTemplateEntity.Content, position: Int) {
        holder.itemView.apply {
            (this as MainTemplateArticleView).mOnClickChangeAction = {
                //换一换 刷新
                mOnChangeCallback?.onChange(position, t.homeShowItemRes?.list?.lastOrNull()?.id ?: "", t.type.toString())
            }
            setData(t)
        }
    }


    override fun getLayoutId() = R.layout.main_template_article

    override fun isThisType(item: DiscoverTemplateEntity.Content, position: Int) = item.type == MainTemplateType.ARTICLE.type

}
