/*
 * Hosts a SelectionFragment in R.id.container and sets the header title. preInit takes the title
 * from the "titleName" query parameter of the launch URI when there is one, and otherwise from the
 * "titleName" extra. When the result is empty, a fixed default title is used. The tag check in
 * initData avoids adding a second copy when the fragment manager has already restored one.
 */
package com.evdetix.app.main

import com.evdetix.lib_base.ext.inTransaction
import com.evdetix.app.databinding.ActivitySelectionBinding
import com.evdetix.app.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectionActivity : Hilt_SelectionActivity<ActivitySelectionBinding>() {

    override fun getViewBinding(): ActivitySelectionBinding {
        return ActivitySelectionBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // A SelectionFragment is added only when none exists under the same tag yet.
        if (supportFragmentManager.findFragmentByTag("SelectionFragment") == null) {
            supportFragmentManager.inTransaction {
                add(R.id.container, SelectionFragment.newInstance(), "SelectionFragment")
            }
        }
    }

    override fun preInit() {
        super.preInit()
        getIntentData()
    }
    private fun getIntentData() {
        var titleName: String? = null
        // When a URI is present, the extra is never read, even if the URI has no titleName
        // parameter; the default title is used instead.
        if (intent.data != null) {
            val uri = intent.data
            titleName =uri!!.getQueryParameter("titleName")
        } else {
            titleName = intent.getStringExtra("titleName")
        }
        if (titleName.isNullOrEmpty()) {
            binding?.headerBar?.mTvTitle?.text = "示例精选"
        } else {
            binding?.headerBar?.mTvTitle?.text = titleName
        }
    }

}
