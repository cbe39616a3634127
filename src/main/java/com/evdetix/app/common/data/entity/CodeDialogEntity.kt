/*
 * Dialog content record; every field is nullable and defaults to null.
 */
package com.evdetix.app.common.data.entity

data class CodeDialogEntity(
    val title:String?=null,
    val subTitle:String?=null,
    val jumpTo:String?=null,
    val tips:String?=null,
    val rewardList:MutableList<DialogRewardEntity>?=null
)
