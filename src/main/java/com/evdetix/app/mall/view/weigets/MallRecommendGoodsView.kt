/*
 * Shows a recommendation banner image above a three-column grid of products, filled from one
 * template item. The grid's adapter and both click hooks are wired once in init, while initData
 * only swaps in the image and product list, so it can be called again with new data. Host code
 * receives product taps and banner taps through the two nullable callbacks.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.MallViewRecommendGoodsBinding
import com.evdetix.app.mall.view.adapter.MallRecommendAdapter
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MallRecommendGoodsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCustomView<MallTemplateEntity.Item>(context, attrs, defStyleAttr) {

    private val binding by CustomViewDataBindingDelegate(MallViewRecommendGoodsBinding::class.java)
    private val mAdapter = MallRecommendAdapter(false)

    init {
        binding.layGrid.apply {
            // Three columns, so seven products lay out as rows of 3, 3 and 1.
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // The callback property is read at each click, so it may be assigned after construction
        // and still take effect.
        mAdapter.setOnItemClickListener { _, item ->
            mOnItemClickAction?.invoke(item)
        }

        binding.ivRecommend.setOnClickListener {
            mOnTitleClickAction?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initData(t: MallTemplateEntity.Item) {
        ImageLoaderManager.getInstance().loadUrl(t.url, binding.ivRecommend,
                R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
        mAdapter.setData(t.productList)
    }

    var mOnItemClickAction: ((MallTemplateEntity.Product) -> Unit)? = null
    var mOnTitleClickAction: (() -> Unit)? = null


}
