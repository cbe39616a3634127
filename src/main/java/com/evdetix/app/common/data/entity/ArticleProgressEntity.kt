/*
 * Holds one section's reading progress as two mutable nullable strings, both starting empty.
 */
package com.evdetix.app.common.data.entity

/**
 * 章节阅读进度信息
 */
class ArticleProgressEntity {
    var articleId: String? = ""//小节id
    var progress: String? = ""//小节阅读进度
}
