package com.evdetix.app.bean

/**
 * 收货地址详情（详情接口和智能识别接口共用）
 */
data class AddressDetail(
    var id: String? = null,
    var name: String? = null,
    var mobile: String? = null,
    var provinceId: String? = null,
    var provinceName: String? = null,
    var cityId: String? = null,
    var cityName: String? = null,
    var regionId: String? = null,
    var regionName: String? = null,
    var address: String? = null,
    var defaulted: String? = null,//是否为默认地址 1是 0否
)
