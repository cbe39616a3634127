/*
 * Shows a tappable result-count tip with a close icon. setResult fills the count text through
 * StringUtils.addFontColor.
 */
package com.evdetix.app.ebook.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.evdetix.app.ebook.databinding.ViewSearchTipBinding
import com.evdetix.app.ebook.utils.StringUtils
import com.evdetix.app.ebook.utils.visible

class SearchTipView : LinearLayout {

    private val mBinding: ViewSearchTipBinding
    var callback: CallBack? = null

    @JvmOverloads
    constructor(context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attributes, defStyleAttr) {

        mBinding = ViewSearchTipBinding.inflate(LayoutInflater.from(context), this, true)

        // The close icon only hides this view; the host is not told.
        mBinding.ivClose.setOnClickListener {
            visible(false)
        }

        // Tapping the count hands control to the host through callback. While callback is null,
        // the tap does nothing.
        mBinding.tvTotalCount.setOnClickListener {
            callback?.close()
        }
    }

    fun setResult(total: String) {
        mBinding.tvTotalCount.text = StringUtils.addFontColor(total)
    }

    interface CallBack {
        fun close()
    }
}
