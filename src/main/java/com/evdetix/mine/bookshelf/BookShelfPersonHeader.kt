/*
 * Header view that shows the book these users added: its cover, title, author and tips, taken from
 * a BookAlsoAddEntity. Its binding comes from CustomViewDataBindingDelegate, and initData fills
 * the views and sets the cover click.
 */
package com.evdetix.mine.bookshelf

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.common.data.entity.BookAlsoAddEntity
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.mine.R
import com.evdetix.mine.databinding.BookShelfPersonHeadBinding

class BookShelfPersonHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomView<BookAlsoAddEntity>(context, attrs, defStyleAttr) {

    private val binding: BookShelfPersonHeadBinding by CustomViewDataBindingDelegate(
        BookShelfPersonHeadBinding::class.java
    )

    /**
     * The cover gets a 1dp light-grey border and 4dp rounded corners. The same default vertical
     * image is passed for both fallback slots.
     */
    override fun initData(t: BookAlsoAddEntity) {
        binding.ivBookPic.load(
            t.pic,
            R.mipmap.public_default_vertical,
            R.mipmap.public_default_vertical,
            borderSize = UIUtils.getDp(1),
            borderColor = ResUtils.getResColor(R.color.public_color_0xffeeeeee),
            roundRadius = UIUtils.getDp(4)
        )
        // The listener is set again on each initData, so it captures the latest entity. A null
        // jumpTo is passed as an empty string.
        binding.ivBookPic.setOnClickListener {
            SensorsManager.newInstance().bookShelfClick("添加列表图书")
            IntentManager.schemeJump(context, t.jumpTo ?: "")
        }
        binding.tvBookTitle.text = t.name
        binding.tvBookAuthor.text = t.author
        binding.tvBookInfo.text = t.tips
    }
}
