/*
 * Renders the discover-page card of content type 4001: an optional title, up to two tappable text
 * links and a horizontal product row. The row's data comes from the first entry of the card's
 * itemList. The adapter calls isThisType to route content to this delegate, inflates the layout
 * from getLayoutId, then calls bind for each position. bind hides the whole card when there are no
 * items, and otherwise picks a single-product or multi-product cell layout by the product count.
 * Every tap opens the target's jumpTo scheme through IntentManager and reports the card name to
 * SensorsManager.
 */
package com.evdetix.app.mall.view.weigets.template

import android.view.View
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

class DiscoverTemplateThree : ItemDelegate<MallTemplateEntity.Content> {
    override fun getLayoutId(): Int {
        return R.layout.discover_template_three
    }

    override fun isThisType(item: MallTemplateEntity.Content, position: Int): Boolean {
        // Only content of type 4001 is claimed here; the sibling delegates take 1210 and 4005.
        return item.type == 4001
    }

    override fun bind(holder: ViewHolder, t: MallTemplateEntity.Content, position: Int) {
        //标题
        val title = holder.getView<TextView>(R.id.title)
        // A null data or a null or empty title hides the title view; otherwise it is shown again,
        // so a reused holder does not keep the previous card's visibility.
        if (t.data?.title.isNullOrEmpty()) {
            title.gone()
        } else {
            title.visible()
            title.text = t.data?.title
        }
        (t.data ?: MallTemplateEntity.Data()).let {
            if (it.itemList.isNullOrEmpty()) {
                // With no items the whole card is hidden and nothing else is bound.
                holder.itemView.gone()
            } else {
                holder.itemView.visible()
                // Only the first item's texts are read, and at most two of them are shown; any
                // further entries are ignored.
                val colorAndTemps = it.itemList.orEmpty()[0].texts
                if (colorAndTemps.isNullOrEmpty()) {
                    holder.getView<View>(R.id.text1).gone()
                    holder.getView<View>(R.id.text2).gone()
                } else {
                    val text1 = holder.getView<TextView>(R.id.text1)
                    text1.visible()
                    text1.text = colorAndTemps[0].content
                    // The listener captures this bind's colorAndTemps, and a null jumpTo is passed
                    // as an empty string.
                    holder.getView<View>(R.id.text1).click {
                        IntentManager.schemeJump(
                            it.context,
                            colorAndTemps[0].jumpTo.orEmpty()
                        )
                        SensorsManager.newInstance().foundPageClickPoint(t.name)
                    }
                    if (colorAndTemps.size > 1) {
                        val text2 = holder.getView<TextView>(R.id.text2)
                        text2.visible()
                        text2.text = colorAndTemps[1].content
                        holder.getView<View>(R.id.text2).click {
                            IntentManager.schemeJump(
                                it.context,
                                colorAndTemps[1].jumpTo.orEmpty()
                            )
                            SensorsManager.newInstance().foundPageClickPoint(t.name)
                        }
                    } else {
                        // With exactly one text, text2 is hidden so a reused holder does not keep
                        // a second link from an earlier card.
                        holder.getView<View>(R.id.text2).gone()
                    }
                }

                val rvTemplate3 = holder.getView<View>(R.id.rvTemplate3)
                rvTemplate3.visible()
                // The `!!` cannot throw here because this branch only runs after itemList was
                // found non-empty.
                val productList = it.itemList!![0].productList
                /**
                 * 单体布局方式
                 */
                if (!productList.isNullOrEmpty() && productList.size == 1) {
                    val recyclerView = holder.getView<RecyclerView>(R.id.rvTemplate3)
                    recyclerView.horizontal()
                    recyclerView.bindData(
                        productList,
                        R.layout.adapter_template3_single
                    ) { holder2, t2, position ->
                        holder2.getView<ImageView>(R.id.image).load(t2.pic, roundRadius = ConvertUtils.dp2px(4f))
                        holder2.getView<TextView>(R.id.type).text = t2.productTypeName
                        holder2.getView<TextView>(R.id.text).text = t2.name
                        holder2.getView<TextView>(R.id.text2).text = t2.intro
                        holder2.itemView.click {
                            IntentManager.schemeJump(
                                it.context,
                                t2.jumpTo ?: ""
                            )
                            SensorsManager.newInstance().foundPageClickPoint(t.name)
                        }
                    }
                } else {
                    /**
                     * 多体布局方式
                     */
                    val recyclerView = holder.getView<RecyclerView>(R.id.rvTemplate3)
                    recyclerView.horizontal()
                    recyclerView.bindData(
                        productList.orEmpty(),
                        R.layout.adapter_template3_multi
                    ) { holder2, t2, position ->
                        holder2.itemView.margin(leftMargin = if (position == 0) ConvertUtils.dp2px(16f) else 0)
                        holder2.getView<ImageView>(R.id.image)
                            .load(t2.pic, roundRadius = ConvertUtils.dp2px(4f))
                        holder2.getView<TextView>(R.id.type).text = t2.productTypeName
                        holder2.getView<TextView>(R.id.text).text = t2.name
                        holder2.itemView.click {
                            IntentManager.schemeJump(
                                it.context,
                                t2.jumpTo ?: ""
                            )
                            // The tracked value is the card name t.name, so every product in the
                            // row reports the same value.
                            SensorsManager.newInstance().foundPageClickPoint(t.name)
                        }
                    }
                }
            }
        }
    }
}
