/*
 * Shows purchase-notice text. initData writes the given string unchanged into tvPurchaseNotes of
 * the bound layout, with no formatting or empty check.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.mall.databinding.GoodsViewDetailNoticeBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

class DetailNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseCustomView<String>(context, attrs) {
    private val binding: GoodsViewDetailNoticeBinding by CustomViewDataBindingDelegate(
        GoodsViewDetailNoticeBinding::class.java
    )

    override fun initData(t: String) {
        // An empty string clears the label, but this method never changes the view's visibility.
        binding.tvPurchaseNotes.text = t
    }
}
