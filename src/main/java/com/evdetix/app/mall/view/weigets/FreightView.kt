/*
 * Fills the freight and sold-count row of a paper book detail from PaperBookDetailResp. The
 * freight text is chosen by postFlag, and the freight block shows only for one buyFeatures value.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.PaperBookDetailResp
import com.evdetix.app.mall.databinding.GoodsViewFreightBinding
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils

class FreightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseCustomView<PaperBookDetailResp>(context, attrs) {
    private val binding: GoodsViewFreightBinding by CustomViewDataBindingDelegate(
        GoodsViewFreightBinding::class.java
    )

    override fun initData(t: PaperBookDetailResp) {
        // postFlag "0" shows the freight tip from productActualPropertyRes; any other value,
        // including null, shows the fixed free-shipping label in red.
        if ("0" == t.postFlag) binding.tvFreight.text = t.productActualPropertyRes?.freightTip
        else {
            binding.tvFreight.text = "包邮"
            binding.tvFreight.setTextColor(ResUtils.getResColor(R.color.public_color_0xffd10821))
        }
        // True only when the first buyFeatures entry is "100". For example, ["100","5"] shows the
        // block, while ["5","100"], an empty list or null hides it.
        val isShowFee =
            t.buyFeatures?.takeIf { it.isNotEmpty() && it[0] == "100" }?.let { true } ?: false
        binding.tvFreight.visible(isShowFee)
        binding.scrollView.visible(isShowFee)
        binding.tvFeeTitle.visible(isShowFee)
        binding.tvSold.text = String.format("已售 %s", t.salesVolume)
    }
}
