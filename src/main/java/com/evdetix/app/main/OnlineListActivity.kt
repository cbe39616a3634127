/*
 * Shows a tabbed pager of online lists for a product type. preInit reads productType and tab from
 * the launching URI's query or from intent extras, and clears mIsFloatCanShow on this activity's
 * lifecycle entry. initData then sets the header to the product name, builds OnlinePageAdapter
 * over DataFactory's online tabs, links the TabLayout to the ViewPager and selects the requested
 * tab.
 */
package com.evdetix.app.main

import com.evdetix.app.adapter.OnlinePageAdapter
import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.data.DataFactory
import com.evdetix.app.common.data.entity.OrderTabData
import com.evdetix.app.common.utils.TabLayoutHelper
import com.evdetix.app.databinding.ActivityOnlineListBinding
import com.evdetix.lib_base.ext.toIntIfNull
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_common.manager.ProductManager
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineListActivity : Hilt_OnlineListActivity() {

    private var productType: String? = null
    private var tab: String? = null
    /**
     * Built lazily on first use in initData; its size and titles drive both the pager pages and
     * the tab labels.
     */
    private val tabs: MutableList<OrderTabData> by lazy { DataFactory.instance.onlineTabData() }

    override fun getViewBinding() = ActivityOnlineListBinding.inflate(layoutInflater)

    override fun preInit() {
        getIntentData()
        CommonApp.lifecycleMap[this]?.mIsFloatCanShow = false
    }

    private fun getIntentData() {
        // A URI takes priority: when one is present, the extras are not read, even if the query
        // lacks these keys.
        if (intent.data != null) {
            productType = intent.data!!.getQueryParameter("productType")
            tab = intent.data!!.getQueryParameter("tab")
        } else {
            productType = intent.getStringExtra("productType")
            tab = intent.getStringExtra("tab")
        }
    }

    override fun initData() {
        productType?.let {
            binding.headerBar.mTvTitle?.text = ProductManager.newInstance().getProductName(it)
        }
        binding.viewPager.run {
            // Setting the limit to the tab count keeps every page alive while off-screen.
            offscreenPageLimit = tabs.size
            // A null productType is passed to the adapter as "0".
            adapter = OnlinePageAdapter(this@OnlineListActivity, tabs, productType ?: "0")
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position].title
        }.attach()
        TabLayoutHelper().fixTabLayout(binding.tabLayout, unSelectedId = null)
        // The tab value is converted with toIntIfNull, with 0 as its default, and used as the
        // starting page index.
        binding.viewPager.currentItem = tab.toIntIfNull(0)
    }
}
