package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 嵌在外层列表（ViewPager2 页面）中的子列表，供 MultiTypeWithViewPagerAdapter 找到当前页的列表
 */
open class ChildRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
