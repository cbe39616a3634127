/*
 * Invoice request fields, all nullable strings with no defaults, so every one must be passed.
 */
package com.evdetix.app.order.data.body

data class InvoiceBody(
  val email: String?,
  val enterpriseTaxNumber: String?,
  val fullName: String?,
  val invoiceType: String?,
  val orderId: String?
)
