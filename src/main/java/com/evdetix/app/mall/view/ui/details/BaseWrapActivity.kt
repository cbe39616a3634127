package com.evdetix.app.mall.view.ui.details

import androidx.viewbinding.ViewBinding
import com.evdetix.lib_base.ui.activity.BaseActivity

/**
 * Base of the goods detail screen; the lifecycle is BaseActivity's.
 */
abstract class BaseWrapActivity<VB : ViewBinding> : BaseActivity<VB>()
