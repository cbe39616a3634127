/*
 * Carries share data: pictures, titles and descriptions, link strings, three nested share-result
 * objects and the common user info, each of them nullable.
 */
package com.evdetix.app.common.data.entity

import com.evdetix.lib_common.bean.CommonUserInfo

/**
 * No parameter has a default value, so all twelve must be passed explicitly, null included.
 */
data class AllShareEntity(val backgroundPic: String?,
                          val inviteUserShareRes:InviteUserShareRes?,
                          val minAppJumpto: String?,
                          val shareDesc: String?,
                          val sharePic: String?,
                          val shareUrl: String?,
                          val shareUrlH5: String?,
                          val url: String?,
                          val primeShareRes: PrimeShareRes?,
                          val shareTitle: String?,
                          val commissionShareRes: CommissionShareRes?,
                          val commonUserInfo:CommonUserInfo?
)
