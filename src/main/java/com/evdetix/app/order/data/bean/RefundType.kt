/*
 * Data class whose body-declared isChecked flag is left out of equals, hashCode and copy.
 */
package com.evdetix.app.order.data.bean

data class RefundType(
    val id: Int,
    val icon: Int,
    val text: String,
    val tip: String? = ""
){
    var isChecked=false
}
