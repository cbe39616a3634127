/*
 * Shows a horizontal list of combination products under a fixed header and forwards taps to
 * mOnItemClickAction. The layout manager, adapter and click forwarding are set up once in init,
 * and initData only hands each new list to MakeupAdapter.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdetix.app.mall.data.entity.PaperBookDetailResp
import com.evdetix.app.mall.databinding.GoodsViewDetailMakepuListBinding
import com.evdetix.app.mall.view.adapter.MakeupAdapter
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

class MakeupListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseCustomView<List<PaperBookDetailResp.Products>>(context, attrs) {
    private val binding: GoodsViewDetailMakepuListBinding by CustomViewDataBindingDelegate(
        GoodsViewDetailMakepuListBinding::class.java
    )
    private val mAdapter = MakeupAdapter()
    /**
     * This is read at tap time, so it can be assigned after construction; while it is null, taps
     * are dropped.
     */
    var mOnItemClickAction: ((Int, PaperBookDetailResp.Products) -> Unit)? = null

    init {
        binding.tvMakeup.text = "超值组合"
        binding.rvMakeup.apply {
            // Horizontal orientation lays the items out in a single row that scrolls sideways.
            layoutManager = LinearLayoutManager(baseContext).apply { orientation = RecyclerView.HORIZONTAL }
            adapter = mAdapter
        }
        // The adapter's position and product are passed on unchanged.
        mAdapter.setOnItemClickListener { pos, childProduct ->
            mOnItemClickAction?.invoke(pos, childProduct)
        }
    }

    override fun initData(t: List<PaperBookDetailResp.Products>) {
        mAdapter.setData(t)
    }
}
