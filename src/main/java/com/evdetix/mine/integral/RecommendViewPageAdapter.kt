/*
 * Creates one recommendation fragment per tab title for ViewPager2, passing position plus one as
 * its type, so position 0 becomes type 1.
 */
package com.evdetix.mine.integral

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class RecommendViewPageAdapter(fragmentActivity: FragmentActivity, private val tabs: List<String>) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        return IntegralRecommendFragment.newInstance(position + 1)
    }
}
