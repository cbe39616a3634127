/*
 * Because participantIdList is an Array, the generated equals and hashCode compare it by
 * reference.
 */
package com.evdetix.app.order.data.body

data class SupplementBody(
  val orderId: String? = null,
  val participantIdList: Array<String>? = null,
  val productId: String? = null
)
