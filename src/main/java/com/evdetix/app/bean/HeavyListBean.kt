/*
 * Holds one page of results: page counters, totals and nullable items.
 */
package com.evdetix.app.bean

data class HeavyListBean(
        var currentPage: Int? = null,
        var totalElement: Int? = null,
        var totalPage: Int? = null,
        var list: List<HeavyDateListBean>? = null
)
