/*
 * A BaseCustomView that shows the live header layout through a binding from
 * CustomViewDataBindingDelegate. initData reads nothing from its string argument, so the view
 * shows only what the layout itself defines.
 */
package com.evdetix.app.view

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.databinding.LayoutLiveHeaderBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

class LiveHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCustomView<String>(context, attrs, defStyleAttr) {

    private val binding: LayoutLiveHeaderBinding by CustomViewDataBindingDelegate(LayoutLiveHeaderBinding::class.java)

    override fun initData(t: String) {
        binding.run {
            
        }
    }
}
