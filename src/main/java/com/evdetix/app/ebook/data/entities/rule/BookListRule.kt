package com.evdetix.app.ebook.data.entities.rule

/**
 * 书籍列表规则
 */
interface BookListRule {

    /**
     * 列表
     */
    var bookList: String?

    /**
     * 书名
     */
    var name: String?

    /**
     * 作者
     */
    var author: String?

    /**
     * 分类
     */
    var kind: String?

    /**
     * 字数
     */
    var wordCount: String?

    /**
     * 最新章节
     */
    var lastChapter: String?

    /**
     * 简介
     */
    var intro: String?

    /**
     * 封面链接
     */
    var coverUrl: String?

    /**
     * 书籍链接
     */
    var bookUrl: String?

    /**
     *更新日期
     */
    var updateTime: String?

}
