/*
 * Holds an order recipient's name, phone and address, all optional.
 */
package com.evdetix.app.order.data.entity

data class OrderAddressEntity(
        val consignee : String? = null,//收件人姓名
        val consigneeMobile : String? = null,//收件人电话
        val receivingAddress : String? = null,//收件地址
)
