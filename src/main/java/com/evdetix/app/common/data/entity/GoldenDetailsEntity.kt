package com.evdetix.app.common.data.entity

/**
 * 金币详情实体
 */
data class GoldenDetailsEntity(
        val golden: String,
        val shareProductContent: ShareProductContent?
)
