package com.evdetix.app.common.data.entity

/**
 * Body of the de-duplicating add-to-cart request (cart/distinckAdd).
 */
data class CartOptionEntity(
    val productIds: List<String>,
    val sourcePage: String,
    val sourcePageType: String,
    val sourcePageId: String
)
