/*
 * Fills the "open membership" block of the payment page from a payment-review response and a VIP
 * gift summary. The constructor creates a VipView. That VipView supplies the opened-member count
 * through a callback and opens its dialog when the cheers icon is tapped. A tap on the open-VIP
 * icon is handed to onOpenVipListener. initData passes product and saving data to the VipView, and
 * setVipUi builds the coupon list, tags and saving texts. setVipPrice and setVipStatus update the
 * price text and the selected icon. onPayCallback must be assigned before initData runs, or the
 * topic branch is never taken.
 */
package com.evdetix.app.pay.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.R
import com.evdetix.app.bean.OrderReviewVipGiftResBean
import com.evdetix.app.bean.PayReviewResp
import com.evdetix.app.databinding.ViewPayVipBinding
import com.evdetix.app.pay.adapter.VipCocopusAdp
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.VipBean
import com.evdetix.lib_common.view.VipView

/**
 * 支付页开通会员组件
 */
class PayVipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCustomView<PayReviewResp>(context, attrs, defStyleAttr) {
    /**
     * Only isTopic is read, in initData, and a null callback counts as not a topic.
     */
    var onPayCallback: OnPayCallback? = null
    /**
     * The icon image is not changed here; setVipStatus sets it.
     */
    var onOpenVipListener: (() -> Unit)? = null
    private val binding: ViewPayVipBinding by CustomViewDataBindingDelegate(ViewPayVipBinding::class.java)
    private var data: PayReviewResp? = null

    private var vvBecomeSuperMember: VipView? = null // 开通会员view

    init {
        // The member-count label depends on this view's setGetVipData callback, and the dialogs
        // opened by the tip, price and tag labels also come from it.
        vvBecomeSuperMember = VipView(context)
        vvBecomeSuperMember?.setGetVipData {
            setVipData(it)
        }
        binding.ivPayOpenVip.setOnClickListener {
            onOpenVipListener?.invoke()
        }

        // 开通会员咯。。。。。。
        binding.ivPayCheersInfo.setOnClickListener {
            vvBecomeSuperMember?.showDialog(false)

        }

    }

    /**
     * For a topic, the product type and vipSavePrice go on unchanged even when the price is null.
     * Otherwise "6" is sent only when vipSavePrice is non-null, so a null price leaves the VipView
     * untouched.
     */
    override fun initData(t: PayReviewResp) {
        val vipSavePrice = t.vipSavePrice//会员可节省金额
        data = t
        if (onPayCallback?.isTopic == true) {
            vvBecomeSuperMember?.setVipGiftData(t.productType, t.vipSavePrice)
        } else {
            vipSavePrice?.let { vvBecomeSuperMember?.setVipGiftData("6", it) }
        }

    }

    private fun setVipData(vipBean: VipBean) {
        // For example, a count of 1200 gives "已有1200人开通".
        binding.tvPayOpenVipCount.text = String.format("已有%s人开通", vipBean.openVipUserCount)

    }

    /**
     * 总差价补贴升级
     */

    var vipCocopusAdp = VipCocopusAdp()

    /**
     * Every call replaces the click listeners, the layout manager and the adapter's coupon list,
     * so calling this again for a new summary overwrites the earlier state.
     */
    fun setVipUi(orderReviewVipGiftResBean: OrderReviewVipGiftResBean, superVip: String) {
        binding.tvPayVipTips.setOnClickListener {
            // 开通会员咯。。。。。。
            vvBecomeSuperMember?.showDialog(false)

        }
        binding.tvPayVipPriceTop.setOnClickListener {
            // 开通会员咯。。。。。。
            vvBecomeSuperMember?.showDialog(false)

        }

        binding.textTipTag2.setOnClickListener {
            // 开通会员咯。。。。。。
            vvBecomeSuperMember?.showDialog(false)

        }
        binding.textTipTag.setOnClickListener {
            // 开通会员咯。。。。。。
            vvBecomeSuperMember?.showDialog(false)

        }
        binding.recyclerVipCocopus.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerVipCocopus.adapter = vipCocopusAdp
        vipCocopusAdp.setNewData(orderReviewVipGiftResBean.couponList)
        // Only textTipTag gets the tag text, but both tags are shown or hidden together.
        if (orderReviewVipGiftResBean.tagText.isEmpty()) {
            binding.textTipTag.visibility = View.GONE
            binding.textTipTag2.visibility = View.GONE
        } else {
            binding.textTipTag.visibility = View.VISIBLE
            binding.textTipTag2.visibility = View.VISIBLE
            binding.textTipTag.text = orderReviewVipGiftResBean.tagText

        }
        if (orderReviewVipGiftResBean.deduction.isNotEmpty()) {
            // With a zero deduction, only the yearly estimate is shown and the promotion line is
            // hidden.
            if (orderReviewVipGiftResBean.deduction.toDouble() == 0.0) {
                binding.tvPayVipPromotionHint.visibility = View.GONE
                binding.tvPayVipPriceTop2.visibility = View.GONE
                binding.tvPayVipTips.text = "开通后全年预估省"
                binding.tvPayVipPriceTop.text = "¥${orderReviewVipGiftResBean.yearDeduction}"


            } else {
                binding.tvPayVipPromotionHint.visibility = View.VISIBLE
                binding.tvPayVipPriceTop2.visibility = View.VISIBLE
                orderReviewVipGiftResBean.subtractVipPriceDeduction.let {
                    // when(true) runs the first branch whose condition holds. A "NaN" value fails
                    // both comparisons and falls to the empty else, which leaves the texts
                    // unchanged.
                    when (true) {
                        (it.toDouble() <= 0) -> {
                            // When the total difference is at most 0, the order saving goes on
                            // top. superVip "0" then shows "相当于 <vipPrice>元得会员", and any other
                            // value shows the yearly estimate.
                            binding.tvPayVipTips.text = "开通后本单预计省"
                            binding.tvPayVipPriceTop.text = "¥${orderReviewVipGiftResBean.deduction}"
                            if (superVip == "0") {// 非会员
                                binding.tvPayVipPromotionHint.text = "相当于"
                                binding.tvPayVipPriceTop2.text = orderReviewVipGiftResBean.vipPrice + "元得会员"

                            } else { // 是会员
                                binding.tvPayVipPromotionHint.text = "全年预估省"
                                binding.tvPayVipPriceTop2.text = "¥${orderReviewVipGiftResBean.yearDeduction}"

                            }


                        }
                        (it.toDouble() > 0) -> {

                            // Above 100 the second line shows the yearly estimate. For example,
                            // 150 gives the yearly figure, while 100 or 50 gives "相当于" plus
                            // vipPrice with "元得会员" appended directly, so "68" becomes "68元得会员".
                            if (it.toDouble() > 100) {
                                //全年预估省
                                binding.tvPayVipTips.text = "开通后本单预计省"
                                binding.tvPayVipPriceTop.text = "¥${orderReviewVipGiftResBean.deduction}"
                                binding.tvPayVipPromotionHint.text = "全年预估省"
                                binding.tvPayVipPriceTop2.text = "¥${orderReviewVipGiftResBean.yearDeduction}"
                            } else {
                                binding.tvPayVipTips.text = "开通后本单预计省"
                                binding.tvPayVipPriceTop.text = "¥${orderReviewVipGiftResBean.deduction}"

                                // 总差价大于0
                                binding.tvPayVipPromotionHint.text = "相当于"
                                binding.tvPayVipPriceTop2.text = orderReviewVipGiftResBean.vipPrice + "元得会员"
                            }


                        }
                        else -> {}
                    }
                }

            }


            // The gift price is handled only when deduction is non-empty. It is read as a
            // decimal, so "99.5" is accepted. The label is hidden first and shown only at 100 or more, so
            // "120" shows and "99" stays hidden.
            orderReviewVipGiftResBean.giftPrice?.let { gifPrice ->

                binding.textGiftPrice.visibility = View.GONE
                if (gifPrice.toDouble() >= 100) {
                    binding.textGiftPrice.visibility = View.VISIBLE
                    binding.textGiftPrice.text = "(价值${gifPrice}元)"

                }
            }


        }

    }


    /**
     * 设置vip价格
     */
    fun setVipPrice(vipPrice: String) {
        binding.tvPayVipPrice.text = vipPrice
    }

    /**
     * 设置vip是否开启
     */
    fun setVipStatus(hasVip: Boolean) {
        if (hasVip){
            // The event is sent on every call with true, so repeated calls send it repeatedly.
            SensorsManager.newInstance().membershipOptinClick(0)
        }
        // Picks the selected or unselected icon according to hasVip.
        binding.ivPayOpenVip.setImageResource(
            if (hasVip) R.mipmap.icon_vip_selected2 else R.mipmap.icon_vip_unselected2
        )

    }

    private fun setVipSave(savePrice: String) {
    }


}
