/*
 * Lists reading services in a RecyclerView that cannot scroll vertically. Each call to initData
 * binds the data, the layout manager, the decoration and the click handling again.
 */
package com.evdetix.book.view

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.common.ui.weigets.AdItemDecoration
import com.evdetix.book.adapter.ReadingServiceAdapter
import com.evdetix.book.databinding.ViewReadingServiceBinding
import com.evdetix.book.details.BookDetailsActivity
import com.evdetix.book.details.ReadingServiceBean
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.push.IntentManager

class ReadingServiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomView<List<ReadingServiceBean>>(context, attrs, defStyleAttr) {

    private val binding by CustomViewDataBindingDelegate(ViewReadingServiceBinding::class.java)

    private val mReadingServiceAdapter = ReadingServiceAdapter()

    override fun initData(t: List<ReadingServiceBean>) {
        mReadingServiceAdapter.setData(t)
        // A new layout manager is built and attached on every initData call.
        val linearLayoutManager = NonScrollingLinearLayoutManager(context)
        binding.recyclerview.apply {
            layoutManager = linearLayoutManager
            adapter = mReadingServiceAdapter
            // The count check keeps repeated initData calls from stacking decorations.
            if (itemDecorationCount == 0) addItemDecoration(AdItemDecoration())
        }

        // The inner t is the clicked item and shadows the list; items without jumpTo do nothing.
        mReadingServiceAdapter.setOnItemClickListener { _, t ->
            t.jumpTo?.apply {
                IntentManager.schemeJump(baseContext, this)
                // The tracking call fires only when the view's context is itself a
                // BookDetailsActivity.
                if (context is BookDetailsActivity) {
                    (context as BookDetailsActivity).contentDetailOperateBuriedPoint("阅读服务")
                }
            }
        }
    }
}
