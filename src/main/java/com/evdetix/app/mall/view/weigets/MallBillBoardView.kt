/*
 * Builds a ranking list by adding one MallBillboardItem per entry into rootView, styled by the
 * entry's index.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.MallViewBillBoardBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

/**
 * 商城－热销榜自定义view
 */
class MallBillBoardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null) : BaseCustomView<List<MallTemplateEntity.Item>>(context, attrs) {
    private val binding: MallViewBillBoardBinding by CustomViewDataBindingDelegate(MallViewBillBoardBinding::class.java)

    override fun initData(t: List<MallTemplateEntity.Item>) {
        for ((i, itemBean) in t.withIndex()) {
            val billboardItem = MallBillboardItem(context)
            // The theme is set before the data, so each row's backgrounds come from its index.
            // Indexes past 5 share the default style.
            billboardItem.setPositionTheme(i)
            billboardItem.setData(itemBean)
            // Rows are appended after any children already present in rootView.
            binding.rootView.addView(billboardItem)
        }
    }
}
