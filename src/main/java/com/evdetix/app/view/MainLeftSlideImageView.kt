package com.evdetix.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.evdetix.app.R
import com.evdetix.app.bean.HomeTopicBean
import com.evdetix.app.databinding.MainLeftSlideFooterBinding
import com.evdetix.app.databinding.MainLeftSlideImageViewBinding
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.ScreenUtils
import com.lxj.androidktx.core.addFooter
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.horizontal

/**
 * Home topic row: the topic's pictures slide left in one line, each as wide as showPercent
 * percent of the screen, followed by a "more" footer. A picture opens its own jumpTo, the footer
 * the topic's jumpTo.
 */
class MainLeftSlideImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomView<HomeTopicBean.DayResListBean>(context, attrs, defStyleAttr) {

    private val binding: MainLeftSlideImageViewBinding by CustomViewDataBindingDelegate(
        MainLeftSlideImageViewBinding::class.java
    )
    private var showPercent = 100

    /** Must be called before initData: it sizes the pictures bound there. */
    fun setShowPercent(showPercent: Int) {
        this.showPercent = showPercent
    }

    override fun initData(t: HomeTopicBean.DayResListBean) {
        val itemWidth = ScreenUtils.getScreenWidth(context) * showPercent / 100
        binding.recyclerView.horizontal().bindData(t.contentRes ?: emptyList(), R.layout.item_main_left_slide_image) { holder, bean, _ ->
            holder.getView<ImageView>(R.id.image).apply {
                layoutParams = layoutParams.apply { width = itemWidth }
                load(bean.pic)
                setOnClickListener { IntentManager.schemeJump(context, bean.jumpTo) }
            }
        }
        val footer = MainLeftSlideFooterBinding.inflate(LayoutInflater.from(context), binding.recyclerView, false).root
        footer.setOnClickListener { IntentManager.schemeJump(context, t.jumpTo) }
        binding.recyclerView.addFooter(footer)
    }
}
