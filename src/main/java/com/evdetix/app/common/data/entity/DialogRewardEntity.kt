/*
 * Immutable reward dialog model; each field is a nullable string defaulting to null.
 */
package com.evdetix.app.common.data.entity

data class DialogRewardEntity(
    val pic: String? = null,
    val name: String? = null,
    val content: String? = null,
    val desc: String? = null,
    val productId: String? = null,
    val type: String? = null
)
