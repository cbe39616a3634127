package com.evdetix.app.shopping.cart.data.livebus

/**
 * 软键盘显示状态
 */
data class KeyBordData constructor(
    val isShowing: Boolean
)
