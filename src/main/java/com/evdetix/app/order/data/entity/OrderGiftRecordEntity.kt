/*
 * Carries one gift record's picture, receive date and message, all optional.
 */
package com.evdetix.app.order.data.entity

data class OrderGiftRecordEntity(
    val pic: String? = null,//商品图片
    val receiveDate: String? = null,//领取日期
    val remarks: String? = null//留言
)
