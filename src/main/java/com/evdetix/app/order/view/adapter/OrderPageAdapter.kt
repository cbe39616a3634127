/*
 * Supplies ViewPager2 with one order-list fragment per tab; the tab list's size fixes the page
 * count, and each page's fragment is created from its tab's status.
 */
package com.evdetix.app.order.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evdetix.app.common.data.entity.OrderTabData
import com.evdetix.app.order.view.ui.list.OrderListFragment

class OrderPageAdapter(
    fragmentActivity: FragmentActivity,
    private val tabs: List<OrderTabData>
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        return OrderListFragment.newInstance(tabs[position].status)
    }

}
