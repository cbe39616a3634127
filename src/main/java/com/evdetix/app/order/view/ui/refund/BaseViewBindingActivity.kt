package com.evdetix.app.order.view.ui.refund

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Activity whose layout comes from the [viewBinding] property. Same order as BaseActivity: extras
 * to getBundle, content view, then preInit, initListener and initData.
 */
abstract class BaseViewBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    abstract val viewBinding: VB

    /** Read once; later reads return the same binding. */
    val binding: VB by lazy { viewBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.extras?.let {
            getBundle(it)
        }
        setContentView(binding.root)
        preInit()
        initListener()
        initData()
    }

    open fun getBundle(bundle: Bundle) {}

    open fun preInit() {}

    open fun initListener() {}

    abstract fun initData()
}
