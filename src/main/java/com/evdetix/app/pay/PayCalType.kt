/*
 * Three constants that tag which kind of selection a pay calculation concerns.
 */
package com.evdetix.app.pay

enum class PayCalType {
    /**
     * 成长点
     */
    POINT,
    /**
     * VIP选择
     */
    VIP,
    /**
     * 优惠券
     */
    COUPON
}
