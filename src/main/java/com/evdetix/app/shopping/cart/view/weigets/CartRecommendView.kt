/*
 * Cart view typed to a list of recommendation entities. Its initData body is empty, so data passed
 * to it changes nothing on screen.
 */
package com.evdetix.app.shopping.cart.view.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.common.data.entity.RecommendEntity
import com.evdetix.lib_base.ui.view.BaseCustomView

class CartRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseCustomView<List<RecommendEntity>>(context, attrs) {


    override fun initData(t: List<RecommendEntity>) {

    }
}
