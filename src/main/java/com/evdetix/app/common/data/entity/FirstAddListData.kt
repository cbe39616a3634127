/*
 * One book entry with jump targets, picture and string flags.
 */
package com.evdetix.app.common.data.entity

data class FirstAddListData(
    var addBookToShelfBookJumpTo: String,
    var author: String,
    var bookName: String,
    var id: String,
    var jumpTo: String,
    var pic: String,
    var display: String,  //是否已经购买 0-未购买，1-已购买
    var readStatus: String,  //是否正在推荐阅读中 0-推荐阅读中，1-未推荐阅读
    var recommendTips: String  //你一定喜欢
)
