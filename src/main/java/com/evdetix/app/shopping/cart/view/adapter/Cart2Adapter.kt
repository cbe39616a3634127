/*
 * Supplies CartListEntity rows to a RecyclerView with the cart_item_list layout; CartGroup2Adapter
 * creates one per group for its nested list.
 */
package com.evdetix.app.shopping.cart.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.evdetix.app.shopping.cart.R
import com.evdetix.app.shopping.cart.data.entity.CartListEntity

class Cart2Adapter : BaseQuickAdapter<CartListEntity, com.chad.library.adapter.base.BaseViewHolder>(R.layout.cart_item_list) {

    override fun convert(viewHolder: com.chad.library.adapter.base.BaseViewHolder, cartListItem: CartListEntity?) {

    }
}
