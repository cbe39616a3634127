/*
 * Lists cart groups through one GoodsGroupDelegate and forwards the VIP flag, row refreshes, the
 * emptiness check and the child click and long-click callbacks straight to it. removePos edits
 * both this adapter's data and the delegate, so the two have to stay aligned by group index.
 */
package com.evdetix.app.shopping.cart.view.adapter

import com.evdetix.app.shopping.cart.data.entity.CartGroupEntity
import com.evdetix.app.shopping.cart.data.entity.CartListEntity
import com.evdetix.app.shopping.cart.view.adapter.delegate.GoodsGroupDelegate
import com.evdetix.app.shopping.cart.view.weigets.CartControlView
import com.evdetix.lib_base.ui.adapter.BaseRvMultiItemAdapter

class CartGroupAdapter(onChangeListener: CartControlView.OnChangeListener) :
    BaseRvMultiItemAdapter<CartGroupEntity>() {

    private val delegate = GoodsGroupDelegate(onChangeListener)

    init {
        addItemViewDelegate(delegate)

    }

    fun setCheckVip(isCheckVip: Boolean) {
        delegate.isCheckVip = isCheckVip
    }

    fun refreshData(triple: Triple<Int, Int, CartListEntity>) {
        delegate.refreshData(triple)
    }

    /**
     * Takes (group index, item index) and removes that item from its group; a group whose items
     * list is null is left alone. Example: (2, 0) on a group holding one item empties it, so group
     * 2 is removed here and in the delegate.
     */
    fun removePos(item: Pair<Int, Int>) {
        //data[first].items然后删除数据second,删除后数据为空则要删除data[first]
        val groupEntity = getData()?.get(item.first)
        groupEntity?.items?.apply {
            removeAt(item.second)
            if (isEmpty()) {
                removePosition(item.first)
                delegate.removePos(item.first)
            }

        }
        // A full refresh is used because dropping a group shifts the index of every later group.
        notifyDataSetChanged()

    }


    fun isNullOrEmpty(): Boolean {
        return delegate.isNullOrEmpty()
    }

    fun setOnChildItemClickListener(onChildItemClickListener: (parent: Int, childPosition: Int, item: CartListEntity) -> Unit) {
        delegate.onChildItemClickListener = onChildItemClickListener
    }

    fun setOnChildItemLongClickListener(onChildItemLongClickListener: (parent: Int, childPosition: Int, item: CartListEntity) -> Unit) {
        delegate.onChildItemLongClickListener = onChildItemLongClickListener
    }


}
