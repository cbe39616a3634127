/*
 * Renders a hot-ranking card with a title, a background image, the first product as a picture with
 * its type and name, and up to three more products as numbered text rows. Each tappable part opens
 * its scheme link through IntentManager and records a click under the given template name.
 * Construction only inflates the layout, so the card stays unfilled until setupData is called.
 */
package com.evdetix.app.mall.view.weigets.template

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.ebook.utils.gone
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load

class DiscoverHotRankView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_discover_hot_rank, this)
    }

    /**
     * The item must not be null, because the !! on the next line throws otherwise. Title and
     * background are set before the list check, so they are filled even when the card ends up
     * hidden.
     */
    fun setupData(item: MallTemplateEntity.Item?, tempName: String) {
        val list = item!!.productList
        findViewById<TextView>(R.id.title).text = item.title
        findViewById<ImageView>(R.id.bg).load(item.url)
        // With a null or empty product list the whole card is hidden, so the code below never
        // reads index 0 of an empty list.
        if (list == null || list.isEmpty()) {
            this.gone()
            return
        }

        findViewById<ImageView>(R.id.image).apply {
            load(list[0].pic, roundRadius = ConvertUtils.dp2px(4f))
            click {
                // A missing jumpTo is passed on as an empty string rather than skipping the jump.
                IntentManager.schemeJump(it.context, list[0].jumpTo ?: "")
                SensorsManager.newInstance().foundPageClickPoint(tempName)
            }
        }
        findViewById<TextView>(R.id.tvType).text = list[0].productTypeName
        findViewById<TextView>(R.id.name1).apply {
            text = list[0].name
            click {
                IntentManager.schemeJump(it.context, list[0].jumpTo ?: "")
                SensorsManager.newInstance().foundPageClickPoint(tempName)
            }
        }

        // Rows 2 to 4 appear only when the list is long enough. With 2 products, name2 shows "2  "
        // plus the name, and name3 and name4 are hidden. Products past the fourth are ignored.
        findViewById<TextView>(R.id.name2).let {
            if (list.size > 1) {
                it.text = "2  ${list[1].name}"
                it.click {
                    IntentManager.schemeJump(it.context, list[1].jumpTo ?: "")
                    SensorsManager.newInstance().foundPageClickPoint(tempName)
                }
            } else {
                it.gone()
            }
        }

        findViewById<TextView>(R.id.name3).let {
            if (list.size > 2) {
                it.text = "3  ${list[2].name}"
                it.click {
                    IntentManager.schemeJump(it.context, list[2].jumpTo ?: "")
                    SensorsManager.newInstance().foundPageClickPoint(tempName)
                }
            } else {
                it.gone()
            }
        }

        findViewById<TextView>(R.id.name4).let {
            if (list.size > 3) {
                it.text = "4  ${list[3].name}"
                it.click {
                    IntentManager.schemeJump(it.context, list[3].jumpTo ?: "")
                    SensorsManager.newInstance().foundPageClickPoint(tempName)
                }
            } else {
                it.gone()
            }
        }

        // The see-all link jumps to the item's own jumpTo, not to a product's.
        findViewById<View>(R.id.tvAll).click {
            IntentManager.schemeJump(it.context, item.jumpTo ?: "")
            SensorsManager.newInstance().foundPageClickPoint(tempName)
        }
    }

}
