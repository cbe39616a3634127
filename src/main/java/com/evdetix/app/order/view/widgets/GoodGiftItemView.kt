/*
 * Shows one gift record as a custom view. A binding delegate supplies typed access to the layout's
 * views. initData writes the record's remarks and receive date into the two text views and loads
 * the record's picture into the cover as a circle.
 */
package com.evdetix.app.order.view.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import com.evdetix.app.order.R
import com.evdetix.app.order.data.entity.OrderGiftRecordEntity
import com.evdetix.app.order.databinding.OrderViewGiftRecordItemBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

@SuppressLint("ViewConstructor")
class GoodGiftItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
        BaseCustomView<OrderGiftRecordEntity>(context, attrs, defStyleAttr) {
    /**
     * The typed views of the gift record item layout come from CustomViewDataBindingDelegate,
     * which is given the generated binding class.
     */
    private val binding: OrderViewGiftRecordItemBinding by CustomViewDataBindingDelegate(OrderViewGiftRecordItemBinding::class.java)

    override fun initData(data: OrderGiftRecordEntity) {
        binding.tvGiftRemarks.setText(data.remarks)
        binding.tvGiftTime.setText(data.receiveDate)

        // Loads the picture address into the cover image as a circle. The same default vertical
        // mipmap is passed for both drawable arguments, so either fallback looks the same.
        ImageLoaderManager.getInstance().loadHttpCircle(
                data.pic,
                binding.ivGiftCover,
                R.mipmap.public_default_vertical,
                R.mipmap.public_default_vertical)
    }

}
