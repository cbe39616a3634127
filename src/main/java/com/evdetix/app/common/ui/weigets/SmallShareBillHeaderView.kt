/*
 * Renders the header of a share-bill poster: a round avatar, an intro line, a distributor tag and
 * a logo. setUserIntro picks one of two states. A non-null PrimeShareRes shows its text with the
 * big logo, while null shows a default sentence with the small logo. Both states read
 * isDistributorType, and the null state also reads isFromVipPage. Set those flags before calling
 * setUserIntro; changing them later does not refresh the view. setUserText and setTextColor can
 * then override the intro.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.PrimeShareRes
import com.evdetix.app.common.databinding.SmallViewBillShareUserBinding
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.LogUtils
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.google.gson.Gson

/**
 * 分享账单 header头
 */
class SmallShareBillHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<PrimeShareRes>(context, attrs, defStyleAttr) {
    private val binding by CustomViewDataBindingDelegate<SmallViewBillShareUserBinding>(SmallViewBillShareUserBinding::class.java)
    /**
     * Read only inside setUserIntro to decide whether tvUserTag is shown.
     */
    private var isDistributorType: Boolean = false
    private var isFromVipPage: Boolean = false//是否来自于超级vip展示页
    fun setUserIntro(primeShareRes: PrimeShareRes?) {
        // Logs the whole response as JSON, or an empty string when it is null.
        LogUtils.d("ShareBillHeaderView setUserIntro primeShareRes: ${if (primeShareRes != null) Gson().toJson(primeShareRes) else ""}")
        if (primeShareRes != null) {
            setIsSuperVip(primeShareRes) //有数据，说明是超级vip
        } else {
            setIsNotSuperVip()
        }
        // The avatar always comes from UserManager, not from PrimeShareRes. It is drawn with a
        // white border of 0dp width, and the default avatar is passed for both resource arguments.
        ImageLoaderManager.getInstance().loadHttpCircleBorder(
            UserManager.newInstance().userAvatar, binding.ivUserHead,
            R.mipmap.public_default_avatar, R.mipmap.public_default_avatar, 0.dp, "#ffffff"
        )
    }

    fun hideQoute() {
    }

    fun hideQoute1() {
    }

    /**
     * 设置用户文案
     */
    fun setUserText(text: String) {
        // An empty string is ignored, so the intro from setUserIntro stays in place.
        if (text.isEmpty()) {
            return
        }
        binding.tvUserIntro.text = text
    }

    /**
     * 分销客标示
     */
    fun setIsDistributorType(isDistributorType: Boolean) {
        this.isDistributorType = isDistributorType
    }

    /**
     * 是否来自于超级vip展示页
     */
    fun setIsFromVipPage(isFromVipPage: Boolean) {
        this.isFromVipPage = isFromVipPage
    }

    fun visibleAllExceptLogo(visible: Boolean) {
        binding.llUserHead.visible(visible)
        binding.tvUserIntro.visible(visible)
    }

    /**
     * 隐藏logo
     */
    fun hideLogo() {
        binding.ivLogo.visible(false)
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.tvUserIntro.setTextColor(color)
    }

    /**
     * May return a SpannableString carrying the color span added in setIsNotSuperVip.
     */
    fun getUserText(): CharSequence {
        return binding.tvUserIntro.text
    }

    private fun setIsSuperVip(primeShareRes: PrimeShareRes) {
        binding.tvUserTag.visible(isDistributorType)
        binding.ivLogo.setImageResource(R.mipmap.icon_cheers_logo_big)
        binding.tvUserIntro.text = primeShareRes.text
    }

    private fun setIsNotSuperVip() {
        val defaultText = if (isFromVipPage) {
            "邀请你成为书语的超级会员"
        } else {
            "我发现了一个非常好的阅读产品！"
        }

        binding.tvUserTag.visible(false)
        binding.ivLogo.setImageResource(R.mipmap.icon_cheers_logo_small)
        binding.tvUserTag.visible(isDistributorType)
        binding.tvUserIntro.text = defaultText
        // Prefixes the sentence with 我是, the nickname and a space. A nickname N gives "我是N "
        // followed by the default sentence.
        val text = SpannableString("我是" + UserManager.newInstance().nickname + " $defaultText")
        // The color is captured now, so a later setTextColor recolors only the "我是" and nickname
        // prefix. The sentence keeps this color.
        val ss = ForegroundColorSpan(binding.tvUserIntro.textColors.defaultColor)
        // The span runs from where the default sentence starts to the end of the text.
        // INCLUSIVE_INCLUSIVE lets it also cover text inserted at either edge.
        text.setSpan(ss, text.indexOf(defaultText), text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvUserIntro.text = text
    }

    /**
     * 设置 margin_bottom
     */
    private fun setMarginBottom(marginBottom: Int) {
        // The cast throws ClassCastException unless rlBillShareUser sits in a FrameLayout.
        val layoutParams = binding.rlBillShareUser.layoutParams
        val params = layoutParams as FrameLayout.LayoutParams

        // 设置 margin_bottom
        params.bottomMargin = ScreenUtils.dp2px(context, marginBottom)
        // marginBottom is treated as dp and converted to pixels. Reassigning layoutParams makes
        // the view request a new layout.
        binding.rlBillShareUser.layoutParams = params
    }

    override fun initData(primeShareRes: PrimeShareRes) {
    }
}
