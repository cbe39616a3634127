package com.evdetix.app.common.data.entity

/**
 * 产品角标信息
 * @param bought 是否已购买
 * @param showBought 是否显示已购买标识
 */
open class ProductCornerMarkEntity(
    var bought: Boolean = false,
    var showBought: Boolean = true,
    var productType: String? = null,
    var subType: String? = null,
    var productTypeName: String? = null
)
