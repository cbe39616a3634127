/*
 * Describes one entry in the GoodCourseBean list, linking a product to a person and a reason.
 */
package com.evdetix.app.bean

/**
 * Every field is an optional string.
 */
data class GoodCourseListBean (
        var id:String?=null,
        var jumpTo  :String?=null,
        var personName :String?=null,
        var personPic :String?=null,
        var productId:String?=null,
        var productName  :String?=null,
        var productType  :String?=null,
        var reason  :String?=null,
        var subTitle    :String?=null,
        var subType  :String?=null
)
