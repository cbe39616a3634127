/*
 * One page of FirstAddListData with page counters; all fields are mutable.
 */
package com.evdetix.app.common.data.entity

data class FirstAddList(
    var list: List<FirstAddListData>,
    var currentPage: Int,
    var totalElement: Int,
    var totalPage: Int
)
