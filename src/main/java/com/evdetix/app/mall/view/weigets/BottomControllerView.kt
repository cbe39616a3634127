/*
 * Renders the bottom action bar of a goods detail screen from a PaperBookDetailResp and sends its
 * clicks to an OnBuyCallback. initData picks one of two layouts by hasEntityGoods(). The entity
 * layout shows cart, add-to-cart and buy controls, while the other layout shows only stvBuyNow
 * beside service. Within each layout, status, stock and purchase checks choose either a disabled
 * label or an enabled buy action. setCartNum fills the cart badge only while tvCart is visible, so
 * it depends on initData having run first.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.PaperBookDetailResp
import com.evdetix.app.mall.databinding.GoodsViewBottomControllerBinding
import com.evdetix.lib_base.ext.otherwise
import com.evdetix.lib_base.ext.toIntIfNull
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ext.yes
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.utils.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BottomControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    BaseCustomView<PaperBookDetailResp>(context, attrs) {


    /**
     * Clicks read this field when they fire, so for clicks it may be set after initData. The
     * onGetCartNumber request inside initData is sent only if this field is already set.
     */
    var mOnBuyClickListener: OnBuyCallback? = null
    /**
     * Binding for the bottom bar layout, resolved through CustomViewDataBindingDelegate from the
     * generated binding class.
     */
    private val binding: GoodsViewBottomControllerBinding by CustomViewDataBindingDelegate(
        GoodsViewBottomControllerBinding::class.java
    )

    /**
     * Holds the hasEntityGoods() result from the latest initData call and stays false until
     * initData runs.
     */
    var hasEntityGood = false

    /**
     * In each layout the checks run in priority order and the first match wins. Click handlers
     * capture t and entityGood from this call.
     */
    override fun initData(t: PaperBookDetailResp) {
        val entityGood: Boolean
        entityGood = t.hasEntityGoods()
        this.hasEntityGood = entityGood
        entityGood.yes {
            // Status "0" outranks stock. Every control except stvBuyNow is hidden, and stvBuyNow
            // is disabled with the off-shelf label in the d1d1d1 color.
            if (t.status == "0") {
                binding.service.visible(false)
                binding.tvCart.visible(false)
                binding.stvBuy.visible(false)
                binding.stvAddCart.visible(false)
                binding.stvBuyNow.visible(true)
                binding.stvBuyNow.isEnabled = false
                binding.stvBuyNow.text = "已下架"
                binding.stvBuyNow.setSolidColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
                binding.stvBuyNow.setClickColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
            } else if (t.productActualPropertyRes?.stock.isNullOrEmpty() || t.productActualPropertyRes?.stock == "0") {
                binding.service.visible(true)
                binding.tvCart.visible(true)
                binding.stvAddCart.visible(false)
                binding.stvBuy.visible(false)
                binding.stvBuyNow.visible(true)
                binding.stvBuyNow.isEnabled = false
                binding.stvBuyNow.text = "已售罄"
                binding.stvBuyNow.setSolidColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
                binding.stvBuyNow.setClickColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
            } else {
                // In stock, both buy and add-to-cart are shown. A limitStatus of "0" paints them
                // with the 6F6F6F and 949494 colors, and any other value uses the d10821 and
                // e64444 ones.
                binding.service.visible(true)
                binding.tvCart.visible(true)
                binding.stvAddCart.visible(true)
                binding.stvBuy.visible(true)
                binding.stvBuy.text = "立即购买"
                binding.stvBuy.isEnabled = true
                binding.stvBuyNow.visible(false)
                Log.d("devlog","====BottomControllerView=====limitStatus===82====="+t.limitStatus)
                if (t.limitStatus=="0"){
                    binding.stvBuy.setClickColor(context.resources.getColor(R.color.public_color_6F6F6F))
                    binding.stvBuy.setSolidColor(context.resources.getColor(R.color.public_color_6F6F6F))
                    binding.stvAddCart.setClickColor(context.resources.getColor(R.color.public_color_949494))
                    binding.stvAddCart.setSolidColor(context.resources.getColor(R.color.public_color_949494))
                }else{
                    binding.stvBuy.setClickColor(context.resources.getColor(R.color.public_color_0xffd10821))
                    binding.stvBuy.setSolidColor(context.resources.getColor(R.color.public_color_0xffd10821))
                    binding.stvAddCart.setClickColor(context.resources.getColor(R.color.public_color_0xffe64444))
                    binding.stvAddCart.setSolidColor(context.resources.getColor(R.color.public_color_0xffe64444))
                }
                binding.stvBuy.setOnClickListener {
                    Log.d("devlog","====BottomControllerView=====limitStatus===95====="+t.limitStatus)
                    // Only limitStatus "1" reaches the callback. Any other value, including "0" or
                    // null, shows a purchase-limit toast instead, and the button stays enabled.
                    if (t.limitStatus=="1"){
                        // hasGroup is passed as true only when the field equals "1".
                        mOnBuyClickListener?.onBuyNow(t.hasGroup=="1", entityGood)
                    }else{
                        ToastUtils.makeShortText("当前商品已限购，您无法购买!")
                    }
                    // Tracking runs after the branch, so clicks that only produce the limit toast
                    // are tracked too.
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                binding.stvAddCart.setOnClickListener {
                    // Uses the same limitStatus gate as the buy button, with a cart-specific
                    // toast.
                    if (t.limitStatus=="1") {
                        mOnBuyClickListener?.onAddCart(t.hasGroup=="1", entityGood)
                    }else{
                        ToastUtils.makeShortText("当前商品已限购，您无法加入购物车!")
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            // 获取购物车数量
            if (t.status == "0") {
                // Off-shelf entity goods hide the badge and never request a count.
                binding.tvShoppingCarNum.visible(false)
            } else {
                // Asks the host for the cart count. The badge changes only when a count is passed
                // to setCartNum.
                mOnBuyClickListener?.onGetCartNumber()
            }
        }.otherwise {
            // Non-entity goods show only service and stvBuyNow, and the cart badge is hidden at
            // the end of this branch.
            binding.service.visible(true)
            binding.tvCart.visible(false)
            binding.stvAddCart.visible(false)
            binding.stvBuy.visible(false)
            binding.stvBuyNow.visible(true)
            // Bought-or-free is checked before status and stock. For example, a bought item with
            // status "0" shows the purchased label, not the off-shelf one.
            if (ProductManager.newInstance().checkFreeOrBought(t.bought, t.free)) {
                binding.stvBuyNow.isEnabled = false
                binding.stvBuyNow.text = "已购"
                binding.stvBuyNow.setSolidColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
                binding.stvBuyNow.setClickColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
            } else if (t.status == "0") {
                binding.stvBuyNow.isEnabled = false
                binding.stvBuyNow.text = "已下架"
                binding.stvBuyNow.setSolidColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
                binding.stvBuyNow.setClickColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
            } else if (t.productActualPropertyRes?.stock.isNullOrEmpty().or(false) || t.productActualPropertyRes?.stock == "0"
            ) {
                binding.stvBuyNow.isEnabled = false
                binding.stvBuyNow.text = "已售罄"
                binding.stvBuyNow.setSolidColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
                binding.stvBuyNow.setClickColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
            } else {
                // Only this case enables stvBuyNow and attaches its buy listener.
                binding.stvBuyNow.isEnabled = true
                binding.stvBuyNow.text = "立即购买"
                binding.stvBuyNow.setSolidColor(ResUtils.getResColor(R.color.public_color_0xffe64444))
                binding.stvBuyNow.setClickColor(ResUtils.getResColor(R.color.public_color_0xffe64444))
                binding.stvBuyNow.setOnClickListener {
                    mOnBuyClickListener?.onBuyNow(t.hasGroup=="1", entityGood)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            binding.tvShoppingCarNum.visible(false)
        }

        // These listeners are set in both layouts, but in the non-entity layout tvCart is hidden,
        // so a tap cannot reach it.
        binding.tvCart.setOnClickListener {
            mOnBuyClickListener?.onCallCart()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.service.setOnClickListener {
            // Passes the layout choice so the host knows which kind of goods the service request
            // came from.
            mOnBuyClickListener?.onCallService(entityGood)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    /**
     * The badge can show only when tvCart is visible. initData makes tvCart visible only for
     * entity goods whose status is not "0". In every other case the badge is hidden, whatever the
     * count.
     */
    fun setCartNum(count: String) {
        if (binding.tvCart.visibility == View.VISIBLE) {
            // Converted with 0 as the fallback, and a resulting 0 hides the badge.
            val cartNum = count.toIntIfNull(0)
            if (cartNum == 0) {
                binding.tvShoppingCarNum.visible(false)
            } else {
                binding.tvShoppingCarNum.visible(true)
                // Counts up to 99 show as they are, and larger ones are capped. For example, 5
                // shows "5" and 150 shows "99+".
                if (cartNum <= 99) {
                    binding.tvShoppingCarNum.text = cartNum.toString()
                } else {
                    binding.tvShoppingCarNum.text =
                        String.format(
                            "%d+",
                            99
                        )
                }
            }
        } else {
            binding.tvShoppingCarNum.visible(false)
        }
    }


    /**
     * Host-side actions. The hasGroup and entityGood flags come from the detail data, and only
     * initData calls onGetCartNumber.
     */
    interface OnBuyCallback {
        fun onBuyNow(hasGroup: Boolean, entityGood: Boolean)
        fun onAddCart(hasGroup: Boolean, entityGood: Boolean)
        fun onCallService(entityGood: Boolean)
        fun onCallCart()
        fun onGetCartNumber()
    }

}
