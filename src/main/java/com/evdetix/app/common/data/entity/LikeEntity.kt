package com.evdetix.app.common.data.entity

/**
 * 点赞类
 * @param select 是否点赞了
 * @param num 点赞了的数量
 * @param productType 产品类型
 */
open class LikeEntity(var select: Boolean = false, var num: String? = null, var productType: String = "6")
