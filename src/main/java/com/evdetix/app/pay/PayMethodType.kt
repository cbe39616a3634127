/*
 * Pairs each payment method's code with a display name; COMBINE joins two codes.
 */
package com.evdetix.app.pay

enum class PayMethodType(val type: String, val typeName: String) {
    CASH_BALANCE("cashBalance", "余额"),
    ANDROID_BALANCE("androidBalance", "成长点"),
    WECHAT("wechat", "微信"),
    COMBINE("cashBalance&wechat", "组合支付")
}
