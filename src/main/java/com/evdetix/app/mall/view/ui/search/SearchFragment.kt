/*
 * Shows the search page from its layout only, loading no data; newInstance builds it without any
 * arguments or state.
 */
package com.evdetix.app.mall.view.ui.search

import com.evdetix.app.mall.R
import com.evdetix.lib_base.ui.fragment.BaseFragment

class SearchFragment : BaseFragment() {

    override fun layoutId(): Int {
        return R.layout.mall_fragment_search
    }

    override fun initData() {
    }

    companion object{
        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }
}
