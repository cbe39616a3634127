/*
 * Pairs each purchasable feature kind with its string type code.
 */
package com.evdetix.app.bean

enum class BuyFeaturesType(val type: String) {
    ENTITY("100"),
    VIP("700")
}
