/*
 * One page of nice users, with current page, total element and page counts.
 */
package com.lanvetix.net.req

import com.evdetix.lib_common.bean.BaseBean

import java.io.Serializable

data class EbookIdeaNiceUserList(
  val currentPage: Int,
  val list: List<EbookIdeaNiceUser>,
  val totalElement: Int,
  val totalPage: Int
) : BaseBean(), Serializable
