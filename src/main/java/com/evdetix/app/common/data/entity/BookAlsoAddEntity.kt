package com.evdetix.app.common.data.entity

import com.evdetix.lib_common.bean.ListRespWarp

/**
 * 关联的书籍信息
 */
data class BookAlsoAddEntity(
    var id: String?,
    var name: String?,
    var pic: String?,
    var author: String?,
    var jumpTo: String?,
    var tips: String?,
    var userList: ListRespWarp<BookShelfPersonEntity>?
)
