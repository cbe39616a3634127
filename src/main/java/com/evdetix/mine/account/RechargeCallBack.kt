/*
 * Declares a callback that receives a recharge request as a type string and a price string.
 */
package com.evdetix.mine.account

interface RechargeCallBack {

    fun recharge(
        type: String,
        price: String
    )

}
