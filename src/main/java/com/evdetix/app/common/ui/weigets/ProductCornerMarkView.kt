/*
 * Shows a product's corner marks from one entity: an optional bought badge, a product-type label
 * and a video icon. initData decides the badge first, because the label's corner radius depends on
 * it. It then takes the label text from the entity's own type name or from the name ProductManager
 * maps from the type code. Only when a label is shown does showSubType decide the icon.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.evdetix.app.common.data.entity.ProductCornerMarkEntity
import com.evdetix.app.common.databinding.ViewProductCornerMarkBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.R
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.utils.ScreenUtils

class ProductCornerMarkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomView<ProductCornerMarkEntity>(context, attrs, defStyleAttr) {
    private val binding: ViewProductCornerMarkBinding by CustomViewDataBindingDelegate(ViewProductCornerMarkBinding::class.java)

    override fun initData(t: ProductCornerMarkEntity) {
        // Both flags must be true for the badge; while it is shown the label's corners go square,
        // otherwise they are rounded to 4 dp converted to pixels.
        if (t.bought && t.showBought) {
            UIUtils.visible(binding.stvBought, true)
            binding.sclProduct.resetCornersRadius(
                0f
            )
        } else {
            UIUtils.visible(binding.stvBought, false)
            binding.sclProduct.resetCornersRadius(
                ScreenUtils.dp2px(
                    context, 4
                ).toFloat()
            )
        }
        Log.d("zdl", "===ProductCornerMarkView===35===" + t.productType)
        // A non-empty type name wins over the type code unless it equals the fixed literal
        // compared here, in which case the type-code path below is used instead.
        if (!t.productTypeName.isNullOrEmpty() && t.productTypeName != "新奇点CLUB") {
            Log.d("zdl", "===ProductCornerMarkView===37===" + t.productTypeName)
            UIUtils.visible(binding.sclProduct, true)
            binding.stvProduct.text = t.productTypeName
            showSubType(t.bought, binding.stvProduct.text.toString(), t.subType)
        } else {
            if (!t.productType.isNullOrEmpty()) {
                Log.d("zdl", "===ProductCornerMarkView===42===" + t.productType)
                // A type code that ProductManager does not accept hides the label, as does an
                // empty or null code.
                if (ProductManager.newInstance().checkProductType(t.productType)) {
                    UIUtils.visible(binding.sclProduct, true)
                    binding.stvProduct.text =
                        ProductManager.newInstance().getProductName(t.productType)
                    Log.d(
                        "zdl",
                        "===ProductCornerMarkView===46===" + ProductManager.newInstance()
                            .getProductName(t.productType)
                    )
                    showSubType(t.bought, binding.stvProduct.text.toString(), t.subType)
                } else {
                    UIUtils.visible(binding.sclProduct, false)
                }
            } else {
                UIUtils.visible(binding.sclProduct, false)
            }
        }
    }

    /**
     * The icon appears only for unbought items whose label text equals the public_course_books
     * string and whose subType is exactly "1"; e.g. bought=false with subType "1" shows it, while
     * subType "2" or bought=true hides it.
     */
    private fun showSubType(bought: Boolean, productTypeName: String?, subType: String?) {
        if (!bought && productTypeName == context.getString(
                R.string.public_course_books
            )
        ) {
            if (!subType.isNullOrEmpty() && subType == "1"
            ) {
                UIUtils.visible(binding.ivVideo, true)
                return
            }
        }
        UIUtils.visible(binding.ivVideo, false)
    }

}
