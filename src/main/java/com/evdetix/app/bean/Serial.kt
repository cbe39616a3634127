package com.evdetix.app.bean

/**
 * 连载
 * */
data class Serial(
        val jumpTo: String?,//跳转地址
        val name: String?,//连载名称
        val personAvatar: String?,//本期作者头像
        val personName: String?,//作者名称
        val personPosition: String?,//作者职位
        val pic: String?,//封面
        val stage: String?,//连载阶段
        val subtitle: String?,//节目描述
        val updateText: String?,//更新文案
        val bought: Boolean?,//是否付费
        val attr: String?,//是否免费
        val boughtAlertText: String?,//付费提示文案
        val totalDuration: String,//播放盘时长
        var productType: String? = "",//产品类型
) {
    //是否免费 "1" 免费
    fun isFree(): Boolean {
        // Only the exact string "1" counts as free; a null attr or any other value returns false.
        return "1" == attr
    }
}
