/*
 * A BaseCustomView that shows the live footer layout, bound lazily through
 * CustomViewDataBindingDelegate. Its initData sets nothing from the string it receives, so the
 * view shows only what the layout defines.
 */
package com.evdetix.app.view

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.databinding.LayoutLiveFooterBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

class LiveFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCustomView<String>(context, attrs, defStyleAttr) {
    private val binding: LayoutLiveFooterBinding by CustomViewDataBindingDelegate(LayoutLiveFooterBinding::class.java)

    override fun initData(t: String) {
        binding.run {

        }
    }
}
