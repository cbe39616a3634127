/*
 * Carries one order button as an optional numeric code and display name.
 */
package com.evdetix.app.order.data.entity

data class ButtonEntity(
    val code: Int? = null,
    val name: String? = null
)
