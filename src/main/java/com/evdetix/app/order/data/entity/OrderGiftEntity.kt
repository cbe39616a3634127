package com.evdetix.app.order.data.entity

//接受礼品
data class OrderGiftEntity(
    val context: String? = null,//留言
    val createdAt: String? = null,//发送时间
    val fromUserAvatar: String? = null,//送礼人头像
    val fromUserNickname: String? = null,//送礼人昵称
    val giftId: String? = null,//礼品ID
    val orderNo: String? = null,//订单编号
    val receiveAt: String? = null,//赠送时间
    val self: String? = null,//受赠者是否是自己
    val status: String? = null,//0-待领取;1-已领取;2-过期;3-退回
    val toUserAvatar : String? = null,//收礼者头像
    val toUserMobile : String? = null,//收礼者电话
    val toUserNickname: String? = null//收礼者昵称
)
