/*
 * One page of treasure entries plus its paging counters; every field is nullable and defaults to
 * null.
 */
package com.evdetix.app.bean

data class TreasureListBean(var list:MutableList<TreasureDataBean>?=null,
                            var totalElement:Int?= null,
                            var totalPage:Int?=null,
                            var currentPage:Int?= null)
