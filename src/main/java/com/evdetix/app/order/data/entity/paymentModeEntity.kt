package com.evdetix.app.order.data.entity

/**
 * One way an order was paid: its name and the amount paid that way, shown after a ¥ sign.
 */
data class paymentModeEntity(
    val name: String? = null,
    val amount: String? = null
)
