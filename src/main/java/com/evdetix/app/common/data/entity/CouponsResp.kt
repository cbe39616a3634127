package com.evdetix.app.common.data.entity

/**
 * A coupon (or scholarship, type 3) as the coupon lists return it.
 */
class CouponsResp {
    var couponHistoryId: String = ""
    var name: String = ""
    var termValidity: String = "" //有效期
    var isRed: Boolean = false //有效期标红
    var count: String = "0"
    var type: String = "" //1 满减，2 立减，3 奖学金，其余为折扣
    var value: String = "0"
    var baseValue: String = "" //满多少可用
    var annotation: String = ""
    var scopeType: String = ""
    var scopeApplication: Array<String>? = null
    var useRule: String = ""
    var jumpTo: String = ""
    var productType: String = ""
    var isSelected: Boolean = false
    var couponId: String = ""
}
