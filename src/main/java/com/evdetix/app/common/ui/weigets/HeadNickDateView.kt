/*
 * Shows an avatar, nickname, relative date and one mark icon for a HeadNickDateEntity. initData
 * first strips the level picture when showLevel is false, then fills each view in turn. The mark
 * shows one of three images: a role "5" product mark, a theme mark when showMark is set, or the
 * level picture, which can open a scheme link on click. Set showLevel before calling initData,
 * since initData reads it and changes the entity.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.evdetix.app.common.data.entity.HeadNickDateEntity
import com.evdetix.app.common.data.entity.VipHeadEntity
import com.evdetix.app.common.databinding.ViewHeadNickDateBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HeadNickDateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCustomView<HeadNickDateEntity>(context, attrs, defStyleAttr) {

    private val binding: ViewHeadNickDateBinding by CustomViewDataBindingDelegate(ViewHeadNickDateBinding::class.java)
    // 为 false 时清空等级图标及其跳转地址
    var showLevel = false

    /**
     * Changes the caller's entity in place, so the cleared level fields stay null after this call.
     */
    override fun initData(t: HeadNickDateEntity) {
        if(!showLevel){
            t.levelPic = null
            t.levelPicJumpTo = null
        }
        // A null showVip is treated as false and a null vipIconSize as 0.
        binding.ivHead.initData(VipHeadEntity(t.pic, t.showVip ?: false, t.vipIconSize ?: 0))
        // Empty or null values leave the earlier text in place instead of clearing it.
        if (!t.nick.isNullOrEmpty())
            binding.tvNick.text = t.nick
        if (!t.date.isNullOrEmpty())
            // date is parsed as a number and formatted relative to the current time.
            binding.tvDate.text = StringUtils.getTimeFormatFriendly(System.currentTimeMillis(), StringUtils.parseLong(t.date))

        Log.d("HeadNickDateView","=59===t.showMark="+t.showMark+"=====roleId="+t?.roleId+"=");
        // Elvis binds tighter than ==, so a null roleId compares "" with "5" and goes on to the
        // showMark check.
        if (t?.roleId?:"" == "5") {
            binding.ivMark.setImageResource(ProductManager.newInstance().getProductThemeReply2Mark(t.productType))
        }else if (t.showMark) {
            Log.d("HeadNickDateView","=61===t?.roleId======: "+t?.roleId);
            // isReplyMark picks the reply variant of the product theme mark over the plain one.
            binding.ivMark.setImageResource(if (t.isReplyMark) ProductManager.newInstance().getProductThemeReplyMark(t.productType, false) else ProductManager.newInstance().getProductThemeMark(t.productType, false))
            UIUtils.visible(binding.ivMark, true)
        } else {
            Log.d("HeadNickDateView","=74===t?.roleId======");
            // Hidden when there is no level picture, which is always the case when showLevel is
            // false.
            UIUtils.visible(binding.ivMark, t.levelPic != null)
            ImageLoaderManager.getInstance().loadUrl(t.levelPic, binding.ivMark)
            if(!t.levelPicJumpTo.isNullOrEmpty()){
                binding.ivMark.setOnClickListener {
                    IntentManager.schemeJump(context,t.levelPicJumpTo ?: "")
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }
}
