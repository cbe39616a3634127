/*
 * Wraps one non-null text string that defaults to empty.
 */
package com.evdetix.app.bean

data class ParseAddressBean(
    var text: String = ""
)
