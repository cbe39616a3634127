/*
 * Shows a freight message. initData puts the given string into tvFreight of the ad-header binding
 * as it is, with no formatting or handling of empty strings.
 */
package com.evdetix.app.shopping.cart.view.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.shopping.cart.databinding.CartViewAdHeaderBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

class FreightView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : BaseCustomView<String>(context, attrs) {


    private val binding: CartViewAdHeaderBinding by CustomViewDataBindingDelegate(CartViewAdHeaderBinding::class.java)

    override fun initData(t: String) {
        binding.tvFreight.text = t
    }
}
