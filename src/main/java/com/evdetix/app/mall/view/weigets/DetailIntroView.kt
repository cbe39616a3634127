/*
 * Shows a goods introduction string as HTML. initData passes the text through StringUtils.htmlMate
 * and loads the result into tvIntro of the bound layout.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.mall.databinding.GoodsViewDetailIntroBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.StringUtils

class DetailIntroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseCustomView<String>(context, attrs) {
    private val binding: GoodsViewDetailIntroBinding by CustomViewDataBindingDelegate(
        GoodsViewDetailIntroBinding::class.java
    )

    override fun initData(t: String) {
        // Both the base URL and the history URL are null, so relative links in the string have no
        // page to resolve against. The content is declared as text/html in utf-8.
        binding.tvIntro.loadDataWithBaseURL(null,StringUtils.htmlMate(t), "text/html", "utf-8", null)
    }
}
