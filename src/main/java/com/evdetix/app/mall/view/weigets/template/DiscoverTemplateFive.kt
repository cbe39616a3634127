/*
 * Binds a discovery-feed card of type 2011 that shows a headline and one product, both taken from
 * the first entry of the card's item list. bind shows or hides each view according to whether its
 * field is present. Tapping the card opens the product's jump scheme and logs a click under the
 * card name.
 */
package com.evdetix.app.mall.view.weigets.template

import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

class DiscoverTemplateFive : ItemDelegate<MallTemplateEntity.Content> {

    override fun getLayoutId(): Int {
        return R.layout.discover_template_five
    }

    override fun isThisType(item: MallTemplateEntity.Content, position: Int): Boolean {
        return item.type == 2011
    }

    override fun bind(holder: ViewHolder, t: MallTemplateEntity.Content, position: Int) {
        // bind expects data and a first itemList element to be present; the non-null assertions
        // throw otherwise.
        val data = t.data!!
        val item = data.itemList?.get(0)!!
        val image = holder.getView<ImageView>(R.id.image)
        val avatar = holder.getView<ImageView>(R.id.avatar)
        val author = holder.getView<TextView>(R.id.author)
        val text1 = holder.getView<TextView>(R.id.text1)
        val text2 = holder.getView<TextView>(R.id.text2)
        val text3 = holder.getView<TextView>(R.id.text3)
        val type = holder.getView<TextView>(R.id.type)
        // Only the first text entry is shown, and a null or empty list hides the headline.
        item.texts.let {
            if (it.isNullOrEmpty()) {
                text1.gone()
            } else {
                text1.text = it[0]?.content
                text1.visible()
            }
        }
        // An empty product list becomes null here, so a missing list and an empty list both hide
        // the whole product block.
        item.productList?.takeIf { it.isNotEmpty() }?.get(0).let {
            if (it == null) {
                text2.gone()
                image.gone()
                avatar.gone()
                author.gone()
                type.gone()
                text3.gone()
                // Clearing the listener stops a recycled row from keeping the tap action of a card
                // it showed earlier.
                holder.itemView.setOnClickListener(null)
            } else {
                text2.visible()
                image.visible()
                type.visible()
                text3.visible()
                text2.text = it.name
                // The corner radius is 4dp converted to pixels for the current screen density.
                image.load(it.pic, roundRadius = ConvertUtils.dp2px(4f))
                if (it.avator.isNullOrEmpty()) {
                    avatar.gone()
                } else {
                    avatar.visible()
                    avatar.load(
                        it.avator,
                        isCircle = true
                    )
                }
                if (it.person.isNullOrEmpty()) {
                    author.gone()
                } else {
                    author.visible()
                    author.text = it.person
                }
                type.text = it.productTypeName
                text3.text = it.intro
                // A null jumpTo is passed on as an empty string rather than skipping the call, and
                // the click is logged after the jump call.
                holder.itemView.click { view ->
                    IntentManager.schemeJump(view.context, it.jumpTo ?: "")

                    // 神策打点
                    SensorsManager.newInstance().foundPageClickPoint(t.name)
                }
            }

        }
    }
}
