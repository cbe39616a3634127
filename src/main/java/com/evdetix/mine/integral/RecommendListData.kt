/*
 * Describes one recommended product row; every field is nullable text, and salesMethods defaults
 * to "0" when omitted.
 */
package com.evdetix.mine.integral

data class RecommendListData(
    var id: String?,
    var jumpTo: String?,
    var pic: String?,
    var pointsDeduction: String?,
    var price: String?,
    var productName: String?,
    var productType: String?,
    var subType: String?,
    var subTile: String?,
    var vipPrice: String?,
    var salesMethods: String? = "0",
)
