/*
 * Data binding adapters that let layouts hand order data to custom order views. All three setData
 * overloads share one attribute name, and the binding compiler picks one by the view's type and
 * the bound value's type. This gives the header, footer and goods container each their own
 * adapter.
 */
package com.evdetix.app.order.binding

import androidx.databinding.BindingAdapter
import com.evdetix.app.order.data.entity.GoodListEntity
import com.evdetix.app.order.data.entity.OrderDetailEntity
import com.evdetix.app.order.view.widgets.GoodsContainer
import com.evdetix.app.order.view.widgets.OrderItemFooterView
import com.evdetix.app.order.view.widgets.OrderItemHeaderView

class OrderViewBindingAdapter {
    companion object{
        @BindingAdapter(value = ["setData"],requireAll = true)
        @JvmStatic
        fun setData(view: OrderItemHeaderView, data:OrderDetailEntity){
            view.setData(data)
        }

        @BindingAdapter(value = ["setData"],requireAll = true)
        @JvmStatic
        fun setData(view: OrderItemFooterView, data:OrderDetailEntity){
            view.setData(data)
        }

        @BindingAdapter(value = ["setData"],requireAll = true)
        @JvmStatic
        fun setData(view: GoodsContainer, data:List<GoodListEntity>?){
            // A null goods list is replaced by an empty list, so GoodsContainer.setData never
            // receives null.
            view.setData(data ?: arrayListOf())
        }

        @BindingAdapter(value = ["setWxShopSource"],requireAll = true)
        @JvmStatic
        fun setWxShopSource(view: GoodsContainer,wxShopSource: String?){
            // A missing source falls back to the string "0".
            view.setWx(wxShopSource ?: "0")
        }
    }
}
