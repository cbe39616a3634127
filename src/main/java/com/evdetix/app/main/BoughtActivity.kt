/*
 * Hosts the purchased-orders screen by adding a single OrderFragment to the frame layout and
 * wiring the search view. A logged-in user who taps search is routed to the purchased search
 * results with the typed text; anyone else is sent to login. Every resume calls
 * AppUseTimeService.resetTime(false).
 */
package com.evdetix.app.main

import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.R
import com.evdetix.app.databinding.ActivityBoughtBinding
import com.evdetix.app.fragment.OrderFragment
import com.evdetix.lib_audio.mannager.AppUseTimeService
import com.evdetix.lib_base.ext.inTransaction
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.UserManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BoughtActivity : BaseActivity<ActivityBoughtBinding>() {

    override fun getViewBinding() = ActivityBoughtBinding.inflate(layoutInflater)

    override fun initData() {
        // The tag lookup stops a second OrderFragment from being added when the fragment manager
        // has already restored one, for example after the activity is recreated.
        if (supportFragmentManager.findFragmentByTag("OrderFragment") == null) {
            supportFragmentManager.inTransaction {
                add(R.id.frame_layout, OrderFragment.newInstance(), "OrderFragment")
            }
        }
        binding.stvHomeSearch.setOnClickListener { view ->
            if (UserManager.newInstance().isLogin) {
                // The keyword is read from the view's text at click time and passed under the key
                // search_key_word.
                ARouter.getInstance().build("/app/purchased_search_result_activity").withString("search_key_word", binding.stvHomeSearch.text.toString()).navigation(mContext)
            } else {
                JumpToLogin.jumpToLogin()
            }
            // Click tracking runs after either branch, so it is recorded whether or not the user
            // is logged in.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, after the base class's onResume.
        AppUseTimeService.resetTime(false)
    }
}
