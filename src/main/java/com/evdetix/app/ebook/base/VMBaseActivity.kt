package com.evdetix.app.ebook.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Base of the reader's screens: shows [binding]'s root, then calls [onActivityCreated] and
 * [observeLiveBus]. The activity is a coroutine scope on the main thread, cancelled in onDestroy.
 */
abstract class VMBaseActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity(),
    CoroutineScope by MainScope() {

    abstract val binding: VB

    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onActivityCreated(savedInstanceState)
        observeLiveBus()
    }

    open fun onActivityCreated(savedInstanceState: Bundle?) {
    }

    open fun observeLiveBus() {
    }

    /** Gives the navigation bar the colour of the window's background. */
    fun upNavigationBarColor() {
        val background = window.decorView.background
        if (background is android.graphics.drawable.ColorDrawable) {
            window.navigationBarColor = background.color
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
