package com.evdetix.app.ebook.ui.book.read.page

import android.content.Context
import android.view.LayoutInflater
import com.evdetix.app.ebook.databinding.ViewBookPageBinding

/** A page of ReadView; its body text reports to the reader activity (ContentTextView.CallBack). */
class PageView(context: Context) : BasePageView(context) {
    private val binding = ViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)
    override val content get() = binding.contentTextView
    override val tips get() = binding.run {
        arrayOf(tvHeaderLeft, bvHeaderLeft, tvHeaderMiddle, tvHeaderRight, tvFooterLeft, bvFooterLeft, tvFooterMiddle, tvFooterRight)
    }
    override val pagePanel get() = binding.pagePanel
    override val footerIdea get() = binding.stvFooterLeft

    init {
        // styled before the reader is its callback: the reader's binding is still being inflated
        if (!isInEditMode) upStyle()
        (context as? ContentTextView.CallBack)?.let { binding.contentTextView.callBack = it }
        binding.contentTextView.setUpView { setProgress(it) }
    }
}
