/*
 * Swaps fragments in one container as the user types in the search box. initData adds the search
 * fragment first; then each text change replaces the container, an empty box restoring that same
 * fragment and other text showing a new paper-book fragment for the typed text.
 */
package com.evdetix.app.mall.view.ui.search

import androidx.activity.viewModels
import com.evdetix.app.mall.R
import com.evdetix.app.mall.databinding.MallActivitySearchBinding
import com.evdetix.app.mall.view.ui.search.paper.SearchPaperBookFragment
import com.evdetix.lib_base.ext.inTransaction
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_common.bridge.CommonTextWatcher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<MallActivitySearchBinding>() {

    private val viewModel: SearchViewModel by viewModels()

    /**
     * Lazy, so one instance is reused each time the box is cleared.
     */
    private val mSearchFragment by lazy{
        SearchFragment.newInstance()
    }

    private val mSearchResultFragment by lazy {
        SearchResultFragment.newInstance()
    }

    override fun initListener() {
        val binding = this.binding
        binding.etSearch.addTextChangedListener(object : CommonTextWatcher(){
            override fun onTextChanged(s: CharSequence?,start: Int, before: Int, count: Int) {
                // An emptied box restores the search fragment; other text shows the matching paper books.
                if (s.isNullOrEmpty()){
                    supportFragmentManager.inTransaction {
                        // Reading isAdded creates this lazy fragment on first use.
                        if (mSearchResultFragment.isAdded) {
                            remove(mSearchResultFragment)
                        }
                        // Keeps the tag initData gave this fragment.
                        replace(R.id.container, mSearchFragment, SearchFragment::class.simpleName)
                    }
                } else supportFragmentManager.inTransaction {
                    // A new fragment is built on every change, so typing abc replaces the
                    // container three times and ends with the query abc.
                    replace(R.id.container, SearchPaperBookFragment.newInstance(s.toString(), "10", ""))
                }
            }
        })
    }

    override fun initData() {
        supportFragmentManager.inTransaction {
            add(R.id.container, mSearchFragment, SearchFragment::class.simpleName)
        }
    }

    override fun getViewBinding(): MallActivitySearchBinding {
        return MallActivitySearchBinding.inflate(layoutInflater)
    }
}
