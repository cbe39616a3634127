/*
 * Page-load directions, each carrying the string code stored in type.
 */
package com.evdetix.lib_common.bean

//页面加载
enum class PreLoadType(val type: String) {
    PREVIOUS("1"),
    NEXT("2")
}
