/*
 * Binds a HomeworkRes to the go-answer layout, setting an answer-status label plus the name and
 * content text each time initData receives a record.
 */
package com.evdetix.app.aduio

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.bean.HomeworkRes
import com.evdetix.app.databinding.ViewGoAnswerBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

class GoAnswer2View : BaseCustomView<HomeworkRes> {
    private val binding by CustomViewDataBindingDelegate(ViewGoAnswerBinding::class.java)

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    override fun initData(t: HomeworkRes) {
        // Only the exact string "1" in written picks the answered label; any other value shows the
        // prompt to answer.
        binding.textHuida.text = if (t.written == "1") "已回答" else "去回答"
        binding.GoAnswerName.text = t.name
        binding.GoAnswerContent.text = t.content
    }
}
