/*
 * Shows one refunded product's name, quantity and cover image from a RefundInfoEntity.
 */
package com.evdetix.app.order.view.widgets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.order.data.entity.RefundInfoEntity
import com.evdetix.app.order.databinding.OrderViewRefundGoodItemBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

/**
 * 商品信息
 */
class RefundGoodItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseCustomView<RefundInfoEntity>(context, attrs) {

    private val binding: OrderViewRefundGoodItemBinding by CustomViewDataBindingDelegate(OrderViewRefundGoodItemBinding::class.java)


    override fun initData(t: RefundInfoEntity) {
        binding.tvBookName.text = t.productName
        // A null quantity is shown as x0; for example a quantity of 2 reads x2.
        binding.tvNum.text = String.format("x%s", t.quantity ?: "0")
        // A null picture is replaced by an empty string before the CornerMarkImageEntity is built.
        binding.ivBookCover.setData(CornerMarkImageEntity(t.productPic ?: ""))
    }

}
