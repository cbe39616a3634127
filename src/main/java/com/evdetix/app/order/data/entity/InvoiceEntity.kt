/*
 * Holds an order's nullable invoice details and can turn them into an InvoiceBody for a given
 * order id.
 */
package com.evdetix.app.order.data.entity

import com.evdetix.app.order.data.body.InvoiceBody
import java.math.BigDecimal

data class InvoiceEntity(
        val applyStatus : String? = null,//申请状态 1:是
        val email : String? = null,//收票人邮箱
        val enterpriseTaxNumber : String? = null,//纳税人识别号
        val fullName : String? = null,//纳税人名称
        val invoiceType : String? = null,//发票类型
        val orderPrice : BigDecimal? = null,//订单金额
        val invoiceNotice : String? = null,
        val customerServiceJumpTo : String? = null
        ){
    /**
     * 判断是否已经申请开票
     * @return 是/否
     */
    fun isApplied() = "1" == applyStatus

    /**
     * Passes email, tax number, name and type through unchanged; orderPrice, applyStatus,
     * invoiceNotice and customerServiceJumpTo are not carried over.
     */
    fun convertToInvoiceBody(orderId : String) : InvoiceBody
            = InvoiceBody(email, enterpriseTaxNumber, fullName, invoiceType, orderId)
}
