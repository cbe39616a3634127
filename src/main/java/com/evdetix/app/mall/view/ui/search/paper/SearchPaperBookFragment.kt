/*
 * Shows paper-book search results as a paged list with a layout that switches between loading,
 * content, empty and error states. newInstance stores the query in the arguments, getBundle reads
 * it back, and lazyLoad asks SearchViewModel for the first page with isRefresh true. Pull-up
 * load-more asks for later pages with isRefresh false. Results and errors both come back through
 * the view model's LiveData, and its isRefresh flag decides whether a result replaces the list or
 * is added to it.
 */
package com.evdetix.app.mall.view.ui.search.paper

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.common.data.entity.AllGoodsEntity
import com.evdetix.app.common.ui.adapter.PaperBookAdapter
import com.evdetix.app.mall.R
import com.evdetix.app.mall.databinding.MallFragmentSearchPaperBookBinding
import com.evdetix.app.mall.view.ui.search.SearchViewModel
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.view.RecycleViewDivider
import com.evdetix.lib_common.view.RefreshHeaderView
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class SearchPaperBookFragment : Hilt_SearchPaperBookFragment() {

    private val binding: MallFragmentSearchPaperBookBinding by FragmentDataBindingDelegate(
            MallFragmentSearchPaperBookBinding::class.java, this)

    private val viewModel: SearchViewModel by viewModels()
    private val mAdapter: PaperBookAdapter = PaperBookAdapter(true)

    /**
     * These are filled from the arguments in getBundle and stay null when a key is missing, so
     * each use supplies its own fallback.
     */
    private var searchText: String? = null
    private var type: String? = null
    private var keywordType: String? = null
    private var target: String? = null

    override fun layoutId(): Int = R.layout.mall_fragment_search_paper_book

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        searchText = bundle.getString("searchText")
        type = bundle.getString("type")
        keywordType = bundle.getString("keywordType")
        target = bundle.getString("target")
    }

    override fun initData() {

        // The loading state stays until the first result or error arrives from the request started
        // in lazyLoad.
        binding.layState.setViewState(MultiStateLayout.STATE_LOADING)

        binding.layRefresh.setRefreshHeader(RefreshHeaderView(requireContext()))
        binding.layRefresh.setRefreshFooter(RefreshFooterView(requireContext()))
        // Pull-to-refresh is off, so after the first load only load-more sends new requests.
        binding.layRefresh.setEnableRefresh(false)

        binding.rvPaper.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(
                    RecycleViewDivider(lifecycleActivity,
                            1,
                            10,
                            R.color.public_color_0xfff3f3f3))
            adapter = mAdapter
        }
    }

    override fun initListener() {
        // Passing false makes the view model treat the reply as a further page to add to the list.
        binding.layRefresh.setOnLoadMoreListener { requestList(false) }

        // Zero-height header view
        TextView(lifecycleActivity).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.getDp(0))
        }.also {
            mAdapter.addHeaderView(it)
        }

        // The item is cast to AllGoodsEntity.Data, so any other item type in the adapter would
        // throw a ClassCastException here.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val mData = adapter.data[position] as AllGoodsEntity.Data

            // A null jumpTo is passed as an empty string, not skipped.
            IntentManager.schemeJump(requireContext(), mData.jumpTo ?: "")

            // Analytics receives both position and position - 1, and uses fallback literals when
            // the keyword type, product type or name is null.
            SensorsManager.newInstance().searchResultClick(searchText ?: "", keywordType
                    ?: "默认词", "产品", position, position - 1, -1, "", "",
                    mData.productType ?: "10", mData.name ?: "",
                    mData.serialId ?: "", StringUtils.replaceFontColor(mData.name))
        }

        viewModel.mGoodsLiveData.observe(this) {
            // Both finish calls run on every result, because the fragment does not track which
            // gesture started the request.
            binding.layRefresh.finishRefresh()
            binding.layRefresh.finishLoadMore()
            if (viewModel.isRefresh) {
                binding.layRefresh.resetNoMoreData()
                // An empty first page shows the empty state and also removes any items from an
                // earlier search.
                if (it.isNullOrEmpty()) {
                    binding.layState.setViewState(MultiStateLayout.STATE_EMPTY)
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                } else {
                    binding.layState.setViewState(MultiStateLayout.STATE_CONTENT)
                    mAdapter.setNewData(it)
                }
                // Each first-page result is reported once, with whether the search found anything.
                SensorsManager.newInstance().searchClick(!it.isNullOrEmpty(), searchText
                        ?: "", keywordType ?: "默认词")
            } else {
                binding.layState.setViewState(MultiStateLayout.STATE_CONTENT)
                // An empty later page marks that there is no more data, which stops further
                // load-more requests.
                if (it.isNullOrEmpty()) binding.layRefresh.setNoMoreData(true)
                mAdapter.addData(it)
            }
        }

        // A failed first page shows the error state, while a failed later page keeps the content
        // state so the items already loaded stay visible.
        viewModel.mErrorLiveData.observe(this) {
            if (viewModel.isRefresh) {
                binding.layState.setViewState(MultiStateLayout.STATE_ERROR)
            } else {
                binding.layState.setViewState(MultiStateLayout.STATE_CONTENT)
            }
            binding.layRefresh.finishRefresh()
            binding.layRefresh.finishLoadMore()
        }
    }

    override fun lazyLoad() {
        requestList(true)
    }

    private fun requestList(isRefresh: Boolean = false) {
        // A null query becomes an empty string and a null type becomes "10", while keywordType is
        // passed on even when it is null.
        viewModel.searchResult(searchText ?: "", type ?: "10", keywordType, isRefresh)
    }

    companion object {

        /**
         * The keys written here must match the ones getBundle reads.
         */
        fun newInstance(searchText: String, type: String, keywordType: String): SearchPaperBookFragment {
            val fragment = SearchPaperBookFragment()
            val bundle = Bundle().apply {
                putString("searchText", searchText)
                putString("type", type)
                putString("keywordType", keywordType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
