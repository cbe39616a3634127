/*
 * Immutable holder for one recommended item; every property is nullable and defaults to null, so
 * callers may supply any subset.
 */
package com.evdetix.app.common.data.entity

import java.math.BigDecimal

data class RecommendEntity(
        val kid: String? = null,
        val pic: String? = null,// 封面
        val jumpTo: String? = null,// 跳转类型
        val productType: String? = null,// 类型

        val personName: String? = null,// 主讲人
        val personPosition: String? = null,// 主讲人职位

        val price: BigDecimal? = null,
        val vipPrice: BigDecimal? = null,
        val name: String? = null,// 名称
        val intro: String? = null,// 描述
        val free: String? = null,// 是否收费
        val bought: String? = null,// 是否购买
        /**
         * 原价
         */
        val prePrice: BigDecimal? = null,
        /**
         * 课程的销售数量
         */
        val salesVolume: Int? = null
)
