/*
 * Binds each PaymentBean into the payMethodView inside a data-bound item layout, handing it the
 * data and the adapter's two callbacks. From there the view handles display and taps.
 */
package com.evdetix.app.pay.adapter

import androidx.databinding.DataBindingUtil
import com.evdetix.app.R
import com.evdetix.app.bean.PaymentBean
import com.evdetix.app.databinding.ItemPayMethodLayoutBinding
import com.evdetix.app.pay.PayMethodType
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class PayMethodAdapter : BaseRvAdapter<PaymentBean>() {
    override fun layoutId(): Int = R.layout.item_pay_method_layout

    var onGoRechargeListener: ((payMethodType: PayMethodType) -> Unit)?  = null
    var onSelectedListener: ((payMethodType: PayMethodType) -> Unit)?  = null

    override fun bindData(holder: BaseRvHolder, data: PaymentBean) {
        // The lazy binding is local, so it is created on the first getBinding call in each bind
        // and reused by the following calls. It throws if itemView has no binding.
        val binding: Lazy<ItemPayMethodLayoutBinding> = lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<ItemPayMethodLayoutBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        // Pending bindings are flushed before the custom view receives its data.
        binding.getBinding().executePendingBindings()
        binding.getBinding().payMethodView.initData(data)
        // Callbacks are copied at bind time, so replacing an adapter listener later affects only
        // rows bound afterwards.
        binding.getBinding().payMethodView.onGoRechargeListener = onGoRechargeListener
        binding.getBinding().payMethodView.onSelectedListener = onSelectedListener
    }

    private fun Lazy<ItemPayMethodLayoutBinding>.getBinding(): ItemPayMethodLayoutBinding = this.value

}
