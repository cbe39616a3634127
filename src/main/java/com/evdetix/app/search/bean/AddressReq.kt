package com.evdetix.app.search.bean

/**
 * 新增/修改收货地址请求
 */
data class AddressReq(
    var id: String? = null,
    var name: String? = null,
    var mobile: String? = null,
    var provinceId: String? = null,
    var cityId: String? = null,
    var regionId: String? = null,
    var address: String? = null,
    var defaulted: String? = null,//是否为默认地址 1是 0否
)
