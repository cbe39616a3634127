package com.evdetix.lib_common.push

/**
 * Single-method callback that receives a numeric jump type and a target id.
 */
fun interface JumpToListener {
    fun jumpTo(type: Int, jumpToId: String)
}
