/*
 * Immutable holder for a posted comment's content, creation time, kid and roleId.
 */
package com.evdetix.lib_common.bean

data class CommentAddResponse (val content:String,
                               val createdAt:String,
                               val kid:String,
                               val roleId:String)
