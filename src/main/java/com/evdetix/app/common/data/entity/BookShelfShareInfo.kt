package com.evdetix.app.common.data.entity

/**
 * 书架分享数据Entity
 */
data class BookShelfShareInfo(
    var avatar: String?, //创建者的头像
    var bookSelfName: String?, //书架名称
    var bookCount: String?, //有几本书
    var collectionRate: String?, //收藏比率
    var firstJoinCount: String?, //第一人加入人数
    var categoryCount: String?, //有几类/领域
    var subTItle: String?, //分享副标题
    var shareWxappUrl: String?, //H5二维码地址
    var bookList: MutableList<BookShelfListBean>?
)
