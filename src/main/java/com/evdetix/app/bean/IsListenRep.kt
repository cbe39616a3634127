/*
 * Mutable listen-check result extending BaseBean; every field defaults to an empty string or
 * false, so any may be omitted.
 */
package com.evdetix.app.bean

import com.evdetix.lib_common.bean.BaseBean

data class IsListenRep(var lyricsUrl: String = "",
                       var bought: Boolean = false,
                       var free: Boolean = false,
                       var jumpTo: String = "",
                       var productJumpTo: String = "") : BaseBean()
