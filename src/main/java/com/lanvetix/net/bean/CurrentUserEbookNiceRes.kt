/*
 * Holds the current user's nice record on an ebook idea; @JvmField exposes each string as a plain
 * Java field.
 */
package com.lanvetix.net.bean

data class CurrentUserEbookNiceRes(
  @JvmField val client: String,
  @JvmField val createTime: String,
  @JvmField val idNum: String,
  @JvmField val ideaId: String,
  @JvmField val niceId: String,
  @JvmField val serialId: String,
  @JvmField val status: String,
  @JvmField val userId: String
) {
}
