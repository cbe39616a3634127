/*
 * Binds a list of titles into the comment-head tab layout and, when a tab-select listener was
 * assigned beforehand, attaches that listener to the same layout in the same pass.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.common.databinding.ViewCommentHeadBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.view.CheersTabLayout

class NoIndicatorTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomView<List<String>>(context, attrs, defStyleAttr) {
    private val binding: ViewCommentHeadBinding by CustomViewDataBindingDelegate(ViewCommentHeadBinding::class.java)

    /**
     * Read only inside initData, so it must be assigned before data is bound; assigning it
     * afterwards does not reach the tab layout until the next bind.
     */
    var onTabSelectListener: CheersTabLayout.OnTabSelectListener? = null

    override fun initData(t: List<String>) {
        binding.ctlNoIndicator.setTitles(t)
        val onTabSelectListener = this.onTabSelectListener
        if (onTabSelectListener != null) {
            binding.ctlNoIndicator.setOnTabSelectListener(onTabSelectListener)
        }
    }
}
