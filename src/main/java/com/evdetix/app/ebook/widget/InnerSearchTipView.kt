/*
 * A bar that shows a search total; tapping the total asks the callback to open the search dialog,
 * while close hides the bar and asks it to hide the dialog.
 */
package com.evdetix.app.ebook.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evdetix.app.ebook.databinding.ViewInnerSearchTipBinding
import com.evdetix.app.ebook.utils.StringUtils
import com.evdetix.app.ebook.utils.visible
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Description:内部搜索弹框
 */
class InnerSearchTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout's views become children of this
     * LinearLayout.
     */
    private val mBinding = ViewInnerSearchTipBinding.inflate(LayoutInflater.from(context), this, true)

    var callback: CallBack? = null

    init {
        // The bar hides itself even when no callback is set.
        mBinding.ivClose.setOnClickListener {
            visible(false)
            callback?.hideSearchDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mBinding.tvTotalCount.setOnClickListener {
            callback?.showSearchDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setResult(total: String) {
        // The text passes through StringUtils.addFontColor before display.
        mBinding.tvTotalCount.text = StringUtils.addFontColor(total)
    }

    /**
     * Both methods have empty default bodies, so implementers override only what they need.
     */
    interface CallBack {
        fun showSearchDialog() {

        }

        fun hideSearchDialog() {

        }
    }


}
