package com.evdetix.app.common.data.entity

/**
 * 需要删除本地下载的商品 id 列表
 */
data class DeleteDownProductIdEntity(var ids: MutableList<String>? = null)
