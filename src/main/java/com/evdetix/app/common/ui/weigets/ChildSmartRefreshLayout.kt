package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 嵌在外层滚动容器中的下拉刷新布局
 */
open class ChildSmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs)
