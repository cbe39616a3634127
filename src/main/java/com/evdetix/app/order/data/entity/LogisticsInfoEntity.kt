/*
 * Carries a shipment's courier company and waybill number, both optional.
 */
package com.evdetix.app.order.data.entity

data class LogisticsInfoEntity(
        val expressCompany : String? = null,//快递公司
        val logisticsNo : String? = null//运单号
        )
