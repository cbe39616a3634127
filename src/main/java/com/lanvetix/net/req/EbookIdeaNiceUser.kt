/*
 * One user's avatar and nick name, Serializable like the list holding it.
 */
package com.lanvetix.net.req

data class EbookIdeaNiceUser(
  val avatar: String,
  val nickName: String
) : java.io.Serializable {
}
