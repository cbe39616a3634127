/*
 * Footer view that inflates a fixed footer layout into itself when constructed; it holds no state
 * and takes no data.
 */
package com.evdetix.book.details

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.evdetix.book.R

class ExpandAllFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0):LinearLayout(context,attrs,defStyleAttr) {
    init {
        initView()
    }
    private fun initView() {
        // Passing this as root attaches the inflated layout as children.
        inflate(context,R.layout.view_footer_expandall,this)
    }
}
