/*
 * Immutable content entry for a resource group; all fields are nullable strings that default to
 * null.
 */
package com.evdetix.app.common.data.entity

data class ResourceContentEntity(
    val author: String? = null,
    val pic: String? = null,
    val name: String? = null,
    val jumpTo: String? = null,
    val productType: String? = null,
    val id: String? = null
)
