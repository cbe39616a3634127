package com.evdetix.app.common.data.entity

/**
 * Answer of the de-duplicating add-to-cart request; status "1" means added.
 */
data class CartOptionCallEntity(
    val status: String? = null
)
