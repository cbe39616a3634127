/*
 * Card that shows an experience-card label with an image chosen by productType. Set productType
 * before initData, since the image is picked only there.
 */
package com.evdetix.book.view

import android.content.Context
import android.util.AttributeSet
import com.evdetix.book.R
import com.evdetix.book.databinding.ViewExperienceCardBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

class ExperienceCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomView<String>(context, attrs, defStyleAttr) {

    private val binding by CustomViewDataBindingDelegate(ViewExperienceCardBinding::class.java)

    var productType: String? = "6"

    override fun initData(t: String) {
        // Only "6", which is also the default, selects the book image; any other value, null
        // included, selects the audio one.
        binding.ivExperienceCard.setImageResource( if (productType == "6") R.mipmap.book_experience_card_book else R.mipmap.book_experience_card_audio)
        binding.tvExperienceCard.text = t
    }

}
