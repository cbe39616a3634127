/*
 * Serializable id/text option; the mutable isChecked flag is serialized too and starts false.
 */
package com.evdetix.app.order.data.bean

import java.io.Serializable

class RefundReason(
    val id:Int,
    val text:String
):Serializable{
    var isChecked= false
}
