/*
 * Fills a horizontal RecyclerView with one item for each entry of the content's image list. Each
 * item shows the entry's title, and also its icon when the entry has a URL. Tapping an item opens
 * its jumpTo scheme and then sends a SensorsManager tab event with true and the item's position.
 * When scrolling stops, every visible position is sent with false instead, and both events carry
 * the public_home string.
 */
package com.evdetix.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.DiscoverTemplateOneBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.horizontal
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.visible

class TabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCustomView<MallTemplateEntity.Content>(context, attrs, defStyleAttr) {

    private val binding: DiscoverTemplateOneBinding by CustomViewDataBindingDelegate(DiscoverTemplateOneBinding::class.java)

    override fun initData(t: MallTemplateEntity.Content) {
        // A null data or image list binds an empty list, so the row shows no items instead of
        // failing.
        binding.recyclerView.horizontal().bindData(t.data?.imgList ?: mutableListOf(), R.layout.main_tab_view) { h, t2, i ->
            h.getView<TextView>(R.id.text).text = t2.title
            val imageView = h.getView<ImageView>(R.id.icon)
            if (!t2.url.isNullOrEmpty()) {
                imageView.visible()
                imageView.load(t2.url)
            } else {
                imageView.gone()
            }
            // The first item gets a 12 dp margin and the rest get 4 dp: position 0 uses
            // dp2px(12F), and position 3 uses dp2px(4F).
            h.itemView.margin(ConvertUtils.dp2px(if (i == 0) 12F else 4F))
            h.itemView.click {
                // A null jumpTo is passed as an empty string, and the tracking call still runs
                // after the jump.
                IntentManager.schemeJump(it.context, t2.jumpTo ?: "")
                SensorsManager.newInstance().tab(true, i, context.getString(R.string.public_home))
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the idle state counts, so items passed over mid-scroll are not reported.
                // With items 2 to 5 on screen, four false events go out, for 2, 3, 4 and 5.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    val layoutManager: RecyclerView.LayoutManager? =
                        binding.recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        val manager = layoutManager
                        val start = manager.findFirstVisibleItemPosition()
                        val last = manager.findLastVisibleItemPosition()
                        for (i in start..last){
                            SensorsManager.newInstance().tab(false, i, context.getString(R.string.public_home))
                        }
                    }
                }
            }
        })
    }
}
