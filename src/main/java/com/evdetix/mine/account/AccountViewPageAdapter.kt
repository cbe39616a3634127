/*
 * Feeds ViewPager2 one AccountRechargeFragment per tab label, each built from its label and the
 * shared settlement price.
 */
package com.evdetix.mine.account

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AccountViewPageAdapter(
    fragmentActivity: FragmentActivity,
    private val tabs: List<String>,
    val settlementPrice: String = ""
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return tabs.size
    }

    /**
     * ViewPager2 asks only for positions from 0 to getItemCount minus 1, so tabs[position] stays
     * in range.
     */
    override fun createFragment(position: Int): Fragment {
        return AccountRechargeFragment.newInstance(tabs[position], settlementPrice)
    }
}
