/*
 * Fills one reusable goods row from a GoodListEntity with the name, price, quantity, cover and a
 * customization label. It then branches on isOrderList. In list mode it hides the status, express,
 * child-item and refund-entry views and shows refundStatus as a tip. Otherwise it sets the cover
 * margins, adds a GoodsItemChildView for each child item, and shows the refund entry, the refund
 * tip, the status text and the logistics number. isOrderList and wxShopSource are read only inside
 * initData, so they must be set before data is bound.
 */
package com.evdetix.app.order.view.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.app.order.R
import com.evdetix.app.order.data.entity.GoodListEntity
import com.evdetix.app.order.databinding.OrderListGoodItemBinding
import com.evdetix.lib_base.ext.toCnyPrice
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.UIUtils.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.ToastUtils

/**
 * 订单列表订单下商品的自定义View
 */
class OrderListGoodItemView @JvmOverloads constructor (context: Context, attrs: AttributeSet?=null, defStyleAttr:Int=0)
    : BaseCustomView<GoodListEntity>(context, attrs, defStyleAttr) {

    private val binding: OrderListGoodItemBinding by CustomViewDataBindingDelegate(OrderListGoodItemBinding::class.java)
    /**
     * True picks the compact list layout and leaves the VIP labels untouched.
     */
    public var isOrderList: Boolean = false //是否是订单列表？

    /**
     * Only "1" hides the price; any other value shows it.
     */
    public var wxShopSource: String = "0" //是否是微信小店？

    /**
     * First read happens just before the first status color change, so it keeps the layout's
     * original colors. That lets a reused row go back from gray to the default color.
     */
    private val defaultStatusColors by lazy { binding.tvStatus.textColors }

    override fun initData(t: GoodListEntity) {
        binding.tvBookName.text = t.name ?: ""
        binding.tvPrice.text = t.price.toCnyPrice()
        if (!isOrderList) { //不是订单列表时显示会员文案
            // A price type of "2" shows the VIP mark and the saving text built from
            // vipSingleDeductionPrice.
            if (t.excutePriceType == "2") {
                binding.ivVipMark.visible(true)
                binding.tvVipSavePrice.visible(true)
                binding.tvVipSavePrice.text = String.format("已为您节省¥%s", t.vipSingleDeductionPrice)
            } else {
                binding.ivVipMark.visible(false)
                binding.tvVipSavePrice.visible(false)
            }
        }
        // For example, quantity 3 gives "x3", and a null quantity gives "x0".
        binding.tvNum.text = String.format("%s%d", "x", t.quantity ?: 0)

        Log.d("devtag","==OrderListGoodItemView====name====55===="+t.name)
        Log.d("devtag","==OrderListGoodItemView====t.bookCoverId====56===="+t.bookCoverId)
        Log.d("devtag","==OrderListGoodItemView====t.bookCoverText===57====="+t.bookCoverText)
        //定制
        binding.textCustomized.visibility = View.GONE
        // The label is shown only when both bookCoverText and bookCoverId are non-empty. It is
        // reset to GONE just above so a reused row drops the previous item's label.
        if (!TextUtils.isEmpty(t.bookCoverText) && !TextUtils.isEmpty(t.bookCoverId)) {
            binding.textCustomized.visibility = View.VISIBLE
            binding.textCustomized.text = t.bookCoverText.toString()
        }

        //购物车发货对应的子订单
        binding.llChild.removeAllViews()
        // List mode uses refundStatus as the tip text. Detail mode uses refundInfo for the tip and
        // refundStatus for the clickable refund entry.
        if (isOrderList) { //订单列表显示商品信息
            binding.tvStatus.visible(false)
            binding.groupExpressNumber.visible(false)
            binding.llChild.visible(false)
            binding.flRefund.visible(false)
            val refundStatus = t.refundStatus
            //显示退款售后tips
            if (refundStatus.isNullOrEmpty()) {
                binding.tvRefundTip.visible(false)
            } else {
                binding.tvRefundTip.visible(true)
                binding.tvRefundTip.text = refundStatus
            }
        } else {
            // Sets 20dp top margins on the cover and the divider, in detail mode only.
            val paramsCur =
                binding.ivBookCover.layoutParams as ConstraintLayout.LayoutParams
            paramsCur.topMargin = UIUtils.getDp(20)
            binding.ivBookCover.layoutParams = paramsCur

            val paramsFlCur =
                binding.lineGoodsItem.layoutParams as ConstraintLayout.LayoutParams
            paramsFlCur.topMargin = UIUtils.getDp(20)
            binding.lineGoodsItem.layoutParams = paramsFlCur

            // True when childItems is null (null != false) or empty. The earlier removeAllViews
            // keeps rebinding from stacking duplicate child rows.
            if (t.childItems?.isNullOrEmpty() != false) {
                binding.llChild.visible(false)
            } else { //有子订单需要显示，购物车订单发货
                binding.llChild.visible(true)
                t.childItems?.forEach {
                    val view = GoodsItemChildView(context)
                    view.setData(it)
                    binding.llChild.addView(view)
                }
            }
            //显示退款状态
            val refundStatus = t.refundStatus
            if (refundStatus.isNullOrEmpty()) {
                binding.flRefund.visible(false)
            } else {
                binding.flRefund.visible(true)
                binding.tvRefund.text = refundStatus
            }
            //显示退款售后tips
            val refundInfo = t.refundInfo
            if (refundInfo.isNullOrEmpty()) {
                binding.tvRefundTip.visible(false)
            } else {
                binding.tvRefundTip.visible(true)
                binding.tvRefundTip.text = refundInfo
            }
            //显示商品状态
            val statusValue = if (t.presell.isNullOrEmpty()) t.statusName else t.presell
            // Activity, group-buy and club items never show a status, even when one is present.
            if (statusValue.isNullOrEmpty()
                || t.getIsActivity() || t.getIsCLUB()) { //活动团购、会员不显示状态
                binding.tvStatus.visible(false)
            } else {
                //订单状态文本
                binding.tvStatus.setTextColor(defaultStatusColors)
                // Only these two statuses are grayed. Every other status keeps the default color
                // restored just above.
                if (statusValue == "已发货" || statusValue == "已完成") {
                    binding.tvStatus.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.public_color_0xff969696,
                            null
                        )
                    )
                }
                binding.tvStatus.text = statusValue
                binding.tvStatus.visible(true)
            }
            //快递单号
            if (t.orderLogisticsInfoRes != null) {
                binding.groupExpressNumber.visible(true)
                binding.tvExpressNumber.text=String.format("%s 单号%s",t.orderLogisticsInfoRes!!.expressCompany,t.orderLogisticsInfoRes!!.logisticsNo)
                // The listener reads t.orderLogisticsInfoRes again at click time, not when it is
                // set.
                binding.tvCopyExpressNumber.setOnClickListener {
                    StringUtils.copyContentToClipboard(t.orderLogisticsInfoRes!!.logisticsNo)
                    ToastUtils.makeShortText(R.string.public_express_number_copy_success)
                }
            }else{
                binding.groupExpressNumber.visible(false)
            }
        }

        Log.d("devtag","=========是否是微信小店======wxShopSource:"+wxShopSource)

        if(wxShopSource=="1"){
            binding.tvPrice.visibility=View.GONE
        }else{
            binding.tvPrice.visibility=View.VISIBLE
        }
        //显示封面
        binding.ivBookCover.setData(CornerMarkImageEntity().apply {
            hasBorder=false
            scaleType = ImageView.ScaleType.FIT_CENTER
            picUrl = t.pic
            productType = t.productType
            subType = t.subType
        })

        //点击退款跳转
        binding.flRefund.setOnClickListener {
            // A null refundJumpTo is passed as an empty string. The entry stays hidden in list
            // mode and whenever refundStatus is empty.
            IntentManager.schemeJump(baseContext,t.refundJumpTo?:"")
        }

        //点击定制跳转
        binding.textCustomized.setOnClickListener {
            // Clicks do nothing when bookCoverId is null. The label is only visible when the id is
            // non-empty.
            if (t.bookCoverId != null) {
                IntentManager.wxSchemeJump(baseContext, t.bookCoverId!!)
            }
        }
    }
}
