/*
 * Refund application fields, all private nullable strings defaulting to null, so callers fill them
 * through named constructor arguments.
 */
package com.evdetix.app.order.data.body

data class RefundApplyBody(
    private val notes: String? = null,
    private val orderItemId: String? = null,
    private val refundPrice: String? = null,
    private val refundReason: String? = null,
    private val refundType: String? = null
)
