/*
 * Sets up the order screen as a tab strip over a ViewPager2, with one page per entry from
 * DataFactory's tab data. TabLayoutMediator names each tab after its entry's title. Swiping is
 * turned off, so pages change only through tab taps, and those taps are reported to
 * SensorsManager. As the ShowTips host, the activity lets its child list pages push a hint banner,
 * which it shows at most once per activity instance.
 */
package com.evdetix.app.order.view.ui.list

import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.data.DataFactory
import com.evdetix.app.common.utils.TabLayoutHelper
import com.evdetix.app.order.databinding.OrderActivityListBinding
import com.evdetix.app.order.view.adapter.OrderPageAdapter
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_common.SensorsManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderListActivity : Hilt_OrderListActivity<OrderActivityListBinding>(), OrderListFragment.ShowTips {

    /**
     * Built on first use. The same list then drives the page count, the adapter, the tab titles
     * and the tracking labels, so their indexes line up.
     */
    private val tabs by lazy {
        DataFactory.instance.generatorTabData()
    }

    private var isOldUser = false
    private var isShowTips = false

    override fun getViewBinding(): OrderActivityListBinding = OrderActivityListBinding.inflate(layoutInflater)

    override fun preInit() {
        CommonApp.lifecycleMap[this]?.mIsFloatCanShow = false
    }

    override fun initData() {
        with(binding) {
            viewPager.apply {
                // A limit equal to the tab count keeps every page alive once it has been created,
                // so switching tabs does not rebuild the list fragments.
                offscreenPageLimit = tabs.size
                adapter = OrderPageAdapter(this@OrderListActivity, tabs)
                isUserInputEnabled = false
            }

            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabs[position].title
            }.attach()

            TabLayoutHelper().fixTabLayout(tabLayout, unSelectedId = null)

            // The opening selection is not reported through the listener below, so the first tab's
            // label is sent once here at setup.
            SensorsManager.newInstance().orderlistClick("全部")

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Selecting the tab at position 1 sends no event here. A null tab falls back
                    // to index 0 for the title.
                    if (tab?.position!=1) {
                        SensorsManager.newInstance().orderlistClick(tabs[tab?.position ?: 0].title)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })


        }
    }

    override fun show(tip: String?) {
        // The banner needs a non-empty tip and both flags set. isShowTips is set before the banner
        // is shown, so every later call is ignored, even after the user closes it.
        if (!tip.isNullOrEmpty() && isOldUser && !isShowTips) {
            isShowTips = true
            binding.tvOrderHint.text = tip
            UIUtils.visible(binding.llOrderHint, true)
            binding.ivTopClose.setOnClickListener {
                UIUtils.visible(binding.llOrderHint, false)
            }
        }
    }
}
