/*
 * Holds nullable content, info and title strings with no defaults, so all three must be passed.
 */
package com.evdetix.app.bean

data class PayGiftInfoEntity(
    var content: String?,
    var info: String?,
    var title: String?
)
