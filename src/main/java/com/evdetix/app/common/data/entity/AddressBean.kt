package com.evdetix.app.common.data.entity

import java.io.Serializable

/**
 * 收货地址列表项
 */
data class AddressBean(
    var id: String? = null,
    var name: String? = null,
    var mobile: String? = null,
    var cityAddress: String? = null,//省市区
    var address: String? = null,//详细地址
    var areaAddress: String? = null,//省市区 + 详细地址
    var defaulted: String? = null,//是否为默认地址 1是 0否
    var isRemote: String? = null,//是否为偏远地区 1是
) : Serializable
