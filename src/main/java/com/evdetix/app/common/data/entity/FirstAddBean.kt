/*
 * Bundles header text, string display flags and one FirstAddList page of items.
 */
package com.evdetix.app.common.data.entity

data class FirstAddBean(
    var userName: String,
    var topDesc: String,
    var display: String,//是否显示首刷 1-显示  0-不显示
    var displayStatus: String,//PayStatus_OK=1;//已支付  PayStatus_NO=0;//待支付
    var privateTips: String,
    var pageData: FirstAddList
)
