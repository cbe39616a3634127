/*
 * Shows a gift's title and content from a PayGiftInfoEntity and passes taps on its dialog icon to
 * the owner through onShowDialogListener. initData only sets text, so it can be called again to
 * refresh.
 */
package com.evdetix.app.pay.widgets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.bean.PayGiftInfoEntity
import com.evdetix.app.databinding.ViewPayGiftBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

class PayGiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<PayGiftInfoEntity>(context, attrs, defStyleAttr) {

    private val binding: ViewPayGiftBinding by CustomViewDataBindingDelegate(ViewPayGiftBinding::class.java)

    var onShowDialogListener: (() -> Unit)? = null

    init {

        // The listener is read at tap time, so it can be set after init; while it is null a tap
        // does nothing.
        binding.ivPayGiftDialog.setOnClickListener {
            onShowDialogListener?.invoke()
        }

    }

    override fun initData(t: PayGiftInfoEntity) {
        binding.tvPayGiftTitle.text = t.title
        binding.tvPayGiftContent.text = t.content
    }
}
