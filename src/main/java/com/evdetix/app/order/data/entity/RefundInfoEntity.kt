/*
 * Carries refund details for one ordered product and converts its reason strings into
 * position-indexed RefundReason objects.
 */
package com.evdetix.app.order.data.entity

import com.evdetix.app.order.data.bean.RefundReason
import java.math.BigDecimal

data class RefundInfoEntity(

    /**
     * 运费
     */
    val freightPrice: BigDecimal? = null,

    /**
     * 商品标题
     */
    val productName: String?,

    /**
     * 商品主图
     */
    val productPic: String?,

    /**
     * 商品购买数量
     */
    val quantity: String?,

    /**
     * 退款说明
     */
    val refundNotice: String? = null,

    /**
     * 预退款金额
     */
    val refundPrice: BigDecimal? = null,

    /**
     * 售后提示
     */
    val tips: String? = null,

    /**
     * 退款原因列表
     */
    val refundReasonList: List<String>? = null,

    /**
     * 客服信息跳转url
     */
    val customerServiceJumpTo: String? = null
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString; it starts at
     * zero.
     */
    var realRefundPrice: BigDecimal = BigDecimal.ZERO

    /**
     * For example, reasons ["A","B"] give RefundReason(0,"A") and RefundReason(1,"B"); a null list
     * gives an empty list.
     */
    fun convertToReasonBean(): List<RefundReason> {
        val refundReasonList = ArrayList<RefundReason>()
        this.refundReasonList?.forEachIndexed { index, s ->
            refundReasonList.add(RefundReason(index, s))
        }
        return refundReasonList
    }
}
