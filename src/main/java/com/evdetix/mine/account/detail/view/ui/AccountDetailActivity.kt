/*
 * Hosts one AccountDetailFragment whose starting tab comes from the type extra, and sends the user
 * to login when nobody is signed in.
 */
package com.evdetix.mine.account.detail.view.ui

import android.os.Bundle

import com.evdetix.lib_base.ext.inTransaction
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.mine.R
import com.evdetix.mine.databinding.ActivityAccountDetailBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountDetailActivity : Hilt_AccountDetailActivity<ActivityAccountDetailBinding>() {

    private var type = 0
    /**
     * Created on first access, so it captures type as it stands then; getBundle must set type
     * before initData touches this for the extra to reach the fragment.
     */
    private val accountDetailFragment: AccountDetailFragment by lazy {
        AccountDetailFragment.newInstance(type)
    }

    override fun getViewBinding() = ActivityAccountDetailBinding.inflate(layoutInflater)

    override fun initData() {
        // A fragment restored under this tag after recreation is kept, which avoids stacking a
        // second copy.
        if (supportFragmentManager.findFragmentByTag(AccountDetailFragment::class.simpleName) != null) return
        supportFragmentManager.inTransaction {
            add(R.id.container, accountDetailFragment, AccountDetailFragment::class.simpleName)
        }
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        type = bundle.getInt("type", 0)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not just at creation.
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin()
            finish()
        }
    }
}
