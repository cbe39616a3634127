/*
 * Describes one goods item listed in HeavyDateListBean, with its name, picture, person, product
 * type and subtype.
 */
package com.evdetix.app.bean

/**
 * All fields are optional strings.
 */
data class HeavyGoodsBean (

        var desc:String?=null,
        var id:String?=null,
        var jumpTo      :String?=null,
        var name:String?=null,
        var personName:String?=null,
        var pic :String?=null,
        var productType:String?=null,
        var productSubType   :String?=null,
        var subtitle :String?=null
)
