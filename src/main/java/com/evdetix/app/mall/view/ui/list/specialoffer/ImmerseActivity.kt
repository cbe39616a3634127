package com.evdetix.app.mall.view.ui.list.specialoffer

import androidx.viewbinding.ViewBinding
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_base.utils.StatusBarUtil

/**
 * Activity drawn under a transparent status bar with dark status-bar icons.
 */
abstract class ImmerseActivity<VB : ViewBinding> : BaseActivity<VB>() {

    override fun setContentAfter() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        StatusBarUtil.setLightMode(this, true)
    }
}
