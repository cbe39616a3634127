/*
 * Binds a HomeworkRes to the go-answer layout, setting only the name and content and leaving the
 * status label untouched.
 */
package com.evdetix.app.aduio

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.bean.HomeworkRes
import com.evdetix.app.databinding.ViewGoAnswerBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

class GoAnswerView : BaseCustomView<HomeworkRes> {
    private val binding by CustomViewDataBindingDelegate(ViewGoAnswerBinding::class.java)

    /**
     * JvmOverloads emits the one-, two- and three-argument constructors, so the view can be built
     * from code or inflated from XML.
     */
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)


    override fun initData(t: HomeworkRes) {
        binding.GoAnswerName.text = t.name
        binding.GoAnswerContent.text = t.content
    }
}
