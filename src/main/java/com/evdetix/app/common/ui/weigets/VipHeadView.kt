/*
 * Shows an avatar loaded into a circular frame and an optional VIP badge from a VipHeadEntity. The
 * view's own showVip acts as a gate: when it is false, the entity's showVip is cleared before
 * anything reads it. The badge and the tinted ring therefore appear only when both the view and
 * the entity allow them.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.VipHeadEntity
import com.evdetix.app.common.databinding.ViewVipHeadBinding
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ext.widthAndHeight
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

/**
 * VipHeadView
 * description 头像
 */
class VipHeadView @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0) : BaseCustomView<VipHeadEntity>(context, attrs, defStyleAttr) {

    private val binding: ViewVipHeadBinding by CustomViewDataBindingDelegate(ViewVipHeadBinding::class.java)

    var showVip: Boolean = false

    override fun initData(t: VipHeadEntity) {
        // This writes to the caller's entity, which keeps showVip false after the call.
        if (!showVip) t.showVip = false //视图控制
        // A null or empty pic skips loading and leaves whatever image ivHead already shows.
        if (t.pic.isNullOrEmpty().not()) {
            ImageLoaderManager.getInstance().loadHttpCircleBorder(
                    t.pic,
                    binding.ivHead,
                    R.mipmap.public_default_avatar,
                    R.mipmap.public_default_avatar,
                    2.dp,
                    if (t.showVip)"#fffee8ac" else "#00000000"
            )
        }
        binding.ivVip.visible(t.showVip)
        // vipWH is applied to the badge even when it is hidden.
        binding.ivVip.widthAndHeight(t.vipWH)
    }
}
