/*
 * Builds the user block at the top of a shared bill: avatar, logo, an optional user tag and an
 * intro line between quote images. setUserIntro is the entry point: a non-null PrimeShareRes
 * selects the super-member layout using the response text, and null selects a fallback sentence
 * prefixed with the user's nickname. The two flags are only read inside setUserIntro, so
 * setIsDistributorType and setIsFromVipPage must be called first. The remaining public methods
 * adjust quotes, logo, text and colour after that.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.FrameLayout

import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.PrimeShareRes
import com.evdetix.app.common.databinding.ViewBillShareUserBinding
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
 * @description 账单分享中头部用户信息的自定义view
 */
class ShareBillHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<PrimeShareRes>(context, attrs, defStyleAttr) {

    private val binding: ViewBillShareUserBinding by CustomViewDataBindingDelegate(ViewBillShareUserBinding::class.java)

    /**
     * Left empty; binding data to this view has no effect until setUserIntro is called.
     */
    override fun initData(primeShareRes: PrimeShareRes) {
    }

    fun setUserIntro(primeShareRes: PrimeShareRes?) {
        // Logs the response as JSON, or an empty string when it is null.
        LogUtils.d("ShareBillHeaderView setUserIntro primeShareRes: ${primeShareRes?.let { Gson().toJson(primeShareRes) } ?: ""}")
        if (primeShareRes == null) {
            setIsNotSuperVip()
        } else {
            setIsSuperVip(primeShareRes)
        }
        // The avatar loads in both branches, with the default avatar used for both fallback images
        // and a white border passed as 0dp wide.
        ImageLoaderManager.getInstance().loadHttpCircleBorder(UserManager.newInstance().userAvatar, binding.ivUserHead,
            R.mipmap.public_default_avatar, R.mipmap.public_default_avatar, 0.dp, "#ffffff")
    }

    /**
     * Controls whether the user tag is shown in either layout.
     */
    private var isDistributorType = false
    /**
     * Chooses which fallback sentence the non-super-member layout uses.
     */
    private var isFromVipPage = false
    fun setIsDistributorType(isDistributorType: Boolean) {
        this.isDistributorType = isDistributorType
    }

    fun setIsFromVipPage(isFromVipPage: Boolean) {
        this.isFromVipPage = isFromVipPage
    }

    /**
     * 设置成是 超级会员
     */
    private fun setIsSuperVip(primeShareRes: PrimeShareRes) {
        // The super-member layout uses the large logo and a 25dp bottom margin.
        binding.tvUserTag.visible(isDistributorType)
        binding.ivLogo.setImageResource(R.mipmap.icon_cheers_logo_big)
        setMarginBottom(25)
        binding.tvUserIntro.text = primeShareRes.text
    }

    /**
     * 设置成是 非超级会员
     */
    private fun setIsNotSuperVip() {
        // The sentence depends on isFromVipPage, so that flag must be set before this runs.
        val text: String = if (isFromVipPage) "邀请你成为湛庐的超级会员"
        else "我发现了一个非常好的阅读产品！"
        binding.tvUserTag.visible(false)
        binding.ivLogo.setImageResource(R.mipmap.icon_cheers_logo_small)
        setMarginBottom(12)
        binding.tvUserTag.visible(isDistributorType)
        binding.tvUserIntro.text = text
        // Example: with nickname "A" the result is "我是A，" followed by the sentence.
        val spText = SpannableString(
            "我是" + UserManager.newInstance().nickname + "，" + text
        )
        // Colours from the first occurrence of the sentence to the end with the view's default
        // text colour; a nickname containing the sentence would move the span start.
        spText.setSpan(
            ForegroundColorSpan(binding.tvUserIntro.textColors.defaultColor),
            spText.indexOf(text),
            spText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvUserIntro.text = spText
    }

    /**
     * 设置用户信息区域的底部外边距
     */
    private fun setMarginBottom(marginBottom: Int) {
        // The cast assumes rlBillShareUser sits in a FrameLayout; other parent layout params would
        // throw a ClassCastException.
        val lp: FrameLayout.LayoutParams =
            binding.rlBillShareUser.getLayoutParams() as FrameLayout.LayoutParams
        // The value is in dp and is converted to pixels, so 12 becomes 12 times the screen
        // density.
        lp.bottomMargin = ScreenUtils.dp2px(context, marginBottom)
        binding.rlBillShareUser.layoutParams = lp
    }

    /**
     * 只显示第一个左引号
     */
    fun hideQoute1() {
        // Despite the name, the first left quote is shown and only the second is hidden.
        binding.ivLeftQoute1.visible(true)
        binding.ivLeftQoute2.visible(false)
    }

    /**
     * 隐藏全部引号图片
     */
    fun hideQoute() {
        binding.ivLeftQoute1.visible(false)
        binding.ivLeftQoute2.visible(false)
        binding.ivRightQoute.visible(false)
    }

    fun setUserText(text: String) {
        // An empty string is ignored, so the current intro, including any coloured spans, stays.
        if (text.isEmpty()) return
        binding.tvUserIntro.text = text
    }

    fun getUserText(): CharSequence {
        return binding.tvUserIntro.text
    }

    /**
     * Leaves the logo and the first left quote as they are.
     */
    fun visibleAllExceptLogo(visible: Boolean) {
        binding.llUserHead.visible(visible)
        binding.tvUserIntro.visible(visible)
        binding.ivLeftQoute2.visible(visible)
        binding.ivRightQoute.visible(visible)
    }

    fun hideLogo() {
        binding.ivLogo.visible(false)
    }

    fun setTextColor(color: Int) {
        binding.tvUserIntro.setTextColor(color)
    }

}
