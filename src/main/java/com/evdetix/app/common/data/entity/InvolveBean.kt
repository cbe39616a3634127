package com.evdetix.app.common.data.entity

/**
 * outList is non-null, unlike inList; count and total may be null.
 */
data class InvolveBean(
    var count: Int?,//	邀请人数
    var total: Int?,//	邀请列表-总共
    var userName: String?,//	用户名
    var topDesc: String?,//	提示文案
    var inList: List<InvolveListBean>?,//	邀请列表
    var outList: List<InvolveListBean>//	普通用户-列表
)
