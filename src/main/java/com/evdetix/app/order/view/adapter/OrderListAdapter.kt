/*
 * Binds each order to a list row and decides whether the row's logistics button shows and where it
 * leads. bindData copies the order's unit and type onto its items, binds the order, then resets
 * the button, because recycled rows keep the previous order's state.
 */
package com.evdetix.app.order.view.adapter

import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evdetix.app.order.R
import com.evdetix.app.order.data.entity.OrderDetailEntity
import com.evdetix.app.order.databinding.OrderItemListBinding
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OrderListAdapter : BaseRvAdapter<OrderDetailEntity>() {

    override fun layoutId(): Int = R.layout.order_item_list

    override fun bindData(holder: BaseRvHolder, data: OrderDetailEntity) {
        // Binds the existing row view on first use; requireNotNull fails fast if the view was not
        // inflated from the data-binding layout.
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            requireNotNull(DataBindingUtil.bind<OrderItemListBinding>(holder.itemView)) { "cannot find the layout file" }
        }
        data.orderItems?.forEach { item ->
            item.unitType = data.moneyUnitType
            item.orderableType = data.orderableType
        }
        binding.layGoods.isOrderList = true
        binding.data = data
        //快递
        binding.logistics.gone()
        binding.logistics.setOnClickListener(null)
        // The first bind caches the layout's default label in a view tag, so it can be restored
        // after a row was relabelled for attendees.
        if (binding.logistics.getTag(R.id.logistics) == null) {
            binding.logistics.setTag(R.id.logistics, binding.logistics.text.toString())
        }
        binding.logistics.text = binding.logistics.getTag(R.id.logistics) as CharSequence
        // Status 40, 50 or 35 shows the button only for entity orders that have a delivery id; all
        // other statuses leave it hidden.
        when (data.orderStatus) {
            40,
            50,
            35 -> {
                if (data.orderableType == "entity" && !data.orderDeliveryId.isNullOrEmpty()) {
                    binding.logistics.visible()
                    binding.logistics.setOnClickListener {
                        openLogistics(data, it)
                    }
                }
            }
        }
        Log.d("zdl", "=====data.participantButtonShow========" + data.participantButtonShow)
        if (data.participantButtonShow == "1") {
            binding.logistics.text = "添加到场人"
            binding.logistics.visibility = View.VISIBLE
        }
        binding.executePendingBindings()
    }

    private fun openLogistics(data: OrderDetailEntity, view: View) {
        val params = HashMap<String, Any>()
        val pageKey: String
        // A count of 0 or 1 opens the single-delivery page, while a higher count opens the package
        // list for the whole order. A null count throws.
        if (data.orderLogisticsInfoResCount!! <= 1) {
            pageKey = "logisticsDetail"
            params["orderDeliveryId"] = data.orderDeliveryId!!
        } else {
            pageKey = "packageDetails"
            params["orderId"] = data.id!!
        }
        val options = FlutterBoostRouteOptions.Builder()
            .pageName(pageKey)
            .arguments(params)
            .build()
        FlutterBoost.instance().open(options)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
