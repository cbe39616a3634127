/*
 * Wraps one nullable url string, so callers must handle null.
 */
package com.evdetix.app.bean

data class ScanInfoEntity(
    /*跳转链接*/
    var url : String?
) {
}
