/*
 * Holds a picture string, a showVip flag (default false) and vipWH (default 16).
 */
package com.evdetix.app.common.data.entity

/**
 * Open and non-data, so subclasses may extend it.
 */
open class VipHeadEntity(
    var pic: String? = null, var showVip: Boolean = false, var vipWH: Int = 16
)
