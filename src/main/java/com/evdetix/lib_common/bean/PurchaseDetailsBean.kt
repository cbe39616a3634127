/*
 * Carries one product's purchase details as plain strings that default to empty, so a partly
 * filled record still constructs.
 */
package com.evdetix.lib_common.bean

/**
 * Only isVip is mutable; subType defaults to "0", the paid-course case.
 */
data class PurchaseDetailsBean(
    val name: String = "",
    val personPic: String = "",
    val pic: String = "",
    val productType: String = "",//1必买0精选
    val salesMethods: String = "",//销售方式(1：先购后看2：先试后买)
    val serialId: String = "",
    val subtitle: String = "",
    val vipPrdouctFreeJumpTo: String = "",
    val isSpecialActivity: String = "",//  0 无活动，1 vip免费，2 数量活动
    var isVip: String="",//  0 ，1
    val subType: String="0",//产品子类型(0:付费课程(用展示价格)1：会员0元购(即会员专享))
    val vipPrice: String="",
    val showPrice: String="",
    val price: String=""


)
