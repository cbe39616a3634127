/*
 * Shows a type 4002 block as a ViewPager with one clickable DiscoverCommentView page per entry in
 * data.itemList, plus an optional title. The pager's creator callback builds the pages. Each page
 * gets its entry and the block's name, which is used for click handling.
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
 * 作用:横向滑动单视图可点击
 */
class DiscoverTemplateSeven : ItemDelegate<MallTemplateEntity.Content> {
    override fun getLayoutId(): Int {
        return R.layout.discover_template_seven
    }

    override fun isThisType(item: MallTemplateEntity.Content, position: Int): Boolean {
        return item.type == 4002
    }

    override fun bind(holder: ViewHolder, data: MallTemplateEntity.Content, position: Int) {
        with(holder) {
            // A null title leaves the title text as it was.
            data.data?.title?.let {
                setText(R.id.tvTitle, it)
            }
            getView<ViewPager>(R.id.discover_viewpager).let {
                //子项间距
                it.pageMargin = ConvertUtils.dp2px(6f)
                //配置适配器，htScale显示在中心的view宽度与整个ViewPager的占比
                data.data?.itemList?.let { itemList ->
                    it.bind(itemList.size, htmlCreator = { container: ViewGroup, pos: Int ->
                        DiscoverCommentView(
                                context = container.context
                        ).apply {
                            clickType = data.name ?: ""
                            // This reads data.data?.itemList again with !!. It relies on the list
                            // passed to bind above staying set, with pos below its size.
                            this.setData(data.data?.itemList!![pos])
                        }
                    }, htScale = 0.78f)
                }
            }
        }
    }

}
