package com.evdetix.app.common.data.entity

/**
 * 文章翻页数据（getArticleInfoPageData 的一项）
 */
class ArticlePageBean
