/*
 * Binds one image entry into a view with a title, a subtitle and a rounded image, and on click
 * sends an analytics event before opening the entry's jumpTo link. The title and subtitle text
 * come from textList entries, picked by positionType.
 */
package com.evdetix.app.mall.view.weigets.template

import android.content.Context
import android.util.AttributeSet
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.VerticalImageViewBinding
import com.evdetix.app.mall.view.weigets.BaseDiscoverTemplate
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.lxj.androidktx.core.load

class VerticalImageView @JvmOverloads constructor(
    val elementNumber: String, val assemblyName: String, val assemblyType: String,
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) :
    BaseDiscoverTemplate<MallTemplateEntity.ImageList>(context, attributeSet, defStyleAttr) {

    private val binding by CustomViewDataBindingDelegate(VerticalImageViewBinding::class.java)
    override fun initData(t: MallTemplateEntity.ImageList) {
        binding.run {
            t.textList?.let {
                it.forEach { item ->
                    when (item.positionType) {
                        0 -> {
                            item.content?.let { tvTitle.text = it }
                        }
                        1 -> {
                            item.content?.let {
                                tvSubTitle.text = it
                            }
                        }
                    }
                }
            }

            // Image corners are rounded by 4dp, converted to pixels.
            t.url?.let { ivImage.load(it, roundRadius = ConvertUtils.dp2px(4f)) }
            // The click event carries the constructor's elementNumber, assemblyName and
            // assemblyType; a null jumpTo becomes an empty string.
            bootView.setOnClickListener {
                SensorsManager.newInstance().activityPageClickPoint("会员中心页", assemblyName, assemblyType, elementNumber)
                IntentManager.schemeJump(context, t.jumpTo ?: "")
            }
        }
    }


}
