/*
 * Fills a special-offer header with its banner image, status text and the offer's time range.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.mall.data.entity.SpecialOfferEntity
import com.evdetix.app.mall.databinding.ViewHeadSpecialofferBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

class SpecialOfferHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCustomView<SpecialOfferEntity>(context, attrs, defStyleAttr) {

    private val binding by CustomViewDataBindingDelegate(ViewHeadSpecialofferBinding::class.java)

    override fun initData(t: SpecialOfferEntity) {
        // Only the URL and the target view are passed here, with no default image resources.
        ImageLoaderManager.getInstance().loadUrl(t.headerPic, binding.ivHeadImg)
        binding.tvStatus.text = t.status
        // Joins start and end with a hyphen, so 10:00 and 12:00 give 10:00-12:00; a null value
        // would print as the text null.
        binding.tvTime.text = String.format("%s%s%s", t.startTime, "-", t.endTime)
    }

}
