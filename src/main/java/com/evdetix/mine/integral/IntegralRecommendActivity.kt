/*
 * Shows a title bar, a tab strip and a pager of IntegralRecommendFragment pages, and exposes
 * setHint so those pages can fill a text view.
 */
package com.evdetix.mine.integral

import androidx.fragment.app.Fragment
import com.evdetix.lib_base.BaseFragmentPagerAdapter
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils
import com.evdetix.lib_common.view.TitleView
import com.evdetix.mine.R
import com.evdetix.mine.databinding.ActivityIntegralRecommendBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 积分推荐商品: one IntegralRecommendFragment per tab, the tab type being position + 1 as in
 * RecommendViewPageAdapter; the fragments put the points description into the hint line.
 */
@AndroidEntryPoint
class IntegralRecommendActivity : Hilt_IntegralRecommendActivity() {

    /**
     * The size of this list decides how many fragments exist, and through index + 1 it decides
     * their type values, 1 to 4.
     */
    private val tabs = listOf("全部", "课程", "电子书", "纸书")

    override fun getViewBinding(): ActivityIntegralRecommendBinding {
        return ActivityIntegralRecommendBinding.inflate(layoutInflater)
    }

    override fun initData() {
        StatusBarUtils.transparencyBar(this)
        binding.titleView.setTitle(getString(R.string.public_integral))
        binding.titleView.setOnViewClickListener(object : TitleView.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() {
            }
        })
        // Index 0 gets type 1 and index 3 gets type 4, so this order must stay in step with the
        // titles.
        val fragments: List<Fragment> = tabs.indices.map { IntegralRecommendFragment.newInstance(it + 1) }
        val adapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments)
        adapter.setTitleList(tabs)
        // Equal to the page count, so every page stays created while the user moves between tabs.
        binding.viewPager.offscreenPageLimit = tabs.size
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager, tabs)
    }

    /**
     * Passing null empties the text view. Since all pages stay alive, whichever fragment calls
     * this last decides the text shown.
     */
    fun setHint(hint: String?) {
        binding.tvIntegralHilt.text = hint
    }
}
