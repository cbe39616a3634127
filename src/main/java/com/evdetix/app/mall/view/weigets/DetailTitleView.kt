/*
 * Renders the title block of a paper-book product detail page from a PaperBookDetailResp: limit
 * text, sale, member and line prices, discounts, name, subtitle, presale text, the
 * collect/share/give/info row and a promotion countdown. Each price element exists twice, once in
 * clTitle and once in clTitle20, and only one of those two blocks is shown at a time. initData
 * runs the setup steps in a fixed order, and setActive goes last because it may swap the two title
 * blocks that setPriceData has just reset. User actions, countdown ticks and the end of a
 * promotion are reported to the host through mOnCollectShareCallback, while the host calls back
 * into setCollect and setAnnounce.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.evdetix.app.common.data.entity.AdDetailEntity
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.PaperBookDetailResp
import com.evdetix.app.mall.databinding.GoodsViewPaperDetailTitleBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.ifNull
import com.evdetix.lib_base.ext.isEmpty
import com.evdetix.lib_base.ext.isEmptyOrZero
import com.evdetix.lib_base.ext.nullToString
import com.evdetix.lib_base.ext.toCnyPrice
import com.evdetix.lib_base.ext.toCnyPriceWithStyle
import com.evdetix.lib_base.ext.toDayString
import com.evdetix.lib_base.ext.toLongIfNull
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.CalculateTextNumber
import com.evdetix.lib_common.utils.CountTimerUtils
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Job
import java.math.BigDecimal

/**
 * @description 纸书商品详情
 */
class DetailTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<PaperBookDetailResp>(context, attrs, defStyleAttr) {
    /**
     * Gives access to the views in both the clTitle and clTitle20 title blocks.
     */
    private val binding by CustomViewDataBindingDelegate(GoodsViewPaperDetailTitleBinding::class.java)
    /**
     * Passed on to llVipTip inside setPriceData, so setSourcePage1 has to be called before
     * initData to take effect.
     */
    private var sourcePage = ""

    /**
     * Host hooks: onCollection gets 1 to collect and 0 to uncollect, and onTimerChange gets each
     * countdown value, or 0 when there is no active promotion.
     */
    interface OnCollectShareCallback {
        fun onCollection(collected: Int)
        fun onShare()
        fun onGive()
        fun onInformation()
        fun onTimerChange(time: Long)
        fun onActiveFinish()
    }

    fun setSourcePage1(sourcePage: String = "") {
        this.sourcePage = sourcePage
    }

    init {
        // Both line-price views draw strike-through text.
        binding.tvLinePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
        binding.tvLinePrice20.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
    }

    var mOnCollectShareCallback: OnCollectShareCallback? = null
    /**
     * Holds the running countdown so that it can be cancelled when the view is detached or
     * rebound.
     */
    private var mTimerJob: Job? = null

    override fun initData(t: PaperBookDetailResp) {
        setPriceData(t)
        //收藏分享
        setOperator(t)
        // A product type other than "10" is handled as a group good, which hides the information
        // entry.
        setGroupContent(t.productType != "10")
        //活动顶图、倒计时判断
        setActive(t)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the ticks once the view leaves the window, and reattaching does not restart them
        // until initData runs again.
        mTimerJob?.cancel()
        mTimerJob = null
    }

    private fun setPriceData(t: PaperBookDetailResp) {
        //数量限购
        binding.run {
            // The limit text uses the product's unit when one is given, otherwise "本" for type
            // "10" and "个" for other types. For example, limitNum "3" with type "10" and no unit
            // gives "限购3本", and limitNum "0" gives "已限购".
            if (t.limitNum.isNotEmpty()) {
                UIUtils.visible(tvlimit, true)
                UIUtils.visible(tvlimit20, true)
                var unit = if (t.productType == "10") "本" else "个"
                if (!TextUtils.isEmpty(t.unit)) {
                    unit = t.unit ?: ""
                }

                tvlimit.text =
                    if ((t.limitNum?.toInt() ?: 0) == 0
                    ) "已限购" else "限购${t.limitNum}$unit"

                tvlimit20.text =
                    if ((t.limitNum?.toInt() ?: 0) == 0
                    ) "已限购" else "限购${t.limitNum}$unit"
            } else {
                UIUtils.visible(tvlimit, false)
                UIUtils.visible(tvlimit20, false)
            }
            //价格
            val excutePrice = t.priceRes.excutePrice.ifNull()
            val vipPrice = t.priceRes.vipPrice.ifNull()
            val linePrice = t.priceRes.showPrice.ifNull()
            // The sale price is shown with styling in both title blocks, or hidden in both when it
            // is empty.
            if (excutePrice.isEmpty()) {                                                           //售价为空
                UIUtils.visible(tvSalePrice, false)
                UIUtils.visible(tvSalePrice20, false)
            } else {
                UIUtils.visible(tvSalePrice, true)
                tvSalePrice.text = excutePrice.toCnyPriceWithStyle()
                UIUtils.visible(tvSalePrice20, true)
                tvSalePrice20.text = excutePrice.toCnyPriceWithStyle()
            }

            if (vipPrice.isEmpty()) {
                //会员价为空
                UIUtils.visible(tvVipPrice, false)
                UIUtils.visible(tvVipPrice20, false)
            } else {
                //会员价不为空
                UIUtils.visible(tvVipPrice, true)
                tvVipPrice.text = vipPrice.toCnyPrice()

                UIUtils.visible(tvVipPrice20, true)
                tvVipPrice20.text = vipPrice.toCnyPrice()
            }

            // The line price is shown only when it is higher than the sale price. For example,
            // 59.00 against 39.90 is shown, while 39.90 against 39.90 keeps the view hidden even
            // though its text is still set.
            if (linePrice.isEmptyOrZero()) {
                //划线价为空
                UIUtils.visible(tvLinePrice, false)
                UIUtils.visible(tvLinePrice20, false)
            } else {
                //划线价不为空
                UIUtils.visible(tvLinePrice, linePrice.compareTo(excutePrice) > 0)
                tvLinePrice.text = linePrice.toCnyPrice()

                UIUtils.visible(tvLinePrice20, linePrice.compareTo(excutePrice) > 0)
                tvLinePrice20.text = linePrice.toCnyPrice()
            }

            val commonDiscount = t.priceRes.commonDiscount
            //仅类型10显示折扣
            if (t.productType == "10" && !commonDiscount.isEmptyOrZero() && commonDiscount > BigDecimal.ZERO) {
                UIUtils.visible(tvSaleDiscount, true)
                tvSaleDiscount.text =
                    String.format(
                        ResUtils.getString(R.string.goods_discount),
                        commonDiscount.nullToString(1)
                    )

                UIUtils.visible(tvSaleDiscount20, true)
                tvSaleDiscount20.text =
                    String.format(
                        ResUtils.getString(R.string.goods_discount),
                        commonDiscount.nullToString(1)
                    )

                // In the clTitle20 block the sale-discount text is always white.
                tvSaleDiscount20.setTextColor(Color.WHITE)
            } else {
                UIUtils.visible(tvSaleDiscount, false)
                UIUtils.visible(tvSaleDiscount20, false)
            }

            val vipDiscount = t.priceRes.vipDiscount
            //仅类型10显示折扣
            if (t.productType == "10" && !vipDiscount.isEmptyOrZero() && vipDiscount > BigDecimal.ZERO) {
                UIUtils.visible(tvVipDiscount, true)
                tvVipDiscount.text =
                    String.format(
                        ResUtils.getString(R.string.goods_discount),
                        vipDiscount.nullToString(1)
                    )

                UIUtils.visible(tvVipDiscount20, true)
                tvVipDiscount20.text =
                    String.format(
                        ResUtils.getString(R.string.goods_discount),
                        vipDiscount.nullToString(1)
                    )
            } else {
                UIUtils.visible(tvVipDiscount, false)
                UIUtils.visible(tvVipDiscount20, false)
            }

            //会员特权
            llVipTip.setSourcePage(sourcePage)
            // Member-privilege data is fetched using the product's serial id, type and sales
            // method, and the tip is always made visible.
            llVipTip.getVipGiftData(t.serialId, t.productType, t.salesMethods)
            UIUtils.visible(llVipTip, true)

            tvGoodName.text = t.name
            //副标题 --没有副标题文字，隐藏
            if (t.subtitle.isNullOrEmpty()) {
                UIUtils.visible(tvSubTitle, false)
            } else {
                UIUtils.visible(tvSubTitle, true)
                tvSubTitle.text = t.subtitle
            }

            if (t.productActualPropertyRes?.presell.isNullOrEmpty()) {
                UIUtils.visible(stvPresell, false)
            } else {
                UIUtils.visible(stvPresell, true)
                stvPresell.text = t.productActualPropertyRes?.presell
            }

            // This sets the default state of the standard block shown and the alternate block
            // hidden, which setActive may flip afterwards.
            UIUtils.visible(clTitle20, false)
            UIUtils.visible(clTitle, true)
        }
    }

    private fun setOperator(t: PaperBookDetailResp) {
        binding.run {
            // The icon's resource id is also saved in the tag, and the collect click and
            // setCollect read that tag to learn the current state.
            if (t.collected == "1") {
                ivCollect.setImageResource(R.mipmap.icon_small_collect_select)
                ivCollect.tag = R.mipmap.icon_small_collect_select
            } else {
                ivCollect.setImageResource(R.mipmap.icon_small_collect_unselect)
                ivCollect.tag = R.mipmap.icon_small_collect_unselect
            }
            //类型10没有分享
            val isVisible = t.productType != "10"
            UIUtils.visible(llShare, isVisible)
            UIUtils.visible(lineShare, isVisible)

            //赠送仅在类型10且非免费时显示
            val hasWhole = !(t.free != "1" && t.productType == "10")
            UIUtils.visible(llGive, !hasWhole)
            UIUtils.visible(lineGive, !hasWhole)
        }
    }

    private fun setGroupContent(isGroupGood: Boolean) {
        binding.run {
            UIUtils.visible(llInformation, !isGroupGood)
            UIUtils.visible(lineInfo, !isGroupGood)
        }

        // Listeners are set again on every bind. A click only reports the intended new state, and
        // the icon changes only when the host calls setCollect.
        binding.llCollection.setOnClickListener {
            val tag = binding.ivCollect.tag as? Int
            //未选中时点击为收藏
            val status = if (tag == R.mipmap.icon_small_collect_unselect) 1 else 0
            mOnCollectShareCallback?.onCollection(status)
        }
        binding.llShare.setOnClickListener { mOnCollectShareCallback?.onShare() }
        binding.llGive.setOnClickListener { mOnCollectShareCallback?.onGive() }
        if (!isGroupGood) {
            // When the product is a group good, no information listener is attached and the entry
            // stays hidden.
            binding.llInformation.setOnClickListener { mOnCollectShareCallback?.onInformation() }
        }
    }

    /**
     * 设置倒计时
     */
    private fun setActive(detail: PaperBookDetailResp) {
        binding.run {
            // A missing remaining time counts as 0, which takes the branch for an ended promotion.
            val time =
                detail.priceRes?.promotionPriceLeftTime.toLongIfNull(0L)                                //限时活动剩余时间
            if (time > 0L) {
                // Any earlier countdown is cancelled first, so only one timer at a time updates
                // tvActiveTime.
                mTimerJob?.cancel()
                mTimerJob = null
                UIUtils.visible(tvActiveTime, true)
                // The timer runs in the lifecycleScope of the host activity, so baseContext must
                // be an AppCompatActivity or the cast throws. Each tick reports its value, updates
                // the label and signals onActiveFinish once the value reaches 0 or below.
                mTimerJob =
                    CountTimerUtils.countDownCoroutines(time, 1000L, scope = (baseContext as AppCompatActivity).lifecycleScope,
                        onTick = {
                            mOnCollectShareCallback?.onTimerChange(it)
                            tvActiveTime.text = "还剩 ${it.toDayString()}"
                            if (it <= 0) {
                                mOnCollectShareCallback?.onActiveFinish()
                            }
                        }, onFinish = {

                        })

                val promotionPricePic = detail.priceRes?.promotionPricePic
                // With a promotion picture, the standard block is kept and its texts turn white.
                // Without one, the alternate clTitle20 block is shown instead.
                if (!promotionPricePic.isNullOrEmpty()) {                                  //时间大于0，图片不为空，设置顶图
                    setLightMode(false)
                    ImageLoaderManager.getInstance().loadUrl(promotionPricePic, ivActive)
                    UIUtils.visible(clTitle20, false)
                    UIUtils.visible(clTitle, true)
                } else {                                                                  //时间大于0，图片为空，没有顶图
                    setLightMode(true)
                    ivActive.setImageDrawable(null)
                    UIUtils.visible(clTitle20, true)
                    UIUtils.visible(clTitle, false)
                }
            } else {                                                                       //时间小于0，限时活动结束
                // With no active promotion, the host still gets a 0 through onTimerChange, and the
                // title-block visibility set by setPriceData is left as it is.
                mTimerJob?.cancel()
                mTimerJob = null
                UIUtils.visible(tvActiveTime, false)
                mOnCollectShareCallback?.onTimerChange(0)
                ivActive.setImageDrawable(null)
                setLightMode(true)
            }
        }
    }

    /**
     * Flips the collect icon and its tag between selected and unselected, based on the tag's
     * current value.
     */
    fun setCollect() {
        val tag = binding.ivCollect.tag as? Int

        binding.run {
            if (tag == R.mipmap.icon_small_collect_unselect) {
                ivCollect.setImageResource(R.mipmap.icon_small_collect_select)
                ivCollect.tag = R.mipmap.icon_small_collect_select
            } else {
                ivCollect.setImageResource(R.mipmap.icon_small_collect_unselect)
                ivCollect.tag = R.mipmap.icon_small_collect_unselect
            }
        }

    }

    fun setAnnounce(adDetail: AdDetailEntity, productType: String) {
        binding.run {
            // For example, if getDp(44) gives 132 on a screen 1080 pixels wide, the text is fitted
            // to 948 pixels.
            val maxWidth = context.resources.displayMetrics.widthPixels - UIUtils.getDp(44)              //最大宽度 = 屏幕宽度 - 44dp
            // CalculateTextNumber produces the text that fits tvAnnounce's text size and that
            // width, with 2 and the product type also passed in.
            tvAnnounce.text = CalculateTextNumber.getLineMaxNumber(context, tvAnnounce.textSize, maxWidth, adDetail.text, 2, productType)
            tvAnnounce.setOnClickListener {
                // Each click posts true on the "ANOUNCE_CLICK" bus channel and then opens jumpTo,
                // or an empty scheme when jumpTo is null.
                LiveEventBus.get("ANOUNCE_CLICK", Boolean::class.java).post(true)
                IntentManager.schemeJump(baseContext, adDetail.jumpTo ?: "")
            }
            UIUtils.visible(tvAnnounce, true)
        }
    }

    /**
     * Light mode uses tighter padding with no bottom and colored texts, suited to a plain
     * background. Dark mode turns the standard block's price, discount and timer texts white so
     * they stand out over the promotion picture.
     */
    private fun setLightMode(isLight: Boolean) {
        binding.run {
            if (isLight) {
                clTitle.setPadding(UIUtils.getDp(12), UIUtils.getDp(14), UIUtils.getDp(12), 0)
                tvSalePrice.setTextColor(ResUtils.getResColor(R.color.public_color_0xffd10821))
                tvSaleDiscount.setTextColor(ResUtils.getResColor(R.color.public_color_0xff969696))
                tvLinePrice.setTextColor(ResUtils.getResColor(R.color.public_color_0xff969696))
                tvVipDiscount.setTextColor(ResUtils.getResColor(R.color.public_color_0xff451100))
                tvActiveTime.setTextColor(ResUtils.getResColor(R.color.public_color_0xff121212))
            } else {
                clTitle.setPadding(UIUtils.getDp(16), UIUtils.getDp(12), UIUtils.getDp(12), UIUtils.getDp(12))
                tvSalePrice.setTextColor(ResUtils.getResColor(R.color.public_white))
                tvSaleDiscount.setTextColor(ResUtils.getResColor(R.color.public_white))
                tvLinePrice.setTextColor(ResUtils.getResColor(R.color.public_white))
                tvVipDiscount.setTextColor(ResUtils.getResColor(R.color.public_white))
                tvActiveTime.setTextColor(ResUtils.getResColor(R.color.public_white))
            }
        }
    }
}
