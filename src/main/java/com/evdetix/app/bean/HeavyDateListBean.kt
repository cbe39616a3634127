/*
 * Groups HeavyGoodsBean items under one date string.
 */
package com.evdetix.app.bean

/**
 * Both fields default to null.
 */
data class HeavyDateListBean (
        var contents:List<HeavyGoodsBean>?=null,
        var dateStr:String?=null
)
