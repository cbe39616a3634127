/*
 * Feeds a ViewPager2 from a fixed list of fragments that already exist: the page count is the list
 * size, and each position returns the stored instance at that index.
 */
package com.evdetix.app.mall.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evdetix.app.mall.view.ui.list.MallListFragment

/**
 * One page per category fragment, in list order.
 */
class MallPageAdapter(fragment: Fragment, private val fragments: List<MallListFragment>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
