/*
 * Holds one page of recommendations with string paging counters.
 */
package com.evdetix.mine.integral

data class RecommendData(
    var accountPointsDescribe: String?,
    var currentPage: String?,
    var totalElement: String?,
    var totalPage: String?,
    var list: List<RecommendListData>?
)
