/*
 * Shows a titled screen that embeds a single LeadReadFragment in its container, setting the header
 * title before the fragment is added.
 */
package com.evdetix.app.main

import com.evdetix.app.R
import com.evdetix.app.databinding.ActivitySelectionBinding
import com.evdetix.lib_base.ext.inTransaction
import com.evdetix.lib_base.ui.activity.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LeadReadActivity : Hilt_LeadReadActivity() {

    override fun getViewBinding() = ActivitySelectionBinding.inflate(layoutInflater)

    override fun initData() {
        binding.headerBar.mTvTitle?.text = "领读大咖"
        // This skips the add when a fragment with this tag already exists, for example after the
        // activity is recreated.
        if (supportFragmentManager.findFragmentByTag("LeadReadFragment") == null) {
            supportFragmentManager.inTransaction {
                add(R.id.container, LeadReadFragment.newInstance(), "LeadReadFragment")
            }
        }
    }
}
