package com.evdetix.app.bean

/**
 * 扫码结果：skipType 1 app内跳转，2、3 h5跳转，4、5 只提示
 */
data class CaptureBean(
    var skipType: Int = 0,
    var url: String? = null,
)
