/*
 * Immutable commission-share response model; every field, including the recommended product list,
 * may be null.
 */
package com.evdetix.app.common.data.entity

data class CommissionShareRes(
        val avater: String?,
        val influenceCount: String?,
        val nickname: String?,
        val registerDateCount: String?,
        val topPic: String?,
        val recommendProducts: List<RecommendProduct>?
    ) {
}
