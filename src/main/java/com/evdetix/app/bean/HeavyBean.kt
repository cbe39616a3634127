/*
 * Pairs a title with one HeavyListBean of contents.
 */
package com.evdetix.app.bean

data class HeavyBean (
        var contents:HeavyListBean?=null,
        var title:String?=null
)
