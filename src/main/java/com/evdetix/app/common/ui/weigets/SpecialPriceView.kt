/*
 * Shows a product's price in a container tinted by product type. initData passes PriceRes fields
 * to ProductManager: getShowPriceInfo builds the price text, and getProductThemeColorId supplies
 * the solid and click colors.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.common.databinding.ViewSpecialPriceBinding
import com.evdetix.lib_base.ext.isEmptyOrZero
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.bean.PriceRes
import com.evdetix.lib_common.manager.ProductManager

class SpecialPriceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseCustomView<PriceRes>(context, attrs, defStyleAttr) {
    private val binding by CustomViewDataBindingDelegate<ViewSpecialPriceBinding>(ViewSpecialPriceBinding::class.java)

    override fun initData(t: PriceRes) {
        binding.run {
            // showPrice is passed as null when isEmptyOrZero holds, otherwise as its string.
            // vipPrice is always stringified, even when zero.
            tvPrice.text = ProductManager.newInstance().getShowPriceInfo(context,
                    t.showPrice.takeIf { !it.isEmptyOrZero() }?.toString(), t.excutePrice, t.vipPrice.toString(), t.productType, t.isBig)
            // Both the resting and pressed colors come from the same product-type color id.
            sclRoot.setSolidAndClickColor(ProductManager.newInstance().getProductThemeColorId(t.productType))
        }
    }
}
