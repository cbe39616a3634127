/*
 * Holds one shared purchaseDetailsBean and maps its fields to display labels. getBizName and
 * getProductType read whatever bean was last assigned, while getClickType depends only on its
 * argument.
 */
package com.evdetix.lib_common.utils

import com.evdetix.lib_common.bean.PurchaseDetailsBean

/**
 * 商品详情
 */
object PurchaseDetails {
    //商品信息
    var purchaseDetailsBean: PurchaseDetailsBean? = null

    /**
     * 业务类型
     * 1.纸质书，2[有声]，3.讲书，4.精读，5.课程，6.电子书，其他值按纸质书处理
     */
    fun getBizName(): String {
        // A null bean or a null productType gives "", and any other unlisted code gives "纸质书".
        return purchaseDetailsBean?.productType?.let {
            when (it) {
                "1" -> "纸质书"
                "2" -> "有声书"
                "3" -> "讲书"
                "4" -> "精读"
                "5" -> "课程"
                "6" -> "电子书"
                else -> "纸质书"
            }
        } ?: ""
    }

    /**
     * 商品类型
     */
    fun getProductType(): String {
        // The special-activity check wins: a bean with isSpecialActivity "1" and salesMethods "2"
        // gets "特价活动". A null bean gives "普通商品".
        return if (purchaseDetailsBean?.isSpecialActivity == "1")
            "特价活动"
        else if (purchaseDetailsBean?.salesMethods == "2" || purchaseDetailsBean?.salesMethods == "3")
            "会员免费"
        else
            "普通商品"
    }


    /**
     * 点击类型
     */
    fun getClickType(clickTypeId: Int): String {
        return when (clickTypeId) {
            1 -> "成为会员免费看"
            2 -> "会员价购买 "
            else -> "普通购买"
        }
    }

}
