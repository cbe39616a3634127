/*
 * Renders a list of goods entities as child rows in the bound container, using
 * OrderListGoodItemView when isOrderList is true and GoodItemView otherwise. isOrderList,
 * wxShopSource and mOnItemClickListener are read only while initData runs, so set them before the
 * data arrives; rows already built keep the values they were given.
 */
package com.evdetix.app.order.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.evdetix.app.order.data.entity.GoodListEntity
import com.evdetix.app.order.databinding.OrderViewGoodsContainerBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

class GoodsContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : BaseCustomView<List<GoodListEntity>>(context, attrs, defStyleAttr) {

    private val binding: OrderViewGoodsContainerBinding by CustomViewDataBindingDelegate(OrderViewGoodsContainerBinding::class.java)

    var isOrderList = false

    var wxShopSource : String = "0"

    var mOnItemClickListener: ((GoodListEntity) -> Unit)? = null

    /**
     * Has the same effect as assigning wxShopSource directly, plus a debug log, and reaches only
     * rows built by the next initData.
     */
    fun  setWx(value:String){
        Log.d("devlog","====GoodsContainer====setWx====28========"+value)
        wxShopSource=value
    }
    override fun initData(t: List<GoodListEntity>) {
        Log.d("devlog","====GoodsContainer====initData====28========"+wxShopSource)
        // Clearing first makes every call a full rebuild, so repeated data never stacks duplicate
        // rows.
        binding.container.removeAllViews()
        t.forEach { data ->
            val goodView = if (isOrderList) {
                Log.d("devlog","====GoodsContainer====initData====38=====1===")
                OrderListGoodItemView(context).also { v->
                    v.isOrderList = isOrderList
                    v.wxShopSource = wxShopSource
                }
            } else {
                Log.d("devlog","====GoodsContainer====initData====44=====1===")
                GoodItemView(context).also { v->
                    v.isOrderList = isOrderList
                    v.wxShopSource = wxShopSource
                }
            }
            goodView.setData(data)
            binding.container.addView(goodView)
            // The click listener is attached only if one exists at build time; the lambda reads
            // the field on each click, so a later replacement still applies.
            if (mOnItemClickListener != null) {
                goodView.setOnClickListener {
                    mOnItemClickListener?.invoke(data)

                }
            }
        }
    }
}
