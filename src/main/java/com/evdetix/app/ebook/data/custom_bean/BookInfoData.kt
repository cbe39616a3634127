package com.evdetix.app.ebook.data.custom_bean

import com.evdetix.app.ebook.data.netdao.SearchResultEntity

//书籍信息 包含的是 书籍封面、bookid、地址、分享信息等
data class BookInfoData(
    var bookId: String? = null,
    var bookName: String? = null,
    var subTitle: String? = null,
    var author: String? = null,
    var localUrl: String? = null,
    var originUrl: String? = null,//原始Url
    var bookCover: String? = null,
    var fileName: String? = null,
    var shareUrl: String? = null,
    var shareTitle: String? = null,
    var shareDesc: String? = null,
    var shareCover: String? = null,
    var epubUploadTime: String? = null,
    var isBuy: Boolean = false,
    var total: String? = null,
    var selectionData: SearchResultEntity.Result? = null,
    var jumpTo: String? = null,
    var salesMethods: String? = "0",
    var vipPrdouctFreeJumpTo: String? = ""
)
