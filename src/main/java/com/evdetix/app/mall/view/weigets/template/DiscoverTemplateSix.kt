/*
 * Shows a type 2150 hot-ranking block as a ViewPager with one DiscoverHotRankView page per entry
 * in data.itemList. Pages are 10dp apart, and the centre page takes 78% of the width. Each page
 * gets its entry and the block's name.
 */
package com.evdetix.app.mall.view.weigets.template

import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.lxj.androidktx.core.bind
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

/**
 * 作用:热门榜单 ViewPager
 */
class DiscoverTemplateSix : ItemDelegate<MallTemplateEntity.Content> {
    override fun getLayoutId(): Int = R.layout.discover_template_six

    override fun isThisType(item: MallTemplateEntity.Content, position: Int): Boolean =
        item.type == 2150

    override fun bind(holder: ViewHolder, t: MallTemplateEntity.Content, position: Int) {
        with(holder) {
            //热门推荐 ViewPager
            getViewOrNull<ViewPager>(R.id.discoverTempSix)?.let { vp ->
                vp.pageMargin = ConvertUtils.dp2px(10f)
                val itemList = t.data?.itemList
                // A null list gives a page count of 0. The null check inside the creator still
                // passes null rather than indexing an empty list.
                vp.bind(itemList?.size ?: 0, { container: ViewGroup, pos: Int ->
                    DiscoverHotRankView(container.context).apply {
                        setupData(if (itemList.isNullOrEmpty()) null else itemList[pos], t.name ?: "")
                    }
                }, htScale = 0.78f)
            }
        }
    }

}
