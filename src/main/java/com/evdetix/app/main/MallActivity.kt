/*
 * Hosts the book mall by setting the status bar and then adding a single MallFragment into
 * frame_layout.
 */
package com.evdetix.app.main

import com.evdetix.app.R
import com.evdetix.app.databinding.ActivityBookMallBinding
import com.evdetix.app.mall.view.ui.list.MallFragment
import com.evdetix.lib_base.ext.inTransaction
import com.evdetix.lib_base.ui.activity.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MallActivity : Hilt_MallActivity() {

    override fun getViewBinding() = ActivityBookMallBinding.inflate(layoutInflater)

    override fun initData() {
        setStatusBar()

        // This check stops a second MallFragment from being stacked when the fragment manager has
        // already restored one.
        if (supportFragmentManager.findFragmentByTag("MallFragment") == null) {
            supportFragmentManager.inTransaction {
                add(R.id.frame_layout, MallFragment.newInstance(), "MallFragment")
            }
        }
    }
}
