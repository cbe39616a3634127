/*
 * Renders one goods group in a multi-type list as a title with a count, an optional tip line and a
 * nested RecyclerView of goods backed by a PayGoodsAdapter. Adapters are cached by position, so
 * the same adapter and its earlier data come back on every rebind. Groups with more than two goods
 * can collapse to their first two, and the expanded state lives in static flags on PayGoodsView
 * rather than in this delegate. isCheckVip and isPresented are only pushed to the child adapter
 * during convert, so they must be set before the list binds or rebinds.
 */
package com.evdetix.app.pay.adapter.delegate

import android.annotation.SuppressLint
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.evdetix.app.R
import com.evdetix.app.common.databinding.CartGroupItemBinding
import com.evdetix.app.pay.adapter.PayGoodsAdapter
import com.evdetix.app.pay.data.GoodsGroupEntity
import com.evdetix.app.pay.widgets.PayGoodsView
import com.evdetix.app.shopping.cart.view.weigets.CartControlView
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import com.evdetix.lib_base.ui.adapter.ItemViewDelegate
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.bean.OrderReq

import kotlin.LazyThreadSafetyMode

class GoodsGroupDelegate(
    private val onChangeListener: CartControlView.OnChangeListener
) : ItemViewDelegate<GoodsGroupEntity> {
    /**
     * 按位置缓存的Adapter
     */
    private val mAdapterMap = HashMap<Int, PayGoodsAdapter>()
    override val itemViewLayoutId: Int get() {
        return R.layout.cart_group_item
    }

    /**
     * Returns true for every item, so this delegate claims all positions of whatever list it is
     * registered in.
     */
    override fun isForViewType(item: GoodsGroupEntity, position: Int): Boolean {
        return true
    }

    var isCheckVip: Boolean = false
        set

    var isPresented: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, t: GoodsGroupEntity,position: Int) {

        val downDrawable = ResUtils.getDrawable(R.mipmap.icon_list_down)
        downDrawable.setBounds( 0, 0, downDrawable.minimumWidth, downDrawable.minimumHeight);
        val upDrawable = ResUtils.getDrawable(R.mipmap.icon_list_up)
        upDrawable.setBounds( 0, 0, upDrawable.minimumWidth, upDrawable.minimumHeight);

        // Position 0 uses isRecyclerOneAll and every other position shares isRecyclerTwoAll, so
        // groups at positions 1, 2 and later expand and collapse together.
        var isExpanded = (if (position==0) PayGoodsView.isRecyclerOneAll else PayGoodsView.isRecyclerTwoAll)

        // Binds lazily on first use and throws if itemView was not inflated from a data-binding
        // layout.
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<CartGroupItemBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }

        binding.executePendingBindings()
        // For example, title "电池" with count 3 gives "电池（3）" with full-width parentheses.
        binding.tvTitle.text = String.format("%s（%s）", t.title, t.count)


        // If any goods is an activity item, the tip is always hidden. Otherwise it shows only when
        // the tip is non-empty.
        val showCost: Boolean = if (t.goodsList.isNullOrEmpty()){
            false
        } else{
            t.goodsList!!.any { bean -> bean.isActivity }
        }
        if (showCost){
            binding.tvInfo.visibility = View.GONE
        }else{
            binding.tvInfo.visible(!t.tip.isNullOrEmpty())
            binding.tvInfo.text = t.tip
        }

        if (!mAdapterMap.containsKey(position)) {
            mAdapterMap[position] = PayGoodsAdapter(null)
        }
        mAdapterMap[position]?.apply {

            setOnChangeListener(this@GoodsGroupDelegate.onChangeListener)

            // 将已有数据的编辑状态同步到新数据
            data.forEachIndexed { index, bean ->
                try {
                    if (index < (t.goodsList?.size ?: 0)){
                        t.goodsList?.get(index)?.isClickEdit = bean.isClickEdit
                    }
                }catch (e: Exception){
                }
            }

            // The layout manager and adapter are assigned again on every bind, because a recycled
            // holder may have held another position's adapter.
            binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
            binding.rvList.setHasFixedSize(true)
            (binding.rvList.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            binding.rvList.adapter = this

            // These values are read at bind time, so changing isCheckVip or isPresented afterwards
            // has no effect until this row rebinds.
            setShowVip(this@GoodsGroupDelegate.isCheckVip)
            setPresented(this@GoodsGroupDelegate.isPresented)
            setmPosition(position)



            // When goodsList is null, setNewData is never called and the cached adapter keeps
            // showing its previous data.
            if (t.goodsList != null){
                // For example, with 5 goods while collapsed, getTowData supplies the first 2, the
                // label reads "展开全部" and the down arrow shows. When expanded, all 5 show with
                // "收起".
                if (t.goodsList!!.size > 2){
                    binding.textAll.visibility = View.VISIBLE
                    setNewData(if (!isExpanded)getTowData(t.goodsList!!) else t.goodsList!!)
                    binding.textAll.text = if (isExpanded) "收起" else "展开全部"
                    binding.textAll.setCompoundDrawables(null, null, if (isExpanded) upDrawable else downDrawable, null)
                }else{
                    binding.textAll.visibility = View.GONE
                    setNewData(t.goodsList!!)
                }
            }

            // Flips the shared static flag, updates the captured local isExpanded and swaps the
            // data in place without a full rebind of the row.
            binding.textAll.setOnClickListener{
                if (position==0){
                    PayGoodsView.isRecyclerOneAll = !PayGoodsView.isRecyclerOneAll
                    isExpanded = PayGoodsView.isRecyclerOneAll
                } else{
                    PayGoodsView.isRecyclerTwoAll = !PayGoodsView.isRecyclerTwoAll
                    isExpanded = PayGoodsView.isRecyclerTwoAll
                }

                if (t.goodsList!=null){
                    setNewData(if (!isExpanded)getTowData(t.goodsList!!) else t.goodsList!!)
                }

                binding.textAll.text = if (isExpanded) "收起" else "展开全部"
                binding.textAll.setCompoundDrawables(null, null, if (!isExpanded) downDrawable else upDrawable, null)
            }
        }



    }

    /**
     * Returns a new list holding the first two elements. It throws IndexOutOfBoundsException for
     * lists with fewer than two items, and convert only calls it when the size is above 2.
     */
    fun getTowData(list: List<OrderReq.PayGoodsBean>): ArrayList<OrderReq.PayGoodsBean>{
        val mList : ArrayList<OrderReq.PayGoodsBean> = ArrayList<OrderReq.PayGoodsBean>()
        for (i in 0..1){
            mList.add(list[i])
        }
        return mList
    }

}
