package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet

/**
 * 流式布局（子视图按行排列，排满换行）
 */
open class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.nex3z.flowlayout.FlowLayout(context, attrs)
