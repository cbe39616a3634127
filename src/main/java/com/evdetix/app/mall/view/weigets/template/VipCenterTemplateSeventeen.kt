package com.evdetix.app.mall.view.weigets.template

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.ebook.utils.gone
import com.evdetix.app.ebook.utils.invisible
import com.evdetix.app.ebook.utils.visible
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.lib_base.ext.toCnyPrice
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.horizontal
import com.lxj.androidktx.core.load
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

class VipCenterTemplateSeventeen : ItemDelegate<MallTemplateEntity.Content>{
    override fun bind(holder: ViewHolder, t: MallTemplateEntity.Content, position: Int) {
        val title = holder.getView<TextView>(R.id.title)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val seeAll = holder.getView<TextView>(R.id.tvSeeAll)
        // Holds the trimmed copy that the strip displays; the see-all route receives the untrimmed
        // list instead.
        val list = arrayListOf<MallTemplateEntity.Product>()
        if (t.data?.title.isNullOrEmpty()) {
            title.gone()
        } else {
            title.visible()
            t.data?.title?.let {
                holder.setText(R.id.title, it)
            }
        }
        // A null at any step of the chain yields an empty list, so the size check and the loop
        // below need no null handling.
        val products = t.data?.itemList?.firstOrNull()?.productList.orEmpty()
        if (products.size > 8) {
            seeAll.visible()
            // Rebinding always resets the listener, so a recycled row never keeps another entry's
            // list.
            seeAll.setOnClickListener {
                SensorsManager.newInstance()
                    .activityPageClickPoint("会员中心页", t.name, t.typeName, "9")
                ARouter.getInstance().build("/mine/all_goods_list_activity")
                    .withObject("goodsList",t.data!!.itemList!![0].productList)
                    .navigation(holder.itemView.context)
            }
        } else {
            seeAll.gone()
        }
        // minOf caps the last index at 7: 3 products give indices 0..2, 20 give 0..7, and 0
        // products give the empty range 0..-1.
        for (i in 0..minOf(7, products.size - 1)) {
            list.add(products[i])
        }
        // The cell lambda captures this counter, so every card of this bind reads and updates the
        // same value.
        var maxLine = 0
        recyclerView.horizontal().bindData(list, R.layout.item_template_seventeen) { holder, item, i ->
                if (item.free == "1") {
                    // invisible rather than gone, so the price keeps its space and free cards stay
                    // aligned with priced ones.
                    holder.getView<View>(R.id.price).invisible()
                } else {
                    holder.getView<View>(R.id.price).visible()
                }
                holder.getView<TextView>(R.id.tvTitle).let { view ->
                    item.name?.let {
                        // The first three items record the tallest title; later ones relayout when taller
                        view.post {
                            var lineCount: Int
                            if (i < 3) {
                                lineCount = view.lineCount
                                maxLine = maxOf(lineCount, maxLine)
                            } else {
                                if (view.lineCount > maxLine) {
                                    view.requestLayout()
                                }
                            }
                        }
                        // The text is set after the post is queued, so the posted check reads the
                        // line count of this name once layout has run.
                        view.text = item.name
                    }
                }
                // Only the exact string "0" hides the tag; null or any other value shows it.
                if (t.data?.showTag == "0") {
                    holder.getView<View>(R.id.tvProduct).gone()
                } else {
                    holder.getView<View>(R.id.tvProduct).visible()
                }
                item.productTypeName?.let {
                    holder.setText(R.id.tvProduct, it)
                }
                item.pic?.let {
                    holder.getView<ImageView>(R.id.ivImage).load(it, roundRadius = ConvertUtils.dp2px(4f))
                }
                item.vipPrice?.let {
                    // A null vipPrice leaves whatever text the recycled cell already had.
                    holder.setText(R.id.tvPrice, it.toCnyPrice())
                }

                holder.itemView.setOnClickListener {
                    SensorsManager.newInstance()
                        .activityPageClickPoint("会员中心页", t.name, t.typeName, (i + 1).toString())
                    IntentManager.schemeJump(it.context, item.jumpTo ?: "")
                }
            }
    }
    override fun getLayoutId(): Int {
        return R.layout.discover_template_seventeen
    }
    override fun isThisType(item: MallTemplateEntity.Content, position: Int): Boolean {
        return item.type == 2019//样式十七
    }

}
