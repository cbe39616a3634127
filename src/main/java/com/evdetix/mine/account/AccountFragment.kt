/*
 * Shows account pages in a ViewPager2 linked to a TabLayout, one page per label in tabs.
 * newInstance stores the starting page index and a settlement price as arguments, and getBundle
 * reads them back for initData to use. initData builds the adapter, attaches the mediator, opens
 * the requested page and bolds the label of whichever tab is selected. When the host activity
 * implements AccountTabClickCallBack, each tab selection is also reported to it.
 */
package com.evdetix.mine.account

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.mine.R
import com.evdetix.mine.databinding.AccountFragmentBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {

    private val binding: AccountFragmentBinding by FragmentDataBindingDelegate(
        AccountFragmentBinding::class.java,
        this
    )

    /**
     * Passed unchanged to every page; it stays empty when no price was supplied.
     */
    private var settlementPrice = ""

    /**
     * Index of the page opened first: 0 is the first tab and 1 the second.
     */
    private var type = 0

    /**
     * Set only in onAttach, and only when the activity implements the interface; while it is null,
     * tab selections are not reported.
     */
    private var accountTabClickCallBack: AccountTabClickCallBack? = null

    companion object {
        /**
         * The keys written here must match the ones getBundle reads, or the defaults 0 and ""
         * apply.
         */
        fun newInstance(type: Int, settlementPrice: String = ""): AccountFragment {
            return AccountFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("settlement_price", settlementPrice)
                }
            }
        }
    }

    /**
     * These labels also fix the page count and order, because the adapter creates one page per
     * entry.
     */
    private val tabs: List<String> by lazy {
        mutableListOf("余额", "成长点")
    }

    override fun getBundle(bundle: Bundle) {
        type = bundle.getInt("type", 0)
        settlementPrice = bundle.getString("settlement_price", "")
    }

    override fun layoutId(): Int {
        return R.layout.account_fragment
    }

    override fun initData() {
        with(binding) {
            // With the limit equal to the page count, both pages stay alive, so switching tabs
            // does not recreate them.
            viewPager.offscreenPageLimit = tabs.size
            viewPager.adapter = AccountViewPageAdapter(
                requireActivity(), tabs, settlementPrice
            )
            // attach() creates the tabs from the adapter, so it has to run before the loop below
            // reads tabCount and the tab views.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabs[position]
            }.attach()
            // Keyed by tab position; a tab whose label is not found is left out, and later lookups
            // for it give null, which setSelectView ignores.
            val tabTextViews = mutableMapOf<Int, TextView>()
            for (i in 0 until tabLayout.tabCount) {
                getTextViewFromTab(tabLayout.getTabAt(i)?.view)?.let {
                    tabTextViews[i] = it
                }
            }
            // This runs before the listener is registered, so the starting tab is bolded by hand
            // at the end instead of through onTabSelected.
            viewPager.setCurrentItem(type)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to position 0.
                    setSelectView(tabTextViews[tab?.position ?: 0], true)
                    accountTabClickCallBack?.tabClickCallBack(tab?.position ?: 0)
                    // Reports the selection to the Sensors Data analytics helper.
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    setSelectView(tabTextViews[tab?.position ?: 0], false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
            // If no tab is selected, selectedTabPosition is -1; the lookup then gives null and
            // nothing changes.
            setSelectView(tabTextViews[tabLayout.selectedTabPosition], true)
        }
    }

    /**
     * Bold marks the selected label and normal weight the others; a null view is skipped.
     */
    private fun setSelectView(textView: TextView?, isSelect: Boolean) {
        if (isSelect) textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        else textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    // Reads the tab view's private label through reflection
    private fun getTextViewFromTab(tabView: TabLayout.TabView?): TextView? {
        // getDeclaredField searches only the exact runtime class and throws NoSuchFieldException
        // if no textView field is declared there; a null tabView makes every step null.
        val labelField = tabView?.javaClass?.getDeclaredField("textView")
        labelField?.isAccessible = true
        // Gives null when the field does not hold a TextView.
        return labelField?.get(tabView) as? TextView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is checked once, at attach time.
        if (lifecycleActivity is AccountTabClickCallBack) {
            accountTabClickCallBack = lifecycleActivity as AccountTabClickCallBack
        }
    }
}
