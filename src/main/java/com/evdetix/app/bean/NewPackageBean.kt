/*
 * Wraps one read-only, non-null string field, registerGiftTips.
 */
package com.evdetix.app.bean

data class NewPackageBean(
    val registerGiftTips: String,
)
