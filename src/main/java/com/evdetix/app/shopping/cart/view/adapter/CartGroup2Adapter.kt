/*
 * Binds each cart group to cart_group_item. The title line reads "title（count）", and the info line
 * is shown only when info is non-empty. The group's items go into a nested rvList that gets a
 * fresh Cart2Adapter and vertical LinearLayoutManager on every bind.
 */
package com.evdetix.app.shopping.cart.view.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evdetix.app.shopping.cart.R
import com.evdetix.app.shopping.cart.data.entity.CartGroupEntity

class CartGroup2Adapter :
    BaseQuickAdapter<CartGroupEntity, com.chad.library.adapter.base.BaseViewHolder>(R.layout.cart_group_item) {

    override fun convert(
        viewHolder: com.chad.library.adapter.base.BaseViewHolder?,
        cartgroupentity: CartGroupEntity?
    ) {
        // String.format prints a null title or count as "null"; for example, title "Books" with
        // count 3 gives "Books（3）".
        viewHolder?.setText(
            R.id.tvTitle,
            String.format("%s（%s）", cartgroupentity?.title, cartgroupentity?.count)
        )
            ?.setVisible(R.id.tvInfo, !cartgroupentity?.info.isNullOrEmpty())?.setText(
                R.id.tvInfo,
                cartgroupentity?.info
            )

        // Each bind creates a new Cart2Adapter with the group's items and a layout manager,
        // replacing those the recycled holder's rvList had.
        val adapter = Cart2Adapter()
        adapter.setNewData(cartgroupentity?.items)
        viewHolder?.getView<RecyclerView>(R.id.rvList)?.apply {
            layoutManager = LinearLayoutManager(mContext)
            setAdapter(adapter)
        }
    }

}
