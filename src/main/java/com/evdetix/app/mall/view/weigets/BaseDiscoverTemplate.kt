/*
 * Base view for discover templates that holds a click type and sends it to SensorsManager when
 * clickPoint is called.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.SensorsManager

/**
 * Desc 发觉模版基类
 */
abstract class BaseDiscoverTemplate<T>@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<T>(context, attrs, defStyleAttr) {
    //用作神策的点击事件
    var clickType: String? = null
    fun clickPoint() {
        // Does nothing while clickType is null.
        clickType?.let { SensorsManager.newInstance().foundPageClickPoint(it) }
    }
}
