/*
 * Return shipment fields, private nullable strings defaulting to null and set by name.
 */
package com.evdetix.app.order.data.body

data class ReturnGoodBody(
  private val expressCompany: String? = null,
  private val expressNo: String? = null,
  private val orderItemId: String? = null
)
