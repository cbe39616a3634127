/*
 * Feeds ViewPager2 one ranking list fragment per configured tab. Each fragment is created from its
 * tab's value, read as an integer.
 */
package com.evdetix.app.mall.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evdetix.app.mall.data.entity.RankingConfigEntity
import com.evdetix.app.mall.view.ui.list.ranking.RankingListFragment

class RankingPageAdapter(fragmentActivity: FragmentActivity, private val tabs : List<RankingConfigEntity.RankingConfigItem>) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        // value must be non-null and hold an integer. Null throws NullPointerException and
        // non-numeric text throws NumberFormatException. For example, "3" creates the fragment
        // with 3.
        return RankingListFragment.newInstance(tabs[position].value!!.toInt())
    }
}
