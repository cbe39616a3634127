package com.evdetix.app.common.data.entity

/**
 * 产品内页分享
 */
data class ShareProductContent(
    val bookProductTypeList: List<Any>,
    val contentFlash: String,
    //总集数
    val episodeNum: String,
    val jumpTo: String,
    val name: String,
    //角色
    val personList: List<SharePerson>,
    val personName: String,
    val personText: String,
    val pic: String,
    val prePrice: String,
    val price: String,
    val productQueryPic: String,
    val productType: String,
    val serialId: String,
    val shareDesc: String,
    val sharePostersPic: String,
    //分享后上报的类型
    val shareReportType: String,
    val showPrice: String,
    val subType: String,
    val subtitle: String,
    val totalDuration: String,
    val vipPrice: String)
