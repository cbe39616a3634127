package com.evdetix.app.main.secondary

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * HomeSecondaryActivity seen through the page's own types: getViewModel() is the shared discover
 * view model and getBinding() the activity_home_secondary binding, cast to VM and VB.
 */
abstract class BaseSecondaryHomeActivity<VM : ViewModel, VB : ViewBinding> : HomeSecondaryActivity() {

    @Suppress("UNCHECKED_CAST")
    @JvmName("getSecondaryViewModel")
    fun getViewModel(): VM = viewModel as VM

    @Suppress("UNCHECKED_CAST")
    @JvmName("getSecondaryBinding")
    fun getBinding(): VB = binding as VB
}
