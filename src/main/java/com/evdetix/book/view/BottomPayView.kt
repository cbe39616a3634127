/*
 * Bottom action bar for a book detail page. It exposes three click callbacks, and in initData it
 * shows or hides its buttons from the codes in the response's control button list. Both pay
 * buttons route to the same callback.
 */
package com.evdetix.book.view

import android.content.Context
import android.util.AttributeSet
import com.evdetix.book.databinding.ViewBottomPayBinding
import com.evdetix.book.details.BookDetailResp
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

class BottomPayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomView<BookDetailResp>(context, attrs, defStyleAttr) {

    private val binding by CustomViewDataBindingDelegate(ViewBottomPayBinding::class.java)

    /**
     * Callbacks are read at click time, so they may be assigned after construction; a null
     * callback means the click does nothing.
     */
    var readingClickListener: (() -> Unit)? = null
    var listenClickListener: (() -> Unit)? = null
    var payClickListener: (() -> Unit)? = null

    init {
        binding.tdvReading.setOnClickListener { readingClickListener?.invoke() }
        binding.tdvListen.setOnClickListener { listenClickListener?.invoke()}
        binding.stvPay.setOnClickListener { payClickListener?.invoke() }
        binding.stvFullPay.setOnClickListener { payClickListener?.invoke() }
    }

    override fun initData(t: BookDetailResp) {
        // With a null list no child changes, and the bar itself is not made visible here.
        t.controlButtonList?.run {
            UIUtils.visible(binding.tdvReading, contains("1"))
            UIUtils.visible(binding.tdvListen, contains("2"))

            if (contains("3")) {
                // This check runs after the two lines above have updated the reading and listen
                // buttons. Example: ["3"] shows the full-width pay button, while ["1", "3"] shows
                // the regular one.
                if (binding.tdvListen.visibility != VISIBLE && binding.tdvReading.visibility != VISIBLE) {
                    UIUtils.visible(binding.stvPay, false)
                    UIUtils.visible(binding.stvFullPay, true)
                } else {
                    UIUtils.visible(binding.stvPay, true)
                    UIUtils.visible(binding.stvFullPay, false)
                }
            } else {
                UIUtils.visible(binding.stvPay, false)
                UIUtils.visible(binding.stvFullPay, false)
            }

            UIUtils.visible(this@BottomPayView, true)
        }
    }
}
