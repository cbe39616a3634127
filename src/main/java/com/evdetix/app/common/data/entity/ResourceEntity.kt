/*
 * Pairs a title with its content entries; contents may be null, which differs from an empty list.
 */
package com.evdetix.app.common.data.entity

data class ResourceEntity(
    val title: String? = null, // 分类名称
    val contents: List<ResourceContentEntity>? = null
)
