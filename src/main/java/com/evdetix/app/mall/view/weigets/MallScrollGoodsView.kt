/*
 * Shows a title image followed by a horizontally scrolling row of products from one template item.
 * RecyclerView setup happens once in init, but the title and product click listeners are attached
 * inside initData on each bind, replacing the earlier ones. Title taps hand back the whole bound
 * item, and product taps hand back a single product.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.MallViewScrollImagesBinding
import com.evdetix.app.mall.view.adapter.MallRecommendAdapter
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MallScrollGoodsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCustomView<MallTemplateEntity.Item>(context, attrs, defStyleAttr) {

    private val binding by CustomViewDataBindingDelegate(MallViewScrollImagesBinding::class.java)
    private val mAdapter = MallRecommendAdapter(true)

    init {
        binding.recyclerView.apply {
            // Horizontal and not reversed, so the first product sits at the start edge.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }

    override fun initData(t: MallTemplateEntity.Item) {
        ImageLoaderManager.getInstance().loadUrl(t.url, binding.ivTitle,
                R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
        binding.ivTitle.setOnClickListener {
            // The lambda captures t, so a tap reports the item from the latest bind.
            mOnTitleClickAction?.invoke(t)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // A null product list becomes an empty one, which clears the row instead of passing null
        // to the adapter.
        mAdapter.setData(t.productList ?: emptyList())
        mAdapter.setOnItemClickListener { _, item ->
            mOnItemClickAction?.invoke(item)
        }
    }

    //goods
    var mOnItemClickAction: ((MallTemplateEntity.Product) -> Unit)? = null
    //title
    var mOnTitleClickAction: ((MallTemplateEntity.Item) -> Unit)? = null
}
