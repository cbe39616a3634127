/*
 * Holds one required, non-null background picture string with no default value.
 */
package com.evdetix.app.common.data.entity

data class CommissionShareBean(
    var backgroundPic: String,
)
