package com.evdetix.app.order.view.ui.refund

import androidx.viewbinding.ViewBinding
import com.evdetix.lib_base.ui.activity.BaseActivity

/**
 * Base of the refund screens whose layout carries its own title bar; the lifecycle is BaseActivity's.
 */
abstract class BaseVBTitleActivity<VB : ViewBinding> : BaseActivity<VB>()
