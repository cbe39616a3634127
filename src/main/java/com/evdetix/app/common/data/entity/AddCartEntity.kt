/*
 * Data holder whose fields are all nullable and default to null.
 */
package com.evdetix.app.common.data.entity

data class AddCartEntity(
	val id: String? = null,
	val info: String? = null,
	val productCount: String? = null,
	val status: Int? = null
)
