/*
 * Holds one usable code plus the product fields that CanUseCodeAdapter shows beside it.
 */
package com.evdetix.mine.exchange

data class CanUseCodeEntity(
        var code: String?,
        var jumpTo: String?,
        var productId: String?,
        var productName: String?,
        var productPic: String?,
        var productType: String?,
        var subType: String?
)
