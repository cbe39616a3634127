package com.evdetix.app.common.data.entity

/**
 * 描述:分享人
 */
data class SharePerson(
    val avatar: String,
    val jumpTo: String,
    val name: String,
    val personId: String,
    val position: String,
    val profile: String,
    val roleName: String,
    val nationality: String
)
