/*
 * Binds a list of strings as the titles of a CheersTabLayout and forwards tab selection to an
 * optional listener.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet

import com.evdetix.app.common.databinding.ViewCommentHead2Binding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.view.CheersTabLayout

class NoIndicatorTab2View : BaseCustomView<List<String>> {
    private val binding: ViewCommentHead2Binding by CustomViewDataBindingDelegate(
        ViewCommentHead2Binding::class.java)
    var onTabSelectListener: CheersTabLayout.OnTabSelectListener?=null

    override fun initData(t: List<String>) {
        binding.ctlNoIndicator.setTitles(t)
        // The listener is only attached during initData, so it must be assigned before data is
        // bound; a null listener leaves any earlier one in place.
        onTabSelectListener?.let {
            binding.ctlNoIndicator.setOnTabSelectListener(it)
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {

    }
}
