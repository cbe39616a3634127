/*
 * Hosts a single CartFragment in R.id.container and turns off the floating player for this
 * activity first. Back presses go to the fragment first: when isShowView returns true, the press
 * is not passed on.
 */
package com.evdetix.app.shopping.cart.view.ui.list

import com.evdetix.app.common.CommonApp
import com.evdetix.app.shopping.cart.R
import com.evdetix.app.shopping.cart.databinding.CartActivityListBinding
import com.evdetix.lib_base.ext.inTransaction

import dagger.hilt.android.AndroidEntryPoint

/**
 *  description：购物车页面
 */

@AndroidEntryPoint
class CartActivity : Hilt_CartActivity<CartActivityListBinding>() {

    /**
     * Created together with the activity, so onBackPressed can query the same fragment that
     * initData adds.
     */
    val newInstance: CartFragment = CartFragment.newInstance()

    override fun getViewBinding(): CartActivityListBinding =
        CartActivityListBinding.inflate(layoutInflater)


    override fun initData() {
        //关闭悬浮播放器显示
        CommonApp.lifecycleMap[this]?.run {
            mIsFloatCanShow = false
        }
        supportFragmentManager.inTransaction {
            add(R.id.container, newInstance, "CartFragment")
        }

    }

    override fun onBackPressed() {
        if (!newInstance.isShowView()) {
            super.onBackPressed()
        }
    }


}
