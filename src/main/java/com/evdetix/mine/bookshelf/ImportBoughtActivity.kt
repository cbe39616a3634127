/*
 * Hosts the import-bought screen as a ViewPager2 of pages built from DataFactory's import tab
 * list, with a TabLayout titled from the same list. The tab list is created lazily on first use,
 * so the pager adapter and the tab titles share one instance.
 */
package com.evdetix.mine.bookshelf

import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.data.DataFactory
import com.evdetix.app.common.data.entity.OrderTabData
import com.evdetix.app.common.utils.TabLayoutHelper
import com.evdetix.mine.databinding.ActivityImportBoughtBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImportBoughtActivity : Hilt_ImportBoughtActivity<ActivityImportBoughtBinding>() {
    override fun getViewBinding(): ActivityImportBoughtBinding {
        return ActivityImportBoughtBinding.inflate(layoutInflater)
    }
    override fun preInit() {
        CommonApp.lifecycleMap.get(this)?.apply {
            mIsFloatCanShow = false
        }
    }
    private val tabs: MutableList<OrderTabData> by lazy {
        DataFactory.instance.getImportTabData()
    }

    override fun initData() {
        binding.apply {
            viewPager.apply {
                // Swiping is disabled, so pages change only by tapping tabs.
                isUserInputEnabled = false
                // Keeps every tab's page alive off screen, so switching back doesn't recreate it.
                offscreenPageLimit = tabs.size
                adapter = ImportPageAdapter(this@ImportBoughtActivity, tabs)
            }

            // The two false flags turn off auto-refresh on adapter changes and smooth scrolling
            // when a tab is selected.
            TabLayoutMediator(tabLayout, viewPager, false, false) { tab, position ->
                tab.text = tabs[position].title
            }.attach()
            TabLayoutHelper().fixTabLayout(tabLayout, unSelectedId = null)
        }
    }
}
