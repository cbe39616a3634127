/*
 * Bottom bar of a VIP screen that shows a VipItem's price with its leading text and description,
 * and forwards its two buttons to caller-set callbacks. initData fills the texts through setPrice;
 * clicks on tdvVipGive call onLeftClickListener and clicks on sclVipPay call onRightClickListener,
 * doing nothing while a callback is null.
 */
package com.evdetix.mine.vip.center

import android.content.Context
import android.util.AttributeSet
import com.evdetix.lib_base.ext.showUnit
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.mine.databinding.CenterBottomViewBinding

class CenterBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseCustomView<VipResp.VipItem>(context, attrs) {

    var onLeftClickListener: (() -> Unit)? = null
    var onRightClickListener: (() -> Unit)? = null

    override fun initData(t: VipResp.VipItem) {
        setPrice(t)
    }

    private val binding by CustomViewDataBindingDelegate(CenterBottomViewBinding::class.java)

    /**
     * Must stay after the binding declaration, since property initializers and init blocks run in
     * source order.
     */
    init {
        binding.tdvVipGive.setOnClickListener {
            onLeftClickListener?.invoke()
        }
        binding.sclVipPay.setOnClickListener {
            onRightClickListener?.invoke()
        }
    }

    private fun setPrice(entity: VipResp.VipItem){
        binding.tvVipPrice.text = entity.price.showUnit(13, true)//价格
        binding.tvVipPay.text = entity.textBeforePrice//价格前面的字体
        binding.tvVipIntro.text = entity.textUnderPrice//价格下面的描述
    }
}
