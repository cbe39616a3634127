/*
 * Renders a horizontal module of authors or speakers from one Content item; isThisType claims only
 * AUTHOR and SPEAKER types for this delegate. bind first picks analytics labels from the type,
 * then fills the title and the "more" click, and then binds the nested list from
 * homeShowItemRes.list. Each nested item gets a cover, name, position, a click jump and a show
 * event. The three view fields are reassigned on every bind, so they point at the most recently
 * bound holder.
 */
package com.evdetix.app.view.weigets

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.data.entity.DiscoverTemplateEntity.Content
import com.evdetix.app.view.AuthorFooter
import com.evdetix.app.view.AuthorHeader
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.lxj.androidktx.core.addFooter
import com.lxj.androidktx.core.addHeader
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.horizontal
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

//加载作者的、主讲人的
class DiscoverTabTemplateAuthor : ItemDelegate<Content> {

    /**
     * Overwritten by each bind call; only valid for the last bound holder.
     */
    lateinit var tvTitle: TextView
    lateinit var llMore: LinearLayout
    lateinit var ryAuthor: RecyclerView


    @SuppressLint("SetTextI18n")
    override fun bind(holder: ViewHolder, t: Content, position: Int) {
        // Labels stay empty for any other type, though isThisType routes only AUTHOR and SPEAKER
        // here.
        var curpage = ""
        var modulename = ""
        var modulelevel = ""
        when (t.type) {
            MainTemplateType.AUTHOR.type -> {
                curpage = "书店"
                modulename = "热门作者"
                modulelevel = "全部热门作者"
            }
            MainTemplateType.SPEAKER.type -> {
                curpage = "课堂"
                modulename = "热门主讲人"
                modulelevel = "全部主讲人"
            }
        }

        tvTitle = holder.getView(R.id.tvTitle)
        llMore = holder.getView(R.id.llMore)
        ryAuthor = holder.getView(R.id.ryAuthor)

        // A null name shows an empty title rather than "null".
        tvTitle.text = t.name ?: ""
        // The listener captures this bind's labels and t, so it jumps to the module's own jumpTo,
        // reporting an empty content name and id.
        llMore.setOnClickListener {
            //神策埋点
            SensorsManager.newInstance()
                .contentClick(curpage, modulename, modulelevel, "", "人物", "")
            // A null jumpTo is passed on as an empty scheme.
            IntentManager.schemeJump(llMore.context, t.jumpTo ?: "")
        }



        // A missing homeShowItemRes or list binds an empty list.
        val createList = t.homeShowItemRes?.list
        ryAuthor.apply {
            horizontal()
            bindData(createList ?: mutableListOf(), R.layout.item_author) { itemHolder, itemData, _ ->

                val imageView = itemHolder.getView<ImageView>(R.id.ivAuthorImg)
                // With no cover, load is not called and the view keeps whatever drawable it
                // already had.
                if (!itemData.cover.isNullOrEmpty()) {
                    // 8dp is converted to pixels for the first two radius entries; the last two
                    // are zero.
                    val corner = ConvertUtils.dp2px(8f).toFloat()
                    imageView.load(
                        itemData.cover,
                        placeholder = R.mipmap.public_default_vertical,
                        error = R.mipmap.public_default_vertical,
                        roundArray = floatArrayOf(corner, corner, 0f, 0f)
                    )
                }
                itemHolder.getView<TextView>(R.id.tvAuthorName).text = itemData.name
                itemHolder.getView<TextView>(R.id.tvAuthorPosition).text = itemData.position

                val root = itemHolder.getView<LinearLayout>(R.id.rootView)
                // Each item jumps to its own jumpTo, an empty string when null.
                root.setOnClickListener {
                    //神策埋点
                    SensorsManager.newInstance()
                        .contentClick(curpage, modulename, modulename, itemData.name, "人物", itemData.id)
                    IntentManager.schemeJump(root.context, itemData.jumpTo ?: "")
                }
                //神策埋点
                SensorsManager.newInstance()
                    .contentShow(curpage, modulename, itemData.name, "人物", itemData.id)
            }

            //增加列表头部间隙
            addHeader(AuthorHeader(context).apply {
                setData("")
            })
            //增加列表尾部间隙
            addFooter(AuthorFooter(context).apply {
                setData("")
            })

        }
    }

    /**
     * Only these two types are claimed; every other Content type goes to other delegates.
     */
    override fun isThisType(item: Content, position: Int): Boolean {
        return item.type == MainTemplateType.AUTHOR.type || item.type == MainTemplateType.SPEAKER.type
    }

    override fun getLayoutId(): Int =
            R.layout.discover_tab_template_author

}
