/*
 * Shows the gift section of an order detail in one of two layouts chosen by giveOrderType: a
 * record list with a claim status for "2", or a single sender card for "3". initData picks the
 * layout and hands off to setOrderGiftRecord or setOrderGift. The record path adds one
 * GoodGiftItemView per record and works out the unclaimed count. When some remain, it shows a
 * button that calls mOnClickGiftListener, and formatTimestamp renders the last gift time.
 */
package com.evdetix.app.order.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evdetix.app.common.data.DataFactory
import com.evdetix.app.order.R
import com.evdetix.app.order.data.entity.OrderDetailEntity
import com.evdetix.app.order.data.entity.OrderGiftEntity
import com.evdetix.app.order.databinding.OrderViewGiftRecordContainerBinding
import com.evdetix.lib_base.ext.toIntIfNull
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import java.text.SimpleDateFormat
import java.util.Date

class GoodsGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : BaseCustomView<OrderDetailEntity>(context, attrs, defStyleAttr) {

    private val binding: OrderViewGiftRecordContainerBinding by CustomViewDataBindingDelegate(OrderViewGiftRecordContainerBinding::class.java)

    var mOnClickGiftListener: (() -> Unit)? = null

    override fun initData(t: OrderDetailEntity) {
        // Any other giveOrderType, or "3" with a null orderGiftRes, changes no visibility, so the
        // view keeps whatever state it had before.
        if (t.giveOrderType=="2"){
            binding.clGift.visible(false)
            binding.llGiftRecord.visible(true)
            setOrderGiftRecord(t)
        }else if (t.giveOrderType=="3"){
            t.orderGiftRes?.let {
                binding.clGift.visible(true)
                binding.llGiftRecord.visible(false)
                setOrderGift(it)
            }
        }
    }

    private fun setOrderGift(t: OrderGiftEntity){
        binding.run {
            // The caption reads "<nickname> gifted" and uses the sender's nickname.
            tvGiftRemarks.text=String.format("%s赠送",t.fromUserNickname)
            tvGiftContent.text=t.context
            ImageLoaderManager.getInstance().loadHttpCircle(t.fromUserAvatar, ivGiftCover, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
        }
    }

    private fun setOrderGiftRecord(t: OrderDetailEntity){
        val giftCount=t.giveCount.toIntIfNull(0)
        val records=t.orderGiftRecordResList
        // For a null or empty list the old children are not removed, only hidden.
        if (!records.isNullOrEmpty())
        {
            binding.giftContainer.removeAllViews()
            records.forEach {
                GoodGiftItemView(context).also { v->
                    v.setData(it)
                    binding.giftContainer.addView(v)
                }
            }
            binding.giftContainer.visible(true)
        }else{
            binding.giftContainer.visible(false)
        }
        val isGood= DataFactory.instance.isEntityGood(t.orderableType)
        // The unclaimed count is giveCount minus the record count, with a null list counting as 0.
        // For example, giveCount 3 with 1 record gives "bought 3 in total, 2 to be claimed" for
        // non-good types, or just "to be claimed" when isEntityGood is true; with 3 records it
        // falls to the "all claimed" branch.
        if (giftCount>(t.orderGiftRecordResList?.size?:0)) {
            binding.tvGiftStatus.text=if (isGood) "待领取" else "共购买${giftCount}份，${giftCount - (t.orderGiftRecordResList?.size?:0)}份待领取"
            binding.tvGift.visible(true)
            binding.tvGift.setOnClickListener {
                mOnClickGiftListener?.invoke()
            }
        }else{
            binding.tvGiftStatus.text=if (isGood) "已领取" else "共购买${giftCount}份，全部已领取"
            binding.tvGift.visible(false)
        }
        // The last-gift line starts hidden and is shown only for orderStatus 15 with a non-empty
        // lastGiftTime, which is parsed as epoch milliseconds.
        binding.tvUpTime.visibility= View.GONE
        if (t.orderStatus==15){
            binding.tvUpTime.visibility= View.VISIBLE
            binding.tvUpTime.text=if(t.lastGiftTime.isNullOrEmpty()) {binding.tvUpTime.visibility= View.GONE;""}else {binding.tvUpTime.visibility= View.VISIBLE;"上次赠送：${formatTimestamp(t.lastGiftTime!!.toLong())}"}
        }
    }

    /**
     * Uses the device's default locale and time zone, so the same timestamp prints differently
     * across zones.
     */
    fun formatTimestamp(timestamp: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return simpleDateFormat.format(Date(timestamp))
    }
}
