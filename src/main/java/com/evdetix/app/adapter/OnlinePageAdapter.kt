/*
 * Gives the pager one page per tab, each an OnlineListFragment built from that tab's status and
 * the shared productType; pages are created on demand as the pager needs them.
 */
package com.evdetix.app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evdetix.app.common.data.entity.OrderTabData
import com.evdetix.app.main.OnlineListFragment

class OnlinePageAdapter(
    fragmentActivity: FragmentActivity,
    private val tabs: List<OrderTabData>,
    private val productType: String
) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = tabs.size
    override fun createFragment(position: Int): Fragment {
        return OnlineListFragment.newInstance(tabs[position].status, productType)
    }
}
