/*
 * Shows a tabbed ranking screen whose tabs come from a ranking configuration loaded by the
 * ViewModel. preInit hides the status bar and reads the requested product type from either a
 * deep-link URI or an intent extra. initData asks the ViewModel for the configuration. The
 * observer registered in initListener then loads the header image, builds the pager pages and
 * tabs, and selects the tab whose category value equals that product type.
 */
package com.evdetix.app.mall.view.ui.list.ranking

import androidx.activity.viewModels
import com.evdetix.app.common.utils.TabLayoutHelper
import com.evdetix.app.mall.R
import com.evdetix.app.mall.databinding.RankingActivityListBinding
import com.evdetix.app.mall.view.adapter.RankingPageAdapter
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.evdetix.lib_common.utils.statusbar.StatusBarUtil
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RankingListActivity : Hilt_RankingListActivity<RankingActivityListBinding>() {

    private val viewModel: RankingListViewModel by viewModels()
    /**
     * Set in preInit and compared as text against each category's value when the configuration
     * arrives; it must be assigned before that observer reads it, since reading a lateinit
     * property before assignment throws.
     */
    private lateinit var productType: String

    override fun getViewBinding(): RankingActivityListBinding {
        return RankingActivityListBinding.inflate(layoutInflater)
    }

    override fun preInit() {
        super.preInit()
        setStatusBar()
        getIntentData()
    }

    private fun getIntentData(){
        // A URI query parameter takes precedence over the extra; when the chosen source lacks the
        // key, toString on the null gives the text "null", which matches no category value unless
        // one equals it.
        productType = if (intent.data!=null){
            intent.data?.getQueryParameter("productType").toString()
        }else{
            intent.getStringExtra("productType").toString()
        }
    }

    override fun initListener() {
        viewModel.rankingConfigEntity.observe(this){
            binding.apply {
                ImageLoaderManager.getInstance().loadUrl(it.rankingTopImg,ivRankingTopBkg)

                val titles = it.categorys
                if (titles != null){
                    // ViewPager2 rejects a limit of zero, so an empty category list still gets 1;
                    // otherwise every page stays alive, e.g. 4 categories give a limit of 4.
                    viewPager.offscreenPageLimit = titles.size.coerceAtLeast(1)
                    viewPager.adapter = RankingPageAdapter(this@RankingListActivity,titles)
                    TabLayoutMediator(tabLayout,viewPager){ tab, position ->
                        tab.text = titles[position].key
                    }.attach()

                    // tab 定位
                    var tabPt = 0
                    // The loop does not stop at a match, so the last matching index wins; with
                    // values "1","2","3" and product type "2", tabPt becomes 1, and with no match
                    // it stays 0.
                    titles.forEachIndexed { index, configItem ->
                        if (productType == configItem.value)
                            tabPt = index
                    }

                    //设置tab样式
                    val tabLayoutHelper = TabLayoutHelper()
                    tabLayoutHelper.fixTabLayout(tabLayout,
                        18F,
                        R.color.public_white_60per,
                        R.color.public_white)

                    viewPager.setCurrentItem(tabPt)
                }
            }
        }
    }

    override fun initData() {
        viewModel.getRankingConfig()
    }

    override fun setStatusBar() {
        StatusBarUtil.statusBarHide(this)
    }
}
