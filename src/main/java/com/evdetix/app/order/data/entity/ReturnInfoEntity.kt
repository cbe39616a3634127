/*
 * Carries return shipping, contact and product details, and can build a RefundInfoEntity from the
 * product fields.
 */
package com.evdetix.app.order.data.entity

data class ReturnInfoEntity(

    /**
     * 详细地址
     */
    val addressDetail: String?,

    /**
     * 联系人姓名
     */
    val contacts: String?,

    /**
     * 快递公司
     */
    val expressCompany: String?,

    /**
     * 快递单号
     */
    val expressNo: String?,

    /**
     * 手机号
     */
    val mobile: String?,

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
    val quantity: String?
) {
    /**
     * Only product name, picture and quantity carry over; every other refund field keeps its null
     * default.
     */
    fun convertToRefundInfo(): RefundInfoEntity {
        return RefundInfoEntity(productName = productName, productPic = productPic, quantity = quantity)
    }
}
