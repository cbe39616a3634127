/*
 * Holds fixed order-screen data: status-code constants, tab lists pairing codes with Chinese
 * labels, a code-to-label lookup and case-insensitive orderable-type checks, shared through one
 * lazily created instance.
 */
package com.evdetix.app.common.data

import com.evdetix.app.common.data.entity.OrderTabData
import java.util.Locale
import kotlin.collections.mutableListOf

class DataFactory {
    companion object {
        val instance by lazy { DataFactory() }
        const val ONLINE = 1
        const val COMING_ONLINE = 2

        //所有订单 0
        const val ORDER_ALL = 0

        //待领取 15
        const val ORDER_UNCLAIMED = 15
        //待使用 45
        const val TO_BE_USED = 45

        //待发货 30
        const val ORDER_WILL_DELIVERY = 30

        //部分发货 35
        const val ORDER_PART_DELIVERY = 35

        //已发货 40
        const val ORDER_SHIPPED = 40

        //已完成 50
        const val ORDER_FINISH = 50
    }

    /**
     * Tab codes equal the status constants, in the order 0, 15, 45, 30, 40, 50; part delivery (35)
     * has no tab here.
     */
    fun generatorTabData(): MutableList<OrderTabData> = mutableListOf(
        OrderTabData(0, "全部"), OrderTabData(15, "待领取"),OrderTabData(45, "待使用"), OrderTabData(30, "待发货"),
        OrderTabData(40, "已发货"), OrderTabData(50, "已完成")
    )

    fun onlineTabData(): MutableList<OrderTabData> =
        mutableListOf(OrderTabData(1, "近期上线"), OrderTabData(2, "即将上线"))

    /**
     * Codes with no branch, such as 15, 45 or null, reach the else branch and show as 待发货.
     */
    fun getOrderStatusByCode(status: Int?) = when (status) {
        //全部
        ORDER_ALL -> "全部"
        //部分发货
        ORDER_PART_DELIVERY -> "部分发货"
        //待发货
        ORDER_WILL_DELIVERY -> "待发货"
        //已发货
        ORDER_SHIPPED -> "已发货"
        //已完成
        ORDER_FINISH -> "已完成"

        //其他状态按待发货显示
        else -> "待发货"
    }
    fun getImportTabData(): MutableList<OrderTabData> =
        mutableListOf(OrderTabData(1, "未导入"), OrderTabData(2, "已导入"))
    /**
     * Uppercasing with Locale.ROOT avoids locale-specific case rules, so "entity" and "Entity"
     * both match; a null type gives false.
     */
    fun isEntityGood(orderableType: String?): Boolean {
        return "ENTITY" == orderableType?.uppercase(Locale.ROOT)
    }

    fun isExchangeGood(orderableType: String?): Boolean {
        return "REDEEM" == orderableType?.uppercase(Locale.ROOT)
    }
}
