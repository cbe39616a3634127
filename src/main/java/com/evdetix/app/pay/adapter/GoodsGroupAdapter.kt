/*
 * Registers one GoodsGroupDelegate as the adapter's only item delegate and hands the change
 * listener to it. The two setters write their flags straight onto that shared delegate.
 */
package com.evdetix.app.pay.adapter

import com.evdetix.app.pay.adapter.delegate.GoodsGroupDelegate
import com.evdetix.app.pay.data.GoodsGroupEntity
import com.evdetix.app.shopping.cart.view.weigets.CartControlView
import com.evdetix.lib_base.ui.adapter.BaseRvMultiItemAdapter

class GoodsGroupAdapter(onChangeListener: CartControlView.OnChangeListener) : BaseRvMultiItemAdapter<GoodsGroupEntity>() {
    private val delegate = GoodsGroupDelegate(onChangeListener)

    init {
        addItemViewDelegate(delegate)
    }

    /**
     * 购物车是否为vip
     */
    fun setCheckVip(isCheckVip: Boolean) {
        // No refresh is triggered here, so rows already bound keep their old state until they are
        // bound again.
        delegate.isCheckVip = isCheckVip
    }

    fun setPresented(isPresented: Boolean) {
        delegate.isPresented = isPresented
    }
}
