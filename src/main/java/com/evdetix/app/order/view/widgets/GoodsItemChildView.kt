/*
 * Binds one goods entity to a single row: name, cover image and status label, with a gift variant.
 * Gift rows show a tag instead of the status and become clickable, opening their jumpTo scheme
 * through IntentManager.
 */
package com.evdetix.app.order.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.evdetix.app.order.R
import com.evdetix.app.order.data.entity.GoodListEntity
import com.evdetix.app.order.databinding.OrderViewGoodsItemChildBinding
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

class GoodsItemChildView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        BaseCustomView<GoodListEntity>(context, attrs){

    private val binding: OrderViewGoodsItemChildBinding by CustomViewDataBindingDelegate(OrderViewGoodsItemChildBinding::class.java)

    override fun initData(t: GoodListEntity) {
        Log.d("GoodsItemChildView", "isGift:"+t.isGift)
        if (t.isGift){
            binding.tvGiftTag.visibility= View.VISIBLE
            binding.tvStatus.visibility= View.GONE
            binding.tvName.text="\t\t\t\t\t\t${t.name}"
        }else{
            binding.tvGiftTag.visibility= View.GONE
            binding.tvStatus.visibility= View.VISIBLE
            binding.tvName.text=t.name
        }
        // The listener is set only for gifts; a null jumpTo is passed as an empty string.
        if (t.isGift) binding.constraintLayout.setOnClickListener {
            IntentManager.schemeJump(baseContext, t.jumpTo ?: "")
        }

        ImageLoaderManager.getInstance().loadHttpStrokeBorder(t.pic, binding.ivCover, R.mipmap.public_default_vertical, 4.dp, 1, ResUtils.getResColor(R.color.public_color_0xffeeeeee))

        binding.tvStatus.text=t.statusName
        // This runs after the gift branch, so activity or club entries hide the status even when
        // the non-gift branch showed it, though its text is still assigned.
        if (t.getIsActivity() || t.getIsCLUB()){
            binding.tvStatus.visibility= View.GONE
        }
    }
}
