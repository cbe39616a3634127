/*
 * Binds one order goods entry, a GoodListEntity, into a custom view that shows its name, price,
 * quantity, cover image and order state. isOrderList and wxShopSource are read only inside
 * initData, so they must be set before data is bound. With isOrderList true, initData hides the
 * detail views and shows only the refund status. Otherwise it lists gifts and child items as rows
 * and shows customization, refund, status and logistics views. After either branch, a wxShopSource
 * value of "1" hides the price and order-state views, and some product types turn off the VIP
 * views.
 */
package com.evdetix.app.order.view.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.order.R
import com.evdetix.app.order.data.entity.GoodListEntity
import com.evdetix.app.order.databinding.OrderViewGoodItemBinding
import com.evdetix.lib_base.ext.toCnyPrice
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.ToastUtils

class GoodItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<GoodListEntity>(context, attrs, defStyleAttr) {
    /**
     * The value "1" hides price, status, logistics and refund views and shows textWxOrder; the
     * item's own wxShopSource has the same effect, so either one is enough.
     */
    var wxShopSource = "0"
    /**
     * True selects the compact list layout; false selects the full detail layout with child rows,
     * status and logistics.
     */
    var isOrderList = false
    private val binding: OrderViewGoodItemBinding by CustomViewDataBindingDelegate(
        OrderViewGoodItemBinding::class.java
    )
    private val defaultPriceColors by lazy { binding.tvPrice.textColors }

    override fun initData(t: GoodListEntity) {
        // A null name becomes empty text, so a reused view never keeps the previous item's name.
        binding.tvBookName.setText(t.name ?: "")
        binding.tvPrice.setText(t.price.toCnyPrice())
        binding.tvPrice.setTextColor(defaultPriceColors)
        if (!isOrderList) {
            if (t.excutePriceType == "2") {
                binding.ivVipMark.visible(true)
                binding.tvVipSavePrice.visible(true)
                binding.tvVipSavePrice.setText(String.format("已为您节省¥%s", t.vipSingleDeductionPrice))
            } else {
                binding.ivVipMark.visible(false)
                binding.tvVipSavePrice.visible(false)
            }
        }
        // For example, quantity 3 gives "x3", and a null quantity gives "x0".
        binding.tvNum.setText(String.format("%s%d", "x", t.quantity ?: 0))
        // Cleared on every bind in both modes, so rows from an earlier item never pile up in the
        // container.
        binding.llChild.removeAllViews()
        // In list mode tvRefundTip shows refundStatus. Detail mode uses it for refundInfo instead.
        if (isOrderList) {
            binding.tvStatus.visible(false)
            binding.groupExpressNumber.visible(false)
            binding.llChild.visible(false)
            binding.flRefund.visible(false)
            val refundStatus = t.refundStatus
            if (refundStatus.isNullOrEmpty()) {
                binding.tvRefundTip.visible(false)
            } else {
                binding.tvRefundTip.visible(true)
                binding.tvRefundTip.setText(refundStatus)
            }
        } else {
            // Layout params are assigned back to the view so the 20dp top margin takes effect.
            val ivBookCoverLayoutParams = binding.ivBookCover.layoutParams as ConstraintLayout.LayoutParams
            ivBookCoverLayoutParams.topMargin = UIUtils.getDp(20)
            binding.ivBookCover.layoutParams = ivBookCoverLayoutParams
            val lineGoodsItemLayoutParams = binding.lineGoodsItem.layoutParams as ConstraintLayout.LayoutParams
            lineGoodsItemLayoutParams.topMargin = UIUtils.getDp(20)
            binding.lineGoodsItem.layoutParams = lineGoodsItemLayoutParams
            Log.d("zdl", "===76=====it.itemGiftList========" + t.itemGiftList.size)
            Log.d("zdl", "===76=====it.itemGiftList========" + t.itemGiftList.toList().toString())
            // Rows are built in order: the item's own gifts, then each child item followed by its
            // gifts. For example, one gift plus two children with one gift each gives gift, child
            // 1, its gift, child 2, its gift, which is five rows. Each gift row carries only name,
            // pic, jumpTo and isGift set to true.
            val mDatas: MutableList<GoodListEntity> = ArrayList()
             t.itemGiftList.forEach {
                val goodListEntity = GoodListEntity()
                goodListEntity.name = it.name
                goodListEntity.pic = it.picv
                goodListEntity.isGift = true
                goodListEntity.jumpTo = it.jumpTo
                mDatas.add(goodListEntity)
            }

            if (t.childItems != null) {
                //加入子商品及其赠品
                for (i in 0 until t.childItems!!.size) {
                    val mData = t.childItems!![i]
                    mDatas.add(mData)
                     mData.itemGiftList.forEach {
                        val goodListEntity = GoodListEntity()
                        goodListEntity.name = it.name
                        goodListEntity.pic = it.picv
                        goodListEntity.isGift = true
                        goodListEntity.jumpTo = it.jumpTo
                        mDatas.add(goodListEntity)
                    }
                }

            }

            // The container is hidden when there are no gifts and no children.
            binding.llChild.visible(mDatas.size != 0)
             mDatas.forEach {
                val goodsItemView = GoodsItemChildView(context)
                goodsItemView.setData(it)
                binding.llChild.addView(goodsItemView)
            }

            Log.d("zdl","==GoodItemView====name====86===="+t.name)
            Log.d("zdl","==GoodItemView====t.bookCoverId====86===="+t.bookCoverId)
            Log.d("zdl","==GoodItemView====t.bookCoverText===87====="+t.bookCoverText)
            if (!TextUtils.isEmpty(t.bookCoverText) && !TextUtils.isEmpty(t.bookCoverId)) {
                binding.textCustomizedDetails.setVisibility(VISIBLE)
                binding.textCustomizedDetails.setText("${t.bookCoverText}")

            } else {
                binding.textCustomizedDetails.setVisibility(GONE)
            }

            // In detail mode refundStatus labels the refund button, and refundInfo fills the tip
            // below.
            val refundStatus = t.refundStatus
            if (refundStatus.isNullOrEmpty()) {
                binding.flRefund.visible(false)
            } else {
                binding.flRefund.visible(true)
                binding.tvRefund.setText(refundStatus)
            }

            val refundInfo = t.refundInfo
            if (refundInfo.isNullOrEmpty()) {
                binding.tvRefundTip.visible(false)
            } else {
                binding.tvRefundTip.visible(true)
                binding.tvRefundTip.setText(refundInfo)
            }

            // A non-empty presell value wins over statusName. The status view is hidden when the
            // chosen value is empty or the item is an activity.
            val status = if (!t.presell.isNullOrEmpty()) t.presell else t.statusName
            if (status.isNullOrEmpty() || t.getIsActivity()) {
                binding.tvStatus.visible(false)
            } else {
                // Only these two status strings switch the text to grey; other statuses keep
                // whatever color the view already has.
                if (status == "已发货" || status == "已完成") {
                    binding.tvStatus.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.public_color_0xff969696,
                            null
                        )
                    )
                }
                binding.tvStatus.setText(status)
                binding.tvStatus.visible(true)
            }

            // The copy button puts only logisticsNo on the clipboard, not the company name.
            if (t.orderLogisticsInfoRes != null) {
                binding.groupExpressNumber.visible(true)
                binding.tvExpressNumber.setText(
                    String.format(
                        "%s 单号%s",
                        t.orderLogisticsInfoRes.expressCompany,
                        t.orderLogisticsInfoRes.logisticsNo
                    )
                )
                binding.tvCopyExpressNumber.setOnClickListener {
                    StringUtils.copyContentToClipboard(t.orderLogisticsInfoRes.logisticsNo)
                    ToastUtils.makeShortText(R.string.public_express_number_copy_success)
                }
            } else {
                binding.groupExpressNumber.visible(false)
            }
        }
        // Reset on every bind, so a reused view shows the price again after an earlier item had
        // hidden it.
        binding.textWxOrder.setVisibility(GONE)
        binding.tvPrice.setVisibility(VISIBLE)
        Log.d("zdl", "====GoodItemView====initData====134========$wxShopSource")
        Log.d("zdl", "====GoodItemView====initData====135========" + t.wxShopSource)
        if (wxShopSource == "1") {
            binding.textWxOrder.setVisibility(VISIBLE)
            binding.tvRefundTip.setVisibility(GONE)
            binding.tvPrice.setVisibility(GONE)
            binding.tvStatus.setVisibility(GONE)
            binding.tvExpressNumber.setVisibility(GONE)
            binding.tvCopyExpressNumber.setVisibility(GONE)
            binding.flRefund.setVisibility(GONE)
        }
        // This applies the same hiding as the block above, keyed on the item's field rather than
        // the view's.
        when(t.wxShopSource){
            ("1") -> {
                binding.textWxOrder.setVisibility(VISIBLE)
                binding.tvRefundTip.setVisibility(GONE)
                binding.tvPrice.setVisibility(GONE)
                binding.tvStatus.setVisibility(GONE)
                binding.tvExpressNumber.setVisibility(GONE)
                binding.tvCopyExpressNumber.setVisibility(GONE)
                binding.flRefund.setVisibility(GONE)

            }

        }


        // The cover shows the item picture uncropped and without a border; productType and subType
        // go along with the picture URL.
        val entity = CornerMarkImageEntity().apply {
            hasBorder = false
            scaleType = ImageView.ScaleType.FIT_CENTER
            picUrl = t.pic
            productType = t.productType

            subType = t.subType
        }
        binding.ivBookCover.setData(entity)

        //退款
        binding.flRefund.setOnClickListener {
            // A null refundJumpTo is passed on as an empty string.
            IntentManager.schemeJump(baseContext, t.refundJumpTo ?: "")
        }
        binding.textCustomizedDetails.setOnClickListener {
            // The click does nothing when bookCoverId is null.
            t.bookCoverId?.let { it1 -> IntentManager.wxSchemeJump(baseContext, it1) }
        }
        //部分商品类型不显示会员价
        if ("13" == t.productType || "14" == t.productType || "15" == t.productType || "21" == t.productType) {
            binding.tvVipSavePrice.visible(false)
            binding.ivVipMark.visible(false)
            binding.tvPrice.setTextColor(binding.tvPrice.resources.getColor(R.color.public_color_0xffd0021b))
        }
    }

}
