/*
 * A bottom bar view with an add-to-cart button and a cart entry; it forwards their clicks to an
 * optional OnCLickListener and shows a cart count badge. The click handlers are attached once in
 * the constructor but read the listener field only when clicked. A listener set or replaced later
 * therefore takes effect, and while it is null clicks are ignored. initData has no effect.
 */
package com.evdetix.book.view

import android.content.Context
import android.util.AttributeSet
import com.evdetix.book.databinding.ArticleShoppingCartViewBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.toIntIfNull
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.lxj.androidktx.core.isVisible

class ArticleShoppingCartView : BaseCustomView<String> {
    private val binding: ArticleShoppingCartViewBinding by CustomViewDataBindingDelegate(ArticleShoppingCartViewBinding::class.java)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.apply {
            stvAddCart.setOnClickListener {
                this@ArticleShoppingCartView.mOnClickListener?.onAddCart()
            }

            tvCart.setOnClickListener {
                this@ArticleShoppingCartView.mOnClickListener?.onGoCart()
            }
        }
    }

    /**
     * The badge shows only while tvCart is visible and the parsed count is nonzero; "5" shows "5",
     * "150" shows "99+", and 0 is passed to toIntIfNull as the fallback.
     */
    fun setCartNum(count: String) {
        if (binding.tvCart.isVisible()) {
            val num = count.toIntIfNull(0)
            if (num == 0) {
                UIUtils.visible(binding.tvShoppingCarNum, false)
            } else {
                UIUtils.visible(binding.tvShoppingCarNum, true)
                if (num <= 99) {
                    binding.tvShoppingCarNum.text = "$num"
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

    private var mOnClickListener: OnCLickListener? = null
    fun getMOnClickListener(): OnCLickListener? {
        return mOnClickListener
    }

    fun setMOnClickListener(mOnClickListener: OnCLickListener?) {
        this.mOnClickListener = mOnClickListener
    }


    interface OnCLickListener {
        fun onAddCart()
        fun onGoCart()
    }
}
