package com.evdetix.app.ebook.ui.book.read.page

import android.content.Context
import android.view.LayoutInflater
import com.evdetix.app.ebook.databinding.ViewBookPage2Binding

/** A page of ReadView2; its body text reports to the host (ContentTextView2.CallBack). */
class PageView2(context: Context) : BasePageView(context) {
    private val binding = ViewBookPage2Binding.inflate(LayoutInflater.from(context), this, true)
    override val content get() = binding.contentTextView
    override val tips get() = binding.run {
        arrayOf(tvHeaderLeft, bvHeaderLeft, tvHeaderMiddle, tvHeaderRight, tvFooterLeft, bvFooterLeft, tvFooterMiddle, tvFooterRight)
    }
    override val pagePanel get() = binding.pagePanel
    override val footerIdea get() = binding.stvFooterLeft

    /** The text in ReadView2 reads it as a property. */
    @get:JvmName("textPageValue")
    val textPage get() = getTextPage()

    init {
        (context as? ContentTextView2.CallBack)?.let { binding.contentTextView.callBack = it }
        binding.contentTextView.setUpView { setProgress(it) }
        if (!isInEditMode) upStyle()
    }
}
