/*
 * Feeds a ViewPager2 with one account-detail tab fragment per tab string, in list order.
 */
package com.evdetix.mine.account.detail.view.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AccountDetailViewPageAdapter(fragmentActivity: FragmentActivity, private val tabs: List<String>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = tabs.size

    /**
     * Each page gets a new tab fragment whose type is the string at that position.
     */
    override fun createFragment(position: Int): Fragment = AccountDetailTabFragment.newInstance(tabs[position])

}
