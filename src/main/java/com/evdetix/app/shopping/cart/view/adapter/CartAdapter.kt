/*
 * Shows cart items through one GoodsDelegate, which is registered at construction and matches
 * every item. The VIP flag and group position are stored on that delegate and read on its next
 * bind, so set them before the rows are refreshed.
 */
package com.evdetix.app.shopping.cart.view.adapter

import com.evdetix.app.shopping.cart.data.entity.CartListEntity
import com.evdetix.app.shopping.cart.view.adapter.delegate.GoodsDelegate
import com.evdetix.app.shopping.cart.view.weigets.CartControlView
import com.evdetix.lib_base.ui.adapter.BaseRvMultiItemAdapter

class CartAdapter(val onChangeListener: CartControlView.OnChangeListener) :
    BaseRvMultiItemAdapter<CartListEntity>() {

    private val delegate = GoodsDelegate(onChangeListener)

    init {
        addItemViewDelegate(delegate)

    }

    fun setCheckVip(isCheckVip: Boolean) {
        delegate.isCheckVip = isCheckVip
    }

    /**
     * 设置
     *
     * @param mPosition
     */
    fun setPosition(mPosition: Int) {
        delegate.mPosition = mPosition
    }

    /**
     * Redraws the row at position, then reports it to the listener through onChange2Num, the same
     * callback the row's delete button fires, with the group index first.
     */
    fun deleteItem(parentPosition: Int, position: Int, data: CartListEntity) {
        notifyItemChanged(position)
        onChangeListener.onChange2Num(parentPosition, position, data)

    }


}
