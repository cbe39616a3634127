/*
 * Shows the search result layout only: initData does nothing, and newInstance returns a plain
 * instance with no arguments attached.
 */
package com.evdetix.app.mall.view.ui.search

import com.evdetix.app.mall.R
import com.evdetix.lib_base.ui.fragment.BaseFragment

class SearchResultFragment : BaseFragment() {

    override fun layoutId(): Int {
        return R.layout.mall_fragment_search_result
    }

    override fun initData() {

    }

    companion object{
        fun newInstance(): SearchResultFragment {
            return SearchResultFragment()
        }
    }
}
