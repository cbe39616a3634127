/*
 * Empty-cart placeholder on a rounded white background. The init block passes Unit to setData, and
 * initData builds a MultiStateLayout fixed in its empty state, with an empty icon, an empty-cart
 * caption and a 126 dp image. That layout is added as a child that fills the width, wraps its
 * height and is centred.
 */
package com.evdetix.app.shopping.cart.view.weigets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.evdetix.app.shopping.cart.R
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.view.MultiStateLayout

class EmptyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : BaseCustomView<Unit>(context, attrs) {


    init {
        setBackgroundResource(R.drawable.public_shape_radus6_color_wihte2)
        setData(Unit)
    }

    override fun initData(t: Unit) {
        val multiStateLayout = MultiStateLayout(context)
        multiStateLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
        // The state is set before the empty icon and text are supplied.
        multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY)
        multiStateLayout.setLoadEmptyTest(R.mipmap.public_icon_empty, "购物车还是空的")
        multiStateLayout.setEmptyImageSize(UIUtils.getDp(126))
        addView(multiStateLayout)
    }
}
