/*
 * Describes one category entry as nullable strings: parameter name and value, display name and
 * icon.
 */
package com.evdetix.app.mall.data.entity

data class GoodsCategoryEntity (
    var paramValue: String? = null,
    val showName: String? = null,//名称
    val paramName: String? = null,
    val icon: String? = null
)
