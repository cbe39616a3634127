/*
 * Product linked to an ebook idea; only name, picture and type may be null.
 */
package com.lanvetix.net.req

import com.evdetix.lib_common.bean.BaseBean

import java.io.Serializable

data class EbookIdeaProductInfoRes(
  val author: String,
  val jumpTo: String,
  val productId: String,
  val productName: String?,
  val productPic: String?,
  val productType: Int?,
) : BaseBean(), Serializable
