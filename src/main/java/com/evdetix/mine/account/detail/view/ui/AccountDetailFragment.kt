/*
 * Shows two account history tabs in a ViewPager tied to a TabLayout, opening on the tab given by
 * the type argument. newInstance stores type in the arguments, and getBundle reads it back. After
 * the mediator attaches, each tab's inner TextView is pulled out by reflection and kept by
 * position. Selection changes then switch that TextView between bold 16 and normal 14 text.
 */
package com.evdetix.mine.account.detail.view.ui

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView

import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import com.evdetix.mine.R
import com.evdetix.mine.databinding.AccountDetailFragmentBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.lang.reflect.Field

class AccountDetailFragment : BaseFragment() {

    private var type = 0
    private val binding: AccountDetailFragmentBinding by FragmentDataBindingDelegate(
        AccountDetailFragmentBinding::class.java, this
    )
    /**
     * Tab titles; their count also sets the offscreen page limit, and the list is handed to the
     * pager adapter.
     */
    private val tabs by lazy {
        mutableListOf<String>(
            "余额", "成长点",
        )
    }

    companion object {
        fun newInstance(type: Int = 0): AccountDetailFragment {
            val fragment = AccountDetailFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBundle(bundle: Bundle) {
        type = bundle.getInt("type", 0)
    }

    override fun layoutId() = R.layout.account_detail_fragment

    override fun initData() {
        binding.run {
            // Keeps every page alive, so switching tabs does not rebuild a list; with two tabs the
            // limit is 2.
            viewPager.offscreenPageLimit = tabs.size
            viewPager.adapter = AccountDetailViewPageAdapter(requireActivity(), tabs)
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabs[position]
            }.attach()
            // 拿到每个tab对应的TextView,并记录；
            val textViews = mutableMapOf<Int, TextView>()
            // Runs after attach because the mediator creates the tabs at that point; before it the
            // tab count would be 0.
            for (index in 0..<tabLayout.getTabCount()) {
                val tab = tabLayout.getTabAt(index)
                getTextViewFromTab(tab?.view)?.let { textViews[index] = it }
            }
            // Set before the listener is added, so the tab selected here is styled directly.
            viewPager.currentItem = type
            setSelectView(textViews[viewPager.currentItem], true)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to index 0; a position with no recorded TextView gives
                    // null, which setSelectView ignores.
                    setSelectView(textViews[tab?.position ?: 0], true)
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    setSelectView(textViews[tab?.position ?: 0], false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }
    }

    /**
     * Safe calls turn a missing TextView into a no-op; textSize here is in sp.
     */
    private fun setSelectView(textView: TextView?, isSelect: Boolean) {
        if (isSelect) {
            textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView?.textSize = 16f
        } else {
            textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textView?.textSize = 14f
        }
    }

    private fun getTextViewFromTab(tabView: TabLayout.TabView?): TextView? {
        return if (tabView != null) {
            // Reads the private textView field of TabView; getDeclaredField throws
            // NoSuchFieldException if the Material library has no field by that name.
            val declaredField: Field = tabView.javaClass.getDeclaredField("textView")
            declaredField.isAccessible = true
            val field = declaredField.get(tabView)
            if (field is TextView) field else null
        } else null
    }
}
