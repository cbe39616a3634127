package com.evdetix.app.common.ui.weigets.poster

import android.widget.ImageView
import com.evdetix.app.common.R
import com.evdetix.app.common.ui.weigets.HeadNickEntity
import com.evdetix.app.common.ui.weigets.HeadNickView3
import com.evdetix.lib_base.ext.visible
import com.lxj.androidktx.core.margin

/*
 * The poster views set up their head row with their own argument names; these map them onto
 * HeadNickView3.setup.
 */

/** Yellow poster: the VIP mark at the given height; showVip/showLevel hide those marks when false. */
fun HeadNickView3.setup(
    entity: HeadNickEntity, avatarSize: Int, avatarMargin: Int, titleSize: Float, titleColor: Int,
    titleIsBold: Boolean, subtextSize: Float, subtextColor: Int, subtextMargin: Int,
    showVip: Boolean, vipIconHeight: Int, showLevel: Boolean
) {
    setup(entity, avatarSize, avatarMargin, titleSize, titleColor, titleIsBold, subtextSize, subtextColor, subtextMargin)
    val vip = findViewById<ImageView>(R.id.ivVip)
    vip.layoutParams = vip.layoutParams.apply { height = vipIconHeight }
    if (!showVip) vip.visible(false)
    if (!showLevel) ivLevel?.visible(false)
}

/** Adviser poster: head size and gap, name and tip text styles, level mark margin. */
fun HeadNickView3.setup(
    entity: HeadNickEntity, headSize: Int, headMargin: Int, tvSubTextSize: Float, tvSubTextColor: Int,
    isNeedLevelClick: Boolean, nickNameSize: Float, nickNameColor: Int, isShowTip: Boolean,
    nickNameMargin: Int, isTextBold: Boolean, levelMargin: Int
) {
    setup(entity, headSize, headMargin, nickNameSize, nickNameColor, isTextBold, tvSubTextSize, tvSubTextColor)
    tvName?.margin(topMargin = nickNameMargin)
    ivLevel?.margin(leftMargin = levelMargin)
    if (!isNeedLevelClick) ivLevel?.setOnClickListener(null)
    if (!isShowTip) tvSubText?.visible(false)
}
