/*
 * A purchase control bar with buy-now, add-to-cart and cart controls, each forwarding its click to
 * an optional OnBuyCallback. The callback field is read at click time, so it can be set after
 * construction, and clicks do nothing while it is null. setCartNum keeps the badge on
 * tvShoppingCarNum in step with the cart count, and initData has no effect.
 */
package com.evdetix.book.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evdetix.book.databinding.GoodsViewBottomPayControllerBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.toIntIfNull
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

class BookSelectGoodsControllerView : BaseCustomView<String> {
    private val binding: GoodsViewBottomPayControllerBinding by CustomViewDataBindingDelegate(GoodsViewBottomPayControllerBinding::class.java)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.apply {
            stvBuy.setOnClickListener {
                mOnBuyClickListener?.onBuyNow()
            }

            stvAddCart.setOnClickListener {
                mOnBuyClickListener?.onAddCart()
            }

            tvCart.setOnClickListener {
                mOnBuyClickListener?.onGoCart()
            }
        }
    }

    private var mOnBuyClickListener: OnBuyCallback? = null
    fun getMOnBuyClickListener(): OnBuyCallback? {
        return mOnBuyClickListener
    }

    fun setMOnBuyClickListener(mOnBuyClickListener: OnBuyCallback?) {
        this.mOnBuyClickListener = mOnBuyClickListener
    }

    /**
     * The badge is hidden whenever tvCart is not VISIBLE, INVISIBLE included, or the count parses
     * to 0; counts above 99 show "99+", so "120" displays "99+" and "7" displays "7".
     */
    fun setCartNum(count: String) {
        if (binding.tvCart.visibility == View.VISIBLE) {
            val unReadCount = count.toIntIfNull(0)
            if (unReadCount == 0) {
                UIUtils.visible(binding.tvShoppingCarNum, false)
            } else {
                UIUtils.visible(binding.tvShoppingCarNum, true)
                if (unReadCount <= 99) {
                    binding.tvShoppingCarNum.text = "$unReadCount"
                } else {
                    binding.tvShoppingCarNum.text = java.lang.String.format("%d+", 99);
                }
            }
        } else {
            UIUtils.visible(binding.tvShoppingCarNum, false)
        }
    }

    override fun initData(t: String) {

    }

    /**
     * Implementers get one call with no arguments for each tap on the matching control.
     */
    interface OnBuyCallback {
        fun onBuyNow()
        fun onAddCart()
        fun onGoCart()
    }


}
