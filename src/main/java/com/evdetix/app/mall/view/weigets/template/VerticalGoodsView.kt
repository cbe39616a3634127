/*
 * Binds one product into a row view with a title, intro, product type label and rounded image, and
 * on click sends an analytics event and opens the product's jumpTo link. The string constructor
 * values come from the caller and drive the type label's visibility and the event's fields.
 */
package com.evdetix.app.mall.view.weigets.template

import android.content.Context
import android.util.AttributeSet
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.ebook.utils.gone
import com.evdetix.app.ebook.utils.visible
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.VerticalGoodsViewBinding
import com.evdetix.app.mall.view.weigets.BaseDiscoverTemplate
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.lxj.androidktx.core.load

class VerticalGoodsView @JvmOverloads constructor(val showTage : String ,val assemblyName : String , val assemblyType : String, val elementNumber : String,
                                                  context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseDiscoverTemplate<MallTemplateEntity.Product>(context, attributeSet, defStyleAttr) {

    private val binding by CustomViewDataBindingDelegate(VerticalGoodsViewBinding::class.java)

    override fun initData(t: MallTemplateEntity.Product) {
        binding.run {
            // A null field leaves the view's current text or image as it is.
            t.name?.let { tvTitle.text = it }
            t.intro?.let { tvSubTitle.text = it }

            // Only the exact value "0" hides the type label; any other value, including an empty
            // string, shows it.
            if ("0" == showTage) {
                tvProduct.gone()
            } else {
                tvProduct.visible()
            }
            t.productTypeName?.let { tvProduct.text = it }
            // Image corners are rounded by 4dp, converted to pixels.
            t.pic?.let { ivImage.load(it, roundRadius = ConvertUtils.dp2px(4f)) }
            bootView.setOnClickListener {
                SensorsManager.newInstance().activityPageClickPoint("会员中心页", assemblyName, assemblyType, elementNumber)
                // A null jumpTo is passed on as an empty string.
                IntentManager.schemeJump(context, t.jumpTo ?: "")
            }
        }
    }


}
