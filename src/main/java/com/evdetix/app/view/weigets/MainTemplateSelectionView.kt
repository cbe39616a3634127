/*
 * A custom view that draws one discover-template section from a Content object passed to initData.
 * It shows the section title and a "more" link, then lists the content's items in a vertical
 * RecyclerView through one HomeAdapter. A click on the more link or on an item first sends a click
 * event through SensorsManager under a fixed section label, then opens the target through
 * IntentManager.schemeJump.
 */
package com.evdetix.app.view.weigets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.adapter.HomeAdapter
import com.evdetix.app.bean.HomeResp
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.app.databinding.DiscoverTabTemplateClassViewShadowBinding
import com.evdetix.app.mall.view.weigets.BaseDiscoverTemplate
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager

class MainTemplateSelectionView : BaseDiscoverTemplate<DiscoverTemplateEntity.Content> {

    private val binding: DiscoverTabTemplateClassViewShadowBinding by CustomViewDataBindingDelegate(
        DiscoverTabTemplateClassViewShadowBinding::class.java
    )

    var mContent: DiscoverTemplateEntity.Product? = null

    /**
     * One adapter per view is kept across initData calls, so binding again only swaps its data.
     */
    private val mAdapter = HomeAdapter(null, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun initData(t: DiscoverTemplateEntity.Content) {
        with(binding) {

            // A null or empty name hides the title, but the text is still assigned.
            tvDiscoverTemplateTitleOut.visible(!t.name.isNullOrEmpty())
            tvDiscoverTemplateTitleOut.text = t.name

            tvDiscoverTemplateMore.visible(t.isShowMore)
            tvDiscoverTemplateMore.setOnClickListener {
                SensorsManager.newInstance()
                    .mainpageClick("湛庐精选", "湛庐精选更多", "", "", "")
                // A null jumpTo is passed on as an empty string.
                IntentManager.schemeJump(context, t.jumpTo ?: "")
            }

            // Each initData call sets a new LinearLayoutManager, which lists items vertically by
            // default, and attaches the same adapter again.
            recyclerview.layoutManager = LinearLayoutManager(recyclerview.context)
            recyclerview.setHasFixedSize(true)
            recyclerview.adapter = mAdapter

            // When the list is null, the adapter is cleared of the items it
            // showed before.
            mAdapter.setNewData(t.homeShowItemRes?.list as List<HomeResp>?)

            // Setting the listener replaces the previous one. Position indexes adapter.data, the
            // list last given to setNewData.
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val resp = adapter.data[position] as HomeResp
                SensorsManager.newInstance()
                    .mainpageClick(
                        "湛庐精选",
                        "湛庐精选",
                        if (resp.contentName.isNullOrEmpty()) resp.feedName else resp.contentName,
                        ProductManager.newInstance().getProductName(resp.type),
                        resp.kid
                    )
                IntentManager.schemeJump(context, resp.jumpToTop)
            }
        }
    }
}
