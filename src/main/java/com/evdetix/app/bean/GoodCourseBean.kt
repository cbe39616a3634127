/*
 * Holds one page of course entries with their title, subtitle and paging counters.
 */
package com.evdetix.app.bean

/**
 * All fields default to null, so the class can be built with no arguments.
 */
data class GoodCourseBean (

        var list:List<GoodCourseListBean>?=null,
        var subtitle:String?=null,
        //标题
        var title:String?=null,
        //总记录数
        var totalElement:Int?=null,
        //总页数
        var totalPage:Int?=null,
        //当前页
        var currentPage:Int?=null


)
