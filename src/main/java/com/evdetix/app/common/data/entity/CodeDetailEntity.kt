/*
 * Detail record whose flags arrive as strings and are read through helpers; only userPics can be
 * reassigned, and nested entities carry rewards, resources and dialog content.
 */
package com.evdetix.app.common.data.entity

data class CodeDetailEntity(
    val id: String? = null,
    val pic: String? = null,//url
    val name: String? = null,//标题
    val author: String? = null,//作者
    val showDesc: String? = null,//是否展示描述
    val showDialog: String? = null,//是否弹提示框，1弹
    val toastTip: String? = null,//奖励的弹窗提示语
    var userPics: MutableList<String>? = null,//用户图片集合
    val showJumpTo: String? = null,//是否展示跳转文本
    val rewards: RewardEntity? = null,//奖励
    val resources: ResourceEntity? = null,//资源
    val itemCodeDialogRes: CodeDialogEntity? = null
) {

    /**
     * The literal sits on the left, so a null showDialog gives false instead of throwing; any
     * other value, such as "0" or "true", also gives false.
     */
    fun isShowDialog():Boolean{
        return "1" == showDialog
    }

}
