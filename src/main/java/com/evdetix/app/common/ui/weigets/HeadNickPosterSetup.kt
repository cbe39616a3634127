package com.evdetix.app.common.ui.weigets

import android.widget.ImageView
import com.evdetix.app.common.R
import com.evdetix.lib_base.ext.visible
import com.lxj.androidktx.core.margin

/*
 * The poster views build the head row with their own argument names; these map them onto
 * HeadNickEntity and HeadNickView3.setup.
 */

/** Yellow poster: distributor, level and VIP marks of the sharing user. */
fun HeadNickEntity(
    avatar: String?, name: String, subtext: String, isCanDistribute: Boolean, levelPic: String,
    userVipPic2: String?, isUserVip: Boolean, canDistributePic: String?
) = HeadNickEntity(avatar, name, subtext, levelIcon = levelPic, showAdvise = isCanDistribute,
    showVip = isUserVip, vipIcon = userVipPic2, adviseIcon = canDistributePic)

/** Adviser poster. */
fun HeadNickEntity(
    avatar: String?, name: String, canDistribute: Boolean, isUserVip: Boolean, levelPic: String,
    vipPic: String?, canDistributePic: String?
) = HeadNickEntity(avatar, name, levelIcon = levelPic, showAdvise = canDistribute,
    showVip = isUserVip, vipIcon = vipPic, adviseIcon = canDistributePic)

/** Product poster. */
fun HeadNickEntity(
    avatar: String?, nickname: String, subTip: String, userLevelIcon: String, canDistribute: Boolean,
    isVip: Boolean, vipIcon: String?, canDistributePic: String?
) = HeadNickEntity(avatar, nickname, subTip, levelIcon = userLevelIcon, showAdvise = canDistribute,
    showVip = isVip, vipIcon = vipIcon, adviseIcon = canDistributePic)

/** Golden-sentence card. */
fun HeadNickEntity(
    avatar: String?, name: String, levelPic: String?, canDistribute: Boolean, userVip: Boolean,
    userVipPic2: String?, canDistributePic: String?
) = HeadNickEntity(avatar, name, levelIcon = levelPic, showAdvise = canDistribute,
    showVip = userVip, vipIcon = userVipPic2, adviseIcon = canDistributePic)

/** Golden-sentence card: avatar size and gap, level mark size, which marks show. */
fun HeadNickView3.setup(
    entity: HeadNickEntity, imageSize: Int, marginStart: Int, imageCornerRadius: Float, imageStrokeColor: Int,
    isShowVLev: Boolean, vLevCornerSize: Float, vLevCornerColor: Int, vLevIconWidth: Int, vLevIconHeight: Int,
    isShowVipLev: Boolean, vipLevIconSize: Int, isShowCodeLev: Boolean, showBorderOrBright: Boolean
) {
    setup(entity, imageSize, levelImgWidth = vLevIconWidth, iconWidth = vipLevIconSize)
    avatarMarginStart(marginStart)
    if (!isShowVLev) ivLevel?.visible(false)
    if (!isShowVipLev) findViewById<ImageView>(R.id.ivVip).visible(false)
}

private fun HeadNickView3.avatarMarginStart(margin: Int) {
    findViewById<ImageView>(R.id.avatar).margin(leftMargin = margin)
}
