/*
 * Binds one cart group row: it shows the group's title, count and optional info, and hosts a
 * nested RecyclerView whose CartAdapter is kept in a map keyed by the group's position. On the
 * first bind of a position, convert creates that adapter. Later binds reuse it, and each bind
 * reapplies the VIP flag, the position, the click forwarding and the items. refreshData and
 * isNullOrEmpty read the cached adapters, while removePos drops one. Entries exist only for
 * positions that have been bound.
 */
package com.evdetix.app.shopping.cart.view.adapter.delegate

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.evdetix.app.common.databinding.CartGroupItemBinding
import com.evdetix.app.shopping.cart.R
import com.evdetix.app.shopping.cart.data.entity.CartGroupEntity
import com.evdetix.app.shopping.cart.data.entity.CartListEntity
import com.evdetix.app.shopping.cart.view.adapter.CartAdapter
import com.evdetix.app.shopping.cart.view.weigets.CartControlView
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import com.evdetix.lib_base.ui.adapter.ItemViewDelegate

class GoodsGroupDelegate(
    private val onChangeListener: CartControlView.OnChangeListener
) : ItemViewDelegate<CartGroupEntity> {

    /**
     * Holds one child adapter per group position, so a rebind reuses the same adapter instead of
     * building a new one.
     */
    private val mAdapterMap = HashMap<Int, CartAdapter>()

    var onChildItemClickListener: ((parentPos: Int, childPos: Int, data: CartListEntity) -> Unit)? =
        null
    var onChildItemLongClickListener: ((parentPos: Int, childPos: Int, data: CartListEntity) -> Unit)? =
        null

    override val itemViewLayoutId: Int get() {
        return R.layout.cart_group_item
    }

    /**
     * Returns true for every item, so this delegate renders every group.
     */
    override fun isForViewType(item: CartGroupEntity, position: Int): Boolean {
        return true
    }

    /**
     * Read on each bind, so a change reaches a group only when it is bound again.
     */
    var isCheckVip = false

    override fun convert(holder: BaseRvHolder, t: CartGroupEntity, position: Int) {

        val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<CartGroupItemBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        binding.executePendingBindings()

        with(binding) {
            // Uses full-width parentheses; for example, title Fruit and count 3 give Fruit（3）.
            tvTitle.text = String.format("%s（%s）", t.title, t.count)
            tvInfo.visible(!t.info.isNullOrEmpty())
            tvInfo.text = t.info
            if (!mAdapterMap.containsKey(position))
                mAdapterMap[position] = CartAdapter(onChangeListener)

            val mAdapter = mAdapterMap[position]
            rvList.run {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
                this.adapter = mAdapter
            }

            mAdapter?.run {
                setCheckVip(this@GoodsGroupDelegate.isCheckVip)
                setPosition(position)
                // Prefixes the child position with the group position, so a click on row 0 of
                // group 2 reaches the outer listener as (2, 0, data).
                setOnItemClickListener { childPos, data ->
                    onChildItemClickListener?.invoke(position, childPos, data)
                }
                setOnItemLongClickListener { childPos, data ->
                    onChildItemLongClickListener?.invoke(position, childPos, data)
                }
                setData(t.items)
            }
        }
    }

    /**
     * 更新数量
     * @param triple: 父位置 子位置 数据
     */
    fun refreshData(triple: Triple<Int, Int, CartListEntity>) {
        // Copies only productCount into the cached item and notifies no adapter; a position with
        // no cached adapter changes nothing.
        mAdapterMap[triple.first]?.getData()?.get(triple.second)?.productCount =
            triple.third.productCount
    }

    /**
     * 删除该组数据
     */
    fun removePos(position: Int) {
        mAdapterMap.remove(position)
    }

    /**
     * 判断所有数据是否为空
     * @return 为空的视为true
     */
    //不一定是从0开始
    fun isNullOrEmpty(): Boolean {
        // Starts true, so an empty map counts as empty, and the loop stops at the first adapter
        // that holds data.
        var isNullOrEmpty = true
        for (adapter in mAdapterMap.values) {
            adapter?.run {
                getData().let { data ->
                    if (!data.isNullOrEmpty()) {
                        isNullOrEmpty = false
                    }
                }
            }
            if (!isNullOrEmpty) break
        }
        return isNullOrEmpty
    }
}
