/*
 * ViewPager2 adapter that creates one page per tab, each an ImportBoughtListFragment built from
 * that tab's status.
 */
package com.evdetix.mine.bookshelf

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evdetix.app.common.data.entity.OrderTabData

class ImportPageAdapter(
    fragmentActivity: FragmentActivity,
    private val tabs: MutableList<OrderTabData>
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * The page count follows the size of the tabs list passed in.
     */
    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment =
        ImportBoughtListFragment.newInstance(tabs[position].status)

}
