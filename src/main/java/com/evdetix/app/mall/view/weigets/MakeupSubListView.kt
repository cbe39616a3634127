/*
 * Lists the products bundled inside the current product in a horizontal row and shows how much
 * buying the bundle saves. It uses the same layout binding as MakeupListView, differing only in
 * its header text and in using MakeupSubAdapter. setReducePrice is called separately from initData
 * and only touches the savings label.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdetix.app.mall.data.entity.PaperBookDetailResp
import com.evdetix.app.mall.databinding.GoodsViewDetailMakepuListBinding
import com.evdetix.app.mall.view.adapter.MakeupSubAdapter
import com.evdetix.lib_base.ext.isEmptyOrZero
import com.evdetix.lib_base.ext.toCnyPrice
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import java.math.BigDecimal

class MakeupSubListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseCustomView<List<PaperBookDetailResp.Products>>(context, attrs) {
    private val binding: GoodsViewDetailMakepuListBinding by CustomViewDataBindingDelegate(
        GoodsViewDetailMakepuListBinding::class.java
    )
    private val mAdapter = MakeupSubAdapter()
    /**
     * This is consulted on each tap, so a listener set after init still receives clicks; while it
     * is null, taps are dropped.
     */
    var mOnItemClickAction: ((Int, PaperBookDetailResp.Products) -> Unit)? = null

    init {
        binding.tvMakeup.text = "本商品包含"
        binding.rvMakeup.apply {
            layoutManager = LinearLayoutManager(baseContext).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { pos, childProduct ->
            mOnItemClickAction?.invoke(pos, childProduct)
        }
    }

    override fun initData(t: List<PaperBookDetailResp.Products>) {
        mAdapter.setData(t)
    }

    /**
     * Hides the savings label when isEmptyOrZero reports true for price. Otherwise it shows the
     * label with the price formatted by toCnyPrice.
     */
    fun setReducePrice(price: BigDecimal) {
        if (price.isEmptyOrZero()) {
            binding.tvReducePrice.visible(false)
        } else {
            binding.tvReducePrice.visible(true)
            binding.tvReducePrice.text =
                String.format("组合买比单独买优惠 %s", price.toCnyPrice())
        }
    }
}
